/*
 * Covers the doctor's visiting-hours and price screen, opened from the doctor's home. Weekday
 * hours are set through a popup with two PickerView wheels, and prices through an input dialog.
 * One day's hours are set in the calendar screen, whose result is handed back by hand. Wheels and
 * grid get raw MotionEvents, with row sizes taken from the view's height. Values must show again
 * when the screen is reopened, and bad input (an end before its start, an empty price) must be
 * refused with a toast and not stored.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorHomeTest;
import com.welnotro.xingduoduo.xjk.widget.PickerView;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The doctor sets a weekday's visiting hours and a consultation price (from the doctor's home). */
public class DoctorDiagnosisActivityTest extends HealthTest {

    /** The doctor's home's 出诊时间与价格: visiting hours and prices. */
    private static DoctorDiagnosisActivity diagnosis(MainActivity home) {
        tap(home, R.id.doctor_diagnosis);
        return next(home, DoctorDiagnosisActivity.class);
    }

    @Test
    public void theDoctorSetsTuesdayHoursAndThePhonePrice() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        DoctorDiagnosisActivity diagnosis = diagnosis(home);
        // Monday's hours showing marks the first load as done before the Tuesday row is tapped.
        idleUntil(() -> "09：00~12：00".equals(text(diagnosis, R.id.monday_time)));

        tap(diagnosis, R.id.teuesday_tv);
        // The wheels' popup is taken as the application's latest popup window in Robolectric.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Start moves 4 rows toward earlier hours and end 5 rows toward later ones; the stored
        // result must read 08：00~17：00.
        drag((PickerView) picker.getContentView().findViewById(R.id.start_time), 4);
        drag((PickerView) picker.getContentView().findViewById(R.id.end_time), -5);
        picker.getContentView().findViewById(R.id.confirm).performClick();
        idleUntil(() -> "设置成功".equals(lastToast()));
        assertEquals("08：00~17：00", text(diagnosis, R.id.teue_time));

        tap(diagnosis, R.id.phone_consult);
        // The phone price shows 50 before the edit, which also marks that tab as loaded.
        idleUntil(() -> "50".equals(text(diagnosis, R.id.money_fifty)));
        tap(diagnosis, R.id.set_money_fifty);
        // The price dialog is the latest dialog shown; its input field gets the new price before
        // OK.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.et_ux_core_input)).setText("66");
        dialog.findViewById(R.id.positive_button).performClick();
        idleUntil(() -> "66".equals(text(diagnosis, R.id.money_fifty)));

        // A fresh screen opened from the same home must load both the Tuesday hours and the new
        // price back.
        DoctorDiagnosisActivity again = diagnosis(home);
        idleUntil(() -> "08：00~17：00".equals(text(again, R.id.teue_time)));
        tap(again, R.id.phone_consult);
        idleUntil(() -> "66".equals(text(again, R.id.money_fifty)));
    }

    @Test
    public void hoursThatRunBackwardsAndAnEmptyPriceAreNotSent() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        DoctorDiagnosisActivity diagnosis = diagnosis(home);
        // Nothing shown here marks the first load, so a fixed idle stands in for it before the
        // tap.
        idle(500);
        tap(diagnosis, R.id.sat_tv);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Start moves 6 rows toward later hours with end left alone, so the range runs backwards;
        // the toast must come and Saturday must stay empty.
        drag((PickerView) picker.getContentView().findViewById(R.id.start_time), -6);
        picker.getContentView().findViewById(R.id.confirm).performClick();
        assertEquals("亲，时间是不能倒流的哦~~", lastToast());
        assertEquals("", text(diagnosis, R.id.sat_time));

        tap(diagnosis, R.id.phone_consult);
        idleUntil(() -> !text(diagnosis, R.id.money_picture).isEmpty());
        tap(diagnosis, R.id.set_money_picture);
        // OK is pressed with the input left empty.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.positive_button).performClick();
        assertEquals("内容不能为空", lastToast());
    }

    @Test
    public void theDoctorSetsTodaysHoursInTheCalendar() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        DoctorDiagnosisActivity diagnosis = diagnosis(home);
        idleUntil(() -> "09：00~12：00".equals(text(diagnosis, R.id.monday_time)));
        tap(diagnosis, R.id.special_set);
        // The start intent is kept so that the calendar's result can be delivered to the diagnosis
        // screen by hand later.
        Intent asked = shadowOf(diagnosis).peekNextStartedActivity();
        DoctorCalendarActivity calendar = next(diagnosis, DoctorCalendarActivity.class);
        // the confirm buttons show once an hour is picked
        assertFalse(calendar.btnSubmit.isShown());
        View today = today(calendar.currentGrid);
        // A down and an up at the centre of today's cell, in grid coordinates and 50 ms apart,
        // make a tap the grid handles as a cell pick.
        long now = SystemClock.uptimeMillis();
        float x = today.getLeft() + today.getWidth() / 2f;
        float y = today.getTop() + today.getHeight() / 2f;
        calendar.currentGrid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.currentGrid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
        // the picked day's number reads on its marked cell
        today = today(calendar.currentGrid);
        // A marked cell's number must not share its background colour, or the number could not be
        // read.
        assertNotEquals(((ColorDrawable) today.getBackground()).getColor(), ((TextView) ((ViewGroup) today).getChildAt(0)).getCurrentTextColor());
        drag(calendar.hourPicker, 3);
        assertTrue(calendar.btnSubmit.isShown());
        assertEquals("确定", calendar.btnSubmit.getText().toString());
        calendar.btnSubmit.performClick();
        idleUntil(() -> "设置成功".equals(lastToast()));
        // Hands the calendar's result code and intent to the diagnosis screen, as a finished
        // activity's result would reach it.
        shadowOf(diagnosis).receiveResult(asked, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        assertTrue(text(diagnosis, R.id.tv_special).endsWith("09：00~12：00"));
    }

    /** The cell of today in the month grid. */
    private static View today(GridView grid) {
        // Each cell's tag holds its Date; comparing yyyyMMdd strings ignores the time of day. A
        // grid without today's cell fails the test.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (new SimpleDateFormat("yyyyMMdd").format((Date) grid.getChildAt(i).getTag()).equals(new SimpleDateFormat("yyyyMMdd").format(new Date()))) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell for today");
    }

    /** Drags the wheel by whole rows (positive: down, to earlier hours), as a finger does. */
    private static void drag(PickerView wheel, int rows) {
        // A row is a fifth of the wheel's height; for a 250 px wheel a row is 50 px, so 4 rows
        // moves the finger from y 100 to 300. The floor of 1 keeps an unmeasured wheel's row above
        // zero.
        float row = Math.max(1, wheel.getHeight()) / 5f;
        long now = SystemClock.uptimeMillis();
        // The finger goes down at (10, 100), moves by the whole distance, and lifts at the same
        // spot, with event times 50 ms apart.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 100 + rows * row, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 100 + rows * row, 0));
    }
}
