/*
 * Shows bead colors as swatches with their codes, and marks the one whose code equals selectedCode
 * with a check mark and primary-colored code text.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import androidx.core.content.ContextCompat;
import lib.recycler.adapter.quick.base.BaseListAdapter;
import tai.mengzhu.circle.entity.BeadColor;

public class PaletteAdapter extends BaseListAdapter<BeadColor, BaseViewHolder> {
    public String selectedCode;

    public PaletteAdapter() {
        super(R.layout.item_palette);
    }

    /**
     * Rebinds every row so both the old and the new selection redraw.
     */
    public void setSelectedCode(String codeColor) {
        this.selectedCode = codeColor;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, BeadColor item) {
        helper.findView(R.id.swatch).setBackgroundColor(item.rgb);
        helper.setText(R.id.code, item.code);
        // An item with a null code is never selected, and a null selectedCode selects nothing.
        boolean selected = item.code != null && item.code.equals(selectedCode);
        helper.setVisible(R.id.check, selected);
        helper.setTextColor(R.id.code, ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.text_sub));
    }
}
