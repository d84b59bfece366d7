package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.Start;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** View and edit the own profile (nickname, gender, avatar); log out. */
public class UserInfoActivityTest extends AccountTest {

    @Test
    @Config(shadows = Start.PhoneMediaStore.class) // the camera's output file keeps its own Uri
    public void editsNicknameGenderAndAvatarFromTheMeTab() {
        registerAndLogIn("小明");
        UserInfoActivity info = openProfile();
        idleUntil(() -> info.userLevel != null);
        assertEquals("小明", text(info, R.id.tv_nickname));

        tap(info, R.id.btn_common_right); // 编辑
        assertEquals(View.VISIBLE, info.findViewById(R.id.llyt_pop).getVisibility());
        // a photo picked for the wall, then 取消编辑: the next edit shows the add tile alone
        info.popRecycle.getChildAt(0).performClick();
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, -1,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList("/sdcard/wall.jpg"))));
        assertEquals(2, info.popRecycle.getAdapter().getItemCount());
        tap(info, R.id.dismiss);
        tap(info, R.id.btn_common_right); // 编辑
        assertEquals(1, info.popRecycle.getAdapter().getItemCount());
        type(info, R.id.et_nickname, "小红");
        tap(info, R.id.pop_iv_woman);
        tap(info, R.id.btn_common_right); // 完成
        idleUntil(() -> "小红".equals(SessionStore.getInstance().getUser().getNickname()));
        assertEquals("小红", text(info, R.id.tv_nickname));
        assertEquals("编辑", text(info, R.id.btn_common_right));

        // avatar: the popup's album button, a picked image, the crop result, then the upload
        tap(info, R.id.pop_iv_me_head);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.pop_btn_pick).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, -1, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(crop, -1,
                new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        idleUntil(() -> "头像已经上传".equals(lastToast()));
        // the camera writes its photo to the file it was given and hands back no Intent
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(info, R.id.pop_iv_me_head);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_btn_camera).performClick();
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, -1, null);
        assertEquals("com.android.camera.action.CROP",
                shadowOf(info).getNextStartedActivityForResult().intent.getAction());

        // read back from the backend: the Me tab loads the user anew
        SessionStore.getInstance().getUser().setNickname("");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        idleUntil(() -> shows(main, "小红"));
        // the cached level shows the nickname at once; the user read back may come after it
        idleUntil(() -> SessionStore.getInstance().getUser().getAvatar().contains("/upload/avatar/"));
        assertFalse(SessionStore.getInstance().getUserLevel().isSex());
    }

    @Test
    public void logsOutAfterConfirming() {
        String phone = registerAndLogIn("小李");
        UserInfoActivity info = openProfile();
        tap(info, R.id.tv_quit_user);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出？退出后将清空用户数据！",
                ((android.widget.TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        confirm.findViewById(R.id.dialog_button1).performClick();
        idleUntil(info::isFinishing);
        assertFalse(MyApplication.getInstance().isLoggedIn());

        // the Me tab is back to its logged-out face; the avatar leads to the login screen
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        assertTrue(shows(main, "未登录"));
        tap(main, R.id.iv_avatar);
        next(main, UserLoginActivity.class);

        // logged in again in the same process, the chat takes a message (it crashed)
        assertTrue(logIn(phone, PASSWORD));
        EMMessage message = EMMessage.createTxtSendMessage("您好", null);
        message.setFrom("service_demo");
        EMChatManager.getInstance().receive(message);
    }

    /** The Me tab's avatar opens the profile of a logged-in user. */
    private static UserInfoActivity openProfile() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        idle(200);
        tap(main, R.id.iv_avatar);
        return next(main, UserInfoActivity.class);
    }
}
