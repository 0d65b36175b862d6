package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.unbind.click.DebouncedClickListener;
import app.unbind.click.ViewFinder;

import tai.mengzhu.circle.view.PixelCanvasView;

/**
 * Binds PatternEditActivity's views from source and wires click handling. Every listener forwards
 * to the single target.onClick(v), so the activity must tell the buttons apart by v's id.
 */
public class PatternEditActivity_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
        PatternEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
     * Holds the clickable views. Match, stats, export and save have no field on the activity, so
     * these fields are the only references this class keeps to them.
     */
    public View pencilToolView, eraserToolView, pickerToolView, fillToolView,
            undoButtonView, redoButtonView, gridButtonView,
            qversionButtonView, matchButtonView, statsButtonView,
            exportButtonView, saveButtonView;

    private PatternEditActivity target;

    /**
     * The anonymous listeners capture target, so it must stay effectively final. Reassigning it in
     * this constructor would not compile.
     */
    public PatternEditActivity_ViewBinding(PatternEditActivity target, View source) {
        this.target = target;

        // View Initialization
        target.topbar = ViewFinder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = ViewFinder.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        target.canvas = ViewFinder.findRequiredViewAsType(source, R.id.canvas, "field 'canvas'", PixelCanvasView.class);
        // The inner call stores the view in pencilToolView before castView runs. The listener on
        // the next line depends on that assignment having happened, so the two steps cannot be
        // swapped.
        target.toolPencil = ViewFinder.castView(this.pencilToolView = ViewFinder.findRequiredView(source, R.id.tool_pencil, "field 'toolPencil' and method 'onClick'"),
                R.id.tool_pencil, "field 'toolPencil'", TextView.class);
        this.pencilToolView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                // A new button wired this way needs its id handled in target.onClick, or its
                // clicks do nothing visible.
                target.onClick(v);
            }
        });
        target.toolEraser = ViewFinder.castView(this.eraserToolView = ViewFinder.findRequiredView(source, R.id.tool_eraser, "field 'toolEraser' and method 'onClick'"),
                R.id.tool_eraser, "field 'toolEraser'", TextView.class);
        this.eraserToolView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolPicker = ViewFinder.castView(this.pickerToolView = ViewFinder.findRequiredView(source, R.id.tool_picker, "field 'toolPicker' and method 'onClick'"),
                R.id.tool_picker, "field 'toolPicker'", TextView.class);
        this.pickerToolView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolFill = ViewFinder.castView(this.fillToolView = ViewFinder.findRequiredView(source, R.id.tool_fill, "field 'toolFill' and method 'onClick'"),
                R.id.tool_fill, "field 'toolFill'", TextView.class);
        this.fillToolView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnUndo = ViewFinder.castView(this.undoButtonView = ViewFinder.findRequiredView(source, R.id.btn_undo, "field 'btnUndo' and method 'onClick'"),
                R.id.btn_undo, "field 'btnUndo'", TextView.class);
        this.undoButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnRedo = ViewFinder.castView(this.redoButtonView = ViewFinder.findRequiredView(source, R.id.btn_redo, "field 'btnRedo' and method 'onClick'"),
                R.id.btn_redo, "field 'btnRedo'", TextView.class);
        this.redoButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnGrid = ViewFinder.castView(this.gridButtonView = ViewFinder.findRequiredView(source, R.id.btn_grid, "field 'btnGrid' and method 'onClick'"),
                R.id.btn_grid, "field 'btnGrid'", TextView.class);
        this.gridButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The palette bar gets no click listener here.
        target.paletteBar = ViewFinder.findRequiredViewAsType(source, R.id.palette_bar, "field 'paletteBar'", LinearLayout.class);
        target.btnQversion = ViewFinder.castView(this.qversionButtonView = ViewFinder.findRequiredView(source, R.id.btn_qversion, "field 'btnQversion' and method 'onClick'"),
                R.id.btn_qversion, "field 'btnQversion'", TextView.class);
        this.qversionButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the click is bound here, with no cast and no activity field, which is why the
        // description names just the method.
        this.matchButtonView = ViewFinder.findRequiredView(source, R.id.btn_match, "method 'onClick'");
        this.matchButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.statsButtonView = ViewFinder.findRequiredView(source, R.id.btn_stats, "method 'onClick'");
        this.statsButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.exportButtonView = ViewFinder.findRequiredView(source, R.id.btn_export, "method 'onClick'");
        this.exportButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.saveButtonView = ViewFinder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        this.saveButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
