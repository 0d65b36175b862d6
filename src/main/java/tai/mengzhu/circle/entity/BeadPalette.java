/*
 * Builds bead palettes from one table of 48 base colors and matches any color against them.
 * getPalette parses every "hex,name" entry, forces it opaque, passes it through shiftHue for the
 * chosen brand and gives it a code with a brand prefix. findNearest rebuilds that palette on each
 * call and returns the entry with the smallest weighted RGB distance. The only state is the
 * constant tables, so calls can come in any order.
 */
package tai.mengzhu.circle.entity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BeadPalette {

    // 品牌常量
    public static final String BRAND_A = "国产A";
    public static final String BRAND_B = "国产B";
    public static final String BRAND_M = "进口M";

    public static final String[] BRANDS = {BRAND_A, BRAND_B, BRAND_M};

    // 基础调色板（RGB 十六进制，品牌A作为基准，国产B/进口M做色相偏移）
    private static final String[] BASE_COLORS = {
        // 中性白/灰黑
        "FFFFFF,白色", "E8E8E8,浅灰",  "C0C0C0,银灰",  "909090,中灰",  "606060,深灰",
        "303030,炭黑", "000000,黑色",  // 0-6

        // 暖色（7-17）
        "FFD93D,黄色", "FFEE88,浅黄",  "FFC300,金黄",  "E8A200,土黄",
        "FF9F45,橙色", "FF6B35,拼豆橙", "E8542D,深橙",  "C43E1D,砖红",
        "FF4D4D,红色", "E03131,大红",  "B02525,暗红",

        // 粉色（18-22）
        "FF9EBB,粉色", "FF6B9D,玫粉",  "E85585,玫红",  "FFB3C6,浅粉",  "FFD6DE,淡粉",

        // 肤色/棕色（23-28）
        "FFDCB8,肤色", "F5C99B,浅肤",  "E0A870,麦肤",  "C58B4F,棕色",  "9C6B30,深棕",  "6E4A1F,咖啡",

        // 暖黄/绿色（29-36）
        "FFF3C4,奶油", "8BC34A,草绿",  "4CAF50,绿色",  "2E8B57,深绿",
        "1B6B3A,墨绿", "A5D6A7,浅绿",  "69DB7C,亮绿",  "C8E6C9,淡绿",

        // 青绿/蓝绿（37-39）
        "4ECDC4,薄荷",  "26A69A,青绿",  "00838C,湖绿",

        // 蓝色（40-44）
        "81D4FA,浅蓝", "4FC3F7,天蓝", "2196F3,蓝色", "1565C0,深蓝", "0D47A1,宝蓝",

        // 紫色（45-47）
        "B39DDB,浅紫", "8E44AD,紫色", "5E35B1,深紫"
    };

    /**
     * Only the exact B and M constants get their own prefix; any other string, null included, gets
     * "A-".
     */
    private static String brandPrefix(String brand) {
        if (BRAND_B.equals(brand)) return "B-";
        if (BRAND_M.equals(brand)) return "M-";
        return "A-";
    }

    /**
     * 根据品牌对颜色做色相偏移，模拟不同品牌色差
     */
    private static int shiftHue(int rgb, String brand) {
        if (BRAND_A.equals(brand)) return rgb;

        // Only the exact A constant is left unshifted. B turns the hue by +25° and every other
        // brand, null or unknown included, by -25°.
        float shiftDeg = BRAND_B.equals(brand) ? 25f : -25f;
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(rgb, hsv);

        // 灰度颜色（饱和度低）不偏移
        if (hsv[1] < 0.2f) return rgb;

        // Adding 360 before the modulo keeps the hue in 0–360. For example, hue 10 with -25 gives
        // (10 - 25 + 360) % 360 = 345, and hue 350 with +25 gives 15.
        hsv[0] = (hsv[0] + shiftDeg + 360) % 360;
        // The OR sets the alpha byte to FF, the same opaque form that getPalette gives the base
        // colors.
        return android.graphics.Color.HSVToColor(hsv) | 0xFF000000;
    }

    /**
     * 获取指定品牌的完整调色板
     */
    public static List<BeadColor> getPalette(String brand) {
        List<BeadColor> list = new ArrayList<>();
        for (int i = 0; i < BASE_COLORS.length; i++) {
            String[] parts = BASE_COLORS[i].split(",");
            // The hex is parsed as a long, narrowed to int and given full alpha, so "FFD93D"
            // becomes 0xFFFFD93D. The neutrals have saturation 0, so shiftHue returns them
            // unchanged for every brand.
            int color = (int) Long.parseLong(parts[0], 16) | 0xFF000000;
            color = shiftHue(color, brand);
            // Codes count from 1 with two digits: index 0 under brand B gives "B-01" and the last
            // entry gives "B-48".
            String code = brandPrefix(brand) + String.format("%02d", i + 1);
            list.add(new BeadColor(code, parts[1], color, brand));
        }
        return list;
    }

    /**
     * 在指定品牌调色板中找加权欧氏距离最近的颜色（用于图片匹配）
     */
    public static BeadColor findNearest(int color, String brand) {
        List<BeadColor> palette = getPalette(brand);
        BeadColor best = palette.get(0);
        double minDist = Double.MAX_VALUE;
        // Only the red, green and blue channels are compared; the alpha of the input color plays
        // no part.
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        for (BeadColor pc : palette) {
            int pr = Color.red(pc.rgb), pg = Color.green(pc.rgb), pb = Color.blue(pc.rgb);
            double rmean = (r + pr) / 2.0;
            double dr = r - pr, dg = g - pg, db = b - pb;
            // Red is weighted 2 + rmean/256, green 4 and blue 2 + (255 - rmean)/256. Green
            // differences therefore count most, and the red and blue weights trade off with how
            // red the two colors are. Identical colors give a distance of 0.
            double dist = (rmean / 256.0 + 2) * dr * dr
                        + 4 * dg * dg
                        + ((255 - rmean) / 256.0 + 2) * db * db;
            // The strict comparison keeps the earliest palette entry when two distances tie.
            if (dist < minDist) {
                minDist = dist;
                best = pc;
            }
        }
        return best;
    }
}
