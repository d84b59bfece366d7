/*
 * Tests changing the password of a new account, reached through the fifth tab, the avatar and the
 * profile's edit entry. The old password and the new one twice are typed, then the confirm dialog
 * is accepted. On success the screen closes and only the new password logs in. A wrong old
 * password keeps the screen open and leaves the password as it was.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Change the password from the profile screen. */
public class UpdateUserPswActivityTest extends AccountTest {

    @Test
    public void changesThePasswordAfterConfirming() {
        // A newly registered account, so the old password is known to be PASSWORD.
        String phone = registerAndLogIn("改改");
        UpdateUserPswActivity update = openFromProfile();
        type(update, R.id.et_update_user_psw_old, PASSWORD);
        type(update, R.id.et_update_user_psw_new, "changed1");
        type(update, R.id.et_update_user_psw_new2, "changed1");
        tap(update, R.id.btn_psw_reset);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Nothing is sent before the confirm dialog's first button is pressed.
        confirm.findViewById(R.id.dialog_button1).performClick();
        idleUntil(update::isFinishing);
        assertTrue("密码修改成功".equals(lastToast()));

        // Logs out first, so that each logIn(phone, password) below is a real attempt whose result
        // tells whether the password is accepted.
        SessionStore.getInstance().logout();
        // The old password no longer works, while the new one does.
        assertFalse(logIn(phone, PASSWORD));
        assertTrue(logIn(phone, "changed1"));
    }

    @Test
    public void refusesAWrongOldPassword() {
        String phone = registerAndLogIn("改改");
        UpdateUserPswActivity update = openFromProfile();
        type(update, R.id.et_update_user_psw_old, "wrong99");
        type(update, R.id.et_update_user_psw_new, "changed1");
        type(update, R.id.et_update_user_psw_new2, "changed1");
        tap(update, R.id.btn_psw_reset);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        idleUntil(() -> "原密码错误".equals(lastToast()));
        assertFalse(update.isFinishing());

        SessionStore.getInstance().logout();
        // The refused change left the old password in force.
        assertTrue(logIn(phone, PASSWORD));
    }

    private static UpdateUserPswActivity openFromProfile() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        tap(main, R.id.iv_avatar);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // The password screen opens from the profile's edit entry.
        tap(info, R.id.tv_mine_edit);
        return next(info, UpdateUserPswActivity.class);
    }
}
