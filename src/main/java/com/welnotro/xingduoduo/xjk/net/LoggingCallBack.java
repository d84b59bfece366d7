/*
 * Bridges an xUtils string request callback to the owning sender's result listener: the response
 * body goes to onSuccess, the error's text to onFailure, and each outcome is logged.
 */
package com.welnotro.xingduoduo.xjk.net;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.logger.Logger;

class LoggingCallBack extends RequestCallBack<String> {
    final ApiRequestSender host;

    LoggingCallBack(ApiRequestSender apiRequestSender) {
        host = apiRequestSender;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // String concatenation turns the exception into text, so a null error still reaches the
        // listener as the text null.
        host.resultListener.onFailure(error+"");
        Logger.error(msg);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The listener runs before logging, so a listener exception skips both log calls.
        host.resultListener.onSuccess(responseInfo.result);
        Logger.debug(responseInfo.result);
        Log.e("HttpProvider", "==== Result ====" + responseInfo.result);

    }
}
