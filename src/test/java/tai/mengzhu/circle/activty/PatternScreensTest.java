/*
 * Robolectric tests that drive the pattern editor, detail, colour-match and bead-stats screens
 * through their views, then check the stored models, settings, toasts and started intents. The
 * static helpers prepare, tap and drag turn cell coordinates into touch events on a
 * PixelCanvasView, and CanvasTabTest reuses them. Some screens take their input from static fields
 * that are set before launch, such as BeadStatsActivity.pixels and ColorMatchActivity.beadColors.
 * The tests also read those fields after a click to check what one screen hands to the next.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.click;
import static tai.mengzhu.circle.Screens.clickInDialog;
import static tai.mengzhu.circle.Screens.dialog;
import static tai.mengzhu.circle.Screens.savePattern;
import static tai.mengzhu.circle.Screens.waitFor;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.hkyd.dawgafawdwa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.util.SettingsStore;
import tai.mengzhu.circle.entity.FavoriteModel;
import tai.mengzhu.circle.entity.PatternModel;
import tai.mengzhu.circle.view.PixelCanvasView;

@RunWith(RobolectricTestRunner.class)
public class PatternScreensTest {
    /**
     * Opaque ARGB cell colours; a cell value of 0 is an empty cell, which the bead counts below
     * leave out.
     */
    static final int RED = 0xFFE03131, BLUE = 0xFF2196F3;

    @Before
    public void grantStorage() {
        // Grants the permission on the shadow application before every test; the export assertions
        // expect the success toast with it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lays the canvas out at 400×400 and draws it once, which fixes its cell size. */
    public static void prepare(PixelCanvasView canvas) {
        canvas.layout(0, 0, 400, 400);
        // tap and drag read cellSize, offsetX and offsetY, so this must run before them.
        canvas.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    }

    /** A press and release on cell (x, y). */
    public static void tap(PixelCanvasView canvas, int x, int y) {
        drag(canvas, x, y, x, y);
    }

    /**
     * Each cell is mapped to its pixel centre, offset + (cell + 0.5) × cellSize. With cellSize 25
     * and offset 0, cell 2 maps to 62.5. The canvas gets one DOWN at the start cell and one MOVE
     * and one UP at the end cell, so line and rect tools see only the two end points. All three
     * events share one timestamp.
     */
    public static void drag(PixelCanvasView canvas, int x0, int y0, int x1, int y1) {
        float s = canvas.cellSize;
        long t = SystemClock.uptimeMillis();
        float ax = canvas.offsetX + (x0 + .5f) * s, ay = canvas.offsetY + (y0 + .5f) * s;
        float bx = canvas.offsetX + (x1 + .5f) * s, by = canvas.offsetY + (y1 + .5f) * s;
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ax, ay, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bx, by, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bx, by, 0));
    }

    private static PatternEditActivity openEditor(Intent intent) {
        // setup() runs the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(PatternEditActivity.class, intent).setup().get();
    }

    @Test
    public void editorToolsHistoryPaletteSaveAndHandOver() {
        // A 3×3 grid with RED at index 4 (cell 1,1) and BLUE at index 8 (cell 2,2). The palette
        // bar is expected to hold one entry for each of these two colours.
        PatternModel p = savePattern("心", PatternModel.SOURCE_IMAGE, 3, 3, new int[]{0, 0, 0, 0, RED, 0, 0, 0, BLUE});
        PatternEditActivity a = openEditor(new Intent().putExtra("patternId", p.getId()));
        PixelCanvasView c = a.canvas;
        prepare(c);
        assertEquals(2, a.paletteBar.getChildCount());

        tap(c, 0, 0);
        assertEquals(a.paintColor, c.getGrid()[0]);
        click(a.toolPicker);
        // The picker takes RED from cell (1,1) and returns the tool to the brush.
        tap(c, 1, 1);
        assertEquals(RED, a.paintColor);
        assertEquals(PixelCanvasView.TOOL_BRUSH, c.getTool());
        click(a.toolFill);
        // The fill starts at empty cell (2,0), index 2, and spreads through the empty cells to
        // index 1. It stops at BLUE, which keeps index 8.
        tap(c, 2, 0);
        assertEquals(RED, c.getGrid()[1]);
        assertEquals(BLUE, c.getGrid()[8]);
        click(a.toolEraser);
        tap(c, 1, 1);
        assertEquals(0, c.getGrid()[4]);
        // Undo restores the erased RED at index 4, and redo clears it again.
        click(a.btnUndo);
        assertEquals(RED, c.getGrid()[4]);
        click(a.btnRedo);
        assertEquals(0, c.getGrid()[4]);
        click(a.btnGrid);
        assertFalse(c.showGrid);

        click(a.findViewById(R.id.btn_save));
        // The pattern was opened by id, so saving overwrites that row in place; the count stays at
        // 1.
        assertArrayEquals(c.getGrid(), PatternModel.getById(p.getId()).getGrid());
        assertEquals(1, PatternModel.count());

        click(a.findViewById(R.id.btn_export));
        assertEquals("已导出到相册", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.btn_stats));
        // The grid, id and width reach the stats screen through its static fields, not through
        // intent extras.
        assertEquals(BeadStatsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertArrayEquals(c.getGrid(), BeadStatsActivity.pixels);
        assertEquals(p.getId(), BeadStatsActivity.workId);
        assertEquals(3, BeadStatsActivity.patternWidth);
        click(a.findViewById(R.id.btn_match));
        Intent match = shadowOf(a).getNextStartedActivity();
        assertEquals(p.getId(), match.getLongExtra("patternId", 0));
        assertEquals(3, ColorMatchActivity.patternHeight);
        click(a.btnQversion);
        assertEquals(p.getId(), shadowOf(a).getNextStartedActivity().getLongExtra("sourcePatternId", 0));
    }

    @Test
    public void editorSavesATemplateUnderANameAndRefusesABlankOne() {
        // The editor opens from a template, so saving asks for a name and shows the template's
        // name as the default.
        PatternEditActivity a = openEditor(new Intent().putExtra("templateId", 2));
        click(a.findViewById(R.id.btn_save));
        EditText name = dialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input);
        assertEquals("五角星", name.getText().toString());
        name.setText("  ");
        // A name of only spaces is refused with a toast, and nothing is stored.
        clickInDialog("保存");
        assertEquals("请输入图纸名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PatternModel.count());
        name.setText("我的星星");
        clickInDialog("保存");
        PatternModel saved = PatternModel.loadAll("template", PatternModel.SORT_UPDATE).get(0);
        assertEquals("我的星星", saved.name);
        // The new row is saved under source "template", and the editor takes on its id.
        assertEquals(saved.getId(), a.patternId);
    }

    @Test
    public void detailShowsThePatternFavouritesAndDeletesAfterAsking() {
        PatternModel p = savePattern("花", PatternModel.SOURCE_CANVAS, 2, 2, new int[]{RED, 0, BLUE, BLUE});
        // Purchase ticks are stored for the pattern so the test can check later that deleting it
        // clears them.
        SettingsStore.savePurchase(p.getId(), new java.util.HashSet<>(Arrays.asList("A-16")));
        org.robolectric.android.controller.ActivityController<PatternDetailActivity> controller =
                Robolectric.buildActivity(PatternDetailActivity.class, new Intent().putExtra("patternId", p.getId())).setup();
        PatternDetailActivity a = controller.get();
        assertEquals("花", a.tvName.getText().toString());
        // The 2×2 grid has one empty cell, so the count is 3 beads.
        assertEquals("尺寸 2×2 · 共 3 颗", a.tvInfo1.getText().toString());
        assertTrue(a.tvInfo2.getText().toString().endsWith("来源：画板创作"));
        assertTrue(a.imgPattern.getDrawable() != null);

        click(a.favoriteButton);
        assertTrue(FavoriteModel.isFavorited(p.getId()));
        assertEquals("已收藏", a.favoriteButton.getText().toString());

        click(a.findViewById(R.id.btn_edit));
        assertEquals(p.getId(), shadowOf(a).getNextStartedActivity().getLongExtra("patternId", 0));
        click(a.findViewById(R.id.btn_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());

        p.name = "新名字";
        p.update(p.getId());
        // The name is changed in the store behind the screen; pause and resume make the screen
        // show the new value.
        controller.pause().resume();
        assertEquals("新名字", a.tvName.getText().toString());

        click(a.findViewById(R.id.btn_delete));
        // Delete only asks first: the row stays until "删除" is confirmed. After that the pattern,
        // its favourite and its purchase ticks are gone, and the screen finishes.
        assertEquals(1, PatternModel.count());
        clickInDialog("删除");
        assertNull(PatternModel.getById(p.getId()));
        assertFalse(FavoriteModel.isFavorited(p.getId()));
        assertTrue(SettingsStore.getPurchase(p.getId()).isEmpty());
        assertTrue(a.isFinishing());
    }

    @Test
    public void colourMatchCountsRecountsPerBrandAndShares() throws Exception {
        PatternModel p = savePattern("猫", PatternModel.SOURCE_IMAGE, 2, 2, new int[]{RED, RED, BLUE, 0});
        // The colour-match screen reads its grid, size and title from static fields, which must be
        // set before buildActivity.
        ColorMatchActivity.beadColors = p.getGrid();
        ColorMatchActivity.patternWidth = 2;
        ColorMatchActivity.patternHeight = 2;
        ColorMatchActivity.defaultTitle = "猫";
        ColorMatchActivity a = Robolectric.buildActivity(ColorMatchActivity.class,
                new Intent().putExtra("brand", "国产A").putExtra("patternId", p.getId())).setup().get();
        // beadCounts stays null until the count is done, so the test polls for it.
        waitFor(() -> a.beadCounts != null);
        // {RED, RED, BLUE, 0} gives 3 beads in 2 colours, one adapter row per colour.
        assertEquals("共 3 颗豆 · 2 种颜色", a.tvSummary.getText().toString());
        assertEquals(2, a.adapter.getItemCount());

        click(a.tvBrandB);
        waitFor(() -> "国产B".equals(a.tvBrandLabel.getText().toString()));
        assertTrue(a.beadCounts.get(0).bead.code.startsWith("B-"));
        // Switching brand recounts against "B-" codes and also saves the brand on the pattern row.
        assertEquals("国产B", PatternModel.getById(p.getId()).brand);

        click(tai.mengzhu.circle.Screens.row(a.rv, 0));
        // Row 0 is the colour with 2 beads, and 2 of 3 is 66.7%, which the dialog shows as 67%.
        assertTrue(tai.mengzhu.circle.Screens.dialogShows("用量 2 颗，占总量 67%"));

        click(a.findViewById(R.id.btn_purchase));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The share chooser wraps the real intent in EXTRA_INTENT, so the list text is read from
        // the inner intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("采购清单"));
        click(a.findViewById(R.id.btn_export));
        assertEquals("已导出到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beadStatsSummarisesAndKeepsTicksPerPattern() {
        BeadStatsActivity.pixels = new int[]{RED, RED, RED, BLUE, 0, 0};
        BeadStatsActivity.extraBrand = "国产A";
        BeadStatsActivity.extraTitle = "统计";
        BeadStatsActivity.patternWidth = 3;
        BeadStatsActivity.patternHeight = 2;
        BeadStatsActivity.workId = 42;
        // No intent is passed: this screen takes all its input from the static fields set above.
        BeadStatsActivity a = Robolectric.buildActivity(BeadStatsActivity.class).setup().get();
        // Four of the six cells are non-zero, so there are 4 beads in 2 colours on a 3×2 grid, and
        // the chart shows one bar for each colour.
        assertEquals("4", a.tvTotalBeads.getText().toString());
        assertEquals("2", a.tvColorCount.getText().toString());
        assertEquals("3×2", a.tvSize.getText().toString());
        assertEquals("1分钟", a.tvTime.getText().toString());
        assertEquals(2, a.barContainer.getChildCount());

        click(tai.mengzhu.circle.Screens.row(a.rv, 0).findViewById(R.id.cb_check));
        // Ticking row 0 adds that bead's code to the purchase set kept under workId 42.
        assertTrue(SettingsStore.getPurchase(42).contains(a.colorCounts.get(0).bead.code));

        click(a.findViewById(R.id.btn_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        click(a.findViewById(R.id.btn_export));
        assertEquals("已导出到相册", ShadowToast.getTextOfLatestToast());
    }
}
