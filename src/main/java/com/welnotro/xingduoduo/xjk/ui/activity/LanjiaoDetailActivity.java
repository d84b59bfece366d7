package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.xjk.bean.Lanjiao;

/**
 * Detail of one disease found by the case search: its name as the title and the same five
 * introduction sections, for the entry passed as the Serializable "data" extra.
 */
public class LanjiaoDetailActivity extends DiseaseIntroductionActivity {

    @Override
    protected void initData() {
        Lanjiao.DatasourceEntity entry = (Lanjiao.DatasourceEntity) getIntent().getSerializableExtra("data");
        title.setText(entry.getName());
        categoryId = entry.getId();
    }
}
