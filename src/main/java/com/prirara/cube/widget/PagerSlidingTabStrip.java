/*
 * Keeps a horizontally scrolling row of equal-weight title tabs in step with a ViewPager.
 * setViewPager registers a page listener that updates currentPosition and positionOffset, and
 * onDraw reads those two fields to place the underline between the current tab and the next.
 * Selecting a page recolours the tabs and scrolls the strip so the selected tab is centred. Tabs
 * are built from the pager's adapter when setViewPager is called, so the pager needs its adapter
 * by then.
 */
package com.prirara.cube.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager (titles from the adapter's getPageTitle), with a line
 * under the current one. Tapping a tab shows its page; paging moves the line along.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsLayout;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    /**
     * Index of the current page, or during a swipe the left one of the two pages in view.
     */
    private int currentPosition;
    /**
     * From 0 to 1: how far the swipe has moved from currentPosition toward the next page.
     */
    private float positionOffset;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFFFF0000;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the tabs to the strip's width when they would be narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this the underline would not be drawn.
        setWillNotDraw(false);
        tabsLayout = new LinearLayout(context);
        tabsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(selectedTextColor);
    }

    /** Colour of the tab texts that are not selected. */
    public void setTextColor(int color) {
        textColor = color;
        updateTabColors();
    }

    /** Colour (a colour resource) of the selected tab text and of the line under it. */
    public void setTextSelectColorResource(int colorResId) {
        selectedTextColor = getResources().getColor(colorResId);
        // The underline uses the same colour as the selected tab text.
        indicatorPaint.setColor(selectedTextColor);
        updateTabColors();
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                currentPosition = position;
                positionOffset = offset;
                // Invalidating on every scroll step lets the underline follow the swipe.
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                positionOffset = 0;
                updateTabColors();
                View tab = tabsLayout.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: a 100px tab at left 300 in a 400px strip gives 300 - 150 =
                    // 150, which places the tab at 150 to 250.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Read before the tabs are built, so the first colouring marks the current page.
        currentPosition = pager.getCurrentItem();
        buildTabs();
    }

    private void buildTabs() {
        tabsLayout.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives an empty strip.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // A width of 0 with weight 1 shares the row's width equally among the tabs.
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabColors();
    }

    private void updateTabColors() {
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            ((TextView) tabsLayout.getChildAt(i)).setTextColor(i == currentPosition ? selectedTextColor : textColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsLayout.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsLayout.getChildAt(currentPosition + 1);
        // Moves each edge part of the way toward the next tab. With tab 0 at 0 to 100, tab 1 at
        // 100 to 220 and an offset of 0.5, the line runs from 50 to 160.
        if (next != null && positionOffset > 0) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        // The line is 2dp tall and drawn along the bottom edge of the strip.
        float lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), indicatorPaint);
    }
}
