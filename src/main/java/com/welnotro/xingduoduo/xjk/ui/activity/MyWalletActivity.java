/*
 * Shows the doctor's wallet screen: initViews sets the title, then initData requests wallet info
 * over HTTP with a WalletCallback that reports through this activity's handler. Clicks on back,
 * details and offline are routed by view id, and offline opens a withdrawal prompt. The handler is
 * shared with the callback and is drained in onDestroy.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.WalletCallback;
import com.welnotro.xingduoduo.xjk.ui.dialog.PromptDialog;

public class MyWalletActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.details)
    TextView details;
    @Bind(R.id.people_number)
    TextView peopleNumber;
    @Bind(R.id.tv_yue)
    TextView tvYue;
    @Bind(R.id.money)
    TextView money;
    Activity activity;
    Handler handler = new MyWalletHandler(this);
    PromptDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages and callbacks so a wallet response arriving after destruction is
        // not delivered to this activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initViews() {
        // activity must be set here before loadWalletInfo or showWithdrawDialog use it as the
        // context.
        activity = this;
        title.setVisibility(View.VISIBLE);
        title.setText("我的钱包");
    }

    public void loadWalletInfo() {
        // Needs a user in SessionStore, and the doctor id from that user selects whose wallet is
        // fetched.
        AppServices.getInstance().getHttpManager()
                .getWalletInfo(activity, new WalletCallback(handler), SessionStore.getInstance().getUser().getDoctorId());
    }

    @Override
    protected void initData() {
        loadWalletInfo();
    }

    @Override
    @OnClick({R.id.back, R.id.details, R.id.offline})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.details:
                startActivity(new Intent(activity, DoctorSettlementDetailsActivity.class));
                break;
            case R.id.offline:
                showWithdrawDialog();
                break;
        }
    }

    private void showWithdrawDialog() {
        dialog = new PromptDialog(activity);
        dialog.show();
        dialog.positiveButton.setText("确定");
        dialog.negativeButton.setText("取消");
        dialog.hintText.setText("请输入提现金额\n(最低500可提现)");
        // The hint embeds money's current text as-is, so it is only as current as the last update
        // to that view.
        dialog.inputText.setHint("您本次最多转出" + money.getText() + "\n(最低500可提现)");
        dialog.negativeButton.setOnClickListener(new MyWalletAccountClickListener(this));
        dialog.positiveButton.setOnClickListener(new MyWalletWithdrawClickListener(this));
    }
}
