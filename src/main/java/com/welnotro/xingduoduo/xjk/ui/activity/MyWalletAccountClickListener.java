/*
 * Click listener that dismisses the wallet activity's dialog field; the field is read at click
 * time, so it must be set by then.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class MyWalletAccountClickListener implements View.OnClickListener {
    final MyWalletActivity activity;

    MyWalletAccountClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
