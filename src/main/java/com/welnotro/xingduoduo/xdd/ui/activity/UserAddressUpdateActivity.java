/*
 * Shows one stored shipping address in editable fields and lets the user save edits, delete the
 * address or make it the default. initData reads the address from the intent before initViews
 * copies it into the form and builds the delete dialog, so that order is required. Save and
 * confirmed delete both show the loading layout and call ApiClient with a ReturnValueHandler that
 * wraps the shared handler. Set-default only writes to SessionStore and shows a toast.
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
import com.welnotro.xingduoduo.xdd.callback.ReturnValueHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.UserAddress;
import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog;

/**
 * 修改收货地址 for the address in the extras under "address": save the changes, delete it (after a
 * confirm dialog) or make it the default address for orders. A saved or deleted address closes
 * the screen with result 5 (UserAddressUpdateHandler).
 */
public class UserAddressUpdateActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.et_user_receipt_name)
    EditText et_user_receipt_name;
    @Bind(R.id.et_user_receipt_phone)
    EditText et_user_receipt_phone;
    @Bind(R.id.et_user_receipt_area)
    EditText et_user_receipt_area;
    @Bind(R.id.et_user_receipt_address_detail)
    EditText et_user_receipt_address_detail;
    @Bind(R.id.et_user_receipt_ems)
    EditText et_user_receipt_ems;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    UserAddress address;
    ActionValue<?> addActionValue;
    ActionValue<?> updateActionValue;
    ConfirmDialog dialog;

    Handler handler = new UserAddressUpdateHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_address_update;
    }

    @Override
    protected void initData() {
        // The caller must put a UserAddress under this key. If the intent has no extras,
        // getExtras() returns null and this line throws. If the key is missing, address stays null
        // and initViews fails on address.getReceiveName().
        address = (UserAddress) getIntent().getExtras().getSerializable("address");
    }

    @Override
    protected void initViews() {
        tv_title.setText("修改收货地址");
        btn_right.setVisibility(View.INVISIBLE);
        llyt_loading.setVisibility(View.INVISIBLE);
        et_user_receipt_name.setText(address.getReceiveName());
        et_user_receipt_phone.setText(address.getTelephone());
        et_user_receipt_area.setText(address.getAreaId());
        et_user_receipt_address_detail.setText(address.getAddress());
        et_user_receipt_ems.setText(address.getZipCode());

        // The dialog's two buttons send their clicks to this activity's onClick, where they arrive
        // as dialog_button1 (confirm delete) and dialog_button2 (cancel).
        dialog = new ConfirmDialog(this, "删除地址", "确定删除该收货地址？");
        dialog.confirmButton.setOnClickListener(this);
        dialog.cancelButton.setOnClickListener(this);
    }

    @OnClick({R.id.btn_left, R.id.btn_submit_update, R.id.btn_user_delete_address, R.id.btn_set_default_address})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                onBackPressed();
                break;
            case R.id.btn_submit_update:
                submit();
                break;
            case R.id.btn_user_delete_address:
                dialog.show();
                break;
            // The default address is kept only locally in SessionStore and no request is sent. The
            // stored object is the address read at start, so any unsaved edits in the form are not
            // included.
            case R.id.btn_set_default_address:
                SessionStore.getInstance().saveDefaultAddress(address);
                ToastUtils.show("已设为默认地址");
                break;
            case R.id.dialog_button1:
                // Delete confirmed.
                dialog.dismiss();
                // The receive id of the loaded address picks the record to delete; the form fields
                // play no part.
                llyt_loading.setVisibility(View.VISIBLE);
                ApiClient.getInstance().deleteMemberRecive(this, new ReturnValueHandler(handler), address.getReceiveId());
                break;
            case R.id.dialog_button2:
                dialog.dismiss();
                break;
        }
    }

    /** Sends the edited address; the reply comes as 302. */
    void submit() {
        String name = et_user_receipt_name.getText().toString().trim();
        String phone = et_user_receipt_phone.getText().toString().trim();
        String area = et_user_receipt_area.getText().toString().trim();
        String detail = et_user_receipt_address_detail.getText().toString().trim();
        String zipCode = et_user_receipt_ems.getText().toString().trim();
        // The checks run in this order and stop at the first failure with a toast: empty name,
        // invalid phone, then empty area or detail. The zip code is never checked, so an empty one
        // is sent as is. Example: a name of "  " trims to "" and stops here before the phone is
        // checked.
        if (name.length() == 0) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        if (area.length() == 0 || detail.length() == 0) {
            ToastUtils.showToast("请输入收货地址");
            return;
        }
        llyt_loading.setVisibility(View.VISIBLE);
        // The receive id stays that of the loaded address, so the record is edited in place. The
        // user id comes from SessionStore's current user.
        ApiClient.getInstance().updateMemberRecive(this, new ReturnValueHandler(handler), address.getReceiveId(),
                SessionStore.getInstance().getUser().getUserId(), name, phone, phone, area, detail, zipCode);
    }
}
