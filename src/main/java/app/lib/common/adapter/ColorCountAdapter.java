/*
 * Shows a checkbox on each colour-match row and reports each tick, by bead code, to one listener.
 * checkedKeys sets each box's state on every bind.
 */
package app.lib.common.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import java.util.HashSet;
import java.util.Set;

import app.ui.adapter.ColorMatchAdapter;
import tai.mengzhu.circle.entity.BeadColorCount;

/** Bead stats' tick list: the colour-match rows, each ticked when its code is among the checked keys. */
public class ColorCountAdapter extends ColorMatchAdapter {

    public interface OnCheckChangedListener {
        void onCheckChanged(String key, boolean checked);
    }

    public Set<String> checkedKeys = new HashSet<>();
    public OnCheckChangedListener listener;

    public void setCheckedKeys(Set<String> keys) {
        // Stores the given set itself. This adapter never changes it, so the caller must update it
        // on each callback, or ticks are lost on rebind.
        checkedKeys = keys;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener l) {
        listener = l;
    }

    @Override
    public void convert(BaseViewHolder helper, BeadColorCount item) {
        super.convert(helper, item);
        CheckBox box = helper.findView(R.id.cb_check);
        box.setVisibility(View.VISIBLE);
        // Clearing the recycled row's old listener first stops setChecked from reporting a change
        // for the previous bead.
        box.setOnCheckedChangeListener(null);
        box.setChecked(checkedKeys.contains(item.bead.code));
        box.setOnCheckedChangeListener((b, checked) -> {
            // With no listener set, ticks change only the box and are not reported.
            if (listener != null) listener.onCheckChanged(item.bead.code, checked);
        });
    }
}
