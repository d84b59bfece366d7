/*
 * Feeds refused replies straight into two fragments of the doctor's diagnosis screen. It checks
 * that the refused save shows no toast and that an empty price answer leaves the shown price as it
 * was. The helper finds each fragment in the activity's fragment manager by class, and fails with
 * the class name when none matches.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorDiagnosisActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The doctor's visiting hours and prices (J58): a refused save, and a price list without prices. */
public class DoctorVisitRepliesTest extends HealthTest {

    @Test
    public void aRefusedSaveIsNotReportedAndAnEmptyPriceListChangesNothing() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        tap(home, R.id.doctor_diagnosis);
        DoctorDiagnosisActivity diagnosis = next(home, DoctorDiagnosisActivity.class);
        tap(diagnosis, R.id.phone_consult);
        // A non-empty picture price shows the price fragment has loaded once, so that value can
        // serve as the value before.
        idleUntil(() -> !text(diagnosis, R.id.money_picture).isEmpty());

        // Toasts from loading are cleared, so lastToast stays null unless the refused save makes
        // one.
        ShadowToast.reset();
        fragment(diagnosis, FragmentDoctorVisitTime.class).callback
                .onSuccess("{\"success\":false,\"message\":\"结束时间不能早于开始时间\"}");
        assertNull(lastToast());

        String price = text(diagnosis, R.id.money_picture);
        new com.welnotro.xingduoduo.xjk.response.VisitMoneyHandler(
                fragment(diagnosis, FragmentDoctorVisitMoney.class).handler).onSuccess("{\"success\":false}");
        // idle(100) lets the handler's message be handled before the price is compared again.
        idle(100);
        assertEquals(price, text(diagnosis, R.id.money_picture));
    }

    private static <T extends Fragment> T fragment(DoctorDiagnosisActivity diagnosis, Class<T> type) {
        for (Fragment fragment : diagnosis.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
