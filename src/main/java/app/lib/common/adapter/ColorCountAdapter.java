package app.lib.common.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import java.util.HashSet;
import java.util.Set;

import lib.recycler.adapter.quick.base.BaseListAdapter;
import tai.mengzhu.circle.entity.BeadColorCount;

/** Bead stats' tick list: one row per colour, ticked when its code is among the checked keys. */
public class ColorCountAdapter extends BaseListAdapter<BeadColorCount, BaseViewHolder> {

    public interface OnCheckChangedListener {
        void onCheckChanged(String key, boolean checked);
    }

    public Set<String> checkedKeys = new HashSet<>();
    public int totalCount;
    public OnCheckChangedListener listener;

    public ColorCountAdapter() {
        super(R.layout.item_color_count);
    }

    public void setCheckedKeys(Set<String> keys) {
        checkedKeys = keys;
    }

    public void setTotalCount(int total) {
        totalCount = total;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener l) {
        listener = l;
    }

    @Override
    public void convert(BaseViewHolder helper, BeadColorCount item) {
        helper.findView(R.id.color_block).setBackgroundColor(item.bead.rgb);
        helper.setText(R.id.tv_code, item.bead.code);
        helper.setText(R.id.tv_name, item.bead.name);
        helper.setText(R.id.tv_count, item.count + "颗");
        CheckBox box = helper.findView(R.id.cb_check);
        box.setOnCheckedChangeListener(null);
        box.setChecked(checkedKeys.contains(item.bead.code));
        box.setOnCheckedChangeListener((b, checked) -> {
            if (listener != null) listener.onCheckChanged(item.bead.code, checked);
        });
    }
}
