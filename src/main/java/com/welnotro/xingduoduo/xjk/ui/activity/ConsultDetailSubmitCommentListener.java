/*
 * Submits the comment typed in the popup. Non-empty text is sent together with the doctor id, the
 * chosen option id (consultTitle), selectedId and casesId through the request manager. The reply
 * goes to the activity's vipReplyCallback. Empty text only shows a cannot-be-empty toast.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.cache.AppServices;

class ConsultDetailSubmitCommentListener implements View.OnClickListener {
    final ConsultDetailActivity activity;
    final EditText commentInput;

    ConsultDetailSubmitCommentListener(ConsultDetailActivity consultDetailActivity, EditText editText) {
        this.activity = consultDetailActivity;
        this.commentInput = editText;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!this.commentInput.getText().toString().isEmpty()) {
            // The keyboard is hidden and the popup closed right after the request is sent, without
            // waiting for the reply, so success or failure is reported only through the callback.
            AppServices.getInstance().getRequestManager().releaseDoctorComment(this.activity.context, this.activity.vipReplyCallback, this.activity.questionDetail.getDoctorId(), this.activity.consultTitle, this.activity.selectedId, this.activity.casesId, 1, 0, this.commentInput.getText().toString(), 0);
            this.activity.hideKeyboard(view);
            this.activity.popupWindow.dismiss();
            return;
        }
        ToastUtils.show("评论不能为空");
    }
}
