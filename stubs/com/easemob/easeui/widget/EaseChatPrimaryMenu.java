/* Stand-in for the EaseUI module's EaseChatPrimaryMenu (Easemob UI kit, not served by any registry): a text field,
   a "+" button for the extend menu and a send button, built in code. It has no voice recorder or emoji panel;
   showVoiceView/showEmojiconView only keep the wish. */
package com.easemob.easeui.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class EaseChatPrimaryMenu extends LinearLayout {
    final EditText editText;
    final Button moreButton;
    final Button sendButton;
    private boolean voiceViewShown = true;
    private boolean emojiconViewShown = true;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setId(context.getResources().getIdentifier("et_sendmessage", "id", context.getPackageName()));
        moreButton = new Button(context);
        moreButton.setText("+");
        sendButton = new Button(context);
        sendButton.setText("发送");
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showVoiceView(boolean show) {
        voiceViewShown = show;
    }

    public void showEmojiconView(boolean show) {
        emojiconViewShown = show;
    }
}
