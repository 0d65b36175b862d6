/*
 * Binds the views of the pattern editing screen from a layout into fields of the
 * PatternEditActivity and routes twelve clickable views to that activity's single onClick method.
 * The constructor must run once with the inflated root view before the activity touches any bound
 * field. unbind later reverses both steps. The binding object and the activity share state: the
 * binding keeps its own references to each clickable view so it can detach their listeners, while
 * the activity holds the typed fields.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tai.mengzhu.circle.view.PixelCanvasView;

public class PatternEditActivity_ViewBinding implements Unbinder {

    /**
     * Clears the typed fields first, then detaches and drops each click listener. A second call
     * fails fast because target is already null.
     */
    @Override
    public void unbind() {
        PatternEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the rest of the work means any later call to unbind reaches the
        // exception above rather than touching fields a second time.
        this.target = null;

        target.topbar = null;
        target.bannerView = null;
        target.canvas = null;
        target.toolPencil = null;
        target.toolEraser = null;
        target.toolPicker = null;
        target.toolFill = null;
        target.btnUndo = null;
        target.btnRedo = null;
        target.btnGrid = null;
        target.paletteBar = null;
        target.btnQversion = null;

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // activity reachable after unbind.
        pencilToolView.setOnClickListener(null);
        pencilToolView = null;
        eraserToolView.setOnClickListener(null);
        eraserToolView = null;
        pickerToolView.setOnClickListener(null);
        pickerToolView = null;
        fillToolView.setOnClickListener(null);
        fillToolView = null;
        undoButtonView.setOnClickListener(null);
        undoButtonView = null;
        redoButtonView.setOnClickListener(null);
        redoButtonView = null;
        gridButtonView.setOnClickListener(null);
        gridButtonView = null;
        qversionButtonView.setOnClickListener(null);
        qversionButtonView = null;
        // The match, stats, export and save views have no activity field; this class holds the
        // only reference to them and is the only place their listeners can be cleared.
        matchButtonView.setOnClickListener(null);
        matchButtonView = null;
        statsButtonView.setOnClickListener(null);
        statsButtonView = null;
        exportButtonView.setOnClickListener(null);
        exportButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }


    /**
     * Raw View references for every clickable id, kept separately from the activity's typed fields
     * so unbind can clear listeners without casting.
     */
    public View pencilToolView, eraserToolView, pickerToolView, fillToolView,
            undoButtonView, redoButtonView, gridButtonView,
            qversionButtonView, matchButtonView, statsButtonView,
            exportButtonView, saveButtonView;

    /**
     * Set by the constructor and reset to null by unbind; its null state is what marks the binding
     * as already cleared.
     */
    private PatternEditActivity target;

    /**
     * The source view must contain every id looked up below, since each lookup is a required one
     * and fails at once on the first missing view.
     */
    public PatternEditActivity_ViewBinding(PatternEditActivity target, View source) {
        this.target = target;

        // View Initialization
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted description ends up in that error message.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.canvas = Utils.findRequiredViewAsType(source, R.id.canvas, "field 'canvas'", PixelCanvasView.class);
        // The assignment inside the call stores the untyped view in this binding, then castView
        // checks it is a TextView, so both references point to the same view object.
        target.toolPencil = Utils.castView(this.pencilToolView = Utils.findRequiredView(source, R.id.tool_pencil, "field 'toolPencil' and method 'onClick'"),
                R.id.tool_pencil, "field 'toolPencil'", TextView.class);
        // DebouncingOnClickListener ignores a click that comes in quickly after the previous one,
        // so a fast double tap on a tool calls onClick only once.
        this.pencilToolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same method, so onClick has to tell the buttons
                // apart by the id of v.
                target.onClick(v);
            }
        });
        target.toolEraser = Utils.castView(this.eraserToolView = Utils.findRequiredView(source, R.id.tool_eraser, "field 'toolEraser' and method 'onClick'"),
                R.id.tool_eraser, "field 'toolEraser'", TextView.class);
        this.eraserToolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolPicker = Utils.castView(this.pickerToolView = Utils.findRequiredView(source, R.id.tool_picker, "field 'toolPicker' and method 'onClick'"),
                R.id.tool_picker, "field 'toolPicker'", TextView.class);
        this.pickerToolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolFill = Utils.castView(this.fillToolView = Utils.findRequiredView(source, R.id.tool_fill, "field 'toolFill' and method 'onClick'"),
                R.id.tool_fill, "field 'toolFill'", TextView.class);
        this.fillToolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnUndo = Utils.castView(this.undoButtonView = Utils.findRequiredView(source, R.id.btn_undo, "field 'btnUndo' and method 'onClick'"),
                R.id.btn_undo, "field 'btnUndo'", TextView.class);
        this.undoButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnRedo = Utils.castView(this.redoButtonView = Utils.findRequiredView(source, R.id.btn_redo, "field 'btnRedo' and method 'onClick'"),
                R.id.btn_redo, "field 'btnRedo'", TextView.class);
        this.redoButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnGrid = Utils.castView(this.gridButtonView = Utils.findRequiredView(source, R.id.btn_grid, "field 'btnGrid' and method 'onClick'"),
                R.id.btn_grid, "field 'btnGrid'", TextView.class);
        this.gridButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The palette bar is only bound as a field and gets no click listener, so it needs no
        // entry in the listener cleanup part of unbind.
        target.paletteBar = Utils.findRequiredViewAsType(source, R.id.palette_bar, "field 'paletteBar'", LinearLayout.class);
        target.btnQversion = Utils.castView(this.qversionButtonView = Utils.findRequiredView(source, R.id.btn_qversion, "field 'btnQversion' and method 'onClick'"),
                R.id.btn_qversion, "field 'btnQversion'", TextView.class);
        this.qversionButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound for its click only: the activity has no field for this view, and the description
        // string reflects that only the method needs it.
        this.matchButtonView = Utils.findRequiredView(source, R.id.btn_match, "method 'onClick'");
        this.matchButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.statsButtonView = Utils.findRequiredView(source, R.id.btn_stats, "method 'onClick'");
        this.statsButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.exportButtonView = Utils.findRequiredView(source, R.id.btn_export, "method 'onClick'");
        this.exportButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Save is the last binding; a missing btn_save id fails here, after all the earlier fields
        // and listeners have already been set on the activity.
        this.saveButtonView = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        this.saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
