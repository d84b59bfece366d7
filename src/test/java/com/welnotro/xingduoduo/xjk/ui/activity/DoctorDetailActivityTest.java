/*
 * Opens a doctor's page by the intent extra doctorID and waits for its details. It checks the
 * details, following and unfollowing, the full comment list, and that a follow without a log-in
 * opens the login screen. The follow state must survive opening the page again.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Doctor page: details, follow (login gate), all comments, map, VIP consult. */
public class DoctorDetailActivityTest extends HealthTest {

    /**
     * The follow button and the text checks need loaded details, so each page is returned only
     * once doctorDetail is set.
     */
    static DoctorDetailActivity openDoctor(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class);
        intent.putExtra("doctorID", id);
        DoctorDetailActivity detail = open(intent, DoctorDetailActivity.class);
        idleUntil(() -> detail.doctorDetail != null);
        return detail;
    }

    @Test
    public void followsTheDoctorAndReadsTheComments() {
        logIn();
        locateAt(23.13, 113.26);
        DoctorDetailActivity detail = openDoctor("3");
        assertTrue(shows(detail, "张医生") && shows(detail, "情感困扰、焦虑抑郁"));

        tap(detail, R.id.tv_attention);
        idleUntil(() -> "关注成功".equals(lastToast()));
        assertTrue(detail.tv_attention.isSelected());

        // A new page for the same doctor must load the follow state as selected; tapping it again
        // unfollows and puts the label back.
        DoctorDetailActivity again = openDoctor("3");
        assertTrue(again.tv_attention.isSelected());
        tap(again, R.id.tv_attention);
        idleUntil(() -> "取消关注成功".equals(lastToast()));
        assertEquals("关注", text(again, R.id.tv_attention));

        DoctorDetailActivity li = openDoctor("1");
        tap(li, R.id.all_assess);
        DoctorCommentsActivity comments = next(li, DoctorCommentsActivity.class);
        assertTrue(shows(comments, "李医生很耐心。"));
    }

    @Test
    public void followNeedsALogIn() {
        locateAt(23.13, 113.26);
        // No logIn() in this test, so the follow tap must start the login screen.
        DoctorDetailActivity detail = openDoctor("2");
        tap(detail, R.id.tv_attention);
        next(detail, UserLoginActivity.class);
    }
}
