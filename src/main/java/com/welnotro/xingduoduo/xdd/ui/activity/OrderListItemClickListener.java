/*
 * Opens the order detail screen for a tapped order row, passing the order id in a Bundle and
 * starting it for a result with request code 1.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.xdd.model.OrderSimple;

class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListActivity activity;

    OrderListItemClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows whose item is not an OrderSimple, including null, are ignored; the tapped position
        // is saved on the activity before navigating.
        Object obj = activity.listView.getItemAtPosition(position);
        if (obj instanceof OrderSimple) {
            activity.position = position;
            OrderSimple order = (OrderSimple) obj;
            Bundle bundle = new Bundle();
            bundle.putString("orderId", order.getId());
            ActivityNavigator.getInstance().startForResult(activity.context, OrderDetailActivity.class, bundle, 1);
        }
    }
}
