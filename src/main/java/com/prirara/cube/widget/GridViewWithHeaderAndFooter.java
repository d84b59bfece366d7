/*
 * Wraps the given adapter in HeaderAdapter, which puts one full row of cells for each header
 * before the wrapped items. The first cell of each such row is the header itself inside a
 * FullWidthLayout, and the other cells of the row are Placeholders. The number of header cells is
 * the header count times columns(), and every wrapped position is shifted by that number. Adding a
 * header or changing the column count notifies the adapter, and a DataSetObserver passes on
 * changes in the wrapped adapter.
 */
package com.prirara.cube.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView with header views above the cells. Each header takes a whole row: its cell is
 * measured at the full grid width and the other cells of that row are empty placeholders of the
 * same height. Positions given to item listeners count the header rows, and
 * getItemAtPosition(position) gives null for them.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    /**
     * Holds each header inside its FullWidthLayout, in the order the headers were added; stays
     * null until the first header.
     */
    private List<FrameLayout> headers;
    /**
     * The count last passed to setNumColumns; it is 0 until then, and columns() falls back to the
     * grid's own count.
     */
    private int requestedColumns;
    private HeaderAdapter headerAdapter;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        if (headers == null) {
            headers = new ArrayList<>();
        }
        // The adapter returns the holder rather than the view itself, so the header is measured at
        // the full width.
        FrameLayout holder = new FullWidthLayout(getContext());
        holder.addView(view);
        headers.add(holder);
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        requestedColumns = numColumns;
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter clears the grid with no wrapper; any other adapter gets a new wrapper
        // each time.
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
    }

    private int headerCount() {
        return headers == null ? 0 : headers.size();
    }

    private int columns() {
        if (requestedColumns > 0) {
            return requestedColumns;
        }
        // Never below 1, so the division and remainder in getView cannot divide by zero.
        return Math.max(1, getNumColumns());
    }

    private int gridContentWidth(int fallback) {
        int width = getMeasuredWidth();
        // Until the grid has been measured, the fallback (the width offered to the cell) is used
        // instead.
        return width > 0 ? width - getPaddingLeft() - getPaddingRight() : fallback;
    }

    /** Holds a header and measures it at the full width of the grid. */
    private class FullWidthLayout extends FrameLayout {

        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Replaces the narrower cell width with the grid's content width. A 300px grid with
            // 10px padding on each side, for example, measures the header at exactly 280px.
            int width = gridContentWidth(MeasureSpec.getSize(widthMeasureSpec));
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /** An empty cell beside a header, as tall as that header. */
    private static class Placeholder extends View {
        private final View header;

        Placeholder(Context context, View header) {
            super(context);
            this.header = header;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Uses the header's last measured height so the row is as tall as the header; the
            // width is whatever the grid offers the cell.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header.getMeasuredHeight());
        }
    }

    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        private int headerCells() {
            // For example, 2 headers in 3 columns give 6 header cells, at positions 0 to 5.
            return headerCount() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int cells = headerCells();
            // Header cells have no item. In the example above, position 7 maps to wrapped item 1.
            return position < cells ? null : adapter.getItem(position - cells);
        }

        @Override
        public long getItemId(int position) {
            int cells = headerCells();
            return position < cells ? -1 : adapter.getItemId(position - cells);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because header cells are disabled, which tells the grid that not every
            // position can be selected.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int cells = headerCells();
            // Header and placeholder cells are never enabled; item cells keep the wrapped
            // adapter's answer.
            return position >= cells && adapter.isEnabled(position - cells);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int cells = headerCells();
            // ITEM_VIEW_TYPE_IGNORE keeps header cells out of view recycling, so a header holder
            // is never passed to the wrapped adapter as a convertView.
            return position < cells ? AdapterView.ITEM_VIEW_TYPE_IGNORE : adapter.getItemViewType(position - cells);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cells = headerCells();
            if (position >= cells) {
                return adapter.getView(position - cells, convertView, parent);
            }
            // position / columns() picks the header row. With 3 columns, position 4 is row 1,
            // column 1, and gets a placeholder, while position 3 gets header 1 itself.
            FrameLayout header = headers.get(position / columns());
            if (position % columns() == 0) {
                return header;
            }
            // A new placeholder is made on each call, since cells of an ignored view type are not
            // recycled.
            return new Placeholder(getContext(), header);
        }
    }
}
