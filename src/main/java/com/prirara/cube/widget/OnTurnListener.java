package com.prirara.cube.widget;

/** Told when a PullScrollView is pulled down past its turn point and let go. */
public interface OnTurnListener {

    void onScrollTurn();
}
