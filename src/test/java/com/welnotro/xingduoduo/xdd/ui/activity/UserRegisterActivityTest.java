/*
 * Drives registration from the login screen: a fresh phone number, the SMS code read through the
 * test helper, a password and a nickname end in a logged-in session, and the same credentials log
 * in again after a logout. The second test sends a wrong code, then swaps in the already
 * registered shared phone, and checks that each is refused by its toast while nobody ends logged
 * in.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import org.junit.Test;

/** Register with phone, SMS code, password and nickname; the new user ends logged in. */
public class UserRegisterActivityTest extends AccountTest {

    @Test
    public void registersFromTheLoginScreenAndEndsLoggedIn() {
        UserLoginActivity login = open(UserLoginActivity.class);
        tap(login, R.id.llyt_register);
        UserRegisterActivity register = next(login, UserRegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_register_user_name, phone);
        type(register, R.id.et_register_vcode, smsCode(register));
        assertFalse(register.findViewById(R.id.btn_get_vcode).isEnabled()); // counting down
        type(register, R.id.et_register_psw_1, "abc12345");
        type(register, R.id.et_register_nick_name, "新人");
        tap(register, R.id.btn_register_agress2register);
        idleUntil(register::isFinishing);
        // The finished screen hands result code 2 back to the login screen that opened it; the
        // session then holds the new user's nickname and phone.
        assertEquals(2, shadowOf(register).getResultCode());
        assertTrue(MyApplication.getInstance().isLoggedIn());
        assertEquals("新人", SessionStore.getInstance().getUser().getNickname());
        assertEquals(phone, SessionStore.getInstance().getUser().getUserName());

        // the account is there for a later login with its password
        SessionStore.getInstance().logout();
        login = open(UserLoginActivity.class);
        type(login, R.id.et_login_user_name, phone);
        type(login, R.id.et_login_user_psw, "abc12345");
        tap(login, R.id.btn_login_login);
        idleUntil(login::isFinishing);
        assertEquals("新人", SessionStore.getInstance().getUser().getNickname());
    }

    @Test
    public void refusesAWrongCodeAndATakenPhone() {
        UserRegisterActivity register = open(UserRegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.et_register_user_name, phone);
        String code = smsCode(register);
        // Picks a code that surely differs from the real one: if the real code is 111111 the test
        // types 222222, otherwise it types 111111.
        type(register, R.id.et_register_vcode, code.equals("111111") ? "222222" : "111111");
        type(register, R.id.et_register_psw_1, PASSWORD);
        type(register, R.id.et_register_nick_name, "新人");
        tap(register, R.id.btn_register_agress2register);
        idleUntil(() -> "验证码错误".equals(lastToast()));

        // Only the phone field changes, to the shared account's number; the other fields keep
        // their values from the first attempt.
        type(register, R.id.et_register_user_name, PHONE);
        tap(register, R.id.btn_register_agress2register);
        idleUntil(() -> "该手机号已注册".equals(lastToast()));
        assertFalse(MyApplication.getInstance().isLoggedIn());
    }
}
