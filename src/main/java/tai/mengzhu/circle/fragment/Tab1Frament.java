/*
 * Builds the home tab: a set of entry views that each open a fixed screen, and a three-column grid
 * of the built-in templates. Tapping a template opens the editor on that template's id. A child
 * click inside a cell toggles that template as a favourite and redraws the cell. onResume redraws
 * the whole grid, so favourite changes made on other screens appear when the tab returns.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.base.ui.decoration.GridSpacingItemDecoration;
import app.ui.adapter.TemplateAdapter;
import tai.mengzhu.circle.activty.ColorTableActivity;
import tai.mengzhu.circle.activty.DraftListActivity;
import tai.mengzhu.circle.activty.FavoriteActivity;
import tai.mengzhu.circle.activty.ImageToPatternActivity;
import tai.mengzhu.circle.activty.PatternEditActivity;
import tai.mengzhu.circle.activty.QVersionActivity;
import tai.mengzhu.circle.activty.SearchActivity;
import tai.mengzhu.circle.activty.SettingsActivity;
import tai.mengzhu.circle.activty.TutorialActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.entity.FavoriteModel;
import tai.mengzhu.circle.entity.TemplateModel;

/** Home: an entry to each tool and the built-in templates. */
public class Tab1Frament extends AdFragment {

    public TemplateAdapter templateAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1;
    }

    @Override
    public void initViews() {
        View root = requireView();
        ((QMUITopBarLayout) root.findViewById(R.id.topbar)).setTitle("豆画");
        // entries and screens are parallel arrays: the view at each index opens the activity at
        // the same index. Both must keep the same length and order, or a view opens the wrong
        // screen or the loop runs past the shorter array.
        int[] entries = {R.id.entry_image, R.id.entry_qversion, R.id.entry_color_table, R.id.entry_drafts,
                R.id.entry_favorites, R.id.entry_search, R.id.entry_tutorial, R.id.entry_settings};
        Class<?>[] screens = {ImageToPatternActivity.class, QVersionActivity.class, ColorTableActivity.class,
                DraftListActivity.class, FavoriteActivity.class, SearchActivity.class, TutorialActivity.class,
                SettingsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Copied into a local so each listener captures its own class.
            Class<?> screen = screens[i];
            root.findViewById(entries[i]).setOnClickListener(v -> startActivity(new Intent(mContext, screen)));
        }

        RecyclerView rv = root.findViewById(R.id.rv_templates);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration's first argument, 3, matches the layout manager's span count.
        rv.addItemDecoration(new GridSpacingItemDecoration(3, 6, 6));
        templateAdapter = new TemplateAdapter();
        rv.setAdapter(templateAdapter);
        templateAdapter.setItems(TemplateModel.getAll());
        templateAdapter.setOnItemClickListener((a, v, p) ->
                PatternEditActivity.startForTemplate(mContext, templateAdapter.getItem(p).id));
        templateAdapter.setOnItemChildClickListener((a, v, p) -> {
            TemplateModel t = templateAdapter.getItem(p);
            // Toggles by id and passes the model along. notifyItemChanged then redraws only this
            // cell, so its favourite mark updates.
            FavoriteModel.toggleTemplate(t.id, t);
            templateAdapter.notifyItemChanged(p);
        });
    }

    /**
     * templateAdapter is null until initViews has run, for example on a resume before the view is
     * built, which is why it is checked.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Favourites may have been removed on the favourites page.
        if (templateAdapter != null) templateAdapter.notifyDataSetChanged();
    }
}
