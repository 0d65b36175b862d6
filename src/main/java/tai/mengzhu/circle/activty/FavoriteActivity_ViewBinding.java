package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.unbind.Ggu9YCu101Ggu9YCuaa6u101.Ggu9YCu101Ggu9YCuaa6u101;
import app.unbind.Ggu9YCu101Ggu9YCuaa6u101.Snsf1Hu102Snsf1Huaefu102_2;

/**
 * Fills the views of FavoriteActivity and routes the home button click. Each id must exist in its
 * layout or binding fails.
 */
public class FavoriteActivity_ViewBinding implements Unbinder {
  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    target.topbar = Snsf1Hu102Snsf1Huaefu102_2.vRzOxăvRzOxҊă(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Snsf1Hu102Snsf1Huaefu102_2.vRzOxăvRzOxҊă(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.rv = Snsf1Hu102Snsf1Huaefu102_2.vRzOxăvRzOxҊă(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Only a plain View is needed here, so no target class is passed.
    target.layoutEmpty = Snsf1Hu102Snsf1Huaefu102_2.Snsf1HĂSnsf1H૯Ă(source, R.id.layout_empty, "field 'layoutEmpty'");
    View view = Snsf1Hu102Snsf1Huaefu102_2.Snsf1HĂSnsf1H૯Ă(source, R.id.btn_goto_home, "method 'onViewClicked'");
    goHomeView = view;
    view.setOnClickListener(new Ggu9YCu101Ggu9YCuaa6u101() {
      @Override
      public void O60RA0ĀO60RA0བྷĀ(View v) {
        // Every click on the home button is forwarded to the activity's onViewClicked.
        target.onViewClicked(v);
      }
    });
  }

  public View goHomeView;
}
