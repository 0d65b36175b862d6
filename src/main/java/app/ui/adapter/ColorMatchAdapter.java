/*
 * Binds one row per bead color with its swatch, code, name, count and share of a total. The share
 * uses totalCount, which the owner must set through setTotalCount before rows are bound.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import lib.recycler.adapter.quick.base.BaseListAdapter;
import tai.mengzhu.circle.entity.BeadColorCount;

public class ColorMatchAdapter extends BaseListAdapter<BeadColorCount, BaseViewHolder> {
    public int totalCount;

    public ColorMatchAdapter() {
        super(R.layout.item_color_match);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void convert(BaseViewHolder helper, BeadColorCount item) {
        helper.findView(R.id.color_block).setBackgroundColor(item.bead.rgb);
        helper.setText(R.id.tv_code, item.bead.code);
        helper.setText(R.id.tv_name, item.bead.name);
        helper.setText(R.id.tv_count, item.count + "颗");
        // Rounded percent of totalCount, e.g. count 3 of 8 gives 37.5, shown as 38; a total of
        // zero or less shows 0 instead of dividing.
        int percent = totalCount > 0 ? Math.round(item.count * 100f / totalCount) : 0;
        helper.setText(R.id.tv_percent, percent + "%");
    }
}
