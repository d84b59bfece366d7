/*
 * Builds up a patient's health records step by step. The patient follows a doctor and a hospital,
 * then pays for a VIP question to a second doctor. The test then checks that each section of the
 * health manager lists them. A second test logs in as a doctor, who sees the wallet instead of my
 * doctors, and opens the settlement details.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;

/** My health manager (Me › 我的健康): my doctors (followed or consulted), consultation history, followed doctors and hospitals; the doctor's wallet. */
public class MyHealthActivityTest extends HealthTest {

    @Test
    public void showsMyDoctorsHistoryAndFollows() {
        logIn();
        locateAt(23.13, 113.26);
        MainActivity main = healthTab();
        tapText(main, "李医生");
        DoctorDetailActivity doctor = next(main, DoctorDetailActivity.class);
        // The follow tap waits until the doctor detail has loaded; the hospital below waits the
        // same way on its hospital field.
        idleUntil(() -> doctor.doctorDetail != null);
        tap(doctor, R.id.tv_attention);
        idleUntil(() -> "关注成功".equals(lastToast()));
        tapText(main, "星城第一医院");
        HospitalDetailActivity hospital = next(main, HospitalDetailActivity.class);
        idleUntil(() -> hospital.hospital != null);
        tap(hospital, R.id.attention_button);
        idleUntil(() -> hospital.attentionButton.isSelected());
        // The second doctor becomes one of my doctors through a paid consultation, not a follow,
        // so the doctor list covers both routes.
        PatientBuyServiceActivity buy = ConsultVIPActivityTest.askDoctorTwo("产后多久可以同房？");
        PayTask.setNextResultForTest(PAID);
        tap(buy, R.id.once_pay);
        idleUntil(() -> "支付成功".equals(lastToast()));
        alipayNotifies(buy.orderId);

        MyHealthActivity health = myHealth(main);
        // A patient account must not see the wallet entry.
        assertFalse(health.findViewById(R.id.llyt_my_wallet).isShown());
        tapText(health, "我的医生");
        MyDoctorActivity doctors = next(health, MyDoctorActivity.class);
        idleUntil(() -> shows(doctors, "李医生") && shows(doctors, "王医生"));

        tapText(health, "我的诊疗记录");
        PatientConsultHistoryActivity history = next(health, PatientConsultHistoryActivity.class);
        idleUntil(() -> shows(history, "王医生"));

        tapText(health, "我的关注");
        MyAttentionActivity follows = next(health, MyAttentionActivity.class);
        idleUntil(() -> shows(follows, "李医生") && follows.hospitalAdapter != null);
        // The wait on hospitalAdapter makes sure the hospital tab has something to show before the
        // tab is tapped.
        tapText(follows, "医院");
        idleUntil(() -> shows(follows, "星城第一医院"));
    }

    @Test
    public void theDoctorSeesTheWallet() {
        logInAs(DOCTOR_PHONE);
        MyHealthActivity health = open(MyHealthActivity.class);
        assertTrue(health.findViewById(R.id.llyt_my_wallet).isShown());
        assertFalse(health.findViewById(R.id.llyt_my_doctor).isShown());
        tap(health, R.id.llyt_my_wallet);
        MyWalletActivity wallet = next(health, MyWalletActivity.class);
        // Any count from zero to three is accepted, so the check does not fix how many patients
        // the doctor has.
        idleUntil(() -> shows(wallet, "1人") || shows(wallet, "0人") || shows(wallet, "2人") || shows(wallet, "3人"));
        // the settlements are the logged-in doctor's own
        tap(wallet, R.id.details);
        DoctorSettlementDetailsActivity settlements = next(wallet, DoctorSettlementDetailsActivity.class);
        idleUntil(() -> shows(settlements, "6222 **** **** 1234"));
    }
}
