package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.QQKeFu;

import java.util.ArrayList;

/**
 * Gives Gson the ArrayList<QQKeFu> element type. The activity field is never read here.
 */
class QQKeFuListTypeToken extends TypeToken<ArrayList<QQKeFu>> {

	QQKeFuActivity activity;

	QQKeFuListTypeToken(QQKeFuActivity activity) {
		this.activity = activity;
	}

}
