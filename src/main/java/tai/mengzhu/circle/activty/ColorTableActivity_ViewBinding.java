/*
 * Binds ColorTableActivity's top bar, banner, brand chips, filter field and grid from the inflated
 * source view. It connects each chip's click to onBrandClick, passing the clicked chip as a
 * TextView. unbind, allowed once after construction, clears those activity fields and removes the
 * three chip listeners.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 颜色色表 ViewBinding
 */
public class ColorTableActivity_ViewBinding implements Unbinder {

    /**
     * The chip views, held so unbind can remove the listeners set on them.
     */
    public View tvBrandAView;
    public View tvBrandBView;
    public View tvBrandMView;

    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private ColorTableActivity target;

    public ColorTableActivity_ViewBinding(final ColorTableActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        // The description names both the field and the method because this view is bound for each;
        // the lookup throws if the id is absent.
        View viewA = Utils.findRequiredView(source, R.id.tv_brand_a, "field 'tvBrandA' and method 'onBrandClick'");
        target.tvBrandA = Utils.castView(viewA, R.id.tv_brand_a, "field 'tvBrandA'", TextView.class);
        tvBrandAView = viewA;
        // Debounced, so a rapid second tap is dropped before the first has been dispatched.
        viewA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam converts the clicked View to the TextView parameter of onBrandClick,
                // throwing with these method names and indices if the view is of another type.
                TextView clickedView = Utils.castParam(v, "doClick", 0, "onBrandClick", 0, TextView.class);
                target.onBrandClick(clickedView);
            }
        });

        View viewB = Utils.findRequiredView(source, R.id.tv_brand_b, "field 'tvBrandB' and method 'onBrandClick'");
        target.tvBrandB = Utils.castView(viewB, R.id.tv_brand_b, "field 'tvBrandB'", TextView.class);
        tvBrandBView = viewB;
        viewB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                TextView clickedView = Utils.castParam(v, "doClick", 0, "onBrandClick", 0, TextView.class);
                target.onBrandClick(clickedView);
            }
        });

        View viewM = Utils.findRequiredView(source, R.id.tv_brand_m, "field 'tvBrandM' and method 'onBrandClick'");
        target.tvBrandM = Utils.castView(viewM, R.id.tv_brand_m, "field 'tvBrandM'", TextView.class);
        tvBrandMView = viewM;
        viewM.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                TextView clickedView = Utils.castParam(v, "doClick", 0, "onBrandClick", 0, TextView.class);
                target.onBrandClick(clickedView);
            }
        });

        // The filter field and grid are bound as fields only and get no listener here.
        target.etFilter = Utils.findRequiredViewAsType(source, R.id.et_filter, "field 'etFilter'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ColorTableActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.bannerView = null;
        target.tvBrandA = null;
        target.tvBrandB = null;
        target.tvBrandM = null;
        target.etFilter = null;
        target.rv = null;

        // The anonymous listeners hold target, so they are detached to release the activity along
        // with the views.
        tvBrandAView.setOnClickListener(null);
        tvBrandAView = null;
        tvBrandBView.setOnClickListener(null);
        tvBrandBView = null;
        tvBrandMView.setOnClickListener(null);
        tvBrandMView = null;
    }
}
