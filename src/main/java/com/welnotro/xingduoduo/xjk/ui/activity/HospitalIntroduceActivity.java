/*
 * Shows a hospital introduction: initData reads the text and logo URL passed as "introduce" and
 * "headimgurl", and initViews puts them into the bound views, so initData must run first. Only the
 * back view reacts to clicks.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.imageview.AutoAdjustHeightImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;

/**
 * 医院介绍
 */
public class HospitalIntroduceActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.hospital_logo)
    AutoAdjustHeightImageView hospitalLogo;
    @Bind(R.id.content)
    TextView content;

    private String introduce;
    private String headImageUrl;

    @Override
    protected void initData() {
        context = this;
        title.setText("医院详情");
        introduce = getIntent().getStringExtra("introduce");
        headImageUrl = getIntent().getStringExtra("headimgurl");
    }

    @Override
    protected void initViews() {
        ImageLoaderUtils.displayAlternate(headImageUrl, hospitalLogo);
        // A missing "introduce" extra gives null, which the TextView shows as empty text.
        content.setText(introduce);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_introduce;
    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
