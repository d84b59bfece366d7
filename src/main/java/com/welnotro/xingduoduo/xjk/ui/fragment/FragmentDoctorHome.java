/*
 * Drives the doctor's home screen: an auto-scrolling ad pager with indicator dots, a horizontal
 * row of recommended hospitals, a row of recommended doctors, and shortcut tiles that open other
 * activities. initData fetches the shared CacheStore, and initViews sizes each section as a
 * fraction of the screen height and inflates the reusable list holders. On each resume,
 * loadCachedLists redraws all three sections from JSON kept under the keys "adList",
 * "hospitalList" and "doctorList", then refreshData starts HomeDataLoadTask on a new thread. A
 * pull-to-refresh gesture calls refreshData through HomeRefreshListener, and the four
 * ResultListener fields hold callbacks that are built with this fragment. loadCachedLists needs
 * dataCache and both containers, so initData and initViews must have run first.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager.TransitionEffect;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.utils.LocationHelper;
import com.welnotro.xingduoduo.xjk.adapter.AdPagerAdapter;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorDiagnosisActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorFreeConsultActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorGrabAnswerActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorRankActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorThesisActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalRankActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.MyPatientActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.MyWalletActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.ScientificActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.CacheStore;

import java.util.List;

/**
 * The fragment is itself the page-change listener that initViews registers on myPager, so it can
 * move the highlighted indicator dot.
 */
public class FragmentDoctorHome extends BaseFragment implements ViewPager.OnPageChangeListener{


    @Bind(R.id.pull_sv) PullToRefreshScrollView pullSv;
    @Bind(R.id.scrollview) LinearLayout scrollview;
    @Bind(R.id.scrollview2) LinearLayout scrollview2;

    @Bind(R.id.content)  LinearLayout content;

    /**
     * The doctor and hospital holder views are each inflated once and reused on every reload.
     * Their inner containers are emptied and refilled, and the holder is moved back into its
     * scroll row.
     */
    View doctorItemView;
    LinearLayout doctorContainer;
    View hospitalItemView;
    LinearLayout hospitalContainer;
    @Bind(R.id.myPager) AutoScrollViewPager myPager;
    @Bind(R.id.indicator) LinearLayout indicator;
    @Bind(R.id.vipLine) LinearLayout vipLine;
    @Bind(R.id.xinli) RelativeLayout xinli;
    @Bind(R.id.llyt_news) LinearLayout llyt_news;
    @Bind(R.id.rlyt_news) RelativeLayout rlyt_news;

    @Bind(R.id.rlyt_pager) RelativeLayout rlyt_pager;
    @Bind(R.id.recom_rela)RelativeLayout recomRela;
    @Bind(R.id.recom_hospital)RelativeLayout recomHospital;
@Bind(R.id.title_icon)ImageView titleIcon;
    /**
     * Screen size in pixels, read once in initViews and used only there to size the sections.
     */
    private  int screenHeight;
    private int screenWidth;
    /**
     * Holds the cached JSON strings that loadCachedLists reads on each resume.
     */
    CacheStore dataCache;
    private LocationHelper helper;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_home;
    }
    @Override
    protected void initData() {
        super.initData();
        dataCache = AppServices.getInstance().getNoteHelper();
        helper = new LocationHelper(context);

    }
    @Override
    protected void initViews(View layout) {
        super.initViews(layout);
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        titleIcon.setImageResource(R.drawable.doctor_toolbar_text);
        titleIcon.setVisibility(View.GONE);
        // The holders are inflated with no parent, so they attach only later, when loadCachedLists
        // adds them to scrollview or scrollview2.
        doctorItemView = LayoutInflater.from(context).inflate(R.layout.hot_doctor_list, null);
        doctorContainer = (LinearLayout)doctorItemView.findViewById(R.id.doctor_list);
        hospitalItemView = LayoutInflater.from(context).inflate(R.layout.hot_hospital_list, null);
        hospitalContainer = (LinearLayout)hospitalItemView.findViewById(R.id.hospital_list);
        // Each section's height is a fixed fraction of the screen height, truncated by the int
        // cast. For example, on a 1920 px screen the VIP line gets 489 px, the ad pager 535, xinli
        // 273, the three header rows 126 each, the doctor row 306 and the hospital row 336.
        int height_vip = (int)(screenHeight*0.25487256f);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(screenWidth,height_vip);
        vipLine.setLayoutParams(layoutParams1);
        int height2 = (int)(screenHeight*0.27886057f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(screenWidth,height2);
        rlyt_pager.setLayoutParams(layoutParams2);
        int height3 = (int)(screenHeight*0.14242879f);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(screenWidth,height3);
        xinli.setLayoutParams(layoutParams3);
        int height4 = (int)(screenHeight*0.065967016f);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(screenWidth,height4);
        recomRela.setLayoutParams(layoutParams4);
        // The three header rows share one LayoutParams instance, so a later change to
        // layoutParams4 would resize all three at once.
        recomHospital.setLayoutParams(layoutParams4);
        rlyt_news.setLayoutParams(layoutParams4);
        int height5 = (int)(screenHeight*0.15967016f);
        // The width stays match-parent with a 10 dp margin on each side, and the FILL_PARENT
        // height is then replaced by the computed height5.
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        layoutParams5.setMargins(ActivityUtils.dp2px(context, 10.0f), 0, ActivityUtils.dp2px(context, 10.0f), 0);
        layoutParams5.height = height5;
        scrollview.setLayoutParams(layoutParams5);
        int height6 = (int)(screenHeight*0.1754123f);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        layoutParams6.setMargins(ActivityUtils.dp2px(context, 10.0f), 0, ActivityUtils.dp2px(context, 10.0f), 0);
        layoutParams6.height = height6;
        scrollview2.setLayoutParams(layoutParams6);
        myPager.setTransitionEffect(TransitionEffect.Tablet);
        myPager.setPageMargin(30);
        // Registering the fragment here is what keeps the indicator dots in step with the pager.
        myPager.addOnPageChangeListener(this);
        myPager.setInterval(3000);
        myPager.setAutoScrollDurationFactor(5);
        // Refresh can only be pulled from the start edge of the scroll view.
        pullSv.setMode(Mode.PULL_FROM_START);
    }

    @Override
    protected void onResumeLoad() {
        super.onResumeLoad();
        // Cached data is drawn first so the screen has content at once. Every resume then also
        // starts a fresh background load.
        loadCachedLists();
        refreshData();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        pullSv.setOnRefreshListener(new HomeRefreshListener(this));
    }

    /**
     * Each call starts a new thread. Resume and pull-to-refresh both call it, so two loads can
     * overlap.
     */
    final void refreshData() {
        new Thread(new HomeDataLoadTask(FragmentDoctorHome.this)).start();
    }
    /**
     * The callbacks are created while the fragment is being constructed and each holds a reference
     * to it.
     */
    ResultListener newsListCallback = new NewsResponseCallback(this);

    ResultListener doctorListCallback = new DoctorResponseCallback(this);

    ResultListener hospitalListCallback = new HospitalResponseCallback(this);

    ResultListener adListCallback = new AdResponseCallback(this);
    /**
     * adList and indicatorViews are replaced together in showAdList and always have the same
     * length, which onPageSelected relies on when it indexes both.
     */
    private List<Advertisiment> adList;
    private ImageView[] indicatorViews;
    /**
     * Builds one dot per ad, with only the first highlighted, then gives the pager a new adapter
     * for the list and starts auto-scrolling. An empty list leaves no dots and an adapter with no
     * ads.
     */
    void showAdList(Wrapper<Advertisiment> wrapper) {
        adList = wrapper.getDatasource();
        indicatorViews = new ImageView[adList.size()];
        indicator.removeAllViews();
        for (int i = 0; i < adList.size(); i++) {
            indicatorViews[i] = new ImageView(context);
            // Every dot gets the default background, and the first dot's background is then
            // overwritten with the current one.
            indicatorViews[i].setBackgroundResource(R.drawable.homepage_page_button_def);
            if (i == 0) {
                indicatorViews[i].setBackgroundResource(R.drawable.homepage_page_button_cur);
            }
            indicator.addView(indicatorViews[i]);

        }
        // A new adapter replaces any earlier one, so calling this again with a fresh list simply
        // redraws the pager.
        myPager.setAdapter(new AdPagerAdapter(context, adList, myPager));
        myPager.startAutoScroll();
    }
    private void loadCachedLists() {
        String cachedAdData = dataCache.getString("adList");
        // A null string means nothing is cached under the key, and that section is left as it is.
        if(cachedAdData != null){
            Gson gson = new Gson();
            Wrapper<Advertisiment> wrapper2;
            // The TypeToken supplies the full generic type Wrapper<Advertisiment>, which Gson
            // needs so that the list elements are read as Advertisiment objects.
            wrapper2 = gson.fromJson(cachedAdData, new HomeAdTypeToken(this).getType());
            if (wrapper2 != null)
                showAdList(wrapper2);
        }
        String cachedHospitalData = dataCache.getString("hospitalList");
        if(cachedHospitalData != null){
            try{
                Gson gson = new Gson();
                Wrapper<RecommendHospital> wrapper = gson.fromJson(cachedHospitalData, new HomeHospitalTypeToken(this).getType());
                // 医院
                if(wrapper != null){
                    // Both the inner list and the scroll row are cleared. hospitalItemView is
                    // reused, and Android refuses to add a view that still has a parent, so it
                    // must be detached before it is added again at the end.
                    hospitalContainer.removeAllViews();
                    scrollview2.removeAllViews();
                    for(int i = 0; i < wrapper.getDatasource().size(); i++){
                        View itemV = LayoutInflater.from(context).inflate(R.layout.hot_hospital_item, null);
                        RoundedImageView hospitalImg = (RoundedImageView) itemV.findViewById(R.id.item_img);
                        TextView hospitalName = (TextView)itemV.findViewById(R.id.item_name);
                        RecommendHospital hospital = wrapper.getDatasource().get(i);
                        hospitalName.setText(wrapper.getDatasource().get(i).getName());
                        ImageLoaderUtils.displayAlternate(wrapper.getDatasource().get(i).getHeadimgurl(), hospitalImg);
                        // The row carries its RecommendHospital as its tag. The listener is built
                        // with only the fragment, so the tag is the row's link to its data.
                        itemV.setTag(hospital);
                        itemV.setOnClickListener(new HomeHospitalClickListener(this));
                        hospitalContainer.addView(itemV);
                    }
                    scrollview2.addView(hospitalItemView);
                }
            }catch (JsonSyntaxException e){
                // When the cached JSON is malformed, a toast is shown and the hospital row keeps
                // whatever it held before.
                ToastUtils.show(getResources().getString(R.string.data_read_failure));
            }
        }
        String cachedDoctorData = dataCache.getString("doctorList");
        if(cachedDoctorData != null){
            try{
                Gson gson = new Gson();
                Wrapper<RecommendDoctor> wrapper = gson.fromJson(cachedDoctorData, new HomeDoctorTypeToken(this).getType());
                if(wrapper != null){
                    //显示医生列表
                    doctorContainer.removeAllViews();
                    // The same detach-then-re-add step as for the hospitals applies here to the
                    // reused doctorItemView.
                    scrollview.removeAllViews();
                    for(int i = 0; i < wrapper.getDatasource().size(); i++){
                        View itemV = LayoutInflater.from(context).inflate(R.layout.hot_item, null);
                        CircleImageView doctorImg = (CircleImageView) itemV.findViewById(R.id.item_img);
                        RecommendDoctor recommendDoctor = wrapper.getDatasource().get(i);
                        TextView doctorName = (TextView)itemV.findViewById(R.id.item_name);
                        doctorName.setText(recommendDoctor.getName());
                        ImageLoaderUtils.displayAlternate(wrapper.getDatasource().get(i).getHeadimgurl(), doctorImg);
                        // As with the hospitals, the RecommendDoctor object is kept as the row's
                        // tag for DoctorClickListener.
                        itemV.setTag(recommendDoctor);
                        itemV.setOnClickListener(new DoctorClickListener(this));
                        doctorContainer.addView(itemV);
                    }
                    scrollview.addView(doctorItemView);
                }
            }catch (JsonSyntaxException e){
                ToastUtils.show(getResources().getString(R.string.data_read_failure));
            }
        }
    }

    @Override
    @OnClick({R.id.doctor_diagnosis,R.id.xinli,R.id.grab_answer,R.id.patient_consult,R.id.my_patient,
            R.id.doctor_rank,R.id.hospital_rank,R.id.title_icon,R.id.llyt_scientific })
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onClick(View view) {
        // Each tile opens its activity and then records an analytics event under a fixed key.
        // title_icon opens the wallet without recording any event.
        switch (view.getId()) {

            case R.id.doctor_diagnosis:
                // 立即诊断
                startActivity(new Intent(context, DoctorDiagnosisActivity.class));
                MobclickAgent.onEvent(context,"DOCTOR_AtonceDiagnosis");
                break;
            case R.id.xinli:
                startActivity(new Intent(context, DoctorThesisActivity.class));
                MobclickAgent.onEvent(context, "DOCTOR_Thesis");
                break;
            case R.id.grab_answer:
                // 抢答
                startActivity(new Intent(context, DoctorGrabAnswerActivity.class));
                MobclickAgent.onEvent(context,"DOCTOR_GrabAnswer");
                break;
            case R.id.patient_consult:
                // 病友咨询
                startActivity(new Intent(context, DoctorFreeConsultActivity.class));
                MobclickAgent.onEvent(context,"DOCTOR_PatientConsult");
                break;
            case R.id.my_patient:
                // 我的门诊
                startActivity(new Intent(context, MyPatientActivity.class));
                MobclickAgent.onEvent(context,"DOCTOR_PatientConsult");
                break;
            case R.id.doctor_rank:
                // 排行榜
                startActivity(new Intent(context, DoctorRankActivity.class));
                MobclickAgent.onEvent(context,"DOCTOR_RankDoctor");
                break;
            case R.id.hospital_rank:
                // 医院排行榜
                startActivity(new Intent(context, HospitalRankActivity.class));
                MobclickAgent.onEvent(context,"DOCTOR_RankHospital");
                break;
            case R.id.llyt_scientific:
                // 科研
                startActivity(new Intent(context, ScientificActivity.class));
                MobclickAgent.onEvent(context,"DOCTOR_Scientifit");
                break;
            case R.id.title_icon:
                startActivity(new Intent(context, MyWalletActivity.class));
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageSelected(int position) {
        // The position is reduced modulo the ad count so it maps to a dot index. For example, with
        // 3 ads position 7 gives dot 1.
        int current = position%adList.size();
        // All dots are reset first, so exactly one ends up highlighted.
        for(int i = 0; i < adList.size(); i++){
            indicatorViews[i].setBackgroundResource(R.drawable.homepage_page_button_def);
            if(i == current){
                indicatorViews[i].setBackgroundResource(R.drawable.homepage_page_button_cur);
            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
