/*
 * Handles a tap on a system message by opening the order or forum post that the message points to.
 * If the message was unread, it then reports the read to the server and marks the message read in
 * the activity's shared list straight away. SystemMessageReadCallback handles the server's reply.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.SystemMessage;

class SystemMessageItemClickListener implements AdapterView.OnItemClickListener {
    final SystemMessageActivity activity;

    SystemMessageItemClickListener(SystemMessageActivity systemMessageActivity) {
        this.activity = systemMessageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = this.activity.pullLv.getRefreshableView().getItemAtPosition(position);
        if (obj instanceof SystemMessage) {
            SystemMessage message = (SystemMessage) obj;
            // Scene 1 opens order details by the abstract's sid. Scene 2 opens the forum post only
            // when sce is "1", using forumid and sid. A null sce is treated as empty and matches
            // no case.
            switch (message.getScene()) {
                case 1:
                    OrderDetailActivity.start(this.activity.context, message.getAbstracts().getSid());
                    break;
                case 2:
                    switch (message.getAbstracts().getSce() != null ? message.getAbstracts().getSce() : "") {
                        case "1":
                            ForumPostDetailActivity.start(this.activity.context, message.getAbstracts().getForumid(), message.getAbstracts().getSid());
                            break;
                        case "2":
                            break;
                        default:
                            break;
                    }
                default:
                    break;
            }
            // Mark the message as read on the server and in the list
            if (!message.isIsRead()) {
                ApiClient.getInstance().readLetter(this.activity.context, new SystemMessageReadCallback(this), message.getId());
                // The local flag is set without waiting for the server's reply, so the unread
                // marker disappears on the adapter's next redraw.
                int mi = this.activity.messages.indexOf(message);
                message.setIsRead(true);
                this.activity.messages.set(mi, message);
                this.activity.adapter.setData(this.activity.messages);
                this.activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
