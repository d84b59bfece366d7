/*
 * Receives request outcomes as plain strings: either a body or an error text.
 */
package com.welnotro.xingduoduo.xdd.api;

/**
 * 请求结果的接口，成功时用showResult显示结果，失败时用showError显示错误
 *
 */
public interface ResponseHandler {
	
	public void showResult(String result);
	
	public void showError(String error);
}
