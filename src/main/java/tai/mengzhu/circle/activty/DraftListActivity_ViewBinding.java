/*
 * Wires DraftListActivity's view fields and its canvas button to views found in a given layout,
 * and undoes that wiring in unbind. The constructor must run first, and unbind may run only once,
 * because a second call throws IllegalStateException.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DraftListActivity_ViewBinding implements Unbinder {
  private DraftListActivity target;

  public DraftListActivity_ViewBinding(final DraftListActivity target, View source) {
    this.target = target;
    // The required lookups throw if the layout lacks the id, so a renamed or removed view fails
    // here instead of later as a null field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    View view = Utils.findRequiredView(source, R.id.btn_goto_canvas, "method 'onViewClicked'");
    goCanvasView = view;
    // The debouncing listener ignores clicks that come too close together, which limits repeated
    // showAd calls from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  public View goCanvasView;

  @Override
  public void unbind() {
    DraftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.bannerView = null;
    target.rv = null;
    target.layoutEmpty = null;

    goCanvasView.setOnClickListener(null);
    goCanvasView = null;
  }
}
