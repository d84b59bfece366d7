/* Stand-in for the EaseUI module's EaseCommonUtils (Easemob UI kit, not served by any registry): the preview text
   of a message. */
package com.easemob.easeui.utils;

import android.content.Context;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

public class EaseCommonUtils {
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((TextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            default:
                return "";
        }
    }
}
