/*
 * Stores favorites as LitePal rows that copy a pattern's name, size and JSON grid, keyed by
 * patternId. isFavorited looks up rows with that id. Both toggle methods use it to choose between
 * deleting every matching row and inserting a new one. Saved patterns use their own id, while
 * built-in templates use the negated template id, so both kinds share one table and one lookup.
 */
package tai.mengzhu.circle.entity;

import com.google.gson.Gson;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 收藏夹条目。
 * patternId 对应 PatternModel 的 id，保证唯一（同一图纸不重复收藏）。
 * gridData 缓存网格数据，无需每次关联查询。
 */
public class FavoriteModel extends LitePalSupport {

    /** 对应 PatternModel 的 getId() */
    public long patternId;

    /** 冗余字段，避免关联查询 */
    public String name;
    public int    width;
    public int    height;

    /** 缓存网格数据，与 PatternModel 同格式 */
    public String gridData;

    public long createTime;

    // ---- 工具 ----

    public int[] getGrid() {
        // A null or empty gridData gives a zero-filled array of width*height cells.
        if (gridData == null || gridData.isEmpty()) return new int[width * height];
        return new Gson().fromJson(gridData, int[].class);
    }

    // ---- 查询 ----

    public static List<FavoriteModel> loadAll() {
        // The newest favorite comes first.
        return LitePal.order("createTime desc").find(FavoriteModel.class);
    }

    public static boolean isFavorited(long patternId) {
        // Returns true when at least one row has this patternId; the id is passed as a string bind
        // argument.
        return !LitePal.where("patternId = ?", String.valueOf(patternId))
                .find(FavoriteModel.class).isEmpty();
    }

    public static int count() {
        return LitePal.count(FavoriteModel.class);
    }

    /**
     * 切换收藏状态：已收藏 → 取消；未收藏 → 加入。
     * 返回切换后的收藏状态；内部自动去重，调用方无需预判状态。
     */
    public static boolean toggle(long patternId, PatternModel pe) {
        if (isFavorited(patternId)) {
            // deleteAll removes every row with this id, so duplicate rows are removed as well.
            LitePal.deleteAll(FavoriteModel.class,
                    "patternId = ?", String.valueOf(patternId));
            return false;
        } else {
            // The pattern's fields are copied at this moment. Later edits to the pattern do not
            // reach the favorite until it is removed and added again, and pe is read only on this
            // branch.
            FavoriteModel fav = new FavoriteModel();
            fav.patternId  = patternId;
            fav.name       = pe.name;
            fav.width      = pe.width;
            fav.height     = pe.height;
            fav.gridData   = pe.gridData;
            fav.createTime = System.currentTimeMillis();
            fav.save();
            return true;
        }
    }

    /**
     * 收藏内置模板。模板没有持久化 Pattern 行，改用负数 ID 绑定到 FavoriteModel，
     * 避免与普通图纸的正数 patternId 冲突。
     */
    public static boolean toggleTemplate(int templateId, TemplateModel tm) {
        // Template 3 is stored as patternId -3, so these ids stay apart from positive pattern ids
        // as long as template ids are positive.
        long fakeId = -templateId;
        if (isFavorited(fakeId)) {
            LitePal.deleteAll(FavoriteModel.class,
                    "patternId = ?", String.valueOf(fakeId));
            return false;
        } else {
            FavoriteModel fav = new FavoriteModel();
            fav.patternId  = fakeId;
            fav.name       = tm.name;
            fav.width      = tm.width;
            fav.height     = tm.height;
            // Templates carry no JSON of their own, so their grid is built with toGrid and
            // serialized here.
            fav.gridData   = new Gson().toJson(tm.toGrid());
            fav.createTime = System.currentTimeMillis();
            fav.save();
            return true;
        }
    }
}
