/*
 * Singleton that sets up the chat UI kit, registers the message and connection listeners, and
 * classifies incoming messages to keep a local contact store current. init2 must run first,
 * because it stores the Context and creates the ContactManager and contact store that
 * handleNewMessage, getContacts and the listeners use. ChatMessageListener passes each incoming
 * message to handleNewMessage, which saves sender details as contacts.
 * ChatNotificationInfoProvider reads those contacts back to label notifications and pick the chat
 * screen's mode.
 */
package chat.controller;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.model.EaseNotifier;
import com.easemob.exceptions.EaseMobException;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;

import chat.db.UserManager;
import chat.prefs.ChatSdk;

import java.util.Map;

import org.json.JSONObject;

public class ChatManager {
    private UserManager contactStore;
    /**
     * In-memory contacts keyed by username. It stays null until setContacts is called, or until
     * getContacts runs while logged in.
     */
    private Map<String, EaseUser> contacts;

    Context context;
    EaseUI easeUI;
    ContactManager contactManager = null;
    /**
     * Guards markAppInited so the SDK's setAppInited is called at most once per ChatManager.
     */
    private boolean appInited = false;

    private static ChatManager instance;

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        // Created on the first call; every later call returns the same object.
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public void init2(Context context) {
        this.context = context;
        // Only the context is stored when EaseUI.init returns false; nothing else in the block is
        // set up.
        if (EaseUI.getInstance()//
                .init(context)) {
            // Run again at each chat log-in (easeUI is cleared at log-out); the listeners stay.
            boolean listening = contactManager != null;
            easeUI = EaseUI.getInstance();
            // Each successful init2 replaces the ContactManager, so listeners that reach it
            // through this manager use the new one.
            contactManager = new ContactManager(this.context);
            ChatSdk.init(this.context);
            setNotifierInfoProvider();
            initContactStore();
            if (!listening) {
                registerMessageListener();
                registerConnectionListener();
            }
            EMChatManager.getInstance().getChatOptions();
        }
    }

    private void initContactStore() {
        contactStore = new UserManager(context);
    }

    public void setNotifierInfoProvider() {
        easeUI.getNotifier().setNotificationInfoProvider(
                new ChatNotificationInfoProvider(this));
    }

    private void registerMessageListener() {
        ChatMessageListener messageListener = new ChatMessageListener(this);
        EMChatManager.getInstance().registerEventListener(messageListener);
    }

    private void registerConnectionListener() {
        ChatConnectionListener connectionListener = new ChatConnectionListener(
                this);
        EMChatManager.getInstance().addConnectionListener(connectionListener);
    }

    protected void showConflictDialog() {
        Intent intent = new Intent(this.context, MainActivity.class);
        // NEW_TASK is required because the stored Context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("conflict", true);
        this.context.startActivity(intent);
    }

    protected void showAccountRemovedDialog() {
        Intent intent = new Intent(this.context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("account_removed", true);
        this.context.startActivity(intent);
    }

    public EaseNotifier getNotifier() {
        return easeUI.getNotifier();
    }

    public boolean isLoggedIn2() {
        return EMChat.getInstance().isLoggedIn();
    }

    /**
     * Returns true only when the message's "weichat" JSON attribute contains an "agent" key. A
     * missing attribute, or any exception, yields false and prints the stack trace.
     */
    public boolean isAgentMessage(EMMessage message) {
        try {
            if (message.getJSONObjectAttribute(MessageKeys.WEICHAT).has(
                    MessageKeys.AGENT)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Ordinary messages carry the sender's profile as string attributes and are saved as a contact
     * keyed by the sender's username. Agent and enquiry messages take the other branch, where only
     * messages carrying an agent object are saved, with identity 3. An enquiry message without an
     * agent object saves nothing.
     */
    public void handleNewMessage(EMMessage message) {
        EaseUser easeUser;
        if (!isInviteEnquiry(message) && !isAgentMessage(message)) {
            try {
                // If any of these reads throws EaseMobException, nothing is saved.
                String userId = message.getStringAttribute("userId");
                String avatar = message.getStringAttribute("avatar");
                String nickName = message.getStringAttribute("nickname");
                String identity = message.getStringAttribute("identity");
                // An empty or missing userId skips saving.
                if (!TextUtils.isEmpty(userId)) {
                    easeUser = new EaseUser();
                    easeUser.setHeader("");
                    // identity must be a numeric string. Integer.parseInt throws otherwise, and
                    // no contact is added.
                    easeUser.setIdentity(Integer.parseInt(identity));
                    easeUser.setAvatar(avatar);
                    easeUser.setUsername(message.getFrom());
                    easeUser.setUserid(userId);
                    easeUser.setNick(nickName);
                    contactManager.addContact(easeUser);
                }
            } catch (EaseMobException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            easeUser = new EaseUser();
            try {
                JSONObject jsonObject = message
                        .getJSONObjectAttribute(MessageKeys.WEICHAT);
                if (jsonObject.has(MessageKeys.AGENT)) {
                    JSONObject agent = jsonObject
                            .getJSONObject(MessageKeys.AGENT);
                    String avatar = agent.optString(MessageKeys.AVATAR);
                    String nickName = agent.optString(MessageKeys.USER_NICKNAME);
                    String mUsername = message.getFrom();
                    // A non-empty avatar path is prefixed with a fixed base address. An empty one
                    // leaves the avatar unset.
                    if (!TextUtils.isEmpty(avatar)) {
                        avatar = "https://kefu.easemob.com/ossimages" + avatar;
                        easeUser.setAvatar(avatar);
                    }
                    easeUser.setNick(nickName);
                    easeUser.setUsername(mUsername);
                    // Identity 3 marks a customer-service agent;
                    // ChatNotificationInfoProvider.getLaunchIntent treats stored contacts with
                    // this identity as customer service.
                    easeUser.setIdentity(3);
                    easeUser.setHeader("");
                    contactManager.addContact(easeUser);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares "ctrlType" without regard to case, so "InviteEnquiry" and "ENQUIRY" both return
     * true. A missing key or attribute returns false.
     */
    public boolean isInviteEnquiry(final EMMessage message) {
        try {
            JSONObject jsonObject = message
                    .getJSONObjectAttribute(MessageKeys.WEICHAT);
            if (jsonObject.has(MessageKeys.CTRL_TYPE)) {
                String ctrlType = jsonObject.getString(MessageKeys.CTRL_TYPE);
                if (ctrlType.equalsIgnoreCase(MessageKeys.INVITE_ENQUIRY)
                        || ctrlType.equalsIgnoreCase(MessageKeys.ENQUIRY)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only if the "msgtype" attribute object contains "track"; any exception gives false.
     */
    public boolean hasTrackAttribute(final EMMessage message) {
        try {
            if (message.getJSONObjectAttribute(MessageKeys.MSG_TYPE).has(
                    MessageKeys.TRACK)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same check as hasTrackAttribute, but for the "order" key.
     */
    public boolean hasOrderAttribute(final EMMessage message) {
        try {
            if (message.getJSONObjectAttribute(MessageKeys.MSG_TYPE).has(
                    MessageKeys.ORDER)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The wrapper clears easeUI on success before the caller's callback runs.
     */
    public void logout2(boolean unbindToken, EMCallBack callback) {
        EMChatManager.getInstance().logout(unbindToken,
                new ChatLogoutCallback(this, callback));
    }

    public void setContacts(Map<String, EaseUser> contactList) {
        this.contacts = contactList;
    }

    /**
     * contacts must already be non-null, from setContacts or a logged-in getContacts. The contact
     * is written both to the map and to the contact store.
     */
    public void addContact(EaseUser contact) {
        this.contacts.put(contact.getUsername(), contact);
        this.contactManager.addContact(contact);
    }

    public Map<String, EaseUser> getContacts() {
        // The store is read only while logged in and while the map is null. After that, later
        // store writes made through ContactManager do not refresh this map. When logged out and
        // never set, it returns null.
        if (this.isLoggedIn2() && this.contacts == null) {
            this.contacts = this.contactStore.loadUsers();
        }
        return contacts;
    }

    final Uri getNotificationSound() {
        // Asks the system for the user's current default notification sound.
        final Uri soundUri = RingtoneManager.getActualDefaultRingtoneUri(
                context, RingtoneManager.TYPE_NOTIFICATION);
        return soundUri;
    }

    /**
     * synchronized with the flag, so concurrent callers still reach setAppInited only once.
     */
    public synchronized void markAppInited() {
        if (!appInited) {
            EMChat.getInstance().setAppInited();
            appInited = true;
        }
    }
}
