/* Stand-in for the EaseUI module's EaseCustomChatRowProvider (Easemob UI kit, not served by any registry): lets the
   chat screen show some messages in the app's own rows. getCustomChatRowType gives 0 for a message the provider
   does not draw, else a type from 1 to getCustomChatRowTypeCount. */
package com.easemob.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
