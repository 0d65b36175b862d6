/*
 * A zoomable, pannable pixel-art canvas that keeps its cells in one row-major int array of ARGB
 * colours, where 0 means empty. Each onDraw fits the grid into the view, applies zoom and pan, and
 * stores cellSize and the offsets. Touch handling then uses those stored values to map screen
 * points back to cells. One-finger touches run beginStroke, dragTo and endStroke, which apply the
 * current tool through paintCell, plotLine or floodFill. Two fingers pan the view while
 * ScaleListener zooms it. Snapshots of the whole array on the undo and redo stacks give up to 30
 * undo steps.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * 像素画布：在屏幕上显示 N×M 格子，支持缩放、平移、多种绘图工具。
 */
public class PixelCanvasView extends View {

    /** 工具常量 */
    public static final int TOOL_BRUSH = 0;
    public static final int TOOL_ERASER = 1;
    public static final int TOOL_FILL = 2;
    public static final int TOOL_PICKER = 3;
    public static final int TOOL_LINE = 4;
    public static final int TOOL_RECT = 5;

    /**
     * onColorPicked fires only from the picker and only for a non-empty cell. onGridChanged
     * follows undo, redo, clearGrid, the end of a stroke, and a stroke cut off by a second finger.
     */
    public interface GridListener {
        void onColorPicked(int argb);
        /** 画布内容有修改时回调。 */
        void onGridChanged();
    }

    /**
     * One Paint is shared by every draw call; its colour is reset before each group of rectangles
     * or lines.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ScaleGestureDetector scaleDetector;

    public int gridWidth, gridHeight;
    /**
     * Row-major storage: cell (x, y) lives at index y * gridWidth + x, and a value of 0 is drawn
     * as the white background.
     */
    public int[] grid;

    public int paintColor = 0xFFE03131;
    public int tool = TOOL_BRUSH;
    /** 对称绘制：笔触同步水平镜像到对侧。 */
    public boolean mirror = false;
    public boolean showGrid = true;
    public GridListener listener;

    /** 当前缩放/平移。 */
    public float zoom = 1f;
    public float panX = 0f, panY = 0f;

    /** 用于撤销的历史快照（每次操作保存一份 int[]）。 */
    public final ArrayDeque<int[]> undoStack = new ArrayDeque<>();
    /**
     * Cleared by pushUndo, so any new edit discards the redo history.
     */
    public final ArrayDeque<int[]> redoStack = new ArrayDeque<>();
    /** 是否正在进行绘制手势。 */
    public boolean drawing = false;
    /** 当前拖动期间的上一格坐标（避免在同一格重复绘制）。 */
    public int lastCellX = -1, lastCellY = -1;
    /** 直线/矩形起点坐标。 */
    public int startX = -1, startY = -1;
    /** 直线/矩形当前拖动的格子坐标（实时预览）。 */
    public int endX = -1, endY = -1;

    /**
     * -1 marks that no two-finger midpoint has been seen yet, so the first move of a pan does not
     * jump.
     */
    public float lastTouchX = -1, lastTouchY = -1;
    /**
     * Written only by onDraw and read by screenToCell and drawCell; before the first draw cellSize
     * is 0 and every touch is ignored.
     */
    public float cellSize;
    public float offsetX, offsetY;

    public PixelCanvasView(Context context) { this(context, null); }

    public PixelCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ScaleListener is an inner class, so its onScale writes this view's zoom directly.
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public void setListener(GridListener l) { this.listener = l; }

    /**
     * Keeps the caller's array itself rather than a copy, so getGrid and edits share it. History
     * is cleared because old snapshots may have another length.
     */
    public void setGrid(int[] g, int w, int h) {
        this.grid = g;
        this.gridWidth = w;
        this.gridHeight = h;
        this.zoom = 1f;
        this.panX = 0; this.panY = 0;
        undoStack.clear();
        redoStack.clear();
        invalidate();
    }

    public int[] getGrid() { return grid; }
    public int getTool() { return tool; }

    public void setPaintColor(int color) { paintColor = color; }
    public void setTool(int tool) { this.tool = tool; }
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        invalidate();
    }
    public boolean isMirror() { return mirror; }
    public void setShowGrid(boolean show) { showGrid = show; invalidate(); }

    /** 撤销/重做支持：用户操作前调用 pushUndo() 保存快照。 */
    public final void pushUndo() {
        // A full copy is taken before the edit is applied, so undo restores the state just before
        // it.
        undoStack.push(grid.clone());
        // Caps history at 30 snapshots by dropping the oldest, which sits at the tail since push
        // adds at the head.
        if (undoStack.size() > 30) undoStack.removeLast();
        redoStack.clear();
    }

    /** Empties both history stacks, e.g. after a new grid of another size is loaded. */
    public void clearHistory() {
        undoStack.clear();
        redoStack.clear();
    }

    public boolean canUndo() { return !undoStack.isEmpty(); }
    public boolean canRedo() { return !redoStack.isEmpty(); }

    public void undo() {
        if (undoStack.isEmpty()) return;
        // The current state goes to redo first, so redo can step forward again.
        redoStack.push(grid.clone());
        int[] prev = undoStack.pop();
        // Copies into the existing array instead of replacing the reference, so an array held by
        // the caller stays current.
        System.arraycopy(prev, 0, grid, 0, grid.length);
        invalidate();
        if (listener != null) listener.onGridChanged();
    }

    public void redo() {
        if (redoStack.isEmpty()) return;
        undoStack.push(grid.clone());
        int[] nxt = redoStack.pop();
        System.arraycopy(nxt, 0, grid, 0, grid.length);
        invalidate();
        if (listener != null) listener.onGridChanged();
    }

    public void clearGrid() {
        pushUndo();
        Arrays.fill(grid, 0);
        invalidate();
        if (listener != null) listener.onGridChanged();
    }

    public void resetView() {
        zoom = 1f;
        panX = 0; panY = 0;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF0F0F0);
        // With no grid or a zero size there is nothing to lay out, and cellSize keeps its last
        // value.
        if (grid == null || gridWidth == 0 || gridHeight == 0) return;

        // The base cell size fits the whole grid in the view. For example, a 1080x1920 view with a
        // 32x32 grid gives min(33.75, 60) = 33.75. At zoom 2 cells are 67.5 px and the grid is
        // 2160 px wide, so offsetX = (1080 - 2160) / 2 + panX = -540 + panX.
        float fit = Math.min((float) getWidth() / gridWidth, (float) getHeight() / gridHeight);
        cellSize = fit * zoom;
        float totalW = cellSize * gridWidth;
        float totalH = cellSize * gridHeight;
        offsetX = (getWidth() - totalW) / 2f + panX;
        offsetY = (getHeight() - totalH) / 2f + panY;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(offsetX, offsetY, offsetX + totalW, offsetY + totalH, paint);

        for (int y = 0; y < gridHeight; y++) {
            for (int x = 0; x < gridWidth; x++) {
                int color = grid[y * gridWidth + x];
                // Empty cells are skipped because the white rectangle already covers them.
                if (color == 0) continue;
                paint.setColor(color);
                float left = offsetX + x * cellSize;
                float top = offsetY + y * cellSize;
                canvas.drawRect(left, top, left + cellSize, top + cellSize, paint);
            }
        }

        // 预览：直线/矩形工具在拖动期间，用半透明主色在临时位置画出指示线。
        if (drawing && (tool == TOOL_LINE || tool == TOOL_RECT) && startX >= 0 && endX >= 0) {
            // Keeps the RGB of paintColor and forces alpha to 0x88, e.g. 0xFFE03131 becomes
            // 0x88E03131, so the preview is half transparent.
            paint.setColor((paintColor & 0x00FFFFFF) | 0x88000000);
            if (tool == TOOL_LINE) {
                drawLine(canvas, startX, startY, endX, endY);
            } else {
                int x1 = Math.min(startX, endX);
                int x2 = Math.max(startX, endX);
                int y1 = Math.min(startY, endY);
                int y2 = Math.max(startY, endY);
                for (int x = x1; x <= x2; x++) {
                    drawCell(canvas, x, y1);
                    drawCell(canvas, x, y2);
                }
                for (int y = y1; y <= y2; y++) {
                    drawCell(canvas, x1, y);
                    drawCell(canvas, x2, y);
                }
            }
        }

        // Lines are left out once cells are 4 px or smaller, where they would cover most of each
        // cell.
        if (showGrid && cellSize > 4) {
            paint.setColor(0xFFD0D0D0);
            paint.setStrokeWidth(1f);
            for (int x = 0; x <= gridWidth; x++) {
                float px = offsetX + x * cellSize;
                canvas.drawLine(px, offsetY, px, offsetY + totalH, paint);
            }
            for (int y = 0; y <= gridHeight; y++) {
                float py = offsetY + y * cellSize;
                canvas.drawLine(offsetX, py, offsetX + totalW, py, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (grid == null) return false;

        // The scale detector sees every event, including one-finger ones, so pinch tracking starts
        // with the first finger.
        scaleDetector.onTouchEvent(event);

        // Any event with two or more pointers ends the current stroke. An unfinished line or
        // rectangle is dropped without writing to the grid, since only endStroke commits it and it
        // returns early once drawing is false.
        if (event.getPointerCount() >= 2) {
            // 双指 = 平移：跟踪两指的中点重心移动。
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float cx = (event.getX(0) + event.getX(1)) / 2f;
                float cy = (event.getY(0) + event.getY(1)) / 2f;
                if (lastTouchX >= 0) {
                    panX += cx - lastTouchX;
                    panY += cy - lastTouchY;
                }
                lastTouchX = cx;
                lastTouchY = cy;
            } else {
                // Non-move events, such as a finger going down or up, reset the midpoint so the
                // next pan move starts fresh.
                lastTouchX = -1;
                lastTouchY = -1;
            }
            // A brush, eraser or fill stroke has already changed cells, so the listener is told.
            if (drawing && tool != TOOL_LINE && tool != TOOL_RECT && listener != null) listener.onGridChanged();
            drawing = false;
            invalidate();
            return true;
        }

        // A single-finger event ends any pan, so a later pan starts again from its own first
        // midpoint.
        lastTouchX = -1;
        lastTouchY = -1;

        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                beginStroke(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                dragTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                endStroke(event.getX(), event.getY());
                return true;
        }
        return true;
    }

    /** 按下：根据当前工具决定是否要保存快照并初始化状态。 */
    public final void beginStroke(float screenX, float screenY) {
        int[] coord = new int[2];
        // A press outside the grid starts nothing, and later moves and the lift are ignored
        // because drawing stays false.
        if (!screenToCell(screenX, screenY, coord)) return;
        // 笔/橡皮/油漆桶在按下时保存快照；直线/矩形在抬起时保存。
        if (tool == TOOL_FILL || tool == TOOL_BRUSH || tool == TOOL_ERASER) {
            pushUndo();
        }
        // Start, end and last cell all begin at the pressed cell, so a tap with the line or
        // rectangle tool commits a single cell.
        drawing = true;
        lastCellX = coord[0];
        lastCellY = coord[1];
        startX = coord[0];
        startY = coord[1];
        endX = coord[0];
        endY = coord[1];
        if (tool == TOOL_BRUSH || tool == TOOL_ERASER) {
            paintCell(coord[0], coord[1]);
        } else if (tool == TOOL_FILL) {
            floodFill(coord[0], coord[1]);
        } else if (tool == TOOL_PICKER) {
            // The picker only reads. It sets drawing back to false, so endStroke returns early and
            // onGridChanged is not sent.
            int picked = grid[coord[1] * gridWidth + coord[0]];
            if (picked != 0 && listener != null) listener.onColorPicked(picked);
            drawing = false;
        }
        invalidate();
    }

    /** 移动：笔/橡皮做 Bresenham 填充（避免拖得快时断片），直线/矩形更新预览端点。 */
    public final void dragTo(float screenX, float screenY) {
        if (!drawing) return;
        int[] coord = new int[2];
        if (!screenToCell(screenX, screenY, coord)) return;
        // Brush and eraser skip a move inside the same cell. Line and rectangle still pass through
        // to refresh the preview end.
        if (coord[0] == lastCellX && coord[1] == lastCellY && tool != TOOL_LINE && tool != TOOL_RECT) return;

        if (tool == TOOL_BRUSH || tool == TOOL_ERASER) {
            // Connecting the previous cell to the new one keeps a fast drag from leaving gaps
            // between sampled points.
            plotLine(lastCellX, lastCellY, coord[0], coord[1]);
            lastCellX = coord[0];
            lastCellY = coord[1];
        } else if (tool == TOOL_LINE || tool == TOOL_RECT) {
            endX = coord[0];
            endY = coord[1];
        }
        invalidate();
    }

    /** 抬起：把直线/矩形真正画到 grid 里。 */
    public final void endStroke(float screenX, float screenY) {
        if (!drawing) return;
        drawing = false;
        int[] coord = new int[2];
        // If the finger lifts outside the grid, a line or rectangle is discarded and no snapshot
        // is pushed, yet the listener is still told.
        boolean valid = screenToCell(screenX, screenY, coord);
        if (tool == TOOL_LINE && valid) {
            pushUndo();
            plotLine(startX, startY, coord[0], coord[1]);
        } else if (tool == TOOL_RECT && valid) {
            pushUndo();
            int x1 = Math.min(startX, coord[0]);
            int x2 = Math.max(startX, coord[0]);
            int y1 = Math.min(startY, coord[1]);
            int y2 = Math.max(startY, coord[1]);
            for (int x = x1; x <= x2; x++) { paintCell(x, y1); paintCell(x, y2); }
            for (int y = y1; y <= y2; y++) { paintCell(x1, y); paintCell(x2, y); }
        }
        // Resetting the start and end makes onDraw stop showing the preview.
        startX = -1; endX = -1;
        invalidate();
        if (listener != null) listener.onGridChanged();
    }

    /** 屏幕坐标转 grid 坐标，越界返回 false。 */
    public final boolean screenToCell(float x, float y, int[] out) {
        if (cellSize <= 0f) return false;
        // Math.floor rather than a cast keeps points just left of or above the grid negative. For
        // example (-10) / 67.5 floors to -1 and is rejected, where a cast would give 0.
        int cellX = (int) Math.floor((x - offsetX) / cellSize);
        int cellY = (int) Math.floor((y - offsetY) / cellSize);
        if (cellX < 0 || cellX >= gridWidth || cellY < 0 || cellY >= gridHeight) return false;
        out[0] = cellX;
        out[1] = cellY;
        return true;
    }

    /** 单点填色或擦除，镜像模式下同步写入对称格。 */
    public final void paintCell(int x, int y) {
        // Out-of-range cells are ignored, so callers such as plotLine can pass any coordinates.
        if (x < 0 || x >= gridWidth || y < 0 || y >= gridHeight) return;
        int color = (tool == TOOL_ERASER) ? 0 : paintColor;
        grid[y * gridWidth + x] = color;
        if (mirror) {
            // Horizontal mirror: with width 16, x = 3 also writes x = 12, and the middle column of
            // an odd width maps to itself.
            int mx = gridWidth - 1 - x;
            grid[y * gridWidth + mx] = color;
        }
    }

    /** Bresenham 画直线并填充路径上所有格子。 */
    public final void plotLine(int x0, int y0, int x1, int y1) {
        // Integer Bresenham: err tracks the distance from the ideal line, and each step moves x, y
        // or both. From (0,0) to (3,1), dx = 3, dy = 1 and err starts at 2, and the cells visited
        // are (0,0), (1,0), (2,1), (3,1).
        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        int sx = x0 < x1 ? 1 : -1;
        int sy = y0 < y1 ? 1 : -1;
        int err = dx - dy;
        while (true) {
            paintCell(x0, y0);
            if (x0 == x1 && y0 == y1) break;
            int e2 = 2 * err;
            if (e2 > -dy) { err -= dy; x0 += sx; }
            if (e2 < dx) { err += dx; y0 += sy; }
        }
    }

    /** 预览直线用（不写入 grid）。 */
    public final void drawLine(Canvas canvas, int x0, int y0, int x1, int y1) {
        // Same stepping as plotLine, but it paints preview rectangles with the current paint
        // instead of writing to grid.
        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        int sx = x0 < x1 ? 1 : -1;
        int sy = y0 < y1 ? 1 : -1;
        int err = dx - dy;
        while (true) {
            drawCell(canvas, x0, y0);
            if (x0 == x1 && y0 == y1) break;
            int e2 = 2 * err;
            if (e2 > -dy) { err -= dy; x0 += sx; }
            if (e2 < dx) { err += dx; y0 += sy; }
        }
    }

    /**
     * Uses the cellSize and offsets of the current onDraw pass, and silently skips cells outside
     * the grid.
     */
    public final void drawCell(Canvas canvas, int x, int y) {
        if (x < 0 || x >= gridWidth || y < 0 || y >= gridHeight) return;
        float left = offsetX + x * cellSize;
        float top = offsetY + y * cellSize;
        canvas.drawRect(left, top, left + cellSize, top + cellSize, paint);
    }

    /** 油漆桶填充：用栈把所有持有原色的相邻格换成新色。镜像模式下镜像格也同步换色。 */
    public final void floodFill(int startX, int startY) {
        // The colour under the start cell defines the region: every 4-connected cell holding that
        // exact value gets the new colour.
        int target = grid[startY * gridWidth + startX];
        int replacement = (tool == TOOL_ERASER) ? 0 : paintColor;
        // Returning when the colours already match is required: otherwise filled cells would still
        // equal target and be pushed forever.
        if (target == replacement) return;

        Deque<int[]> stack = new ArrayDeque<>();
        stack.push(new int[]{startX, startY});
        while (!stack.isEmpty()) {
            int[] cur = stack.pop();
            int x = cur[0], y = cur[1];
            // Neighbours are pushed without bounds or colour checks, so each popped entry is
            // filtered here. A cell already recoloured no longer matches target and is not
            // expanded again.
            if (x < 0 || x >= gridWidth || y < 0 || y >= gridHeight) continue;
            if (grid[y * gridWidth + x] != target) continue;
            grid[y * gridWidth + x] = replacement;
            if (mirror) {
                int mx = gridWidth - 1 - x;
                if (mx != x) grid[y * gridWidth + mx] = replacement;
            }
            // An explicit stack instead of recursion keeps large regions from overflowing the call
            // stack, with up to four entries pushed per recoloured cell.
            stack.push(new int[]{x + 1, y});
            stack.push(new int[]{x - 1, y});
            stack.push(new int[]{x, y + 1});
            stack.push(new int[]{x, y - 1});
        }
    }

    /**
     * Pinch scaling only changes zoom. The grid stays centred plus pan, so zooming is about the
     * view centre rather than the fingers.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoom *= detector.getScaleFactor();
            // Clamps zoom to between half and eight times the fitted size, so repeated pinches
            // cannot shrink cells toward 0 or grow them without limit.
            zoom = Math.max(0.5f, Math.min(8f, zoom));
            invalidate();
            return true;
        }
    }
}
