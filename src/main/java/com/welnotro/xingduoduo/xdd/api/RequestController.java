package com.welnotro.xingduoduo.xdd.api;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends one ApiClient request through the shared ApiClient (xUtils) and hands the answer to the
 * ResponseHandler: the raw body to showResult, a failure to showError.
 * GET unless setMethod("post") was called; files added with addFile go as multipart POST.
 */
public class RequestController {
    final ResponseHandler responseHandler;
    private String method = "get";
    private final List<Object[]> files = new ArrayList<Object[]>();

    public RequestController(Context context, ResponseHandler handler) {
        this.responseHandler = handler;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /** Several files may go under the same field name. */
    public void addFile(String name, File file) {
        files.add(new Object[]{name, file});
    }

    /** Sends the url with the params (String.valueOf of each value; File values go as file parts). */
    public void request(String url, Map<String, Object> params) {
        send(url, params, new SimpleRequestCallback(this));
    }

    /** Sends the url without params; a failure hands the error's own text to showError. */
    public void execute(String url) {
        send(url, null, new ErrorReportingRequestCallback(this));
    }

    private void send(String url, Map<String, Object> params, RequestCallBack<String> callBack) {
        RequestParams requestParams = new RequestParams();
        boolean multipart = !files.isEmpty();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    requestParams.addBodyParameter(entry.getKey(), (File) value);
                    multipart = true;
                } else {
                    requestParams.addBodyParameter(entry.getKey(), String.valueOf(value));
                }
            }
        }
        for (Object[] file : files) {
            requestParams.addBodyParameter((String) file[0], (File) file[1]);
        }
        boolean post = "post".equalsIgnoreCase(method) || multipart;
        ApiClient.getInstance().send(post ? HttpMethod.POST : HttpMethod.GET, url, requestParams, callBack);
    }
}
