/*
 * Binds Tab3Frament's views and clicks. The constructor finds the top bar, feed container, list,
 * the layout_empty view and five filter chips in the given root, then writes them into the
 * fragment's fields. It routes each chip's debounced click to onFilterClick, passing the chip as a
 * TextView. unbind reverses this once: it clears the fragment's fields, detaches the listeners
 * through the views stored here, and throws if called again.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Tab3Frament_ViewBinding implements Unbinder {
    /**
     * These chip views are retained so unbind can remove their listeners; they are the same
     * instances assigned to the fragment's TextView fields.
     */
    public View tvAllView;
    public View tvImageView;
    public View tvCanvasView;
    public View tvQView;
    public View tvTemplateView;

    private Tab3Frament target;

    /**
     * Every id below must exist in the given view with the requested type, or the lookup throws
     * with an error naming the field from its description string.
     */
    public Tab3Frament_ViewBinding(final Tab3Frament target, View view) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl_feed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'fl_feed'", ViewGroup.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        // This lookup has no type argument, so the field receives the view as a plain View of
        // whatever class the layout declares.
        target.layoutEmpty = Utils.findRequiredView(view, R.id.layout_empty, "field 'layoutEmpty'");
        View view2 = Utils.findRequiredView(view, R.id.tv_all, "field 'tvAll' and method 'onFilterClick'");
        target.tvAll = Utils.castView(view2, R.id.tv_all, "field 'tvAll'", TextView.class);
        this.tvAllView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five chips share onFilterClick, so the handler learns which filter was
                // tapped only from the TextView passed in. The debounced listener also drops a tap
                // on another bound view if it arrives before the shared re-enable post runs.
                target.onFilterClick(Utils.castParam(v, "doClick", 0, "onFilterClick", 0, TextView.class));
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_image, "field 'tvImage' and method 'onFilterClick'");
        target.tvImage = Utils.castView(view3, R.id.tv_image, "field 'tvImage'", TextView.class);
        this.tvImageView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(Utils.castParam(v, "doClick", 0, "onFilterClick", 0, TextView.class));
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tv_canvas, "field 'tvCanvas' and method 'onFilterClick'");
        target.tvCanvas = Utils.castView(view4, R.id.tv_canvas, "field 'tvCanvas'", TextView.class);
        this.tvCanvasView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(Utils.castParam(v, "doClick", 0, "onFilterClick", 0, TextView.class));
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.tv_q, "field 'tvQ' and method 'onFilterClick'");
        target.tvQ = Utils.castView(view5, R.id.tv_q, "field 'tvQ'", TextView.class);
        this.tvQView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(Utils.castParam(v, "doClick", 0, "onFilterClick", 0, TextView.class));
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.tv_template, "field 'tvTemplate' and method 'onFilterClick'");
        target.tvTemplate = Utils.castView(view6, R.id.tv_template, "field 'tvTemplate'", TextView.class);
        this.tvTemplateView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(Utils.castParam(v, "doClick", 0, "onFilterClick", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared first, so the null check makes any later unbind throw before it
        // touches released views.
        Tab3Frament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.fl_feed = null;
        target.rv = null;
        target.layoutEmpty = null;
        target.tvAll = null;
        target.tvImage = null;
        target.tvCanvas = null;
        target.tvQ = null;
        target.tvTemplate = null;

        // Listeners are detached before each reference is dropped; otherwise the views would keep
        // the anonymous listeners, which still hold the fragment.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvImageView.setOnClickListener(null);
        tvImageView = null;
        tvCanvasView.setOnClickListener(null);
        tvCanvasView = null;
        tvQView.setOnClickListener(null);
        tvQView = null;
        tvTemplateView.setOnClickListener(null);
        tvTemplateView = null;
    }
}
