/*
 * Connects QVersionActivity to the views under a root view: the constructor looks up each required
 * view, stores typed references in the activity's fields and attaches debounced click listeners
 * that all forward to the activity's single onClick(View). The binding keeps its own references to
 * every clickable view so unbind can detach those listeners later. The constructor must run before
 * unbind, and unbind may run only once, since a second call throws IllegalStateException.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Created with the activity and its root view; the activity then calls unbind to release both the
 * view references and the listeners.
 */
public class QVersionActivity_ViewBinding implements Unbinder {
    /**
     * Each of these views carries a listener installed by the constructor and is kept here only so
     * unbind can remove it; the last nine of them have no matching field on the activity.
     */
    public View btnEyeView;
    public View btnBlushView;
    public View btnEditView;
    public View btnCameraView;
    public View btnAlbumView;
    public View btnConvertView;
    public View tvCute0View;
    public View tvCute1View;
    public View tvCute2View;
    public View tvRatio0View;
    public View tvRatio1View;
    public View tvRatio2View;

    /**
     * Holds the activity until unbind, which sets it to null; that null is what marks the binding
     * as already cleared.
     */
    private QVersionActivity target;

    /**
     * Every lookup is required, so if the layout lacks any of these ids the constructor fails with
     * an exception that includes the quoted field or method description.
     */
    public QVersionActivity_ViewBinding(final QVersionActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.imgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreview'", ImageView.class);
        target.tvUploadHint = Utils.findRequiredViewAsType(source, R.id.tv_upload_hint, "field 'tvUploadHint'", TextView.class);
        target.imgOrigin = Utils.findRequiredViewAsType(source, R.id.img_origin, "field 'imgOrigin'", ImageView.class);
        target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
        // Views that are both stored in a field and clickable are found once as a plain View, cast
        // for the field, and kept untyped for the listener and for unbind.
        View viewEye = Utils.findRequiredView(source, R.id.btn_eye, "field 'btnEye' and method 'onClick'");
        target.btnEye = Utils.castView(viewEye, R.id.btn_eye, "field 'btnEye'", TextView.class);
        btnEyeView = viewEye;
        // The debouncing listener drops a repeat click that arrives while an earlier one is still
        // being handled, so a double tap reaches onClick once.
        viewEye.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        View viewBlush = Utils.findRequiredView(source, R.id.btn_blush, "field 'btnBlush' and method 'onClick'");
        target.btnBlush = Utils.castView(viewBlush, R.id.btn_blush, "field 'btnBlush'", TextView.class);
        btnBlushView = viewBlush;
        viewBlush.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        target.tvSat = Utils.findRequiredViewAsType(source, R.id.tv_sat, "field 'tvSat'", TextView.class);
        target.seekSat = Utils.findRequiredViewAsType(source, R.id.seek_sat, "field 'seekSat'", SeekBar.class);
        View viewEdit = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
        target.btnEdit = Utils.castView(viewEdit, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        btnEditView = viewEdit;
        viewEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        // Camera, album and convert only need a click handler, so they are never written into the
        // activity and live only in this binding.
        btnCameraView = Utils.findRequiredView(source, R.id.btn_camera, "method 'onClick'");
        btnCameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        btnAlbumView = Utils.findRequiredView(source, R.id.btn_album, "method 'onClick'");
        btnAlbumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        btnConvertView = Utils.findRequiredView(source, R.id.btn_convert, "method 'onClick'");
        btnConvertView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        // cute styles
        tvCute0View = Utils.findRequiredView(source, R.id.tv_cute_0, "method 'onClick'");
        // All three style items route to the same onClick as every other button, so the activity
        // has to tell them apart by view id.
        tvCute0View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        tvCute1View = Utils.findRequiredView(source, R.id.tv_cute_1, "method 'onClick'");
        tvCute1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        tvCute2View = Utils.findRequiredView(source, R.id.tv_cute_2, "method 'onClick'");
        tvCute2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        // ratios
        tvRatio0View = Utils.findRequiredView(source, R.id.tv_ratio_0, "method 'onClick'");
        // The ratio items follow the same pattern, sharing the one onClick and differing only by
        // id.
        tvRatio0View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        tvRatio1View = Utils.findRequiredView(source, R.id.tv_ratio_1, "method 'onClick'");
        tvRatio1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        tvRatio2View = Utils.findRequiredView(source, R.id.tv_ratio_2, "method 'onClick'");
        tvRatio2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and cleared before any other work, so a second unbind
        // hits the null check and throws instead of clearing views twice.
        QVersionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields keeps it from holding views after teardown.
        target.topbar = null;
        target.bannerView = null;
        target.imgPreview = null;
        target.tvUploadHint = null;
        target.imgOrigin = null;
        target.imgResult = null;
        target.btnEye = null;
        target.btnBlush = null;
        target.tvSat = null;
        target.seekSat = null;
        target.btnEdit = null;

        // Listeners are detached before each reference is dropped; the constructor sets every one
        // of these fields, so none is null here on the first call.
        btnEyeView.setOnClickListener(null);
        btnEyeView = null;
        btnBlushView.setOnClickListener(null);
        btnBlushView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        btnCameraView.setOnClickListener(null);
        btnCameraView = null;
        btnAlbumView.setOnClickListener(null);
        btnAlbumView = null;
        btnConvertView.setOnClickListener(null);
        btnConvertView = null;
        tvCute0View.setOnClickListener(null);
        tvCute0View = null;
        tvCute1View.setOnClickListener(null);
        tvCute1View = null;
        tvCute2View.setOnClickListener(null);
        tvCute2View = null;
        tvRatio0View.setOnClickListener(null);
        tvRatio0View = null;
        tvRatio1View.setOnClickListener(null);
        tvRatio1View = null;
        tvRatio2View.setOnClickListener(null);
        tvRatio2View = null;
    }
}
