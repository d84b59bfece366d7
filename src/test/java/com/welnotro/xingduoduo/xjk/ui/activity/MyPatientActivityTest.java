package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import com.alipay.sdk.app.PayTask;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorHomeTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J59: the doctor's patients (from the doctor's home): a booked call is in the phone list, the doctor sends it back; complaints and an appeal. */
public class MyPatientActivityTest extends HealthTest {

    @Test
    public void theDoctorSendsBackABookedCall() {
        logIn();
        idleUntil(() -> !"1".equals(com.welnotro.xingduoduo.app.SessionStore.getInstance().getUser().getDoctorId()));
        PatientBuyServiceActivity buy = PhoneConsultActivityTest.book();
        PayTask.setNextResultForTest(PAID);
        tap(buy, R.id.once_pay);
        idleUntil(() -> "支付成功".equals(lastToast()));
        alipayNotifies(buy.orderId);

        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        tap(home, R.id.my_patient);
        MyPatientActivity patients = next(home, MyPatientActivity.class);
        assertTrue(shows(patients, "图文咨询") && shows(patients, "电话咨询"));
        tap(patients, R.id.phone_consult);
        ListView phone = phoneList(patients);
        idleUntil(() -> lists(phone, "2030-01-07  09:00~12:00"));
        // other tests may book the same hours: this call is one of them
        int booked = count(phone, "2030-01-07  09:00~12:00");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneDetailActivity.class).putExtra("id", buy.questionId);
        PhoneDetailActivity detail = open(intent, PhoneDetailActivity.class);
        idle(1000);
        tap(detail, R.id.retreat);
        DoctorRetreatActivity retreat = next(detail, DoctorRetreatActivity.class);
        tap(retreat, R.id.tv_confirm_retreat);
        assertEquals("原因不能为空", lastToast());
        type(retreat, R.id.content, "当天有手术");
        tap(retreat, R.id.tv_confirm_retreat);
        idleUntil(() -> "退回成功".equals(lastToast()));

        tap(home, R.id.my_patient);
        MyPatientActivity again = next(home, MyPatientActivity.class);
        tap(again, R.id.phone_consult);
        idle(1500);
        ListView list = phoneList(again);
        assertEquals(booked - 1, count(list, "2030-01-07  09:00~12:00"));
    }

    private static int count(ListView list, String text) {
        int rows = 0;
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getCount(); position++) {
            if (has(list.getAdapter().getView(position, null, list), text)) {
                rows++;
            }
        }
        return rows;
    }

    @Test
    public void theDoctorAppealsAComplaint() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        tap(home, R.id.my_patient);
        MyPatientActivity patients = next(home, MyPatientActivity.class);
        tap(patients, R.id.share);
        DoctorComplaintActivity complaints = next(patients, DoctorComplaintActivity.class);
        ListView list = ((PullToRefreshListView) complaints.findViewById(R.id.listview)).getRefreshableView();
        idleUntil(() -> lists(list, "电话没有按时打来。"));
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_appeal).performClick();
        PatientAppealActivity appeal = next(complaints, PatientAppealActivity.class);
        tap(appeal, R.id.commet);
        assertEquals("内容不能为空", lastToast());
        type(appeal, R.id.appeal_content, "当天电话打不通，已短信联系。");
        tap(appeal, R.id.commet);
        idleUntil(() -> "申诉成功，请耐心等待工作人员处理".equals(lastToast()));
    }

    /** The list of the phone tab (both tabs' lists have the same id). */
    private static ListView phoneList(MyPatientActivity patients) {
        for (android.support.v4.app.Fragment tab : patients.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.welnotro.xingduoduo.xjk.ui.fragment.FragmentPhone) {
                return ((PullToRefreshListView) tab.getView().findViewById(R.id.myListView)).getRefreshableView();
            }
        }
        throw new AssertionError("no phone tab");
    }
}
