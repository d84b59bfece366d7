package com.welnotro.xingduoduo.view.pulltonext;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The pages of a PullToNextLayout: fragments shown one at a time inside the host fragment.
 */
public class PullToNextAdapter {

    private final Fragment host;
    private final List<Fragment> fragments;

    public PullToNextAdapter(Fragment host, List<Fragment> fragments) {
        this.host = host;
        this.fragments = fragments;
    }

    public int getCount() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    FragmentManager getFragmentManager() {
        return host.getChildFragmentManager();
    }
}
