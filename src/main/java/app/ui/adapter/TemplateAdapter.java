/*
 * Binds each built-in template: a bitmap preview rendered from its grid, its name, and a star
 * filled or hollow by favourite state. Star taps go through the base adapter's child-click
 * listener, which the constructor registers.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import app.util.BitmapUtils;
import lib.recycler.adapter.quick.base.BaseListAdapter;
import tai.mengzhu.circle.entity.FavoriteModel;
import tai.mengzhu.circle.entity.TemplateModel;

/** The built-in templates on the home tab: preview, name and a star showing the favourite state. */
public class TemplateAdapter extends BaseListAdapter<TemplateModel, BaseViewHolder> {

    public TemplateAdapter() {
        super(R.layout.item_template);
        // Registering tv_star sends its taps to the child-click listener rather than the item
        // click.
        addChildClickViewIds(R.id.tv_star);
    }

    @Override
    public void convert(BaseViewHolder helper, TemplateModel item) {
        ((ImageView) helper.findView(R.id.img)).setImageBitmap(BitmapUtils.renderBeadImage(
                item.toGrid(), item.width, item.height, 8, false, Color.WHITE, 0xffd0d0d0));
        helper.setText(R.id.tv_name, item.name);
        TextView star = helper.findView(R.id.tv_star);
        // Favourites are looked up by the template id negated, so a template with id 5 is checked
        // as -5.
        boolean favorite = FavoriteModel.isFavorited(-item.id);
        star.setText(favorite ? "★" : "☆");
        star.setTextColor(getContext().getColor(favorite ? R.color.bead_yellow : R.color.text_sub));
    }
}
