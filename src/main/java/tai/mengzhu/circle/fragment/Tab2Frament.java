/*
 * Runs a pixel-drawing tab that links a PixelCanvasView, a horizontal bead-colour palette and a
 * row of tool and action chips, and saves the result as a pattern, saves it as a draft, or opens
 * bead statistics. The fields canvasWidth, canvasHeight, paletteBrand and showGrid mirror the
 * canvas state, and draftId, draftName and draftCreateTime tie the canvas to one stored
 * DraftModel, with a null draftId meaning the drawing is not yet stored. initViews builds the
 * canvas from SettingsStore defaults. onResume loads any draft queued in pendingDraftId, then
 * syncWithSettings pulls in later settings changes. Saving goes through two steps:
 * onSaveActionClick remembers the clicked view, and onActionSelected later sends that view's id to
 * the matching save or stats flow.
 */
package tai.mengzhu.circle.fragment;

import app.ui.adapter.PaletteAdapter;
import app.util.SettingsStore;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.litepal.LitePal;

import tai.mengzhu.circle.activty.BeadStatsActivity;
import tai.mengzhu.circle.activty.PatternEditActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.entity.BeadColor;
import tai.mengzhu.circle.entity.BeadPalette;
import tai.mengzhu.circle.entity.DraftModel;
import tai.mengzhu.circle.entity.PatternModel;
import tai.mengzhu.circle.view.PixelCanvasView;

public class Tab2Frament extends AdFragment {

    /**
     * Lets the anonymous canvas listener in initViews reach the fragment's own members through an
     * explicit instance.
     */
    public static void refreshUndoRedo(Tab2Frament fragment) {
        fragment.updateUndoRedo();
    }

    public static PaletteAdapter getPaletteAdapter(Tab2Frament fragment) {
        return fragment.paletteAdapter;
    }

    public static String getPaletteBrand(Tab2Frament fragment) {
        return fragment.paletteBrand;
    }

    @BindView(R.id.canvasView)
    public PixelCanvasView canvasView;
    @BindView(R.id.rv_palette)
    public RecyclerView rvPalette;
    @BindView(R.id.tv_pencil)
    public TextView tvPencil;
    @BindView(R.id.tv_eraser)
    public TextView tvEraser;
    @BindView(R.id.tv_fill)
    public TextView tvFill;
    @BindView(R.id.tv_picker)
    public TextView tvPicker;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.tv_rect)
    public TextView tvRect;
    @BindView(R.id.tv_mirror)
    public TextView tvMirror;
    @BindView(R.id.tv_grid)
    public TextView tvGrid;
    @BindView(R.id.tv_undo)
    public TextView tvUndo;
    @BindView(R.id.tv_redo)
    public TextView tvRedo;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.fl_feed)
    public ViewGroup fl_feed;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;

    /**
     * Created in setupPalette, so it stays null until initViews has run; applyBrand and the
     * palette click handler both depend on it.
     */
    public PaletteAdapter paletteAdapter;

    public int canvasWidth;
    public int canvasHeight;
    public String paletteBrand;
    public boolean showGrid;
    /**
     * Null means the canvas is not backed by a stored draft, so the next draft save inserts a new
     * row instead of updating one.
     */
    public Long draftId;
    public String draftName;
    public long draftCreateTime;

    /**
     * A static hand-off slot: code that sets it before this tab resumes gets that draft loaded
     * once, because onResume clears it before loading.
     */
    public static Long pendingDraftId;

    /**
     * Holds the clicked save, draft or stats view between onSaveActionClick and onActionSelected,
     * and is reset to null after each dispatch.
     */
    public View pendingClickView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    public void initViews() {
        topbar.setTitle("自由画板");
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> onSaveActionClick(v));

        loadAd(fl_feed);
        // The canvas starts square, with both sides taken from the stored default size.
        canvasWidth = SettingsStore.getDefaultSize();
        canvasHeight = canvasWidth;
        paletteBrand = SettingsStore.getDefaultBrand();
        showGrid = SettingsStore.isShowGrid();

        canvasView.setListener(new PixelCanvasView.GridListener() {
            @Override
            public void onGridChanged() {
                // Each grid change refreshes the undo and redo chips, so their dimming follows the
                // canvas history.
                refreshUndoRedo(Tab2Frament.this);
            }

            @Override
            public void onColorPicked(int rgb) {
                // The canvas paints with the exact picked RGB. Only the palette highlight snaps to
                // the nearest bead of the current brand, and nothing is highlighted when
                // findNearest returns null.
                canvasView.setPaintColor(rgb);
                BeadColor nearest = BeadPalette.findNearest(rgb, getPaletteBrand(Tab2Frament.this));
                if (nearest != null) {
                    getPaletteAdapter(Tab2Frament.this).setSelectedCode(nearest.code);
                }
            }
        });
        // A fresh zero-filled grid, which hasPixels treats as empty. The size is width × height,
        // so the default of 32 gives 1024 cells.
        canvasView.setGrid(new int[canvasWidth * canvasHeight], canvasWidth, canvasHeight);
        canvasView.setShowGrid(showGrid);
        canvasView.setTool(PixelCanvasView.TOOL_BRUSH);

        // Must come after setGrid, because applyBrand inside setupPalette sets the canvas paint
        // colour to the first palette entry.
        setupPalette();
        updateToolChips();
        updateUndoRedo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingDraftId != null) {
            long draftId = pendingDraftId;
            pendingDraftId = null;
            // The slot is cleared before loading, so a draft id that no longer exists is dropped
            // silently instead of being retried on every resume.
            loadDraft(draftId);
        }
        // Detaches the canvas from a draft that was deleted elsewhere. The pixels stay, but the
        // next draft save creates a new record.
        if (draftId != null && LitePal.find(DraftModel.class, draftId) == null) {
            draftId = null;
            draftName = null;
            draftCreateTime = 0;
        }
        syncWithSettings();
    }

    public final boolean hasPixels() {
        // A cell value of 0 counts as empty, so a grid of only zeros, or a null grid, reports no
        // pixels.
        int[] grid = canvasView.getGrid();
        if (grid == null)
            return false;
        for (int rgb : grid) {
            if (rgb != 0)
                return true;
        }
        return false;
    }

    public final void updateUndoRedo() {
        // Unavailable actions are dimmed to 40% opacity but stay clickable.
        tvUndo.setAlpha(canvasView.canUndo() ? 1f : 0.4f);
        tvRedo.setAlpha(canvasView.canRedo() ? 1f : 0.4f);
    }

    public final void updateToolChips() {
        // tools: 0 pencil, 1 eraser, 2 fill, 3 picker, 4 line, 5 rect
        updateChipStyle(tvPencil, canvasView.getTool() == 0);
        updateChipStyle(tvEraser, canvasView.getTool() == 1);
        updateChipStyle(tvFill, canvasView.getTool() == 2);
        updateChipStyle(tvPicker, canvasView.getTool() == 3);
        updateChipStyle(tvLine, canvasView.getTool() == 4);
        updateChipStyle(tvRect, canvasView.getTool() == 5);
        // Mirror and grid are on/off toggles that share the chip styling with the single-choice
        // drawing tools.
        updateChipStyle(tvMirror, canvasView.isMirror());
        updateChipStyle(tvGrid, showGrid);
    }

    public final void updateChipStyle(TextView tv, boolean selected) {
        tv.setBackgroundResource(selected ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        tv.setTextColor(ContextCompat.getColor(mContext,
                selected ? R.color.white : R.color.text_sub));
    }

    public final void setupPalette() {
        // Two rows that scroll sideways, so the colours wrap column by column.
        rvPalette.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
        paletteAdapter = new PaletteAdapter();
        rvPalette.setAdapter(paletteAdapter);
        // Fills the adapter and picks the first colour of the current brand before any click
        // listener is attached.
        applyBrand(paletteBrand);
        paletteAdapter.setOnItemClickListener((adapter, view, position) -> onPaletteItemClick(adapter, view, position));
    }

    @OnClick({ R.id.tv_pencil, R.id.tv_eraser, R.id.tv_fill, R.id.tv_picker, R.id.tv_line, R.id.tv_rect })
    public void onToolChipClick(TextView tv) {
        switch (tv.getId()) {
            case R.id.tv_pencil:
                canvasView.setTool(PixelCanvasView.TOOL_BRUSH);
                break;
            case R.id.tv_eraser:
                canvasView.setTool(PixelCanvasView.TOOL_ERASER);
                break;
            case R.id.tv_fill:
                canvasView.setTool(PixelCanvasView.TOOL_FILL);
                break;
            case R.id.tv_picker:
                canvasView.setTool(PixelCanvasView.TOOL_PICKER);
                break;
            case R.id.tv_line:
                canvasView.setTool(PixelCanvasView.TOOL_LINE);
                break;
            case R.id.tv_rect:
                canvasView.setTool(PixelCanvasView.TOOL_RECT);
                break;
        }
        updateToolChips();
    }

    @OnClick({ R.id.tv_mirror, R.id.tv_grid, R.id.tv_undo, R.id.tv_redo, R.id.tv_clear, R.id.tv_size })
    public void onActionChipClick(TextView tv) {
        switch (tv.getId()) {
            case R.id.tv_mirror:
                // Mirror is toggled straight on the canvas. Grid visibility is also written to
                // SettingsStore, so syncWithSettings sees no difference on the next resume.
                canvasView.setMirror(!canvasView.isMirror());
                updateToolChips();
                break;
            case R.id.tv_grid:
                showGrid = !showGrid;
                canvasView.setShowGrid(showGrid);
                SettingsStore.setShowGrid(showGrid);
                updateToolChips();
                break;
            case R.id.tv_undo:
                // undo and redo change the history, so both chips are refreshed after each call.
                canvasView.undo();
                updateUndoRedo();
                break;
            case R.id.tv_redo:
                canvasView.redo();
                updateUndoRedo();
                break;
            case R.id.tv_clear:
                showClearDialog();
                break;
            case R.id.tv_size:
                showSizeDialog();
                break;
        }
    }

    @OnClick({ R.id.btn_save, R.id.btn_draft, R.id.btn_stats })
    public void onBottomClick(View v) {
        // The bottom buttons and the top-bar button share one path, and onActionSelected tells
        // them apart by view id.
        onSaveActionClick(v);
    }

    public final void onSaveActionClick(View view) {
        // An empty canvas stops every save and stats action before any action sheet is shown.
        if (!hasPixels()) {
            Toast.makeText(mContext, "画布还是空的，先画点什么吧", Toast.LENGTH_SHORT).show();
            return;
        }
        pendingClickView = view;
        showActionSheet();
    }

    @Override
    public void onActionSelected() {
        if (pendingClickView == null)
            return;
        int id = pendingClickView.getId();
        if (id == R.id.btn_save || id == R.id.topbar_right_btn) {
            showSavePatternDialog();
        } else if (id == R.id.btn_draft) {
            showSaveDraftDialog();
        } else if (id == R.id.btn_stats) {
            openBeadStats();
        }
        pendingClickView = null;
    }

    public final void showSavePatternDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
        builder.setTitle("保存为图纸")
                .setPlaceholder("输入图纸名称，如：小恐龙")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("保存", (dialog, index) -> savePatternFromDialog(builder, dialog, index));
        builder.show();
    }

    private void savePatternFromDialog(QMUIDialog.EditTextDialogBuilder builder,
            QMUIDialog dialog, int index) {
        // With an empty or blank name the method returns before dismiss, so the dialog stays open
        // for another try.
        String name = builder.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mContext, "请输入图纸名称", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();

        PatternModel pattern = new PatternModel();
        pattern.name = name;
        pattern.width = canvasWidth;
        pattern.height = canvasHeight;
        // The pattern stores the current canvas dimensions with the grid, marks its source as the
        // canvas, and uses the current time for both timestamps.
        pattern.setGrid(canvasView.getGrid());
        pattern.source = "canvas";
        pattern.brand = paletteBrand;
        pattern.createTime = System.currentTimeMillis();
        pattern.updateTime = System.currentTimeMillis();
        pattern.save();

        Toast.makeText(mContext, "图纸已保存", Toast.LENGTH_SHORT).show();
        // The pattern id is read after save(), so the editor opens the record that was just
        // inserted.
        PatternEditActivity.startForPattern(mContext, pattern.getId());
    }

    public final void showSaveDraftDialog() {
        // The limit only blocks new drafts. Updating the draft that is already linked is allowed
        // even at the limit.
        if (draftId == null && DraftModel.count() >= DraftModel.MAX_COUNT) {
            Toast.makeText(mContext, "草稿已达上限20个，请先清理", Toast.LENGTH_SHORT).show();
            return;
        }
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(draftId == null ? "保存草稿" : "更新草稿")
                .setPlaceholder("输入草稿名称，如：小恐龙")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("保存", (dialog, index) -> saveDraftFromDialog(builder, dialog, index));
        builder.show();
        // The linked draft's name is prefilled, so saving again without editing keeps the same
        // name.
        if (draftName != null) {
            builder.getEditText().setText(draftName);
        }
    }

    private void saveDraftFromDialog(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog,
            int index) {
        String name = builder.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mContext, "请输入草稿名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saves before dismissing, and an empty name leaves the dialog open, the same way as the
        // pattern dialog.
        saveDraft(name);
        dialog.dismiss();
    }

    public final void openBeadStats() {
        // BeadStatsActivity receives its input through static fields set just before start. The
        // grid is cloned, so later drawing does not change what the stats screen reads.
        BeadStatsActivity.pixels = canvasView.getGrid().clone();
        BeadStatsActivity.extraBrand = paletteBrand;
        BeadStatsActivity.extraTitle = draftName != null ? draftName : "画板作品";
        BeadStatsActivity.patternWidth = canvasWidth;
        BeadStatsActivity.patternHeight = canvasHeight;
        BeadStatsActivity.workId = 0;
        startActivity(new Intent(mContext, BeadStatsActivity.class));
    }

    public final void showClearDialog() {
        // Clearing an empty canvas is refused with a toast instead of opening the confirmation
        // dialog.
        if (!hasPixels()) {
            Toast.makeText(mContext, "画布还是空的", Toast.LENGTH_SHORT).show();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("清空画布")
                .setMessage("确定要清空当前画布内容吗？清空后可撤销恢复。")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("清空", (dialog, index) -> doClearCanvas(dialog, index))
                .show();
    }

    private void doClearCanvas(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // The history is not cleared here, so the clear stays undoable, and updateUndoRedo lights
        // up the undo chip.
        canvasView.clearGrid();
        updateUndoRedo();
    }

    public final void showSizeDialog() {
        // items and sizes are parallel arrays: the menu index picks the side length, so choosing
        // the third entry gives 32 × 32.
        final String[] items = { "16×16", "24×24", "32×32", "48×48", "64×64" };
        final int[] sizes = { 16, 24, 32, 48, 64 };
        new QMUIDialog.MenuDialogBuilder(mContext)
                .setTitle("选择画布尺寸")
                .addItems(items, (dialog, which) -> onSizeSelected(sizes, dialog, which))
                .show();
    }

    private void onSizeSelected(int[] sizes, DialogInterface dialog, int which) {
        dialog.dismiss();
        int size = sizes[which];
        // Choosing the current size does nothing, so the canvas is not wiped for no change.
        if (size == canvasWidth && size == canvasHeight)
            return;
        // A drawn canvas needs confirmation, because resizing replaces the grid with an empty one
        // and also clears the history.
        if (hasPixels()) {
            new QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle("切换尺寸")
                    .setMessage("切换尺寸将清空当前画布内容，确定继续？")
                    .addAction("取消", (dialog2, index) -> dialog2.dismiss())
                    .addAction("确定", (dialog2, index) -> resizeCanvasConfirmed(size, dialog2, index))
                    .show();
        } else {
            resizeCanvas(size);
        }
    }

    private void resizeCanvasConfirmed(int size, QMUIDialog dialog, int index) {
        dialog.dismiss();
        resizeCanvas(size);
    }

    /**
     * Starts a blank square canvas with no history and no draft link, and stores the size as the
     * new default for SettingsStore.
     */
    public final void resizeCanvas(int size) {
        canvasWidth = size;
        canvasHeight = size;
        canvasView.setGrid(new int[canvasWidth * canvasHeight], canvasWidth, canvasHeight);
        canvasView.clearHistory();
        // Unlinking the draft makes the next draft save insert a new record, so the stored draft
        // is not overwritten with a different size.
        draftId = null;
        draftName = null;
        tvSize.setText(canvasWidth + "×" + canvasHeight);
        SettingsStore.setDefaultSize(size);
        updateUndoRedo();
    }

    public final void saveDraft(String name) {
        DraftModel draft = new DraftModel();
        draft.name = name;
        draft.width = canvasWidth;
        draft.height = canvasHeight;
        draft.brand = paletteBrand;
        draft.setGrid(canvasView.getGrid());
        draft.updateTime = System.currentTimeMillis();

        // For a linked draft, the row with draftId is updated and the original createTime is kept.
        // Otherwise the row is inserted and its new id becomes draftId, so a second save of the
        // same drawing updates that row.
        if (draftId != null) {
            draft.createTime = draftCreateTime;
            draft.update(draftId);
        } else {
            draft.createTime = System.currentTimeMillis();
            draft.save();
            draftId = draft.getId();
        }
        // Remembered so the draft dialog and the stats title show this name later.
        draftName = name;
        Toast.makeText(mContext, "草稿已保存", Toast.LENGTH_SHORT).show();
    }

    public final void loadDraft(long id) {
        DraftModel draft = LitePal.find(DraftModel.class, id);
        // A draft id that is missing leaves the current canvas untouched.
        if (draft == null)
            return;
        canvasWidth = draft.width;
        canvasHeight = draft.height;
        canvasView.setGrid(draft.getGrid(), canvasWidth, canvasHeight);
        // Clearing the history stops undo from stepping back into the drawing that was on screen
        // before the load.
        canvasView.clearHistory();
        draftId = draft.getId();
        draftName = draft.name;
        draftCreateTime = draft.createTime;
        tvSize.setText(canvasWidth + "×" + canvasHeight);
        // Uses the draft's own brand. applyBrand falls back to the default brand when this is
        // null, and it also resets the paint colour to that brand's first bead.
        applyBrand(draft.brand);
        updateUndoRedo();
    }

    public final void syncWithSettings() {
        boolean settingsGrid = SettingsStore.isShowGrid();
        if (settingsGrid != showGrid) {
            showGrid = settingsGrid;
            canvasView.setShowGrid(showGrid);
            updateToolChips();
        }
        // Size and brand defaults are applied only to a blank canvas that is not linked to a
        // draft, so changing settings never discards or reshapes existing work.
        if (!hasPixels() && draftId == null) {
            int newSize = SettingsStore.getDefaultSize();
            // Only the width is compared, because canvases built here are always square.
            if (newSize != canvasWidth) {
                canvasWidth = newSize;
                canvasHeight = newSize;
                canvasView.setGrid(new int[canvasWidth * canvasHeight], canvasWidth, canvasHeight);
                canvasView.clearHistory();
                tvSize.setText(canvasWidth + "×" + canvasHeight);
            }
            String newBrand = SettingsStore.getDefaultBrand();
            if (!newBrand.equals(paletteBrand)) {
                applyBrand(newBrand);
            }
        }
    }

    public final void applyBrand(String brand) {
        if (brand == null)
            brand = SettingsStore.getDefaultBrand();
        paletteBrand = brand;
        java.util.List<BeadColor> colors = BeadPalette.getPalette(brand);
        paletteAdapter.setData(colors);
        // Selects the brand's first colour as both the paint colour and the highlighted chip. An
        // empty palette clears the highlight but keeps the previous paint colour.
        if (!colors.isEmpty()) {
            canvasView.setPaintColor(colors.get(0).rgb);
            paletteAdapter.setSelectedCode(colors.get(0).code);
        } else {
            paletteAdapter.setSelectedCode(null);
        }
    }

    private void onPaletteItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item is ignored, so neither the paint colour nor the selection
        // changes.
        BeadColor color = paletteAdapter.getItem(position);
        if (color == null)
            return;
        canvasView.setPaintColor(color.rgb);
        paletteAdapter.setSelectedCode(color.code);
    }
}
