/*
 * Draws a slider puzzle: the source image is scaled to the view, a square piece is cut from a
 * random spot, a translucent box marks that gap, and the piece is drawn on the same row at
 * movePosition. The layout is computed during onDraw whenever needsRedraw is set, because the view
 * size is known by then. Callers move the piece with setMovePercent and check the result with
 * isWithinTolerance against correctMoveX. Bitmaps are recycled on replacement and on detach.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class VerifyView extends View {
    public Bitmap sourceBitmap;
    public Bitmap scaledBitmap;
    public Bitmap sliderBitmap;
    public Paint paint;
    public Random random;
    /**
     * Starts true so that the first draw after an image is set computes the layout.
     */
    public boolean needsRedraw = true;
    public int movePosition = 0;
    public int sliderY, sliderLeft, sliderSize, correctMoveX, maxMovePosition;
    public int gapLeft, sliderTop, sliderRight, sliderBottom;

    public VerifyView(Context context) {
        super(context);
        initPaint();
    }

    public VerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        random = new Random();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap(sourceBitmap);
        recycleBitmap(scaledBitmap);
        recycleBitmap(sliderBitmap);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return;
        }
        // A new random position is picked only after setImageBitmap or reset; other redraws keep
        // the current one.
        if (needsRedraw) {
            computeLayout();
            needsRedraw = false;
        }
        drawScaledBackground(canvas);
        drawGap(canvas);
        drawSlider(canvas);
    }

    // Scales the source image to the view and cuts a slider piece at a random position.
    public final void computeLayout() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // A source already at the view's size is its own scaled copy, and must not be recycled.
        if (scaledBitmap != sourceBitmap) recycleBitmap(scaledBitmap);
        scaledBitmap = scaleBitmap(sourceBitmap, viewWidth, viewHeight);
        // Example: a 400x200 view gives 50; a 120x100 view gives 25, which is raised to the 40
        // minimum.
        sliderSize = Math.min(viewWidth, viewHeight) / 4;
        sliderSize = Math.max(sliderSize, 40);
        // Keeps the piece at least one size from each edge; nextInt needs a positive bound, so the
        // view must be more than twice sliderSize in each dimension. For 400x200 this gives x 50
        // to 349 and y 50 to 149.
        sliderLeft = sliderSize + random.nextInt(viewWidth - sliderSize * 2);
        sliderY = sliderSize + random.nextInt(viewHeight - sliderSize * 2);
        gapLeft = sliderLeft;
        sliderTop = sliderY;
        sliderRight = sliderLeft + sliderSize;
        sliderBottom = sliderY + sliderSize;

        recycleBitmap(sliderBitmap);
        // The piece is cut from the scaled copy so that it matches the drawn background.
        sliderBitmap = Bitmap.createBitmap(scaledBitmap, sliderLeft, sliderY, sliderSize, sliderSize);
        // Keeps the piece inside the view; 400 wide with size 50 gives 350.
        maxMovePosition = viewWidth - sliderSize;
        // The piece starts at x 0, so the correct move equals the gap's left edge.
        correctMoveX = sliderLeft;
        movePosition = 0;
    }

    public final void drawScaledBackground(Canvas canvas) {
        if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
            canvas.drawBitmap(scaledBitmap, 0, 0, paint);
        }
    }

    public final void drawGap(Canvas canvas) {
        int color = paint.getColor();
        paint.setColor(Color.parseColor("#99ffffff"));
        canvas.drawRect(gapLeft, sliderTop, sliderRight, sliderBottom, paint);
        // Restores the color so that the shared paint draws the bitmaps unchanged.
        paint.setColor(color);
    }

    public final void drawSlider(Canvas canvas) {
        if (sliderBitmap == null || sliderBitmap.isRecycled()) {
            return;
        }
        // Clamped because movePosition can be set before layout or against an older maximum.
        movePosition = Math.max(0, Math.min(movePosition, maxMovePosition));
        canvas.drawBitmap(sliderBitmap, movePosition, sliderY, paint);
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            // The previous source is recycled here, so the caller must not use it after passing a
            // new one.
            sourceBitmap.recycle();
        }
        sourceBitmap = bitmap;
        needsRedraw = true;
        invalidate();
    }

    public void setMovePercent(double percent) {
        if (percent < 0) percent = 0;
        if (percent > 1) percent = 1;
        // Example: a maximum of 350 at 0.5 gives 175.
        movePosition = (int) (maxMovePosition * percent);
        invalidate();
    }

    public void reset() {
        // The next draw recomputes the layout with a new random gap.
        needsRedraw = true;
        movePosition = 0;
        invalidate();
    }

    public boolean isWithinTolerance(double tolerancePercent) {
        // Example: size 50 with tolerance 0.1 gives 5, so positions within 5 pixels of
        // correctMoveX pass.
        int delta = (int) (sliderSize * tolerancePercent);
        return Math.abs(movePosition - correctMoveX) <= delta;
    }

    public int getCorrectMoveX() {
        return correctMoveX;
    }

    public int getSliderSize() {
        return sliderSize;
    }

    public final Bitmap scaleBitmap(Bitmap source, int width, int height) {
        // Filtering smooths the scaled image.
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
