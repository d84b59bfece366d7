/*
 * Runs the home screen. It sizes every tile from the screen width and fills the banner pager, the
 * image tiles and the post grid, first from values cached in SessionStore and then from network
 * requests. Each tile position in adGridList is fixed, and loadIconImages and onClick use the same
 * index, so tile i both shows and opens Ad i; the opened screen depends on the Ad's category.
 * Remote config supplies four section titles and whether cmd3Container is shown. All callbacks
 * share one handler, and a pull from the top repeats requestHomeData.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.CountdownView;
import com.prirara.cube.widget.OnCountdownEndListener;
import com.prirara.cube.widget.UnScrollGridView;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.imageview.UIImageViewBorder;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager.TransitionEffect;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.adapter.BbsPostAdapter;
import com.welnotro.xingduoduo.xdd.adapter.CenterADVPAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.AdAltCallback;
import com.welnotro.xingduoduo.xdd.callback.AdCallback;
import com.welnotro.xingduoduo.xdd.callback.CategoryModeAltCallback;
import com.welnotro.xingduoduo.xdd.callback.TopForumCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;
import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.model.CategoryMode;
import com.welnotro.xingduoduo.xdd.ui.activity.CategoryActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.DuobiCenterActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsBrandActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsCategoryActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsClassifyActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsLimitBuyActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SearchActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.Theme212Activity;
import com.welnotro.xingduoduo.xdd.ui.activity.ThemeHostActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ThemeNormalActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.WebActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import note.activity.NoteMainActivity;

public class FragmentCenter extends BaseFragment {
    @Bind(R.id.cmd0_vp_1) AutoScrollViewPager cmd0Vp1;
    @Bind(R.id.cmd0_ind1) LinearLayout cmd0Ind1;
    @Bind(R.id.cmd1_iv1) ImageView cmd1Iv1;
    @Bind(R.id.cmd1_iv2) ImageView cmd1Iv2;
    @Bind(R.id.cmd1_iv3) ImageView cmd1Iv3;
    @Bind(R.id.cmd1_iv4) ImageView cmd1Iv4;
    @Bind(R.id.cmd1_iv5) ImageView cmd1Iv5;
    @Bind(R.id.cmd1_iv6) ImageView cmd1Iv6;
    @Bind(R.id.cmd1_iv7) ImageView cmd1Iv7;
    @Bind(R.id.cmd2_iv1) UIImageViewBorder cmd2Iv1;
    @Bind(R.id.cmd2_iv2) UIImageViewBorder cmd2Iv2;
    @Bind(R.id.cmd3_iv1) ImageView cmd3Iv1;
    @Bind(R.id.cmd4_tv_title) TextView cmd4TvTitle;
    @Bind(R.id.cmd4_iv1) UIImageViewBorder cmd4Iv1;
    @Bind(R.id.cmd4_iv2) UIImageViewBorder cmd4Iv2;
    @Bind(R.id.cmd4_iv3) UIImageViewBorder cmd4Iv3;
    @Bind(R.id.cmd4_iv4) UIImageViewBorder cmd4Iv4;
    @Bind(R.id.cmd5_iv1) UIImageViewBorder cmd5Iv1;
    @Bind(R.id.cmd6_tv_title) TextView cmd6TvTitle;
    @Bind(R.id.cmd6_iv1) UIImageViewBorder cmd6Iv1;
    @Bind(R.id.cmd6_iv2) UIImageViewBorder cmd6Iv2;
    @Bind(R.id.cmd6_iv3) UIImageViewBorder cmd6Iv3;
    @Bind(R.id.cmd6_iv4) UIImageViewBorder cmd6Iv4;
    @Bind(R.id.cmd6_iv5) UIImageViewBorder cmd6Iv5;
    @Bind(R.id.cmd7_iv1) UIImageViewBorder cmd7Iv1;
    @Bind(R.id.cmd8_tv_title) TextView cmd8TvTitle;
    @Bind(R.id.cmd8_iv1) UIImageViewBorder cmd8Iv1;
    @Bind(R.id.cmd8_iv2) UIImageViewBorder cmd8Iv2;
    @Bind(R.id.cmd8_iv3) UIImageViewBorder cmd8Iv3;
    @Bind(R.id.cmd8_iv4) UIImageViewBorder cmd8Iv4;
    @Bind(R.id.cmd8_iv5) UIImageViewBorder cmd8Iv5;
    @Bind(R.id.cmd9_iv1) UIImageViewBorder cmd9Iv1;
    @Bind(R.id.cmd10_tv_title) TextView cmd10TvTitle;
    @Bind(R.id.cmd10_iv1) UIImageViewBorder cmd10Iv1;
    @Bind(R.id.cmd10_iv2) UIImageViewBorder cmd10Iv2;
    @Bind(R.id.cmd10_iv3) UIImageViewBorder cmd10Iv3;
    @Bind(R.id.cmd10_iv4) UIImageViewBorder cmd10Iv4;
    @Bind(R.id.cmd11_iv1) UIImageViewBorder cmd11Iv1;
    @Bind(R.id.cmd11_iv2) UIImageViewBorder cmd11Iv2;
    @Bind(R.id.cmd11_iv3) UIImageViewBorder cmd11Iv3;
    @Bind(R.id.cmd12_iv1) UIImageViewBorder cmd12Iv1;
    @Bind(R.id.cut1_iv1) UIImageViewBorder cmd13Iv1;
    @Bind(R.id.cut1_iv2) UIImageViewBorder cmd13Iv2;
    @Bind(R.id.cut1_iv3) UIImageViewBorder cmd13Iv3;
    @Bind(R.id.cut1_iv4) UIImageViewBorder cmd13Iv4;
    @Bind(R.id.cut1_iv5) UIImageViewBorder cmd13Iv5;
    @Bind(R.id.cut1_iv6) UIImageViewBorder cmd13Iv6;
    @Bind(R.id.cmd3_container) LinearLayout cmd3Container;
    @Bind(R.id.cmd_goddess_gv) UnScrollGridView cmdGoddessGv;
    @Bind(R.id.cmd_goddess_container) LinearLayout cmdGoddessContainer;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.pull_sv) PullToRefreshScrollView pullSv;
    @Bind(R.id.cmd2_counddown) CountdownView cmd2Counddown;
    @Bind(R.id.tv_countdown) TextView tv_countdown;
    @Bind(R.id.tv_more_activity) TextView tv_more_activity;
    @Bind(R.id.tv_more_cmd_4_tv_title) TextView tv_more_cmd_4_tv_title;
    @Bind(R.id.tv_more_cmd_6_tv_title) TextView tv_more_cmd_6_tv_title;
    @Bind(R.id.tv_more_cmd_8_tv_title) TextView tv_more_cmd_8_tv_title;
    @Bind(R.id.tv_more_cmd_10_tv_title) TextView tv_more_cmd_10_tv_title;
    @Bind(R.id.cmd_goddess_btn_more) TextView cmd_goddess_btn_more;
    /**
     * Set in onAttach. It is later used as the Context for config reads and API calls, and for
     * selectTab.
     */
    MainActivity activity;
    /**
     * One instance each, shared by every indicator dot: setupBanner hands the same object to each
     * dot it creates rather than making one per dot.
     */
    ColorDrawable unselectedIndicatorDrawable;
    ColorDrawable selectedIndicatorDrawable;
    /**
     * Read only by openCategory, which treats null as no categories loaded.
     */
    CategoryMode category;
    private CenterADVPAdapter adPagerAdapter;
    /**
     * Rebuilt on each setupBanner call with one dot per banner Ad; dot i stands for banner item i.
     */
    CircleImageView[] indicatorViews;
    private BbsPostAdapter goddessAdapter;

    /**
     * loadCachedAds replaces this with whatever SessionStore returns. A null there leaves the
     * value null while adBannerList keeps its earlier contents, and the same holds for the grid
     * and forum pairs below.
     */
    ActionValue<Ad> adBannerValue = new ActionValue();
    ArrayList<Ad> adBannerList = new ArrayList();

    ActionValue<Ad> adGridValue = new ActionValue();
    /**
     * Read by position: loadIconImages draws entries 0 to 33 and onClick looks up 0 to 39. A
     * shorter list only fails the lookups past its end, and both methods catch that.
     */
    ArrayList<Ad> adGridList = new ArrayList();

    ActionValue<BBSPost> forumValue = new ActionValue();
    ArrayList<BBSPost> forumList = new ArrayList();

    /**
     * updateTitles reads indexes 0 to 3, so this array must keep at least four entries. initData
     * only swaps in a config array of exactly four.
     */
    private String[] titles = {"全球套套","男女用具","情趣服饰","调情用品"};
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at attach time if the host is not a MainActivity, rather than later when
        // handleAdClick calls selectTab.
        this.activity = (MainActivity) context;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_center;
    }
    @Override
    protected void initData() {
        String home_titles = OnlineConfigAgent.getInstance().getConfigParams(activity,"v4_titles");
        if(home_titles.length()>0){
            // The limit of 4 keeps extra commas inside the last title, so "a,b,c,d,e" gives "a",
            // "b", "c" and "d,e". Fewer than four parts leave the defaults in place, because
            // updateTitles needs four entries.
            String[] parts = home_titles.split(",",4);
            if (parts.length == 4) {
                titles = parts;
            }
        }
        // setupBanner gives these two drawables to the dots it creates, so they must exist before
        // a banner is set up.
        selectedIndicatorDrawable = new ColorDrawable(ContextCompat.getColor(mContext, R.color.white));
        unselectedIndicatorDrawable = new ColorDrawable(ContextCompat.getColor(mContext, R.color.white_grey));
    }
    @Override
    protected  void initView(View view){
        // Only the top pull is enabled, and that is the one mode the refresh listener in
        // initListeners acts on.
        pullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        applyLayoutParams();
    }
    /**
        对各个图片尺寸进行自适应
     */
    private void  applyLayoutParams(){
        int device_width = ScreenUtils.getScreenWidth();
        // The title keeps a 184:76 width-to-height ratio at a fixed 30dp height. If dp2px gives 90
        // px, the width is 90*184/76f = 217.9, truncated to 217.
        int tvHeight = ScreenUtils.dp2px(activity, 30);
        int tvWidth = (int) (tvHeight*184 / 76f);
        // RelativeLayout and LinearLayout params are chosen view by view. Each must match the
        // class of that view's parent in fragment_center, or layout fails with a cast exception.
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(tvWidth,tvHeight);
        tvTitle.setLayoutParams(tvParams);

        // Every size is a fixed fraction of the screen width, so the tiles keep their proportions
        // on any device. Each cast truncates: for example, a width of 1080 gives cmd_1_wh = 1040.
        int cmd10_s1_4 = (int) (device_width*0.35185185f);
        int cmd10_s1_1 = (int) (device_width*0.32037038f);
        int cmd_1_wh = (int) (device_width*0.962963f);
        int cmd_2_wh = (int) (device_width * 0.4185185f);
        // A quarter of the screen width: 270 px at width 1080.
        int cmd1Iv_wh = (int) (ScreenUtils.getScreenWidth() / 4f);

        // The banner's height follows its width: (int)(1080*0.425f) = 459 at width 1080.
        RelativeLayout.LayoutParams cmd0Vp1Params = new RelativeLayout.LayoutParams(device_width,(int) (device_width * 0.425f));

        LinearLayout.LayoutParams cmd1Iv0Params = new LinearLayout.LayoutParams(cmd1Iv_wh,cmd1Iv_wh,1);
        // cmd1Iv6 gets twice the base width plus a tenth of 1dp in pixels, with weight 2 against
        // weight 1 for its neighbours. At width 1080, with 1dp under 10 px, the tenth truncates
        // away and the width is 540.
        LinearLayout.LayoutParams cmd1Iv1Params = new LinearLayout.LayoutParams((int) (cmd1Iv_wh*2+ScreenUtils.dp2px(mContext,1)/10f),cmd1Iv_wh,2);

        LinearLayout.LayoutParams cmd1_1_params = new LinearLayout.LayoutParams(cmd_1_wh,(int) (device_width*0.58666664f));
        LinearLayout.LayoutParams cmd1_2_params = new LinearLayout.LayoutParams((int) (device_width*0.4722222f), (int) (device_width*0.30555555f),1);

        RelativeLayout.LayoutParams cmd2_1_params_2 = new RelativeLayout.LayoutParams( device_width, (int) (device_width*0.32407406f));
        LinearLayout.LayoutParams cmd2_1_params_3 = new LinearLayout.LayoutParams( cmd10_s1_1, (int) (0.7407407f*device_width));
        LinearLayout.LayoutParams cmd2_2_params_1 = new LinearLayout.LayoutParams((int) (0.6425926f*device_width),cmd_2_wh);

        LinearLayout.LayoutParams cmd1_3_params = new LinearLayout.LayoutParams( cmd_1_wh, cmd10_s1_4,1);

        LinearLayout.LayoutParams cmd2_2_params_1_1_2 = new LinearLayout.LayoutParams( cmd_1_wh, (int) (device_width*0.587037f),1);
        LinearLayout.LayoutParams cmd2_2_params_1_1_3 = new LinearLayout.LayoutParams( cmd10_s1_1, cmd_2_wh);
        LinearLayout.LayoutParams cmd10_s1_2 = new LinearLayout.LayoutParams((int) (device_width*0.43888888f), (int) (device_width*0.16666667f),1);
        LinearLayout.LayoutParams cmd10_s1_3 = new LinearLayout.LayoutParams(cmd10_s1_1, cmd10_s1_1);

        cmd0Vp1.setLayoutParams(cmd0Vp1Params);
        cmd0Vp1.setInterval(4000);
        cmd0Vp1.setTransitionEffect(TransitionEffect.Tablet);
        cmd0Vp1.setAutoScrollDurationFactor(3);

        // One params object is shared by several views here and below. Changing a field on a
        // shared object later would resize every view that uses it.
        cmd1Iv1.setLayoutParams(cmd1Iv0Params);
        cmd1Iv2.setLayoutParams(cmd1Iv0Params);
        cmd1Iv3.setLayoutParams(cmd1Iv0Params);
        cmd1Iv4.setLayoutParams(cmd1Iv0Params);
        cmd1Iv5.setLayoutParams(cmd1Iv0Params);
        cmd1Iv6.setLayoutParams(cmd1Iv1Params);
        cmd1Iv7.setLayoutParams(cmd1Iv0Params);

        cmd2Iv1.setLayoutParams(cmd2_1_params_2);
        cmd2Iv2.setLayoutParams(cmd1_1_params);

        cmd3Iv1.setLayoutParams(cmd2_2_params_1_1_2);
        cmd4Iv1.setLayoutParams(cmd2_1_params_3);
        cmd4Iv2.setLayoutParams(cmd2_2_params_1);
        cmd4Iv3.setLayoutParams(cmd10_s1_3);
        cmd4Iv4.setLayoutParams(cmd10_s1_3);
        cmd5Iv1.setLayoutParams(cmd1_3_params);
        cmd6Iv1.setLayoutParams(cmd2_2_params_1);
        cmd6Iv2.setLayoutParams(cmd2_2_params_1_1_3);
        cmd6Iv3.setLayoutParams(cmd10_s1_3);
        cmd6Iv4.setLayoutParams(cmd10_s1_3);
        cmd6Iv5.setLayoutParams(cmd10_s1_3);
        cmd7Iv1.setLayoutParams(cmd1_3_params);
        cmd8Iv1.setLayoutParams(cmd2_2_params_1);
        cmd8Iv2.setLayoutParams(cmd2_2_params_1_1_3);
        cmd8Iv3.setLayoutParams(cmd10_s1_3);
        cmd8Iv4.setLayoutParams(cmd10_s1_3);
        cmd8Iv5.setLayoutParams(cmd10_s1_3);
        cmd9Iv1.setLayoutParams(cmd1_3_params);
        cmd10Iv1.setLayoutParams(cmd2_1_params_3);
        cmd10Iv2.setLayoutParams(cmd2_2_params_1);
        cmd10Iv3.setLayoutParams(cmd10_s1_3);
        cmd10Iv4.setLayoutParams(cmd10_s1_3);
        cmd11Iv1.setLayoutParams(cmd10_s1_3);
        cmd11Iv2.setLayoutParams(cmd10_s1_3);
        cmd11Iv3.setLayoutParams(cmd10_s1_3);
        cmd12Iv1.setLayoutParams(cmd1_3_params);

        cmd13Iv1.setLayoutParams(cmd10_s1_2);
        cmd13Iv2.setLayoutParams(cmd10_s1_2);
        cmd13Iv3.setLayoutParams(cmd10_s1_2);
        cmd13Iv4.setLayoutParams(cmd10_s1_2);
        cmd13Iv5.setLayoutParams(cmd10_s1_2);
        cmd13Iv6.setLayoutParams(cmd10_s1_2);
    }

    private void updateContainerVisibility() {
        // An exact, case-sensitive comparison with ON; any other config value hides the container.
        if (OnlineConfigAgent.getInstance().getConfigParams(activity,"v43_model").equals("ON")) {
            cmd3Container.setVisibility(View.VISIBLE);
        } else {
            cmd3Container.setVisibility(View.GONE);
        }
    }
    private void updateTitles() {
        cmd4TvTitle.setText(titles[0]);
        cmd6TvTitle.setText(titles[1]);
        cmd8TvTitle.setText(titles[2]);
        cmd10TvTitle.setText(titles[3]);
    }
    @Override
    protected void loadAll() {
        // Order matters here. Visibility and titles come from config first, then cached content is
        // drawn synchronously so the screen is filled before any request is even sent, and only
        // then do the requests go out.
        super.loadAll();
        updateContainerVisibility();
        updateTitles();
        loadCachedAds();
        requestHomeData();
        requestCategories();
    }
    @Override
    public void onResume() {
        // Reapplies the two config-driven settings on every return to the fragment, so a change in
        // those config values shows without a reload.
        super.onResume();
        updateContainerVisibility();
        updateTitles();
    }
    final void  requestHomeData(){
        // All four requests share handler. A top pull calls only this method, so requestCategories
        // runs once per loadAll and not on refresh.
        ApiClient.getInstance().getIndexUi(activity,new AdCallback(handler),"1");
        ApiClient.getInstance().getIndexUi(activity,new AdAltCallback(handler),"33");
        ApiClient.getInstance().getForumTopics(activity,new TopForumCallback(handler),"/new/appTopForumList.jhtml?","22",1,10);
        ApiClient.getInstance().getGoodsCategory(mContext, new CategoryModeAltCallback(handler));
    }
    @Override
    protected void initListeners() {
        this.pullSv.setOnRefreshListener(new OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                switch (refreshView.getCurrentMode()) {
                    case PULL_FROM_START:
                        requestHomeData();
                        break;
                    default:
                        break;
                }
            }
        });
        this.cmdGoddessGv.setOnItemClickListener(new CenterGoddessItemClickListener(this));
        this.cmd0Vp1.addOnPageChangeListener(new CenterPageChangeListener(this));
        // setOnClickListener replaces any listener already on a view: these labels take this one in
        // place of the binder's. tv_more_activity keeps the binder's onClick.
        CenterClickListener bs = new CenterClickListener(this);
        this.tv_more_cmd_4_tv_title.setOnClickListener(bs);
        this.tv_more_cmd_6_tv_title.setOnClickListener(bs);
        this.tv_more_cmd_8_tv_title.setOnClickListener(bs);
        this.tv_more_cmd_10_tv_title.setOnClickListener(bs);
        this.cmd_goddess_btn_more.setOnClickListener(bs);
    }
    private void loadCachedAds() {
        // Each cached pair is handled on its own. A null from SessionStore skips only that
        // section, leaving its views and list as they were. A non-null value replaces both the
        // value and its list before the section is drawn.
        adBannerValue = SessionStore.getInstance().getCenterAd();
        if (adBannerValue != null) {
            adBannerList = adBannerValue.getDatasource();
            setupBanner(adBannerList);
        }
        adGridValue = SessionStore.getInstance().getCenterGoods();
        if (adGridValue != null) {
            adGridList = adGridValue.getDatasource();
            loadIconImages(adGridList);
        }
        forumValue = SessionStore.getInstance().getGoddessGuide();
        if (forumValue != null) {
            forumList = forumValue.getDatasource();
            setupGoddessGrid();
        }
    }
    final void setupBanner(ArrayList<Ad> mData) {
        // A new adapter replaces the old one on every call, so a refresh redraws the pager from
        // mData alone.
        adPagerAdapter = new CenterADVPAdapter(mData,activity,cmd0Vp1);
        this.cmd0Vp1.setAdapter(adPagerAdapter);
        LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext,6), ScreenUtils.dp2px(mContext,6));
        // The dots are 6dp square, but the margins are 10 raw pixels, so the spacing between dots
        // varies with screen density.
        iparams.setMargins(10,10,10,10);
        // Sized from mData, so an empty list yields no dots. The array is replaced on each call,
        // and its index i is the dot for item i.
        indicatorViews = new CircleImageView[mData.size()];
        // Clearing first keeps repeated calls from adding a second set of dots after the old ones.
        this.cmd0Ind1.removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            indicatorViews[i] = new CircleImageView(mContext);
            indicatorViews[i].setLayoutParams(iparams);
            indicatorViews[i].setImageDrawable(unselectedIndicatorDrawable);
            // Every dot starts unselected, then dot 0 is switched to selected. With 3 ads, the
            // strip shows one selected dot followed by two unselected ones.
            if (i == 0) {
                indicatorViews[i].setImageDrawable(selectedIndicatorDrawable);
            }
            cmd0Ind1.addView(indicatorViews[i]);
        }
        // Auto-scroll starts on every call, even when mData is empty.
        cmd0Vp1.startAutoScroll();
    }
    final void loadIconImages(ArrayList<Ad> serverData) {
        // A fixed index-to-view mapping that onClick repeats, so tile i shows and opens the same
        // Ad. If the list is short, get throws at the first missing index and the catch ends the
        // method. With 20 entries, for example, indexes 0 to 19 load through cmd7Iv1 and the
        // remaining tiles keep their earlier images.
        try {
            ImageLoaderUtils.displayImage(serverData.get(0).getCommonLogoPath(), cmd1Iv1);
            ImageLoaderUtils.displayImage(serverData.get(1).getCommonLogoPath(), cmd1Iv2);
            ImageLoaderUtils.displayImage(serverData.get(2).getCommonLogoPath(), cmd1Iv3);
            ImageLoaderUtils.displayImage(serverData.get(3).getCommonLogoPath(), cmd1Iv4);
            ImageLoaderUtils.displayImage(serverData.get(4).getCommonLogoPath(), cmd1Iv5);
            ImageLoaderUtils.displayImage(serverData.get(5).getCommonLogoPath(), cmd1Iv6);
            ImageLoaderUtils.displayImage(serverData.get(6).getCommonLogoPath(), cmd1Iv7);
            ImageLoaderUtils.displayImage(serverData.get(7).getCommonLogoPath(), cmd2Iv1);
            ImageLoaderUtils.displayImage(serverData.get(8).getCommonLogoPath(), cmd2Iv2);
            ImageLoaderUtils.displayImage(serverData.get(9).getCommonLogoPath(), cmd4Iv1);
            ImageLoaderUtils.displayImage(serverData.get(10).getCommonLogoPath(), cmd4Iv2);
            ImageLoaderUtils.displayImage(serverData.get(11).getCommonLogoPath(), cmd4Iv3);
            ImageLoaderUtils.displayImage(serverData.get(12).getCommonLogoPath(), cmd4Iv4);
            ImageLoaderUtils.displayImage(serverData.get(13).getCommonLogoPath(), cmd5Iv1);
            ImageLoaderUtils.displayImage(serverData.get(14).getCommonLogoPath(), cmd6Iv1);
            ImageLoaderUtils.displayImage(serverData.get(15).getCommonLogoPath(), cmd6Iv2);
            ImageLoaderUtils.displayImage(serverData.get(16).getCommonLogoPath(), cmd6Iv3);
            ImageLoaderUtils.displayImage(serverData.get(17).getCommonLogoPath(), cmd6Iv4);
            ImageLoaderUtils.displayImage(serverData.get(18).getCommonLogoPath(), cmd6Iv5);
            ImageLoaderUtils.displayImage(serverData.get(19).getCommonLogoPath(), cmd7Iv1);
            ImageLoaderUtils.displayImage(serverData.get(20).getCommonLogoPath(), cmd8Iv1);
            ImageLoaderUtils.displayImage(serverData.get(21).getCommonLogoPath(), cmd8Iv2);
            ImageLoaderUtils.displayImage(serverData.get(22).getCommonLogoPath(), cmd8Iv3);
            ImageLoaderUtils.displayImage(serverData.get(23).getCommonLogoPath(), cmd8Iv4);
            ImageLoaderUtils.displayImage(serverData.get(24).getCommonLogoPath(), cmd8Iv5);
            ImageLoaderUtils.displayImage(serverData.get(25).getCommonLogoPath(), cmd9Iv1);
            ImageLoaderUtils.displayImage(serverData.get(26).getCommonLogoPath(), cmd10Iv1);
            ImageLoaderUtils.displayImage(serverData.get(27).getCommonLogoPath(), cmd10Iv2);
            ImageLoaderUtils.displayImage(serverData.get(28).getCommonLogoPath(), cmd10Iv3);
            ImageLoaderUtils.displayImage(serverData.get(29).getCommonLogoPath(), cmd10Iv4);
            ImageLoaderUtils.displayImage(serverData.get(30).getCommonLogoPath(), cmd11Iv1);
            ImageLoaderUtils.displayImage(serverData.get(31).getCommonLogoPath(), cmd11Iv2);
            ImageLoaderUtils.displayImage(serverData.get(32).getCommonLogoPath(), cmd11Iv3);
            ImageLoaderUtils.displayImage(serverData.get(33).getCommonLogoPath(), cmd12Iv1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    final void setupGoddessGrid() {
        // Reads the forumList field, so the caller must assign it first, as loadCachedAds does.
        goddessAdapter = new BbsPostAdapter(activity,forumList);
        cmdGoddessGv.setAdapter(goddessAdapter);
    }
    final void openCategory(int position) {
        // The position is zero-based but the analytics event is one-based: position 0 opens the
        // first category and logs Category_1. A null category, or a position at or past the list's
        // size, only shows a toast.
        if (category != null && position < category.getCategory().size()) {
            GoodsCategoryActivity.start(mContext, category.getCategory().get(position));
            MobclickAgent.onEvent(mContext, "Category_" + (position + 1));
        } else {
            ToastUtils.show("暂未找到该分类");
        }
    }
    @OnClick({R.id.tvTitle,
            R.id.tv_more_activity,
            R.id.tv_more_cmd_4_tv_title,
            R.id.tv_more_cmd_6_tv_title,
            R.id.tv_more_cmd_8_tv_title,
            R.id.tv_more_cmd_10_tv_title,
            R.id.cmd1_iv1,
            R.id.cmd1_iv2,
            R.id.cmd1_iv3,
            R.id.cmd1_iv4,
            R.id.cmd1_iv5,
            R.id.cmd1_iv6,
            R.id.cmd1_iv7,
            R.id.cmd2_iv2,
            R.id.cmd2_iv1,
            R.id.cmd3_iv1,
            R.id.cmd4_iv1,
            R.id.cmd4_iv2,
            R.id.cmd4_iv3,
            R.id.cmd4_iv4,
            R.id.cmd5_iv1,
            R.id.cmd6_iv1,
            R.id.cmd6_iv2,
            R.id.cmd6_iv3,
            R.id.cmd6_iv4,
            R.id.cmd6_iv5,
            R.id.cmd7_iv1,
            R.id.cmd8_iv1,
            R.id.cmd8_iv2,
            R.id.cmd8_iv3,
            R.id.cmd8_iv4,
            R.id.cmd8_iv5,
            R.id.cmd9_iv1,
            R.id.cmd10_iv1,
            R.id.cmd10_iv2,
            R.id.cmd10_iv3,
            R.id.cmd10_iv4,
            R.id.cmd11_iv1,
            R.id.cmd11_iv2,
            R.id.cmd11_iv3,
            R.id.cmd12_iv1
    })
    @Override
    public void onClick(View v) {
        // gdId and appname keep these defaults for any id the switch does not name. Such a tap
        // opens adGridList.get(0) and logs Home4_ with nothing after it.
        int gdId = 0;
        String appname = "";
        // Search and the limited-time list open directly and return, skipping the Ad lookup and
        // analytics. Each tile case sets the same index that loadIconImages used; for example,
        // cmd4_iv2 gives 10 and logs Home4_4_2.
        switch (v.getId()){
            case R.id.tvTitle:
                SearchActivity.start(mContext);
                return;
            // 更多 of the 手工砍价 row, whose countdown is that of the limited-time list.
            case R.id.tv_more_activity:
                GoodsLimitBuyActivity.launch(mContext);
                return;
            case R.id.cmd1_iv1:
                gdId = 0;
                appname = "1_1";
                break;
            case R.id.cmd1_iv2:
                gdId = 1;
                appname = "1_2";
                break;
            case R.id.cmd1_iv3:
                gdId = 2;
                appname = "1_3";
                break;
            case R.id.cmd1_iv4:
                gdId = 3;
                appname = "1_4";
                break;
            case R.id.cmd1_iv5:
                gdId = 4;
                appname = "1_5";
                break;
            case R.id.cmd1_iv6:
                gdId = 5;
                appname = "1_6";
                break;
            case R.id.cmd1_iv7:
                gdId = 6;
                appname = "1_7";
                break;
            case R.id.cmd2_iv1:
                gdId = 7;
                appname = "2_1";
                break;
            case R.id.cmd2_iv2:
                gdId = 8;
                appname = "2_2";
                break;
            case R.id.cmd4_iv1:
                gdId = 9;
                appname = "4_1";
                break;
            case R.id.cmd4_iv2:
                gdId = 10;
                appname = "4_2";
                break;
            case R.id.cmd4_iv3:
                gdId = 11;
                appname = "4_3";
                break;
            case R.id.cmd4_iv4:
                gdId = 12;
                appname = "4_4";
                break;
            case R.id.cmd5_iv1:
                gdId = 13;
                appname = "5_1";
                break;
            case R.id.cmd6_iv1:
                gdId = 14;
                appname = "6_1";
                break;
            case R.id.cmd6_iv2:
                gdId = 15;
                appname = "6_2";
                break;
            case R.id.cmd6_iv3:
                gdId = 16;
                appname = "6_3";
                break;
            case R.id.cmd6_iv4:
                gdId = 17;
                appname = "6_4";
                break;
            case R.id.cmd6_iv5:
                gdId = 18;
                appname = "6_5";
                break;
            case R.id.cmd7_iv1:
                gdId = 19;
                appname = "7_1";
                break;
            case R.id.cmd8_iv1:
                gdId = 20;
                appname = "8_1";
                break;
            case R.id.cmd8_iv2:
                gdId = 21;
                appname = "8_2";
                break;
            case R.id.cmd8_iv3:
                gdId = 22;
                appname = "8_3";
                break;
            case R.id.cmd8_iv4:
                gdId = 23;
                appname = "8_4";
                break;
            case R.id.cmd8_iv5:
                gdId = 24;
                appname = "8_5";
                break;
            case R.id.cmd9_iv1:
                gdId = 25;
                appname = "9_1";
                break;
            case R.id.cmd10_iv1:
                gdId = 26;
                appname = "10_1";
                break;
            case R.id.cmd10_iv2:
                gdId = 27;
                appname = "10_2";
                break;
            case R.id.cmd10_iv3:
                gdId = 28;
                appname = "10_3";
                break;
            case R.id.cmd10_iv4:
                gdId = 29;
                appname = "10_4";
                break;
            case R.id.cmd11_iv1:
                gdId = 30;
                appname = "11_1";
                break;
            case R.id.cmd11_iv2:
                gdId = 31;
                appname = "11_2";
                break;
            case R.id.cmd11_iv3:
                gdId = 32;
                appname = "11_3";
                break;
            case R.id.cmd12_iv1:
                gdId = 33;
                appname = "12_1";
                break;
            // The cut1 cases continue the sequence at 34 to 39, beyond the 34 entries that
            // loadIconImages draws.
            case R.id.cut1_iv1:
                gdId = 34;
                appname = "13_1";
                break;
            case R.id.cut1_iv2:
                gdId = 35;
                appname = "13_2";
                break;
            case R.id.cut1_iv3:
                gdId = 36;
                appname = "13_3";
                break;
            case R.id.cut1_iv4:
                gdId = 37;
                appname = "13_4";
                break;
            case R.id.cut1_iv5:
                gdId = 38;
                appname = "13_5";
                break;
            case R.id.cut1_iv6:
                gdId = 39;
                appname = "13_6";
                break;
        }
        // One catch covers both an index past the list's end and any exception from handleAdClick,
        // such as a non-numeric introduction in category 7. Either case shows the not-found toast,
        // and the event is logged only when handleAdClick returns normally.
        try {
            handleAdClick(adGridList.get(gdId));
            MobclickAgent.onEvent(activity, "Home4_" + appname);
        }catch (Exception ex){
            ToastUtils.show("没有找到该条数据");
            ex.printStackTrace();
        }
    }
    /**
     * Dispatches on the Ad's category string. A null Ad does nothing, and so does a category that
     * matches none of the cases.
     */
    public void handleAdClick(Ad ad) {
        if (ad != null) {
            // A switch on a null String throws NullPointerException, so every Ad that reaches here
            // needs a category.
            switch (ad.getGdCategory()) {
                case "1":
                    GoodsDetailActivity.start(mContext,ad.getHomeId());
                    break;
                case "2":
                    GoodsClassifyActivity.start(mContext,ad.getHomeId(),ad.getName(),0);
                    break;
                case "3":
                    ForumPostDetailActivity.start(mContext,ad.getIntroduction(),ad.getHomeId());
                    // After opening the post, the main activity also switches to tab 2, which is
                    // all that category 5 does.
                    activity.selectTab(2);
                    break;
                case "4":
                    // The isTime check comes first, so an Ad with that homeId always opens the
                    // limited-time list. Otherwise, an empty introduction opens classify mode 1
                    // and a non-empty one opens a theme page.
                    if(ad.getHomeId().equals("isTime")){
                        GoodsLimitBuyActivity.launch(mContext);
                        break;
                    }
                    if (TextUtils.isEmpty(ad.getIntroduction())) {
                        GoodsClassifyActivity.start(mContext,ad.getHomeId(),ad.getName(),1);
                    } else {
                        ThemeNormalActivity.start(mContext,ad.getName(), ad.getIntroduction());
                    }
                    break;
                case "5":
                    activity.selectTab(2);
                    break;
                case "6":
                    WebActivity.start(mContext, ad.getName(), ad.getHomeId());
                    break;
                case "7":
                    // An introduction of 0 opens the host theme. Any other value must parse as an
                    // int: 5 opens Theme212Activity with 5, while text throws
                    // NumberFormatException to the caller.
                    if (ad.getIntroduction().equals("0")) {
                        ThemeHostActivity.start(mContext, ad.getName(), ad.getHomeId());
                    } else {
                        Theme212Activity.start(mContext, Integer.parseInt(ad.getIntroduction()), ad.getName(), ad.getHomeId());
                    }
                    break;
                case "8":
                    GoodsBrandActivity.start(mContext);
                    break;
                case "9":
                    // A user who is not logged in is sent to the login screen instead of
                    // DuobiCenterActivity.
                    if (MyApplication.getInstance().isLoggedIn()) {
                        DuobiCenterActivity.startActivity(mContext);
                    } else {
                        UserLoginActivity.start(mContext);
                    }
                    break;
                case "10":
                    GoodsClassifyActivity.start(mContext,ad.getHomeId(),ad.getName(),2);
                    break;
                case "11":
                    //笔记
                    startActivity(new Intent(mContext, NoteMainActivity.class));
                    break;
                case "12":
                    //分类
                    CategoryActivity.start(mContext);
                    break;
            }
        }
    }
    /**
     * Both hold times in the yyyy/MM/dd HH:mm form that parseCountdownMillis reads, and only
     * startCountdown reads them.
     */
    String startTime = "";
    String endTime = "";
    final void startCountdown(){
        // A start time still ahead is counted down first, then the countdown moves on to endTime;
        // otherwise only the end phase runs. For example, a start 30 minutes ahead gives
        // 1,800,000, which is positive, so the first branch runs. A start already past, or one
        // that cannot be parsed, gives zero or less and the else branch runs.
        if(parseCountdownMillis(startTime)>0){
            tv_countdown.setText("距开始");
            cmd2Counddown.start(parseCountdownMillis(startTime));
            cmd2Counddown.setVisibility(View.VISIBLE);
            // When the start phase ends, the label switches and the same view restarts with the
            // time left to endTime, computed at that moment rather than at the first call.
            cmd2Counddown.setOnCountdownEndListener(new OnCountdownEndListener() {
                @Override
                public void onEnd() {
                    tv_countdown.setText("距结束");
                    cmd2Counddown.setVisibility(View.VISIBLE);
                    cmd2Counddown.start(parseCountdownMillis(endTime));
                }
            });
        }else{
            tv_countdown.setText("距结束");
            cmd2Counddown.setVisibility(View.VISIBLE);
            cmd2Counddown.start(parseCountdownMillis(endTime));
            cmd2Counddown.setVisibility(View.VISIBLE);
            // The end phase's listener shows the ended text and hides the countdown view, leaving
            // only the label.
            cmd2Counddown.setOnCountdownEndListener(new OnCountdownEndListener() {
                @Override
                public void onEnd() {
                    tv_countdown.setText("抢购已结束！");
                    cmd2Counddown.setVisibility(View.GONE);
                }
            });
        }
    }
    public static long parseCountdownMillis(String timeStr) {
        // A fresh SimpleDateFormat on each call, because that class keeps parse state and is not
        // thread-safe. It parses in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date();
        long diffInMillis =0;
        try {
            // The difference from now, in milliseconds: a time 90 minutes ahead gives 5,400,000,
            // and a past time gives a negative value. parse reads from the start of the string and
            // may ignore trailing text, such as seconds after the minutes.
            diffInMillis = sdf.parse(timeStr).getTime()-date.getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that cannot be parsed leaves 0, the same result as a time that is exactly now.
        return diffInMillis;
    }
    public void requestCategories(){
        // Sends getActivityCuttings with a LimitBuyTimeCallback built on this fragment rather than
        // on handler. Pull-to-refresh does not repeat this request.
        ApiClient.getInstance().getActivityCuttings(mContext, new LimitBuyTimeCallback(this));
    }
    /**
     * Created during construction, as field initializers run, so it exists before loadAll sends
     * any request. All four callbacks in requestHomeData receive this same instance.
     */
    private Handler handler = new CenterMessageHandler(this);
}
