package com.prirara.cube.widget.swipemenulistview;

/** Menu creator: fills the swipe menu of a row with its items. */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
