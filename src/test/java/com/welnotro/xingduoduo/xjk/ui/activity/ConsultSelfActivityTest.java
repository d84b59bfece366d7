/*
 * Walks the self-check screens from the health tab. A category tap loads its diseases and marks
 * that row, a disease leads to its detail and introduction, and the search screen filters diseases
 * by a symptom word. Twice a handler is fed a failed reply while page 2 is pending, and the page
 * number must drop back to 1.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.response.DiseaseHandler;
import com.welnotro.xingduoduo.xjk.response.LanjiaoHandler;
import org.junit.Test;

/** Self-check from the health tab: disease categories, a disease and its introduction, search. */
public class ConsultSelfActivityTest extends HealthTest {

    @Test
    public void listsDiseasesAndFindsOneBySymptom() {
        MainActivity main = healthTab();
        tapText(main, "我的咨询");
        ConsultSelfActivity self = next(main, ConsultSelfActivity.class);
        idleUntil(() -> shows(self, "男科疾病") && shows(self, "前列腺炎"));
        tapText(self, "妇科疾病");
        idleUntil(() -> shows(self, "月经不调"));
        // The tapped category is the highlighted row (the pull-to-refresh list has no header row).
        ListView categories = self.myListView.getRefreshableView();
        // Child 1 is the second category row, the one tapped, and child 0 is the first, untapped
        // one; the two colours must differ as asserted.
        assertEquals(self.getResources().getColor(R.color.light_white), background(categories.getChildAt(1)));
        assertEquals(self.getResources().getColor(R.color.light_grey), background(categories.getChildAt(0)));
        tapText(self, "月经不调");
        DiseaseDetailActivity disease = next(self, DiseaseDetailActivity.class);
        // a pull-up for page 2 that fails: the next pull-up asks for page 2 again
        disease.refreshing = false;
        disease.page = 2;
        // The failure is handed to the handler wrapper built on the activity's handler; the idle
        // lets it land before the page is read.
        new DiseaseHandler(disease.handler).onFailure("");
        idle(100);
        assertEquals(1, disease.page);
        tapText(disease, "疾病介绍");
        DiseaseIntroductionActivity introduction = next(disease, DiseaseIntroductionActivity.class);
        idleUntil(() -> shows(introduction, "内分泌失调、精神压力。"));

        // The self-check screen is still open under the disease screens, so its share button is
        // tapped to open the search screen.
        tap(self, R.id.share);
        CaseSearchActivity search = next(self, CaseSearchActivity.class);
        type(search, R.id.caseSearch_content, "经量");
        tap(search, R.id.caseSearch_search);
        CaseSearchResultActivity result = next(search, CaseSearchResultActivity.class);
        idleUntil(() -> shows(result, "月经不调"));
        // A disease from another category must not match the search word.
        assertTrue(!shows(result, "前列腺炎"));
        // a pull-up for page 2 that fails: the next pull-up asks for page 2 again
        result.isRefresh = false;
        result.pageNumber = 2;
        new LanjiaoHandler(result.handler).onFailure("");
        idle(100);
        assertEquals(1, result.pageNumber);
        tapText(result, "月经不调");
        LanjiaoDetailActivity found = next(result, LanjiaoDetailActivity.class);
        idleUntil(() -> shows(found, "周期提前或推迟、经量异常。"));
    }

    /**
     * A row whose background is not a ColorDrawable fails the cast and the test.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }
}
