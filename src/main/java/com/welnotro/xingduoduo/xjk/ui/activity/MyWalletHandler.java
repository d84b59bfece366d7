/*
 * Turns result codes posted for the wallet screen into UI updates: code 1000 carries a MyWallet
 * whose count and balance are shown with enlarged numbers, while 1100 and 1110 show the
 * server-error and connection-error toasts. The handler is built without an explicit looper, so it
 * runs on the thread that created it, and the view updates happen there.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.MyWallet;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

class MyWalletHandler extends Handler {
    final MyWalletActivity activity;

    MyWalletHandler(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other what value falls through and is ignored.
        switch (msg.what) {
            case 1000:
                MyWallet myWallet = (MyWallet) msg.obj;
                // A null payload leaves both text views as they were.
                if (myWallet != null) {
                    String peopleInfo = myWallet.getDatasource().getInspectionNum() + "人";
                    String moneyInfo = myWallet.getDatasource().getBalance() + "元";
                    // 18dp is converted to pixels because the single-argument AbsoluteSizeSpan
                    // constructor takes a pixel size.
                    int fontSize = ActivityUtils.dp2px(activity.activity, 18);
                    // enlarge the number, leaving the trailing unit character at normal size
                    SpannableString fontSizeSpieStringPeople = new SpannableString(peopleInfo);
                    // The span ends one character before the end: for "12人" (length 3) it covers
                    // indices 0 to 2, so only "12" is enlarged, and a balance of "350元" enlarges
                    // "350" the same way.
                    fontSizeSpieStringPeople.setSpan(new AbsoluteSizeSpan(fontSize), 0, peopleInfo.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableString fontSizeSpieStringMoney = new SpannableString(moneyInfo);
                    fontSizeSpieStringMoney.setSpan(new AbsoluteSizeSpan(fontSize), 0, moneyInfo.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    activity.peopleNumber.setText(fontSizeSpieStringPeople);
                    activity.money.setText(fontSizeSpieStringMoney);
                }
                break;
            case 1100:
                ToastUtils.show(activity.activity, activity.getResources().getString(R.string.server_error));
                break;
            case 1110:
                ToastUtils.show(activity.activity, activity.getResources().getString(R.string.connect_error));
                break;

        }
    }
}
