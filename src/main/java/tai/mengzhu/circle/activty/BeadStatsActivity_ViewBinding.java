/*
 * Connects the views of BeadStatsActivity's layout to that activity's fields and sends taps on the
 * export and share buttons to its onClick. The constructor looks up every view in source and
 * attaches debounced click listeners to the two buttons. unbind undoes both steps and may run only
 * once for each binding object.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeadStatsActivity_ViewBinding implements Unbinder {
    /**
     * These button views are kept only so that unbind can detach their listeners; the activity has
     * no fields for them.
     */
    public View btnExport;
    public View btnShare;

    /**
     * This stays non-null from construction until the first unbind, and null marks the bindings as
     * cleared.
     */
    private BeadStatsActivity target;

    public BeadStatsActivity_ViewBinding(final BeadStatsActivity target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, and the quoted text names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.tvTotalBeads = Utils.findRequiredViewAsType(source, R.id.tv_total_beads, "field 'tvTotalBeads'", TextView.class);
        target.tvColorCount = Utils.findRequiredViewAsType(source, R.id.tv_color_count, "field 'tvColorCount'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.barContainer = Utils.findRequiredViewAsType(source, R.id.bar_container, "field 'barContainer'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // findRequiredView is used here because only a listener is attached, with no cast to a
        // view type.
        View btnExportView = Utils.findRequiredView(source, R.id.btn_export, "method 'onClick'");
        this.btnExport = btnExportView;
        // ButterKnife's DebouncingOnClickListener merges rapid repeated taps into a single
        // doClick, so onClick is not re-entered by a double tap.
        btnExportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View btnShareView = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        this.btnShare = btnShareView;
        btnShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the target fields and the listeners set in the constructor; a second call throws.
     */
    @Override
    public void unbind() {
        BeadStatsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field resets, so any later call fails at the check
        // above.
        this.target = null;

        target.topbar = null;
        target.bannerView = null;
        target.tvTotalBeads = null;
        target.tvColorCount = null;
        target.tvSize = null;
        target.tvTime = null;
        target.barContainer = null;
        target.rv = null;

        btnExport.setOnClickListener(null);
        btnExport = null;
        btnShare.setOnClickListener(null);
        btnShare = null;
    }
}
