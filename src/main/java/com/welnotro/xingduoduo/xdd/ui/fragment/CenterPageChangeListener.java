/*
 * Keeps the banner's indicator dots in step with the ad ViewPager by lighting the dot of the
 * selected ad.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.support.v4.view.ViewPager;

class CenterPageChangeListener implements ViewPager.OnPageChangeListener {
    final FragmentCenter center;

    CenterPageChangeListener(FragmentCenter center) {
        this.center = center;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is reduced modulo the ad count so an endlessly paged banner still maps to a
        // dot. For example, position 7 with 3 ads selects dot 1. An empty adBannerList throws
        // ArithmeticException here.
        int index = position % center.adBannerList.size();
        for (int i = 0; i < center.adBannerList.size(); i++) {
            try {
                // Each dot is reset before the matching one is set; an exception from a missing
                // dot is printed and the loop goes on.
                center.indicatorViews[i].setImageDrawable(center.unselectedIndicatorDrawable);
                if (i == index) {
                    center.indicatorViews[i].setImageDrawable(center.selectedIndicatorDrawable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
