/*
 * Withdraw button check: it parses the integer written before "元" in the shown balance and shows a
 * toast when that amount is below 500.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.prirara.cube.utils.ToastUtils;

class MyWalletWithdrawClickListener implements View.OnClickListener {

    final MyWalletActivity activity;

    MyWalletWithdrawClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, "320元" gives 320, which is under 500, so the toast appears.
        int total = Integer.valueOf(activity.money.getText().toString().substring(0, activity.money.getText().toString().indexOf("元")));
        int count = 500;
        if (total < count) {
            ToastUtils.show(activity.activity, "金额未达提现金额");
        }
    }
}
