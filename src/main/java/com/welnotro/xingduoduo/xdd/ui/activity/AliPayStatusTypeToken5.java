package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AliPayStatus;

/**
 * A subclass, so Gson can read the generic type at runtime. The callback field is never read here.
 */
class AliPayStatusTypeToken5 extends TypeToken<ActionValue<AliPayStatus>> {

	OrderPayCallback2 callback;

	AliPayStatusTypeToken5(OrderPayCallback2 callback) {
		this.callback = callback;
	}

}
