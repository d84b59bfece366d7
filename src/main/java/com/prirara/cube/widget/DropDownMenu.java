/*
 * Builds a vertical layout from a 44dp tab bar, a one-pixel divider and a content area that takes
 * the remaining height. setDropDownMenu fills the bar with equal-width tabs and stacks the content
 * view, a dimming mask and a popup holder in the content area, in that order. As a result the open
 * popup lies above the mask, and the mask lies above the content. currentTab holds the index of
 * the open tab and links tab i to popup i.
 */
package com.prirara.cube.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs above a content view. Tapping a tab drops its menu view down over the content
 * (with a dimmed mask below it); tapping the same tab, the mask or calling closeMenu() closes it.
 * setTabText changes the text of the tab whose menu is open.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR = 0xFF333333;
    private static final int SELECTED_TEXT_COLOR = 0xFFFF5000;

    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final View maskView;
    private final FrameLayout popupContainer;
    /**
     * -1 means no menu is open; isShowing, setTabText and closeMenu all test for it.
     */
    private int currentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setGravity(Gravity.CENTER_VERTICAL);
        tabBar.setBackgroundColor(0xFFFFFFFF);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(0xFFDDDDDD);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        container = new FrameLayout(context);
        // A height of 0 with weight 1 lets the content area fill whatever the tab bar and divider
        // leave.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        maskView = new View(context);
        // Semi-transparent black; a tap on it closes the open menu.
        maskView.setBackgroundColor(0x88000000);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // The mask and the popup holder are only created here; setDropDownMenu adds them to the
        // content area.
        popupContainer = new FrameLayout(context);
        popupContainer.setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        setDropDownMenu(tabTexts, popupViews, contentView, null);
    }

    /** extraView, when given, sits at the right end of the tab row. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, View extraView) {
        tabBar.removeAllViews();
        // A click on tab i toggles popup i, so tabTexts and popupViews are matched by index.
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TEXT_COLOR);
            tab.setText(tabTexts.get(i));
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (extraView != null) {
            tabBar.addView(extraView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Clearing the container also detaches the reused mask and popup holder, so adding them
        // again below does not fail because they still have a parent.
        container.removeAllViews();
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        popupContainer.removeAllViews();
        for (View popup : popupViews) {
            // Every popup starts hidden; switchMenu then shows one at a time.
            popup.setVisibility(GONE);
            popupContainer.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Added last, above the mask. Its wrap-content height makes the popup hang from the top
        // while the mask stays visible below it.
        container.addView(popupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new set of tabs starts with no menu open.
        currentTab = -1;
    }

    private void switchMenu(int index) {
        // Tapping the open tab again closes its menu instead of showing it again.
        if (currentTab == index) {
            closeMenu();
            return;
        }
        // With three tabs and index 1, for example, popup 1 is shown and tab 1 is coloured, while
        // popups 0 and 2 are hidden and their tabs go back to the normal colour.
        for (int i = 0; i < popupContainer.getChildCount(); i++) {
            popupContainer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? SELECTED_TEXT_COLOR : TEXT_COLOR);
        }
        popupContainer.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTab = index;
    }

    public boolean isShowing() {
        return currentTab != -1;
    }

    /** Sets the text of the tab whose menu is open. */
    public void setTabText(String text) {
        // With no menu open, the call does nothing.
        if (currentTab != -1) {
            ((TextView) tabBar.getChildAt(currentTab)).setText(text);
        }
    }

    public void closeMenu() {
        // Restores the open tab's colour before currentTab is cleared, since the index is lost
        // afterwards.
        if (currentTab != -1) {
            ((TextView) tabBar.getChildAt(currentTab)).setTextColor(TEXT_COLOR);
        }
        popupContainer.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTab = -1;
    }
}
