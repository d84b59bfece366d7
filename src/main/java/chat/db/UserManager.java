/*
 * Thin front for the shared UserDao. Constructing it runs init with the given Context, which must
 * happen before any save or load, and each method then forwards its call unchanged.
 */
package chat.db;

import android.content.Context;

import com.easemob.easeui.domain.EaseUser;

import java.util.List;
import java.util.Map;

public class UserManager {

    public UserManager(Context context) {
        UserDao.getInstance().init(context);
    }

    public void saveUsers(List<EaseUser> contacts) {
        UserDao.getInstance().saveUsers(contacts);
    }

    public Map<String, EaseUser> loadUsers() {
       return UserDao.getInstance().loadUsers();
    }

    public void saveUser(EaseUser user) {
        UserDao.getInstance().saveUser(user);
    }

}
