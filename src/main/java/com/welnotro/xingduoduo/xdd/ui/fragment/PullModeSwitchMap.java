/*
 * Holds a lookup from Mode ordinal to case number, giving PULL_FROM_START the value 1 and every
 * other mode 0.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

// Maps pull-to-refresh modes to switch case indices.
class PullModeSwitchMap {
    static final int[] $SwitchMap$com$magic$cube$widget$pulltorefresh$PullToRefreshBase$Mode = new int[PullToRefreshBase.Mode.values().length];

    static {
        try {
            // NoSuchFieldError is caught so the class still loads if that constant is absent.
            $SwitchMap$com$magic$cube$widget$pulltorefresh$PullToRefreshBase$Mode[PullToRefreshBase.Mode.PULL_FROM_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
