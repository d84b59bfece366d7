package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.ui.dialog.PromptDialog;

/**
 * 购买服务: pays the order of a VIP ("vip") or phone ("phone") consultation with Alipay. The
 * extras are orderId, questionId (the consultation), username and, from the VIP form, doctorName.
 * The price comes from the server; tapping pay fetches the signed order and hands it to PayTask.
 * Only an answer of 9000 counts as paid (see PatientBuyServicePayHandler); then the consultation
 * opens. Leaving unpaid asks for confirmation first.
 */
public class PatientBuyServiceActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_service_name)
    TextView tvServiceName;
    @Bind(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @Bind(R.id.tv_cost_price)
    TextView tvCostPrice;
    @Bind(R.id.iv_alipay_check)
    ImageView ivAlipayCheck;
    @Bind(R.id.once_pay)
    TextView oncePay;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    String orderId;
    String questionId;
    String username;
    String doctorName;
    String type;

    /** Signed order string from the server, passed to PayTask.pay. */
    String payInfo;
    boolean paid = false;
    PromptDialog payDialog;

    ResultListener priceListener = new PatientBuyServicePriceListener(this);
    ResultListener orderListener = new PatientBuyServiceOrderListener(this);
    Handler payHandler = new PatientBuyServicePayHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_buy_service;
    }

    @Override
    protected void readExtras() {
        orderId = getIntent().getStringExtra("orderId");
        questionId = getIntent().getStringExtra("questionId");
        username = getIntent().getStringExtra("username");
        doctorName = getIntent().getStringExtra("doctorName");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initView() {
        title.setText("购买服务");
        tvServiceName.setText("phone".equals(type) ? "电话咨询" : "VIP咨询");
        tvDoctorName.setText(doctorName != null ? doctorName : username);
        // Alipay is the only way to pay here.
        ivAlipayCheck.setSelected(true);
    }

    @Override
    protected void loadData() {
        llyt_loading.setVisibility(View.VISIBLE);
        AppServices.getInstance().getRequestManager().loadQuestionPrice(priceListener, orderId);
    }

    @OnClick({R.id.back, R.id.once_pay, R.id.llyt_alipay})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.once_pay:
                // The signed order is fetched anew for each attempt; refreshPayInfo then pays.
                AppServices.getInstance().getRequestManager().loadAlipaySign(context, orderListener, orderId);
                break;
            case R.id.llyt_alipay:
                ivAlipayCheck.setSelected(true);
                break;
        }
    }

    /**
     * Called with the new payInfo. PayTask.pay blocks, so it runs on its own thread and answers
     * through payHandler.
     */
    void refreshPayInfo() {
        new Thread(new PatientBuyServicePayRunnable(this)).start();
    }

    /**
     * Opens the paid consultation and closes this screen.
     */
    void onPaySuccess() {
        Intent intent = new Intent(context, "phone".equals(type)
                ? PatientOrderPhoneConsultActivity.class : ConsultDetailActivity.class);
        intent.putExtra("casesId", questionId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (paid) {
            super.onBackPressed();
            return;
        }
        payDialog = new PromptDialog(context, "订单还未支付，确定要离开吗？");
        payDialog.show();
        payDialog.positiveButton.setText("离开");
        payDialog.negativeButton.setText("继续支付");
        payDialog.positiveButton.setOnClickListener(new PatientBuyServiceClickListener6(this));
        payDialog.negativeButton.setOnClickListener(new PatientBuyServiceClickListener5(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payHandler.removeCallbacksAndMessages(null);
    }
}
