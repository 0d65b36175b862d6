/*
 * Connects a settings screen's layout to SettingsActivity. The constructor looks up each view by
 * resource id inside the given root view and stores it in the activity's matching field. For
 * fourteen tappable views it also installs a listener that forwards every tap to activity.onClick.
 * Those fourteen views are kept in this object's own fields as well, because unbind needs them to
 * detach the listeners after it has nulled the activity's fields. The activity's bound fields stay
 * null until the constructor runs, and unbind may run only once; a second call throws.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so a holder of this object can release every binding through
 * one unbind call.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the same view as activity.tvBrandA, so unbind can still reach it to clear its listener
   * after the activity field has been nulled. Each ...View field below follows the same pattern
   * for its option.
   */
  public View tvBrandAView;

  public View tvBrandBView;

  public View tvBrandMView;

  public View tvSize16View;

  public View tvSize24View;

  public View tvSize32View;

  public View tvSize48View;

  public View tvSize64View;

  public View tvColors12View;

  public View tvColors24View;

  public View tvColors32View;

  public View tvColors48View;

  public View tvGridSwitchView;

  /**
   * Pairs with activity.layoutCache, which is stored as a plain View rather than a TextView.
   */
  public View layoutCacheView;

  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private SettingsActivity target;

  /**
   * Each lookup throws if the id is absent from the root view or names a view of the wrong type,
   * and the message quotes the description string. A layout change that drops or retypes one of
   * these ids therefore fails here, not later as a null field.
   */
  public SettingsActivity_ViewBinding(SettingsActivity activity, View view) {
    this.target = activity;

    // topbar and bannerView get no listener, so they have no ...View field here.
    activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    // Reused for each tappable view in turn; every listener captures activity rather than view1,
    // so reassigning view1 leaves earlier listeners intact.
    View view1;
    // The untyped view is fetched first so the same reference can receive the listener, while
    // castView separately checks that it is a TextView for the activity field.
    view1 = Utils.findRequiredView(view, R.id.tv_brand_a, "field 'tvBrandA' and method 'onClick'");
    activity.tvBrandA = Utils.castView(view1, R.id.tv_brand_a, "field 'tvBrandA'", TextView.class);
    tvBrandAView = view1;
    // All options share activity.onClick, so onClick must tell them apart by clickedView's id.
    // Taps arrive through DebouncingOnClickListener.doClick, not through View.OnClickListener
    // directly.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // Same pattern as brand A; only the id, the field and the stored ...View differ.
    view1 = Utils.findRequiredView(view, R.id.tv_brand_b, "field 'tvBrandB' and method 'onClick'");
    activity.tvBrandB = Utils.castView(view1, R.id.tv_brand_b, "field 'tvBrandB'", TextView.class);
    tvBrandBView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_brand_m, "field 'tvBrandM' and method 'onClick'");
    activity.tvBrandM = Utils.castView(view1, R.id.tv_brand_m, "field 'tvBrandM'", TextView.class);
    tvBrandMView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // The five size options bind one after another, each with its own listener forwarding to the
    // shared onClick.
    view1 = Utils.findRequiredView(view, R.id.tv_size_16, "field 'tvSize16' and method 'onClick'");
    activity.tvSize16 = Utils.castView(view1, R.id.tv_size_16, "field 'tvSize16'", TextView.class);
    tvSize16View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_size_24, "field 'tvSize24' and method 'onClick'");
    activity.tvSize24 = Utils.castView(view1, R.id.tv_size_24, "field 'tvSize24'", TextView.class);
    tvSize24View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_size_32, "field 'tvSize32' and method 'onClick'");
    activity.tvSize32 = Utils.castView(view1, R.id.tv_size_32, "field 'tvSize32'", TextView.class);
    tvSize32View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_size_48, "field 'tvSize48' and method 'onClick'");
    activity.tvSize48 = Utils.castView(view1, R.id.tv_size_48, "field 'tvSize48'", TextView.class);
    tvSize48View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_size_64, "field 'tvSize64' and method 'onClick'");
    activity.tvSize64 = Utils.castView(view1, R.id.tv_size_64, "field 'tvSize64'", TextView.class);
    tvSize64View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // The four colour-count options follow, bound the same way as the size options.
    view1 = Utils.findRequiredView(view, R.id.tv_colors_12, "field 'tvColors12' and method 'onClick'");
    activity.tvColors12 = Utils.castView(view1, R.id.tv_colors_12, "field 'tvColors12'", TextView.class);
    tvColors12View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_colors_24, "field 'tvColors24' and method 'onClick'");
    activity.tvColors24 = Utils.castView(view1, R.id.tv_colors_24, "field 'tvColors24'", TextView.class);
    tvColors24View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_colors_32, "field 'tvColors32' and method 'onClick'");
    activity.tvColors32 = Utils.castView(view1, R.id.tv_colors_32, "field 'tvColors32'", TextView.class);
    tvColors32View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_colors_48, "field 'tvColors48' and method 'onClick'");
    activity.tvColors48 = Utils.castView(view1, R.id.tv_colors_48, "field 'tvColors48'", TextView.class);
    tvColors48View = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // The grid switch is bound and wired like the options above.
    view1 = Utils.findRequiredView(view, R.id.tv_grid_switch, "field 'tvGridSwitch' and method 'onClick'");
    activity.tvGridSwitch = Utils.castView(view1, R.id.tv_grid_switch, "field 'tvGridSwitch'", TextView.class);
    tvGridSwitchView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // No castView step here, because activity.layoutCache takes a plain View; any view type under
    // this id is accepted.
    view1 = Utils.findRequiredView(view, R.id.layout_cache, "field 'layoutCache' and method 'onClick'");
    activity.layoutCache = view1;
    layoutCacheView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // Bound last and given no listener, so it has no ...View field and unbind only nulls the
    // activity's reference to it.
    activity.tvCacheSize = Utils.findRequiredViewAsType(view, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is nulled before any clearing, so a second
    // unbind call reaches the throw instead of clearing again.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the tappable views remain reachable through this
    // object's own fields for the listener removal below.
    target.topbar = null;
    target.bannerView = null;
    target.tvBrandA = null;
    target.tvBrandB = null;
    target.tvBrandM = null;
    target.tvSize16 = null;
    target.tvSize24 = null;
    target.tvSize32 = null;
    target.tvSize48 = null;
    target.tvSize64 = null;
    target.tvColors12 = null;
    target.tvColors24 = null;
    target.tvColors32 = null;
    target.tvColors48 = null;
    target.tvGridSwitch = null;
    target.layoutCache = null;
    target.tvCacheSize = null;

    // Removing the listener drops the anonymous object that holds a reference to the activity. The
    // field is then nulled so this binder no longer keeps the view either.
    tvBrandAView.setOnClickListener(null);
    tvBrandAView = null;
    tvBrandBView.setOnClickListener(null);
    tvBrandBView = null;
    tvBrandMView.setOnClickListener(null);
    tvBrandMView = null;
    tvSize16View.setOnClickListener(null);
    tvSize16View = null;
    tvSize24View.setOnClickListener(null);
    tvSize24View = null;
    tvSize32View.setOnClickListener(null);
    tvSize32View = null;
    tvSize48View.setOnClickListener(null);
    tvSize48View = null;
    tvSize64View.setOnClickListener(null);
    tvSize64View = null;
    tvColors12View.setOnClickListener(null);
    tvColors12View = null;
    tvColors24View.setOnClickListener(null);
    tvColors24View = null;
    tvColors32View.setOnClickListener(null);
    tvColors32View = null;
    tvColors48View.setOnClickListener(null);
    tvColors48View = null;
    tvGridSwitchView.setOnClickListener(null);
    tvGridSwitchView = null;
    layoutCacheView.setOnClickListener(null);
    layoutCacheView = null;
  }
}
