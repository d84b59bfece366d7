/*
 * Gson type token yielding Wrapper<MyConsult> for MyConsultHandler; the subclass lets the generic
 * argument survive erasure.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.MyConsult;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class MyConsultTypeToken extends TypeToken<Wrapper<MyConsult>> {
    final MyConsultHandler owner;

    MyConsultTypeToken(MyConsultHandler handler) {
        super();
        owner = handler;
    }
}
