/*
 * Saves an editing draft as a LitePal row, with the cell grid stored as a Gson JSON string in
 * gridData. setGrid and getGrid convert between int[] and that string. The static helpers list,
 * count and delete saved rows, and loadAll puts the most recently updated draft first.
 */
package tai.mengzhu.circle.entity;

import com.google.gson.Gson;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 图纸草稿模型，对应图纸编辑过程中的临时保存状态。
 * 上限 {@link #MAX_COUNT} 条。
 */
public class DraftModel extends LitePalSupport {

    public static final int MAX_COUNT = 20;

    public String name;
    public int    width;
    public int    height;

    // 存储为 JSON 字符串
    public String gridData;
    public String brand;

    public long createTime;
    public long updateTime;

    // ---- 序列化工具 ----

    public int[] getGrid() {
        // A null or empty gridData yields a zero-filled array of width*height cells, so width and
        // height must already be set; a 4×3 draft gives 12 zero cells.
        if (gridData == null || gridData.isEmpty()) return new int[width * height];
        return new Gson().fromJson(gridData, int[].class);
    }

    public void setGrid(int[] grid) {
        gridData = new Gson().toJson(grid);
    }

    // ---- 查询工具 ----

    public static List<DraftModel> loadAll() {
        return LitePal.order("updateTime desc").find(DraftModel.class);
    }

    public static int count() {
        return LitePal.count(DraftModel.class);
    }

    public static void deleteById(long id) {
        LitePal.delete(DraftModel.class, id);
    }

    public long getId() {
        // The row id that LitePal assigns when the row is saved.
        return getBaseObjId();
    }
}
