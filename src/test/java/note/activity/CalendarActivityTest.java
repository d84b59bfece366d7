/*
 * Drives the notes calendar through Robolectric with the shared steps of NoteJobs. One test logs
 * in, records today's note, wipes the local note cache and opens the calendar from the entry
 * screen: today's cell must get the marked background from the server's data, and a touch on it
 * must open that note's report. The other opens the calendar logged out: today's cell stays plain,
 * the default nickname shows, and the account image leads to login.
 */
package note.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import java.util.Calendar;
import java.util.Date;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The notes calendar: month view and day detail. */
public class CalendarActivityTest extends NoteJobs {

    /** The cell of today in the month shown. */
    private static View today(CalendarActivity calendar) {
        // Only visible cells are tested, and their tag is read only after that check, so each
        // visible cell must carry a Date tag; getDate() is the day of the month, compared with
        // today's.
        GridView grid = calendar.currentGrid;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell.getVisibility() == View.VISIBLE && ((Date) cell.getTag()).getDate() == day) {
                return cell;
            }
        }
        // Fails the test at once rather than returning null, so callers can use the cell directly.
        throw new AssertionError("no cell for today");
    }

    /**
     * A cell counts as marked only when its background was inflated from findreport4_day_round; a
     * null background is checked first.
     */
    private static boolean marked(View cell) {
        return cell.getBackground() != null
                && shadowOf(cell.getBackground()).getCreatedFromResId() == R.drawable.findreport4_day_round;
    }

    /** Taps a cell of the month grid with the finger. */
    private static void touch(GridView grid, View cell) {
        // A real down and up at the cell's centre, in the grid's own coordinates, go through the
        // grid's touch handling rather than the cell's click listener; a cell at left 100 with
        // width 50 is touched at x = 125.
        long now = SystemClock.uptimeMillis();
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void marksTheDaysWithANoteAndOpensTheirReport() {
        logIn();
        recordToday(open(NoteMainActivity.class));
        // a day later the phone's copy of the note has expired: the calendar reads the server
        RuntimeEnvironment.getApplication().getSharedPreferences("note_cache", 0).edit().clear().commit();
        NoteMainActivity main = open(NoteMainActivity.class);
        assertTrue(shows(main, "日历") && shows(main, "返回"));
        tap(main, R.id.calendarButton);
        CalendarActivity calendar = next(main, CalendarActivity.class);
        idle(1000);
        assertTrue(shows(calendar, "返回"));
        // The mark comes only after the server's reply, so the test waits on the cell instead of
        // asserting after a fixed pause.
        idleUntil(() -> marked(today(calendar)));
        assertEquals("星星", text(calendar, R.id.nicknameText));
        touch(calendar.currentGrid, today(calendar));
        // The report starts some time after the touch, so the test waits until an activity has
        // been started.
        idleUntil(() -> shadowOf(calendar).peekNextStartedActivity() != null);
        ReportActivity report = next(calendar, ReportActivity.class);
        // The 85 points are the time score of the note that recordToday() sent earlier, now read
        // back from the server.
        assertEquals("爱爱时间：85分", text(report, R.id.time_text_view));
    }

    @Test
    public void daysWithoutANoteStayPlainAndLoggedOutUsersAreAskedToLogIn() {
        // No logIn() here: the calendar is opened by a logged-out user, whose nickname is the
        // default one.
        CalendarActivity calendar = open(CalendarActivity.class);
        idle(1000);
        assertFalse(marked(today(calendar)));
        assertEquals("撸管大师", text(calendar, R.id.nicknameText));
        tap(calendar, R.id.accountImage);
        next(calendar, UserLoginActivity.class);
    }
}
