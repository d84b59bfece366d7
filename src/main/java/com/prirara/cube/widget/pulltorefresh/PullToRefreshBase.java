package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout that wraps a scrollable view (list, grid or scroll view) with a header above
 * it and a footer below it. Pulling the view down while it is at its top (or up while it is at
 * its end) grows the header (or footer); releasing it past the refresh height starts a refresh
 * and tells the listener. onRefreshComplete() hides the indicator again. Which pulls are allowed
 * is set with setMode.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls start a refresh; getCurrentMode() tells the direction of the last one. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    private static final String TEXT_PULL_DOWN = "下拉刷新";
    private static final String TEXT_PULL_UP = "上拉加载更多";
    private static final String TEXT_RELEASE = "松开刷新";
    private static final String TEXT_REFRESHING = "正在加载...";

    protected final T refreshableView;
    private final LinearLayout headerLayout;
    private final TextView headerText;
    private final TextView headerSubText;
    private final TextView footerText;
    private final int refreshHeight;
    private final int touchSlop;
    private boolean built;

    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener<? super T> onRefreshListener;
    private OnRefreshListener2<? super T> onRefreshListener2;

    private float downX;
    private float downY;
    private boolean dragging;
    private int pullDistance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());

        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(VERTICAL);
        headerLayout.setGravity(Gravity.CENTER);
        headerText = newLabel(context, TEXT_PULL_DOWN);
        headerSubText = newLabel(context, null);
        headerSubText.setVisibility(GONE);
        headerLayout.addView(headerText);
        headerLayout.addView(headerSubText);
        super.addView(headerLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.NO_ID);
        super.addView(refreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        footerText = newLabel(context, TEXT_PULL_UP);
        footerText.setGravity(Gravity.CENTER);
        super.addView(footerText, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        built = true;
    }

    private static TextView newLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(0xFF888888);
        label.setText(text);
        return label;
    }

    /** Builds the wrapped view; the layout's attributes are passed on to it. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children given in a layout file go into the wrapped view when it can hold them. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (built && refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** The direction of the refresh that runs or ran last: PULL_FROM_START or PULL_FROM_END. */
    public Mode getCurrentMode() {
        return currentMode;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setOnRefreshListener(OnRefreshListener<? super T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<? super T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Ends the running refresh and hides its indicator. */
    public void onRefreshComplete() {
        refreshing = false;
        pullDistance = 0;
        headerText.setText(TEXT_PULL_DOWN);
        footerText.setText(TEXT_PULL_UP);
        setIndicatorHeight(headerLayout, 0);
        setIndicatorHeight(footerText, 0);
    }

    /** Same as onRefreshComplete(). */
    public void complete() {
        onRefreshComplete();
    }

    /** Same as onRefreshComplete(). */
    public void stopRefresh() {
        onRefreshComplete();
    }

    /** A second line under the header text, e.g. the time of the last update. */
    protected void setLastUpdatedLabel(CharSequence label) {
        headerSubText.setText(label);
        headerSubText.setVisibility(label == null ? GONE : VISIBLE);
    }

    /**
     * Shows the indicator of the given direction (PULL_FROM_START or PULL_FROM_END) as refreshing
     * and calls the listener. Does nothing while a refresh runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void startRefresh(Mode direction) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        currentMode = direction;
        boolean fromStart = direction == Mode.PULL_FROM_START;
        (fromStart ? headerText : footerText).setText(TEXT_REFRESHING);
        setIndicatorHeight(fromStart ? headerLayout : footerText, refreshHeight);
        if (onRefreshListener != null) {
            ((OnRefreshListener) onRefreshListener).onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                ((OnRefreshListener2) onRefreshListener2).onPullDownToRefresh(this);
            } else {
                ((OnRefreshListener2) onRefreshListener2).onPullUpToRefresh(this);
            }
        }
    }

    private static void setIndicatorHeight(View indicator, int height) {
        ViewGroup.LayoutParams lp = indicator.getLayoutParams();
        lp.height = height;
        indicator.setLayoutParams(lp);
    }

    /** Starts a drag when the move is vertical and the wrapped view is at the pulled edge. */
    private boolean tryStartDrag(float x, float y) {
        float dy = y - downY;
        if (refreshing || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(x - downX)) {
            return false;
        }
        if (dy > 0 && mode.permitsPullFromStart() && !refreshableView.canScrollVertically(-1)) {
            currentMode = Mode.PULL_FROM_START;
            dragging = true;
        } else if (dy < 0 && mode.permitsPullFromEnd() && !refreshableView.canScrollVertically(1)) {
            currentMode = Mode.PULL_FROM_END;
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    tryStartDrag(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !tryStartDrag(event.getX(), event.getY())) {
                    return true;
                }
                boolean fromStart = currentMode == Mode.PULL_FROM_START;
                float dy = fromStart ? event.getY() - downY : downY - event.getY();
                pullDistance = Math.max(0, (int) (dy / 2));
                (fromStart ? headerText : footerText).setText(pullDistance >= refreshHeight
                        ? TEXT_RELEASE : fromStart ? TEXT_PULL_DOWN : TEXT_PULL_UP);
                setIndicatorHeight(fromStart ? headerLayout : footerText, pullDistance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (pullDistance >= refreshHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh(currentMode);
                    } else {
                        onRefreshComplete();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
