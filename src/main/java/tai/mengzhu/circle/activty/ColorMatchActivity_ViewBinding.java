/*
 * Connects the views of ColorMatchActivity's layout to the activity. The constructor looks up each
 * required view in source and assigns the top bar, banner, label, brand chips, list and summary to
 * the activity's fields. It also routes clicks from the three brand chips and the export and
 * purchase buttons to the activity's single onClick. unbind may follow the constructor once; it
 * drops those field references and detaches every listener the constructor installed.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColorMatchActivity_ViewBinding implements Unbinder {

    /**
     * These clickable views are kept here so unbind can detach their listeners. The export and
     * purchase buttons have no field on the activity, so these are their only references.
     */
    public View tvBrandAView;
    public View tvBrandBView;
    public View tvBrandMView;
    public View btnExport;
    public View btnPurchase;

    /**
     * Non-null from construction until unbind, which uses null to mark the bindings as already
     * cleared.
     */
    private ColorMatchActivity target;

    public ColorMatchActivity_ViewBinding(final ColorMatchActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.tvBrandLabel = Utils.findRequiredViewAsType(source, R.id.tv_brand_label, "field 'tvBrandLabel'", TextView.class);
        // The chip is looked up once as a plain View and then cast for the field, so the same
        // instance serves both the field and the click listener below.
        View viewA = Utils.findRequiredView(source, R.id.tv_brand_a, "field 'tvBrandA' and method 'onClick'");
        target.tvBrandA = Utils.castView(viewA, R.id.tv_brand_a, "field 'tvBrandA'", TextView.class);
        tvBrandAView = viewA;
        // ButterKnife's debouncing listener drops a further click that arrives before the previous
        // one has been dispatched, then hands the view to doClick.
        viewA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share onClick, so the activity must tell them apart by
                // the view it receives, for example by its id.
                target.onClick(v);
            }
        });

        View viewB = Utils.findRequiredView(source, R.id.tv_brand_b, "field 'tvBrandB' and method 'onClick'");
        target.tvBrandB = Utils.castView(viewB, R.id.tv_brand_b, "field 'tvBrandB'", TextView.class);
        tvBrandBView = viewB;
        viewB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View viewM = Utils.findRequiredView(source, R.id.tv_brand_m, "field 'tvBrandM' and method 'onClick'");
        target.tvBrandM = Utils.castView(viewM, R.id.tv_brand_m, "field 'tvBrandM'", TextView.class);
        tvBrandMView = viewM;
        viewM.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);

        // Only the click is bound here, so the description names the method and not a field.
        View btnExportView = Utils.findRequiredView(source, R.id.btn_export, "method 'onClick'");
        btnExport = btnExportView;
        btnExportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View btnPurchaseView = Utils.findRequiredView(source, R.id.btn_purchase, "method 'onClick'");
        btnPurchase = btnPurchaseView;
        btnPurchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ColorMatchActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.topbar = null;
        target.bannerView = null;
        target.tvBrandLabel = null;
        target.tvBrandA = null;
        target.tvBrandB = null;
        target.tvBrandM = null;
        target.rv = null;
        target.tvSummary = null;

        // Each anonymous listener captures target, so removing them stops these views from keeping
        // the activity reachable after unbind.
        tvBrandAView.setOnClickListener(null);
        tvBrandAView = null;
        tvBrandBView.setOnClickListener(null);
        tvBrandBView = null;
        tvBrandMView.setOnClickListener(null);
        tvBrandMView = null;
        btnExport.setOnClickListener(null);
        btnExport = null;
        btnPurchase.setOnClickListener(null);
        btnPurchase = null;
    }
}
