package com.welnotro.xingduoduo.xjk.widget;

/**
 * Told which item of an ActionMenuDialog was tapped: value is the tag (an Integer) of the view the
 * menu was shown on, itemId the id of the item.
 */
public interface OnMenuItemClickListener {
    void onMenuItemClick(ActionMenuDialog dialog, int value, int itemId);
}
