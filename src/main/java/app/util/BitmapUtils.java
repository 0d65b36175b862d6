/*
 * Turns a source bitmap into a grid of bead colours and draws previews of it. toBeadPixels scales
 * the image to the grid size and forces every pixel opaque. reduceColors then median-cuts the
 * distinct colours down to at most maxColors averages, and mapToPalette swaps each colour for the
 * nearest BeadPalette colour of the given brand. countBeadColors tallies such an array per bead
 * code, renderBeadImage draws it as filled cells with optional grid lines, and makeThumbnail
 * builds a separate square mosaic preview. In every pixel array the value 0 means an empty cell,
 * which is skipped when counting, mapping, reducing and drawing.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tai.mengzhu.circle.entity.BeadColor;
import tai.mengzhu.circle.entity.BeadColorCount;
import tai.mengzhu.circle.entity.BeadPalette;

/** 图片处理工具 */
public class BitmapUtils {

    /** 统计每种拼豆色的像素数，按数量降序排序 */
    public static List<BeadColorCount> countBeadColors(int[] pixels, String brand) {
        // Exact ARGB values are tallied first, so findNearest runs once per distinct colour and
        // not once per pixel.
        Map<Integer, Integer> raw = new HashMap<>();
        for (int rgb : pixels) {
            if (rgb == 0) continue; // 透明=留空，不算拼豆
            raw.put(rgb, raw.containsKey(rgb) ? raw.get(rgb) + 1 : 1);
        }
        // The key is the bead code because several source colours can land on the same bead and
        // their counts merge here. For example, two shades with 5 and 3 pixels that map to one
        // code give a single entry of 8.
        Map<String, BeadColorCount> map = new HashMap<>();
        for (Map.Entry<Integer, Integer> e : raw.entrySet()) {
            BeadColor bc = BeadPalette.findNearest(e.getKey(), brand);
            BeadColorCount c = map.get(bc.code);
            if (c == null) {
                map.put(bc.code, new BeadColorCount(bc, e.getValue()));
            } else {
                c.count += e.getValue();
            }
        }
        List<BeadColorCount> list = new ArrayList<>(map.values());
        // Sorting is by count in descending order, so the most-used bead comes first in the list.
        Collections.sort(list, (a, b) -> b.count - a.count);
        return list;
    }

    /**
     * Channel 0 gives red and 1 gives green; any other value gives blue. reduceColors uses this as
     * the sort key along the widest axis.
     */
    public static int getChannel(int c, int ch) {
        return ch == 0 ? Color.red(c) : (ch == 1 ? Color.green(c) : Color.blue(c));
    }

    public static int[] toBeadPixels(Bitmap src, int w, int h, int maxColors, String brand) {
        // Passing true scales with bilinear filtering, which blends neighbouring source pixels
        // into each grid cell.
        Bitmap scaled = Bitmap.createScaledBitmap(src, w, h, true);
        // Pixels are stored row-major with stride w, so cell (x, y) sits at y*w+x, which is the
        // layout renderBeadImage reads.
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Setting the alpha byte to full means no pixel stays 0, so nothing is treated as
            // empty afterwards. For example, a fully transparent 0x00000000 becomes opaque black
            // 0xFF000000.
            pixels[i] |= 0xFF000000;
        } // 去掉透明通道，全部当实色
        // Reducing before mapping means the palette search in mapToPalette sees at most maxColors
        // distinct source colours.
        reduceColors(pixels, maxColors); // 压到 ≤ maxColors 种再映射拼豆色
        mapToPalette(pixels, brand); // 原地：每个像素换成最近拼豆色
        return pixels;
    }

    /**
     * 把原图裁成正方形，先像素化，再调整对比度和饱和度，可选叠加两个半透明圆
     */
    public static Bitmap makeThumbnail(
            Bitmap src, float zoom, int contrast, float saturation, boolean showBeads) {
        int sw = src.getWidth(), sh = src.getHeight();
        // Side is the smallest of the width, the height and the zoomed height. For example,
        // sw=1000, sh=800, zoom=0.5 gives full=400, side=400, x=300, y=0.
        int full = (int) (sh * zoom);
        int side = Math.min(Math.min(sw, sh), full);
        int x = Math.max(0, (sw - side) / 2);
        int y = Math.max(0, (int) ((full - side) * 0.2f)); // 纵向偏移取超出宽度部分的 0.2
        // With zoom above 1 the height offset can run past the bottom edge. For example, sh=800,
        // sw≥800 and zoom=2 give full=1600, side=800 and y=160; that puts the bottom edge at 960,
        // so y is clamped to 0.
        if (x + side > sw) x = sw - side;
        if (y + side > sh) y = sh - side;
        // 先降分辨率再放大，形成马赛克效果
        int cell = Math.max(8, 64 / Math.max(1, contrast));
        Bitmap cropTmp = Bitmap.createBitmap(src, x, y, side, side);
        // The crop is shrunk to cell×cell and then scaled back up to side×side, so each sampled
        // cell becomes a visible block.
        Bitmap pixelated =
                Bitmap.createScaledBitmap(
                        Bitmap.createScaledBitmap(cropTmp, cell, cell, true), side, side, true);
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The matrix multiplies R, G and B by f with no offset and leaves alpha alone. For
        // example, contrast 5 gives f = 1.3.
        float f = 1f + contrast * 0.06f;
        ColorMatrix cm = new ColorMatrix(new float[] {f, 0, 0, 0, 0, 0, f, 0, 0, 0, 0, 0, f, 0, 0, 0, 0, 0, 1, 0});
        ColorMatrix sat = new ColorMatrix();
        sat.setSaturation(saturation);
        // postConcat places the saturation matrix after the scaling, so colours are scaled first
        // and then desaturated or saturated.
        cm.postConcat(sat); // 对比度 + 饱和度
        p.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(pixelated, 0, 0, p);
        if (showBeads) { // 叠两个半透明圆
            // The filter is cleared so the circles are drawn in their fixed colour, with alpha
            // 0x66, instead of being run through the colour matrix.
            p.setColorFilter(null);
            p.setColor(0x66FF6B9D);
            // The circles sit at a quarter and three quarters of the width and 45% of the height,
            // each with a radius of 7% of the side.
            c.drawCircle(side * 0.25f, side * 0.45f, side * 0.07f, p);
            c.drawCircle(side * 0.75f, side * 0.45f, side * 0.07f, p);
        }
        return out;
    }

    /**
     * The array is mapped in place and zeros stay 0. The method returns how many distinct palette
     * colours were used, so three source colours landing on two beads return 2.
     */
    public static int mapToPalette(int[] pixels, String brand) {
        Map<Integer, Integer> cache = new HashMap<>();
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            if (c == 0) continue;
            Integer mapped = cache.get(c);
            if (mapped == null) {
                mapped = BeadPalette.findNearest(c, brand).rgb;
                cache.put(c, mapped);
            }
            pixels[i] = mapped;
        }
        return new HashSet<>(cache.values()).size();
    }

    /**
     * 渲染拼豆网格图，可选绘制网格线。
     */
    public static Bitmap renderBeadImage(int[] beads, int gw, int gh, int cell,
                                         boolean drawGrid, int bgColor, int lineColor) {
        // The beads array must hold at least gw*gh entries in row-major order. The output bitmap
        // is gw*cell by gh*cell pixels.
        int totalW = gw * cell, totalH = gh * cell;
        Bitmap out = Bitmap.createBitmap(totalW, totalH, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        // Cells whose value is 0 are skipped below, so they show this background colour.
        c.drawColor(bgColor);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 网格色块
        for (int y = 0; y < gh; y++) {
            for (int x = 0; x < gw; x++) {
                int color = beads[y * gw + x];
                if (color == 0) continue;
                p.setColor(color);
                c.drawRect(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell, p);
            }
        }
        if (drawGrid) {
            // 绘制网格线
            p.setColor(lineColor);
            p.setStrokeWidth(1f);
            // The loop runs to <= gw so both outer borders are drawn, which gives gw+1 vertical
            // lines; for example, gw=16 draws 17.
            for (int i = 0; i <= gw; i++) {
                float tx = i * cell;
                c.drawLine(tx, 0, tx, totalH, p);
            }
            for (int i = 0; i <= gh; i++) {
                float ty = i * cell;
                c.drawLine(0, ty, totalW, ty, p);
            }
        }
        return out;
    }

    /**
     * Distinct non-zero colours are split by median cut into at most maxColors groups, and each
     * pixel is replaced by its group's count-weighted average. If there are already maxColors or
     * fewer distinct colours, the array is left untouched.
     */
    public static void reduceColors(int[] px, int maxColors) {
        Map<Integer, Integer> counts = new HashMap<>();
        for (int p : px) if (p != 0) counts.put(p, counts.containsKey(p) ? counts.get(p) + 1 : 1);
        if (counts.size() <= maxColors) return;
        // Each cube is a list of {colour, pixelCount} pairs. Splitting starts from one cube that
        // holds every distinct colour.
        List<List<int[]>> cubes = new ArrayList<>();
        {
            List<int[]> items = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : counts.entrySet())
                items.add(new int[] {e.getKey(), e.getValue()});
            cubes.add(items);
        }
        // Median cut
        while (cubes.size() < maxColors) {
            // bestSize starts at 1, so only cubes with two or more colours qualify. The largest is
            // chosen and the earliest wins a tie. If none qualifies, the loop ends with fewer than
            // maxColors cubes.
            int bestSize = 1;
            List<int[]> bestCube = null;
            for (List<int[]> cube : cubes) {
                Set<Integer> s = new HashSet<>();
                for (int[] pc : cube) s.add(pc[0]);
                if (s.size() > bestSize) {
                    bestSize = s.size();
                    bestCube = cube;
                }
            }
            if (bestCube == null) break;
            int rMin = 255, rMax = 0, gMin = 255, gMax = 0, bMin = 255, bMax = 0;
            for (int[] pc : bestCube) {
                int c = pc[0];
                rMin = Math.min(rMin, Color.red(c));
                rMax = Math.max(rMax, Color.red(c));
                gMin = Math.min(gMin, Color.green(c));
                gMax = Math.max(gMax, Color.green(c));
                bMin = Math.min(bMin, Color.blue(c));
                bMax = Math.max(bMax, Color.blue(c));
            }
            int rR = rMax - rMin, gR = gMax - gMin, bR = bMax - bMin;
            // The widest channel range picks the split axis. On a tie red is preferred over green,
            // and green over blue.
            int longest = rR >= gR && rR >= bR ? 0 : (gR >= bR ? 1 : 2);
            Collections.sort(bestCube, (a, b) -> getChannel(a[0], longest) - getChannel(b[0], longest));
            // The split is by number of distinct colours, not by pixels. For example, 5 entries
            // leave the lower 2 in bestCube and move the upper 3 into a new cube.
            int mid = bestCube.size() / 2;
            cubes.add(new ArrayList<>(bestCube.subList(mid, bestCube.size())));
            bestCube.subList(mid, bestCube.size()).clear();
        }
        // Replace with average color
        Map<Integer, Integer> replaceMap = new HashMap<>();
        for (List<int[]> cube : cubes) {
            // The average is weighted by pixel count. For example, reds of 200 ×3 and 100 ×1 give
            // (600+100)/4 = 175. Sums are kept as long.
            long tr = 0, tg = 0, tb = 0, tc = 0;
            for (int[] pc : cube) {
                int c = pc[0], cnt = pc[1];
                tr += (long) Color.red(c) * cnt;
                tg += (long) Color.green(c) * cnt;
                tb += (long) Color.blue(c) * cnt;
                tc += cnt;
            }
            if (tc == 0) continue;
            // Color.rgb sets full alpha, so every replacement colour is opaque.
            int avg = Color.rgb((int) (tr / tc), (int) (tg / tc), (int) (tb / tc));
            for (int[] pc : cube) replaceMap.put(pc[0], avg);
        }
        for (int i = 0; i < px.length; i++)
            if (px[i] != 0 && replaceMap.containsKey(px[i])) px[i] = replaceMap.get(px[i]);
    }

    /** 缩小到 1/10 并四舍五入，至少为 1 */
    public static int scaleDownByTen(int v) {
        // For example, 15 becomes 1.5 and rounds to 2, 25 rounds to 3, and 4 rounds to 0, which is
        // raised to 1.
        return Math.max(1, Math.round(v / 10f));
    }
}
