/*
 * Closing the dialog calls notifyDataSetChanged on the activity's adapter, so each visible row
 * re-reads selectedGoodsMap for its check mark and spec text.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.DialogInterface;

class CombineDialogDismissListener implements DialogInterface.OnDismissListener {
    final GoodsCombineActivity activity;

    CombineDialogDismissListener(GoodsCombineActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        activity.adapter.notifyDataSetChanged();
    }
}
