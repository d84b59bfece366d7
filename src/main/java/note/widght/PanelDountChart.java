/*
 * Draws a ring of five coloured arcs, each sized by its value's share of the sum, starting at
 * twelve o'clock and going clockwise; setValues replaces the values and asks for a redraw.
 */
package note.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Donut chart of the five report scores (time, foreplay, response, posture, behavior): each score
 * gets a coloured part of the ring in proportion to its share of the total.
 */
public class PanelDountChart extends View {

    /**
     * Indexed like values, so colour i belongs to the i-th setValues argument.
     */
    private static final int[] COLORS = {0xFFFF6F91, 0xFFFFA94D, 0xFF5BC0EB, 0xFF9BC53D, 0xFFB388EB};
    private static final int EMPTY_COLOR = 0x33FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] values = new int[5];

    public PanelDountChart(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    public PanelDountChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Each argument is unboxed, so a null one throws NullPointerException.
     */
    public void setValues(Integer time, Integer foreplay, Integer response, Integer posture, Integer behavior) {
        values = new int[]{time, foreplay, response, posture, behavior};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the largest centred square, with a stroke a sixth of its side; the oval is
        // inset by half a stroke so the line stays inside the view.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 6f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        int total = 0;
        for (int v : values) {
            // Negative values count as zero in the total and in the arcs.
            total += Math.max(0, v);
        }
        if (total == 0) {
            paint.setColor(EMPTY_COLOR);
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        float start = -90f;
        for (int i = 0; i < values.length; i++) {
            // With values 1, 1, 2, 0, 0 the total is 4 and the sweeps are 90, 90, 180, 0 and 0
            // degrees, together a full circle.
            float sweep = 360f * Math.max(0, values[i]) / total;
            paint.setColor(COLORS[i]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
