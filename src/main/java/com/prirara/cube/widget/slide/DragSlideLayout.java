/*
 * Shows one full-height page at a time from a vertical stack of children and turns between the
 * first two by dragging. Layout puts child i at i times the height and scrolls to the current
 * page. The intercept step uses the drag's direction and whether the visible page can still scroll
 * to decide whether the gesture belongs to the layout. onTouchEvent then follows the finger, and
 * on release it picks the page and lets settle animate the scroll there. page is the state shared
 * by layout, touch handling and settle.
 */
package com.prirara.cube.widget.slide;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages stacked vertically, each as tall as the layout (its first two children). Pulling up
 * at the end of the first page drags the second one in; pulling down at the top of the second
 * page drags the first one back. Letting go past a fifth of the height turns the page.
 */
public class DragSlideLayout extends ViewGroup {

    /**
     * Distance in pixels a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    /**
     * Index of the shown page; the touch code only ever sets it to 0 or 1.
     */
    private int page;
    /**
     * Where the gesture went down, recorded by both intercept and touch handling; drag distances
     * are measured from here.
     */
    private float downX;
    private float downY;
    /**
     * Whether this layout has claimed the current gesture; reset on the next down or on release.
     */
    private boolean dragging;

    public DragSlideLayout(Context context) {
        this(context, null);
    }

    public DragSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes from the spec whatever its mode, and every child is forced to exactly
        // that size so each page fills the layout.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, right - left, (i + 1) * height);
        }
        // Keeps the shown page in view after a relayout; for example, page 1 at height 800 scrolls
        // to y 800.
        scrollTo(0, page * height);
    }

    private View currentPage() {
        return getChildAt(page);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With fewer than two pages there is nothing to turn to, so touches pass to the children.
        if (getChildCount() < 2) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Only a mostly vertical move beyond the slop is judged. On the first page only an
                // upward drag is taken, and only when the page cannot scroll further down; on the
                // second page only a downward drag at its top is taken.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                    dragging = page == 0 ? dy < 0 && !currentPage().canScrollVertically(1)
                            : dy > 0 && !currentPage().canScrollVertically(-1);
                }
                break;
            default:
                break;
        }
        // Returning true hands the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        int height = getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Follows the finger from the page's resting scroll. At height 1000 on page 0, a
                // finger 300 px above where it went down gives y 300; clamping to 0..height keeps
                // empty space beyond the two pages from showing.
                int y = (int) (page * height - (event.getY() - downY));
                scrollTo(0, Math.max(0, Math.min(height, y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Distance dragged from the page's resting position. More than a fifth of the
                // height turns the page (300 > 200 at height 1000); otherwise the layout springs
                // back.
                int moved = Math.abs(getScrollY() - page * height);
                if (moved > height / 5) {
                    page = 1 - page;
                }
                settle(page * height);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(int targetY) {
        // Animates scrollY from where the finger left it to the target over 250 ms, with one
        // scrollTo per frame.
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), targetY);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
