/*
 * Drives the doctor search screen through three cases, each starting from the same coordinates. A
 * keyword search narrows the list before a doctor's detail is opened. A department is chosen from
 * a popup list and filters the doctors. A search with no keyword is refused with a toast while the
 * screen stays open.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;

/** Find a doctor: search by keyword, filter by department, open the doctor. */
public class DoctorSearchActivityTest extends HealthTest {

    @Test
    public void searchesByKeywordAndOpensTheDoctor() {
        locateAt(23.13, 113.26);
        DoctorSearchActivity search = open(DoctorSearchActivity.class);
        idleUntil(() -> shows(search, "李医生") && shows(search, "王医生"));

        type(search, R.id.et_search_input_keyword, "月经");
        tap(search, R.id.tv_search);
        // The match is already on screen before the search, so the wait is for the other doctor to
        // leave. Only then has the filtered answer replaced the first list.
        idleUntil(() -> !shows(search, "李医生"));
        assertTrue(shows(search, "王医生"));

        tapRow(search.myListview.getRefreshableView(), "王医生");
        DoctorDetailActivity detail = next(search, DoctorDetailActivity.class);
        idleUntil(() -> shows(detail, "星城妇幼保健院"));
    }

    @Test
    public void filtersByDepartment() {
        locateAt(23.13, 113.26);
        DoctorSearchActivity search = open(DoctorSearchActivity.class);
        // The classify adapter must hold its three departments before the popup is tapped, or the
        // department row would not exist yet.
        idleUntil(() -> search.classifyAdapter.getCount() == 3 && shows(search, "李医生"));
        tap(search, R.id.llyt_classify_select);
        tapRow(search.classifyListView, "心理科");
        idleUntil(() -> shows(search, "张医生") && !shows(search, "李医生"));
        assertEquals("心理科", text(search, R.id.tv_classify));
    }

    @Test
    public void refusesAnEmptySearch() {
        locateAt(23.13, 113.26);
        DoctorSearchActivity search = open(DoctorSearchActivity.class);
        tap(search, R.id.tv_search);
        assertEquals("搜索内容不能为空", lastToast());
        assertFalse(search.isFinishing());
    }
}
