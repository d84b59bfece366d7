/*
 * Hosts one fragment at a time in an inner container and turns vertical drags the content cannot
 * absorb into page changes. onInterceptTouchEvent records the down point and takes the gesture
 * only when a vertical move past the touch slop meets nothing scrollable in that direction.
 * onTouchEvent then drags the container at half speed and, on release past a fifth of the height,
 * calls setCurrentItem for the neighbour. No page shows until setAdapter is called.
 */
package com.welnotro.xingduoduo.view.pulltonext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows one page of a PullToNextAdapter. Pulling up past the end of the page opens the next one,
 * pulling down at its top opens the previous one.
 */
public class PullToNextLayout extends FrameLayout {

    /**
     * The adapter's fragments are replaced into this child; its id is the transaction target.
     */
    private final FrameLayout container;
    private final int touchSlop;
    private PullToNextAdapter adapter;
    private OnItemSelectListener listener;
    /**
     * -1 means no page is shown; setAdapter resets it so that page 0 is not skipped by the
     * same-position check.
     */
    private int current = -1;
    private float downX;
    private float downY;
    private boolean dragging;

    public PullToNextLayout(Context context) {
        this(context, null);
    }

    public PullToNextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        // generateViewId gives the container a unique id so the fragment transaction can find it;
        // it needs API 17.
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PullToNextAdapter adapter) {
        this.adapter = adapter;
        current = -1;
        setCurrentItem(0);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored, so pulling past the first or last page does nothing,
        // and reselecting the current page is ignored too.
        if (adapter == null || position < 0 || position >= adapter.getCount() || position == current) {
            return;
        }
        // commitAllowingStateLoss avoids an exception when state is already saved, at the cost of
        // this change being lost on restore.
        adapter.getFragmentManager().beginTransaction()
                .replace(container.getId(), adapter.getItem(position))
                .commitAllowingStateLoss();
        current = position;
        // The listener gets the container, not the fragment's view, and runs right after the
        // commit is scheduled, before the fragment is necessarily attached.
        if (listener != null) {
            listener.onSelectItem(position, container);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // dy < 0 means the finger moved up, so direction 1 asks whether the content can
                // still scroll toward its end.
                float dy = ev.getY() - downY;
                // The vertical travel must exceed the slop and outweigh the horizontal travel,
                // leaving horizontal swipes to children.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    int direction = dy < 0 ? 1 : -1;
                    // Only when nothing under the finger can scroll further does this layout take
                    // the gesture. dragging then stays true until DOWN, UP or CANCEL resets it.
                    if (!canScroll(container, direction, ev.getX(), ev.getY())) {
                        dragging = true;
                    }
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // dy is measured from the down point recorded in onInterceptTouchEvent, so the drag
        // includes the slop already travelled.
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN keeps the gesture here when no child takes it, so later moves
                // arrive.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger distance: a 300 px pull moves the page 150 px.
                container.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                container.setTranslationY(0);
                dragging = false;
                // The threshold is a fifth of the height: on a 1000 px view the pull must exceed
                // 200 px. CANCEL only springs the page back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > getHeight() / 5f) {
                    // Pulling up goes to current + 1 and pulling down to current - 1;
                    // setCurrentItem drops results out of range.
                    setCurrentItem(dy < 0 ? current + 1 : current - 1);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Whether a view under (x, y) inside v can still scroll in direction (1 down, -1 up). */
    private static boolean canScroll(View v, int direction, float x, float y) {
        // Direction 1 checks for more content below and -1 for more above.
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // Children are walked from last to first, so those drawn on top are checked first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Converts the point into the child's coordinates, adding the parent's scroll
                // offset.
                float cx = x + v.getScrollX() - child.getLeft();
                float cy = y + v.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
