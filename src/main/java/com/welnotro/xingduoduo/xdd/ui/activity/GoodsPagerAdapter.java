/*
 * Serves DuoBiGoodsActivity's fragments array to a ViewPager, one page per array entry. The tab
 * titles come from a fixed two-entry array.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

class GoodsPagerAdapter extends FragmentPagerAdapter {

    final DuoBiGoodsActivity activity;

    /**
     * There are only two titles, so if fragments held more than two entries, getPageTitle would
     * fail for position 2 and up.
     */
    private String[] titles = {"详情", "评价"};

    GoodsPagerAdapter(DuoBiGoodsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragments are owned by the activity, and the array must be filled before the pager
        // asks for its first item.
        return activity.fragments[position];
    }

    @Override
    public int getCount() {
        return activity.fragments.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are never detached
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
