/*
 * Handles the reply to the mark-read request. On success it sets the activity's result to code 9
 * with a true "data" extra. Errors are ignored, so an error leaves the result unset.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;

import com.welnotro.xingduoduo.xdd.api.ResponseHandler;

class SystemMessageReadCallback implements ResponseHandler {
    final SystemMessageItemClickListener listener;

    SystemMessageReadCallback(SystemMessageItemClickListener systemMessageItemClickListener) {
        this.listener = systemMessageItemClickListener;
    }

    @Override
    public void showResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("data", true);
        this.listener.activity.setResult(9, intent);
    }

    @Override
    public void showError(String error) {
    }
}
