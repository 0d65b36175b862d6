/*
 * Shows how many beads of each colour a pattern needs under a chosen brand palette, and offers
 * export and purchase lists. Input arrives through static fields set before launch (pixels, size,
 * title) and through the intent extras brand and patternId. startCounting runs
 * BitmapUtils.countBeadColors on a new thread, and applyCounts then publishes the list and total
 * on the UI thread. The brand chips call setBrand, which recounts and saves the brand to the
 * stored PatternModel. Export and purchase taps are recorded in pendingClickId and carried out in
 * onAdClosed after showAd.
 */
package tai.mengzhu.circle.activty;

import app.util.SettingsStore;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.main.core.util.permission.PermissionRequests;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import app.ui.adapter.ColorMatchAdapter;
import app.util.BitmapUtils;
import app.util.ShareExport;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BeadColorCount;
import tai.mengzhu.circle.entity.PatternModel;

public class ColorMatchActivity extends AdActivity {
    /**
     * These static fields are shared by all instances and are read by init and the export methods
     * rather than passed in the intent.
     */
    public static String defaultTitle = null;
    public static int patternWidth, patternHeight;
    /**
     * The same array is handed to every recount, and if it is null init closes the screen.
     */
    public static int[] beadColors = null;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.tv_brand_label)
    public TextView tvBrandLabel;
    @BindView(R.id.tv_summary)
    public TextView tvSummary;
    @BindView(R.id.tv_brand_a)
    public TextView tvBrandA;
    @BindView(R.id.tv_brand_b)
    public TextView tvBrandB;
    @BindView(R.id.tv_brand_m)
    public TextView tvBrandM;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;
    public ColorMatchAdapter adapter;
    public String brand;
    /**
     * beadCounts and totalBeads hold the latest result, which the export texts and the detail
     * dialog read.
     */
    public List<BeadColorCount> beadCounts;
    public int totalBeads;
    /**
     * A value of 0, the intent default, means there is no stored pattern to update.
     */
    public long patternId;
    /**
     * A value of 0 means no export or purchase is waiting for onAdClosed.
     */
    public int pendingClickId;
    public String title;

    /**
     * 后台线程：统计颜色，完成后回到主线程更新 UI。
     */
    private void countBeadsAndUpdate(int[] pixels, String brand) {
        List<BeadColorCount> counts = BitmapUtils.countBeadColors(pixels, brand);
        int total = 0;
        // The total is summed from the per-colour counts, so counts of 120 and 80 give 200.
        for (BeadColorCount b : counts) total += b.count;
        final int finalTotal = total;
        // Views must be touched on the main thread, so only the counting runs on the worker.
        runOnUiThread(() -> applyCounts(counts, finalTotal));
    }

    /**
     * 在主线程应用统计结果。
     */
    private void applyCounts(List<BeadColorCount> counts, int total) {
        hideLoading();
        beadCounts = counts;
        totalBeads = total;
        adapter.setTotalCount(totalBeads);
        adapter.setItems(beadCounts);
        tvBrandLabel.setText(brand);
        // For example, 200 beads in 2 colours gives "共 200 颗豆 · 2 种颜色".
        tvSummary.setText("共 " + totalBeads + " 颗豆 · " + beadCounts.size() + " 种颜色");
    }

    /**
     * 品牌切换：触发后台重算，并保存到对应作品。
     */
    public final void setBrand(String newBrand) {
        // Tapping the chip of the current brand does nothing: there is no recount and no save.
        if (newBrand.equals(brand)) return;
        brand = newBrand;
        updateBrandChips();
        startCounting();
        // The brand is saved at once, without waiting for the recount to finish.
        if (patternId > 0) {
            PatternModel p = PatternModel.getById(patternId);
            if (p != null) {
                p.brand = brand;
                p.updateTime = System.currentTimeMillis();
                p.update(patternId);
            }
        }
    }

    /**
     * 在后台线程重新统计（复用已有像素数组）。
     */
    public final void startCounting() {
        showLoading("正在重新匹配...");
        // The field values are captured in locals so the worker uses the brand current at this
        // call, and each call starts its own thread.
        int[] pixels = beadColors;
        String b = brand;
        new Thread(() -> countBeadsAndUpdate(pixels, b)).start();
    }

    /**
     * 执行待处理的点击操作。
     */
    @Override
    public void onAdClosed() {
        // pendingClickId is stored by onClick before showAd, and this callback reads it
        // afterwards.
        int id = pendingClickId;
        // Only export asks for storage permission, because only export writes an image to the
        // gallery.
        if (id == R.id.btn_export) {
            // 请求存储权限
            PermissionRequests.requestPermissions(activity,
                    "需要存储权限，用于保存清单图片到相册，实现功能",
                    new PermissionRequests.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Text is built from the current counts, drawn into a bitmap and
                            // saved, and a null path is reported as a failure.
                            String exportText = ShareExport.buildColorListText(
                                    title, patternWidth, patternHeight, brand, beadCounts, totalBeads);
                            Bitmap image = ShareExport.renderTextImage("色号清单", exportText);
                            String path = ShareExport.saveBitmapToGallery(image, title + "_色号清单");
                            showToast(path != null ? "已导出到相册" : "导出失败");
                        }

                        @Override
                        public void onDenied() {
                            showToast("未获得存储权限，无法导出");
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.btn_purchase) {
            String purchaseText = ShareExport.buildPurchaseListText(
                    title, patternWidth, patternHeight, brand, beadCounts, totalBeads);
            ShareExport.shareText(this, purchaseText, "采购清单");
            showToast("采购清单已生成");
        }
        // The id is reset after every ad close, whichever branch ran.
        pendingClickId = 0;
    }

    /**
     * 更新品牌切换芯片的选中/未选中样式。
     */
    public final void updateBrandChips() {
        // The chip whose label equals brand gets the selected background and white text, and the
        // rest get normal styling; a brand matching none of the three leaves all chips normal.
        tvBrandA.setBackgroundResource("国产A".equals(brand) ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        tvBrandA.setTextColor(getColor("国产A".equals(brand) ? R.color.white : R.color.text_sub));
        tvBrandB.setBackgroundResource("国产B".equals(brand) ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        tvBrandB.setTextColor(getColor("国产B".equals(brand) ? R.color.white : R.color.text_sub));
        tvBrandM.setBackgroundResource("进口M".equals(brand) ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        tvBrandM.setTextColor(getColor("进口M".equals(brand) ? R.color.white : R.color.text_sub));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_color_match;
    }

    @Override
    public void init() {
        topbar.setTitle("色号匹配");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        showBanner(bannerView);

        // 入口未设置像素数据，无法展示色号清单
        if (beadColors == null) {
            showToast("数据异常");
            finish();
            return;
        }

        // 读取品牌，缺省时使用默认品牌
        brand = getIntent().getStringExtra("brand");
        // The intent extra takes priority, and the stored default brand is used only when it is
        // absent.
        if (brand == null) brand = SettingsStore.getDefaultBrand();
        patternId = getIntent().getLongExtra("patternId", 0);

        // 获取作品标题
        title = ColorMatchActivity.defaultTitle != null ? ColorMatchActivity.defaultTitle : "拼豆作品";

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        adapter = new ColorMatchAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onBeadItemClick);
        // The chips are styled before counting starts, so the selected brand shows while the
        // loading indicator is visible.
        updateBrandChips();
        // 统计在后台线程执行，避免阻塞界面
        startCounting();
    }

    @OnClick
    public void onClick(View v) {
        // Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.tv_brand_a:
                setBrand("国产A");
                break;
            case R.id.tv_brand_b:
                setBrand("国产B");
                break;
            case R.id.tv_brand_m:
                setBrand("进口M");
                break;
            case R.id.btn_export:
            case R.id.btn_purchase:
                // Export and purchase are deferred through showAd rather than run
                // directly.
                pendingClickId = v.getId();
                showAd();
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 点击色号项弹出详情对话框。
     */
    private void onBeadItemClick(BaseQuickAdapter listAdapter, View view, int position) {
        BeadColorCount item = adapter.getItem(position);
        // A null item is ignored, so no dialog is shown.
        if (item == null) return;

        // 计算占比
        int percentage = totalBeads > 0 ? Math.round(item.count * 100f / totalBeads) : 0;

        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(item.bead.code + " " + item.bead.name)
                .setMessage("用量 " + item.count + " 颗，占总量 " + percentage + "%")
                .addAction("知道了", (dlg, w) -> dlg.dismiss())
                .show();
    }
}
