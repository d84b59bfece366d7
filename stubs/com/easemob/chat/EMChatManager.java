/* Stand-in for the Easemob IM SDK 2.x's EMChatManager (not served by any registry). There is no IM server: login
   just records the user, and each user's conversations are kept in memory. A sent message is stored in the
   conversation of its receiver and the callback gets onSuccess; it is not delivered back to this device's listeners.
   Messages to this user arrive through receive(EMMessage) (for runs and tests), which stores them as unread
   (CMD messages are not stored) and tells the registered EMEventListeners; disconnect(int) drops the connection
   with the server's error code, as when the account logs in on another device (-1014). */
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();

    private final EMChatOptions chatOptions = new EMChatOptions();
    private final Map<String, Hashtable<String, EMConversation>> stores = new HashMap<>();
    private Hashtable<String, EMConversation> loaded = new Hashtable<>();
    private String currentUser;
    private final Map<EMEventListener, Set<EMNotifierEvent.Event>> eventListeners = new LinkedHashMap<>();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    synchronized String currentUser() {
        return currentUser;
    }

    public void login(String username, String password, EMCallBack callback) {
        List<EMConnectionListener> listeners;
        synchronized (this) {
            currentUser = username;
            loaded = new Hashtable<>();
            listeners = new ArrayList<>(connectionListeners);
        }
        callback.onSuccess();
        for (EMConnectionListener listener : listeners) {
            listener.onConnected();
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            loaded = new Hashtable<>();
        }
        callback.onSuccess();
    }

    public EMChatOptions getChatOptions() {
        return chatOptions;
    }

    /** Makes the logged-in user's stored conversations visible through getAllConversations. */
    public synchronized void loadAllConversations() {
        loaded = store();
    }

    public synchronized Hashtable<String, EMConversation> getAllConversations() {
        return loaded;
    }

    public synchronized EMConversation getConversation(String username) {
        Hashtable<String, EMConversation> store = store();
        EMConversation conversation = store.get(username);
        if (conversation == null) {
            conversation = new EMConversation();
            store.put(username, conversation);
        }
        return conversation;
    }

    public synchronized boolean clearConversation(String username) {
        EMConversation conversation = store().get(username);
        if (conversation == null) {
            return false;
        }
        conversation.clear();
        return true;
    }

    public void sendMessage(EMMessage message, EMCallBack callback) {
        boolean loggedIn;
        synchronized (this) {
            loggedIn = currentUser != null;
            if (loggedIn) {
                message.direct = EMMessage.Direct.SEND;
                message.setFrom(currentUser);
                if (message.getType() != EMMessage.Type.CMD) {
                    getConversation(message.getTo()).addMessage(message, false);
                }
            }
        }
        if (loggedIn) {
            callback.onSuccess();
        } else {
            callback.onError(-1, "not logged in");
        }
    }

    /** The server drops the connection with an error code (-1014: logged in on another device), for runs and tests. */
    public void disconnect(int error) {
        List<EMConnectionListener> listeners;
        synchronized (this) {
            currentUser = null;
            listeners = new ArrayList<>(connectionListeners);
        }
        for (EMConnectionListener listener : listeners) {
            listener.onDisconnected(error);
        }
    }

    /** Delivers a message to the logged-in user, as the server would (for runs and tests). */
    public void receive(EMMessage message) {
        EMNotifierEvent.Event event;
        synchronized (this) {
            message.direct = EMMessage.Direct.RECEIVE;
            if (message.getTo() == null) {
                message.setReceipt(currentUser);
            }
            if (message.getType() == EMMessage.Type.CMD) {
                event = EMNotifierEvent.Event.EventNewCMDMessage;
            } else {
                getConversation(message.getFrom()).addMessage(message, true);
                event = EMNotifierEvent.Event.EventNewMessage;
            }
        }
        notifyListeners(new EMNotifierEvent(event, message));
    }

    public void registerEventListener(EMEventListener listener) {
        registerEventListener(listener, EMNotifierEvent.Event.values());
    }

    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        Set<EMNotifierEvent.Event> set = EnumSet.noneOf(EMNotifierEvent.Event.class);
        set.addAll(Arrays.asList(events));
        eventListeners.put(listener, set);
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        eventListeners.remove(listener);
    }

    public synchronized void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    private void notifyListeners(EMNotifierEvent event) {
        List<EMEventListener> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<EMEventListener, Set<EMNotifierEvent.Event>> entry : eventListeners.entrySet()) {
                if (entry.getValue().contains(event.getEvent())) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (EMEventListener listener : targets) {
            listener.onEvent(event);
        }
    }

    private Hashtable<String, EMConversation> store() {
        Hashtable<String, EMConversation> store = stores.get(currentUser);
        if (store == null) {
            store = new Hashtable<>();
            stores.put(currentUser, store);
        }
        return store;
    }
}
