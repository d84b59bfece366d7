/*
 * Item-click listener that holds the plates fragment; its onItemClick body performs no action, and
 * plate rows get their own click listener from PlatesAdapter.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class PlatesItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentPlates plates;

    PlatesItemClickListener(FragmentPlates plates) {
        this.plates = plates;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
