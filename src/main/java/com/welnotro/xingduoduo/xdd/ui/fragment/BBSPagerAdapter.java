/*
 * Supplies a ViewPager with a list of fragments and a parallel array of titles, both indexed by
 * page position.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

class BBSPagerAdapter extends FragmentPagerAdapter {
    final FragmentBBS fragment;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private String[] titles;

    // Pages are never destroyed.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    /**
     * The titles array needs at least as many entries as the fragment list, because getPageTitle
     * indexes it with the same positions that getCount allows.
     */
    public BBSPagerAdapter(FragmentBBS fragment, FragmentManager fm, ArrayList fragments, String[] titles) {
        super(fm);
        this.fragment = fragment;
        // The caller's list is stored by reference, so later changes to it show up in getCount and
        // getItem.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as removed on
        // notifyDataSetChanged, so it asks for the pages again.
        return POSITION_NONE;
    }
}
