/*
 * Drives the report that opens after recordToday(): its buttons, the analysis screen with its
 * content and advice tabs, the share menu that posts the report to the forum, and the overall
 * advice popup. It also checks that a day without a note only gives a failure toast.
 */
package note.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostPublishActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The note report and its analysis, shared to the forum. */
public class ReportActivityTest extends NoteJobs {

    @Test
    public void readsTheAnalysisAndPostsTheReportToTheForum() {
        logIn();
        ReportActivity report = recordToday(open(NoteMainActivity.class));
        assertTrue(shows(report, "返回") && shows(report, "首页") && shows(report, "泡吧") && shows(report, "分享") && shows(report, "建议"));
        // Tapping a score opens its analysis; the content view shows the analysis first, then the
        // advice once adviceTab is tapped.
        tap(report, R.id.foreplay_text_view);
        AnalysisActivity analysis = next(report, AnalysisActivity.class);
        assertEquals("前戏有一定投入，对方能感受到你的用心。", text(analysis, R.id.content));
        tap(analysis, R.id.adviceTab);
        assertEquals("试着多花几分钟在爱抚上，效果会更好。", text(analysis, R.id.content));
        assertEquals("星星", text(analysis, R.id.nameText));
        assertTrue(shows(analysis, "返回"));

        idle(100); // a frame lays the report out: the shared screenshot is drawn from it
        tap(report, R.id.report_share_button);
        // The share menu and the advice are popups, read through the application's shadow as the
        // latest PopupWindow shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.post_share_button).performClick();
        ForumPostPublishActivity publish = next(report, ForumPostPublishActivity.class);
        String title = text(report, R.id.share_text_view);
        // Only the title's fixed start and end are checked, since the percentage between them
        // varies; the forum screen must receive this same title.
        assertTrue(title.startsWith("鸡拜大中华地区") && title.endsWith("% 男淫"));
        assertEquals(title, ((TextView) publish.findViewById(R.id.et_title)).getText().toString());
        // the report's board (19) takes the post
        ((TextView) publish.findViewById(R.id.et_content)).setText("今天的性福报告");
        publish.findViewById(R.id.btn_common_right).performClick();
        // The publish screen finishing is the sign that the post was accepted.
        idleUntil(() -> publish.isFinishing());
    }

    @Test
    public void showsTheOverallAdvice() {
        logIn();
        ReportActivity report = recordToday(open(NoteMainActivity.class));
        tap(report, R.id.advice_button);
        PopupWindow advice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("整体表现良好，注意从对方的反应里找到可以改进的地方。",
                ((TextView) advice.getContentView().findViewById(R.id.advice_text_view)).getText().toString());
    }

    @Test
    public void saysSoWhenTheDayHasNoNote() {
        // The second account has no notes, so opening the report directly for today ends in the
        // failure toast.
        logInAsMoon();
        open(ReportActivity.class);
        idleUntil(() -> "请求失败，请检查网络后重试~~".equals(lastToast()));
    }
}
