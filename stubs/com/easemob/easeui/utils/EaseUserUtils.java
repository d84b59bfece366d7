/* Stand-in for the EaseUI module's EaseUserUtils (Easemob UI kit, not served by any registry). The identity of a
   user is read from the newest message received from them: a customer-service agent message (weichat attribute
   with an agent) gives 3, else the message's "identity" attribute; 0 when nothing tells. */
package com.easemob.easeui.utils;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

public class EaseUserUtils {
    public static int getUserIdentity(String username) {
        EMConversation conversation = EMChatManager.getInstance().getAllConversations().get(username);
        if (conversation == null) {
            return 0;
        }
        List<EMMessage> messages = conversation.getAllMessages();
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage message = messages.get(i);
            if (message.direct != EMMessage.Direct.RECEIVE) {
                continue;
            }
            try {
                if (message.getJSONObjectAttribute("weichat").has("agent")) {
                    return 3;
                }
            } catch (EaseMobException e) {
                // no agent attribute
            }
            try {
                return Integer.parseInt(message.getStringAttribute("identity"));
            } catch (EaseMobException | NumberFormatException e) {
                // no usable identity attribute
            }
        }
        return 0;
    }
}
