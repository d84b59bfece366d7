package com.prirara.cube.widget.swipemenulistview;

/**
 * Told when an item of a row's swipe menu is tapped: the row's adapter position, its menu and the
 * item's index. Returning false closes the menu, true keeps it open.
 */
public interface OnMenuItemClickListener {

    boolean onMenuItemClick(int position, SwipeMenu menu, int index);
}
