/* Stand-in for the Umeng feedback SDK's FeedbackAgent (not served by any registry): the
 * conversation stays in memory on the device; there is no feedback server to sync with. */
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {
    private final Context context;
    private boolean audioFeedback;
    private boolean feedbackPush;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    /** Nothing to fetch: the replies are all local. */
    public void sync() {
    }

    public void openAudioFeedback() {
        audioFeedback = true;
    }

    public void openFeedbackPush() {
        feedbackPush = true;
    }

    public Conversation getDefaultConversation() {
        return Conversation.getDefault();
    }
}
