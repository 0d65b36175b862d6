/*
 * Keeps a LitePal-backed list of recent search keywords. addKeyword trims the input and ignores
 * null or blank values. It then removes any identical older row, saves the keyword with the
 * current time and deletes every row beyond the newest MAX_COUNT. loadHistory returns those rows
 * newest first.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 搜索历史记录条目。
 * 最多保留 {@link #MAX_COUNT} 条，由 addKeyword 负责裁剪。
 */
public class SearchHistoryModel extends LitePalSupport {

    public static final int MAX_COUNT = 10;

    public String keyword;
    public long   time;

    // ---- 查询工具 ----

    public static List<SearchHistoryModel> loadHistory() {
        return LitePal.order("time desc")
                .limit(MAX_COUNT)
                .find(SearchHistoryModel.class);
    }

    public static void addKeyword(String keyword) {
        if (keyword == null) return;
        keyword = keyword.trim();
        if (keyword.isEmpty()) return;

        // 先删除相同关键词（避免重复，把最新记录提到顶部）
        LitePal.deleteAll(SearchHistoryModel.class, "keyword = ?", keyword);

        SearchHistoryModel model = new SearchHistoryModel();
        model.keyword = keyword;
        model.time    = System.currentTimeMillis();
        model.save();

        // 超出上限时删除最旧条目
        List<SearchHistoryModel> all = LitePal.order("time desc").find(SearchHistoryModel.class);
        // All rows are sorted newest first, so everything from index MAX_COUNT on is older; with
        // 11 rows, only index 10, the oldest, is deleted.
        for (int i = MAX_COUNT; i < all.size(); i++) {
            all.get(i).delete();
        }
    }

    public static void clearAll() {
        LitePal.deleteAll(SearchHistoryModel.class);
    }
}
