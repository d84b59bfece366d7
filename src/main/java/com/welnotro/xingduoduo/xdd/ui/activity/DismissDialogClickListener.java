/*
 * Click listener that closes OrderPreviewCompleteActivity's paymentDialog; the field is read at
 * click time, so the dialog must exist by then.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class DismissDialogClickListener implements android.view.View.OnClickListener
{
    final OrderPreviewCompleteActivity activity;

    DismissDialogClickListener(OrderPreviewCompleteActivity orderpreviewcompleteactivity)
    {
        activity = orderpreviewcompleteactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.paymentDialog.dismiss();
    }
}
