/*
 * The handler is bound to the main looper and posts itself an empty message from the constructor.
 * The button and dialog are therefore touched on the main thread even when the handler is built on
 * another thread. handleMessage reveals the button and shows the prompt. The button click and the
 * dialog's 升级 button both call openVipConsult, which fills the intent from the fragment and the
 * ids given here.
 */
package chat.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.welnotro.xingduoduo.xjk.ui.activity.ConsultVIPActivity;

/**
 * Patient side of the doctor's "doctor_send_vip" command: on the main thread, shows the action
 * button as "升级VIP" and asks whether to upgrade; both open the VIP consultation for this doctor.
 */
class VipUpgradeHandler extends Handler implements View.OnClickListener, DialogInterface.OnClickListener {
    final ChatFragment fragment;
    final Activity activity;
    final Button button;
    final String doctorId;
    final String counselId;

    VipUpgradeHandler(ChatFragment fragment, Activity activity, Button button, String doctorId, String counselId) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        this.activity = activity;
        this.button = button;
        this.doctorId = doctorId;
        this.counselId = counselId;
        // Sent last, so every field above is set before handleMessage can run.
        sendEmptyMessage(0);
    }

    @Override
    public void handleMessage(Message msg) {
        button.setVisibility(View.VISIBLE);
        button.setText("升级VIP");
        button.setOnClickListener(this);
        // Each message shows a new dialog; only the one from the constructor is sent.
        new AlertDialog.Builder(activity)
                .setTitle("升级VIP咨询")
                .setMessage("医生建议您升级为VIP咨询，是否现在升级？")
                .setPositiveButton("升级", this)
                .setNegativeButton("暂不", null)
                .show();
    }

    @Override
    public void onClick(View v) {
        openVipConsult();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        openVipConsult();
    }

    private void openVipConsult() {
        Intent intent = new Intent(activity, ConsultVIPActivity.class);
        // questionDetail is read at click time, not at construction, so the fragment must have it
        // by then.
        intent.putExtra("doctorName", fragment.questionDetail.getDoctorName());
        intent.putExtra("doctorID", doctorId);
        intent.putExtra("username", fragment.toChatUsername);
        intent.putExtra("questionId", counselId);
        activity.startActivity(intent);
    }
}
