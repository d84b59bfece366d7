package com.welnotro.xingduoduo.xjk.net;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.util.Map;

/**
 * Sends one health-API request through the shared HttpClient (xUtils): request() with GET,
 * submit() with POST (multipart when a param value is a File). The raw body goes to
 * resultListener.onSuccess, a failure's text to onFailure, both on the main thread.
 */
public class ApiRequestSender {
    final ResultListener resultListener;

    public ApiRequestSender(Context context, ResultListener listener) {
        this.resultListener = listener;
    }

    public void request(String url, Map<String, Object> params) {
        HttpClient.getInstance().send(HttpMethod.GET, url, toParams(params), new LoggingCallBack(this));
    }

    public void submit(String url, Map<String, Object> params) {
        HttpClient.getInstance().send(HttpMethod.POST, url, toParams(params), new ResponseLoggingCallBack(this));
    }

    private static RequestParams toParams(Map<String, Object> params) {
        RequestParams requestParams = new RequestParams();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    requestParams.addBodyParameter(entry.getKey(), (File) value);
                } else {
                    requestParams.addBodyParameter(entry.getKey(), String.valueOf(value));
                }
            }
        }
        return requestParams;
    }
}
