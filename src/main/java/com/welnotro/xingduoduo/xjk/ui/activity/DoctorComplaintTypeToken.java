/*
 * Gson type token for Wrapper<Complaint>; subclassing TypeToken lets Gson read the generic
 * argument at runtime, so fromJson builds Complaint items.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Complaint;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorComplaintTypeToken extends TypeToken<Wrapper<Complaint>> {
    final DoctorComplaintResponseCallback callback;

    DoctorComplaintTypeToken(DoctorComplaintResponseCallback callback) {
        this.callback = callback;
    }
}
