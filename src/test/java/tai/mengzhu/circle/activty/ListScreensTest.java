/*
 * Drives the list screens against the real database: drafts, search with history, favourites, the
 * colour table, settings, the tutorial, and the ButterKnife bindings of several screens. Records
 * are saved through the Screens helpers with explicit times or short sleeps, because the lists
 * sort newest first and the assertions depend on that order. Dialog actions and menu items are
 * pressed by their text through clickInDialog, and Screens.row lays a list out before any of its
 * rows is touched.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.click;
import static tai.mengzhu.circle.Screens.clickInDialog;
import static tai.mengzhu.circle.Screens.dialog;
import static tai.mengzhu.circle.Screens.row;
import static tai.mengzhu.circle.Screens.saveDraft;
import static tai.mengzhu.circle.Screens.savePattern;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hkyd.dawgafawdwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.File;
import java.io.FileOutputStream;

import app.util.SettingsStore;
import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.entity.DraftModel;
import tai.mengzhu.circle.entity.FavoriteModel;
import tai.mengzhu.circle.entity.PatternModel;
import tai.mengzhu.circle.entity.SearchHistoryModel;
import tai.mengzhu.circle.entity.TemplateModel;
import tai.mengzhu.circle.fragment.Tab2Frament;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {


    @Test
    public void draftsOpenInTheCanvasAndRenameOrDeleteOnLongPress() {
        // Opened before any draft exists, the screen shows its empty layout.
        DraftListActivity empty = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.layoutEmpty.getVisibility());
        saveDraft("旧", 1);
        DraftModel newest = saveDraft("新", 2);
        DraftListActivity a = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        // The draft with updateTime 2 is listed before the one with 1.
        assertEquals("新", a.adapter.getItem(0).name);

        row(a.rv, 0).performLongClick();
        clickInDialog("重命名");
        EditText name = dialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input);
        // A name made only of a space is rejected with a toast, so blank names are trimmed before
        // the check.
        name.setText(" ");
        clickInDialog("确定");
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("改名");
        clickInDialog("确定");
        // After the rename, loadAll still returns the renamed draft first.
        assertEquals("改名", DraftModel.loadAll().get(0).name);

        row(a.rv, 1).performLongClick();
        clickInDialog("删除");
        // The first delete press opens a confirmation, so nothing is removed until the second
        // press.
        assertEquals(2, DraftModel.count());
        clickInDialog("删除");
        assertEquals(1, DraftModel.count());

        click(row(a.rv, 0));
        // Opening a draft parks its id in Tab2Frament.pendingDraftId, starts MainActivity on tab 1
        // and finishes the list screen.
        assertEquals(Long.valueOf(newest.getId()), Tab2Frament.pendingDraftId);
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("tab", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchIsLiveKeepsHistoryAndOpensAResult() throws InterruptedException {
        savePattern("小猫", PatternModel.SOURCE_IMAGE, 1, 1, new int[]{0xFF000000});
        savePattern("小狗", PatternModel.SOURCE_IMAGE, 1, 1, new int[]{0xFF000000});
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.GONE, a.layoutHistory.getVisibility());

        a.etKeyword.setText("猫");
        // Results update as the keyword text changes, without pressing search.
        assertEquals(1, a.patternAdapter.getItemCount());
        assertEquals("找到 1 个相关图纸", a.tvResultCount.getText().toString());
        a.etKeyword.setText("兔");
        assertEquals(View.VISIBLE, a.tvEmpty.getVisibility());

        a.etKeyword.setText(" ");
        click(a.findViewById(R.id.btn_search));
        // A blank keyword is refused with a toast and is not stored, so the history later holds
        // only the two real searches.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        for (String kw : new String[]{"小", "狗"}) {
            // The short sleep gives each history record a distinct time. The newest search ("狗")
            // becomes child 0 and "小" becomes child 1.
            Thread.sleep(3);
            a.etKeyword.setText(kw);
            click(a.findViewById(R.id.btn_search));
        }
        a.etKeyword.setText("");
        assertEquals(View.VISIBLE, a.layoutHistory.getVisibility());
        assertEquals(2, a.flHistory.getChildCount());
        // Tapping a history keyword fills the box and runs the search, and "小" matches both saved
        // patterns.
        click(a.flHistory.getChildAt(1).findViewById(R.id.tv_keyword));
        assertEquals("小", a.etKeyword.getText().toString());
        assertEquals(2, a.patternAdapter.getItemCount());
        // The delete icon on the newest entry removes only that one record.
        click(a.flHistory.getChildAt(0).findViewById(R.id.tv_delete));
        assertEquals(1, SearchHistoryModel.loadHistory().size());

        a.etKeyword.setText("猫");
        click(row(a.rv, 0));
        assertEquals(PatternDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.etKeyword.setText("");
        click(a.findViewById(R.id.tv_clear));
        // Clearing all history asks for confirmation before anything is removed.
        clickInDialog("清空");
        assertTrue(SearchHistoryModel.loadHistory().isEmpty());
    }

    @Test
    public void favouritesOpenTemplatesAndPatternsAndTheStarRemovesThem() throws InterruptedException {
        PatternModel p = savePattern("花", PatternModel.SOURCE_CANVAS, 1, 1, new int[]{0xFF000000});
        // The sleep makes the template favourite newer than the pattern favourite, so the template
        // is listed in row 0.
        FavoriteModel.toggle(p.getId(), p);
        Thread.sleep(3);
        FavoriteModel.toggleTemplate(3, TemplateModel.getById(3));
        FavoriteActivity a = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(2, a.adapter.getItemCount());

        click(row(a.rv, 0));
        Intent template = shadowOf(a).getNextStartedActivity();
        assertEquals(PatternEditActivity.class.getName(), template.getComponent().getClassName());
        // Template rows open the editor with their template id, and pattern rows pass the pattern
        // id as "patternId".
        assertEquals(3, template.getIntExtra("templateId", 0));
        click(row(a.rv, 1));
        assertEquals(p.getId(), shadowOf(a).getNextStartedActivity().getLongExtra("patternId", 0));

        click(row(a.rv, 0).findViewById(R.id.tv_star));
        // Removing row 0 shifts the pattern up into row 0, so two taps on the same star empty the
        // list.
        click(row(a.rv, 0).findViewById(R.id.tv_star));
        assertEquals(0, FavoriteModel.count());
        assertEquals(View.VISIBLE, a.layoutEmpty.getVisibility());

        click(a.findViewById(R.id.btn_goto_home));
        // The go-home button starts MainActivity with tab 0.
        assertEquals(0, shadowOf(a).getNextStartedActivity().getIntExtra("tab", -1));
    }

    @Test
    public void colourTableSwitchesBrandAndFilters() {
        ColorTableActivity a = Robolectric.buildActivity(ColorTableActivity.class).setup().get();
        // The default brand lists 48 colours in a 3-column grid.
        assertEquals(48, a.adapter.getItemCount());
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) a.rv.getLayoutManager()).getSpanCount());
        click(a.tvBrandM);
        assertEquals("M-01", a.adapter.getItem(0).code);
        // The lowercase filter "m-4" still finds nine entries, so matching ignores case.
        a.etFilter.setText("m-4");
        assertEquals(9, a.adapter.getItemCount());
        a.etFilter.setText("粉");
        assertEquals(4, a.adapter.getItemCount());
    }

    @Test
    public void settingsAreSavedAndShownAndTheCacheIsCleared() throws Exception {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        try (FileOutputStream out = new FileOutputStream(new File(a.getCacheDir(), "junk"))) {
            out.write(new byte[3000]);
        }
        a.onResume();
        // The 3000-byte file is shown as 2KB, that is 3000 / 1024 with the remainder dropped.
        assertEquals("2KB", a.tvCacheSize.getText().toString());
        click(a.tvSize48);
        click(a.tvColors12);
        click(a.tvBrandB);
        click(a.tvGridSwitch);
        // Each tap is written to SettingsStore straight away, and the grid switch label turns to
        // its off text.
        assertEquals(48, SettingsStore.getDefaultSize());
        assertEquals(12, SettingsStore.getDefaultColors());
        assertEquals("国产B", SettingsStore.getDefaultBrand());
        assertFalse(SettingsStore.isShowGrid());
        assertEquals("关", a.tvGridSwitch.getText().toString());

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A new screen reads the saved size back and marks the 48 option with white text.
        assertEquals(again.getColor(R.color.white), again.tvSize48.getCurrentTextColor());
        click(again.layoutCache);
        // The cache is cleared off the main thread, so the test waits for the label to reach 0KB.
        tai.mengzhu.circle.Screens.waitFor(() -> "0KB".contentEquals(again.tvCacheSize.getText()));
    }

    @Test
    public void tutorialOpensWithItsTopBarAndGoesBack() {
        TutorialActivity a = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // The tutorial's back action is the right-hand button of its top bar.
        View back = a.topbar.findViewById(R.id.topbar_right_btn);
        assertTrue(back.isShown() || back.getVisibility() == View.VISIBLE);
        click(back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void screenBindingsReleaseTheirViewsAndClicksOnUnbind() {
        PatternModel p = savePattern("图", PatternModel.SOURCE_IMAGE, 1, 1, new int[]{0xFF000000});
        DraftListActivity drafts = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        PatternDetailActivity detail = Robolectric.buildActivity(PatternDetailActivity.class,
                new Intent().putExtra("patternId", p.getId())).setup().get();
        for (Activity a : new Activity[]{drafts, favourites, search, settings, tutorial, detail}) {
            // Binding again returns a new Unbinder. unbind nulls the bound fields and removes the
            // bound click listeners, and a second unbind throws IllegalStateException.
            Unbinder unbinder = ButterKnife.bind(a);
            unbinder.unbind();
            assertThrows(IllegalStateException.class, unbinder::unbind);
        }
        assertNull(drafts.rv);
        assertNull(favourites.layoutEmpty);
        assertNull(search.etKeyword);
        assertNull(settings.tvCacheSize);
        assertNull(tutorial.topbar);
        assertNull(detail.imgPattern);
        // These views keep no click listener once the binding is released.
        assertFalse(drafts.findViewById(R.id.btn_goto_canvas).hasOnClickListeners());
        assertFalse(favourites.findViewById(R.id.btn_goto_home).hasOnClickListeners());
        assertFalse(search.findViewById(R.id.tv_clear).hasOnClickListeners());
        assertFalse(settings.findViewById(R.id.layout_cache).hasOnClickListeners());
        assertFalse(detail.findViewById(R.id.btn_delete).hasOnClickListeners());
    }
}
