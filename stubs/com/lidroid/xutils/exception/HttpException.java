/* Stand-in for xUtils 2's HttpException (not served by any registry): the checked error that
   HttpUtils hands to RequestCallBack.onFailure for an IO error or an HTTP status >= 300. */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
