/*
 * Defines the built-in bead templates as rows of characters plus a color legend, and turns them
 * into flat ARGB grids. getAll builds every template through create, which takes width from the
 * first row, height from the row count and attaches a fresh baseLegend. toGrid then maps each
 * character through that legend, row by row, into an int[] of width*height cells. getById scans a
 * newly built list for one id. Templates exist only in code and are rebuilt on every call, so
 * instances share nothing.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain holder with public fields: create fills them and toGrid reads them.
 */
public class TemplateModel {

    /**
     * getAll assigns ids 1 to 15, and FavoriteModel.toggleTemplate stores favorites under the
     * negated id.
     */
    public int      id;
    public String   name;
    /**
     * Set by create: width is the length of the first row and height is the number of rows.
     */
    public int      width;
    public int      height;

    // 字符图例：每行是一个字符串，'.' 代表透明（空白格），其余字符在图例中对应颜色
    public String[]               rows;
    /**
     * Maps template characters to opaque ARGB values; any character missing here, such as '.',
     * becomes a transparent cell in toGrid.
     */
    public Map<Character, Integer> legend;

    // ---- 工厂方法 ----

    private static Map<Character, Integer> baseLegend() {
        // A new map is built on each call, so every template owns its legend and changing one
        // cannot affect another. Every value carries alpha 0xFF.
        Map<Character, Integer> m = new HashMap<>();
        // Upper and lower case are separate keys, so 'R' and 'r' give two different reds.
        m.put('R', 0xFFE03131); // 大红
        m.put('r', 0xFFB02525); // 暗红
        m.put('P', 0xFFFF6B9D); // 玫粉
        m.put('p', 0xFFFFB3C6); // 浅粉
        m.put('Y', 0xFFFFD93D); // 黄色
        m.put('y', 0xFFFFC300); // 金黄
        m.put('O', 0xFFFF9F45); // 橙色
        m.put('G', 0xFF4CAF50); // 绿色
        m.put('g', 0xFF1B6B3A); // 墨绿
        m.put('M', 0xFF2196F3); // 蓝色
        m.put('m', 0xFF81D4FA); // 浅蓝
        m.put('B', 0xFF4FC3F7); // 天蓝
        m.put('C', 0xFF4ECDC4); // 薄荷
        // Every RGB value in this legend except this one for 'K' also appears in BeadPalette's
        // base table.
        m.put('K', 0xFF2D3436); // 近黑
        m.put('W', 0xFFFFFFFF); // 白色
        m.put('N', 0xFF9C6B30); // 深棕
        return m;
    }

    /**
     * rows must not be empty, because rows[0] is read for the width and an empty array throws.
     * Each row must be at least as long as the first, since toGrid reads width characters from
     * every row; characters beyond that are never read.
     */
    private static TemplateModel create(int id, String name, String[] rows) {
        TemplateModel t = new TemplateModel();
        t.id     = id;
        t.name   = name;
        t.rows   = rows;
        // For the heart, the first row "...RR......RR..." has 16 characters and there are 16 rows,
        // giving 16×16. The cat has 11 rows, so its grid holds 176 cells.
        t.width  = rows[0].length();
        t.height = rows.length;
        t.legend = baseLegend();
        return t;
    }

    // ---- 转为 int[] 网格 ----

    public int[] toGrid() {
        // Cells are stored row by row; 0, fully transparent, marks an empty cell.
        int[] grid = new int[width * height];
        // rows must hold at least height entries, which create ensures by setting height to
        // rows.length.
        for (int row = 0; row < height; row++) {
            String line = rows[row];
            for (int col = 0; col < width; col++) {
                char c = line.charAt(col);
                // The char is boxed for the HashMap lookup, and the result is null for any
                // character without an entry.
                Integer color = legend.get(c);
                // '.' and any unmapped character both become 0. In the heart, row 5, column 2 is
                // 'p', at index 5*16 + 2 = 82, holding 0xFFFFB3C6; row 0, column 0 is '.', so cell
                // 0 stays 0.
                grid[row * width + col] = (c == '.' || color == null) ? 0x00000000 : color;
            }
        }
        return grid;
    }

    // ---- 模板列表 ----

    public static List<TemplateModel> getAll() {
        // Each call creates new template objects and new legends, so a caller may change one
        // without affecting later results. The templates differ in height, from the 10-row cloud
        // to 16-row ones such as the heart.
        List<TemplateModel> list = new ArrayList<>();

        // -------------------------------------------------------
        // 1. 爱心 16×16
        // -------------------------------------------------------
        list.add(create(1, "爱心", new String[]{
            "...RR......RR...",
            "..RRRR....RRRR..",
            ".RRRRRR..RRRRRR.",
            ".RRRRRRRRRRRRRR.",
            ".RRRRRRRRRRRRRR.",
            "RRpRRRRRRRRRRRRR",
            "RRRRRRRRRRRRRRRR",
            "RRRRRRRRRRRRRRRR",
            ".RRRRRRRRRRRRRR.",
            ".RRRRRRRRRRRRRR.",
            "..RRRRRRRRRRRR..",
            "...RRRRRRRRRR...",
            "....RRRRRRRR....",
            ".....RRRRRR.....",
            "......RRRR......",
            ".......RR......."
        }));

        // -------------------------------------------------------
        // 2. 五角星 16×13
        // -------------------------------------------------------
        list.add(create(2, "五角星", new String[]{
            ".......YY.......",
            ".......YY.......",
            "......YYYY......",
            "......YYYY......",
            "YYYYYYYYYYYYYYYY",
            ".YYYYYYYYYYYYYY.",
            "..YYYYYYYYYYYY..",
            "...YYYYYYYYYY...",
            "....YYYYYYYY....",
            "...YYYYYYYYYY...",
            "...YYYY..YYYY...",
            "..YYY......YYY..",
            ".YY..........YY."
        }));

        // -------------------------------------------------------
        // 3. 小花 16×16
        // -------------------------------------------------------
        list.add(create(3, "小花", new String[]{
            "....PP....PP....",
            "...PPPP..PPPP...",
            "...PPPPPPPPPP...",
            "....PPPPPPPP....",
            ".....YYYYYY.....",
            "..PP.YYYYYY.PP..",
            ".PPPPYYYYYYPPPP.",
            ".PPPPYYYYYYPPPP.",
            "..PP.YYYYYY.PP..",
            ".....YYYYYY.....",
            "....PPPPPPPP....",
            "...PPPP..PPPP...",
            "....PP....PP....",
            ".......GG.......",
            "...GG..GG.......",
            "....GG.GG......."
        }));

        // -------------------------------------------------------
        // 4. 猫咪 16×11
        // -------------------------------------------------------
        list.add(create(4, "猫咪", new String[]{
            "..K..........K..",
            ".KKK........KKK.",
            ".KKKKKKKKKKKKKK.",
            ".KKKKKKKKKKKKKK.",
            ".KKKWKKKKKKWKKK.",
            ".KKKKKKKKKKKKKK.",
            ".KKKKKPPPPKKKKK.",
            ".KKKKKKKKKKKKKK.",
            ".KKKKKKKKKKKKKK.",
            "..KKKKKKKKKKKK..",
            "..KK........KK.."
        }));

        // -------------------------------------------------------
        // 5. 蘑菇 16×13
        // -------------------------------------------------------
        list.add(create(5, "蘑菇", new String[]{
            ".....RRRRRR.....",
            "...RRRRRRRRRR...",
            "..RRWWRRRRWWRR..",
            ".RRRWWRRRRWWRRR.",
            ".RRRRRRRRRRRRRR.",
            "RRRRWWRRRRWWRRRR",
            "RRRRWWRRRRWWRRRR",
            ".RRRRRRRRRRRRRR.",
            "...WWWWWWWWWW...",
            "....WWWWWWWW....",
            "....WWWWWWWW....",
            "....WWWWWWWW....",
            ".....WWWWWW....."
        }));

        // -------------------------------------------------------
        // 6. 樱桃 16×15
        // -------------------------------------------------------
        list.add(create(6, "樱桃", new String[]{
            ".......GG.......",
            "......GG.GG.....",
            ".....GG...GG....",
            "....GG.....GG...",
            "...GG.......GG..",
            "..GG.........GG.",
            "..G...........G.",
            "..RR.........RR.",
            ".RRRR.......RRRR",
            "RRpRRR.....RRRRR",
            "RRRRRR....RRRRRR",
            "RRRRRR....RRRRRR",
            "RRRRRR....RRRRRR",
            ".RRRR......RRRR.",
            "..RR........RR.."
        }));

        // -------------------------------------------------------
        // 7. 苹果 16×16
        // -------------------------------------------------------
        list.add(create(7, "苹果", new String[]{
            "......GG........",
            "......GG........",
            "..RRRRGGRRRR....",
            ".RRRRRRRRRRRRR..",
            "RRRRRRRRRRRRRRRR",
            "RRRRRRRRRRRRRRRR",
            "RRWRRRRRRRRRRRRR",
            "RRWRRRRRRRRRRRRR",
            "RRRRRRRRRRRRRRRR",
            ".RRRRRRRRRRRRRR.",
            ".RRRRRRRRRRRRRR.",
            "..RRRRRRRRRRRR..",
            "...RRRRRRRRRR...",
            "....RRRRRRRR....",
            ".....RRRRRR.....",
            "......RRRR......"
        }));

        // -------------------------------------------------------
        // 8. 彩虹 16×16
        // -------------------------------------------------------
        list.add(create(8, "彩虹", new String[]{
            ".....RRRRRR.....",
            "...RRRRRRRRRR...",
            "..RRRRRRRRRRRR..",
            "..RRYYYYYYYYRR..",
            ".RRYYYYYYYYYYRR.",
            ".RRYYGGGGGGYYRR.",
            ".RRYGGGGGGGGYRR.",
            ".RRYGGMMMMGGYRR.",
            ".RRYGGMMMMGGYRR.",
            ".RRYGGGGGGGGYRR.",
            ".RRYYGGGGGGYYRR.",
            ".RRYYYYYYYYYYRR.",
            "..RRYYYYYYYYRR..",
            "..RRRRRRRRRRRR..",
            "...RRRRRRRRRR...",
            ".....RRRRRR....."
        }));

        // -------------------------------------------------------
        // 9. 月亮 16×15
        // -------------------------------------------------------
        list.add(create(9, "月亮", new String[]{
            "....YYYYYY......",
            "..YYYYYYYYYY....",
            ".YYYYYYYYYYY....",
            ".YYYYYYYYY......",
            "YYYYYYYYY.......",
            "YYYYYYYY........",
            "YYYYYYY.........",
            "YYYYYYY.........",
            "YYYYYYY.........",
            "YYYYYYYY........",
            "YYYYYYYYY.......",
            ".YYYYYYYYY......",
            ".YYYYYYYYYYY....",
            "..YYYYYYYYYY....",
            "....YYYYYY......"
        }));

        // -------------------------------------------------------
        // 10. 云朵 16×10
        // -------------------------------------------------------
        list.add(create(10, "云朵", new String[]{
            ".......mmmm.....",
            ".....mmmmmmmm...",
            "...mmmmmmmmmm...",
            "..mmmmmmmmmmmm..",
            ".mmmmmmmmmmmmmm.",
            "mmmmmmmmmmmmmmmm",
            "mmmmmmmmmmmmmmmm",
            ".mmmmmmmmmmmmmm.",
            "...mmmmmmmmmm...",
            ".....mmmmmm....."
        }));

        // -------------------------------------------------------
        // 11. 音符 16×15
        // -------------------------------------------------------
        list.add(create(11, "音符", new String[]{
            ".........PPPP...",
            ".........PPPP...",
            ".........PPPP...",
            ".........PPPP...",
            ".........PPPP...",
            ".........PPPP...",
            ".........PPPP...",
            ".........PPPP...",
            ".........PPPP...",
            "....PPPPPPPPPP..",
            "..PPPPPPPPPPPP..",
            "..PPPPPPPPPPPP..",
            "..PPPPPPPPPPPP..",
            "...PPPPPPPPPP...",
            "....PPPPPPPP...."
        }));

        // -------------------------------------------------------
        // 12. 钻石 16×11
        // -------------------------------------------------------
        list.add(create(12, "钻石", new String[]{
            "...CCCCCCCCCC...",
            "..CWWBBBBBBBBC..",
            ".CWWBBBBBBBBBBC.",
            "CWWBBBBBBBBBBBBC",
            ".CBBBBBBBBBBBBC.",
            "..CBBBBBBBBBBC..",
            "...CBBBBBBBBC...",
            "....CBBBBBBC....",
            ".....CBBBBC.....",
            "......CBBC......",
            ".......CC......."
        }));

        // -------------------------------------------------------
        // 13. 皇冠 16×11
        // -------------------------------------------------------
        list.add(create(13, "皇冠", new String[]{
            "...Y....Y....Y..",
            "...Y....Y....Y..",
            "...YY..YYY..YY..",
            "...YYYYYYYYYY...",
            "..YYYYYYYYYYYY..",
            "..YYYYYYYYYYYY..",
            "..YYRYYRRYYRYY..",
            "..YYYYYYYYYYYY..",
            "..YYYYYYYYYYYY..",
            "..RRRRRRRRRRRR..",
            "..RRRRRRRRRRRR.."
        }));

        // -------------------------------------------------------
        // 14. 企鹅 16×15
        // -------------------------------------------------------
        list.add(create(14, "企鹅", new String[]{
            ".....KKKKKK.....",
            "....KKKKKKKK....",
            "...KKKKKKKKKK...",
            "...KKWKKKKWKK...",
            "...KKWKKKKWKK...",
            "...KKKKOOKKKK...",
            "..KKKKWWWWKKKK..",
            "..KKKWWWWWWKKK..",
            "..KKKWWWWWWKKK..",
            "..KKKWWWWWWKKK..",
            "..KKKWWWWWWKKK..",
            "..KKWWWWWWWWKK..",
            "...KWWWWWWWWK...",
            "....KKKKKKKK....",
            "...OO....OO....."
        }));

        // -------------------------------------------------------
        // 15. 小狗 16×16
        // -------------------------------------------------------
        list.add(create(15, "小狗", new String[]{
            "..NN........NN..",
            "..NNN......NNN..",
            "..NNNNNNNNNNNN..",
            "..NNNNNNNNNNNN..",
            "..NNKNNNNNNKNN..",
            "..NNNNNNNNNNNN..",
            "..NNNNNKKNNNNN..",
            "..NNNWWWWWWNNN..",
            "..NNNNNNNNNNNN..",
            "...NNNNNNNNNN...",
            "....NNNNNNNN....",
            ".....NNNNNN.....",
            "...NNNNNNNNNN...",
            "..NNNNNNNNNNNN..",
            "..NN.NN..NN.NN..",
            "..NN.NN..NN.NN.."
        }));

        // Templates are added in id order, so the template with id n sits at index n - 1.
        return list;
    }

    /**
     * This is a linear scan over a freshly built list, so every call rebuilds all 15 templates.
     */
    public static TemplateModel getById(int id) {
        for (TemplateModel t : getAll()) {
            // Ids are unique in getAll, so the first match is the only one.
            if (t.id == id) return t;
        }
        // Any id outside 1–15, such as 0 or a negated favorite id like -3, returns null, so
        // callers need a null check before use.
        return null;
    }
}
