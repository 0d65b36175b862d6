/*
 * Usage statistics screen that reads its pixels, size, brand, title and work id from static fields
 * and counts beads per colour. It then fills summary labels, builds a proportional bar chart and
 * lists the colours with purchase checkboxes. Share and export clicks only record the view id and
 * show an ad, and onAdClosed later acts on that stored id. Checked purchase keys are loaded and
 * saved per work only when workId is positive.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.lib.common.adapter.ColorCountAdapter;
import app.util.BitmapUtils;
import app.util.SettingsStore;
import app.util.ShareExport;

import com.main.core.util.permission.PermissionRequests;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BeadColorCount;

/**
 * 用量统计页：展示调色板每色的粒数、占比和横向条形图。
 */
public class BeadStatsActivity extends AdActivity {

    /**
     * Runs after the ad shown by onClick closes, acting on whichever button id was stored before
     * the ad appeared.
     */
    @Override
    public void onAdClosed() {
        if (clickedViewId == R.id.btn_share) {
            ShareExport.shareText(this,
                    ShareExport.buildPurchaseListText(title,
                            patternWidth, patternHeight,
                            brand, colorCounts, totalBeads), "清单分享");
        } else if (clickedViewId == R.id.btn_export) {
            // Export renders the purchase-list text to an image and saves it to the gallery only
            // after storage permission is granted. The text is rebuilt from the current fields
            // inside the callback.
            PermissionRequests.requestPermissions(activity,
                    "需要存储权限，用于保存清单图片到相册，实现功能",
                    new PermissionRequests.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Bitmap img = ShareExport.renderTextImage("用量清单", ShareExport.buildPurchaseListText(
                                    title,
                                    patternWidth, patternHeight,
                                    brand, colorCounts, totalBeads));
                            // A null path is treated as a failed save and shown as an export
                            // failure.
                            String path = ShareExport.saveBitmapToGallery(img, title + "_用量清单");
                            showToast(path != null ? "已导出到相册" : "导出失败");
                        }

                        @Override
                        public void onDenied() {
                            showToast("未获得存储权限，无法导出");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Clearing the id means a later ad close with no pending click matches neither branch and
        // does nothing.
        clickedViewId = 0;
    }

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.tv_total_beads)
    public TextView tvTotalBeads;
    @BindView(R.id.tv_color_count)
    public TextView tvColorCount;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.bar_container)
    public LinearLayout barContainer;
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * These static inputs are read in init but never assigned in this class, so their values
     * persist across instances.
     */
    public static int patternHeight;
    /**
     * A positive id enables loading and saving purchase checks; zero or negative keeps them in
     * memory only.
     */
    public static long workId;
    public static int patternWidth;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;
    public String title;
    public static int[] pixels;
    public static String extraBrand;
    public static String extraTitle;
    /**
     * Holds the clicked button id while the ad is shown; 0 means no action is pending.
     */
    public int clickedViewId;

    public int totalBeads;
    public String brand;
    public List<BeadColorCount> colorCounts;
    public Set<String> checkedKeys;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bead_stats;
    }

    @Override
    public void init() {
        topbar.setTitle("用量统计");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        showBanner(bannerView);

        // Without pixels nothing can be counted, so the screen closes before any field that
        // depends on them is set.
        if (pixels == null) {
            showToast("数据异常");
            finish();
            return;
        }



        // When the extras are missing, the saved brand and a default title are used instead.
        brand = extraBrand != null ? extraBrand : SettingsStore.getDefaultBrand();
        title = extraTitle != null ? extraTitle : "拼豆作品";
        colorCounts = BitmapUtils.countBeadColors(pixels, brand);

        // Reset before summing so the total reflects only this count; for example, counts 120, 60
        // and 20 give 200.
        totalBeads = 0;
        for (BeadColorCount c : colorCounts) {
            totalBeads += c.count;
        }

        tvTotalBeads.setText(String.valueOf(totalBeads));
        tvColorCount.setText(String.valueOf(colorCounts.size()));
        // Only the width is checked, and a non-positive width shows a dash instead of the size.
        tvSize.setText(patternWidth > 0 ? patternWidth  + "×" + patternHeight  : "—");
        tvTime.setText(BitmapUtils.scaleDownByTen(totalBeads)+ "分钟");

        buildBarChart();

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        adapter = new ColorCountAdapter();
        // This one set is handed to the adapter and later mutated by onSelectionChanged.
        checkedKeys = workId > 0 ? SettingsStore.getPurchase(workId) : new HashSet<>();
        adapter.setCheckedKeys(checkedKeys);
        adapter.setTotalCount(totalBeads);
        adapter.setItems(colorCounts);
        adapter.setOnCheckChangedListener((key, checked) -> onSelectionChanged(key, checked));
        rv.setAdapter(adapter);
    }

    /**
     * Adds one row per colour: a colour chip, a weighted bar and a percent label. Existing rows
     * are removed first so that calling it again does not duplicate them.
     */
    public final void buildBarChart() {
        barContainer.removeAllViews();
        int pad = QMUIDisplayHelper.dp2px(this, 2);
        int gap = QMUIDisplayHelper.dp2px(this, 3);
        for (BeadColorCount c : colorCounts) {
            // Rounded share of the total; for example, 37 of 200 gives 18.5, which rounds to 19. A
            // zero total yields 0 instead of dividing.
            int percent = totalBeads > 0 ? Math.round(c.count * 100f / totalBeads) : 0;

            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, pad, 0, pad);

            View chip = new View(this);
            int chipSize = QMUIDisplayHelper.dp2px(this, 14);
            chip.setLayoutParams(new LinearLayout.LayoutParams(chipSize, chipSize));
            chip.setBackgroundColor(c.bead.rgb);
            row.addView(chip);

            LinearLayout bar = new LinearLayout(this);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            // Zero width with weight 1 lets the bar take whatever row space the chip and label
            // leave.
            LinearLayout.LayoutParams barLp = new LinearLayout.LayoutParams(
                    0, QMUIDisplayHelper.dp2px(this, 12));
            barLp.weight = 1;
            barLp.leftMargin = gap;
            barLp.rightMargin = gap;
            bar.setLayoutParams(barLp);
            View fill = new View(this);
            // Any non-zero share is drawn with a weight of at least 2 so tiny colours stay
            // visible; 1% becomes 2 and 0% stays empty.
            float w = percent > 0 ? Math.max(percent, 2) : 0;
            LinearLayout.LayoutParams fillLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            fillLp.weight = w;
            fill.setLayoutParams(fillLp);
            fill.setBackgroundColor(c.bead.rgb);
            bar.addView(fill);
            View filler = new View(this);
            LinearLayout.LayoutParams fillerLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // Fill and filler weights sum to 100, so the fill covers w percent of the bar; a
            // weight of 19 leaves 81 for the filler.
            fillerLp.weight = 100 - w;
            filler.setLayoutParams(fillerLp);
            bar.addView(filler);
            row.addView(bar);

            TextView pct = new TextView(this);
            pct.setText(percent + "%");
            pct.setTextSize(12);
            pct.setTextColor(getColor(R.color.text_sub));
            pct.setMinWidth(QMUIDisplayHelper.dp2px(this, 40));
            pct.setGravity(Gravity.END);
            row.addView(pct);

            barContainer.addView(row);
        }
    }

    @OnClick
    public void onClick(View v) {
        // The click's action is deferred: only the id is kept here, and onAdClosed performs the
        // share or export.
        clickedViewId = v.getId();
        showAd();
    }

    private void onBackClicked(View and) {
        finish();
    }

    public ColorCountAdapter adapter;

    /**
     * Adds or removes the colour key from the shared set, where a repeated add has no effect. It
     * persists the set when the work id is positive, then refreshes the whole list.
     */
    private void onSelectionChanged(String token, boolean selected) {
        if (selected) checkedKeys.add(token);
        else checkedKeys.remove(token);
        if (workId > 0) SettingsStore.savePurchase(workId, checkedKeys);
        adapter.notifyDataSetChanged();
    }
}
