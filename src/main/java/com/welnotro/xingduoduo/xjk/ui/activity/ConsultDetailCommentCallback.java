/*
 * Receives the result of posting a doctor comment. On success it shows a confirmation toast,
 * clears the chat conversation with the consultation's doctor, turns the share button into a
 * disabled already-rated label, sets RESULT_OK and closes the popup. On failure it shows the
 * network error string.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import com.welnotro.xingduoduo.R;
import com.easemob.chat.EMChatManager;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class ConsultDetailCommentCallback implements ResultListener {
    final ConsultDetailActivity activity;

    ConsultDetailCommentCallback(ConsultDetailActivity consultDetailActivity) {
        this.activity = consultDetailActivity;
    }

    @Override // com.welnotro.xingduoduo.xjk.net.ResultListener
    public void onSuccess(String result) {
        ToastUtils.show("评论成功");
        // Reads questionDetail, so the consultation detail must have loaded before a comment is
        // sent.
        EMChatManager.getInstance().clearConversation(this.activity.questionDetail.getDoctorUsername());
        this.activity.share.setText("已评价");
        this.activity.share.setEnabled(false);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.popupWindow.dismiss();
    }

    @Override // com.welnotro.xingduoduo.xjk.net.ResultListener
    public void onFailure(String message) {
        ToastUtils.show(this.activity.context.getResources().getString(R.string.error_network));
    }
}
