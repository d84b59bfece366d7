/*
 * Item click listener that looks up the tapped row's OrderPayment and passes it to
 * OrderPreviewCompleteActivity.onPaymentSelected.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingduoduo.xdd.model.OrderPayment;

class PaymentItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final OrderPreviewCompleteActivity activity;
    final ListView listView;

    PaymentItemClickListener(OrderPreviewCompleteActivity orderpreviewcompleteactivity, ListView listview)
    {
        activity = orderpreviewcompleteactivity;
        listView = listview;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // Reads from the stored ListView rather than the adapterview argument; the cast requires
        // every item of the list to be an OrderPayment, or it throws ClassCastException.
        OrderPayment orderpayment = (OrderPayment)listView.getItemAtPosition(i);
        activity.onPaymentSelected(orderpayment);
    }
}
