/*
 * Passes an xUtils string request's outcome to the owning controller's response handler and logs
 * it. Unlike ErrorReportingRequestCallback, it gives the handler only a fixed code on failure and
 * keeps the detail in the log.
 */
package com.welnotro.xingduoduo.xdd.api;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.logger.Logger;

/**
 * 一个简单的用于XUtils的请求回掉方法
 *
 */
class SimpleRequestCallback extends RequestCallBack<String> {

	SimpleRequestCallback(RequestController controller) {
		this.owner = controller;
	}

	private final RequestController owner;

	@Override
	public void onFailure(HttpException error, String message) {

		// The handler gets the same string "2" for every failure, whatever the exception; the
		// message goes only to the logger.
		owner.responseHandler.showError("2");
		Logger.error(message);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {

		owner.responseHandler.showResult(responseInfo.result);
		Logger.info(responseInfo.result);
	}

}
