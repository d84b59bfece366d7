package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J52 self-check: disease categories, a disease, search. */
public class ConsultSelfActivityTest extends HealthTest {

    @Test
    public void listsDiseasesAndFindsOneBySymptom() {
        ConsultSelfActivity self = open(ConsultSelfActivity.class);
        idleUntil(() -> shows(self, "男科疾病") && shows(self, "前列腺炎"));

        Intent search = new Intent(RuntimeEnvironment.getApplication(), CaseSearchResultActivity.class);
        search.putExtra("search", "经量");
        CaseSearchResultActivity result = open(search, CaseSearchResultActivity.class);
        idleUntil(() -> shows(result, "月经不调"));
        assertTrue(!shows(result, "前列腺炎"));
    }
}
