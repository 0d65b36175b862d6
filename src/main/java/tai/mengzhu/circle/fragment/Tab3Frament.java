/*
 * Lists saved patterns in a two-column grid, filtered by source and ordered by
 * PatternModel.SORT_UPDATE. source holds the filter: onFilterClick sets it from the tapped chip,
 * updateChips recolours the chips to match, and refresh reloads the list. refresh also runs on
 * every resume and whenever the tab is shown again. A tap stores the pattern's id in
 * pendingPatternId and goes through the action gate, after which onActionSelected opens the detail
 * page and clears the id.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import app.base.ui.decoration.GridSpacingItemDecoration;
import common.ui.list.adapter.PatternAdapter;
import tai.mengzhu.circle.activty.PatternDetailActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.entity.PatternModel;

/** Library: saved patterns by source, latest edit first. */
public class Tab3Frament extends AdFragment {

    public QMUITopBarLayout topbar;
    public ViewGroup fl_feed;
    public RecyclerView rv;
    public View layoutEmpty;
    public TextView tvAll, tvImage, tvCanvas, tvQ, tvTemplate;

    public PatternAdapter adapter;
    /** "all" or one of PatternModel's SOURCE_ values. */
    public String source = "all";
    /**
     * Id of the tapped pattern, held across the action gate; 0 means none is pending.
     */
    public long pendingPatternId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    public void initViews() {
        topbar.setTitle("我的图库");
        loadAd(fl_feed);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 6, 6));
        adapter = new PatternAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, p) -> {
            PatternModel model = adapter.getItem(p);
            // BaseListAdapter's getItem gives null for a position off the list, so such a tap is
            // ignored.
            if (model == null) return;
            pendingPatternId = model.getId();
            // AdFragment's showActionSheet calls onActionSelected straight away, so the detail
            // page opens on the tap itself.
            showActionSheet();
        });
        updateChips();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Patterns saved on another tab show when this tab comes back.
        if (!hidden) refresh();
    }

    public void onFilterClick(TextView tv) {
        int id = tv.getId();
        // A view id not listed here sets the filter back to "all".
        source = id == R.id.tv_image ? PatternModel.SOURCE_IMAGE
                : id == R.id.tv_canvas ? PatternModel.SOURCE_CANVAS
                : id == R.id.tv_q ? PatternModel.SOURCE_QVERSION
                : id == R.id.tv_template ? PatternModel.SOURCE_TEMPLATE : "all";
        updateChips();
        refresh();
    }

    public void refresh() {
        List<PatternModel> patterns = PatternModel.loadAll(source, PatternModel.SORT_UPDATE);
        adapter.setItems(patterns);
        // The empty view shows exactly when the filtered list has no patterns.
        layoutEmpty.setVisibility(patterns.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void updateChips() {
        // sources and chips are parallel arrays: index i of one belongs to index i of the other.
        // Only the chip whose source equals the current filter is highlighted, and both arrays
        // must keep the same order.
        String[] sources = {"all", PatternModel.SOURCE_IMAGE, PatternModel.SOURCE_CANVAS,
                PatternModel.SOURCE_QVERSION, PatternModel.SOURCE_TEMPLATE};
        TextView[] chips = {tvAll, tvImage, tvCanvas, tvQ, tvTemplate};
        for (int i = 0; i < chips.length; i++) {
            boolean sel = sources[i].equals(source);
            chips[i].setBackgroundResource(sel ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
            chips[i].setTextColor(ContextCompat.getColor(mContext, sel ? R.color.white : R.color.text_sub));
        }
    }

    @Override
    public void onActionSelected() {
        // Only a positive id opens the detail page. Resetting to 0 means a second call without a
        // new tap opens nothing.
        if (pendingPatternId > 0) PatternDetailActivity.start(mContext, pendingPatternId);
        pendingPatternId = 0;
    }
}
