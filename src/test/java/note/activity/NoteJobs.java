package note.activity;

import android.app.Activity;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import note.utils.CacheStore;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

/** Base of the notes job tests: the steps they share, on a phone whose screen shows a whole month. */
@Config(qualifiers = "w360dp-h640dp")
public abstract class NoteJobs extends AppTest {

    @Before
    public void prepareScreens() {
        // The note screens run endless animations: frames only when the tests let time pass.
        ShadowChoreographer.setPaused(true);
        // AppCompat's resources load framework drawables through the system class loader, which under
        // Robolectric holds the plain android-all jar: loading the spinner once through the app's own
        // resources puts the right drawable class into the inflater's cache.
        new ProgressBar(RuntimeEnvironment.getApplication());
        // A phone has its shared storage mounted (the report is shared as a screenshot file there).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The note cache is a process-wide singleton: each test starts with a new app, so a new one.
        try {
            Field instance = CacheStore.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in with the second seeded account (月亮), which has no notes. */
    static void logInAsMoon() {
        UserLoginActivity login = open(UserLoginActivity.class);
        type(login, R.id.et_login_user_name, "13800000002");
        type(login, R.id.et_login_user_psw, PASSWORD);
        tap(login, R.id.btn_login_login);
        idleUntil(() -> SessionStore.getInstance().getUserLevel() != null);
    }

    /** A finger on the shown word (not on a page of the questionnaire: its pager is not drawn here): the button under it takes the tap. */
    static void touchWord(Activity activity, String word) {
        idle(100);
        View window = activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        window.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && word.equals(((TextView) view).getText().toString())) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                float x = at[0] + view.getWidth() / 2f;
                float y = at[1] + view.getHeight() / 2f;
                window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
                idle(1200);
                return;
            }
        }
        throw new AssertionError("no word " + word + " on the screen");
    }

    /** The page of the questionnaire at a position. */
    @SuppressWarnings("unchecked")
    static View page(HomeActivity2 home, int position) {
        try {
            Field views = home.pagerAdapter.getClass().getDeclaredField("views");
            views.setAccessible(true);
            return ((List<View>) views.get(home.pagerAdapter)).get(position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view of the page that the questionnaire shows and lets its animation run. */
    static void answer(HomeActivity2 home, int id) {
        page(home, home.viewPager.getCurrentItem()).findViewById(id).performClick();
        idle(1200);
    }

    /** From the notes entry screen (logged in), records today's note as a man and returns the report that opens. */
    static ReportActivity recordToday(NoteMainActivity main) {
        tap(main, R.id.note_main_btn);
        CheckSexActivity sex = next(main, CheckSexActivity.class);
        tap(sex, R.id.manView);
        HomeActivity2 home = next(sex, HomeActivity2.class);
        answer(home, R.id.hotel_wwp);          // where: hotel
        answer(home, R.id.yes_wwp);            // precautions: yes
        answer(home, R.id.embrace_wwp);        // foreplay: embrace, kiss
        answer(home, R.id.kiss_wwp);
        answer(home, R.id.note_img_next);
        answer(home, R.id.cjs_wwp);            // postures: 1, 2
        answer(home, R.id.nsw_wwp);
        answer(home, R.id.note_img_next);
        answer(home, R.id.areola_wwp);         // response: 2
        answer(home, R.id.note_img_next);
        answer(home, R.id.rpb_fifteen);        // time: 15 minutes
        idleUntil(() -> home.viewPager.getCurrentItem() == 6);
        answer(home, R.id.lignering_wwp);      // afterwards: cuddle
        idleUntil(() -> home.isFinishing());
        return next(home, ReportActivity.class);
    }
}
