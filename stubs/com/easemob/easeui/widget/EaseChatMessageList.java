/* Stand-in for the EaseUI module's EaseChatMessageList (Easemob UI kit, not served by any registry): a ListView of
   one conversation's messages. Messages the custom row provider draws get its rows; the others are text rows
   ("sender: preview", own messages right-aligned). setHeader keeps the header item and whether it is shown; this
   stand-in has no layout to draw it. */
package com.easemob.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.easemob.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageList extends LinearLayout {
    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);
    }

    private final ListView listView;
    private final MessageAdapter adapter = new MessageAdapter();
    private EMConversation conversation;
    private EaseCustomChatRowProvider rowProvider;
    private MessageListItemClickListener itemClickListener;
    private Object header;
    private boolean headerShown;

    public EaseChatMessageList(Context context) {
        super(context);
        setOrientation(VERTICAL);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(adapter.getItem(position));
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(adapter.getItem(position));
                }
                return true;
            }
        });
    }

    public void init(EMConversation conversation, EaseCustomChatRowProvider rowProvider,
                     MessageListItemClickListener itemClickListener) {
        this.conversation = conversation;
        this.rowProvider = rowProvider;
        this.itemClickListener = itemClickListener;
        listView.setAdapter(adapter);
        refresh();
    }

    /** Reloads the conversation's messages and scrolls to the newest. */
    public void refresh() {
        adapter.messages = conversation.getAllMessages();
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    public void setHeader(Object header, boolean show) {
        this.header = header;
        this.headerShown = show;
    }

    private class MessageAdapter extends BaseAdapter {
        List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The stub has a single built-in view type, the plain text row, where EaseUI's own adapter
         * has one bubble row type for each sent and received kind of message (text, image, voice,
         * file and more) and numbers the provider's custom types after them. Here the provider's
         * type is used as it is, so type 1 is the provider's first type.
         */
        @Override
        public int getViewTypeCount() {
            return 1 + (rowProvider != null ? rowProvider.getCustomChatRowTypeCount() : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return rowProvider != null ? rowProvider.getCustomChatRowType(getItem(position)) : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            if (getItemViewType(position) > 0) {
                EaseChatRow row = convertView instanceof EaseChatRow ? (EaseChatRow) convertView
                        : rowProvider.getCustomChatRow(message, position, this);
                row.setUpView(message, position, itemClickListener);
                return row;
            }
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            boolean sent = message.direct == EMMessage.Direct.SEND;
            text.setPadding(24, 12, 24, 12);
            text.setGravity(sent ? Gravity.END : Gravity.START);
            text.setText((sent ? "我" : message.getFrom()) + ": "
                    + EaseCommonUtils.getMessageDigest(message, getContext()));
            return text;
        }
    }
}
