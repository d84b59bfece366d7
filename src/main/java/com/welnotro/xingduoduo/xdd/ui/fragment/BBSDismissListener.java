/*
 * Click listener that dismisses the fragment's nearbyPopup, reading that field only when the click
 * arrives.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

class BBSDismissListener implements View.OnClickListener {
    final FragmentBBS fragment;

    BBSDismissListener(FragmentBBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.nearbyPopup.dismiss();
    }
}
