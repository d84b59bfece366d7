package com.prirara.cube.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A frame that shows one of several states over the same area: the content, a loading spinner,
 * an error message or an empty message (states 0 to 3), or the spinner over the still visible
 * content (state 4). The first child given in the layout file is the content; a second, third and
 * fourth child, when given, are used as the loading, error and empty views. Views not given are
 * built here.
 */
public class StateView extends FrameLayout {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_LOADING_OVER_CONTENT = 4;

    private View contentView;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private int currentState = STATE_CONTENT;

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildCount() > 0 ? getChildAt(0) : null;
        loadingView = getChildCount() > 1 ? getChildAt(1) : null;
        errorView = getChildCount() > 2 ? getChildAt(2) : null;
        emptyView = getChildCount() > 3 ? getChildAt(3) : null;
        showState();
    }

    private void ensureStateViews() {
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        if (loadingView == null) {
            ProgressBar progress = new ProgressBar(getContext());
            loadingView = progress;
            addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
        }
        if (errorView == null) {
            errorView = addMessage("加载失败，请稍后重试");
        }
        if (emptyView == null) {
            emptyView = addMessage("暂无数据");
        }
    }

    private TextView addMessage(String text) {
        TextView message = new TextView(getContext());
        message.setText(text);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setTextColor(0xFF888888);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        return message;
    }

    /** One of STATE_CONTENT, STATE_LOADING, STATE_ERROR, STATE_EMPTY, STATE_LOADING_OVER_CONTENT. */
    public void setCurrentState(int state) {
        currentState = state;
        showState();
    }

    public int getCurrentState() {
        return currentState;
    }

    private void showState() {
        ensureStateViews();
        if (contentView != null) {
            contentView.setVisibility(currentState == STATE_CONTENT
                    || currentState == STATE_LOADING_OVER_CONTENT ? VISIBLE : GONE);
        }
        loadingView.setVisibility(currentState == STATE_LOADING
                || currentState == STATE_LOADING_OVER_CONTENT ? VISIBLE : GONE);
        errorView.setVisibility(currentState == STATE_ERROR ? VISIBLE : GONE);
        emptyView.setVisibility(currentState == STATE_EMPTY ? VISIBLE : GONE);
        loadingView.bringToFront();
    }
}
