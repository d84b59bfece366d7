/*
 * Lets each list row slide sideways to show a row of tappable menu buttons. setAdapter wraps the
 * caller's adapter so every row is a SwipeRow that holds the caller's view plus a menu built by
 * the creator. handleSwipe, called from both the intercept and the touch handler, turns horizontal
 * drags into a row offset and snaps the row open or shut on release. openRow records the single
 * open row. It is closed by a touch on another row, by recycling that row, by closeMenu, or by a
 * menu tap whose listener returns false.
 */
package com.prirara.cube.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView whose rows can be swiped sideways to uncover a menu of buttons. The menu of each row
 * is built by the creator set with setMenuCreator; a tap on a menu item goes to the listener set
 * with setOnMenuItemClickListener. Only one row is open at a time; closeMenu() closes it.
 */
public class SwipeMenuListView extends ListView {

    /** Swipe the row to the left; the menu sits at the right edge. */
    public static final int DIRECTION_LEFT = 1;
    /** Swipe the row to the right; the menu sits at the left edge. */
    public static final int DIRECTION_RIGHT = -1;

    /**
     * Called once for each new row and never for recycled ones, so a row keeps the same menu at
     * every position it shows.
     */
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Either 1 or -1; it multiplies both the drag distance and the row scroll, so one code path
     * serves both sides.
     */
    private int direction = DIRECTION_LEFT;
    private final int touchSlop;

    /**
     * The row whose menu is fully open, or null; at most one at a time.
     */
    private SwipeRow openRow;
    /**
     * Row under the finger at the last down, or null when the touch hit no SwipeRow.
     */
    private SwipeRow touchRow;
    private float downX;
    private float downY;
    /**
     * Offset of touchRow at the down, so dragging an already open row continues from its open
     * width instead of jumping back.
     */
    private int startOffset;
    /**
     * True once the current gesture has been taken as a sideways swipe.
     */
    private boolean swiping;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    /** DIRECTION_LEFT (1) or DIRECTION_RIGHT (-1). */
    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    /** Closes the open menu, if any. */
    public void closeMenu() {
        if (openRow != null) {
            openRow.setOffset(0);
            openRow = null;
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every adapter is wrapped so rows come back as SwipeRows; null stays null so the list can
        // be cleared.
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter));
    }

    private SwipeRow rowAt(float x, float y) {
        // Maps the touch point to an adapter position, then to the visible child by subtracting
        // the first visible position; a child that is not a SwipeRow, such as a header, gives
        // null.
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeRow ? (SwipeRow) child : null;
    }

    /** Returns true while the event belongs to a sideways swipe of a row. */
    private boolean handleSwipe(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                swiping = false;
                touchRow = rowAt(downX, downY);
                // A touch on any other row, or on empty space, closes the open row before anything
                // else happens.
                if (openRow != null && openRow != touchRow) {
                    closeMenu();
                }
                startOffset = touchRow == null ? 0 : touchRow.offset;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!swiping) {
                    // A swipe starts only on a row with a nonzero menu width, and only once the
                    // horizontal move passes the slop and outweighs the vertical one; until then
                    // the list handles the gesture as usual.
                    if (touchRow == null || touchRow.menuWidth() == 0 || Math.abs(dx) <= touchSlop
                            || Math.abs(dx) <= Math.abs(event.getY() - downY)) {
                        return false;
                    }
                    swiping = true;
                    // A copy of the event turned into a cancel makes the list drop what it had
                    // started, such as a pressed row or a scroll, before the row takes over.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    // Keeps parent views from taking over the rest of the swipe.
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // For a left swipe (direction 1) from closed, a finger moved 80 px left gives dx
                // -80 and offset 80; the result is then clamped to 0..menuWidth.
                int offset = startOffset - (int) dx * direction;
                touchRow.setOffset(Math.max(0, Math.min(touchRow.menuWidth(), offset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    return false;
                }
                swiping = false;
                // Snaps fully open past half the menu width (for example 120 of 200); otherwise it
                // snaps closed.
                if (touchRow.offset > touchRow.menuWidth() / 2) {
                    touchRow.setOffset(touchRow.menuWidth());
                    openRow = touchRow;
                } else {
                    touchRow.setOffset(0);
                    openRow = null;
                }
                return true;
            default:
                // Other actions, such as extra pointers, stay with the swipe while it runs.
                return swiping;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Once handleSwipe claims the gesture here, later events come straight to onTouchEvent,
        // which calls it again with the same state.
        return handleSwipe(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleSwipe(event) || super.onTouchEvent(event);
    }

    /** A row: the adapter's view with the menu beside it, shifted sideways by offset. */
    private class SwipeRow extends ViewGroup {
        /**
         * The caller's row view; it is replaced in place when the adapter hands back a different
         * view.
         */
        View content;
        final LinearLayout menuLayout;
        final SwipeMenu menu;
        /**
         * Adapter position the row currently shows; getView sets it on every bind, and menu clicks
         * report it.
         */
        int position;
        /**
         * How far the row is slid, from 0 (closed) to menuWidth (open); never negative, whichever
         * the direction.
         */
        int offset;

        SwipeRow(Context context, View content, SwipeMenu menu) {
            super(context);
            this.content = content;
            this.menu = menu;
            addView(content);
            menuLayout = new LinearLayout(getContext());
            menuLayout.setOrientation(LinearLayout.HORIZONTAL);
            int index = 0;
            // Item views are built once, in menu order; each gets the item's own width and keeps
            // its index for the click callback.
            for (SwipeMenuItem item : menu.getItems()) {
                menuLayout.addView(createItemView(item, index++),
                        new LinearLayout.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(menuLayout);
        }

        private View createItemView(SwipeMenuItem item, final int index) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setBackground(item.background);
            view.setText(item.title);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
            view.setTextColor(item.titleColor);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Having no listener counts as false, so the menu closes.
                    boolean keepOpen = onMenuItemClickListener != null
                            && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen) {
                        // closeMenu clears openRow, and setOffset(0) also closes this row when it
                        // is not the recorded open row.
                        SwipeMenuListView.this.closeMenu();
                        setOffset(0);
                    }
                }
            });
            return view;
        }

        void setContent(View newContent) {
            if (newContent != content) {
                removeView(content);
                content = newContent;
                // Index 0 keeps the content ahead of the menu in child order.
                addView(content, 0);
            }
        }

        /**
         * Sum of the item widths, for example 120 + 80 = 200; an empty menu gives 0, which blocks
         * swiping.
         */
        int menuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getItems()) {
                width += item.width;
            }
            return width;
        }

        void setOffset(int offset) {
            this.offset = offset;
            // For a left swipe, a positive scroll moves the content left to show the menu laid out
            // past the right edge; a right swipe scrolls negative to show the menu laid out left
            // of x 0.
            scrollTo(offset * direction, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            // A fixed positive height in the content's layout params is honoured exactly;
            // otherwise the content measures at its own height, and the menu then matches it.
            int childHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(widthMeasureSpec, childHeightSpec);
            int height = content.getMeasuredHeight();
            menuLayout.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            content.layout(0, 0, width, height);
            // The menu sits just outside the visible width, on the side the row slides away from.
            int menuLeft = direction == DIRECTION_LEFT ? width : -menuWidth();
            menuLayout.layout(menuLeft, 0, menuLeft + menuWidth(), height);
        }
    }

    /** Wraps each view of the caller's adapter in a SwipeRow. */
    private class SwipeMenuAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };
        private int observerCount;

        SwipeMenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver dataSetObserver) {
            super.registerDataSetObserver(dataSetObserver);
            // The caller's adapter gets one forwarding observer, added on the first registration
            // and removed when the last one leaves.
            if (observerCount++ == 0) {
                adapter.registerDataSetObserver(observer);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
            super.unregisterDataSetObserver(dataSetObserver);
            if (--observerCount == 0) {
                adapter.unregisterDataSetObserver(observer);
            }
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public int getViewTypeCount() {
            // View types pass through so recycling still matches the caller's view types.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeRow row;
            if (convertView instanceof SwipeRow) {
                row = (SwipeRow) convertView;
                // The old content is offered back to the caller's adapter for reuse.
                row.setContent(adapter.getView(position, row.content, parent));
                // A recycled row starts closed, and if it was the open row that record is dropped.
                if (row == openRow) {
                    openRow = null;
                }
                row.setOffset(0);
            } else {
                SwipeMenu menu = new SwipeMenu(getContext());
                // With no creator the menu stays empty, so the row never swipes.
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new SwipeRow(getContext(), adapter.getView(position, null, parent), menu);
            }
            row.position = position;
            return row;
        }
    }
}
