/*
 * Thin layer over the UserManager store. Every getContacts reloads all users from storage, and
 * addContact saves a single user. The constructor also initializes ChatSdk with the same context.
 */
package chat.controller;

import android.content.Context;

import com.easemob.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

import chat.db.UserManager;
import chat.prefs.ChatSdk;

public class ContactManager {

    UserManager contactStore = null;
    protected Context context = null;
    protected Map<Object, Object> cache = new HashMap<Object, Object>();

    public ContactManager(Context context) {
        this.context = context;
        contactStore = new UserManager(this.context);
        ChatSdk.init(this.context);
    }

    public Map<String,EaseUser> getContacts() {
        return contactStore.loadUsers();
    }

    public void addContact(EaseUser contact) {
        contactStore.saveUser(contact);
    }

}
