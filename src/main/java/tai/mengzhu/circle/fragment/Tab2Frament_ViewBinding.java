/*
 * Binds Tab2Frament's views and clicks. The constructor looks up each view by id in the given
 * root, writes it into the fragment's fields, and attaches debounced click listeners that forward
 * to one of three fragment handlers by group. Six tool chips go to onToolChipClick, six action
 * chips go to onActionChipClick, and the draft, save and stats buttons go to onBottomClick. Each
 * clickable view is also kept in a public field here so that unbind can detach its listener later.
 * The fragment's fields stay valid only between construction and the single allowed unbind call.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tai.mengzhu.circle.view.PixelCanvasView;

public class Tab2Frament_ViewBinding implements Unbinder {
    /**
     * These clickable views are kept only so unbind can call setOnClickListener(null) on each. For
     * the chips they duplicate the target's TextView fields, and for the three bottom buttons they
     * are the only reference held.
     */
    public View tvPencilView;
    public View tvEraserView;
    public View tvFillView;
    public View tvPickerView;
    public View tvLineView;
    public View tvRectView;
    public View tvMirrorView;
    public View tvGridView;
    public View tvUndoView;
    public View tvRedoView;
    public View tvSizeView;
    public View tvClearView;
    public View btnDraftView;
    public View btnSaveView;
    public View btnStatsView;

    /**
     * The fragment being bound. It is set in the constructor and nulled by unbind, which uses null
     * as the marker that bindings were already cleared.
     */
    private Tab2Frament target;

    /**
     * The view passed in must already contain every id looked up below. A missing view, or one of
     * the wrong type, makes the Utils lookup throw, and the quoted description string names the
     * field or method in that error message. Construction then fails part way, with earlier fields
     * already assigned.
     */
    public Tab2Frament_ViewBinding(final Tab2Frament target, View view) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl_feed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'fl_feed'", ViewGroup.class);
        target.canvasView = Utils.findRequiredViewAsType(view, R.id.canvasView, "field 'canvasView'", PixelCanvasView.class);
        target.rvPalette = Utils.findRequiredViewAsType(view, R.id.rv_palette, "field 'rvPalette'", RecyclerView.class);
        // Each chip is fetched once as a plain View and then cast to TextView for the field, so
        // the same instance is both the fragment's field and the listener owner recorded below.
        View view2 = Utils.findRequiredView(view, R.id.tv_pencil, "field 'tvPencil' and method 'onToolChipClick'");
        target.tvPencil = Utils.castView(view2, R.id.tv_pencil, "field 'tvPencil'", TextView.class);
        this.tvPencilView = view2;
        // DebouncingOnClickListener runs doClick only while its enabled flag is set. That flag is
        // shared by all instances and re-enabled by a post to the main thread, so a second tap on
        // any bound view before that post runs is dropped.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the clicked View to TextView for the handler. The strings and
                // zero indexes only identify the listener method and handler parameter in the
                // exception text if the cast fails. The handler receives the chip itself, so it
                // tells the tools apart by which TextView arrived.
                target.onToolChipClick(Utils.castParam(v, "doClick", 0, "onToolChipClick", 0, TextView.class));
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_eraser, "field 'tvEraser' and method 'onToolChipClick'");
        target.tvEraser = Utils.castView(view3, R.id.tv_eraser, "field 'tvEraser'", TextView.class);
        this.tvEraserView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolChipClick(Utils.castParam(v, "doClick", 0, "onToolChipClick", 0, TextView.class));
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tv_fill, "field 'tvFill' and method 'onToolChipClick'");
        target.tvFill = Utils.castView(view4, R.id.tv_fill, "field 'tvFill'", TextView.class);
        this.tvFillView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolChipClick(Utils.castParam(v, "doClick", 0, "onToolChipClick", 0, TextView.class));
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.tv_picker, "field 'tvPicker' and method 'onToolChipClick'");
        target.tvPicker = Utils.castView(view5, R.id.tv_picker, "field 'tvPicker'", TextView.class);
        this.tvPickerView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolChipClick(Utils.castParam(v, "doClick", 0, "onToolChipClick", 0, TextView.class));
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.tv_line, "field 'tvLine' and method 'onToolChipClick'");
        target.tvLine = Utils.castView(view6, R.id.tv_line, "field 'tvLine'", TextView.class);
        this.tvLineView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolChipClick(Utils.castParam(v, "doClick", 0, "onToolChipClick", 0, TextView.class));
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.tv_rect, "field 'tvRect' and method 'onToolChipClick'");
        target.tvRect = Utils.castView(view7, R.id.tv_rect, "field 'tvRect'", TextView.class);
        this.tvRectView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolChipClick(Utils.castParam(v, "doClick", 0, "onToolChipClick", 0, TextView.class));
            }
        });
        // From here the chips call onActionChipClick instead of onToolChipClick; the binding steps
        // are otherwise the same as for the tool chips.
        View view8 = Utils.findRequiredView(view, R.id.tv_mirror, "field 'tvMirror' and method 'onActionChipClick'");
        target.tvMirror = Utils.castView(view8, R.id.tv_mirror, "field 'tvMirror'", TextView.class);
        this.tvMirrorView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionChipClick(Utils.castParam(v, "doClick", 0, "onActionChipClick", 0, TextView.class));
            }
        });
        View view9 = Utils.findRequiredView(view, R.id.tv_grid, "field 'tvGrid' and method 'onActionChipClick'");
        target.tvGrid = Utils.castView(view9, R.id.tv_grid, "field 'tvGrid'", TextView.class);
        this.tvGridView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionChipClick(Utils.castParam(v, "doClick", 0, "onActionChipClick", 0, TextView.class));
            }
        });
        View view10 = Utils.findRequiredView(view, R.id.tv_undo, "field 'tvUndo' and method 'onActionChipClick'");
        target.tvUndo = Utils.castView(view10, R.id.tv_undo, "field 'tvUndo'", TextView.class);
        this.tvUndoView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionChipClick(Utils.castParam(v, "doClick", 0, "onActionChipClick", 0, TextView.class));
            }
        });
        View view11 = Utils.findRequiredView(view, R.id.tv_redo, "field 'tvRedo' and method 'onActionChipClick'");
        target.tvRedo = Utils.castView(view11, R.id.tv_redo, "field 'tvRedo'", TextView.class);
        this.tvRedoView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionChipClick(Utils.castParam(v, "doClick", 0, "onActionChipClick", 0, TextView.class));
            }
        });
        View view12 = Utils.findRequiredView(view, R.id.tv_size, "field 'tvSize' and method 'onActionChipClick'");
        target.tvSize = Utils.castView(view12, R.id.tv_size, "field 'tvSize'", TextView.class);
        this.tvSizeView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionChipClick(Utils.castParam(v, "doClick", 0, "onActionChipClick", 0, TextView.class));
            }
        });
        View view13 = Utils.findRequiredView(view, R.id.tv_clear, "field 'tvClear' and method 'onActionChipClick'");
        target.tvClear = Utils.castView(view13, R.id.tv_clear, "field 'tvClear'", TextView.class);
        this.tvClearView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionChipClick(Utils.castParam(v, "doClick", 0, "onActionChipClick", 0, TextView.class));
            }
        });
        // The bottom buttons have no target field, so only the listener is bound and the
        // description names the method alone. findRequiredView still throws if the id is absent.
        View view14 = Utils.findRequiredView(view, R.id.btn_draft, "method 'onBottomClick'");
        this.btnDraftView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The raw View is passed straight through with no cast, so onBottomClick must tell
                // the three buttons apart from the View it receives.
                target.onBottomClick(v);
            }
        });
        View view15 = Utils.findRequiredView(view, R.id.btn_save, "method 'onBottomClick'");
        this.btnSaveView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomClick(v);
            }
        });
        View view16 = Utils.findRequiredView(view, R.id.btn_stats, "method 'onBottomClick'");
        this.btnStatsView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomClick(v);
            }
        });
    }

    /**
     * Clears the target fields, the stored views and the listeners set in the constructor; a
     * second call throws.
     */
    @Override
    public void unbind() {
        // The field is read into a local and cleared before any other step, so a second unbind
        // fails at the null check without touching views that were already released.
        Tab2Frament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This drops the fragment's references to the bound views; the fragment must not use these
        // fields after this point.
        target.topbar = null;
        target.fl_feed = null;
        target.canvasView = null;
        target.rvPalette = null;
        target.tvPencil = null;
        target.tvEraser = null;
        target.tvFill = null;
        target.tvPicker = null;
        target.tvLine = null;
        target.tvRect = null;
        target.tvMirror = null;
        target.tvGrid = null;
        target.tvUndo = null;
        target.tvRedo = null;
        target.tvSize = null;
        target.tvClear = null;

        // Each view is unhooked before its field is nulled, because the field is the only way left
        // to reach it. Clearing the listener also releases the anonymous listener's captured
        // reference to the fragment.
        tvPencilView.setOnClickListener(null);
        tvPencilView = null;
        tvEraserView.setOnClickListener(null);
        tvEraserView = null;
        tvFillView.setOnClickListener(null);
        tvFillView = null;
        tvPickerView.setOnClickListener(null);
        tvPickerView = null;
        tvLineView.setOnClickListener(null);
        tvLineView = null;
        tvRectView.setOnClickListener(null);
        tvRectView = null;
        tvMirrorView.setOnClickListener(null);
        tvMirrorView = null;
        tvGridView.setOnClickListener(null);
        tvGridView = null;
        tvUndoView.setOnClickListener(null);
        tvUndoView = null;
        tvRedoView.setOnClickListener(null);
        tvRedoView = null;
        tvSizeView.setOnClickListener(null);
        tvSizeView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        btnDraftView.setOnClickListener(null);
        btnDraftView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnStatsView.setOnClickListener(null);
        btnStatsView = null;
    }
}
