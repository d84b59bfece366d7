/*
 * start() runs a one-second ValueAnimator whose value sets both the water level and the wave
 * shift. From these, onDraw builds a sine-topped shape clipped inside the ring. A fill that runs
 * to its end reports onLoadingChanged(true). A fill cut short by stop(), a new start() or
 * detaching reports nothing. stop() resets the level, so the next draw shows only the ring.
 */
package note.widght;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import note.service2.LoadingCallback;

/**
 * Round answer button of the notes questionnaire. start() fills the circle with rising water in
 * one second and leaves it full, which marks the answer as chosen; stop() empties it again. When a
 * fill ends, the listener set with setAnimationEnd is told with onLoadingChanged(true).
 */
public class WaterWaveProgress extends View {

    private static final long FILL_MILLIS = 1000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path waterPath = new Path();
    private final Path clipPath = new Path();

    /** Water height, 0 (empty) to 1 (full). */
    private float level = 0f;
    /** Horizontal shift of the wave, one wave length per fill. */
    private float phase = 0f;
    /**
     * Only the latest fill; start() cancels any earlier one before replacing it.
     */
    private ValueAnimator animator;
    private LoadingCallback animationEnd;

    public WaterWaveProgress(Context context) {
        super(context);
        init();
    }

    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
        waterPaint.setStyle(Paint.Style.FILL);
        waterPaint.setColor(0xB3FF5C8A);
    }

    public void setAnimationEnd(LoadingCallback listener) {
        this.animationEnd = listener;
    }

    public void start() {
        if (animator != null) {
            // Cancelling makes the old animator's listener mark itself cancelled, so it never
            // reports an unfinished fill.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FILL_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                level = (Float) animation.getAnimatedValue();
                // Phase and level both run from 0 to 1, so the wave shifts by one full wave length
                // over a fill.
                phase = level;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per animator, since each start() adds a fresh listener.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && animationEnd != null) {
                    animationEnd.onLoadingChanged(true);
                }
            }
        });
        animator.start();
    }

    /**
     * Same as start().
     */
    public void startWave() {
        start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        level = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Stops updates once the view leaves the window, and the cancel flag keeps the end
            // callback from firing.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Inset by the full stroke width so the ring is drawn inside the view.
        float radius = Math.min(w, h) / 2f - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;

        if (level > 0f) {
            // Water surface height: level 0 puts it at the circle's bottom and level 1 at its top;
            // with cy 60 and radius 50, level 0.5 gives 60, the centre.
            float top = cy + radius - 2 * radius * level;
            // A full circle gets a flat surface; while filling, the waves rise and fall by 8% of
            // the radius.
            float amplitude = level < 1f ? radius * 0.08f : 0f;
            float waveLength = 2 * radius;
            waterPath.reset();
            waterPath.moveTo(cx - radius, cy + radius);
            // Samples the surface every 2 px across the diameter, one sine period per diameter.
            for (float x = cx - radius; x <= cx + radius; x += 2) {
                double angle = 2 * Math.PI * ((x - cx + radius) / waveLength + phase);
                waterPath.lineTo(x, top + (float) (amplitude * Math.sin(angle)));
            }
            waterPath.lineTo(cx + radius, cy + radius);
            waterPath.close();

            clipPath.reset();
            clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.save();
            // The clip trims the path's square corners that lie outside the circle.
            canvas.clipPath(clipPath);
            canvas.drawPath(waterPath, waterPaint);
            canvas.restore();
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }
}
