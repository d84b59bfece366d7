/*
 * Lists the session user's delivery addresses and reloads them on demand. loadData and the retry
 * panel both go through loadAddresses, which shows the loading view and sends the list request
 * with a callback wrapped around handler. The add button opens the create screen for a result, and
 * onActivityResult reloads when a child answers with 4 or 5. start chooses between a plain launch
 * and a result launch based on selectMode.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.AddressAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.UserAddressListHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.UserAddress;

import java.util.ArrayList;

/**
 * 收货地址: the user's delivery addresses. In select mode (from the order preview) a tap returns
 * the address with result 6; otherwise it opens the address for editing. The list is loaded again
 * when an address was added (result 4) or changed or deleted (result 5).
 */
public class UserAddressManagerActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.pull_lv)
    PullToRefreshListView pullLv;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    @Bind(R.id.llyt_null_address)
    LinearLayout llyt_null_address;

    boolean selectMode;
    ActionValue<UserAddress> actionValue;
    ArrayList<UserAddress> addresses = new ArrayList<>();
    AddressAdapter adapter;

    /**
     * Created with this activity before any lifecycle method runs, so loadAddresses can always
     * hand it to a request.
     */
    Handler handler = new UserAddressManagerHandler(this);

    /**
     * In select mode the screen is started for a result (request 1) and answers with result 6 and
     * the chosen address under "address".
     */
    public static void start(Context context, boolean selectMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("selectMode", selectMode);
        // Only select mode uses startActivityForResult, so a caller in plain mode gets no answer
        // back.
        if (selectMode) {
            ActivityNavigator.getInstance().startActivityForResult(context, UserAddressManagerActivity.class, bundle, 1);
        } else {
            ActivityNavigator.getInstance().startActivity(context, UserAddressManagerActivity.class, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_address_manager;
    }

    @Override
    protected void initView() {
        tv_title.setText("收货地址");
        btn_right.setText("新增");
        // Both status panels start hidden, and the loading view keeps its layout state until
        // loadAddresses shows it.
        llyt_network_error.setVisibility(View.INVISIBLE);
        llyt_null_address.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // Defaults to false when the extra is missing, so a launch that did not go through start
        // behaves as the plain list.
        selectMode = getIntent().getBooleanExtra("selectMode", false);
    }

    @Override
    protected void initListener() {
        pullLv.setOnItemClickListener(new UserAddressManagerItemClickListener(this));
    }

    @Override
    protected void loadData() {
        loadAddresses();
    }

    final void loadAddresses() {
        // Shown on every load, including retries, and each call sends a new request.
        llyt_loading.setVisibility(View.VISIBLE);
        ApiClient.getInstance().listMemberRecive(this, new UserAddressListHandler(handler),
                SessionStore.getInstance().getUser().getUserId());
    }

    @OnClick({R.id.btn_left, R.id.btn_right, R.id.llyt_network_error})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                onBackPressed();
                break;
            case R.id.btn_right:
                // Uses request code 2; the create screen's answer arrives in onActivityResult.
                ActivityNavigator.getInstance().startActivityForResult(context, UserAddressCreateActivity.class, null, 2);
                break;
            case R.id.llyt_network_error:
                loadAddresses();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: result 4 or 5 from any child reloads the list, while
        // other results, including cancel, leave it as it is.
        if (resultCode == 4 || resultCode == 5) {
            loadAddresses();
        }
    }
}
