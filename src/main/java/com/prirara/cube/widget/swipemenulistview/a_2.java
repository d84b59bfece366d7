package com.prirara.cube.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The swipe menu of one row: its items in order, filled by the menu creator (b). */
public class a_2 {

    private final Context context;
    private final List<c> items = new ArrayList<>();

    public a_2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Adds an item at the end of the menu. */
    public void a(c item) {
        items.add(item);
    }

    List<c> getItems() {
        return items;
    }
}
