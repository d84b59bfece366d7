/* Stand-in for PullToNextLayout (com.mingle, not served by any registry): a FrameLayout that shows
   one fragment of its adapter at a time, in itself as the fragments' container. setCurrentItem
   switches the shown fragment (others are hidden, so they keep their state) and tells the
   OnItemSelectListener. The pull gestures of the original (pull to the next/previous item) are not
   made; the app moves between items through setCurrentItem. */
package com.mingle.pulltonextlayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mingle.pulltonextlayout.adapter.FragmentAdapter;

public class PullToNextLayout extends FrameLayout {
    private FragmentAdapter adapter;
    private int currentItem = -1;
    private OnItemSelectListener listener;

    public PullToNextLayout(Context context) {
        super(context);
    }

    public PullToNextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToNextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the shown fragments with the adapter's and shows item start. */
    public void setAdapter(FragmentAdapter adapter, int start) {
        if (this.adapter != null) {
            FragmentTransaction ft = this.adapter.getFragmentManager().beginTransaction();
            for (int i = 0; i < this.adapter.getCount(); i++) {
                if (this.adapter.getItem(i).isAdded()) ft.remove(this.adapter.getItem(i));
            }
            ft.commit();
        }
        if (getId() == NO_ID) setId(generateViewId());
        this.adapter = adapter;
        currentItem = -1;
        setCurrentItem(start);
    }

    public void setCurrentItem(int position) {
        FragmentManager fm = adapter.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (currentItem >= 0) ft.hide(adapter.getItem(currentItem));
        Fragment fragment = adapter.getItem(position);
        if (fragment.isAdded()) ft.show(fragment);
        else ft.add(getId(), fragment);
        ft.commit();
        fm.executePendingTransactions();
        currentItem = position;
        if (listener != null) listener.onSelectItem(position, fragment.getView());
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
