package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J56 doctor ranking and J57 grabbing an open free question (doctor side, opened directly). */
public class DoctorGrabAnswerActivityTest extends HealthTest {

    @Test
    public void theDoctorGrabsAnOpenQuestionOnce() {
        logInAs(DOCTOR_PHONE);
        locateAt(23.13, 113.26);
        DoctorRankActivity rank = open(DoctorRankActivity.class);
        idleUntil(() -> shows(rank, "李医生"));

        DoctorGrabAnswerActivity grab = open(DoctorGrabAnswerActivity.class);
        idleUntil(() -> lists(grab.listview.getRefreshableView(), "最近月经推迟了十天，需要去医院检查吗？"));
        tapRow(grab.listview.getRefreshableView(), "最近月经推迟了十天，需要去医院检查吗？");
        DoctorQiangDaDetailActivity question = next(grab, DoctorQiangDaDetailActivity.class);
        idleUntil(() -> question.question != null);
        tap(question, R.id.atonce_qiangda);
        idleUntil(() -> "抢答成功".equals(lastToast()));
        assertEquals(chat.ui.activity.ChatActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(question).getNextStartedActivity().getComponent().getClassName());

        Intent again = new Intent(RuntimeEnvironment.getApplication(), DoctorQiangDaDetailActivity.class);
        again.putExtra("caseId", question.getIntent().getStringExtra("caseId"));
        DoctorQiangDaDetailActivity second = open(again, DoctorQiangDaDetailActivity.class);
        idleUntil(() -> second.question != null);
        tap(second, R.id.atonce_qiangda);
        idle(1000);
        assertEquals("抢答成功", lastToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(second).getNextStartedActivity());
    }
}
