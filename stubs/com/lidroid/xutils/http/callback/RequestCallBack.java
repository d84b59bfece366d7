/* Stand-in for xUtils 2's RequestCallBack (not served by any registry): HttpUtils.send calls one of
   these two methods on the main thread when the request ends. */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
