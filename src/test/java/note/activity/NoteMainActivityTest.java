/*
 * Drives the recording of today's note from NoteMainActivity through the sex choice and the
 * questionnaire in HomeActivity2 to the report. It checks the server's scores, that a second user
 * with the same answers gets the same scores, that a logged-out user is asked to log in, and that
 * the questionnaire refuses an empty foreplay page and a fifth posture.
 */
package note.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import org.junit.Test;

/** Record today's love-life note. */
public class NoteMainActivityTest extends NoteJobs {

    @Test
    public void recordsTodaysNoteAndShowsItsReport() {
        logIn();
        ReportActivity report = recordToday(open(NoteMainActivity.class));
        // 15 minutes, embrace + kiss, two postures, one reaction, cuddling: scored by the server
        assertEquals("爱爱时间：85分", text(report, R.id.time_text_view));
        assertEquals("爱爱前戏：76分", text(report, R.id.foreplay_text_view));
        assertEquals("爱后行为：95分", text(report, R.id.behavior_text_view));
        // The overall score varies, so only its unit is checked.
        assertTrue(text(report, R.id.report_top_synthesize_text).contains("分"));
        // back at the entry, today's note now opens the report instead of the questionnaire
        NoteMainActivity main = open(NoteMainActivity.class);
        tap(main, R.id.note_main_btn);
        next(main, ReportActivity.class);
    }

    @Test
    public void aSecondRecordSendsOnlyItsOwnAnswers() {
        logIn();
        // The first account records and logs out; the second account sends the same answers and
        // must get the same single-record scores, 76 and 75, not scores mixed with the first
        // record's answers.
        recordToday(open(NoteMainActivity.class));
        SessionStore.getInstance().logout();
        logInAsMoon();
        ReportActivity report = recordToday(open(NoteMainActivity.class));
        assertEquals("爱爱前戏：76分", text(report, R.id.foreplay_text_view));
        assertEquals("爱爱姿势：75分", text(report, R.id.posture_text_view));
    }

    @Test
    public void asksToLogInFirst() {
        // Without logIn() the entry button shows loginDialog instead of starting the
        // questionnaire.
        NoteMainActivity main = open(NoteMainActivity.class);
        tap(main, R.id.note_main_btn);
        assertTrue(main.loginDialog.isShowing());
        main.loginDialog.confirmButton.performClick();
        next(main, UserLoginActivity.class);
    }

    @Test
    public void questionnaireKeepsItsLimits() {
        logIn();
        NoteMainActivity main = open(NoteMainActivity.class);
        tap(main, R.id.note_main_btn);
        CheckSexActivity sex = next(main, CheckSexActivity.class);
        // The word "女" is touched, as on a phone, and not clicked through an id.
        touchWord(sex, "女");
        HomeActivity2 home = next(sex, HomeActivity2.class);
        answer(home, R.id.home_wwp);
        answer(home, R.id.wwp);
        // foreplay: the page goes on only once something is chosen
        answer(home, R.id.embrace_wwp);
        answer(home, R.id.embrace_wwp);
        answer(home, R.id.note_img_next);
        // The refused "next" shows the toast and keeps the pager on page 2.
        assertEquals("请最少选择一个选项", lastToast());
        assertEquals(2, home.viewPager.getCurrentItem());
        answer(home, R.id.direct_wwp);
        assertTrue(shows(home, "下一步"));
        answer(home, R.id.note_img_next);
        assertEquals(3, home.viewPager.getCurrentItem());
        // at most four postures
        for (int id : new int[] {R.id.cjs_wwp, R.id.nsw_wwp, R.id.gys_wwp, R.id.hzs_wwp, R.id.hrs_wwp}) {
            answer(home, id);
        }
        assertEquals("亲，最多只能选4个哦~~", lastToast());
        assertEquals(4, home.zishiCount);
        assertEquals(null, home.params.get("zishi5"));
    }
}
