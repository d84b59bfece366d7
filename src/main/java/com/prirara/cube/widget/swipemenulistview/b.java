package com.prirara.cube.widget.swipemenulistview;

/** Menu creator: fills the swipe menu of a row with its items. */
public interface b {

    void a(a_2 menu);
}
