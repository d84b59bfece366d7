/*
 * Draws a faint full circle with a white arc over it, sweeping the progress share of 360 degrees
 * from startAngle. setProgress clamps the value and redraws through postInvalidate, which works
 * from a worker thread.
 */
package note.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from its start angle as the progress goes from 0 to 100.
 * setProgress may be called from a worker thread.
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    /** Degrees, 0 at three o'clock, positive clockwise. */
    private int startAngle = -90;
    /**
     * Volatile because setProgress may write it from a worker thread while onDraw reads it on the
     * UI thread.
     */
    private volatile int progress = 0;

    public RoundProgressBar(Context context) {
        super(context);
        init();
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Four density-independent pixels, converted to screen pixels.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(0x66FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.WHITE);
    }

    /**
     * Sets the angle where the filled arc begins.
     */
    public void setStartOver(int angle) {
        this.startAngle = angle;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws a full ring and -5 an empty one.
        this.progress = Math.max(0, Math.min(MAX, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = arcPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke so the line stays inside the view; in a 100 by 60 view with an
        // 8 px stroke, the oval spans 24 to 76 across and 4 to 56 down.
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Progress 25 sweeps 90 degrees from startAngle.
        canvas.drawArc(oval, startAngle, 360f * progress / MAX, false, arcPaint);
    }
}
