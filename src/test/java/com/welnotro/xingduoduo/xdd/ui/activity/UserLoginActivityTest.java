/*
 * Checks phone-and-password login: the shared account logs in and its nickname lands in the
 * session, while a wrong password shows the refusal toast and leaves the user logged out.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import org.junit.Test;

/** Log in. */
public class UserLoginActivityTest extends AccountTest {

    @Test
    public void logsInWithPhoneAndPassword() {
        logIn();
        assertEquals("星星", SessionStore.getInstance().getUser().getNickname());
    }

    @Test
    public void refusesAWrongPassword() {
        UserLoginActivity login = open(UserLoginActivity.class);
        type(login, R.id.et_login_user_name, PHONE);
        // Any password that differs from the shared account's is enough here.
        type(login, R.id.et_login_user_psw, "654321");
        tap(login, R.id.btn_login_login);
        idleUntil(() -> "密码错误".equals(lastToast()));
        assertFalse(MyApplication.getInstance().isLoggedIn());
    }
}
