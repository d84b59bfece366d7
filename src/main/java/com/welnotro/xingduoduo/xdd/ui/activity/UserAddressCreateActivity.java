/*
 * Collects a new delivery address and sends it to the server for the session's user. submit
 * validates the trimmed fields in a fixed order and stops at the first failure with a toast. Only
 * after all checks pass does it show the loading view and hand the request a callback built on
 * handler. The clear button empties all five fields.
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

import com.prirara.cube.utils.PhoneValidator;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * 新增收货地址: receiver, phone, area, street address and postcode. A saved address closes the
 * screen with result 4 (UserAddressCreateHandler).
 */
public class UserAddressCreateActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.et_create_user_receipt_name)
    EditText et_create_user_receipt_name;
    @Bind(R.id.et_create_user_receipt_phone)
    EditText et_create_user_receipt_phone;
    @Bind(R.id.et_create_user_receipt_area)
    EditText et_create_user_receipt_area;
    @Bind(R.id.et_create_user_receipt_address_detail)
    EditText et_create_user_receipt_address_detail;
    @Bind(R.id.et_create_user_receipt_ems)
    EditText et_create_user_receipt_ems;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    ActionValue<?> actionValue;

    /**
     * Holds this activity and is passed into every request callback that submit creates.
     */
    Handler handler = new UserAddressCreateHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_address_create;
    }

    @Override
    protected void initView() {
        tv_title.setText("新增收货地址");
        btn_right.setVisibility(View.INVISIBLE);
        // Loading starts hidden; submit makes it visible.
        llyt_loading.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.btn_left, R.id.btn_submit, R.id.btn_create_user_delete_address})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                onBackPressed();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_create_user_delete_address:
                // Clears the form.
                et_create_user_receipt_name.setText("");
                et_create_user_receipt_phone.setText("");
                et_create_user_receipt_area.setText("");
                et_create_user_receipt_address_detail.setText("");
                et_create_user_receipt_ems.setText("");
                break;
        }
    }

    private void submit() {
        String name = et_create_user_receipt_name.getText().toString().trim();
        String phone = et_create_user_receipt_phone.getText().toString().trim();
        String area = et_create_user_receipt_area.getText().toString().trim();
        String address = et_create_user_receipt_address_detail.getText().toString().trim();
        String zipCode = et_create_user_receipt_ems.getText().toString().trim();
        // Checks run name, then phone, then area and street, so a form with an empty name and a
        // bad phone reports only the name.
        if (name.length() == 0) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        // An empty phone also reaches this check, and whatever PhoneValidator rejects stops the
        // submit here.
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        // Either part being empty blocks the submit; the postcode is never checked and may be sent
        // empty.
        if (area.length() == 0 || address.length() == 0) {
            ToastUtils.showToast("请输入收货地址");
            return;
        }
        // Shown before the call so progress is visible while the request runs; nothing in this
        // class hides it again.
        llyt_loading.setVisibility(View.VISIBLE);
        // The user id is read from the session each time a request is sent, and the trimmed values
        // go out exactly as validated.
        ApiClient.getInstance().addMemberRecive(this, new ActionValueCallback(handler),
                SessionStore.getInstance().getUser().getUserId(), name, phone, phone, area, address, zipCode);
    }
}
