/* Stand-in for PullToNextLayout's fragment adapter (not served by any registry): the fragments a
   PullToNextLayout shows one at a time, and the FragmentManager that adds them. */
package com.mingle.pulltonextlayout.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class FragmentAdapter {
    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public int getCount() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
