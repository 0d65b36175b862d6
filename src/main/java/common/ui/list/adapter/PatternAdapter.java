/*
 * Binds each saved pattern to a card: its grid drawn as a bead image on a white background, its
 * name, and its size as width×height.
 */
package common.ui.list.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import app.util.BitmapUtils;
import lib.recycler.adapter.quick.base.BaseListAdapter;
import tai.mengzhu.circle.entity.PatternModel;

/** Saved patterns as cards: preview, name, size. Used by search and by the library tab. */
public class PatternAdapter extends BaseListAdapter<PatternModel, BaseViewHolder> {

    public PatternAdapter() {
        super(R.layout.item_pattern);
    }

    @Override
    public void convert(BaseViewHolder helper, PatternModel item) {
        // Wider patterns get smaller cells, which keeps preview widths in a narrow band. Width 64
        // gives 4 px cells (256 px), 40 gives 6 (240 px) and 20 gives 8 (160 px). Only the width
        // is checked, so a tall, narrow pattern still gets 8.
        int cell = item.width > 48 ? 4 : item.width > 32 ? 6 : 8;
        ((ImageView) helper.findView(R.id.img)).setImageBitmap(BitmapUtils.renderBeadImage(
                item.getGrid(), item.width, item.height, cell, false, Color.WHITE, 0xffd0d0d0));
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_size, item.width + "×" + item.height);
    }
}
