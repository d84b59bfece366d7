/*
 * Shows one disease category's introduction as five collapsible sections. initData sets the title
 * and categoryId, loadData requests the details for that id, and the reply reaches the section
 * fields through the callback; onClick handles back and the section heads.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;

/**
 * 疾病介绍: the five sections (overview, symptoms, cause, diagnosis, prevention) of one disease
 * category, given by the "categoryId" extra. Tapping a section head shows or hides its text.
 */
public class DiseaseIntroductionActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.explain_detail)
    TextView explain_detail;
    @Bind(R.id.show_detail)
    TextView show_detail;
    @Bind(R.id.pathogeny_detail)
    TextView pathogeny_detail;
    @Bind(R.id.diagnose_detail)
    TextView diagnose_detail;
    @Bind(R.id.prevent_detail)
    TextView prevent_detail;

    /**
     * loadData sends whatever this holds when it runs; LanjiaoDetailActivity fills it from its
     * entry instead of the extra.
     */
    String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease_introduction;
    }

    @Override
    protected void initData() {
        title.setText("疾病介绍");
        // Null when the extra is missing; it is passed on unchanged.
        categoryId = getIntent().getStringExtra("categoryId");
    }

    @Override
    protected void loadData() {
        // The reply fills the five sections through DiseaseIntroductionDataCallback.
        AppServices.getInstance().getRequestManager().loadDiseaseDetail(context,
                new DiseaseIntroductionDataCallback(this), categoryId);
    }

    /**
     * Every id listed here needs a case in the switch below, or its taps do nothing.
     */
    @OnClick({R.id.back, R.id.explain_title, R.id.show_title, R.id.pathogeny_title, R.id.diagnose_title,
            R.id.prevent_title})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.explain_title:
                toggle(explain_detail);
                break;
            case R.id.show_title:
                toggle(show_detail);
                break;
            case R.id.pathogeny_title:
                toggle(pathogeny_detail);
                break;
            case R.id.diagnose_title:
                toggle(diagnose_detail);
                break;
            case R.id.prevent_title:
                toggle(prevent_detail);
                break;
        }
    }

    private void toggle(TextView detail) {
        // GONE takes the text out of the layout, so the sections below move up; any state other
        // than VISIBLE, INVISIBLE included, turns into VISIBLE.
        detail.setVisibility(detail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
