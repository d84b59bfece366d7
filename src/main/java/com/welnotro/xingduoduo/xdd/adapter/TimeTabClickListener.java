/*
 * Forwards a time-tab tap to the adapter's registered listener, along with the tab's current
 * position.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.view.View;

class TimeTabClickListener implements View.OnClickListener {
    final LimitBuyTimeAdapter adapter;

    TimeTabClickListener(LimitBuyTimeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        TimeViewHolder holder = (TimeViewHolder) v.getTag();
        // The layout position is read from the holder at tap time, so it is still correct after
        // items move.
        int position = holder.getLayoutPosition();
        adapter.clickListener.onItemClick(holder.container, position);
    }

}
