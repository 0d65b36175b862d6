/*
 * Robolectric tests of the canvas tab, opened in MainActivity: drawing tools, mirror, undo
 * history, clear, size change, saving patterns and drafts, loading a draft, and settings applied
 * on resume. They reuse prepare, tap and drag from PatternScreensTest. Each test keeps the
 * activity controller so it can pause and resume the activity and make the tab reload.
 */
package tai.mengzhu.circle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.click;
import static tai.mengzhu.circle.Screens.clickInDialog;
import static tai.mengzhu.circle.Screens.dialog;
import static tai.mengzhu.circle.activty.PatternScreensTest.drag;
import static tai.mengzhu.circle.activty.PatternScreensTest.prepare;
import static tai.mengzhu.circle.activty.PatternScreensTest.tap;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.util.SettingsStore;
import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.activty.BeadStatsActivity;
import tai.mengzhu.circle.activty.PatternEditActivity;
import tai.mengzhu.circle.entity.DraftModel;
import tai.mengzhu.circle.entity.PatternModel;
import tai.mengzhu.circle.view.PixelCanvasView;

@RunWith(RobolectricTestRunner.class)
public class CanvasTabTest {

    private ActivityController<MainActivity> controller;

    private Tab2Frament openCanvas() {
        // The "tab" extra of 1 opens the activity on the canvas tab; prepare runs after setup,
        // once the canvas view exists.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", 1)).setup();
        Tab2Frament tab = (Tab2Frament) controller.get().tabs[1];
        prepare(tab.canvasView);
        return tab;
    }

    private static EditText input() {
        return dialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input);
    }

    @Test
    public void toolsMirrorHistoryClearAndSize() {
        Tab2Frament tab = openCanvas();
        PixelCanvasView c = tab.canvasView;
        // The canvas starts 16 cells wide. first is the first palette colour, which the brush
        // paints with.
        assertEquals(16, tab.canvasWidth);
        int first = tab.paletteAdapter.getItem(0).rgb;

        click(tab.tvMirror);
        tap(c, 1, 0);
        assertEquals(first, c.getGrid()[1]);
        // With mirror on, tapping (1,0) also paints index 14, since 16 − 1 − 1 = 14 in the same
        // row.
        assertEquals(first, c.getGrid()[14]);
        click(tab.tvMirror);
        click(tab.tvLine);
        drag(c, 0, 2, 3, 2);
        // The line from (0,2) to (3,2) reaches index 2 × 16 + 3 = 35.
        assertEquals(first, c.getGrid()[2 * 16 + 3]);
        click(tab.tvRect);
        drag(c, 5, 5, 7, 7);
        assertEquals(first, c.getGrid()[5 * 16 + 7]);
        // The rect from (5,5) to (7,7) paints corner index 87 but leaves centre (6,6), index 102,
        // empty, so only the outline is drawn.
        assertEquals(0, c.getGrid()[6 * 16 + 6]);
        click(tab.tvUndo);
        assertEquals(0, c.getGrid()[5 * 16 + 7]);
        click(tab.tvRedo);
        assertEquals(first, c.getGrid()[5 * 16 + 7]);
        click(tab.tvGrid);
        // The grid toggle is saved in the settings.
        assertFalse(SettingsStore.isShowGrid());

        click(tab.tvClear);
        clickInDialog("清空");
        assertFalse(tab.hasPixels());
        click(tab.tvUndo);
        // Clearing goes on the undo history, so one undo brings the pixels back.
        assertTrue(tab.hasPixels());

        click(tab.tvSize);
        clickInDialog("32×32");
        clickInDialog("确定");
        assertEquals(32, tab.canvasWidth);
        assertEquals(32 * 32, c.getGrid().length);
        // Resizing to 32×32 gives 1024 cells, drops the undo history and saves 32 as the default
        // size.
        assertFalse(c.canUndo());
        assertEquals(32, SettingsStore.getDefaultSize());
    }

    @Test
    public void savesAPatternWithANameAndOpensTheEditor() {
        Tab2Frament tab = openCanvas();
        click(controller.get().findViewById(com.hkyd.dawgafawdwa.R.id.btn_save));
        // Saving an empty canvas only shows a toast.
        assertEquals("画布还是空的，先画点什么吧", ShadowToast.getTextOfLatestToast());
        tap(tab.canvasView, 0, 0);
        click(controller.get().findViewById(com.hkyd.dawgafawdwa.R.id.btn_save));
        clickInDialog("保存");
        // Saving with no name stores nothing; a name is needed first.
        assertEquals(0, PatternModel.count());
        input().setText("小恐龙");
        clickInDialog("保存");
        PatternModel saved = PatternModel.loadAll("canvas", PatternModel.SORT_UPDATE).get(0);
        assertEquals("小恐龙", saved.name);
        Intent editor = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PatternEditActivity.class.getName(), editor.getComponent().getClassName());
        // The saved canvas pattern opens in the editor under its new id.
        assertEquals(saved.getId(), editor.getLongExtra("patternId", 0));

        click(controller.get().findViewById(com.hkyd.dawgafawdwa.R.id.btn_stats));
        // The stats handover holds the canvas pixels, of which only the tapped cell is non-zero.
        assertEquals(1, Arrays.stream(BeadStatsActivity.pixels).filter(v -> v != 0).count());
    }

    @Test
    public void savesAndUpdatesADraftUpToTwentyAndLoadsOneFromTheList() {
        Tab2Frament tab = openCanvas();
        tap(tab.canvasView, 0, 0);
        click(controller.get().findViewById(com.hkyd.dawgafawdwa.R.id.btn_draft));
        input().setText("草稿一");
        clickInDialog("保存");
        assertEquals(1, DraftModel.count());
        tap(tab.canvasView, 1, 0);
        click(controller.get().findViewById(com.hkyd.dawgafawdwa.R.id.btn_draft));
        // A second draft save offers the last draft name and updates that draft, so the count
        // stays 1 and the new cell 1 is kept.
        assertEquals("草稿一", input().getText().toString());
        clickInDialog("保存");
        assertEquals(1, DraftModel.count());
        assertTrue(DraftModel.loadAll().get(0).getGrid()[1] != 0);

        DraftModel other = new DraftModel();
        other.name = "别的";
        other.width = other.height = 24;
        other.setGrid(new int[24 * 24]);
        other.brand = "进口M";
        other.save();
        Tab2Frament.pendingDraftId = other.getId();
        // The draft id is handed over through the static pendingDraftId; on resume the tab loads
        // that draft's size, brand and name.
        controller.pause().resume();
        assertEquals(24, tab.canvasWidth);
        assertEquals("进口M", tab.paletteBrand);
        assertEquals("别的", tab.draftName);

        // Blank drafts fill the store up to MAX_COUNT, so the next draft save is refused with the
        // limit toast.
        for (int i = DraftModel.count(); i < DraftModel.MAX_COUNT; i++) new DraftModel().save();
        click(tab.tvSize);
        clickInDialog("16×16");
        tap(tab.canvasView, 0, 0);
        click(controller.get().findViewById(com.hkyd.dawgafawdwa.R.id.btn_draft));
        assertEquals("草稿已达上限20个，请先清理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsReachAnEmptyUnboundCanvas() {
        Tab2Frament tab = openCanvas();
        SettingsStore.setDefaultSize(48);
        SettingsStore.setDefaultBrand("国产B");
        // After resume the tab shows the new default size and brand, and the first palette code is
        // then a "B-" code.
        controller.pause().resume();
        assertEquals(48, tab.canvasWidth);
        assertEquals("国产B", tab.paletteBrand);
        assertTrue(tab.paletteAdapter.getItem(0).code.startsWith("B-"));
    }
}
