/*
 * Tests a doctor grabbing an open free question. From the doctor's home the question is found in
 * the grab list, its detail opened and grabbed, and the grab opens a chat. A second grab of the
 * same case must open nothing, and the grabbed case must be listed among the doctor's diagnosis
 * notes. In the second test the patient asks the question first. Both chats must then carry the
 * case id: the doctor's is with the patient's phone, and the patient's, opened from the
 * consultation history, is with the doctor.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import chat.ui.activity.ChatActivity;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.bean.ConsultHistory;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorHomeTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Grabbing an open free question from the doctor's home; the chat that the grab opens, for both sides. */
public class DoctorGrabAnswerActivityTest extends HealthTest {

    /** From the doctor's home: the grab list, the question, 立即抢答. */
    static DoctorQiangDaDetailActivity grab(MainActivity home, String question) {
        tap(home, R.id.grab_answer);
        DoctorGrabAnswerActivity grab = next(home, DoctorGrabAnswerActivity.class);
        // lists reads the adapter rather than laid-out rows, so the wait holds until the
        // question's row is in the data.
        idleUntil(() -> lists(grab.listview.getRefreshableView(), question));
        tapRow(grab.listview.getRefreshableView(), question);
        DoctorQiangDaDetailActivity detail = next(grab, DoctorQiangDaDetailActivity.class);
        // The grab button is tapped only once the question has loaded.
        idleUntil(() -> detail.question != null);
        tap(detail, R.id.atonce_qiangda);
        idleUntil(() -> "抢答成功".equals(lastToast()));
        return detail;
    }

    @Test
    public void theDoctorGrabsAnOpenQuestionOnce() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        DoctorQiangDaDetailActivity question = grab(home, "最近月经推迟了十天，需要去医院检查吗？");
        assertEquals(ChatActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(question).getNextStartedActivity().getComponent().getClassName());

        Intent again = new Intent(RuntimeEnvironment.getApplication(), DoctorQiangDaDetailActivity.class);
        // The same case is opened again by its caseId extra.
        again.putExtra("caseId", question.getIntent().getStringExtra("caseId"));
        DoctorQiangDaDetailActivity second = open(again, DoctorQiangDaDetailActivity.class);
        idleUntil(() -> second.question != null);
        tap(second, R.id.atonce_qiangda);
        idle(1000);
        assertEquals("抢答成功", lastToast());
        // The repeated grab must start no activity, so no second chat opens.
        assertEquals(null, org.robolectric.Shadows.shadowOf(second).getNextStartedActivity());

        // the grabbed question is among the doctor's diagnosis notes (患者咨询 › 记录)
        tap(home, R.id.patient_consult);
        DoctorFreeConsultActivity asked = next(home, DoctorFreeConsultActivity.class);
        tap(asked, R.id.commet);
        DoctorDiagnosisNoteActivity notes = next(asked, DoctorDiagnosisNoteActivity.class);
        idleUntil(() -> lists(notes.listview.getRefreshableView(), "最近月经推迟了十天，需要去医院检查吗？"));
    }

    /** 星星 asks a free question (health tab › 免费咨询) in 妇科. */
    static void ask(String question) {
        logIn();
        MainActivity main = healthTab();
        tapText(main, "免费咨询");
        ConsultFreeActivity ask = next(main, ConsultFreeActivity.class);
        // The department field is tapped below, so the popup must exist first.
        idleUntil(() -> ask.departmentPopup != null);
        type(ask, R.id.et_age, "26");
        type(ask, R.id.et_content, question);
        tap(ask, R.id.tv_administrative);
        View popup = ask.departmentPopup.getContentView();
        tapRow((ListView) popup.findViewById(R.id.lv_department), "妇科");
        popup.findViewById(R.id.tv_confirm).performClick();
        tap(ask, R.id.commet);
        idleUntil(() -> ask.isFinishing());
    }

    @Test
    public void theGrabbedQuestionIsAChatForTheDoctorAndThePatient() {
        ask("备孕半年还没怀上，需要做哪些检查？");
        DoctorQiangDaDetailActivity detail = grab(FragmentDoctorHomeTest.doctorHome(), "备孕半年还没怀上，需要做哪些检查？");
        ChatActivity doctorChat = next(detail, ChatActivity.class);
        // The doctor's chat is with the patient's phone as userId and has the case as its
        // questionId.
        assertEquals(PHONE, doctorChat.getIntent().getStringExtra("userId"));
        String caseId = detail.getIntent().getStringExtra("caseId");
        assertEquals(caseId, doctorChat.getIntent().getStringExtra("questionId"));

        logIn();
        // The session must belong to the patient again before the patient side is opened.
        idleUntil(() -> PHONE.equals(com.welnotro.xingduoduo.app.SessionStore.getInstance().getUser().getUserName()));
        MyHealthActivity health = myHealth(healthTab());
        tap(health, R.id.llyt_my_question);
        PatientConsultHistoryActivity history = next(health, PatientConsultHistoryActivity.class);
        ListView rows = history.myListView.getRefreshableView();
        // Rows are scanned only after the adapter holds at least one.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // Each row is checked for the grabbed case with counsel type 2; a match must name the
        // doctor of DOCTOR_PHONE and is clicked by position with no view. If no row matches,
        // nothing is clicked and reading the chat below fails.
        for (int position = 0; position < rows.getCount(); position++) {
            ConsultHistory row = (ConsultHistory) rows.getItemAtPosition(position);
            if (caseId.equals(row.getId()) && row.getCounselType() == 2) {
                assertEquals("李医生", row.getDoctorName());
                rows.performItemClick(null, position, position);
            }
        }
        ChatActivity patientChat = next(history, ChatActivity.class);
        // From the patient's side the chat is with the doctor's phone and the same case.
        assertEquals(DOCTOR_PHONE, patientChat.getIntent().getStringExtra("userId"));
        assertEquals(caseId, patientChat.getIntent().getStringExtra("questionId"));
        idleUntil(() -> shows(patientChat, "李医生"));
    }
}
