package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;

/** J52 self-check from the health tab: disease categories, a disease and its introduction, search. */
public class ConsultSelfActivityTest extends HealthTest {

    @Test
    public void listsDiseasesAndFindsOneBySymptom() {
        MainActivity main = healthTab();
        tapText(main, "我的咨询");
        ConsultSelfActivity self = next(main, ConsultSelfActivity.class);
        idleUntil(() -> shows(self, "男科疾病") && shows(self, "前列腺炎"));
        tapText(self, "前列腺炎");
        DiseaseDetailActivity disease = next(self, DiseaseDetailActivity.class);
        tapText(disease, "疾病介绍");
        DiseaseIntroductionActivity introduction = next(disease, DiseaseIntroductionActivity.class);
        idleUntil(() -> shows(introduction, "细菌感染、久坐、饮酒。"));

        tap(self, R.id.share);
        CaseSearchActivity search = next(self, CaseSearchActivity.class);
        type(search, R.id.caseSearch_content, "经量");
        tap(search, R.id.caseSearch_search);
        CaseSearchResultActivity result = next(search, CaseSearchResultActivity.class);
        idleUntil(() -> shows(result, "月经不调"));
        assertTrue(!shows(result, "前列腺炎"));
    }
}
