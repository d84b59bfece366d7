/*
 * Builds the doctor home screen: an auto-scrolling advert pager with dot indicators, strips of
 * recommended doctors and hospitals, and tiles that open other doctor screens. initView gets the
 * data cache and screen size and inflates the two strip layouts. initListeners sizes the sections
 * from the screen height, so it relies on initView having run first. It then sets up the pager and
 * pull-to-refresh, shows whatever the cache holds, and calls requestData, which starts
 * DoctorMainRefreshRunnable on a new thread. showAdvertisements and onPageSelected share ads and
 * indicatorDots, which keeps the lit dot in step with the pager.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.prirara.cube.utils.ScreenUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.utils.LocationHelper;
import com.welnotro.xingduoduo.xjk.adapter.AdPagerAdapter;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.CacheStore;

import java.util.List;

public class DoctorMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.title_back)
    TextView title_back;

    /**
     * 下拉刷新控件根View
     */
    @Bind(R.id.sv)
    PullToRefreshScrollView pullSv;

    @Bind(R.id.title_icon)
    ImageView titleIcon;
    @Bind(R.id.rela_title)
    RelativeLayout relaTitle;
    @Bind(R.id.myViewPager)
    AutoScrollViewPager myPager;
    @Bind(R.id.indicator)
    LinearLayout indicator;
    @Bind(R.id.rela_jkzx)
    RoundedImageView relaJkzx;
    @Bind(R.id.my_consult)
    RoundedImageView myConsult;
    @Bind(R.id.iv_know)
    RoundedImageView ivKnow;
    @Bind(R.id.iv_vip)
    RoundedImageView vipIv;
    @Bind(R.id.line_vip)
    LinearLayout vipLine;
    @Bind(R.id.rela_consult)
    RelativeLayout xinli;
    @Bind(R.id.iv_recomm)
    ImageView ivRecommend;
    @Bind(R.id.nearby_doctory)
    LinearLayout nearbyDoctory;
    @Bind(R.id.recom_rela)
    RelativeLayout recomRela;
    @Bind(R.id.iv_recomm_hospital)
    ImageView ivRecommendHospital;
    @Bind(R.id.nearby_hospital)
    LinearLayout nearbyHospital;
    @Bind(R.id.recom_hospital)
    RelativeLayout recomHospital;
    //专家系列
    @Bind(R.id.scrollview)
    LinearLayout scrollview;
    //医院系列
    @Bind(R.id.scrollview2)
    LinearLayout scrollview2;

    @Bind(R.id.content)
    LinearLayout content;

    /**
     * Set by showAdvertisements. onPageSelected divides by its size, so it has to be set before
     * the pager reports a page.
     */
    private List<Advertisiment> ads;
    /**
     * One dot per advert, index-aligned with ads. The array is rebuilt each time adverts are
     * shown.
     */
    private ImageView[] indicatorDots;


    private LocationHelper helper;

    private int screenWidth;
    private int screenHeight;
    /**
     * Height of the doctor strip, a fraction of screen height set in initListeners and applied to
     * scrollview.
     */
    private int recommendImageHeight;//小图高度


    /**
     * doctorListLayout is inflated once in initView, and doctorContainer is its row container.
     * loadCachedData fills the container and re-adds the layout inside scrollview.
     */
    LinearLayout doctorContainer;
    View doctorListLayout;

    /**
     * Same arrangement for hospitals: rows go into hospitalContainer, and hospitalListLayout is
     * placed inside scrollview2.
     */
    LinearLayout hospitalContainer;
    View hospitalListLayout;

    /**
     * Read by loadCachedData under the keys adList, hospitalList and doctorList.
     */
    CacheStore dataCache;


    ResultListener doctorCallback = new RecommendDoctorCallback(this);
    ResultListener hospitalCallback = new RecommendHospitalCallback(this);
    ResultListener adCallback = new AdListCallback(this);

    @Override
    protected void initView() {
        setSwipeBackEnable(false);
        dataCache = AppServices.getInstance().getNoteHelper();

        helper = new LocationHelper(context);

        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();

        titleIcon.setImageResource(R.mipmap.icon_mine);
        // The icon is set but hidden. A GONE view receives no touches, so the title_icon case in
        // onClick can't fire until the icon is shown.
        titleIcon.setVisibility(View.GONE);


        // Inflated with no parent. The layout is attached only when loadCachedData adds it to
        // scrollview.
        doctorListLayout = LayoutInflater.from(context).inflate(R.layout.layout_doctor_item_list, null);
        doctorContainer = (LinearLayout) doctorListLayout.findViewById(R.id.row_container);

        hospitalListLayout = LayoutInflater.from(context).inflate(R.layout.layout_recommend_hospital_list, null);
        hospitalContainer = (LinearLayout) hospitalListLayout.findViewById(R.id.list_container);

    }

    final void requestData() {
        // Each call starts another thread, so the first load and every pull-down each spawn their
        // own refresh.
        new Thread(new DoctorMainRefreshRunnable(this)).start();

    }

    /**
     * Replaces the adverts and rebuilds the dots. Every dot starts normal and dot 0 is lit to
     * match the first page. With 3 adverts this gives light, normal, normal. A new adapter is then
     * set and auto scroll restarted.
     */
    void showAdvertisements(Wrapper<Advertisiment> ads) {
        this.ads = ads.getDatasource();
        indicatorDots = new ImageView[this.ads.size()];
        // Old dots are removed so the indicator never holds more dots than there are adverts.
        indicator.removeAllViews();
        for (int i = 0; i < this.ads.size(); i++) {
            indicatorDots[i] = new ImageView(DoctorMainActivity.this);
            indicatorDots[i].setBackgroundResource(R.mipmap.point_normal);
            if (i == 0) {
                indicatorDots[i].setBackgroundResource(R.mipmap.point_light);
            }
            indicator.addView(indicatorDots[i]);
        }
        myPager.setAdapter(new AdPagerAdapter(context, this.ads, myPager));
        myPager.startAutoScroll();
    }


    @Override
    protected void initListeners() {

        //设置vipLine高度
        int vhight = (int) (screenHeight * 0.27395833f);
        // Every section below is sized the same way: full screen width by a fixed fraction of
        // screen height, truncated to int.
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(screenWidth, vhight);
        vipLine.setLayoutParams(vlp);

        //设置ViewPager的高度
        int viewPagerHeight = (int) (screenHeight * 0.203125f);
        // 0.203125 is 13/64, so a 1920-pixel-high screen gives a pager height of 390.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(screenWidth, viewPagerHeight);
        myPager.setLayoutParams(rlp);

        //设置在线心理咨询高度
        int rhight = (int) (screenHeight * 0.10625f);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(screenWidth, rhight);

        xinli.setLayoutParams(lp1);

        //设置recom_rela和recom_hospital的高度
        int recomHeight = (int) (screenHeight * 0.05f);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(screenWidth, recomHeight);
        // recomRela and recomHospital share one LayoutParams object, each 5% of screen height,
        // which is 96 pixels on a 1920-pixel screen.
        recomRela.setLayoutParams(lp2);

        recomHospital.setLayoutParams(lp2);

        recommendImageHeight = (int) (screenHeight * 0.196875f);
        //设置scrollview的高
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(-1, -1);
        // -1 is MATCH_PARENT for both dimensions, but the height is then overridden with
        // recommendImageHeight. Both sides get a 10 dp margin.
        lp3.setMargins(ActivityUtils.dp2px(context, 10.0F), 0, ActivityUtils.dp2px(context, 10.0F), 0);
        lp3.height = recommendImageHeight;
        scrollview.setLayoutParams(lp3);

        //设置推荐医院高度
        int hospitalImgH = (int) (screenHeight * 0.16666667f);
        LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(-1, -1);
        lp5.setMargins(ActivityUtils.dp2px(context, 10.0F), 0, ActivityUtils.dp2px(context, 10.0F), 0);
        lp5.height = hospitalImgH;
        // The hospital strip uses the same margins, with its height at one sixth of the screen
        // height.
        scrollview2.setLayoutParams(lp5);

        //ViewPager滑动效果
        myPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
        myPager.setPageMargin(30);
        // The activity listens for page changes itself so that onPageSelected can move the lit
        // dot.
        myPager.setOnPageChangeListener(this);

        // The pager auto-scrolls every 3000 ms once showAdvertisements starts it.
        myPager.setInterval(3000L);
        myPager.setAutoScrollDurationFactor(5.0);

        // Only pulling down from the top triggers a refresh, and that refresh calls requestData.
        pullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        pullSv.setOnRefreshListener(new OnRefreshListener<ScrollView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestData();
            }
        });

        // Cached data is shown first, so the screen has content while requestData fetches fresh
        // data on its own thread.
        loadCachedData();
        requestData();
    }

    private void loadCachedData() {
        String ads = dataCache.getString("adList");
        // Each section is rebuilt only when its key is present in the cache. A missing key leaves
        // that section as the layout defines it.
        if (ads != null) {
            // The type token supplies the full generic type, so Gson builds Wrapper<Advertisiment>
            // with typed elements.
            showAdvertisements(new Gson().fromJson(ads, new DoctorMainAdTypeToken(this).getType()));
        }

        String hospitalList = dataCache.getString("hospitalList");
        if (hospitalList != null) {
            Wrapper<RecommendHospital> recommendHospital = new Gson().fromJson(hospitalList, new RecommendHospitalTypeToken2(this).getType());
            if (recommendHospital != null) {
                //刷新推荐医院数据
                hospitalContainer.removeAllViews();
                scrollview2.removeAllViews();
                for (int i = 0; i < recommendHospital.getDatasource().size(); i++) {
                    View listItem = LayoutInflater.from(context).inflate(R.layout.layout_hospital_item, null);
                    RoundedImageView iv = (RoundedImageView) listItem.findViewById(R.id.icon);
                    TextView tv = (TextView) listItem.findViewById(R.id.name);
                    tv.setText(recommendHospital.getDatasource().get(i).getName());
                    ImageLoaderUtils.displayAlternate(recommendHospital.getDatasource().get(i).getHeadimgurl(), iv);
                    // Hospital rows get DoctorMainEmptyClickListener. The doctor rows below get no
                    // click listener.
                    listItem.setOnClickListener(new DoctorMainEmptyClickListener(this));
                    hospitalContainer.addView(listItem);
                }
                scrollview2.addView(hospitalListLayout);
            }
        }

        String doctorListStr = dataCache.getString("doctorList");
        if (doctorListStr != null) {
            Wrapper<RecommendDoctor> doctorList = new Gson().fromJson(doctorListStr, new RecommendDoctorTypeToken2(this).getType());
            if (doctorList != null) {
                //刷新推荐专家的数据
                doctorContainer.removeAllViews();
                scrollview.removeAllViews();
                for (int i = 0; i < doctorList.getDatasource().size(); i++) {
                    View listItem = LayoutInflater.from(context).inflate(R.layout.layout_doctor_item, null);
                    RoundedImageView iv = (RoundedImageView) listItem.findViewById(R.id.icon);
                    TextView tv1 = (TextView) listItem.findViewById(R.id.name);
                    tv1.setText(doctorList.getDatasource().get(i).getName());
                    ImageLoaderUtils.displayAlternate(doctorList.getDatasource().get(i).getHeadimgurl(), iv);
                    doctorContainer.addView(listItem);
                }
                scrollview.addView(doctorListLayout);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_main;
    }

    @Override
    protected void initTitle() {
        title_back.setVisibility(View.VISIBLE);
        // title_back gets its listener here rather than through the binder, and it is not among
        // onClick's ids.
        title_back.setOnClickListener(new DoctorMainFinishClickListener(this));
    }

    /**
     * These are the eight ids the binder wires to onClick. Each case opens a different activity
     * from context.
     */
    @OnClick({R.id.title_icon, R.id.my_consult, R.id.rela_consult, R.id.iv_vip, R.id.rela_jkzx, R.id.iv_know, R.id.nearby_doctory, R.id.nearby_hospital})
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.title_icon:
                i = new Intent(context, MyWalletActivity.class);
                startActivity(i);
                break;
            case R.id.iv_vip://抢答
                startActivity(new Intent(context, DoctorGrabAnswerActivity.class));
                break;
            case R.id.rela_jkzx://免费咨询
                startActivity(new Intent(context, DoctorFreeConsultActivity.class));
                break;
            case R.id.my_consult://我的诊断
                startActivity(new Intent(context, DoctorDiagnosisActivity.class));
                break;
            case R.id.rela_consult://论文分享
                startActivity(new Intent(context, DoctorThesisActivity.class));
                break;
            case R.id.iv_know://我的患者
                startActivity(new Intent(context, MyPatientActivity.class));
                break;
            case R.id.nearby_doctory:
                startActivity(new Intent(context, DoctorNearbyActivity.class));
                break;
            case R.id.nearby_hospital:
                startActivity(new Intent(context, HospitalNearbyActivity.class));
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is taken modulo the advert count, so with 4 adverts position 6 lights dot 2.
        // Any position past the last advert still maps to a dot.
        int index = position % ads.size();
        // Every dot is reset to normal and only the dot at index is lit again.
        for (int i = 0; i < ads.size(); i++) {
            indicatorDots[i].setBackgroundResource(R.mipmap.point_normal);
            if (i == index) {
                indicatorDots[i].setBackgroundResource(R.mipmap.point_light);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
