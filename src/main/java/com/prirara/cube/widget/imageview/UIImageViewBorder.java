/*
 * Draws the image first and then a 1 px stroke rectangle over its edges.
 */
package com.prirara.cube.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView with a thin light grey border drawn over its edges. */
public class UIImageViewBorder extends ImageView {

    private final Paint borderPaint = new Paint();

    public UIImageViewBorder(Context context) {
        this(context, null);
    }

    public UIImageViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
        borderPaint.setColor(0xFFE5E5E5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its line, so insetting by half a pixel keeps the whole 1 px line
        // inside the view: a 100 px wide view strokes from 0.5 to 99.5.
        canvas.drawRect(0.5f, 0.5f, getWidth() - 0.5f, getHeight() - 0.5f, borderPaint);
    }
}
