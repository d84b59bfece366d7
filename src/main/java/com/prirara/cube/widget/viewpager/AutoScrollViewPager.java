/*
 * Turns pages on a timer posted to the main thread: nextPage advances one page, wrapping to the
 * first, and reposts itself every interval. Reflection swaps the pager's private scroller for
 * FactorScroller, which stretches a scroll only while autoMoving is set, that is, during the
 * timer's own setCurrentItem call. A touch removes the pending tick and reposts it on release.
 * Detaching drops the tick, and attaching reposts it when autoScroll is set.
 */
package com.prirara.cube.widget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A JazzyViewPager that moves to the next page every interval milliseconds once started, going
 * back to the first page after the last. A touch pauses it until the finger is lifted. The page
 * animation of an automatic move lasts autoScrollDurationFactor times the normal one.
 */
public class AutoScrollViewPager extends JazzyViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 3000;
    private double autoScrollDurationFactor = 1.0;
    private boolean autoScroll;
    /**
     * Set only around the timer's setCurrentItem call, so only those scrolls get the duration
     * factor.
     */
    private boolean autoMoving;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no adapter or fewer than two pages nothing moves, but the timer keeps running.
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                autoMoving = true;
                // Wraps around: with 5 pages, page 4 goes to 0.
                setCurrentItem((getCurrentItem() + 1) % count, true);
                autoMoving = false;
            }
            // Reposting from inside keeps the loop going until its callbacks are removed.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        installScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    /** Replaces the pager's page scroller with one that stretches automatic moves. */
    private void installScroller() {
        try {
            // Relies on ViewPager's private scroller field and its shared interpolator, so the new
            // scroller eases pages the same way; if either field is absent the constructor fails
            // with IllegalStateException.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            field.set(this, new FactorScroller(getContext(), (Interpolator) interpolatorField.get(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private class FactorScroller extends Scroller {
        FactorScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // A 600 ms page move with factor 2.0 lasts 1200 ms; moves made by the finger keep
            // their duration.
            super.startScroll(startX, startY, dx, dy,
                    autoMoving ? (int) (duration * autoScrollDurationFactor) : duration);
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setAutoScrollDurationFactor(double factor) {
        autoScrollDurationFactor = factor;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first keeps repeated calls from queuing more than one tick.
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, interval);
    }

    /** Same as startAutoScroll. */
    public void start() {
        startAutoScroll();
    }

    /** Redraws the pages after the adapter's data changed and restarts the timer if it ran. */
    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        if (autoScroll) {
            startAutoScroll();
        }
    }

    /** Same as setObjectForPosition. */
    public void addPage(View view, int position) {
        setObjectForPosition(view, position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (autoScroll) {
            // A touch cancels the pending tick, and lifting or cancelling restarts a full
            // interval, so the page never turns under the finger.
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(nextPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(nextPage);
                handler.postDelayed(nextPage, interval);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking while off screen; autoScroll stays set, so attaching again restarts the
        // timer.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }
}
