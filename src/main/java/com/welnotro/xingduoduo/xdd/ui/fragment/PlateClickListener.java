/*
 * Row click handler that opens the posts screen for one plate, looked up in the adapter's list by
 * the position captured when the row was bound.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import com.welnotro.xingduoduo.xdd.ui.activity.ForumPlatePostsActivity;

class PlateClickListener implements View.OnClickListener {

    final PlatesAdapter adapter;
    final int position;

    PlateClickListener(PlatesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The list is read at click time, so the plate opened is whatever sits at that index now.
        ForumPlatePostsActivity.start(adapter.plates.activity, adapter.list.get(position));
    }
}
