/*
 * Draws a horizontal bar, red by default, from the left edge across a percentage of the view's
 * width. onSizeChanged stores the size, setProgress stores the percentage and redraws, and onDraw
 * scales one by the other.
 */
package english.recite.words.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private int width;
    private int height;
    private int progress;
    private Paint paint;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Multiplying before dividing keeps precision in integer maths; for example, width 250 and
        // progress 33 gives 8250 / 100 = 82 pixels. Until onSizeChanged runs, width is 0 and
        // nothing is drawn.
        canvas.drawRect(0, 0, width * progress / 100, height, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColor(int color) {
        // Does not call invalidate, so the new colour appears at the next redraw, for example the
        // next setProgress.
        paint.setColor(color);
    }

    /**
     * The value is not clamped: values above 100 draw past the width, and values of 0 or below
     * draw nothing.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
