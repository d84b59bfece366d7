/*
 * Opens the counselling rooms. It checks that only counsellors are listed and that picking a
 * degree from the popup narrows the list.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertFalse;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;

/** Psychological counselling rooms, filtered by counsellor degree. */
public class PsychologyActivityTest extends HealthTest {

    @Test
    public void listsCounsellorsAndFiltersByDegree() {
        PsychologyActivity rooms = open(PsychologyActivity.class);
        // The degree adapter must exist and hold three degrees before the popup is opened.
        idleUntil(() -> shows(rooms, "张医生") && rooms.degreeAdapter != null && rooms.degreeAdapter.getCount() == 3);
        assertFalse(shows(rooms, "李医生"));

        tap(rooms, R.id.llyt_grade_select);
        tapRow((android.widget.ListView) rooms.degreePopup.getContentView().findViewById(R.id.lv_degree), "一级心理咨询师");
        idleUntil(() -> !shows(rooms, "张医生"));
    }
}
