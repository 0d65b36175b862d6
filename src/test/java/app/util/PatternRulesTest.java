/*
 * Checks the pattern rules against real Android graphics. The tests cover nearest-bead matching
 * and brand palettes, colour counting, colour reduction and bead mapping, grid rendering, template
 * grids, canvas fill, mirroring and lines, the undo history, the slider check view, and an image
 * target's animation. Each test builds its own inputs. The canvas helper supplies a blank grid
 * with red paint.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.image.loader.request.target.DrawableImageTarget;

import tai.mengzhu.circle.entity.BeadColor;
import tai.mengzhu.circle.entity.BeadColorCount;
import tai.mengzhu.circle.entity.BeadPalette;
import tai.mengzhu.circle.entity.TemplateModel;
import tai.mengzhu.circle.view.PixelCanvasView;
import tai.mengzhu.circle.view.VerifyView;

/**
 * Robolectric's native graphics mode makes Bitmap and Canvas draw for real, so getPixel returns
 * what was painted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternRulesTest {

    @Test
    public void nearestBeadAndBrandShift() {
        // Near-white and near-black snap to brand A's A-01 and A-07. Brand B's entry at index 12
        // maps back to itself as B-13, so codes count from 1 while list indices count from 0.
        assertEquals("A-01", BeadPalette.findNearest(0xFFFEFEFE, BeadPalette.BRAND_A).code);
        assertEquals("A-07", BeadPalette.findNearest(0xFF050505, BeadPalette.BRAND_A).code);
        assertEquals("B-13", BeadPalette.findNearest(BeadPalette.getPalette(BeadPalette.BRAND_B).get(12).rgb, BeadPalette.BRAND_B).code);

        List<BeadColor> a = BeadPalette.getPalette(BeadPalette.BRAND_A);
        List<BeadColor> m = BeadPalette.getPalette(BeadPalette.BRAND_M);
        // Brand A has 48 colours. Brand M shares entry 3 with A but has its own colour at entry
        // 12, which also differs from B's. A brand name not in the list falls back to brand A,
        // whose last code is A-48.
        assertEquals(48, a.size());
        assertEquals("#FF6B35", a.get(12).hex);
        assertEquals(a.get(3).rgb, m.get(3).rgb);
        assertNotEquals(a.get(12).rgb, m.get(12).rgb);
        assertNotEquals(m.get(12).rgb, BeadPalette.getPalette(BeadPalette.BRAND_B).get(12).rgb);
        assertEquals("A-48", BeadPalette.getPalette("其他").get(47).code);
    }

    @Test
    public void countingMergesColoursOfOneBeadSkipsEmptyAndSortsByCount() {
        int red = 0xFFE03131;
        // Of six pixels, the three reds fall to one bead, since red+1 only changes the lowest blue
        // bit. That gives A-17 with count 3, and blue with count 1. The two zero pixels are not
        // counted, so there are two entries, largest count first.
        List<BeadColorCount> counts = BitmapUtils.countBeadColors(
                new int[]{red, red + 1, 0, 0xFF2196F3, red, 0}, BeadPalette.BRAND_A);
        assertEquals(2, counts.size());
        assertEquals(3, counts.get(0).count);
        assertEquals("A-17", counts.get(0).bead.code);
        assertEquals(1, counts.get(1).count);
        // 15 maps to 2, and 4 maps to 1 rather than 0.
        assertEquals(2, BitmapUtils.scaleDownByTen(15));
        assertEquals(1, BitmapUtils.scaleDownByTen(4));
    }

    @Test
    public void reductionKeepsAtMostTheColourCountAndMappingUsesOnlyBeads() {
        int[] px = new int[64];
        // 64 varied colours, with pixel 0 set to 0 so the test can check that zero is left alone.
        for (int i = 0; i < px.length; i++) px[i] = Color.rgb(i * 4, 255 - i * 4, (i * 37) % 256);
        px[0] = 0;
        BitmapUtils.reduceColors(px, 5);
        Set<Integer> left = new HashSet<>();
        for (int p : px) if (p != 0) left.add(p);
        // At most 5 non-zero colours remain, and pixel 0 is still 0.
        assertTrue(left.size() <= 5);
        assertEquals(0, px[0]);

        int[] few = {Color.RED, Color.RED, Color.BLUE};
        // With fewer colours than the limit (2 of 8), red comes back unchanged.
        BitmapUtils.reduceColors(few, 8);
        assertEquals(Color.RED, few[0]);

        Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.TRANSPARENT);
        // Even a fully transparent 20×10 photo yields 32 cells (8 times 4), and each one is a
        // brand A bead colour.
        int[] beads = BitmapUtils.toBeadPixels(photo, 8, 4, 4, BeadPalette.BRAND_A);
        assertEquals(32, beads.length);
        Set<Integer> palette = new HashSet<>();
        for (BeadColor c : BeadPalette.getPalette(BeadPalette.BRAND_A)) palette.add(c.rgb);
        for (int b : beads) assertTrue(palette.contains(b));
    }

    @Test
    public void renderingDrawsCellsOnTheBackgroundWithOptionalLines() {
        // A 2×2 grid at 10 px per cell gives a 20 px image. Pixel (5,5) lies in cell 0, which is
        // red. Pixel (15,5) lies in cell 1, which is 0 and so shows the white background. Pixel
        // (15,15) lies in cell 3, which is blue.
        Bitmap out = BitmapUtils.renderBeadImage(new int[]{Color.RED, 0, 0, Color.BLUE}, 2, 2, 10, false, Color.WHITE, Color.GRAY);
        assertEquals(20, out.getWidth());
        assertEquals(Color.RED, out.getPixel(5, 5));
        assertEquals(Color.WHITE, out.getPixel(15, 5));
        assertEquals(Color.BLUE, out.getPixel(15, 15));
        Bitmap wide = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // A 100×80 bitmap gives an 80-wide thumbnail. A title with three text lines renders at 750
        // by 316.
        assertEquals(80, BitmapUtils.makeThumbnail(wide, 1.2f, 3, 1.4f, true).getWidth());
        Bitmap text = ShareExport.renderTextImage("标题", "一\n二\n三");
        assertEquals(750, text.getWidth());
        assertEquals(316, text.getHeight());
    }

    @Test
    public void templatesBuildTheirGridsFromRowsAndLegend() {
        List<TemplateModel> all = TemplateModel.getAll();
        // There are 15 templates, each with a grid of exactly width times height cells.
        assertEquals(15, all.size());
        for (TemplateModel t : all) assertEquals(t.width * t.height, t.toGrid().length);
        TemplateModel heart = TemplateModel.getById(1);
        int[] grid = heart.toGrid();
        assertEquals(0, grid[0]);
        // In template 1, the first cell is empty and cell 3 is the red 0xFFE03131. Index 5*16+2 is
        // row 5, column 2 on a grid 16 wide. Id 99 gives null.
        assertEquals(0xFFE03131, grid[3]);
        assertEquals(0xFFFFB3C6, grid[5 * 16 + 2]);
        assertEquals(null, TemplateModel.getById(99));
        TemplateModel diamond = TemplateModel.getById(12);
        // In template 12, a cell is 0 exactly where its row string has '.', reading row i / width
        // and column i % width.
        int[] cells = diamond.toGrid();
        for (int i = 0; i < cells.length; i++) {
            boolean blank = diamond.rows[i / diamond.width].charAt(i % diamond.width) == '.';
            assertEquals(blank, cells[i] == 0);
        }
    }

    private static PixelCanvasView canvas(int w, int h) {
        PixelCanvasView c = new PixelCanvasView(RuntimeEnvironment.getApplication());
        // A blank w×h grid, all zero, with red as the paint colour.
        c.setGrid(new int[w * h], w, h);
        c.setPaintColor(Color.RED);
        return c;
    }

    @Test
    public void fillStopsAtOtherColoursAndMirrorsAcrossTheMiddle() {
        PixelCanvasView c = canvas(5, 3);
        // Column 2 of the 5×3 grid (indices 2, 7 and 12) becomes a blue wall.
        c.getGrid()[2] = c.getGrid()[7] = c.getGrid()[12] = Color.BLUE;
        c.setTool(PixelCanvasView.TOOL_FILL);
        // Filling from (0,0) turns the left region red, for example index 6 at (1,1). The fill
        // stops at the wall, so index 4 at (4,0) stays 0.
        c.floodFill(0, 0);
        assertEquals(Color.RED, c.getGrid()[5 + 1]);
        assertEquals(0, c.getGrid()[4]);
        c.setMirror(true);
        c.setPaintColor(Color.GREEN);
        // With mirror on, the fill at x 0 is repeated at x 4 across the middle column of a 5-wide
        // grid. Index 4 turns green while the wall stays blue.
        c.floodFill(0, 0);
        assertEquals(Color.GREEN, c.getGrid()[4]);
        assertEquals(Color.BLUE, c.getGrid()[2]);

        c.setTool(PixelCanvasView.TOOL_BRUSH);
        // A brush line from (0,0) to (2,2) paints the diagonal cells in between. That includes
        // (2,2), which was part of the blue wall.
        c.plotLine(0, 0, 2, 2);
        assertEquals(Color.GREEN, c.getGrid()[5 * 1 + 1]);
        assertEquals(Color.GREEN, c.getGrid()[5 * 2 + 2]);
    }

    @Test
    public void historyKeepsThirtyStepsAndANewEditDropsRedo() {
        PixelCanvasView c = canvas(2, 1);
        // 35 edits, each saved before it is made, so the snapshots hold the values 0 to 34.
        for (int i = 1; i <= 35; i++) {
            c.pushUndo();
            c.getGrid()[0] = i;
        }
        int undone = 0;
        while (c.canUndo()) {
            c.undo();
            undone++;
        }
        // Only the last 30 snapshots survive, holding 5 to 34. Undoing all of them ends at 5, with
        // redo steps now available.
        assertEquals(30, undone);
        assertEquals(5, c.getGrid()[0]);
        assertTrue(c.canRedo());
        // A new snapshot drops the redo steps. clearGrid zeroes the cell, and undo brings back the
        // 5 saved just before. clearHistory then empties both stacks.
        c.pushUndo();
        assertFalse(c.canRedo());
        c.clearGrid();
        assertEquals(0, c.getGrid()[0]);
        c.undo();
        assertEquals(5, c.getGrid()[0]);
        c.clearHistory();
        assertFalse(c.canUndo() || c.canRedo());
    }

    @Test
    public void sliderCheckMatchesTheGapAndKeepsThePictureOpaque() {
        // Stripes three pixels wide, alternating red and blue, so drawing from the wrong offset
        // shows a different colour.
        Bitmap stripes = Bitmap.createBitmap(36, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 36; x++) {
            for (int y = 0; y < 20; y++) stripes.setPixel(x, y, x % 6 < 3 ? Color.RED : Color.BLUE);
        }
        VerifyView view = new VerifyView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(stripes);
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 200);
        view.draw(new Canvas(Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888)));
        // On a 360×200 view, the first draw sets the slider size to 50.
        assertEquals(50, view.getSliderSize());

        Bitmap second = Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(second));
        // The top-right corner is fully opaque.
        assertEquals(255, Color.alpha(second.getPixel(359, 0)));
        int y = view.sliderY + 10;
        // On row sliderY+10, the pixel ten pixels into the slider equals the scaled picture at the
        // gap's x plus 10, so the slider shows the gap's contents.
        assertEquals(view.scaledBitmap.getPixel(view.getCorrectMoveX() + 10, y), second.getPixel(10, y));

        // 310 (360 minus the 50 slider) is the full travel, so this percent puts the slider
        // exactly on the gap.
        view.setMovePercent((double) view.getCorrectMoveX() / (360 - 50));
        assertTrue(view.isWithinTolerance(0.1));
        // The gap is placed at random: move to whichever end lies farther from it.
        view.setMovePercent(view.getCorrectMoveX() < (360 - 50) / 2 ? 1 : 0);
        // The farther end is at least 155 pixels, half the travel, away from the gap, which falls
        // outside a 0.1 tolerance.
        assertFalse(view.isWithinTolerance(0.1));

        // Swapping the image, drawing, resetting and drawing again must leave the current source
        // bitmap unrecycled.
        view.setImageBitmap(Bitmap.createBitmap(new int[360 * 200], 360, 200, Bitmap.Config.ARGB_8888));
        view.draw(new Canvas(second));
        view.reset();
        view.draw(new Canvas(second));
        assertFalse(view.sourceBitmap.isRecycled());
    }

    @Test
    public void imageTargetStopsItsAnimationWhenCleared() {
        class Spinner extends ColorDrawable implements Animatable {
            boolean running;
            @Override public void start() { running = true; }
            @Override public void stop() { running = false; }
            @Override public boolean isRunning() { return running; }
        }
        Spinner spinner = new Spinner();
        DrawableImageTarget target = new DrawableImageTarget(new ImageView(RuntimeEnvironment.getApplication()));
        // An Animatable drawable starts when the target receives it and stops when the load is
        // cleared.
        target.onResourceReady(spinner, null);
        assertTrue(spinner.isRunning());
        target.onLoadCleared(null);
        assertFalse(spinner.isRunning());
    }
}
