package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.easemob.chat.EMChatManager;
import com.prirara.cube.utils.PhoneValidator;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueCallback;
import com.welnotro.xingduoduo.xdd.callback.UserCallback;
import com.welnotro.xingduoduo.xdd.callback.UserLevelHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xjk.cache.AppServices;

import chat.controller.ChatManager;

/**
 * 登录. The steps run one after another: the phone and password are checked (LonginVer), the
 * user's record is fetched and stored (UserList), the user level is fetched and the session marked
 * logged in (getUserInfo), then the push alias is bound and the chat account registered and logged
 * in. Success closes the screen with result 2 and broadcasts LOGIN_SUCCEED (LoginSuccessRunnable).
 */
public class UserLoginActivity extends BaseActivity implements Handler.Callback {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.et_login_user_name)
    EditText et_login_user_name;
    @Bind(R.id.et_login_user_psw)
    EditText et_login_user_psw;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    ActionValue<?> loginResult;
    ActionValue<?> userInfoResult;
    /** Phone of the login in progress; the user record is asked for by it. */
    String phone = "";

    Handler handler = new UserLoginMessageHandler(this);

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity(context, UserLoginActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void initView() {
        tv_title.setText("登录");
        btn_right.setVisibility(View.INVISIBLE);
        llyt_loading.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_left, R.id.btn_login_login, R.id.llyt_forget_psw, R.id.llyt_register})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                onBackPressed();
                break;
            case R.id.btn_login_login:
                login();
                break;
            case R.id.llyt_forget_psw:
                ActivityNavigator.getInstance().startActivity(context, UserForgetPsdActivity.class);
                break;
            case R.id.llyt_register:
                // Request 1: a registration that ends logged in closes this screen too.
                ActivityNavigator.getInstance().startActivityForResult(context, UserRegisterActivity.class, null, 1);
                break;
        }
    }

    private void login() {
        phone = et_login_user_name.getText().toString().trim();
        String password = et_login_user_psw.getText().toString();
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showToast("请输入6~16位的密码");
            return;
        }
        llyt_loading.setVisibility(View.VISIBLE);
        ApiClient.getInstance().loginVerify(this, new ActionValueCallback(handler), phone, password);
    }

    /** The phone and password were accepted; the user's record is fetched and stored next. */
    void onLoginSuccess() {
        ApiClient.getInstance().getUserList(this, new UserCallback(new Handler(this)), phone);
    }

    /**
     * Reply of the user record request, which UserCallback has stored on success (0). Then the
     * user level is fetched; otherwise the login ends as a failed user info (102 without a
     * result) or a network failure (2).
     */
    @Override
    public boolean handleMessage(Message msg) {
        ActionValue<?> result = msg.what == 0 ? (ActionValue<?>) msg.obj : null;
        if (result != null && result.isSuccess()) {
            ApiClient.getInstance().getUserInfo(this, new UserLevelHandler(handler),
                    SessionStore.getInstance().getUser().getUser_id());
        } else {
            llyt_loading.setVisibility(View.INVISIBLE);
            handler.sendEmptyMessage(msg.what == 2 ? 2 : 102);
        }
        return true;
    }

    /**
     * The session is logged in: the push alias is bound to the user, the chat account is
     * registered (the reply is not needed) and the chat login runs; its result comes to
     * LoginCallback. The chat account is the user name (the phone: consults name their patient and
     * doctor chats by it), with the user id as password.
     */
    void onUserInfoLoaded() {
        User user = SessionStore.getInstance().getUser();
        MyApplication.getInstance().initPush();
        AppServices.getInstance().getRequestManager()
                .registerHuanxinUser(this, new UserLoginNetCallback(this), user.getUserName());
        EMChatManager.getInstance().login(user.getUserName(), user.getUserId(), new LoginCallback(this));
    }

    /**
     * Runs on the chat callback's thread once the chat login is done: sets the chat up again (a
     * log-out clears it) and loads the chat contacts.
     */
    void onChatLoaded() {
        ChatManager.getInstance().init2(getApplicationContext());
        ChatManager.getInstance().getContacts();
    }

    /** The chat login failed and the session was cleared: the password can be typed again. */
    void onLoginFailed() {
        et_login_user_psw.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2 from the registration screen means the new user is logged in.
        if (requestCode == 1 && resultCode == 2) {
            setResult(2);
            finish();
        }
    }
}
