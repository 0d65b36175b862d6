/*
 * Shows bead colors as swatch, code and name rows, and narrows the shown list by a search string
 * checked against a full list the caller passes in on each call.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import java.util.ArrayList;
import java.util.List;

import lib.recycler.adapter.quick.base.BaseListAdapter;
import tai.mengzhu.circle.entity.BeadColor;

public class ColorTableAdapter extends BaseListAdapter<BeadColor, BaseViewHolder> {

    public ColorTableAdapter() {
        super(R.layout.item_color_table);
    }

    @Override
    public void convert(BaseViewHolder helper, BeadColor item) {
        helper.findView(R.id.color_block).setBackgroundColor(item.rgb);
        helper.setText(R.id.tv_code, item.code);
        helper.setText(R.id.tv_name, item.name);
    }

    /**
     * allColors is the list searched every time, while the adapter's own items are replaced by the
     * result, so later searches still see every color.
     */
    public void filter(List<BeadColor> allColors, String q) {
        // Null, empty or blank queries all end up as "" and restore the whole list.
        String text = TextUtils.isEmpty(q) ? "" : q.trim().toLowerCase();
        if (text.isEmpty()) {
            setItems(allColors);
            return;
        }

        List<BeadColor> filter = new ArrayList<>();
        for (BeadColor item : allColors) {
            // Case-insensitive substring match on either code or name, e.g. query "a1" keeps a
            // color with code "A12".
            boolean match = item.code.toLowerCase().contains(text)
                    || item.name.toLowerCase().contains(text);
            if (match) {
                filter.add(item);
            }
        }
        setItems(filter);
    }

}
