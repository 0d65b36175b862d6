/*
 * Connects the views of the activity's layout to the activity and sends clicks on eighteen views
 * to its single onClick method, following ButterKnife's Unbinder contract. The constructor finds
 * each required view under source. It writes seven of them into fields of the target and keeps all
 * eighteen clickable views in its own public fields. unbind reverses this: it clears the target's
 * fields, removes every listener and drops the stored views. It works once after construction; a
 * second call throws.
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

/**
 * One instance belongs to one activity. Its lifetime runs from the constructor to the single
 * unbind call.
 */
public class ImageToPatternActivity_ViewBinding implements Unbinder {
    /**
     * These are assigned in the constructor and read again only by unbind.
     */
    public View btnQToggleView;
    public View btnCameraView;
    public View btnAlbumView;
    public View btnConvertView;
    public View tvSize0View;
    public View tvSize1View;
    public View tvSize2View;
    public View tvSize3View;
    public View tvSize4View;
    public View tvSizeCustomView;
    public View tvBrandAView;
    public View tvBrandBView;
    public View tvBrandMView;
    public View tvColorAutoView;
    public View tvColor8View;
    public View tvColor16View;
    public View tvColor24View;
    public View tvColor32View;

    /**
     * Doubles as the bound flag. It is non-null from construction until unbind, and null
     * afterwards, which unbind checks to reject a repeat call.
     */
    private ImageToPatternActivity target;

    /**
     * target is assigned first so unbind can always reach it. Each required lookup fails with an
     * exception carrying its description string if the id is absent, so a layout missing any of
     * these ids breaks construction rather than leaving a null field.
     */
    public ImageToPatternActivity_ViewBinding(final ImageToPatternActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.imgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreview'", ImageView.class);
        target.tvUploadHint = Utils.findRequiredViewAsType(source, R.id.tv_upload_hint, "field 'tvUploadHint'", TextView.class);
        target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
        target.tvResultHint = Utils.findRequiredViewAsType(source, R.id.tv_result_hint, "field 'tvResultHint'", TextView.class);
        // One local is reused for every clickable view. Each found view is copied into its own
        // field before the next lookup overwrites this local.
        View view;
        // btnQToggle is needed both as a typed field and as a click source. It is looked up once
        // and cast to TextView, so the field and the stored view are the same object.
        view = Utils.findRequiredView(source, R.id.btn_q_toggle, "field 'btnQToggle' and method 'onClick'");
        target.btnQToggle = Utils.castView(view, R.id.btn_q_toggle, "field 'btnQToggle'", TextView.class);
        btnQToggleView = view;
        // DebouncingOnClickListener passes a click to doClick only when no earlier debounced click
        // is still being handled. A fast double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onClick. The passed view v is the only thing that
                // tells the activity which control was pressed.
                target.onClick(v);
            }
        });
        // The camera, album and convert views are bound only to the method, so the plain View is
        // kept without a cast.
        view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onClick'");
        btnCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_album, "method 'onClick'");
        btnAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_convert, "method 'onClick'");
        btnConvertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The size, brand and color views below repeat the camera pattern. A new clickable id
        // needs a lookup block here and a matching release in unbind.
        view = Utils.findRequiredView(source, R.id.tv_size_0, "method 'onClick'");
        tvSize0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_size_1, "method 'onClick'");
        tvSize1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_size_2, "method 'onClick'");
        tvSize2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_size_3, "method 'onClick'");
        tvSize3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_size_4, "method 'onClick'");
        tvSize4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_size_custom, "method 'onClick'");
        tvSizeCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_brand_a, "method 'onClick'");
        tvBrandAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_brand_b, "method 'onClick'");
        tvBrandBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_brand_m, "method 'onClick'");
        tvBrandMView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four color counts and the auto option are separate ids. Each gets its own listener,
        // which forwards to the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_color_auto, "method 'onClick'");
        tvColorAutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_color_8, "method 'onClick'");
        tvColor8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_color_16, "method 'onClick'");
        tvColor16View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_color_24, "method 'onClick'");
        tvColor24View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_color_32, "method 'onClick'");
        tvColor32View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must run while the views still exist, and only once. The check below turns a second call
     * into an IllegalStateException instead of a null dereference on the stored views.
     */
    @Override
    public void unbind() {
        // Reads the field into a local before clearing it. The remaining lines then work on the
        // captured activity even though this.target is already null.
        ImageToPatternActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing happens before any other work, so a repeated call fails at the check even if
        // the first call stopped partway.
        this.target = null;

        // Nulls the seven fields the constructor wrote, so the activity no longer refers to its
        // views once bindings are released.
        target.topbar = null;
        target.bannerView = null;
        target.imgPreview = null;
        target.tvUploadHint = null;
        target.imgResult = null;
        target.tvResultHint = null;
        target.btnQToggle = null;

        // Each anonymous listener captures target. Removing the listener before nulling the stored
        // view drops that view's path back to the activity.
        btnQToggleView.setOnClickListener(null);
        btnQToggleView = null;
        btnCameraView.setOnClickListener(null);
        btnCameraView = null;
        btnAlbumView.setOnClickListener(null);
        btnAlbumView = null;
        btnConvertView.setOnClickListener(null);
        btnConvertView = null;
        tvSize0View.setOnClickListener(null);
        tvSize0View = null;
        tvSize1View.setOnClickListener(null);
        tvSize1View = null;
        tvSize2View.setOnClickListener(null);
        tvSize2View = null;
        tvSize3View.setOnClickListener(null);
        tvSize3View = null;
        tvSize4View.setOnClickListener(null);
        tvSize4View = null;
        tvSizeCustomView.setOnClickListener(null);
        tvSizeCustomView = null;
        tvBrandAView.setOnClickListener(null);
        tvBrandAView = null;
        tvBrandBView.setOnClickListener(null);
        tvBrandBView = null;
        tvBrandMView.setOnClickListener(null);
        tvBrandMView = null;
        tvColorAutoView.setOnClickListener(null);
        tvColorAutoView = null;
        tvColor8View.setOnClickListener(null);
        tvColor8View = null;
        tvColor16View.setOnClickListener(null);
        tvColor16View = null;
        tvColor24View.setOnClickListener(null);
        tvColor24View = null;
        // Every view stored in the constructor is released in the same order here. A view bound
        // above without a matching pair of lines here would keep its listener, and through it the
        // activity.
        tvColor32View.setOnClickListener(null);
        tvColor32View = null;
    }
}
