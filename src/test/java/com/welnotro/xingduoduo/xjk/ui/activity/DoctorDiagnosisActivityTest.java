package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorHomeTest;
import com.welnotro.xingduoduo.xjk.widget.PickerView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J58: the doctor sets a weekday's visiting hours and a consultation price (from the doctor's home). */
public class DoctorDiagnosisActivityTest extends HealthTest {

    @Test
    public void theDoctorSetsTuesdayHoursAndThePhonePrice() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        tap(home, R.id.doctor_diagnosis);
        DoctorDiagnosisActivity diagnosis = next(home, DoctorDiagnosisActivity.class);
        idleUntil(() -> "09：00~12：00".equals(text(diagnosis, R.id.monday_time)));

        tap(diagnosis, R.id.teuesday_tv);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        drag((PickerView) picker.getContentView().findViewById(R.id.start_time), 4);
        drag((PickerView) picker.getContentView().findViewById(R.id.end_time), -5);
        picker.getContentView().findViewById(R.id.confirm).performClick();
        idleUntil(() -> "设置成功".equals(lastToast()));
        assertEquals("08：00~17：00", text(diagnosis, R.id.teue_time));

        tap(diagnosis, R.id.phone_consult);
        idleUntil(() -> "50".equals(text(diagnosis, R.id.money_fifty)));
        tap(diagnosis, R.id.set_money_fifty);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.et_ux_core_input)).setText("66");
        dialog.findViewById(R.id.positive_button).performClick();
        idleUntil(() -> "66".equals(text(diagnosis, R.id.money_fifty)));

        tap(home, R.id.doctor_diagnosis);
        DoctorDiagnosisActivity again = next(home, DoctorDiagnosisActivity.class);
        idleUntil(() -> "08：00~17：00".equals(text(again, R.id.teue_time)));
        tap(again, R.id.phone_consult);
        idleUntil(() -> "66".equals(text(again, R.id.money_fifty)));
    }

    @Test
    public void hoursThatRunBackwardsAndAnEmptyPriceAreNotSent() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        tap(home, R.id.doctor_diagnosis);
        DoctorDiagnosisActivity diagnosis = next(home, DoctorDiagnosisActivity.class);
        idle(500);
        tap(diagnosis, R.id.sat_tv);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        drag((PickerView) picker.getContentView().findViewById(R.id.start_time), -6);
        picker.getContentView().findViewById(R.id.confirm).performClick();
        assertEquals("亲，时间是不能倒流的哦~~", lastToast());
        assertEquals("", text(diagnosis, R.id.sat_time));

        tap(diagnosis, R.id.phone_consult);
        idleUntil(() -> !text(diagnosis, R.id.money_picture).isEmpty());
        tap(diagnosis, R.id.set_money_picture);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.positive_button).performClick();
        assertEquals("内容不能为空", lastToast());
    }

    /** Drags the wheel by whole rows (positive: down, to earlier hours), as a finger does. */
    private static void drag(PickerView wheel, int rows) {
        float row = Math.max(1, wheel.getHeight()) / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 100 + rows * row, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 100 + rows * row, 0));
    }
}
