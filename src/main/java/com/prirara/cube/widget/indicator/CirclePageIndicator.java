/*
 * Registers its own page listener on the pager given to setViewPager and takes the listener off
 * any previous pager. On each page selection it records the current page, redraws, and passes
 * every callback on to the optional outside listener. The number of circles is read from the
 * pager's adapter on each measure and draw, so nothing is drawn until a pager with an adapter is
 * set.
 */
package com.prirara.cube.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A row of small circles, one per page of a ViewPager, with the current page's circle filled.
 * Page changes of the pager are also passed to the listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Circle radius of 3 dp; circles are separated by a gap as wide as one diameter.
     */
    private final float radius;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    /**
     * Kept in a field so this same instance can be removed when the pager is replaced.
     */
    private final ViewPager.OnPageChangeListener pageWatcher = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (listener != null) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        pagePaint.setColor(0x88FFFFFF);
        fillPaint.setColor(0xFFFFFFFF);
    }

    /**
     * The argument is used without a null check. A layout is requested because a new page count
     * can change the width.
     */
    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageWatcher);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(pageWatcher);
        currentPage = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int pageCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Example: radius 6 px, 5 pages, no padding gives 5*12 + 4*12 = 108, plus 1 for the
        // truncated fraction, so 109. resolveSize then fits this to the parent's spec.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * radius * 2 + Math.max(0, count - 1) * radius * 2) + 1;
        int height = (int) (getPaddingTop() + getPaddingBottom() + radius * 2) + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        // The distance between circle centres is one diameter plus one gap, which is 4r.
        float step = radius * 4;
        float rowWidth = count * radius * 2 + (count - 1) * radius * 2;
        // Centres the row in the padded width; left is the centre of the first circle.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Because of the modulo, a page index at or past the count still fills a circle: page
            // 7 of 5 fills circle 2.
            canvas.drawCircle(left + i * step, cy, radius, i == currentPage % count ? fillPaint : pagePaint);
        }
    }
}
