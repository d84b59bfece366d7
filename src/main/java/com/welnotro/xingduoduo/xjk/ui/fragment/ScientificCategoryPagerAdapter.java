/*
 * Feeds the ViewPager of FragmentScientific with one prebuilt fragment per category. It reads page
 * titles and the page count from the fragment's titles array, and the pages themselves from the
 * list passed in.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class ScientificCategoryPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;
	final FragmentScientific scientific;

	public ScientificCategoryPagerAdapter(FragmentScientific scientific, FragmentManager manager, ArrayList arrayList) {
		super(manager);
		this.scientific = scientific;
		this.fragments = arrayList;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// pages are never destroyed, so each category keeps its state
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.scientific.titles[position];
	}

	@Override
	public Fragment getItem(int position) {
		return this.fragments.get(position);
	}

	@Override
	public int getCount() {
		// The count comes from titles, not from the fragment list. The list must therefore hold at
		// least titles.length entries, or getItem throws.
		return this.scientific.titles.length;
	}
}
