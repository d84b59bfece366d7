package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.Activity;
import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;

/**
 * Base of the account-area tests. A test that changes an account (points, password, profile,
 * addresses) registers its own new account through the register screen, so the seeded ones stay
 * as they are for the other tests of the same backend.
 */
public abstract class AccountTest extends AppTest {

    /**
     * ButterKnife's debouncing keeps one static switch for all click listeners and turns it back on
     * from a runnable posted to the clicked view; a test that ends right after a click leaves it off
     * for the tests that follow in the same sandbox, and their first clicks would be dropped.
     */
    @Before
    public void clicksAreTaken() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    /**
     * Taps the view, then lets the main looper run: the screens' click listeners drop a click
     * that comes before the looper has run since the last one (ButterKnife's debouncing).
     */
    protected static void tap(Activity activity, int id) {
        AppTest.tap(activity, id);
        idle(100);
    }

    /** A phone number that has no account yet. */
    protected static String newPhone() {
        return String.format("1370%07d", PHONES.incrementAndGet() % 10000000);
    }

    /** Asks for an SMS code on the screen; the stand-in backend's answer (a toast) carries it. */
    protected static String smsCode(Activity screen) {
        tap(screen, R.id.btn_get_vcode);
        idleUntil(() -> lastToast() != null && lastToast().contains("验证码："));
        Matcher code = Pattern.compile("(\\d{6})").matcher(lastToast());
        code.find();
        return code.group(1);
    }

    /** Logs in through the login screen; true when the screen closed logged in. */
    protected static boolean logIn(String phone, String password) {
        UserLoginActivity login = open(UserLoginActivity.class);
        type(login, R.id.et_login_user_name, phone);
        type(login, R.id.et_login_user_psw, password);
        tap(login, R.id.btn_login_login);
        // loading turns INVISIBLE when the login was refused
        idleUntil(() -> login.isFinishing() || login.llyt_loading.getVisibility() == View.INVISIBLE);
        return login.isFinishing();
    }

    /** Registers a new account through the register screen; the new user ends logged in. */
    protected static String registerAndLogIn(String nickname) {
        String phone = newPhone();
        UserRegisterActivity register = open(UserRegisterActivity.class);
        type(register, R.id.et_register_user_name, phone);
        type(register, R.id.et_register_vcode, smsCode(register));
        type(register, R.id.et_register_psw_1, PASSWORD);
        type(register, R.id.et_register_nick_name, nickname);
        tap(register, R.id.btn_register_agress2register);
        idleUntil(register::isFinishing);
        idleUntil(() -> SessionStore.getInstance().getUserLevel() != null);
        return phone;
    }
}
