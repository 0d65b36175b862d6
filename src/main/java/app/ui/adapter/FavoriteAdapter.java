/*
 * Binds favorite patterns to rows with a rendered preview, a name, a difficulty label based on how
 * many distinct colors the grid uses, and a star. Tapping the star passes the row position and
 * item to the listener set through setItemClickListener, and does nothing while no listener is
 * set.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import java.util.HashSet;
import java.util.Set;

import app.util.BitmapUtils;
import androidx.core.content.ContextCompat;
import lib.recycler.adapter.quick.base.BaseListAdapter;
import tai.mengzhu.circle.entity.FavoriteModel;

public class FavoriteAdapter extends BaseListAdapter<FavoriteModel, BaseViewHolder> {
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, FavoriteModel item);
    }

    public FavoriteAdapter() {
        super(R.layout.item_favorite);
    }

    @Override
    public void convert(BaseViewHolder helper, FavoriteModel item) {
        int[] grid = item.getGrid();
        // Same size tiers as the draft list: width above 48 gives 8, 33 to 48 gives 10, up to 32
        // gives 12.
        int previewGridCell = item.width > 48 ? 8 : item.width > 32 ? 10 : 12;
        Bitmap preview = BitmapUtils.renderBeadImage(grid, item.width, item.height, previewGridCell, false, Color.WHITE, 0xffd0d0d0);
        ((ImageView) helper.findView(R.id.img)).setImageBitmap(preview);
        helper.setText(R.id.tv_name, item.name);
        
        // Counts distinct non-zero grid values, with zero skipped as an empty cell; e.g. a grid of
        // {0, 5, 5, 7} gives 2.
        Set<Integer> nonEmpty = new HashSet<>();
        for (int g : grid) if (g != 0) nonEmpty.add(g);
        // Up to 3 distinct colors gives the first label, 4 to 6 the second, and 7 or more the
        // third.
        String level = nonEmpty.size() <= 3 ? "简单" : (nonEmpty.size() <= 6 ? "中等" : "困难");
        helper.setText(R.id.tv_level, level + " · " + item.width + "×" + item.height);

        TextView starView = helper.findView(R.id.tv_star);
        Context context = starView.getContext();
        // Star glyph and color are the same for every row.
        starView.setText("★");
        starView.setTextColor(ContextCompat.getColor(context, R.color.bead_yellow));

        // Position is looked up once at bind time and captured by the click lambda.
        final int position = getItemPosition(item);
        starView.setOnClickListener(v -> {
            handleItemClick(position, item, v);
        });
    }

    private void handleItemClick(int position, FavoriteModel item, View v) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(position, item);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
