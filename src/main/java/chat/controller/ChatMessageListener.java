/*
 * Receives chat SDK events. Any event whose data is a single message is logged as JSON and passed
 * to handleNewMessage, which may store the sender as a contact. The event type then decides the
 * rest: new messages and offline message lists go to the UI kit's notifier. Command messages are
 * dispatched on their action string: two actions post a local notification that opens a
 * consultation screen, and one sends the CMD_VIP_SEND_RATE broadcast. Other events and actions are
 * ignored.
 */
package chat.controller;

import android.content.Intent;
import android.os.Bundle;

import app.notification.NotificationHelper;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xjk.ui.activity.ConsultDetailActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.PatientOrderPhoneConsultActivity;

import java.util.List;

class ChatMessageListener implements EMEventListener {
    final ChatManager manager;

    ChatMessageListener(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(final EMNotifierEvent event) {
        EMMessage message = null;
        // For offline events the data is a list, so message stays null and handleNewMessage is
        // skipped; the list is cast below instead.
        if (event.getData() instanceof EMMessage) {
            message = (EMMessage) event.getData();
            Gson gson = new Gson();
            Logger.json(gson.toJson(message));
            this.manager.handleNewMessage(message);
        }

        switch (event.getEvent()) {
        case EventNewMessage:
            // message is null here if the event data was not an EMMessage.
            this.manager.getNotifier().onNewMsg(message);
            break;
        case EventOfflineMessage:
            List<EMMessage> offlineMessages = (List<EMMessage>) event.getData();
            this.manager.getNotifier().onNewMesg(offlineMessages);
            break;
        case EventNewCMDMessage:
            // This relies on the data being an EMMessage with a CmdMessageBody. A String switch
            // throws NullPointerException on a null action.
            String action = ((CmdMessageBody) message.getBody()).action;
            // If reading questionId throws, the case id stays "" and is still put into the bundle.
            String mCasesId = "";
            try {
                mCasesId = message.getStringAttribute("questionId");
            } catch (EaseMobException e) {
                e.printStackTrace();
            }

            switch (action) {
            // simple().build() creates a SimpleNotification, which posts as soon as it is built.
            // getInstance here also sets the NotificationHelper.instance that the notification and
            // click-intent classes read. A tap opens ConsultDetailActivity with the case id and
            // type "single".
            case "user_send_vip": {
                Bundle bundle = new Bundle();
                bundle.putString("casesId", mCasesId);
                bundle.putString("type", "single");
                NotificationHelper
                        .getInstance(this.manager.context)
                        .createBuilder()
                        .title("两性健康管家")
                        .message("您有一条新的健康咨询")
                        .ticker("您有一条新的健康咨询")
                        // 设置通知小图标
                        .smallIcon(2130837922)
                        // 设置通知大图片
                        .largeIcon(2130837922)
                        // 设置点击通知栏跳转的class以及参数
                        .click(ConsultDetailActivity.class, bundle)
                        .color(android.R.color.white)
                        .autoCancel(true)
                        .sound(this.manager.getNotificationSound())
                        .simple().build();
                break;
            }
            // This action posts no notification; it only broadcasts to registered receivers.
            case "doctor_send_vip": {
                Intent newIntent = new Intent("CMD_VIP_SEND_RATE");
                this.manager.context.sendBroadcast(newIntent);
                break;
            }
            // The bundle marks the recipient as a doctor and carries the doctor id of the user in
            // the current session, so a session user must exist.
            case "user_send_phone": {
                Bundle bundle = new Bundle();
                bundle.putString("casesId", mCasesId);
                bundle.putBoolean("isDoctor", true);
                bundle.putString("doctorId", SessionStore.getInstance()
                        .getUser().getDoctorId());
                NotificationHelper
                        .getInstance(this.manager.context)
                        .createBuilder()
                        .title("两性健康管家")
                        .message("您有一条新的健康咨询")
                        .ticker("您有一条新的健康咨询")
                        // 设置通知小图标
                        .smallIcon(2130837922)
                        // 设置通知大图片
                        .largeIcon(2130837922)
                        // 设置点击通知栏跳转的class以及参数
                        .click(PatientOrderPhoneConsultActivity.class, bundle)
                        .color(android.R.color.white)
                        .autoCancel(true)
                        .sound(this.manager.getNotificationSound()).simple().build();
                break;
            }
            default:
                break;
            }
            break;
        default:
            break;
        }
    }
}
