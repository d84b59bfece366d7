package com.welnotro.xingduoduo.wxapi.pay;

import android.content.Context;

import com.welnotro.xingduoduo.wxapi.WXPayEntryActivity;
import com.welnotro.xingduoduo.xdd.model.WXPayParams;

/**
 * Starts a WeChat payment with the parameters the server returned. WeChat pay cannot be had here
 * (no WeChat app or SDK), so launch() answers unpaid: the pay entry screen gets errCode -2
 * (cancelled). Only a test may set another answer for the next launch with
 * setNextErrCodeForTest(); even errCode 0 only makes the caller ask the server for the status.
 */
public class WxPayLauncher {
    public static final int ERR_USER_CANCEL = -2;

    private static Integer nextErrCode;

    private final Context context;
    private final WXPayParams params;

    public WxPayLauncher(Context context, WXPayParams params) {
        this.context = context;
        this.params = params;
    }

    public void launch() {
        int errCode;
        synchronized (WxPayLauncher.class) {
            errCode = nextErrCode != null ? nextErrCode : ERR_USER_CANCEL;
            nextErrCode = null;
        }
        WXPayEntryActivity.onPayResponse(errCode);
    }

    /** For tests only: the answer (0 paid, -1 failed, -2 cancelled) of the next launch(). */
    public static void setNextErrCodeForTest(int errCode) {
        synchronized (WxPayLauncher.class) {
            nextErrCode = errCode;
        }
    }
}
