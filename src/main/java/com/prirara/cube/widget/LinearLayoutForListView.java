/*
 * Adds one child for each adapter position and rebuilds every child from scratch whenever the
 * adapter, its data or the click listener changes. getView always gets a null convertView, so
 * every row view is new on each rebuild.
 */
package com.prirara.cube.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical LinearLayout that shows every view of an adapter as a child, rebuilt whenever the
 * adapter's data changes. Taps on a row without a click listener of its own go to the item listener
 * with a null parent.
 */
public class LinearLayoutForListView extends LinearLayout {

    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindViews();
        }

        @Override
        public void onInvalidated() {
            bindViews();
        }
    };

    public LinearLayoutForListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering first stops changes in the replaced adapter from triggering rebuilds
            // of this layout.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        bindViews();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
        // Rebuilding gives the rows already shown the new listener.
        bindViews();
    }

    private void bindViews() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            final int position = i;
            if (onItemClickListener != null && !view.hasOnClickListeners()) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured for each row, and the id is read from the
                        // adapter when the tap happens, not when the row is bound.
                        onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
                    }
                });
            }
            addView(view);
        }
    }
}
