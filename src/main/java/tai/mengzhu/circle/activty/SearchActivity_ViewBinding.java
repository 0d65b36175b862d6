/*
 * Connects a SearchActivity to its inflated layout. The constructor looks up each required view by
 * id, casts it and assigns it to the activity's fields, then wires the search and clear buttons to
 * the activity's onViewClicked. unbind reverses this and may run only once per binding.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields. unbind sets it to null, which is how a
   * second unbind is detected and rejected.
   */
  private SearchActivity target;

  public SearchActivity_ViewBinding(final SearchActivity target, View view) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.etKeyword = Utils.findRequiredViewAsType(view, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    // layoutHistory is taken as a plain View with no cast, unlike the typed lookups around it.
    target.layoutHistory = Utils.findRequiredView(view, R.id.layout_history, "field 'layoutHistory'");
    target.flHistory = Utils.findRequiredViewAsType(view, R.id.fl_history, "field 'flHistory'", QMUIFloatLayout.class);
    target.tvResultCount = Utils.findRequiredViewAsType(view, R.id.tv_result_count, "field 'tvResultCount'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Both buttons route to the same onViewClicked, so the activity tells them apart by the
    // clicked view.
    btnSearch = Utils.findRequiredView(view, R.id.btn_search, "method 'onViewClicked'");
    // Clicks arrive through doClick rather than onClick; the activity only sees what
    // DebouncingOnClickListener passes on.
    btnSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    tvClear = Utils.findRequiredView(view, R.id.tv_clear, "method 'onViewClicked'");
    tvClear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Kept on the binding rather than on the activity so that unbind can detach its listener.
   */
  public View btnSearch;

  public View tvClear;

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.bannerView = null;
    target.etKeyword = null;
    target.layoutHistory = null;
    target.flHistory = null;
    target.tvResultCount = null;
    target.rv = null;
    target.tvEmpty = null;

    // Detaching the listeners before dropping the references stops a later click from calling into
    // an activity whose fields have already been nulled.
    btnSearch.setOnClickListener(null);
    btnSearch = null;
    tvClear.setOnClickListener(null);
    tvClear = null;
  }
}
