/*
 * Holds one shared xUtils HTTP client, built lazily and configured once.
 */
package com.welnotro.xingduoduo.xjk.net;

import com.lidroid.xutils.HttpUtils;

/**
 * http客户类封装
 */

public class HttpClient extends HttpUtils {

    private static HttpClient instance;

    /**
     * Synchronized so concurrent first calls cannot build and configure two separate clients.
     */
    public static synchronized HttpClient getInstance(){
        if (instance == null) {
            instance = new HttpClient();
            instance.configUserAgent("gzip");
            instance.configRequestThreadPoolSize(5);
            instance.configHttpCacheSize(0);
        }
        return instance;
    }

}
