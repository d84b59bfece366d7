/*
 * Bridges an xUtils string request callback to the sender's result listener, passing the body on
 * success or the error text on failure. It differs from the other bridge in order: the body is
 * logged before the listener runs, and failure logs carry a result error prefix.
 */
package com.welnotro.xingduoduo.xjk.net;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.logger.Logger;

class ResponseLoggingCallBack extends RequestCallBack<String> {

    final ApiRequestSender host;

    ResponseLoggingCallBack(ApiRequestSender apiRequestSender) {
        this.host = apiRequestSender;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        host.resultListener.onFailure(error+"");
        Logger.error("result error" + msg);

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Logging first records the body even if the listener then throws.
        Logger.debug(responseInfo.result);
        host.resultListener.onSuccess(responseInfo.result);
        Log.e("HttpProvider", "==== Result ====" + responseInfo.result);
    }
}
