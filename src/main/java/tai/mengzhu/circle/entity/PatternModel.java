/*
 * Persists beading patterns through LitePal, with the grid stored as a Gson JSON string alongside
 * source, brand and timestamps. getGrid and setGrid convert the grid to and from that string.
 * loadAll filters by source and sorts by one of the SORT_ constants, and search matches names. The
 * SOURCE_ and SORT_ constants are the exact values those queries compare against or splice in.
 */
package tai.mengzhu.circle.entity;

import com.google.gson.Gson;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 图纸持久化实体。
 *
 * gridData 存储为 JSON 字符串（int[]），使用 Gson 序列化。
 * source 字段用于区分图纸来源，对应 tab 分类。
 */
public class PatternModel extends LitePalSupport {

    public String name;
    public int    width;
    public int    height;

    // 存储为 JSON 字符串，用 Gson 序列化 / 反序列化
    public String gridData;

    // 来源分类
    // qversion、canvas、image、template
    public String source;

    // 使用了什么品牌的豆子来涂染
    public String brand;

    // 是否完成过Q图(QVersion)生成
    public boolean qversionDone;

    public long createTime;
    public long updateTime;

    // ---- 序列化工具 ----

    public int[] getGrid() {
        // A null or empty gridData yields a zero-filled array of width*height cells.
        if (gridData == null || gridData.isEmpty()) return new int[width * height];
        return new Gson().fromJson(gridData, int[].class);
    }

    public void setGrid(int[] grid) {
        gridData = new Gson().toJson(grid);
    }

    // ---- 查询工具 ----

    public static List<PatternModel> loadAll(String source, String sortOrder) {
        // A null source or "all" turns off the filter; any other value must equal a stored source
        // exactly.
        boolean all = (source == null || "all".equals(source));
        // "name" sorts by name ascending and "createTime" by creation time descending. Any other
        // value, null included, falls back to updateTime descending. The SORT_ values are also
        // column names, which is why they can be spliced straight into the order clause.
        if (SORT_NAME.equals(sortOrder)) {
            // 名称正序
            return all
                    ? LitePal.order("name asc").find(PatternModel.class)
                    : LitePal.where("source = ?", source).order("name asc").find(PatternModel.class);
        } else {
            // 时间降序（编辑 or 创建）
            String col = SORT_CREATE.equals(sortOrder) ? SORT_CREATE : SORT_UPDATE;
            return all
                    ? LitePal.order(col + " desc").find(PatternModel.class)
                    : LitePal.where("source = ?", source).order(col + " desc").find(PatternModel.class);
        }
    }

    public static List<PatternModel> search(String keyword) {
        // The keyword is wrapped in % for a substring match. A % or _ inside it also acts as a
        // wildcard, and a null keyword becomes the literal "%null%". Results come most recently
        // edited first.
        return LitePal.where("name like ?", "%" + keyword + "%")
                .order("updateTime desc")
                .find(PatternModel.class);
    }

    public static int count() {
        return LitePal.count(PatternModel.class);
    }

    public static PatternModel getById(long id) {
        return LitePal.find(PatternModel.class, id);
    }

    public static void deleteById(long id) {
        LitePal.delete(PatternModel.class, id);
    }

    /**
     * The row id that LitePal assigns when the row is saved.
     */
    public long getId() { return getBaseObjId(); }

    // ---- 来源常量 ----

    public static final String SOURCE_QVERSION = "qversion";
    public static final String SOURCE_CANVAS   = "canvas";
    public static final String SOURCE_IMAGE    = "image";
    public static final String SOURCE_TEMPLATE = "template";

    // ---- 排序常量 ----

    public static final String SORT_UPDATE = "updateTime";
    public static final String SORT_CREATE = "createTime";
    public static final String SORT_NAME   = "name";
}
