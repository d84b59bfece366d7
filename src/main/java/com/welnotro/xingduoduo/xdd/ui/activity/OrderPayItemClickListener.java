/*
 * Marks the tapped payment option as selected in the activity's PaymentAdapter and redraws the
 * list so only that row's checkbox is checked.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class OrderPayItemClickListener implements AdapterView.OnItemClickListener {
    final OrderPayActivity activity;

    OrderPayItemClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.paymentAdapter.setSelectedIndex(position);
        activity.paymentAdapter.notifyDataSetChanged();
    }
}
