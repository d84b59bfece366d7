/*
 * Picks which chat messages get custom rows and builds them. getCustomChatRowType asks ChatManager
 * in a fixed order: track, then order, then invite enquiry for received messages only. It returns
 * 0 for anything else. getCustomChatRow switches on that type and builds the row with the
 * fragment's activity. As the RatingCallback given to each MessageRow, onEvaluated turns a
 * submitted rating into a text message to the current chat partner. The rating travels in a
 * weichat attribute, and the fragment sends the message.
 */
package chat.ui.fragment;

import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.easemob.easeui.widget.chatrow.EaseCustomChatRowProvider;

import chat.controller.ChatManager;
import chat.controller.MessageKeys;
import chat.entity.UserProfile;
import chat.row.GoodsChatRow;
import chat.row.MessageRow;
import chat.row.OrderChatRow;
import chat.row.RatingCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat's own rows: goods cards (msgtype.track), order cards (msgtype.order), each received or
 * sent, and the agent's invitation to rate the service (weichat.ctrlType inviteEnquiry). A
 * submitted rating goes back to the agent as an "enquiry" message.
 */
class CustomChatRowProvider implements EaseCustomChatRowProvider, RatingCallback {
    /**
     * Types start at 1. A 0 from getCustomChatRowType means no custom row, and getCustomChatRow
     * then returns null.
     */
    private static final int GOODS_RECEIVED = 1;
    private static final int GOODS_SENT = 2;
    private static final int ORDER_RECEIVED = 3;
    private static final int ORDER_SENT = 4;
    private static final int EVALUATION = 5;

    final ChatFragment fragment;

    CustomChatRowProvider(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        // Must match the five constants above; a new row type needs this count raised.
        return 5;
    }

    @Override
    public int getCustomChatRowType(EMMessage message) {
        boolean received = message.direct == EMMessage.Direct.RECEIVE;
        ChatManager manager = ChatManager.getInstance();
        // Track is checked first, so a message with both track and order attributes shows as a
        // goods card.
        if (manager.hasTrackAttribute(message)) {
            return received ? GOODS_RECEIVED : GOODS_SENT;
        }
        if (manager.hasOrderAttribute(message)) {
            return received ? ORDER_RECEIVED : ORDER_SENT;
        }
        // A sent invitation falls through to 0 and gets no rating row.
        if (received && manager.isInviteEnquiry(message)) {
            return EVALUATION;
        }
        return 0;
    }

    @Override
    public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        // Recomputes the type from the message, so this method and getCustomChatRowType cannot
        // disagree.
        switch (getCustomChatRowType(message)) {
            case GOODS_RECEIVED:
            case GOODS_SENT:
                return new GoodsChatRow(fragment.getActivity(), message, position, adapter);
            case ORDER_RECEIVED:
            case ORDER_SENT:
                return new OrderChatRow(fragment.getActivity(), message, position, adapter);
            case EVALUATION:
                return new MessageRow(fragment.getActivity(), message, position, adapter, this);
            default:
                return null;
        }
    }

    @Override
    public void onEvaluated(UserProfile userProfile) {
        // Example: rating 4 with comment 好 gives the text "评价: 4星 好".
        EMMessage message = EMMessage.createTxtSendMessage(
                "评价: " + userProfile.getRating() + "星 " + userProfile.getComment(), fragment.toChatUsername);
        JSONObject weichat = new JSONObject();
        JSONObject args = new JSONObject();
        try {
            args.put("summary", userProfile.getRating());
            args.put("detail", userProfile.getComment());
            weichat.put(MessageKeys.CTRL_TYPE, MessageKeys.ENQUIRY);
            weichat.put("ctrlArgs", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before sending so the enquiry arguments travel with the message.
        message.setAttribute(MessageKeys.WEICHAT, weichat);
        fragment.sendMessage(message);
    }
}
