/*
 * Turns the server's reply to one submitted review into a call to
 * OrderCommentActivity.onReviewAnswered with a success flag and a message to show, both for a
 * parsed reply and for a network error.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * The server's answer to one submitted review of OrderCommentActivity.
 */
class OrderCommentCallback implements ResponseHandler {
    final OrderCommentActivity activity;

    OrderCommentCallback(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showResult(String result) {
        // A body that is not valid JSON for ActionValue throws and ends in the catch, which
        // reports a failure with the generic retry text.
        try {
            ActionValue actionValue = new Gson().fromJson(result, ActionValue.class);
            // Gson returns null for an empty body, so a null result is treated as a failure with
            // the fallback message.
            if (actionValue != null && actionValue.isSuccess()) {
                activity.onReviewAnswered(true, actionValue.getMessage());
            } else {
                activity.onReviewAnswered(false, actionValue != null ? actionValue.getMessage() : "评价失败，请重试！");
            }
        } catch (Exception e) {
            activity.onReviewAnswered(false, "评价失败，请重试！");
        }
    }

    @Override
    public void showError(String error) {
        // The transport error text is discarded and replaced by a fixed network message.
        activity.onReviewAnswered(false, "网络连接错误，请重试！");
    }
}
