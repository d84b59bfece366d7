package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;

/** J54 my health manager: my doctors, consultation history, followed doctors; the doctor's wallet. */
public class MyHealthActivityTest extends HealthTest {

    @Test
    public void showsMyDoctorsHistoryAndFollows() {
        logIn();
        locateAt(23.13, 113.26);
        DoctorDetailActivity doctor = DoctorDetailActivityTest.openDoctor("2");
        tap(doctor, R.id.tv_attention);
        idleUntil(() -> "关注成功".equals(lastToast()));
        PatientBuyServiceActivity buy = ConsultVIPActivityTest.askDoctorTwo("产后多久可以同房？");
        PayTask.setNextResultForTest(PAID);
        tap(buy, R.id.once_pay);
        idleUntil(() -> "支付成功".equals(lastToast()));
        alipayNotifies(buy.orderId);

        MyHealthActivity health = open(MyHealthActivity.class);
        tap(health, R.id.llyt_my_doctor);
        MyDoctorActivity doctors = next(health, MyDoctorActivity.class);
        idleUntil(() -> lists(doctors.myListview.getRefreshableView(), "王医生"));

        tap(health, R.id.llyt_my_question);
        PatientConsultHistoryActivity history = next(health, PatientConsultHistoryActivity.class);
        idleUntil(() -> lists(history.myListView.getRefreshableView(), "王医生"));

        tap(health, R.id.llyt_my_star);
        MyAttentionActivity follows = next(health, MyAttentionActivity.class);
        idleUntil(() -> lists(follows.myListview.getRefreshableView(), "王医生"));
    }

    @Test
    public void theDoctorSeesTheWallet() {
        logInAs(DOCTOR_PHONE);
        MyHealthActivity health = open(MyHealthActivity.class);
        assertTrue(health.findViewById(R.id.llyt_my_wallet).isShown());
        tap(health, R.id.llyt_my_wallet);
        MyWalletActivity wallet = next(health, MyWalletActivity.class);
        idleUntil(() -> shows(wallet, "1人") || shows(wallet, "0人") || shows(wallet, "2人") || shows(wallet, "3人"));
    }
}
