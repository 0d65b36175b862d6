/*
 * Shows one saved bead pattern, loaded by the id passed to start(), as a rendered preview with its
 * name, size, bead count, creation time and source, and sends its buttons on to other screens.
 * init() loads the pattern and finishes at once if none is found. onResume() reloads it so edits
 * made elsewhere show up, and refreshView() redraws from the current pattern field. Edit, match,
 * stats, export and share first record the button in pendingViewId and call showAd(); the action
 * itself runs in onAdClosed(), which reads that id and then clears it. Delete skips the ad and
 * goes through a confirmation dialog.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.BitmapUtils;
import app.util.SettingsStore;
import app.util.ShareExport;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.main.core.util.permission.PermissionRequests;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.FavoriteModel;
import tai.mengzhu.circle.entity.PatternModel;

/**
 * 图纸详情页 —— 显示底板预览、基础信息，提供编辑、匹配色号、统计、删除等入口
 */
public class PatternDetailActivity extends AdActivity {

    /**
     * The id travels as the long extra "patternId", which init() reads back with 0 as the default.
     */
    public static void start(Context ctx, long patternId) {
        Intent i = new Intent(ctx, PatternDetailActivity.class);
        i.putExtra("patternId", patternId);
        ctx.startActivity(i);
    }

    /**
     * One formatter shared by all instances, used only to format pattern.createTime, which new
     * Date() treats as epoch milliseconds.
     */
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public long patternId;
    public PatternModel pattern;
    /**
     * Id of the button whose action waits for onAdClosed(); 0 means nothing is pending.
     */
    public int pendingViewId;
    /**
     * Count of non-empty cells, recomputed by each refreshView().
     */
    public int beadCount;

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;
    @BindView(R.id.img_pattern)
    public ImageView imgPattern;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_info1)
    public TextView tvInfo1;
    @BindView(R.id.tv_info2)
    public TextView tvInfo2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pattern_detail;
    }

    @Override
    public void init() {
        // A missing extra gives 0, which then fails the lookup below unless a pattern with id 0
        // exists.
        patternId = getIntent().getLongExtra("patternId", 0);
        pattern = PatternModel.getById(patternId);
        // Nothing after this point may run without a pattern, because refreshView() reads its
        // fields directly.
        if (pattern == null) {
            finish();
            return;
        }

        topbar.setTitle("图纸详情");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));
        // The label reflects the stored favourite state when the screen opens; onFavoriteClick()
        // updates it after each toggle.
        favoriteButton = topbar.addRightTextButton(
                FavoriteModel.isFavorited(patternId) ? "已收藏" : "收藏", R.id.topbar_favorite_btn);
        favoriteButton.setOnClickListener(v -> onFavoriteClick());

        showBanner(bannerView);
        refreshView();
    }

    private void onBackClick(View v) {
        finish();
    }

    public android.widget.Button favoriteButton;

    /** Adds this pattern to the favourites, or takes it out. */
    private void onFavoriteClick() {
        // toggle returns the new state, so true means the pattern was just added.
        boolean favorited = FavoriteModel.toggle(patternId, pattern);
        favoriteButton.setText(favorited ? "已收藏" : "收藏");
        showToast(favorited ? "已收藏" : "已取消收藏");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id guard and the null check keep refreshView() from running without a record; if the
        // pattern has gone, the last loaded copy stays on screen.
        if (patternId > 0) {
            PatternModel updated = PatternModel.getById(patternId);
            if (updated != null) {
                pattern = updated;
                refreshView();
            }
        }
    }

    public final void refreshView() {
        int[] grid = pattern.getGrid();
        // Reset before counting so repeated refreshes do not add up; a cell value of 0 is empty,
        // e.g. grid {0, 5, 0, 7} gives 2.
        beadCount = 0;
        for (int c : grid) {
            if (c != 0) beadCount++;
        }
        // Cells shrink as the pattern widens: width 30 gives 24, width 40 gives 16, width 100
        // gives 10. exportPattern() and sharePattern() repeat the same rule.
        int cellSize = pattern.width <= 32 ? 24 : (pattern.width <= 48 ? 16 : 10);
        // The preview passes false as the fifth argument where export and share pass true, so the
        // image on screen may differ from the saved one.
        android.graphics.Bitmap preview = BitmapUtils.renderBeadImage(
                grid, pattern.width, pattern.height, cellSize,
                false, Color.WHITE, 0xFFD0D0D0);
        imgPattern.setImageBitmap(preview);

        tvName.setText(pattern.name);
        tvInfo1.setText("尺寸 " + pattern.width + "×" + pattern.height + " · 共 " + beadCount + " 颗");
        tvInfo2.setText("创建于 " + DATE_FORMAT.format(new Date(pattern.createTime))
                + " · 来源：" + getSourceLabel(pattern.source));
    }

    /**
     * Unknown and null sources fall through to the last label, since each check calls equals on
     * the literal.
     */
    public final String getSourceLabel(String source) {
        if ("image".equals(source)) return "图片转换";
        if ("canvas".equals(source)) return "画板创作";
        if ("qversion".equals(source)) return "Q版转换";
        if ("template".equals(source)) return "模板";
        return "其他";
    }

    @OnClick({R.id.btn_edit, R.id.btn_match, R.id.btn_stats, R.id.btn_export, R.id.btn_share, R.id.btn_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
            case R.id.btn_match:
            case R.id.btn_stats:
            case R.id.btn_export:
            case R.id.btn_share:
                // The id must be stored before showAd(), because onAdClosed() dispatches on it.
                pendingViewId = v.getId();
                showAd();
                break;
            case R.id.btn_delete:
                // Deletion is not gated by an ad.
                showDeleteConfirm();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (pendingViewId) {
            case R.id.btn_edit:
                PatternEditActivity.startForPattern(this, patternId);
                break;
            case R.id.btn_match:
                // The target screens take their input through static fields, so all of these must
                // be set before startActivity; a later launch overwrites them.
                ColorMatchActivity.beadColors = pattern.getGrid();
                ColorMatchActivity.patternWidth = pattern.width;
                ColorMatchActivity.patternHeight = pattern.height;
                ColorMatchActivity.defaultTitle = pattern.name;
                Intent intent = new Intent(this, ColorMatchActivity.class);
                intent.putExtra("brand", pattern.brand);
                intent.putExtra("patternId", patternId);
                startActivity(intent);
                break;
            case R.id.btn_stats:
                BeadStatsActivity.pixels = pattern.getGrid();
                BeadStatsActivity.extraBrand = pattern.brand;
                BeadStatsActivity.extraTitle = pattern.name;
                BeadStatsActivity.patternWidth = pattern.width;
                BeadStatsActivity.patternHeight = pattern.height;
                BeadStatsActivity.workId = patternId;
                startActivity(new Intent(this, BeadStatsActivity.class));
                break;
            case R.id.btn_export:
                exportPattern();
                break;
            case R.id.btn_share:
                sharePattern();
                break;
        }
        // Cleared after every close so that a later ad close does not repeat the action.
        pendingViewId = 0;
    }

    public final void exportPattern() {
        // All work runs inside onGranted; on denial nothing is rendered or saved.
        PermissionRequests.requestPermissions(activity, "需要存储权限，用于保存图片到相册，实现功能", new PermissionRequests.PermissionCallback() {
            @Override
            public void onGranted() {
                int[] grid = pattern.getGrid();
                int cellSize = pattern.width <= 32 ? 24 : (pattern.width <= 48 ? 16 : 10);
                android.graphics.Bitmap bitmap = BitmapUtils.renderBeadImage(
                        grid, pattern.width, pattern.height, cellSize,
                        true, Color.WHITE, 0xFFD0D0D0);
                // A null path counts as failure.
                String path = ShareExport.saveBitmapToGallery(bitmap, pattern.name);
                if (path != null) {
                    showToast("已导出到相册");
                } else {
                    showToast("导出失败");
                }
            }

            @Override
            public void onDenied() {
                showToast("未获得存储权限，无法导出");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public final void sharePattern() {
        PermissionRequests.requestPermissions(activity, "需要存储权限，用于保存图片到相册并分享，实现功能", new PermissionRequests.PermissionCallback() {
            @Override
            public void onGranted() {
                int[] grid = pattern.getGrid();
                int cellSize = pattern.width <= 32 ? 24 : (pattern.width <= 48 ? 16 : 10);
                android.graphics.Bitmap bitmap = BitmapUtils.renderBeadImage(
                        grid, pattern.width, pattern.height, cellSize,
                        true, Color.WHITE, 0xFFD0D0D0);
                // Sharing needs the gallery copy first, and the path it returns is what gets
                // shared.
                String path = ShareExport.saveBitmapToGallery(bitmap, pattern.name);
                if (path != null) {
                    ShareExport.shareImage(activity, path, pattern.name);
                } else {
                    showToast("分享失败");
                }
            }

            @Override
            public void onDenied() {
                showToast("未获得存储权限，无法分享");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public final void showDeleteConfirm() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("删除图纸")
                .setMessage("删除后不可恢复，确定删除吗？")
                .addAction("取消", (dialog, which) -> dialog.dismiss())
                .addAction("删除", (dialog, which) -> {
                    dialog.dismiss();
                    // Removes the pattern, then the favourite rows matched by patternId, then the
                    // purchase record, and only after that closes the screen.
                    PatternModel.deleteById(patternId);
                    org.litepal.LitePal.deleteAll(FavoriteModel.class, "patternId = ?", String.valueOf(patternId));
                    SettingsStore.removePurchase(patternId);
                    showToast("已删除");
                    finish();
                })
                .show();
    }
}
