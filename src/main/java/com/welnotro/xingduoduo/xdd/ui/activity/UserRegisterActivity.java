package com.welnotro.xingduoduo.xdd.ui.activity;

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
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.countdown.CountdownHelper;
import com.welnotro.xingduoduo.utils.countdown.CountdownParams;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueAltCallback;
import com.welnotro.xingduoduo.xdd.callback.ActionValueCallback;
import com.welnotro.xingduoduo.xdd.callback.UserCallback;
import com.welnotro.xingduoduo.xdd.callback.UserLevelHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;

import chat.controller.ChatManager;

/**
 * 注册 with phone and SMS code. After the account is made the new user is logged in the same way
 * as on the login screen: the user's record (UserList), the user level (getUserInfo), the push
 * alias and the chat login; success closes the screen with result 2 (LoginSuccessTask).
 */
public class UserRegisterActivity extends BaseActivity implements Handler.Callback {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.et_register_user_name)
    EditText et_register_user_name;
    @Bind(R.id.et_register_vcode)
    EditText et_register_vcode;
    @Bind(R.id.btn_get_vcode)
    UIButton btn_get_vcode;
    @Bind(R.id.et_register_psw_1)
    EditText et_register_psw_1;
    @Bind(R.id.et_register_nick_name)
    EditText et_register_nick_name;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    CountdownHelper countDown;

    ActionValue<?> registerResult;
    ActionValue<?> userInfoResult;
    ActionValue<?> vcodeResult;
    /** Phone of the account being registered; the user record is asked for by it. */
    String phone = "";

    Handler handler = new UserRegisterMessageHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    protected void initView() {
        tv_title.setText("注册");
        btn_right.setVisibility(View.INVISIBLE);
        llyt_loading.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        countDown = new CountdownHelper();
    }

    @Override
    protected void initListener() {
        countDown.setCountdownListener(new VcodeCountdownListener(this));
        countDown.setFinishListener(new VcodeResetListener(this));
    }

    @OnClick({R.id.btn_left, R.id.btn_get_vcode, R.id.btn_register_agress2register, R.id.tv_register_protocol,
            R.id.btn_register_login})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.btn_register_login:
                onBackPressed();
                break;
            case R.id.btn_get_vcode:
                sendVerifyCode();
                break;
            case R.id.btn_register_agress2register:
                register();
                break;
            case R.id.tv_register_protocol:
                ActivityNavigator.getInstance().startActivity(context, ProtocolActivity.class);
                break;
        }
    }

    private void sendVerifyCode() {
        String phone = et_register_user_name.getText().toString().trim();
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        llyt_loading.setVisibility(View.VISIBLE);
        // Validation type "0" asks for a registration code ("1" is the forgotten password).
        ApiClient.getInstance().getValidationCode(this, new ActionValueAltCallback(handler), phone, "0");
        countDown.start(CountdownParams.toMillis(0, 0, 60));
        btn_get_vcode.setUnpressedColor(getResources().getColor(R.color.material_blue_grey_600));
        btn_get_vcode.setEnabled(false);
    }

    private void register() {
        phone = et_register_user_name.getText().toString().trim();
        String vcode = et_register_vcode.getText().toString().trim();
        String password = et_register_psw_1.getText().toString();
        String nickname = et_register_nick_name.getText().toString().trim();
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        if (vcode.length() != 6) {
            ToastUtils.showToast("请输入正确的验证码");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showToast("请输入6~16位的密码");
            return;
        }
        if (nickname.length() == 0) {
            ToastUtils.showToast("请输入昵称");
            return;
        }
        llyt_loading.setVisibility(View.VISIBLE);
        ApiClient.getInstance().registerUser(this, new ActionValueCallback(handler), vcode, phone, password, "",
                nickname, "");
    }

    /** The account exists; the new user's record is fetched and stored next. */
    void onRegisterSuccess() {
        llyt_loading.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getUserList(this, new UserCallback(new Handler(this)), phone);
    }

    /**
     * Reply of the user record request, which UserCallback has stored on success (0). Then the
     * user level is fetched; otherwise it ends as a failed user info (102 without a result) or a
     * network failure (2).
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
     * The session is logged in: the push alias is bound and the chat login runs (chat account =
     * user name, with the user id as password); its result comes to LoginCallback2.
     */
    void onUserInfoLoaded() {
        User user = SessionStore.getInstance().getUser();
        MyApplication.getInstance().initPush();
        EMChatManager.getInstance().login(user.getUserName(), user.getUserId(), new LoginCallback2(this));
    }

    /**
     * Runs on the chat callback's thread once the chat login is done: sets the chat up again (a
     * log-out clears it) and loads the chat contacts.
     */
    void initChatData() {
        ChatManager.getInstance().init2(getApplicationContext());
        ChatManager.getInstance().getContacts();
    }
}
