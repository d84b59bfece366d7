/*
 * Shows the enter button only on the last welcome guide page and the page indicator on every other
 * page.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.view.View;

class WelcomePageChangeListener extends SimpleOnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // With 4 guide images, position 3 shows the button and hides the indicator, and positions
        // 0 to 2 do the reverse. guideImages must match the pager's page count for this check to
        // hit the last page.
        if (position == activity.guideImages.length - 1) {
            activity.btnEnter.setVisibility(View.VISIBLE);
            activity.indicator.setVisibility(View.GONE);
        } else {
            activity.btnEnter.setVisibility(View.GONE);
            activity.indicator.setVisibility(View.VISIBLE);
        }
    }
}
