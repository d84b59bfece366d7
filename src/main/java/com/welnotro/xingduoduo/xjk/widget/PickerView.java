/*
 * Draws a scrolling list of strings and tracks a selected index moved by vertical drags. onDraw
 * paints rows around selected, shifted by offset; onTouchEvent turns drag distance into offset and
 * whole-row steps of selected; release resets offset and reports the selection.
 */
package com.welnotro.xingduoduo.xjk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts. The middle entry is selected at first; dragging moves the wheel and
 * on release it settles on the nearest entry and tells the listener.
 */
public class PickerView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<String>();
    private int selected;
    /**
     * Drag shift in pixels, kept within half a row either way and zero at rest.
     */
    private float offset;
    private float lastY;
    private TimeSelectListener listener;

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Starts in the middle: 5 entries select index 2, 4 entries index 2, none index 0.
        selected = data.size() / 2;
        offset = 0;
        invalidate();
    }

    /** Selects the entry at index without telling the listener. */
    public void setSelected(int index) {
        selected = index;
        offset = 0;
        invalidate();
    }

    public void setOnSelectListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // Height 250 gives rows of 50; before layout the height counts as 1, so the row is never
        // zero.
        return Math.max(1, getHeight()) / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        // i runs from -3 to 3, one row beyond each visible edge, so rows sliding in during a drag
        // are drawn.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * row + offset;
            // With height 250, the centre row gets text size 30 and full alpha; a row 100 px away
            // has distance 0.8, size 20 and alpha 112.
            float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            paint.setTextSize(row * (0.6f - 0.25f * distance));
            paint.setColor(Color.argb((int) (255 * (1f - 0.7f * distance)), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the text on y.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps an enclosing scroll view from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // Whole rows dragged past move the selection; the wheel stops at both ends.
                while (offset > row / 2 && selected > 0) {
                    selected--;
                    offset -= row;
                }
                while (offset < -row / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += row;
                }
                // With rows of 50, a 30 px drag down at index 3 gives index 2 and offset -20; at
                // index 0 the same drag is held at 25.
                offset = Math.max(-row / 2, Math.min(row / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) {
                    // Reported on every release or cancel, even a tap that left the selection
                    // unchanged.
                    listener.onTimeSelected(data.get(selected), selected);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
