/*
 * Opens one SQLite database named by getDbName at schema version 5, with a users table keyed by
 * username and a pref table, and hands out one shared helper through getInstance.
 */
package chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	// 私有的构造方法，通过getInstance获取单例
	private DatabaseHelper(Context context) {
		super(context, getDbName(), null, 5);
	}

	private static DatabaseHelper instance;

	/**
	 * 获取单例数据库
	 */
	public static DatabaseHelper getInstance(Context context) {
		// The helper is created on first use and keeps the application context, so the long-lived
		// instance does not hold on to whichever Context the caller passed in.
		if (instance == null) {
			instance = new DatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	private static String getDbName(){
		return "_xingduoduo.db";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE users (nick TEXT, identity TEXT, userid TEXT, avatar TEXT, username TEXT PRIMARY KEY);");
		db.execSQL("CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
