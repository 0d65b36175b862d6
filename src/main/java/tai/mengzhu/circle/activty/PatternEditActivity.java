/*
 * Runs a bead-pattern editor screen that loads a grid either from a saved pattern (patternId
 * extra) or from a template (templateId extra) and hands it to a PixelCanvasView, with tool chips,
 * a palette strip and undo/redo buttons around it. Drawing state lives in the canvas, while the
 * activity keeps the paint color, the grid toggle and the pattern metadata in fields and pushes
 * them into the canvas. Save, export, stats, color match and the Q-version action go through
 * showAd: the clicked id is parked in pendingClickId, and the matching work runs in onAdClosed.
 * Other screens receive the current grid through their static fields before they are started.
 */
package tai.mengzhu.circle.activty;

import app.util.SettingsStore;
import app.util.BitmapUtils;
import app.util.ShareExport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.main.core.util.permission.PermissionRequests;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BeadColorCount;
import tai.mengzhu.circle.entity.PatternModel;
import tai.mengzhu.circle.entity.TemplateModel;
import tai.mengzhu.circle.view.PixelCanvasView;

/**
 * 图纸编辑页：网格画布 + 颜色面板 + 工具条 + 撤销重做
 */
public class PatternEditActivity extends AdActivity {

    @BindView(R.id.topbar)          public QMUITopBarLayout topbar;
    @BindView(R.id.btn_grid)        public TextView btnGrid;

    @BindView(R.id.tool_pencil)     public TextView toolPencil;
    @BindView(R.id.tool_eraser)     public TextView toolEraser;
    @BindView(R.id.tool_picker)     public TextView toolPicker;
    @BindView(R.id.tool_fill)       public TextView toolFill;
    @BindView(R.id.btn_undo)        public TextView btnUndo;
    @BindView(R.id.btn_redo)        public TextView btnRedo;
    @BindView(R.id.btn_qversion)    public TextView btnQversion;

    @BindView(R.id.canvas)          public PixelCanvasView canvas;
    @BindView(R.id.palette_bar)     public LinearLayout paletteBar;
    @BindView(R.id.bannerView)     public ViewGroup bannerView;

    // 当前绘制颜色，默认深灰
    public int paintColor = 0xFF2D3436;
    public boolean gridVisible = true;
    public String brand;
    /**
     * Zero or less means the grid came from a template and has not been saved yet;
     * saveCurrentPattern, onResume, the Q-version launch and openColorMatch all branch on
     * patternId > 0.
     */
    public long patternId;
    public String patternName;
    /**
     * Grid dimensions are copied from the loaded pattern or template and never read back from the
     * canvas, so export, stats and color match rely on these matching the grid.
     */
    public int width, height;
    /**
     * Drives the visibility of btnQversion, which is hidden once this is true.
     */
    public boolean qversionDone;

    /** 以模板新建图纸 */
    public static void startForTemplate(Context ctx, int templateId) {
        Intent i = new Intent(ctx, PatternEditActivity.class);
        i.putExtra("templateId", templateId);
        ctx.startActivity(i);
    }

    /** 编辑已有图纸 */
    public static void startForPattern(Context ctx, long patternId) {
        Intent i = new Intent(ctx, PatternEditActivity.class);
        i.putExtra("patternId", patternId);
        ctx.startActivity(i);
    }

    @Override
    public int getLayoutId() { return R.layout.activity_pattern_edit; }

    @Override
    public void init() {
        topbar.setTitle("图纸编辑");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onTopbarBackClicked);
        topbar.addRightTextButton("保存", R.id.topbar_save_btn).setOnClickListener(this::onTopbarSaveClicked);
        showBanner(bannerView);
        brand = SettingsStore.getDefaultBrand();

        // A positive patternId takes precedence, so if both extras are present the template id is
        // ignored. When neither is given, tid falls back to 0 and the template lookup decides
        // whether the screen stays open.
        long pid = getIntent().getLongExtra("patternId", 0);
        int tid = getIntent().getIntExtra("templateId", 0);
        if (pid > 0) {
            PatternModel m = PatternModel.getById(pid);
            // A missing record closes the screen before any canvas or palette setup, so nothing
            // below runs on a null model.
            if (m == null) { finish(); return; }
            patternId = pid; patternName = m.name; width = m.width; height = m.height;
            qversionDone = m.qversionDone;
            // The saved brand overrides the default only when it is non-empty, so a record without
            // a brand keeps the brand from SettingsStore.
            if (!TextUtils.isEmpty(m.brand)) brand = m.brand;
            canvas.setGrid(m.getGrid(), m.width, m.height);
        } else {
            TemplateModel t = TemplateModel.getById(tid);
            if (t == null) { finish(); return; }
            patternName = t.name; width = t.width; height = t.height;
            canvas.setGrid(t.toGrid(), t.width, t.height);
        }
        btnQversion.setVisibility(qversionDone ? View.GONE : View.VISIBLE);
        // Every grid edit re-evaluates undo/redo availability, and a color taken with the picker
        // is synced into the activity field, the canvas and the palette highlight.
        canvas.setListener(new PixelCanvasView.GridListener() {
            @Override public void onGridChanged() { updateUndoRedoButtons(); }
            @Override public void onColorPicked(int rgb) {
                paintColor = rgb;
                canvas.setPaintColor(rgb);
                // 颜色一旦选中，自动切回画笔
                canvas.setTool(PixelCanvasView.TOOL_BRUSH);
                selectToolButton(R.id.tool_pencil);
                refreshPaletteHighlight();
            }
        });

        // Pushes the initial state into the canvas after the grid is set, so the canvas starts
        // with the brush, the default color and grid lines that match the chips on screen.
        canvas.setPaintColor(paintColor);
        canvas.setTool(PixelCanvasView.TOOL_BRUSH);
        canvas.setShowGrid(gridVisible);
        selectToolButton(R.id.tool_pencil);

        // The palette is built from the grid as loaded, so its per-color counts reflect the
        // pattern at the moment the screen opened.
        buildPalette();
        updateUndoRedoButtons();
    }

    @OnClick({R.id.btn_save, R.id.btn_export, R.id.btn_grid, R.id.tool_pencil, R.id.tool_eraser,
            R.id.tool_picker, R.id.tool_fill, R.id.btn_undo, R.id.btn_redo, R.id.btn_match,
            R.id.btn_qversion, R.id.btn_stats})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_stats:
            case R.id.btn_qversion:
            case R.id.btn_match:
            case R.id.btn_export:
            case R.id.btn_save:
                // Gated actions only record which button was pressed and show an ad; the real work
                // runs later in onAdClosed, which dispatches on this id.
                pendingClickId = view.getId();
                showAd();
                break;

            case R.id.btn_grid:
                // Toggles the flag and restyles the chip the same way selectToolButton styles the
                // tool chips: selected background with white text, otherwise normal background
                // with secondary text.
                gridVisible = !gridVisible;
                canvas.setShowGrid(gridVisible);
                btnGrid.setBackgroundResource(gridVisible ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
                btnGrid.setTextColor(getColor(gridVisible ? R.color.white : R.color.text_sub));
                break;

            // 工具编号：0 画笔，1 橡皮，2 填充，3 取色
            case R.id.tool_pencil:
                canvas.setTool(PixelCanvasView.TOOL_BRUSH);
                selectToolButton(view.getId());
                break;
            case R.id.tool_eraser:
                canvas.setTool(PixelCanvasView.TOOL_ERASER);
                selectToolButton(view.getId());
                break;
            case R.id.tool_fill:
                canvas.setTool(PixelCanvasView.TOOL_FILL);
                selectToolButton(view.getId());
                break;
            case R.id.tool_picker:
                canvas.setTool(PixelCanvasView.TOOL_PICKER);
                selectToolButton(view.getId());
                break;

            case R.id.btn_undo:
                // After each undo or redo the buttons are refreshed, and a button is dimmed to 0.4
                // alpha whenever canUndo or canRedo reports false.
                canvas.undo();
                updateUndoRedoButtons();
                break;
            case R.id.btn_redo:
                canvas.redo();
                updateUndoRedoButtons();
                break;
        }
    }

    /**
     * Id of the gated button waiting for the ad; 0 means nothing is pending. It is set by onClick
     * and the topbar save, then consumed and cleared in onAdClosed.
     */
    public int pendingClickId;

    private void onTopbarBackClicked(View view) {
        finish();
    }

    private void onTopbarSaveClicked(View view) {
        // The topbar save goes through the same ad gate, and onAdClosed treats its id the same as
        // btn_save.
        pendingClickId = R.id.topbar_save_btn;
        showAd();
    }

    @Override
    public void onAdClosed() {
        // Only one action runs per ad close, chosen by the parked id; an id that matches none of
        // the branches, including 0, does nothing.
        if (pendingClickId == R.id.btn_match) { openColorMatch(); }
        else if (pendingClickId == R.id.btn_stats) { openBeadStats(); }
        else if (pendingClickId == R.id.btn_qversion) {
            android.content.Intent i = new android.content.Intent(this, QVersionActivity.class);
            // A template grid that was never saved has no patternId, so QVersionActivity is
            // started without a source id in that case.
            if (patternId > 0) i.putExtra("sourcePatternId", patternId);
            startActivity(i);
        }else if(pendingClickId == R.id.btn_export){
            exportToAlbum();
        }
        else if (pendingClickId == R.id.btn_save || pendingClickId == R.id.topbar_save_btn) { saveCurrentPattern(); }
        // Clearing the id stops a later ad close from running the same action again.
        pendingClickId = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For saved patterns the stored flag is reloaded on every resume, so a Q-version made on
        // another screen hides the button on return; unsaved template grids skip this.
        if (patternId > 0) {
            PatternModel m = PatternModel.getById(patternId);
            if (m != null && m.qversionDone != qversionDone) {
                qversionDone = m.qversionDone;
                btnQversion.setVisibility(qversionDone ? View.GONE : View.VISIBLE);
            }
        }
    }

    /** 点中哪个工具就选中哪个，其他置灰 */
    public final void selectToolButton(int id) {
        // The four chips are looked up by id on each call. Exactly one is selected when id is one
        // of them, and any other id leaves all four unselected.
        int[] ids = {R.id.tool_pencil, R.id.tool_eraser, R.id.tool_picker, R.id.tool_fill};
        for (int wid : ids) {
            TextView tv = findViewById(wid);
            boolean sel = wid == id;
            tv.setBackgroundResource(sel ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
            tv.setTextColor(getColor(sel ? R.color.white : R.color.text_sub));
        }
    }

    public List<BeadColorCount> beadCounts;

    /** 统计画布中各颜色的用量并生成颜色面板，之后只更新高亮 */
    public final void buildPalette() {
        // Each entry pairs a bead (rgb and code) with its count, and the list order sets both the
        // strip order and the index that refreshPaletteHighlight uses.
        beadCounts = BitmapUtils.countBeadColors(canvas.getGrid(), brand);
        paletteBar.removeAllViews();
        int pad = QMUIDisplayHelper.dp2px(this, 6);
        for (int i = 0; i < beadCounts.size(); i++) {
            final BeadColorCount bc = beadCounts.get(i);
            LinearLayout item = new LinearLayout(this);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);

            View dot = new View(this);
            int dp = QMUIDisplayHelper.dp2px(this, 28);
            dot.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
            dot.setBackgroundColor(bc.bead.rgb);
            item.addView(dot);

            TextView code = new TextView(this);
            code.setText(bc.bead.code);
            code.setTextSize(10);
            code.setTextColor(getColor(R.color.text_main));
            item.addView(code);

            TextView cnt = new TextView(this);
            cnt.setText(String.valueOf(bc.count));
            cnt.setTextSize(10);
            cnt.setTextColor(getColor(R.color.text_sub));
            item.addView(cnt);

            // A palette click changes only the paint color; unlike the picker callback, it leaves
            // the current tool as it is.
            item.setOnClickListener(v -> onPaletteColorClick(bc, v));
            paletteBar.addView(item);
        }
        refreshPaletteHighlight();
    }

    /** 选中某色 → 设画笔颜色 + 更新高亮 */
    private void onPaletteColorClick(BeadColorCount bc, View v) {
        paintColor = bc.bead.rgb;
        canvas.setPaintColor(paintColor);
        refreshPaletteHighlight();
    }

    /** 只更新高亮，不重建 */
    public final void refreshPaletteHighlight() {
        if (beadCounts == null) return;
        for (int j = 0; j < paletteBar.getChildCount(); j++) {
            // Relies on the layout built in buildPalette, where each child is a vertical
            // LinearLayout whose child 1 is the code label.
            LinearLayout li = (LinearLayout) paletteBar.getChildAt(j);
            TextView tv = (TextView) li.getChildAt(1);
            // The size check keeps a child count larger than the list from indexing past it.
            // Matching is by exact ARGB equality, so a picked color that equals no bead leaves
            // nothing highlighted.
            boolean sel = j < beadCounts.size() && beadCounts.get(j).bead.rgb == paintColor;
            tv.setTextColor(getColor(sel ? R.color.colorPrimary : R.color.text_main));
            tv.setTypeface(null, sel ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public final void updateUndoRedoButtons() {
        btnUndo.setAlpha(canvas.canUndo() ? 1f : 0.4f);
        btnRedo.setAlpha(canvas.canRedo() ? 1f : 0.4f);
    }

    /** 跳转到颜色匹配：把当前画布传过去 */
    public final void openColorMatch() {
        // The grid and metadata go through ColorMatchActivity's static fields rather than the
        // intent, so they must be assigned before startActivity; only brand and the pattern id
        // travel as extras.
        ColorMatchActivity.beadColors = canvas.getGrid();
        ColorMatchActivity.patternWidth = width;
        ColorMatchActivity.patternHeight = height;
        ColorMatchActivity.defaultTitle = patternName;
        android.content.Intent i = new android.content.Intent(this, ColorMatchActivity.class);
        i.putExtra("brand", brand);
        if (patternId > 0) i.putExtra("patternId", patternId);
        startActivity(i);
    }

    public final void saveCurrentPattern() {
        // For an existing pattern the grid, brand and update time are overwritten in place, and
        // the stored name is kept.
        if (patternId > 0) {
            // 已有图纸 → 直接覆盖保存，不弹名字框
            PatternModel m = PatternModel.getById(patternId);
            if (m != null) {
                m.setGrid(canvas.getGrid());
                m.brand = brand;
                m.updateTime = System.currentTimeMillis();
                m.update(patternId);
            }
            showToast("保存成功");
        } else {
            // 新建（从模板进入）→ 弹名字框
            final QMUIDialog.EditTextDialogBuilder builder =
                    new QMUIDialog.EditTextDialogBuilder(this);
            builder.setTitle("保存图纸");
            builder.setPlaceholder("输入图纸名称，如：" + patternName);
            builder.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.addAction("取消", (d, in) -> d.dismiss());
            // An empty or whitespace-only name shows a hint and returns without dismissing, so the
            // dialog stays open for another try.
            builder.addAction("保存", (d, in) -> {
                String name = builder.getEditText().getText().toString().trim();
                if (TextUtils.isEmpty(name)) { showToast("请输入图纸名称"); return; }
                PatternModel model = new PatternModel();
                model.name = name;
                model.width = width;
                model.height = height;
                model.setGrid(canvas.getGrid());
                model.source = "template";
                model.brand = brand;
                model.updateTime = model.createTime = System.currentTimeMillis();
                model.save();
                // Storing the new id sends later saves to the overwrite branch above, so a second
                // save does not create a duplicate record.
                patternId = model.getId();
                patternName = name;
                showToast("保存成功");
                d.dismiss();
            });
            builder.show();
            // The text is set after show, so the field starts with the template name, which the
            // user can keep or edit.
            builder.getEditText().setText(patternName);
        }
    }

    /** 跳转到拼豆统计：把当前画布传过去 */
    public final void openBeadStats() {
        // As in openColorMatch, all data is handed over through static fields set before the
        // activity starts; workId is 0 or less for an unsaved grid.
        BeadStatsActivity.pixels = canvas.getGrid();
        BeadStatsActivity.extraBrand = brand;
        BeadStatsActivity.extraTitle = patternName;
        BeadStatsActivity.patternWidth = width;
        BeadStatsActivity.patternHeight = height;
        BeadStatsActivity.workId = patternId;
        startActivity(new android.content.Intent(this, BeadStatsActivity.class));
    }

    /** 导出当前编辑画布到相册：按宽度分档取格子大小 + 网格线 */
    public final void exportToAlbum() {
        PermissionRequests.requestPermissions(activity,
                "需要存储权限，用于保存图片到相册，实现功能",
                new PermissionRequests.PermissionCallback() {
                    @Override public void onGranted() {
                        // The cell size shrinks as the grid gets wider: width 30 gives 24, width
                        // 40 gives 16 and width 64 gives 10.
                        int cell = width <= 32 ? 24 : (width <= 48 ? 16 : 10);
                        // Renders with grid lines on a white background with light gray lines, and
                        // a null uri from the gallery save is reported as a failed export.
                        String uri = ShareExport.saveBitmapToGallery(BitmapUtils.renderBeadImage(
                                canvas.getGrid(), width, height,
                                cell, true, 0xFFFFFFFF, 0xFFD0D0D0), patternName);
                        showToast(uri != null ? "已导出到相册" : "导出失败");
                    }
                    @Override public void onDenied() {
                        showToast("未获得存储权限，无法导出");
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
