/*
 * Forwards the outcome of an xUtils string request to the owning controller's response handler and
 * logs it. A failure passes the exception's text, and a success passes the response body.
 */
package com.welnotro.xingduoduo.xdd.api;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.logger.Logger;

class ErrorReportingRequestCallback extends RequestCallBack<String> {
	ErrorReportingRequestCallback(RequestController controller) {
		this.owner = controller;
	}

	private final RequestController owner;

	@Override
	public void onFailure(HttpException error, String message) {
		// Adding an empty string turns the exception into its toString text, and gives "null" if
		// error is null.
		owner.responseHandler.showError(error + "");
		Logger.error(message);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		owner.responseHandler.showResult(responseInfo.result);
		Logger.info(responseInfo.result);
	}
}
