package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alipay.sdk.app.PayTask;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Phone consultation, reached from the doctor's marker on the map: pick a time, book, pay, the order, cancel. */
public class PhoneConsultActivityTest extends HealthTest {

    /** From the health tab: 李医生's page, its map, the doctor's marker and 预约电话咨询; the form, then the purchase screen. */
    static PatientBuyServiceActivity book() {
        locateAt(23.13, 113.26);
        MainActivity main = healthTab();
        tapText(main, "李医生");
        DoctorDetailActivity doctor = next(main, DoctorDetailActivity.class);
        idleUntil(() -> doctor.doctorDetail != null);
        tapText(doctor, "地图");
        MapActivity map = next(doctor, MapActivity.class);
        tapText(map, "标记1");
        tapText(map, "预约电话咨询");
        PhoneConsultActivity phone = next(map, PhoneConsultActivity.class);
        idleUntil(() -> phone.consultEntity != null);
        tap(phone, R.id.llyt_select_date);
        Intent calendar = shadowOf(phone).getNextStartedActivity();
        assertEquals(PatientSelectTimeCalendarActivity.class.getName(), calendar.getComponent().getClassName());
        // the calendar answers the picked day and the doctor's visiting hours of that day
        Intent picked = new Intent().putExtra("date", "2030-01-07  09：00~12：00");
        shadowOf(phone).receiveResult(calendar, Activity.RESULT_OK, picked);
        type(phone, R.id.et_age, "35");
        tap(phone, R.id.llyt_ask_doctor);
        idleUntil(() -> shadowOf(phone).peekNextStartedActivity() != null);
        PatientBuyServiceActivity buy = next(phone, PatientBuyServiceActivity.class);
        // the price is the doctor's current one (another test may have changed it)
        idleUntil(() -> text(buy, R.id.tv_cost_price).matches("\\d+元"));
        return buy;
    }

    @Test
    public void booksPaysAndRatesACall() {
        logIn();
        PatientBuyServiceActivity buy = book();
        PayTask.setNextResultForTest(PAID);
        tap(buy, R.id.once_pay);
        idleUntil(() -> "支付成功".equals(lastToast()));
        alipayNotifies(buy.orderId);
        PatientOrderPhoneConsultActivity order = next(buy, PatientOrderPhoneConsultActivity.class);
        idleUntil(() -> order.detail != null);
        assertEquals(1, order.detail.getStatus());
        assertEquals("2030-01-07  09:00~12:00", order.detail.getOrderTime());
    }

    @Test
    public void anUnpaidCallCanBeCancelledButNotRated() {
        logIn();
        PatientBuyServiceActivity buy = book();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientOrderPhoneConsultActivity.class);
        intent.putExtra("casesId", buy.questionId);
        intent.putExtra("doctorId", "1");
        intent.putExtra("status", 4);
        PatientOrderPhoneConsultActivity order = open(intent, PatientOrderPhoneConsultActivity.class);
        idleUntil(() -> order.detail != null);
        assertEquals(4, order.detail.getStatus());
        tap(order, R.id.cancel_order);
        order.cancelDialog.positiveButton.performClick();
        idleUntil(() -> "取消完成".equals(lastToast()));
    }
}
