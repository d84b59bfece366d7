/* Stand-in for the EaseUI module's EaseChatInputMenu (Easemob UI kit, not served by any registry): the primary menu
   over the extend menu, which the "+" button shows and hides. The send button hands non-empty text to the
   listener and clears the field. */
package com.easemob.easeui.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class EaseChatInputMenu extends LinearLayout {
    /**
     * The kit's ChatInputMenuListener also has callbacks for big expression clicks and
     * press-to-speak touches; this stub's listener is told only of sent text.
     */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public final EaseChatPrimaryMenu chatPrimaryMenu;
    private final EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        chatPrimaryMenu = new EaseChatPrimaryMenu(context);
        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(chatPrimaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        chatPrimaryMenu.moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        chatPrimaryMenu.sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = chatPrimaryMenu.editText.getText().toString();
                if (content.isEmpty()) {
                    return;
                }
                chatPrimaryMenu.editText.setText("");
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId,
                                       EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }
}
