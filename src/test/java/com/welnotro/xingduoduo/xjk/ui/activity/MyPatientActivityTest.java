/*
 * Tests the doctor's patient screen, which holds a text tab and a phone tab as separate fragments.
 * Every test starts from the doctor's home. The first one posts and grabs a question so that it
 * exists; the others rely on a seeded phone consultation and complaint. Two private helpers find a
 * tab's list by fragment class and a row by consultation id, so each assertion targets one row
 * rather than any row with matching text.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import chat.ui.activity.ChatActivity;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.bean.MyPaintPhoneConsult;
import com.welnotro.xingduoduo.xjk.bean.MyPaintTexCounsel;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorHomeTest;
import org.junit.Test;

/**
 * The doctor's patients (from the doctor's home): a grabbed question is a text consultation in progress, a
 * booked call is in the phone list and the doctor ends it; complaints and an appeal.
 */
public class MyPatientActivityTest extends HealthTest {

    @Test
    public void aGrabbedQuestionIsATextConsultationInProgress() {
        DoctorGrabAnswerActivityTest.ask("同房后出血是怎么回事？");
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        // The grab returns the opened screen. Its caseId extra is the id this consultation carries
        // in the text list, kept to find the exact row.
        String caseId = DoctorGrabAnswerActivityTest.grab(home, "同房后出血是怎么回事？").getIntent().getStringExtra("caseId");
        tap(home, R.id.my_patient);
        MyPatientActivity patients = next(home, MyPatientActivity.class);
        ListView text = list(patients, com.welnotro.xingduoduo.xjk.ui.fragment.PictureFragment.class);
        idleUntil(() -> lists(text, "同房后出血是怎么回事？"));
        int row = position(text, caseId);
        assertTrue(has(text.getAdapter().getView(row, null, text), "回答中"));
        // performItemClick with a null view fires the list's item listener with the row as
        // position and id, standing in for a tap.
        text.performItemClick(null, row, row);
        ChatActivity chat = next(patients, ChatActivity.class);
        // The chat must be with the asking patient and must carry this question's id.
        assertEquals(PHONE, chat.getIntent().getStringExtra("userId"));
        assertEquals(caseId, chat.getIntent().getStringExtra("questionId"));
    }

    /** The call that 月亮 booked and paid (the seed data's phone consultation 2). */
    @Test
    public void theDoctorEndsABookedCall() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        tap(home, R.id.my_patient);
        MyPatientActivity patients = next(home, MyPatientActivity.class);
        assertTrue(shows(patients, "图文咨询") && shows(patients, "电话咨询"));
        tap(patients, R.id.phone_consult);
        ListView phone = list(patients, com.welnotro.xingduoduo.xjk.ui.fragment.FragmentPhone.class);
        // The wait is on the row id, not on text, so the seeded consultation with id "2" must
        // really be in the adapter.
        idleUntil(() -> position(phone, "2") >= 0);
        int row = position(phone, "2");
        assertTrue(has(phone.getAdapter().getView(row, null, phone), "2024-05-08  14:00~17:00"));
        phone.performItemClick(null, row, row);
        PatientOrderPhoneConsultActivity order = next(patients, PatientOrderPhoneConsultActivity.class);
        // This button text marks an order the doctor can finish. After the tap it must switch to
        // the awaiting-rating text.
        idleUntil(() -> "完成问诊".equals(text(order, R.id.commet)));
        tap(order, R.id.commet);
        idleUntil(() -> "咨询完成".equals(lastToast()));
        assertEquals("待评价", text(order, R.id.commet));
    }

    /** The row of the consultation with the id, or -1. */
    private static int position(ListView list, String id) {
        // The adapter null check runs on every pass, so a list without an adapter gives -1 instead
        // of throwing.
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getCount(); position++) {
            Object row = list.getItemAtPosition(position);
            // A row is either a text or a phone entity, so one helper serves both tabs. Any other
            // row gives null, which never matches.
            String rowId = row instanceof MyPaintTexCounsel.DatasourceEntity.CounselsEntity
                    ? ((MyPaintTexCounsel.DatasourceEntity.CounselsEntity) row).getId()
                    : row instanceof MyPaintPhoneConsult.DatasourceEntity.CounselsEntity
                    ? ((MyPaintPhoneConsult.DatasourceEntity.CounselsEntity) row).getId() : null;
            if (id.equals(rowId)) {
                return position;
            }
        }
        return -1;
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
        // A view for row 0 is built from the adapter and its appeal button clicked directly, so
        // row 0 must be the complaint waited for above.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_appeal).performClick();
        PatientAppealActivity appeal = next(complaints, PatientAppealActivity.class);
        tap(appeal, R.id.commet);
        assertEquals("内容不能为空", lastToast());
        type(appeal, R.id.appeal_content, "当天电话打不通，已短信联系。");
        tap(appeal, R.id.commet);
        idleUntil(() -> "申诉成功，请耐心等待工作人员处理".equals(lastToast()));
    }

    /** The list of a tab (both tabs' lists have the same id). */
    private static ListView list(MyPatientActivity patients, Class<?> type) {
        // Because both tabs share the list id, the fragment class picks the tab and only that
        // fragment's own view is searched.
        for (android.support.v4.app.Fragment tab : patients.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(tab)) {
                return ((PullToRefreshListView) tab.getView().findViewById(R.id.myListView)).getRefreshableView();
            }
        }
        // A missing tab fails with its class name rather than a later null pointer.
        throw new AssertionError("no tab " + type);
    }
}
