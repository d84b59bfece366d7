/*
 * Shows one phone-consultation order to either the doctor or the patient. initData reads the case
 * id, doctor id, role flag, status and unpaid flag from the launching intent, and shows the
 * pay/cancel row early for unpaid orders. loadData requests the order detail over HTTP with the
 * callback field, and showDetail fills the views and picks the comment button's label, visibility
 * and enabled state from role and order status. onClick handles going back, completing or
 * reviewing the consultation, cancelling through a confirmation dialog, and opening payment. The
 * comment branch reads detail without a null check, so detail must be set before that button is
 * tapped.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.PhoneDetail;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.response.ActionValueCodeHandler;
import com.welnotro.xingduoduo.xjk.ui.dialog.PromptDialog;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

public class PatientOrderPhoneConsultActivity extends BaseActivity {
    @Bind(R.id.back) TextView back;
    @Bind(R.id.title) TextView title;
    @Bind(R.id.userIcon) CircleImageView userIcon;
    @Bind(R.id.sex) ImageView sex;
    @Bind(R.id.age) TextView age;
    @Bind(R.id.llyt_sex) LinearLayout llytSex;
    @Bind(R.id.date) TextView date;
    @Bind(R.id.phone_number) TextView phoneNumber;
    @Bind(R.id.consult_time_money) TextView consultTimeMoney;
    @Bind(R.id.consult_time) TextView consultTime;
    @Bind(R.id.change_time) TextView changeTime;
    @Bind(R.id.phone_to_time) TextView phoneToTime;
    @Bind(R.id.to_day) TextView toDay;
    @Bind(R.id.change_time2) LinearLayout changeTime2;
    @Bind(R.id.bt_line) LinearLayout bt_line;
    @Bind(R.id.retreat) TextView retreat;
    @Bind(R.id.name) TextView name;
    @Bind(R.id.commet) TextView commet;
    @Bind(R.id.cancel_order) TextView cancelOrder;
    @Bind(R.id.gotoPay) TextView gotoPay;
    PhoneDetail.DatasourceEntity detail;
    private int status;
    String caseId;
    String doctorId;
    boolean isDoctor;
    @Override protected int getLayoutId() {
        return R.layout.activity_patient_order_phone_consult;
    }

    private boolean isDaifukuan;
    @Override protected void initData() {
        activity = this;
        caseId = getIntent().getStringExtra("casesId");
        doctorId = getIntent().getStringExtra("doctorId");
        isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        status = getIntent().getIntExtra("status", 0);
        isDaifukuan = getIntent().getBooleanExtra("isDaifukuan", false);
        Bundle bundle = getIntent().getExtras();
        // When the intent carries extras, the case id, doctor id and role flag are read again from
        // the Bundle, and those values are the ones kept.
        if (null != bundle) {
            caseId = bundle.getString("casesId");
            doctorId = bundle.getString("doctorId");
            isDoctor = bundle.getBoolean("isDoctor", false);
        }
        // The row holding the cancel and pay buttons becomes visible for an unpaid order, whether
        // that is signalled by the flag or by status 4.
        if (isDaifukuan) {
            bt_line.setVisibility(View.VISIBLE);
        }
        if (status == 4) {
            bt_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This handler is wrapped in an ActionValueCodeHandler when the doctor completes a
     * consultation, so it receives that request's result.
     */
    Handler handler = new PatientOrderPhoneConsultHandler(this);
    @Override protected void loadData() {
        loadDetail();
    }

    public void loadDetail() {
        // callback is a field initializer, so it already exists when loadData calls this during
        // the activity lifecycle.
        AppServices.getInstance().getHttpManager().getPhoneDetail(activity, callback, caseId);
    }

    ResultListener callback = new PhoneDetailCallback(this);
    void showDetail(PhoneDetail.DatasourceEntity entity) {

        ImageLoaderUtils.displayAlternate(entity.getAvatar(), userIcon);
        if (entity.getSex()) {
            sex.setImageResource(R.drawable.female_fill);
            llytSex.setBackgroundResource(R.drawable.female_bg);
        } else {
            sex.setImageResource(R.drawable.sex_male);
            llytSex.setBackgroundResource(R.drawable.male_bg);
        }
        age.setText(entity.getAge() + "");
        name.setText(entity.getName());
        date.setText(entity.getCreateDate());
        phoneNumber.setText(entity.getPhone());
        consultTime.setText(entity.getOrderTime());

        // For label "30分钟" and money 50 the text is "30分钟:50元/次", so minuteIndex is 4 and
        // minuteEnd is 8; the span covers indices 5 up to 7, colouring only "50". indexOf finds
        // the first ":" and "/", so either character inside the label would shift the span.
        String time = entity.getDurationLabel()+":" + entity.getMoney()+"元/次";
        int minuteIndex = time.indexOf(":");
        int minuteEnd = time.indexOf("/");
        Logger.log("str" + time + " index" + minuteIndex);
        SpannableString spannableString = new SpannableString(time);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.yellow_ffb700));
        spannableString.setSpan(span, minuteIndex + 1, minuteEnd - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        consultTimeMoney.setText(spannableString);
        // The order time has the form "day start~end". res[0] is the part before the first space,
        // and the text after "~" is the end time, so "D 14:00~14:30" is parsed as "D 14:30".
        String res[] = entity.getOrderTime().split(" ");
        int index = entity.getOrderTime().indexOf("~");
        // The booked slot has ended once its end time (after "~") is in the past
        long endTime = DateUtils.parseDateTime(res[0] + " " + entity.getOrderTime().substring(index + 1, entity.getOrderTime().length()));
        if (endTime < System.currentTimeMillis()) {
            commet.setVisibility(View.VISIBLE);
        }
        // This replaces the listener attached during view binding, so taps on commet go to this
        // listener from now on.
        commet.setOnClickListener(new PatientOrderPhoneConsultPrimaryClickListener(this));
        // For the doctor, statuses 5 (awaiting review) and 6 (completed) show a disabled button.
        // Any other status shows "complete consultation" without touching the enabled state.
        if (isDoctor) {
            switch (entity.getStatus()) {
                case 5:
                    commet.setText("待评价");
                    commet.setVisibility(View.VISIBLE);
                    commet.setEnabled(false);
                    break;
                case 6:
                    commet.setText("已完成");
                    commet.setVisibility(View.VISIBLE);
                    commet.setEnabled(false);
                    break;
                default:
                    commet.setText("完成问诊");
                    commet.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // For the patient, status 4 hides the button and shows the payment row, and status 6
            // shows "completed" and hides the row. Status 5 only relabels and enables the button,
            // so it stays visible only if the ended-slot check above already showed it.
            switch (entity.getStatus()) {
                case 4:
                    commet.setText("待支付");
                    commet.setVisibility(View.GONE);
                    bt_line.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    commet.setText("待评价");
                    commet.setEnabled(true);
                    break;
                case 6:
                    commet.setText("已完成");
                    commet.setVisibility(View.VISIBLE);
                    bt_line.setVisibility(View.GONE);
                    break;
                default:
                    commet.setVisibility(View.GONE);
                    bt_line.setVisibility(View.GONE);
                    break;
            }
        }
        // A missing doctor id becomes "0", so the feedback screen always receives a non-null
        // value.
        if (null == doctorId) {
            doctorId = "0";
        }
    }

    PromptDialog cancelDialog;

    /**
     * The dialog is shown first and its button labels and listeners are set afterwards. A new
     * dialog replaces cancelDialog on every tap.
     */
    private void showCancelDialog() {
        cancelDialog = new PromptDialog(this, "确定取消订单？");
        cancelDialog.show();
        cancelDialog.positiveButton.setText("确定");
        cancelDialog.negativeButton.setText("取消");
        cancelDialog.negativeButton.setOnClickListener(
            new PatientOrderPhoneConsultCloseClickListener(this));
        cancelDialog.positiveButton
            .setOnClickListener(new PatientOrderPhoneConsultActionClickListener(this));
    }

    @OnClick({
        R.id.back, R.id.commet, R.id.cancel_order, R.id.gotoPay
    })
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commet:
                // A completed order (status 6) only shows the recorded satisfaction, comment and
                // opinion in a dialog, then returns before any role-specific action.
                if (detail.getStatus() == 6) {
                    new PromptDialog(activity, detail.getSatisfactionName(), detail.getComment(),
                        detail.getOpinionName()).show();
                    return;
                }
                // The doctor marks the case complete on the server, while the patient is sent to
                // the feedback screen with the doctor and case ids.
                if (isDoctor) {
                    AppServices.getInstance()
                        .getHttpManager()
                        .completeConsult(activity, new ActionValueCodeHandler(handler), caseId);

                } else {
                    Intent intent = new Intent(activity, PatientConsultFeedBackActivity.class);
                    intent.putExtra("doctorId", doctorId);
                    intent.putExtra("casesId", caseId);
                    startActivity(intent);
                }
                break;
            case R.id.cancel_order:
                showCancelDialog();
                break;
            case R.id.gotoPay:
                // Payment is skipped until the order detail has been set.
                if (null == detail) {
                    break;
                }
                // The case id is sent as questionId and the doctor's user as username, with the
                // type fixed to "vip".
                Intent intent = new Intent(activity, PatientBuyServiceActivity.class);
                intent.putExtra("orderId", detail.getOrderId());
                intent.putExtra("questionId", caseId);
                intent.putExtra("username", detail.getDoctorUser());
                intent.putExtra("type", "vip");
                startActivity(intent);
                break;
        }
    }


}
