/*
 * Covers the forgotten-password flow: a registered user logs out and resets the password from the
 * login screen with the code the SMS helper reports, and afterwards only the new password logs in.
 * The second test checks the refusals for an unregistered phone and for two passwords that differ.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import org.junit.Test;

/** Reset a forgotten password with an SMS code, from the login screen. */
public class UserForgetPsdActivityTest extends AccountTest {

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        String phone = registerAndLogIn("忘忘");
        // Logging out puts the reset on a guest's path and lets the logIn checks below start from
        // a fresh session.
        SessionStore.getInstance().logout();

        UserLoginActivity login = open(UserLoginActivity.class);
        tap(login, R.id.llyt_forget_psw);
        UserForgetPsdActivity forget = next(login, UserForgetPsdActivity.class);
        // The code button is disabled until a phone number has been typed.
        assertFalse(forget.btn_get_vcode.isEnabled());
        type(forget, R.id.et_find_psw_phone, phone);
        assertTrue(forget.btn_get_vcode.isEnabled());
        type(forget, R.id.et_find_psw_vcode, smsCode(forget));
        type(forget, R.id.et_find_psw_1, "newpass1");
        type(forget, R.id.et_find_psw_2, "newpass1");
        tap(forget, R.id.btn_psw_reset);
        idleUntil(forget::isFinishing);

        assertFalse(logIn(phone, PASSWORD));
        assertTrue(logIn(phone, "newpass1"));
    }

    @Test
    public void refusesAnUnknownPhoneAndUnequalPasswords() {
        UserForgetPsdActivity forget = open(UserForgetPsdActivity.class);
        type(forget, R.id.et_find_psw_phone, newPhone());
        tap(forget, R.id.btn_get_vcode);
        idleUntil(() -> "该手机号未注册".equals(lastToast()));
        assertTrue(forget.btn_get_vcode.isEnabled()); // another try is open

        type(forget, R.id.et_find_psw_phone, PHONE);
        type(forget, R.id.et_find_psw_vcode, "123456");
        type(forget, R.id.et_find_psw_1, "newpass1");
        type(forget, R.id.et_find_psw_2, "newpass2");
        tap(forget, R.id.btn_psw_reset);
        // A refusal leaves no finishing screen to wait on, so a fixed idle lets the request settle
        // before the toast and the open screen are checked together.
        idle(500);
        assertTrue("两次密码不一致，请重新输入".equals(lastToast()) && !forget.isFinishing());
    }
}
