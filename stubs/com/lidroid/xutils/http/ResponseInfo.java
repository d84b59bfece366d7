/* Stand-in for xUtils 2's ResponseInfo (not served by any registry): the answer of a request,
   with the body in result. */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
