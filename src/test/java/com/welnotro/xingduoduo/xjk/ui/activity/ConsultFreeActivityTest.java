/*
 * Drives the free consultation through its screens as a finger would. The first test has a
 * logged-in user ask from the health tab, pick the department in its popup and submit, then open
 * the question from the list screen and post a follow-up. The follow-up must still show when the
 * thread is opened again. The second test checks the two gates before sending: a department must
 * be chosen, and without a log-in the submit tap opens the login screen and leaves the button
 * enabled.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;

/** Free consultation from the health tab: ask (department, sex, age), browse the questions, the Q&A thread and a reply. */
public class ConsultFreeActivityTest extends HealthTest {

    @Test
    public void asksAQuestionAndFollowsItUp() {
        logIn();
        MainActivity main = healthTab();
        tapText(main, "免费咨询");
        ConsultFreeActivity ask = next(main, ConsultFreeActivity.class);
        // The department field is tapped and the popup's content view read below, so the popup
        // must exist first.
        idleUntil(() -> ask.departmentPopup != null);
        tapText(ask, "女");
        type(ask, R.id.et_age, "30");
        type(ask, R.id.et_content, "同房后小腹隐痛是怎么回事？");
        tap(ask, R.id.tv_administrative);
        View popup = ask.departmentPopup.getContentView();
        tapRow((ListView) popup.findViewById(R.id.lv_department), "妇科");
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals("妇科", text(ask, R.id.tv_administrative));
        tap(ask, R.id.commet);
        // Submitting closes the ask screen; the question list is read from what it started.
        idleUntil(() -> ask.isFinishing());

        ConsultFreeListActivity list = next(ask, ConsultFreeListActivity.class);
        idleUntil(() -> shows(list, "同房后小腹隐痛是怎么回事？"));
        tapText(list, "同房后小腹隐痛是怎么回事？");
        ConsultFreeDetailsActivity thread = next(list, ConsultFreeDetailsActivity.class);
        idleUntil(() -> thread.userReplies != null && shows(thread, "同房后小腹隐痛是怎么回事？"));
        tapText(thread, "我的追问");
        type(thread, R.id.etReply, "疼了两天了。");
        tap(thread, R.id.btnReply);
        idleUntil(() -> thread.etReply.length() == 0 && shows(thread, "疼了两天了。"));

        // The thread is opened again from the same list screen, so the follow-up has to come back
        // from stored data and not only from the first thread screen.
        tapText(list, "同房后小腹隐痛是怎么回事？");
        ConsultFreeDetailsActivity again = next(list, ConsultFreeDetailsActivity.class);
        idleUntil(() -> again.userReplies != null && shows(again, "我的追问"));
        tapText(again, "我的追问");
        idleUntil(() -> shows(again, "疼了两天了。"));
    }

    @Test
    public void askingNeedsADepartmentAndALogIn() {
        ConsultFreeActivity ask = open(ConsultFreeActivity.class);
        type(ask, R.id.et_age, "30");
        type(ask, R.id.et_content, "问题");
        tap(ask, R.id.commet);
        assertEquals("科室不能为空", lastToast());

        // Setting the department directly gets past the first gate without the popup; with no
        // logIn() in this test, the next tap meets the log-in gate instead.
        ask.administrative = "2";
        tap(ask, R.id.commet);
        next(ask, UserLoginActivity.class);
        assertTrue(ask.commet.isEnabled());
    }
}
