/*
 * Renders each saved draft as a row with a bead-grid preview bitmap built on every bind, plus its
 * name, its width×height size and its last update time.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.BitmapUtils;
import lib.recycler.adapter.quick.base.BaseListAdapter;
import tai.mengzhu.circle.entity.DraftModel;

public class DraftAdapter extends BaseListAdapter<DraftModel, BaseViewHolder> {

    /**
     * One formatter shared by all adapter instances, with minute precision and a fixed locale.
     */
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public DraftAdapter() {
        super(R.layout.item_draft);
    }

    @Override
    public void convert(BaseViewHolder helper, DraftModel item) {
        int[] grid = item.getGrid();
        // Preview cell size shrinks as the grid widens: width 64 gives 8, width 40 gives 10, and
        // 32 or less gives 12.
        int previewGridCell = item.width > 48 ? 8 : item.width > 32 ? 10 : 12;
        Bitmap preview = BitmapUtils.renderBeadImage(grid, item.width, item.height, previewGridCell, false, Color.WHITE, 0xffd0d0d0);
        ((ImageView) helper.findView(R.id.img)).setImageBitmap(preview);

        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_size, item.width + "×" + item.height);
        // Date takes updateTime as milliseconds since the epoch.
        helper.setText(R.id.tv_time, DATE_FORMAT.format(new Date(item.updateTime)));
    }
}
