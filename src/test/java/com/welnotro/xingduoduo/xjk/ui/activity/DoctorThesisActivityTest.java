/*
 * Takes a logged-in doctor from the home tab through the thesis services, the item picker and the
 * commit form, and ends on the toast that confirms the submission. Picking an item goes through
 * the private tick helper. It walks the view tree depth first and clicks a clickable row that
 * contains the text, rather than the check box itself.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorHomeTest;
import org.junit.Test;

/** Thesis service: from the doctor's home, the services, the consultation's items, its text. */
public class DoctorThesisActivityTest extends HealthTest {

    @Test
    public void theDoctorAsksForAThesisConsultation() {
        MainActivity home = FragmentDoctorHomeTest.doctorHome();
        tap(home, R.id.xinli);
        DoctorThesisActivity services = next(home, DoctorThesisActivity.class);
        assertTrue(shows(services, "临床医学类核心期刊"));
        tap(services, R.id.commet);
        DoctorThesisConsultActivity items = next(services, DoctorThesisConsultActivity.class);
        tick(items.llytChineseMagazine, "中医药类核心期刊");
        tap(items, R.id.tv_english);
        // A view is built from the adapter for every position and searched for the text, so only
        // the row that carries it is clicked.
        for (int position = 0; position < items.list.getCount(); position++) {
            tick(items.list.getAdapter().getView(position, null, items.list), "SCI论文翻译");
        }

        tap(items, R.id.tv_next);
        DoctorThesisConsultCommitActivity commit = next(items, DoctorThesisConsultCommitActivity.class);
        // Each ticked item, one from each picker, must be listed on the commit screen together
        // with the 删除 entry.
        assertTrue(lists(commit.listView, "SCI论文翻译") && lists(commit.listView, "中医药类核心期刊") && lists(commit.listView, "删除"));
        type(commit, R.id.et_content, "想在核心期刊发表一篇男科临床论文。");
        tap(commit, R.id.commit);
        idleUntil(() -> "您已成功提交咨询\n工作人员会尽快联系您".equals(lastToast()));
    }

    /** Taps the row that shows the text (its check box follows), as a finger on the row does. */
    private static void tick(View rows, String text) {
        // A group is clicked only when it has its own click listener and holds the text somewhere
        // below it. Once it is clicked its children are not visited, so the outermost matching row
        // wins. Views that are not groups are never clicked.
        if (rows instanceof ViewGroup && rows.hasOnClickListeners() && has(rows, text)) {
            rows.performClick();
        } else if (rows instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) rows).getChildCount(); i++) {
                tick(((ViewGroup) rows).getChildAt(i), text);
            }
        }
    }
}
