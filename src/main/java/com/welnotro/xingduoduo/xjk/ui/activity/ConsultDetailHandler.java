/*
 * Main-thread handler that applies results sent to the consultation detail screen as Messages,
 * choosing the action by msg.what and reading any payload from msg.obj. A loaded detail either
 * opens the doctor chat, when its status is 1, or fills the detail view. A page of replies either
 * replaces or extends the activity's reply list. Error codes show a toast and reveal the
 * network-error layout.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import chat.controller.ChatManager;
import chat.ui.activity.ChatActivity;

import com.easemob.easeui.domain.EaseUser;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.adapter.VipReplyAdapter;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.bean.CaseConsultDetail;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ConsultDetailHandler extends Handler {
    final ConsultDetailActivity activity;

    ConsultDetailHandler(ConsultDetailActivity consultDetailActivity) {
        this.activity = consultDetailActivity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Hides the share button and does nothing else.
            case 100:
                this.activity.share.setVisibility(View.GONE);
                break;
            case 500:
                ActionValueT valueT = (ActionValueT) msg.obj;
                // Requires a successful ActionValueT whose datasource equals the exact
                // cancel-complete text. The result is set and the dialog dismissed, but this path
                // does not finish the activity.
                if (valueT != null && valueT.isSuccess() && "取消完成".equals(valueT.getDatasource())) {
                    this.activity.setResult(Activity.RESULT_OK);
                    ToastUtils.show((String) valueT.getDatasource());
                    this.activity.cancelDialog.dismiss();
                    break;
                }
                break;
            // Codes 1100 and 1110 differ only in which error string the toast shows; both make
            // llyt_network_error visible.
            case 1100:
                ToastUtils.show(this.activity.getResources().getString(R.string.error_data));
                this.activity.llyt_network_error.setVisibility(View.VISIBLE);
                break;
            case 1110:
                this.activity.llyt_network_error.setVisibility(View.VISIBLE);
                ToastUtils.show(this.activity.getResources().getString(R.string.error_network));
                break;
            case 1500:
                // The payload is stored on the activity before the null checks, so a null payload
                // also clears caseConsultDetail while questionDetail keeps its old value.
                this.activity.caseConsultDetail = (CaseConsultDetail) msg.obj;
                if (this.activity.caseConsultDetail != null) {
                    this.activity.questionDetail = this.activity.caseConsultDetail.getDatasource();
                    if (this.activity.questionDetail != null) {
                        // Status 1 sends the user straight to chat; any other status renders the
                        // detail on this screen through fillDetail.
                        if (this.activity.questionDetail.getStatus() == 1) {
                            // Builds a contact from the doctor's name, id, avatar and username,
                            // with identity 1 and an empty header, and adds it through ChatManager
                            // before the chat screen starts.
                            EaseUser easeUser = new EaseUser();
                            easeUser.setNick(this.activity.questionDetail.getDoctorName());
                            easeUser.setIdentity(1);
                            easeUser.setHeader("");
                            easeUser.setUserid(this.activity.questionDetail.getDoctorId());
                            easeUser.setAvatar(this.activity.questionDetail.getAvatar());
                            easeUser.setUsername(this.activity.questionDetail.getDoctorUsername());
                            ChatManager.getInstance().addContact(easeUser);
                            // The chat screen receives the doctor's username as userId, the
                            // counsel id as questionId and isKefu as false. This screen then
                            // finishes, so Back does not return to it.
                            Intent intent = new Intent(this.activity.context, ChatActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", this.activity.questionDetail.getDoctorUsername());
                            bundle.putString("questionId", this.activity.questionDetail.getCounselId());
                            bundle.putBoolean("isKefu", false);
                            intent.putExtras(bundle);
                            this.activity.startActivity(intent);
                            this.activity.finish();
                            break;
                        } else {
                            this.activity.fillDetail();
                            break;
                        }
                    }
                }
                break;
            case 1600:
                // A null wrapper changes nothing here but still reaches the indicator cleanup at
                // the end.
                Wrapper wrapper = (Wrapper) msg.obj;
                if (wrapper != null) {
                    // First page: the reply list and a new VipReplyAdapter are built from this
                    // page alone, dropping whatever was shown before.
                    if (this.activity.isFirstPage) {
                        this.activity.vipReplies = wrapper.getDatasource();
                        this.activity.vipReplyAdapter = new VipReplyAdapter(this.activity.context, this.activity.vipReplies);
                        this.activity.mListView.setAdapter(this.activity.vipReplyAdapter);
                        break;
                    } else {
                        // Later pages append to the list. With 10 replies loaded and 10 more
                        // arriving, the list holds 20 and the existing adapter is handed it. If no
                        // list exists yet, the page becomes the list. This branch needs
                        // vipReplyAdapter to exist already, so a first page must have been handled
                        // earlier.
                        if (this.activity.vipReplies == null) {
                            this.activity.vipReplies = wrapper.getDatasource();
                        } else {
                            this.activity.vipReplies.addAll(wrapper.getDatasource());
                        }
                        this.activity.vipReplyAdapter.setReplies(this.activity.vipReplies);
                        break;
                    }
                }
                break;
        }
        // Runs for every code, including unknown ones, so the loading layout and the
        // pull-to-refresh spinner clear even after errors.
        this.activity.llyt_loading.setVisibility(View.GONE);
        this.activity.mListView.onRefreshComplete();
    }
}
