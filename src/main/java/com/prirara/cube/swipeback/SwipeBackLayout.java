package com.prirara.cube.swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's window content so a drag from the left edge slides the content to the right;
 * released past 30% of the width (or flung right) it slides out and the activity finishes,
 * otherwise it slides back. The uncovered area is dimmed with the scrim colour, fading as the
 * content leaves.
 */
public class SwipeBackLayout extends FrameLayout {

    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    private static final float FINISH_THRESHOLD = 0.3f;
    /** Fling speed, in dp per second, that counts as a swipe whatever the distance. */
    private static final int MIN_FLING_VELOCITY = 400;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private boolean enabled = true;
    private int edgeFlags = ViewDragHelper.EDGE_LEFT;
    private int scrimColor = DEFAULT_SCRIM_COLOR;
    private float scrollPercent;
    private int contentLeft;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY * getResources().getDisplayMetrics().density);
    }

    /** Turns the swipe gesture on or off. */
    public void setEnableGesture(boolean enable) {
        enabled = enable;
    }

    /** Edges a drag may start from, as ViewDragHelper EDGE_* flags (1 = left). */
    public void setEdgeTrackingEnabled(int flags) {
        edgeFlags = flags;
        dragHelper.setEdgeTrackingEnabled(flags);
    }

    /** Colour drawn over the uncovered area at the start of a swipe; 0 draws nothing. */
    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    /** Moves the activity's window content into this layout and puts this layout in its place. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentView != null && contentLeft != 0) {
            contentView.offsetLeftAndRight(contentLeft - contentView.getLeft());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == contentView && scrollPercent > 0 && (scrimColor >>> 24) != 0) {
            int alpha = (int) ((scrimColor >>> 24) * (1 - scrollPercent));
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor((alpha << 24) | (scrimColor & 0xffffff));
            canvas.restore();
        }
        return result;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            return view == contentView && dragHelper.isEdgeTouched(edgeFlags, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return (edgeFlags & ViewDragHelper.EDGE_LEFT) != 0 ? 1 : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            scrollPercent = (float) left / changedView.getWidth();
            invalidate();
            if (scrollPercent >= 1 && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean out = xvel > 0 || (xvel == 0 && scrollPercent > FINISH_THRESHOLD);
            dragHelper.settleCapturedViewAt(out ? releasedChild.getWidth() : 0, 0);
            invalidate();
        }
    }
}
