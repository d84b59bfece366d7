/*
 * Starts a goods search with the tapped recent search string.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.ui.activity.GoodsClassifyActivity;

class SearchRecentlyItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentSearchRecently fragment;

    SearchRecentlyItemClickListener(FragmentSearchRecently fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is cast to String without a type check, so every position must hold a String;
        // it is then passed on the same way as a hot keyword.
        String search = (String) fragment.lv_search_recently.getItemAtPosition(position);
        GoodsClassifyActivity.start(fragment.context, "", search, 4);
    }
}
