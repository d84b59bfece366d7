/*
 * Supplies the text and tap intent that the chat kit's notifier uses for message notifications.
 * The text is the message digest prefixed with a sender label. The label is the stored contact's
 * nickname, a fixed customer-service label for agent messages, or the raw sender username.
 * getLaunchIntent opens ChatActivity with the sender id and an isKefu flag that marks the chat as
 * customer service.
 */
package chat.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import chat.ui.activity.ChatActivity;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.model.EaseNotifier;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.exceptions.EaseMobException;

class ChatNotificationInfoProvider implements EaseNotifier.EaseNotificationInfoProvider {
    final ChatManager manager;

    ChatNotificationInfoProvider(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public String getDisplayedText(EMMessage message) {

        String ticker = EaseCommonUtils.getMessageDigest(message,
                this.manager.context);
        if (message.getType() == EMMessage.Type.TXT) {
            // Replaces bracketed tokens two or three characters long with a fixed placeholder. For
            // example, in "ok [abc] [abcd]" only "[abc]" is replaced, because "[abcd]" holds four
            // characters.
            ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
        }
        // ContactManager.getContacts reloads every user from storage, so this check and the lookup
        // below each read the whole store.
        if (manager.contactManager.getContacts().containsKey(
                message.getFrom())) {
            ticker = manager.contactManager.getContacts().get(
                    message.getFrom()).getNick()
                    + ": " + ticker;
        } else {
            if (manager.isAgentMessage(message)) {
                ticker = "客服: " + ticker;
            } else {
                ticker = message.getFrom() + ": " + ticker;
            }
        }
        return ticker;
    }

    @Override
    public String getLatestText(EMMessage message, int fromUsersNum,
            int messageNum) {
        // A command message that is not a one-to-one chat, with action user_send_vip, gets a fixed
        // prompt. Every other message falls through to the labelled digest, which here skips the
        // emoticon replacement.
        if (message.getChatType() != EMMessage.ChatType.Chat
                && message.getType() == EMMessage.Type.CMD) {
            CmdMessageBody body = (CmdMessageBody) message.getBody();
            String action = body.action;
            switch (action) {
            case "user_send_vip":
                return "您收到一条新的咨询消息,请即时回复";
            default:
                // do nothing
                break;
            }
        }

        String ticker = EaseCommonUtils.getMessageDigest(message,
                this.manager.context);
        if (manager.contactManager.getContacts().containsKey(
                message.getFrom())) {
            ticker = manager.contactManager.getContacts().get(
                    message.getFrom()).getNick()
                    + ": " + ticker;
        } else {
            if (manager.isAgentMessage(message)) {
                ticker = "客服: " + ticker;
            } else {
                ticker = message.getFrom() + ": " + ticker;
            }
        }

        return ticker;
    }

    @Override
    public String getTitle(EMMessage message) {
        return null;
    }

    @Override
    public int getSmallIcon(EMMessage message) {
        return 0;
    }

    @Override
    public Intent getLaunchIntent(EMMessage message) {
        Intent intent = new Intent();
        intent.setClass(manager.context, ChatActivity.class);

        Bundle bundle = new Bundle();
        String mQuestionId = "";
        try {
            mQuestionId = message.getStringAttribute("questionId");
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
        // A non-empty questionId wins and sets isKefu false. Otherwise isKefu is true for agent or
        // enquiry messages, or for a stored contact with identity 3. Every other case gets false.
        if (!TextUtils.isEmpty(mQuestionId)) {
            bundle.putString("questionId", mQuestionId);
            bundle.putBoolean("isKefu", false);
        } else {
            if (manager.isAgentMessage(message)
                    || manager.isInviteEnquiry(message)) {
                bundle.putBoolean("isKefu", true);
            } else {
                if (manager.contactManager.getContacts().containsKey(
                        message.getFrom())) {
                    if (manager.contactManager.getContacts().get(
                            message.getFrom()).getIdentity() == 3) {
                        bundle.putBoolean("isKefu", true);
                    } else {
                        bundle.putBoolean("isKefu", false);
                    }
                } else {
                    bundle.putBoolean("isKefu", false);
                }
            }
        }
        // userId is always the sender's username, whichever branch ran.
        bundle.putString("userId", message.getFrom());
        intent.putExtras(bundle);
        return intent;
    }

}
