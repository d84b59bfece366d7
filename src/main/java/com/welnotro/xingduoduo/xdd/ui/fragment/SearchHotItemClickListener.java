/*
 * Starts a goods search with the tapped hot keyword.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.SearchKeyWord;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsClassifyActivity;

class SearchHotItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentSearchHot fragment;

    SearchHotItemClickListener(FragmentSearchHot fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = fragment.lv_search_hot.getItemAtPosition(position);
        // Positions without a SearchKeyWord are ignored; otherwise the keyword text goes to
        // GoodsClassifyActivity with an empty first argument and 4, the same call the recent
        // search list makes.
        if (object instanceof SearchKeyWord) {
            SearchKeyWord hot = (SearchKeyWord) object;
            GoodsClassifyActivity.start(fragment.context, "", hot.getHotsearch(), 4);
        }
    }
}
