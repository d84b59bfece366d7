/*
 * Callback pair receiving a request's response body or error text.
 */
package com.welnotro.xingduoduo.xjk.net;

public interface ResultListener {

    /**
     * 请求成功
     */
    public void onSuccess(String result);

    /**
     * 请求失败
     */
    public void onFailure(String message);

}
