/*
 * Shows a swipeable guide of five images with a dot indicator, then moves on to the main screen
 * when the enter button is pressed, recording that the first start is over.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {


    @Bind(R.id.viewpager_welcome)
    JazzyViewPager viewPager;
    @Bind(R.id.indicator)
    CirclePageIndicator indicator;

    @Bind(R.id.enter_btn)
    UIButton btnEnter;

    private PagerAdapter pagerAdapter;
    int[] guideImages = new int[]{R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4, R.drawable.guide_5};

    @Override
    protected int getLayoutId() {
        return R.layout.act_welcome;
    }

    @Override
    protected void initViews() {
        super.initViews();

        pagerAdapter = new WelcomePagerAdapter(this, guideImages, this, viewPager);
        viewPager.setAdapter(pagerAdapter);
        // The indicator is attached to the pager, and the page change listener is set on the
        // indicator rather than on the pager.
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new WelcomePageChangeListener(this));
    }

    @Override
    @OnClick({R.id.enter_btn})
    public void onClick(View v) {
        // The base class handles the click first.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.enter_btn:
                // first_start is stored as false before MainActivity starts; finish then removes
                // this screen so Back does not return to the guide.
                ConfigUtils.putBoolean("first_start", false);
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

}
