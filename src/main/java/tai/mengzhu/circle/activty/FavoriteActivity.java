/*
 * Shows favorited templates in a two-column grid loaded from FavoriteModel and reloads them on
 * init and on each resume. Opening a favorite or pressing the home button is deferred: the id and
 * action are stored, showAd is called, and onAdClosed does the navigation. The sign of patternId
 * picks the target. Positive ids open PatternDetailActivity; other ids open the template editor
 * with the negated value.
 */
package tai.mengzhu.circle.activty;

import app.ui.adapter.FavoriteAdapter;
import app.base.ui.decoration.GridSpacingItemDecoration;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.FavoriteModel;

public class FavoriteActivity extends AdActivity {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.layout_empty)
    public View layoutEmpty;

    public FavoriteAdapter adapter;
    /**
     * Signed id of the tapped favorite, read in onAdClosed, where its sign picks the screen to
     * open.
     */
    public long pendingPatternId;
    public int pendingActionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    public void init() {
        topbar.setTitle("收藏模板");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClicked(v));

        showBanner(bannerView);

        adapter = new FavoriteAdapter();
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 6, 6));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((a, v, p) -> onFavoriteItemClick(a, v, p));
        // This second callback removes the favorite instead of opening it.
        adapter.setItemClickListener((position, model) -> unfavorite(position, model));

        refreshFavorites();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFavorites();
    }

    @Override
    public void onAdClosed() {
        if (pendingActionId == 2001) {
            // Positive ids open the detail screen; zero or negative ids are templates, so -5 opens
            // template 5 for editing.
            if (pendingPatternId > 0) {
                PatternDetailActivity.start(this, pendingPatternId);
            } else {
                PatternEditActivity.startForTemplate(this, (int) (-pendingPatternId));
            }
        } else if (pendingActionId == R.id.btn_goto_home) {
            goToMainTab(0);
        }
        // Reset so that a later close with no new tap does nothing.
        pendingActionId = 0;
    }

    @OnClick({R.id.btn_goto_home})
    public void onViewClicked(View view) {
        pendingActionId = view.getId();
        showAd();
    }

    public final void refreshFavorites() {
        List<FavoriteModel> favs = FavoriteModel.loadAll();
        adapter.setData(favs);
        layoutEmpty.setVisibility(favs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onFavoriteItemClick(com.chad.library.adapter.base.BaseQuickAdapter a,
                                     View v, int p) {
        FavoriteModel model = adapter.getItem(p);
        if (model == null) return;
        pendingPatternId = model.patternId;
        // 2001 marks a favorite tap, distinct from the home button's view id.
        pendingActionId = 2001;
        showAd();
    }

    private void unfavorite(int position, FavoriteModel model) {
        // The id is cast to int and then negated, so a stored -5 becomes 5; null is passed as the
        // second argument.
        FavoriteModel.toggleTemplate(-(int) model.patternId, null);
        showToast("已取消收藏");
        // Reloading from storage drops the row and shows the empty view once the last favorite is
        // removed.
        refreshFavorites();
    }

    public final void goToMainTab(int tab) {
        android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
        intent.putExtra("tab", tab);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
                | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
