/*
 * Stretches a header image while the view is pulled down at its top, then restores the header's
 * height and calls the turn listener when the finger lifts. The header set with setHeader is
 * required: without it every touch goes straight to the plain ScrollView. The move and release
 * steps share three fields: startY is the anchor of the pull, headerHeight is the height the
 * header had when it was first stretched, and stretch is how far it has grown.
 */
package com.prirara.cube.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * A ScrollView whose header image stretches when the view is pulled down at its top. Letting go
 * puts the header back; when it was pulled past a third of its height the turn listener is told.
 */
public class PullScrollView extends ScrollView {

    private ImageView header;
    private OnTurnListener onTurnListener;
    private int headerHeight;
    /**
     * A value of -1 means no anchor has been taken for the current gesture.
     */
    private float startY = -1;
    private int stretch;

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeader(ImageView header) {
        this.header = header;
    }

    public void setOnTurnListener(OnTurnListener listener) {
        onTurnListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (header == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The anchor is taken again while the content is still scrolled down, so dy only
                // counts travel made after the top was reached.
                if (startY < 0 || getScrollY() > 0) {
                    startY = event.getY();
                }
                float dy = event.getY() - startY;
                if (getScrollY() == 0 && dy > 0) {
                    // The height is read only at the start of a stretch, so repeated moves add to
                    // the header's own height and not to an already stretched one.
                    if (stretch == 0) {
                        headerHeight = header.getHeight();
                    }
                    // The header grows by half the finger travel: with a 120 px pull, a 200 px
                    // header becomes 260 px.
                    stretch = (int) (dy / 2);
                    setHeaderHeight(headerHeight + stretch);
                    return true;
                }
                if (stretch > 0) {
                    stretch = 0;
                    setHeaderHeight(headerHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                if (stretch > 0) {
                    // The threshold uses integer division: with a 300 px header it is 100, so a
                    // stretch of 101 counts as a turn and 100 does not.
                    boolean turned = stretch > headerHeight / 3;
                    stretch = 0;
                    setHeaderHeight(headerHeight);
                    if (turned && onTurnListener != null) {
                        onTurnListener.onScrollTurn();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }
}
