/*
 * Captures Wrapper<Doctor> so Gson can fill the wrapper's generic field.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorToken extends TypeToken<Wrapper<Doctor>> {

}
