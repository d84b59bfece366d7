/* Stand-in for the Umeng feedback SDK's Conversation (not served by any registry): a feedback
 * thread kept in memory only; there is no feedback server behind it. */
package com.umeng.fb.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Conversation {
    private static final Map<String, Conversation> ALL = new LinkedHashMap<>();
    private static Conversation defaultConversation;

    private final String id;
    private final List<String> replies = new ArrayList<>();

    private Conversation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The user's replies, oldest first. */
    public List<String> getReplies() {
        return replies;
    }

    public void addUserReply(String text) {
        replies.add(text);
    }

    public static Conversation getDefault() {
        if (defaultConversation == null) {
            defaultConversation = new Conversation(UUID.randomUUID().toString());
            ALL.put(defaultConversation.id, defaultConversation);
        }
        return defaultConversation;
    }

    /** The conversation with this id, or the default one when the id is null or unknown. */
    public static Conversation find(String id) {
        Conversation c = id == null ? null : ALL.get(id);
        return c != null ? c : getDefault();
    }
}
