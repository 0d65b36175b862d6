package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import tai.mengzhu.circle.entity.DraftModel;
import tai.mengzhu.circle.entity.PatternModel;

/** Helpers the screen tests share. */
public final class Screens {
    private Screens() {
    }

    /** Runs what the main looper has queued, which also re-arms the debounced click listeners. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Waits for work a screen does on its own thread and posts back to the main thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The newest dialog that is showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is showing", d != null && d.isShowing());
        return d;
    }

    /** Clicks the view in the newest dialog whose text is the given text (an action or a menu item). */
    public static void clickInDialog(String text) {
        View target = find(dialog().getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" in the dialog", target != null);
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        click(target);
    }

    /** Whether the newest dialog shows this text. */
    public static boolean dialogShows(String text) {
        return find(dialog().getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out so its rows exist, and returns row i. */
    public static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    public static DraftModel saveDraft(String name, long updateTime) {
        DraftModel d = new DraftModel();
        d.name = name;
        d.width = d.height = 2;
        d.setGrid(new int[]{1, 0, 0, 1});
        d.updateTime = updateTime;
        d.save();
        return d;
    }

    public static PatternModel savePattern(String name, String source, int width, int height, int[] grid) {
        PatternModel p = new PatternModel();
        p.name = name;
        p.width = width;
        p.height = height;
        p.setGrid(grid);
        p.source = source;
        p.brand = "国产A";
        p.createTime = p.updateTime = System.currentTimeMillis();
        p.save();
        return p;
    }
}
