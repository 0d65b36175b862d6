/*
 * Robolectric tests of the static query helpers on the LitePal-backed models: pattern search, the
 * search history, drafts, favourites, delete, partial update and listing by source. Each test
 * writes rows through the models and reads them back through the helpers. The pattern helper sets
 * updateTime so the order checks have known keys.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import static tai.mengzhu.circle.Screens.saveDraft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelQueriesTest {

    /**
     * Saves a 1×1 canvas pattern. The caller picks updateTime, which the newest-first orders sort
     * on; createTime is always 1.
     */
    private static PatternModel pattern(String name, long updated) {
        PatternModel p = new PatternModel();
        p.name = name;
        p.width = 1;
        p.height = 1;
        p.setGrid(new int[]{0xFF000000});
        p.source = PatternModel.SOURCE_CANVAS;
        p.createTime = 1;
        p.updateTime = updated;
        p.save();
        return p;
    }

    @Test
    public void searchMatchesNamePartsNewestFirstAndTakesQuotesAsText() {
        pattern("小猫", 1);
        pattern("狗", 2);
        pattern("大猫咪", 3);
        // "猫" matches both names that contain it, and the one with updateTime 3 comes first.
        List<PatternModel> found = PatternModel.search("猫");
        assertEquals(2, found.size());
        assertEquals("大猫咪", found.get(0).name);
        // Text shaped like SQL finds nothing, so the keyword is matched as literal text.
        assertTrue(PatternModel.search("' or 1=1 --").isEmpty());
    }

    @Test
    public void historyKeepsTheTenNewestAndMovesARepeatToTheTop() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            // The short sleep gives each keyword a distinct timestamp, so the history order is
            // fixed.
            Thread.sleep(3);
            SearchHistoryModel.addKeyword(" k" + i + " ");
        }
        List<String> words = keywords();
        // Only the ten newest of the 12 keywords stay, k11 down to k2. The stored rows are also
        // 10, so the table is trimmed as well as the list. The surrounding spaces are trimmed too.
        assertEquals(10, words.size());
        assertEquals("k11", words.get(0));
        assertEquals("k2", words.get(9));
        assertEquals(10, LitePal.count(SearchHistoryModel.class));

        Thread.sleep(3);
        SearchHistoryModel.addKeyword("k5");
        SearchHistoryModel.addKeyword("   ");
        words = keywords();
        // Re-adding k5 moves it to the top without a duplicate, and a blank keyword adds nothing,
        // so the size stays 10.
        assertEquals("k5", words.get(0));
        assertEquals(10, words.size());
        assertEquals(1, words.stream().filter("k5"::equals).count());
    }

    private static List<String> keywords() {
        List<String> words = new ArrayList<>();
        for (SearchHistoryModel h : SearchHistoryModel.loadHistory()) words.add(h.keyword);
        return words;
    }

    @Test
    public void draftsComeNewestFirstAndDeleteById() {
        DraftModel old = saveDraft("旧", 10);
        saveDraft("新", 20);
        // The draft saved with 20 comes before the one saved with 10.
        assertEquals("新", DraftModel.loadAll().get(0).name);
        DraftModel.deleteById(old.getId());
        assertEquals(1, DraftModel.count());
        assertNull(LitePal.find(DraftModel.class, old.getId()));
    }


    @Test
    public void favouriteToggleAddsOnceAndRemovesEveryCopy() {
        PatternModel p = pattern("花", 1);
        assertTrue(FavoriteModel.toggle(p.getId(), p));
        assertTrue(FavoriteModel.isFavorited(p.getId()));
        FavoriteModel copy = new FavoriteModel();
        copy.patternId = p.getId();
        // A second favourite row for the same pattern is written directly, so the next toggle must
        // remove both copies.
        copy.save();
        assertFalse(FavoriteModel.toggle(p.getId(), p));
        assertEquals(0, FavoriteModel.count());

        TemplateModel heart = TemplateModel.getById(1);
        assertTrue(FavoriteModel.toggleTemplate(1, heart));
        FavoriteModel saved = FavoriteModel.loadAll().get(0);
        // A template favourite is stored with patternId -1 and a copy of the template's grid.
        // isFavorited(1), which checks pattern ids, is therefore false.
        assertEquals(-1, saved.patternId);
        assertEquals(heart.toGrid().length, saved.getGrid().length);
        assertFalse(FavoriteModel.isFavorited(1));
    }

    @Test
    public void deleteByIdRemovesOnlyThatPattern() {
        PatternModel a = pattern("a", 1);
        PatternModel b = pattern("b", 2);
        PatternModel.deleteById(a.getId());
        assertNull(PatternModel.getById(a.getId()));
        assertEquals("b", PatternModel.getById(b.getId()).name);
        assertEquals(1, PatternModel.count());
    }

    @Test
    public void updateKeepsTheRowAndTheColumnsItDoesNotSet() {
        PatternModel p = pattern("原名", 1);
        p.brand = BeadPalette.BRAND_B;
        p.update(p.getId());
        PatternModel change = new PatternModel();
        change.qversionDone = true;
        // The second update goes through a fresh object that sets only qversionDone. The test
        // expects the name, brand and grid to keep their stored values.
        change.update(p.getId());

        PatternModel row = PatternModel.getById(p.getId());
        assertEquals(1, PatternModel.count());
        assertEquals("原名", row.name);
        assertEquals(BeadPalette.BRAND_B, row.brand);
        assertTrue(row.qversionDone);
        assertEquals(1, row.getGrid().length);
    }

    @Test
    public void loadAllFiltersBySourceAndSorts() {
        PatternModel x = pattern("乙", 5);
        x.source = PatternModel.SOURCE_IMAGE;
        x.update(x.getId());
        pattern("甲", 9);
        assertEquals(1, PatternModel.loadAll(PatternModel.SOURCE_IMAGE, PatternModel.SORT_UPDATE).size());
        // "all" and null both list every source. SORT_UPDATE puts 甲 (updateTime 9) before 乙 (5),
        // and SORT_NAME puts 乙 first, since U+4E59 sorts before U+7532.
        assertEquals("甲", PatternModel.loadAll("all", PatternModel.SORT_UPDATE).get(0).name);
        assertEquals("乙", PatternModel.loadAll(null, PatternModel.SORT_NAME).get(0).name);
    }
}
