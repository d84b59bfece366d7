package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Department;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

/**
 * Captures Wrapper<Department> so its type argument survives erasure for Gson.
 */
class DepartmentTypeToken extends
		TypeToken<Wrapper<Department>> {
	final DepartmentHandler owner;

	DepartmentTypeToken(DepartmentHandler handler) {
		super();
		owner = handler;
	}
}
