/*
 * Captures Wrapper<DoctorProvince> as a runtime Type so Gson keeps the wrapper's element type.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.DoctorProvince;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class DoctorProvinceToken extends TypeToken<Wrapper<DoctorProvince>> {

}
