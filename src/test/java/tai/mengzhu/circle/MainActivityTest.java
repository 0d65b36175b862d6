/*
 * Exercises the main screen under Robolectric: the first-start consent dialog and its links,
 * start-up side effects, tab selection from the "tab" extra, the home entry buttons, the template
 * list with its star, and the library tab's source filter. Most tests build a fresh MainActivity
 * through start, and an agreement given in one start must hold for a later start in the same test.
 * Rows of a RecyclerView are reached after measuring and laying it out by hand, so their view
 * holders exist.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hkyd.dawgafawdwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import tai.mengzhu.circle.activty.ColorTableActivity;
import tai.mengzhu.circle.activty.DraftListActivity;
import tai.mengzhu.circle.activty.FavoriteActivity;
import tai.mengzhu.circle.activty.ImageToPatternActivity;
import tai.mengzhu.circle.activty.PatternDetailActivity;
import tai.mengzhu.circle.activty.PatternEditActivity;
import tai.mengzhu.circle.activty.PrivacyActivity;
import tai.mengzhu.circle.activty.QVersionActivity;
import tai.mengzhu.circle.activty.SearchActivity;
import tai.mengzhu.circle.activty.SettingsActivity;
import tai.mengzhu.circle.activty.TutorialActivity;
import tai.mengzhu.circle.entity.FavoriteModel;
import tai.mengzhu.circle.entity.PatternModel;
import tai.mengzhu.circle.fragment.Tab3Frament;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs create, start and resume. visible attaches the window, so views can be clicked
     * and dialogs shown.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
    }

    @Test
    public void consentShowsOnFirstStartOnlyAndItsLinksOpenTheTexts() {
        MainActivity first = start(new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned message = (Spanned) ((TextView) dialog.findViewById(R.id.message)).getText();
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
        // The first clickable span in the consent message is invoked directly with a null view,
        // and it must open PrivacyActivity with type 1.
        links[0].onClick(null);
        Intent opened = shadowOf(first).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("type", -1));

        dialog.findViewById(R.id.positive).performClick();
        assertFalse(dialog.isShowing());
        // The number of dialogs shown so far is recorded, so the second start can prove it shows
        // no new dialog once the user has agreed.
        int shown = ShadowDialog.getShownDialogs().size();
        start(new Intent());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void appStartsTheDatabaseHttpClientAndAdSdk() {
        start(new Intent());
        assertTrue(network.support.client.HttpClientHolder.getClient() != null);
        assertTrue(app.ads.core.settings.AdSdkInitializer.started);
        // No pattern exists after start-up, so starting the app saves none.
        assertEquals(0, PatternModel.count());
    }

    @Test
    public void disagreeClosesTheApp() {
        MainActivity activity = start(new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabExtraSelectsTabOnStartAndOnNewIntent() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", 2)).setup();
        assertEquals(2, controller.get().currentTab);
        // newIntent hands a new extra to the same instance. The instance must switch to tab 1 and
        // hide tab 2's fragment.
        controller.newIntent(new Intent().putExtra("tab", 1));
        assertEquals(1, controller.get().currentTab);
        assertTrue(controller.get().tabs[1].isVisible());
        assertFalse(controller.get().tabs[2].isVisible());
        // After recreate, the selected tab must survive, and the fragment manager must hold
        // exactly two fragments.
        controller.recreate();
        assertEquals(1, controller.get().currentTab);
        assertEquals(2, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity activity = start(new Intent());
        int[] entries = {R.id.entry_image, R.id.entry_qversion, R.id.entry_color_table, R.id.entry_drafts,
                R.id.entry_favorites, R.id.entry_search, R.id.entry_tutorial, R.id.entry_settings};
        Class<?>[] screens = {ImageToPatternActivity.class, QVersionActivity.class, ColorTableActivity.class,
                DraftListActivity.class, FavoriteActivity.class, SearchActivity.class, TutorialActivity.class,
                SettingsActivity.class};
        // The two arrays pair by index, so each entry and its screen must sit at the same
        // position. getNextStartedActivity removes the intent it returns, so each assertion sees
        // only the intent from its own click.
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void templateTapOpensEditorAndStarTogglesFavourite() {
        MainActivity activity = start(new Intent());
        RecyclerView rv = activity.findViewById(R.id.rv_templates);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatternEditActivity.class.getName(), opened.getComponent().getClassName());
        // The first template row opens the editor with templateId 1.
        assertEquals(1, opened.getIntExtra("templateId", 0));

        first.findViewById(R.id.tv_star).performClick();
        // The first template's favourite is looked up under id -1. The list is then laid out
        // again, so the row is rebound and its star shows the filled symbol.
        assertTrue(FavoriteModel.isFavorited(-1));
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        assertEquals("★", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_star)).getText());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_star).performClick();
        assertFalse(FavoriteModel.isFavorited(-1));
    }

    @Test
    public void libraryFiltersBySourceAndOpensDetail() {
        save("猫", PatternModel.SOURCE_IMAGE, 1);
        save("狗", PatternModel.SOURCE_CANVAS, 2);
        save("兔", PatternModel.SOURCE_IMAGE, 3);
        MainActivity activity = start(new Intent().putExtra("tab", 2));
        Tab3Frament library = (Tab3Frament) activity.tabs[2];
        assertEquals(3, library.adapter.getData().size());
        assertEquals(View.GONE, library.layoutEmpty.getVisibility());

        click(library.tvImage);
        List<PatternModel> shown = library.adapter.getData();
        assertEquals(2, shown.size());
        // Only the two image-source patterns remain, and the one saved with the later time (3)
        // comes first.
        assertEquals("兔", shown.get(0).name);
        click(library.tvTemplate);
        // No pattern with the template source was saved, so that filter shows the empty layout.
        assertEquals(View.VISIBLE, library.layoutEmpty.getVisibility());

        click(library.tvAll);
        library.rv.measure(0, 0);
        library.rv.layout(0, 0, 1000, 3000);
        library.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatternDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Clicks, then lets the main looper run, which also re-arms the debounced click listeners. */
    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Both timestamps take the given time, so list order in these tests depends only on that
     * argument.
     */
    static PatternModel save(String name, String source, long time) {
        PatternModel p = new PatternModel();
        p.name = name;
        p.width = 2;
        p.height = 2;
        p.setGrid(new int[]{0xFFFF0000, 0, 0, 0xFF00FF00});
        p.source = source;
        p.createTime = p.updateTime = time;
        p.save();
        return p;
    }
}
