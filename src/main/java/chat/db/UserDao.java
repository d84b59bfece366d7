/*
 * Stores contact EaseUser objects in the users table and reads them back as a map keyed by
 * username. One UserDao instance is shared, and init must run before any other method because
 * dbHelper stays null until then. saveUsers replaces the whole table, and saveUser inserts or
 * updates one row depending on hasUser. loadUsers rebuilds each user and gives it a one-letter
 * section header.
 */
package chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.easemob.easeui.domain.EaseUser;
import com.easemob.util.HanziToPinyin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDao {

    private DatabaseHelper dbHelper;

    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy check.
     */
    private static UserDao instance = new UserDao();

    /**
     * Package-private and called from UserManager's constructor; calling it again just fetches the
     * same helper singleton.
     */
    void init(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
    }

    public static synchronized UserDao getInstance() {
        return instance;
    }

    /**
     * save a list of contacts
     */
    public synchronized void saveUsers(List<EaseUser> contactList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Every row is deleted first, so the list becomes the table's entire contents and
            // contacts missing from contactList are dropped.
            db.delete("users", null, null);
            for (EaseUser user : contactList) {
                ContentValues values = new ContentValues();
                values.put("username", user.getUsername());
                values.put("nick", user.getNick());
                // When avatar or userid is null, that column is left out and the freshly inserted
                // row holds NULL there.
                if (user.getAvatar() != null)
                    values.put("avatar", user.getAvatar());
                if (user.getUserid() != null)
                    values.put("userid", user.getUserid());
                values.put("identity", user.getIdentity());

                // replace overwrites any row with the same username, so if the list holds a
                // duplicate username only its last entry survives.
                db.replace("users", null, values);
            }
        }
    }

    /**
     * get contact list
     */
    public synchronized Map<String, EaseUser> loadUsers() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Map<String, EaseUser> users = new HashMap<String, EaseUser>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from users", null);

            while (cursor.moveToNext()) {
                String username = cursor.getString(cursor.getColumnIndex("username"));
                String nick = cursor.getString(cursor.getColumnIndex("nick"));
                String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                String userid = cursor.getString(cursor.getColumnIndex("userid"));
                // getInt converts whatever value is stored in the identity column; identity 3 is
                // treated as a group below.
                int identity = cursor.getInt(cursor.getColumnIndex("identity"));

                EaseUser user = new EaseUser();
                user.setUsername(username);
                user.setNick(nick);
                user.setAvatar(avatar);
                user.setUserid(userid);
                user.setIdentity(identity);

                // The header source is the nickname, or the username when the nickname is null or
                // empty.
                String headerName = null;
                if (!TextUtils.isEmpty(user.getNick())) {
                    headerName = user.getNick();
                } else {
                    headerName = user.getUsername();
                }

                //特殊条目和群组不按拼音分组
                boolean isGroup = username.equals("item_new_friends")
                        || username.equals("item_groups")
                        || username.equals("item_chatroom")
                        || identity == 3;

                // Special rows and identity 3 get an empty header, and a leading digit gets "#".
                // Otherwise the header is the uppercase first letter of the pinyin of the first
                // character, so a name starting with 张 gives "Z". Any result outside a–z falls
                // back to "#".
                if (isGroup) {
                    user.setHeader("");
                } else if (Character.isDigit(headerName.charAt(0))) {
                    user.setHeader("#");
                } else {
                    user.setHeader(HanziToPinyin.getInstance().get(headerName.substring(0, 1)).get(0).target.substring(0, 1).toUpperCase());
                    char header = user.getHeader().toLowerCase().charAt(0);
                    if (header < 'a' || header > 'z') {
                        user.setHeader("#");
                    }
                }
                // Keyed by username, which is the table's primary key, so each row produces
                // exactly one map entry.
                users.put(username, user);
            }
            cursor.close();
        }

        return users;
    }

    /**
     * Returns true when at least one row has this username, and false when none does or when the
     * database is not open.
     */
    public boolean hasUser(String username) {
        boolean flag = true;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from users where username = ?", new String[]{username});
            flag = cursor.moveToFirst();
            cursor.close();
        } else {
            flag = false;
        }

        return flag;
    }

    /**
     * Upsert: the values are built once, then inserted for a new username or written with update
     * for an existing one. An empty nick and a null avatar or userid are left out, so an update
     * keeps the values already stored in those columns.
     */
    public synchronized void saveUser(EaseUser user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        if (!TextUtils.isEmpty(user.getNick()))
            values.put("nick", user.getNick());
        if (user.getAvatar() != null) values.put("avatar", user.getAvatar());
        if (user.getUserid() != null) values.put("userid", user.getUserid());
        values.put("identity", user.getIdentity());

        // hasUser reads through the same helper, so the existence check and the write hit the same
        // database.
        if (!hasUser(user.getUsername())) {
            if (db.isOpen()) {
                db.insert("users", null, values);
                db.isOpen();
            }
        } else {
            if (db.isOpen()) {
                db.update("users", values, "username = ?", new String[]{user.getUsername()});
                db.isOpen();
            }
        }
    }

}
