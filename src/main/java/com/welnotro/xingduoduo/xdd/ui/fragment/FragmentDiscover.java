/*
 * Shows the discover tab: an auto-scrolling ad pager inside a pull-to-refresh scroll view, plus
 * five buttons that open ranking or post-list screens. initView sizes and configures the pager.
 * initData then attaches the adapter, and loadAds fills it from SessionStore's cached ads.
 * ApiClient is asked for ads at start only when no cached value exists. Pull-down always requests
 * them, with the reply going to a DiscoverDataCallback that holds this fragment.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.adapter.ForumBBSAdVPAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSAd;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostsActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumTopBangActivity;

import java.util.ArrayList;

/**
 * 发现
 */
public class FragmentDiscover extends BaseFragment {

    @Bind(R.id.pull_sv)
    PullToRefreshScrollView pullSv;

    @Bind(R.id.vp_ad)
    AutoScrollViewPager vpAd;

    @Bind(R.id.indicator)
    CirclePageIndicator indicator;

    ForumBBSAdVPAdapter adPagerAdapter;

    ActionValue<BBSAd> adActionValue = new ActionValue<>();
    ArrayList<BBSAd> adList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    public static FragmentDiscover newInstance() {
        FragmentDiscover instance = new FragmentDiscover();
        return instance;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        //1. Set the MODE to PULL_FROM_START
        pullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        //设置广告长宽
        int screenWidth = ScreenUtils.getScreenWidth();
        // The banner height is 0.425 of the screen width, truncated to int. A 1080-pixel width
        // gives 459.
        int height = (int) (screenWidth * 0.425);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(screenWidth, height);
        vpAd.setLayoutParams(param);
        vpAd.setInterval(4000L);
        vpAd.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
        vpAd.setAutoScrollDurationFactor(3.0);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter starts with the empty adList and later receives ads through setAds.
        adPagerAdapter = new ForumBBSAdVPAdapter(adList, activity, vpAd);
        vpAd.setAdapter(adPagerAdapter);
        indicator.setViewPager(vpAd);
        vpAd.startAutoScroll();
        // Must run after the adapter is created, because loadAds pushes cached ads into it.
        loadAds();
    }

    @Override
    protected void initListener() {
        super.initListener();
        pullSv.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down reloads only the ads. Pull-up is unused.
                requestAds();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    @Override
    @OnClick({R.id.tv_top_discuss, R.id.tv_top_replay, R.id.tv_top_hot, R.id.tv_top_may_interested, R.id.tv_top_new_post})
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first, then each button opens its screen with a fixed number.
        // tv_top_discuss, tv_top_replay and tv_top_hot open ForumTopBangActivity with 2, 1 and 3.
        // The other two open ForumPostsActivity with 7 and 8.
        switch (v.getId()) {
            case R.id.tv_top_discuss:
                ForumTopBangActivity.start(activity, 2);
                break;
            case R.id.tv_top_replay:
                ForumTopBangActivity.start(activity, 1);
                break;
            case R.id.tv_top_hot:
                ForumTopBangActivity.start(activity, 3);
                break;
            case R.id.tv_top_may_interested:
                ForumPostsActivity.start(activity, 7);
                break;
            case R.id.tv_top_new_post:
                ForumPostsActivity.start(activity, 8);
                break;
            default:
                break;
        }
    }

    private void loadAds() {
        // A null from SessionStore means nothing is cached and triggers a request. A cached value
        // whose list is null or empty leaves the pager as it is and requests nothing until the
        // user pulls down.
        adActionValue = SessionStore.getInstance().getBbsAd();
        if (adActionValue != null) {
            adList = adActionValue.getDatasource();
            if (adList != null && !adList.isEmpty()) {
                adPagerAdapter.setAds(adList);
                adPagerAdapter.notifyDataSetChanged();
                vpAd.startAutoScroll();
            }
        } else {
            requestAds();
        }
    }

    /**
     * 获取轮播广告
     */
    final void requestAds() {
        // No loading indicator is shown for this request.
        ApiClient.getInstance().getCarouselAdverts(activity, new DiscoverDataCallback(this));
    }
}
