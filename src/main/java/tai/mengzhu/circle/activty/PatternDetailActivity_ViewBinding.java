/*
 * Connects PatternDetailActivity to its inflated layout. The constructor fills the activity's six
 * view fields and gives each of the six action buttons a click listener that forwards to the
 * activity's onClick(View), passing the clicked view so the activity can switch on its id. The
 * buttons are also kept in fields here so unbind() can detach their listeners. unbind() drops both
 * sets of references and may run only once.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PatternDetailActivity_ViewBinding implements Unbinder {

    public View editButton;
    public View matchButton;
    public View statsButton;
    public View exportButton;
    public View shareButton;
    public View deleteButton;

    /**
     * Non-null while bound; unbind() sets it to null and uses that to detect a second call.
     */
    private PatternDetailActivity target;

    public PatternDetailActivity_ViewBinding(final PatternDetailActivity target, View view) {
        this.target = target;
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout or the view has the wrong type.
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.imgPattern = Utils.findRequiredViewAsType(view, R.id.img_pattern, "field 'imgPattern'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(view, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(view, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
        // The description string names the target method in the error raised when the button is
        // absent.
        View editView = Utils.findRequiredView(view, R.id.btn_edit, "method 'onClick'");
        editButton = editView;
        // DebouncingOnClickListener passes the click on through doClick() rather than onClick().
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every button forwards the same way; the activity tells them apart by view id.
                target.onClick(view);
            }
        });
        View matchView = Utils.findRequiredView(view, R.id.btn_match, "method 'onClick'");
        matchButton = matchView;
        matchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View statsView = Utils.findRequiredView(view, R.id.btn_stats, "method 'onClick'");
        statsButton = statsView;
        statsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View exportView = Utils.findRequiredView(view, R.id.btn_export, "method 'onClick'");
        exportButton = exportView;
        exportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View shareView = Utils.findRequiredView(view, R.id.btn_share, "method 'onClick'");
        shareButton = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View deleteView = Utils.findRequiredView(view, R.id.btn_delete, "method 'onClick'");
        deleteButton = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PatternDetailActivity target = this.target;
        // A second call stops here, before the button fields, which are already null, are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity must not use these fields, since they no longer point at the
        // layout's views.
        target.topbar = null;
        target.bannerView = null;
        target.imgPattern = null;
        target.tvName = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;

        // Each listener is removed before its reference is dropped, so the buttons no longer call
        // back into the activity.
        editButton.setOnClickListener(null);
        editButton = null;
        matchButton.setOnClickListener(null);
        matchButton = null;
        statsButton.setOnClickListener(null);
        statsButton = null;
        exportButton.setOnClickListener(null);
        exportButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        deleteButton.setOnClickListener(null);
        deleteButton = null;
    }
}
