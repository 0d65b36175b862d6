/*
 * Shows settings chips for default size, color count and brand, plus a grid switch and the app
 * cache size with a clear action. Each group's refresh method reads the current value from
 * SettingsStore and highlights the matching chip. A click writes the new value to SettingsStore
 * and then refreshes only that group. Cache clearing deletes files on a worker thread and returns
 * to the UI thread to recompute and show the size, which is also recomputed on every onResume.
 */
package tai.mengzhu.circle.activty;

import app.util.SettingsStore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.Locale;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * 设置页：缓存清理 + 默认尺寸、色数、品牌与网格开关选择
 */
public class SettingsActivity extends AdActivity {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.layout_cache)
    public View layoutCache;
    @BindView(R.id.tv_size_16)
    public TextView tvSize16;
    @BindView(R.id.tv_size_24)
    public TextView tvSize24;
    @BindView(R.id.tv_size_32)
    public TextView tvSize32;
    @BindView(R.id.tv_size_48)
    public TextView tvSize48;
    @BindView(R.id.tv_size_64)
    public TextView tvSize64;
    @BindView(R.id.tv_colors_12)
    public TextView tvColors12;
    @BindView(R.id.tv_colors_24)
    public TextView tvColors24;
    @BindView(R.id.tv_colors_32)
    public TextView tvColors32;
    @BindView(R.id.tv_colors_48)
    public TextView tvColors48;
    @BindView(R.id.tv_brand_a)
    public TextView tvBrandA;
    @BindView(R.id.tv_brand_b)
    public TextView tvBrandB;
    @BindView(R.id.tv_brand_m)
    public TextView tvBrandM;
    @BindView(R.id.tv_grid_switch)
    public TextView tvGridSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void init() {
        topbar.setTitle("设置");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());

        showBanner(bannerView);

        refreshAll();
    }

    public final void refreshAll() {
        refreshBrandOptions();
        refreshSizeOptions();
        refreshColorOptions();
        refreshGridSwitch();
    }

    /**
     * Highlights the chip whose number equals the stored default. A stored value other than 16,
     * 24, 32, 48 or 64 leaves every size chip unselected; the color group behaves the same way
     * with its own four values.
     */
    public final void refreshSizeOptions() {
        int c = SettingsStore.getDefaultSize();
        setChipSelected(tvSize16, c == 16);
        setChipSelected(tvSize24, c == 24);
        setChipSelected(tvSize32, c == 32);
        setChipSelected(tvSize48, c == 48);
        setChipSelected(tvSize64, c == 64);
    }

    public final void refreshColorOptions() {
        int c = SettingsStore.getDefaultColors();
        setChipSelected(tvColors12, c == 12);
        setChipSelected(tvColors24, c == 24);
        setChipSelected(tvColors32, c == 32);
        setChipSelected(tvColors48, c == 48);
    }

    /**
     * Matches by string equality, so a null or unknown brand from the store selects none of the
     * three chips.
     */
    public final void refreshBrandOptions() {
        String b = SettingsStore.getDefaultBrand();
        setChipSelected(tvBrandA, "国产A".equals(b));
        setChipSelected(tvBrandB, "国产B".equals(b));
        setChipSelected(tvBrandM, "进口M".equals(b));
    }

    /**
     * Unlike the other groups, the switch is a single chip whose text also changes, between 开 and
     * 关, along with its selected style.
     */
    public final void refreshGridSwitch() {
        boolean show = SettingsStore.isShowGrid();
        tvGridSwitch.setText(show ? "开" : "关");
        tvGridSwitch.setBackgroundResource(show ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        tvGridSwitch.setTextColor(androidx.core.content.ContextCompat.getColor(this,
                show ? R.color.white : R.color.text_sub));
    }

    /**
     * Shared by every option group. It only styles the view and writes nothing back to
     * SettingsStore.
     */
    public final void setChipSelected(TextView v, boolean selected) {
        v.setBackgroundResource(selected ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        v.setTextColor(androidx.core.content.ContextCompat.getColor(this,
                selected ? R.color.white : R.color.text_sub));
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_cache:
                onClearCacheClick();
                break;
            case R.id.tv_size_16:
                SettingsStore.setDefaultSize(16);
                refreshSizeOptions();
                break;
            case R.id.tv_size_24:
                SettingsStore.setDefaultSize(24);
                refreshSizeOptions();
                break;
            case R.id.tv_size_32:
                SettingsStore.setDefaultSize(32);
                refreshSizeOptions();
                break;
            case R.id.tv_size_48:
                SettingsStore.setDefaultSize(48);
                refreshSizeOptions();
                break;
            case R.id.tv_size_64:
                SettingsStore.setDefaultSize(64);
                refreshSizeOptions();
                break;
            case R.id.tv_colors_12:
                SettingsStore.setDefaultColors(12);
                refreshColorOptions();
                break;
            case R.id.tv_colors_24:
                SettingsStore.setDefaultColors(24);
                refreshColorOptions();
                break;
            case R.id.tv_colors_32:
                SettingsStore.setDefaultColors(32);
                refreshColorOptions();
                break;
            case R.id.tv_colors_48:
                SettingsStore.setDefaultColors(48);
                refreshColorOptions();
                break;
            case R.id.tv_brand_a:
                SettingsStore.setDefaultBrand("国产A");
                refreshBrandOptions();
                break;
            case R.id.tv_brand_b:
                SettingsStore.setDefaultBrand("国产B");
                refreshBrandOptions();
                break;
            case R.id.tv_brand_m:
                SettingsStore.setDefaultBrand("进口M");
                refreshBrandOptions();
                break;
            case R.id.tv_grid_switch:
                // Toggles by reading the current flag and storing its inverse, so each click flips
                // the state.
                SettingsStore.setShowGrid(!SettingsStore.isShowGrid());
                refreshGridSwitch();
                break;
        }
    }

    /**
     * 点击清理缓存：后台线程递归删除，完成后回到主线程刷新
     */
    public final void onClearCacheClick() {
        // File deletion runs off the main thread. The view update is posted back with
        // runOnUiThread because the TextView may only be touched on the UI thread.
        new Thread(() -> {
            deleteDirContents(getCacheDir());
            runOnUiThread(this::onCacheCleared);
        }).start();
    }

    /** 缓存清理完成回调（主线程）：更新占用大小并提示 */
    private void onCacheCleared() {
        updateCacheSizeText();
        showToast("清理完成");
    }

    /** 递归删除目录下所有内容（后台调用） */
    public final void deleteDirContents(File dir) {
        // listFiles returns null for a non-directory or on an I/O error, which ends the recursion
        // for that entry.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory. The starting directory itself is kept, and only its contents are
                // removed.
                if (f.isDirectory()) deleteDirContents(f);
                f.delete();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume so the size reflects any cache written while the screen was
        // not in front.
        updateCacheSizeText();
    }

    public final void updateCacheSizeText() {
        // Walks the cache directory on the calling thread, which here is the UI thread both from
        // onResume and after clearing.
        tvCacheSize.setText(formatCacheSize(getDirSize(getCacheDir())));
    }

    public final long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            // A directory adds only the summed length of its contents, found recursively. A
            // directory whose listing fails counts as 0.
            for (File f : files) size += f.isDirectory() ? getDirSize(f) : f.length();
        }
        return size;
    }

    public final String formatCacheSize(long b) {
        if (b <= 0) return "0KB";
        // Integer division truncates: 1536 bytes shows as 1KB, and anything under 1024 bytes shows
        // as 0KB.
        if (b < 1024 * 1024) return (b / 1024) + "KB";
        // From 1 MiB up the value is shown with one decimal, so 1572864 bytes gives 1.5MB.
        // Locale.CHINA fixes the decimal separator as a dot.
        return String.format(Locale.CHINA, "%.1fMB", (float) b / 1024 / 1024);
    }
}
