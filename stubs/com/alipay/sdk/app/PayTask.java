/* Stand-in for the Alipay SDK's PayTask (the served alipaysdk-android has only pay(String,boolean)
 * and payV2; the app calls pay(String)): there is no payment, so pay() ALWAYS answers unpaid
 * (resultStatus 6001, cancelled by the user). Only a test may set another answer, for the next
 * call, with setNextResultForTest(). */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String UNPAID = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String nextResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String pay(String orderInfo) {
        synchronized (PayTask.class) {
            String result = nextResult != null ? nextResult : UNPAID;
            nextResult = null;
            return result;
        }
    }

    /** For tests only: the answer of the next pay() call, in the form of UNPAID. */
    public static void setNextResultForTest(String result) {
        synchronized (PayTask.class) {
            nextResult = result;
        }
    }
}
