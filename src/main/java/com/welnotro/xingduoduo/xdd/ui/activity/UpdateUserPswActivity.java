/*
 * Lets the logged-in user change the login password. Three fields are validated locally, and a
 * confirm dialog guards both sending the change and leaving with typed text. The back button calls
 * hasInput to choose between asking and leaving, and the reset button runs checkInput before
 * showing its dialog. The dialog listeners and the handler all hold this activity, and
 * onUpdateSuccess hides the loading view and closes the screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog;

/**
 * 修改密码 of the logged-in user, who comes in the extras under "user". The change is confirmed in
 * loadingDialog before it is sent (UpdateUserPswSubmitListener); leaving with typed input asks
 * first in passwordDialog.
 */
public class UpdateUserPswActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.et_update_user_psw_old)
    EditText et_update_user_psw_old;
    @Bind(R.id.et_update_user_psw_new)
    EditText et_update_user_psw_new;
    @Bind(R.id.et_update_user_psw_new2)
    EditText et_update_user_psw_new2;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    User userInfo;
    ActionValue<?> actionValue;
    ConfirmDialog loadingDialog;
    ConfirmDialog passwordDialog;

    /**
     * Created when the activity is constructed and given this activity, so it exists before
     * initView or any click.
     */
    Handler handler = new UpdateUserPswHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_user_psw;
    }

    @Override
    protected void initView() {
        tv_title.setText("修改密码");
        btn_right.setVisibility(View.INVISIBLE);
        llyt_loading.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // Needs the starting intent to carry extras; getExtras() returns null otherwise, and the
        // call on it then throws.
        userInfo = (User) getIntent().getExtras().getSerializable("user");
    }

    @OnClick({R.id.btn_left, R.id.btn_psw_reset})
    @Override
    public void onClick(View v) {
        // The base class sees the click first, and the switch then handles this screen's two ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                if (hasInput()) {
                    // A new dialog is made on each tap and replaces the one held in
                    // passwordDialog.
                    passwordDialog = new ConfirmDialog(this, "放弃修改", "确定放弃修改密码？");
                    passwordDialog.confirmButton.setOnClickListener(new UpdateUserPswBackListener(this));
                    passwordDialog.cancelButton.setOnClickListener(new UpdateUserPswCancelListener(this));
                    passwordDialog.show();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.btn_psw_reset:
                if (checkInput()) {
                    loadingDialog = new ConfirmDialog(this, "修改密码", "确定修改登录密码？");
                    loadingDialog.confirmButton.setOnClickListener(new UpdateUserPswSubmitListener(this));
                    loadingDialog.cancelButton.setOnClickListener(new UpdateUserPswDismissListener(this));
                    loadingDialog.show();
                }
                break;
        }
    }

    private boolean hasInput() {
        // Counts raw characters without trimming, so a field holding only spaces still counts as
        // input and brings up the leave dialog.
        return et_update_user_psw_old.length() > 0 || et_update_user_psw_new.length() > 0
                || et_update_user_psw_new2.length() > 0;
    }

    /** Shows a toast for the first wrong field and answers false; the new password is typed twice. */
    private boolean checkInput() {
        // All three values are trimmed before checking, so an old password made only of spaces
        // counts as empty.
        String oldPsw = et_update_user_psw_old.getText().toString().trim();
        String newPsw = et_update_user_psw_new.getText().toString().trim();
        String newPsw2 = et_update_user_psw_new2.getText().toString().trim();
        if (oldPsw.length() == 0) {
            ToastUtils.showToast("请输入原密码");
            return false;
        }
        // Bounds are inclusive: a trimmed new password of 5 characters fails, 6 and 16 pass, and
        // 17 fails.
        if (newPsw.length() < 6 || newPsw.length() > 16) {
            ToastUtils.showToast("请输入6~16位的新密码");
            return false;
        }
        // Compared after trimming, so "abc123 " and "abc123" are treated as equal.
        if (!newPsw.equals(newPsw2)) {
            ToastUtils.showToast("两次密码不一致，请重新输入");
            return false;
        }
        return true;
    }

    /** The server took the new password: the screen closes. */
    void onUpdateSuccess() {
        llyt_loading.setVisibility(View.INVISIBLE);
        finish();
    }
}
