package com.prirara.cube.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The swipe menu of one row: its items in order, filled by the SwipeMenuCreator. */
public class SwipeMenu {

    private final Context context;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Adds an item at the end of the menu. */
    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    List<SwipeMenuItem> getItems() {
        return items;
    }
}
