package com.welnotro.xingduoduo.wxapi;

import android.app.Activity;
import android.content.Intent;

/**
 * Receives the WeChat pay answer and hands it back to the paying screen. WeChat pay cannot be had
 * here (no WeChat app or SDK), so the answer comes from WxPayLauncher, which reports unpaid.
 * The callers start this screen for request code 1 and read result code RESULT_PAY with the int
 * extra "result": 0 = paid (the caller then asks the server), -1 = failed, -2 = cancelled.
 */
public class WXPayEntryActivity extends Activity {
    public static final int RESULT_PAY = 3;

    /** Answer of the last launch not yet handed back, or null. */
    private static Integer pendingErrCode;
    private static WXPayEntryActivity resumed;

    /** Called by WxPayLauncher with the pay answer (0, -1 or -2). */
    public static synchronized void onPayResponse(int errCode) {
        pendingErrCode = errCode;
        if (resumed != null) {
            resumed.deliver();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        synchronized (WXPayEntryActivity.class) {
            resumed = this;
            deliver();
        }
    }

    @Override
    protected void onPause() {
        synchronized (WXPayEntryActivity.class) {
            if (resumed == this) {
                resumed = null;
            }
        }
        super.onPause();
    }

    private void deliver() {
        if (pendingErrCode == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("result", pendingErrCode.intValue());
        pendingErrCode = null;
        setResult(RESULT_PAY, data);
        finish();
    }
}
