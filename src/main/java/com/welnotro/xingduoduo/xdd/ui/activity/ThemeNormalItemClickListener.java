/*
 * Opens a goods detail page when a normal theme list item is tapped. The item is looked up by
 * position in the activity's list; rows that are not Ads are ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.Ad;

class ThemeNormalItemClickListener implements AdapterView.OnItemClickListener {
    private final ThemeNormalActivity activity;

    ThemeNormalItemClickListener(ThemeNormalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = activity.listView.getItemAtPosition(position);
        if (item instanceof Ad) {
            Ad ad = (Ad) item;
            // Both getters must return non-null strings, or equals throws. Only category "1" with
            // a home id other than "0" opens a page; for example, a home id of "0" does nothing.
            if (ad.getGdCategory().equals("1") && !ad.getHomeId().equals("0")) {
                GoodsDetailActivity.start(activity.context, ad.getHomeId());
            }
        }
    }
}
