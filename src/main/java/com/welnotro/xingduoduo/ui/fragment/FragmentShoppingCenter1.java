/*
 * Builds a scrollable shopping home screen: a sliding ad banner, a grid of image and text modules
 * filled from a positional list of ads, a search entry, and a countdown to the end of the day.
 * onCreateView reads Umeng online config values first. It then sizes every view from the screen
 * width, shows ads cached in the application object, and requests fresh ones. Both network
 * responses come back through one Handler, which swaps in the new lists and redraws. Module
 * visibility and module titles come from online config, and visibility is reapplied whenever new
 * config arrives. Clicks map each view to an index into the ad list and route to a screen chosen
 * by the ad's category string, while a background thread ticks the countdown once a second until
 * the view is destroyed.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.util.DeviceUtil;
import com.prirara.cube.views.pulltorefresh.library.PullToRefreshBase;
import com.prirara.cube.views.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.HomeAdCallback;
import com.welnotro.xingduoduo.callback.IndexUiCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.Ad;
import com.welnotro.xingduoduo.net.NetworkManager;
import com.welnotro.xingduoduo.ui.activity.ActivityActivity;
import com.welnotro.xingduoduo.ui.activity.BrandActivity;
import com.welnotro.xingduoduo.ui.activity.CenterClassifyActivity;
import com.welnotro.xingduoduo.ui.activity.ClassifyActivity;
import com.welnotro.xingduoduo.ui.activity.GoddessguideInfoActivity;
import com.welnotro.xingduoduo.ui.activity.GoodsActivity;
import com.welnotro.xingduoduo.ui.activity.LimitBuyActivity;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.PostInfoActivity;
import com.welnotro.xingduoduo.ui.activity.SearchActivity;
import com.welnotro.xingduoduo.ui.activity.TBActivity;
import com.welnotro.xingduoduo.ui.activity.ThemeHostActivity;
import com.welnotro.xingduoduo.ui.base.BaseFragment;
import com.welnotro.xingduoduo.util.ImageOptions;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.view.CustomSliderLayout;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles banner taps itself: each slider carries its Ad in its bundle, so onSliderClick routes
 * without consulting homeAds.
 */
public class FragmentShoppingCenter1 extends BaseFragment implements BaseSliderView.OnSliderClickListener {
	/**
	 * ViewUtils injects these from either the main layout or the submenu layout inflated in
	 * layoutViews. The number in a field name does not always match the ad index it shows:
	 * headerImage27 is fed from index 27 but sits in module_4_2_image, and nameText6 is
	 * overwritten by a config title.
	 */
	@ViewInject(R.id.module0) private ImageView headerImage0;
	@ViewInject(R.id.module26) private ImageView headerImage26;
	@ViewInject(R.id.moduleLayout3) private LinearLayout moduleLayout3;
	@ViewInject(R.id.module2) private ImageView headerImage2;
	/**
	 * Receives the formatted countdown each second from the runnable posted in startCountdown.
	 */
	@ViewInject(R.id.module_3_2) TextView extraText;
	@ViewInject(R.id.module_4_2_image) private ImageView headerImage27;
	@ViewInject(R.id.moduleLayout4) private LinearLayout moduleLayout4;
	@ViewInject(R.id.module4) private ImageView headerImage4;
	@ViewInject(R.id.newinwall_name) private TextView nameText4;
	@ViewInject(R.id.moduleLayout5) private LinearLayout moduleLayout5;
	@ViewInject(R.id.module5) private ImageView headerImage5;
	@ViewInject(R.id.title_name) private TextView nameText5;
	@ViewInject(R.id.moduleLayout6) private LinearLayout moduleLayout6;
	@ViewInject(R.id.module6) private ImageView headerImage6;
	@ViewInject(R.id.module7) private ImageView headerImage7;
	@ViewInject(R.id.module8) private ImageView headerImage8;
	@ViewInject(R.id.item9) private ImageView itemImage9;
	@ViewInject(R.id.item10) private ImageView itemImage10;
	@ViewInject(R.id.point6_name) private TextView nameText6;
	@ViewInject(R.id.line3_3) private LinearLayout moduleLayout7;
	@ViewInject(R.id.item11) private ImageView itemImage11;
	@ViewInject(R.id.point11_name) private TextView nameText11;
	@ViewInject(R.id.line5_3) private LinearLayout moduleLayout8;
	@ViewInject(R.id.item12) private ImageView itemImage12;
	@ViewInject(R.id.point12_name) private TextView nameText12;
	@ViewInject(R.id.line7_2) private LinearLayout moduleLayout9;
	@ViewInject(R.id.item13) private ImageView itemImage13;
	@ViewInject(R.id.item14) private ImageView itemImage14;
	@ViewInject(R.id.item15) private ImageView itemImage15;
	@ViewInject(R.id.item16) private ImageView itemImage16;
	@ViewInject(R.id.item17) private ImageView itemImage17;
	@ViewInject(R.id.point11_name2) private TextView nameText13;
	@ViewInject(R.id.line9_2) private LinearLayout moduleLayout10;
	@ViewInject(R.id.item18) private ImageView itemImage18;
	@ViewInject(R.id.point14_name) private TextView nameText18;
	@ViewInject(R.id.line10_2) private LinearLayout moduleLayout11;
	@ViewInject(R.id.item19) private ImageView itemImage19;
	@ViewInject(R.id.point19_name) private TextView nameText19;
	@ViewInject(R.id.line11_3) private LinearLayout moduleLayout12;
	@ViewInject(R.id.item20) private ImageView itemImage20;
	@ViewInject(R.id.point20_name) private TextView nameText20;
	@ViewInject(R.id.line13_3) private LinearLayout moduleLayout13;
	@ViewInject(R.id.item21) private ImageView itemImage21;
	@ViewInject(R.id.item22) private ImageView itemImage22;
	@ViewInject(R.id.item23) private ImageView itemImage23;
	@ViewInject(R.id.point21_name) private TextView nameText21;
	@ViewInject(R.id.line15_2) private LinearLayout moduleLayout14;
	@ViewInject(R.id.item24) private ImageView itemImage24;
	@ViewInject(R.id.point24_name) private TextView nameText24;
	@ViewInject(R.id.line16_2) private LinearLayout moduleLayout15;
	@ViewInject(R.id.item25) private ImageView itemImage25;
	@ViewInject(R.id.point25_name) private TextView nameText25;
	/**
	 * applyExtraVisibility always collapses this to 0x0, whatever the config says.
	 */
	@ViewInject(R.id.module_4_2) private LinearLayout hiddenLayout;
	@ViewInject(R.id.sliderLayout) private CustomSliderLayout sliderLayout;
	@ViewInject(R.id.slideIndicator) private PagerIndicator sliderIndicator;
	@ViewInject(R.id.activity_text) private TextView searchButton;

	/**
	 * The inner ScrollView of this wrapper gets the submenu layout as its only child. A pull calls
	 * requestHomeData, and the next dataHandler message ends the refresh animation.
	 */
	@ViewInject(R.id.id_refersh_scrollview)
	PullToRefreshScrollView refreshScrollView;
	private ScrollView scrollView;

	/**
	 * Titles from the module_names config value, split on commas into at most 15 parts, so extra
	 * commas stay inside the last part. Indices 5, 8 and 12 are read. For example, with 9 parts
	 * the titles for 5 and 8 are set, and the read at 12 throws and is ignored.
	 */
	private String[] moduleNames;

	private View rootView;		// 缓存Fragment view 
	public int screenWidth;		// 屏幕宽度
	/**
	 * Set in onAttach. Every Intent, config lookup and tab switch uses it, so it must be non-null
	 * before onCreateView runs.
	 */
	MainActivity activity;

	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions = ImageOptions.defaults.getDisplayOptions();

	/**
	 * Replaced first by the application cache in loadCachedAds (possibly with null), then by each
	 * getHomeAd response; homeAds holds its datasource for the banner.
	 */
	ActionValue<Ad> homeAdValue = new ActionValue<>();
	ArrayList<Ad> homeAds = new ArrayList<>();
	
	/**
	 * Replaced the same way by getIndexUi responses. indexAds is the positional list that
	 * showHomeItems reads and onClick indexes into, so a shorter list makes the higher modules
	 * show a toast instead of opening.
	 */
	ActionValue<Ad> indexAdValue = new ActionValue<>();
	ArrayList<Ad> indexAds = new ArrayList<>();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException unless the host is MainActivity; openAd relies on its
		// switchTab.
		this.activity = (MainActivity)activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_shopping_center_meizi, container, false);
		// Binds only the fields found in the main layout; submenu fields are bound in layoutViews
		// once that layout is inflated.
		ViewUtils.inject(this, rootView);
		// Must precede layoutViews, which sizes views from screenWidth, and bindData, which reads
		// moduleNames.
		loadOnlineConfig();
		layoutViews(rootView);
		// bindData draws cached ads, starts both requests and starts the countdown, so every field
		// must already be bound and sized.
		bindData();
		bindListeners();
		return rootView;
	}

	@Override
	protected void loadOnlineConfig() {
		MobclickAgent.updateOnlineConfig(activity);
		// Stored here because layoutViews computes every module size from it.
		screenWidth = DeviceUtil.getScreenWidth(activity);

		// 模块名称使用在线参数
		moduleNames = MobclickAgent.getConfigParams(activity, "module_names").split(",", 15);
	}
	@Override
	public void onResume() {
		// 友盟在线参数
		MobclickAgent.updateOnlineConfig(activity);
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// Stops the ticker: an interrupt during or before its next sleep makes it return.
		if (countdownThread != null) {
			countdownThread.interrupt();
			countdownThread = null;
		}
		// Drops any tick already posted but not yet run, so no runnable touches extraText after
		// the view is gone.
		delayHandler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	@Override
	protected void layoutViews(View rootView) {
		refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// The ScrollView that hosts the submenu; it has to be fetched before the child is added.
		scrollView = (ScrollView) refreshScrollView.getRefreshableView();
		scrollView.setVerticalScrollBarEnabled(false);
		View subView = View.inflate(activity, R.layout.fragment_shopping_center_meizi_submenu, null);
		// Second injection binds fields that live in the submenu layout; without it those fields
		// stay null and the sizing below throws.
		ViewUtils.inject(this, subView);
		scrollView.addView(subView);

		// 输入框layout params
		int searchViewHeight = DeviceUtil.dip2px(activity, 30.0F);
		// Width is the height scaled by 184/76. For example, a 30dp height of 90px gives 90 * 184
		// / 76 = 217.9, truncated to 217px.
		int searchViewWidth = (int) (searchViewHeight * 184 / 76.0F); //184 76

		LinearLayout.LayoutParams searchButtonLayoutParams = new LinearLayout.LayoutParams(searchViewWidth
				, searchViewHeight);

		searchButton.setLayoutParams(searchButtonLayoutParams);
		searchButton.setBackgroundResource(R.drawable.search_bg);

		// 幻灯片 layout params
		int sliderLayoutHeight = (int) (DeviceUtil.getScreenHeight(activity) * 0.24);
		// The banner takes 24% of the screen height and the full width; a 1080x1920 screen gives
		// 1080x460 after truncation.
		int sliderLayoutWidth = DeviceUtil.getScreenWidth(activity);

		RelativeLayout.LayoutParams sliderLayoutParams = new RelativeLayout.LayoutParams(sliderLayoutWidth, sliderLayoutHeight);
		sliderLayout.setLayoutParams(sliderLayoutParams);

		// 模块组1 layout params
		int module1Width = (int) (0.291666667f * screenWidth);
		// Group 1 has a narrow tile and a wide tile sharing one height: about 315 and 675px wide
		// and about 420px tall on a 1080px-wide screen.
		int module1Height = (int) (1.33333333f * module1Width);
		int module2Width = (int) (0.625f * screenWidth);

		LinearLayout.LayoutParams group1Param1 = new LinearLayout.LayoutParams(module1Width, module1Height);
		LinearLayout.LayoutParams group1Param2 = new LinearLayout.LayoutParams(module2Width, module1Height);

		headerImage0.setLayoutParams(group1Param1);
		headerImage26.setLayoutParams(group1Param2);

		// 模块组2
		int module3Width = (int) (0.513888889f * screenWidth);
		int module4Width = (int) (0.402777778f * screenWidth);
		// On a 1080px screen the two tiles are about 555 and 435px wide, and both are about 270px
		// tall.
		int module3Height = (int) (0.486486486f * module3Width);
		RelativeLayout.LayoutParams group2Param1 = new RelativeLayout.LayoutParams(module3Width, module3Height);
		LinearLayout.LayoutParams group2Param2 = new LinearLayout.LayoutParams(module4Width, module3Height);
		headerImage2.setLayoutParams(group2Param1);
		headerImage27.setLayoutParams(group2Param2);

		// 模块区 1
		int sliderModuleParam1Width = (int) (0.944444444f * screenWidth);
		// About 1020x1095 on a 1080px screen. The three views below share this one LayoutParams
		// object.
		int sliderModuleParamHeight = (int) (sliderModuleParam1Width * 1.073529411f);

		LinearLayout.LayoutParams sliderModuleParam1 = new LinearLayout.LayoutParams(sliderModuleParam1Width,
				sliderModuleParamHeight);

		headerImage4.setLayoutParams(sliderModuleParam1);
		itemImage11.setLayoutParams(sliderModuleParam1);
		itemImage19.setLayoutParams(sliderModuleParam1);

		// 模块区 2
		int sliderModuleParam2Width = (int) (0.944444444f * screenWidth);
		// About 1020x375 on a 1080px screen, shared by five views.
		int sliderModuleParam2Height = (int) (sliderModuleParam2Width * 0.367647059f);

		LinearLayout.LayoutParams sliderModuleParam2 = new LinearLayout.LayoutParams(sliderModuleParam2Width,
				sliderModuleParam2Height);

		headerImage5.setLayoutParams(sliderModuleParam2);
		itemImage12.setLayoutParams(sliderModuleParam2);
		itemImage18.setLayoutParams(sliderModuleParam2);
		itemImage24.setLayoutParams(sliderModuleParam2);
		itemImage25.setLayoutParams(sliderModuleParam2);

		// 模块一
		int sliderModuleParam3Width = (int) (0.458333334f * screenWidth);
		int sliderModuleParam3FirstWidth = (int) (0.297222223f * screenWidth);

		// The wider width (about 495px) and the narrower one (about 321px on a 1080px screen)
		// share this height of about 375px.
		int sliderModuleParam3Height = (int) (0.757575757f * sliderModuleParam3Width);

		LinearLayout.LayoutParams sliderModuleParam3 = new LinearLayout.LayoutParams(sliderModuleParam3Width,
				sliderModuleParam3Height);

		LinearLayout.LayoutParams sliderModuleParam4 = new LinearLayout.LayoutParams(sliderModuleParam3FirstWidth,
				sliderModuleParam3Height);

		headerImage6.setLayoutParams(sliderModuleParam3);
		headerImage7.setLayoutParams(sliderModuleParam3);

		headerImage8.setLayoutParams(sliderModuleParam4);
		itemImage9.setLayoutParams(sliderModuleParam4);
		itemImage10.setLayoutParams(sliderModuleParam4);
		itemImage13.setLayoutParams(sliderModuleParam4);
		itemImage15.setLayoutParams(sliderModuleParam4);

		itemImage14.setLayoutParams(sliderModuleParam4);
		itemImage16.setLayoutParams(sliderModuleParam3);
		itemImage17.setLayoutParams(sliderModuleParam3);

		// 模块九
		int sliderModuleParam5Width = (int) (0.944444444f * screenWidth);
		// About 1020x555 on a 1080px screen.
		int sliderModuleParam5Height = (int) (sliderModuleParam5Width * 0.544117647f);

		LinearLayout.LayoutParams sliderModuleParam5 = new LinearLayout.LayoutParams(sliderModuleParam5Width,
				sliderModuleParam5Height);

		itemImage20.setLayoutParams(sliderModuleParam5);

		// 模块十一
		int sliderModuleParam6Width = (int) (0.297222223f * screenWidth);
		// About 321x375 on a 1080px screen.
		int sliderModuleParam6Height = (int) (1.168224299f * sliderModuleParam6Width);

		LinearLayout.LayoutParams sliderModuleParam6 = new LinearLayout.LayoutParams(sliderModuleParam6Width,
				sliderModuleParam6Height);

		itemImage21.setLayoutParams(sliderModuleParam6);
		itemImage22.setLayoutParams(sliderModuleParam6);
		itemImage23.setLayoutParams(sliderModuleParam6);

		// Runs last, so the module containers get their show or hide params after all the image
		// sizing above.
		applyModuleVisibility();
	}

	/**
	 * Shows or collapses each container from config keys module_3 to module_15; only the exact
	 * string ON shows it. Hiding uses 0x0 params rather than visibility. Showing replaces the
	 * params with WRAP_CONTENT on both axes, dropping any margins or weights the layout gave them.
	 * This runs at layout time and again from the config listener.
	 */
	final void applyModuleVisibility() {
		// 0x0 的布局参数用来隐藏模块
		LinearLayout.LayoutParams lpHide = new LinearLayout.LayoutParams(0, 0);
		LinearLayout.LayoutParams lpShow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		if(MobclickAgent.getConfigParams(activity, "module_3").equals("ON")){
			moduleLayout3.setLayoutParams(lpShow);
		} else {
			moduleLayout3.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_4").equals("ON")){
			moduleLayout4.setLayoutParams(lpShow);
		} else {
			moduleLayout4.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_5").equals("ON")){
			moduleLayout5.setLayoutParams(lpShow);
		} else {
			moduleLayout5.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_6").equals("ON")){
			moduleLayout6.setLayoutParams(lpShow);
		} else {
			moduleLayout6.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_7").equals("ON")){
			moduleLayout7.setLayoutParams(lpShow);
		} else {
			moduleLayout7.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_8").equals("ON")){
			moduleLayout8.setLayoutParams(lpShow);
		} else {
			moduleLayout8.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_9").equals("ON")){
			moduleLayout9.setLayoutParams(lpShow);
		} else {
			moduleLayout9.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_10").equals("ON")){
			moduleLayout10.setLayoutParams(lpShow);
		} else {
			moduleLayout10.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_11").equals("ON")){
			moduleLayout11.setLayoutParams(lpShow);
		} else {
			moduleLayout11.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_12").equals("ON")){
			moduleLayout12.setLayoutParams(lpShow);
		} else {
			moduleLayout12.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_13").equals("ON")){
			moduleLayout13.setLayoutParams(lpShow);
		} else {
			moduleLayout13.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_14").equals("ON")){
			moduleLayout14.setLayoutParams(lpShow);
		} else {
			moduleLayout14.setLayoutParams(lpHide);
		}

		if(MobclickAgent.getConfigParams(activity, "module_15").equals("ON")){
			moduleLayout15.setLayoutParams(lpShow);
		} else {
			moduleLayout15.setLayoutParams(lpHide);
		}

		// Runs after the checks above, so Module_4_2 and Module_7_2 decide the final params of
		// moduleLayout4 and moduleLayout7.
		applyExtraVisibility();
	}

	/**
	 * Applies config rules that override or add to applyModuleVisibility, with fresh param objects
	 * of its own.
	 */
	private void applyExtraVisibility() {
		LinearLayout.LayoutParams lpHide = new LinearLayout.LayoutParams(0, 0);
		LinearLayout.LayoutParams lpShow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// 在线参数 Module_4_2 控制模块4的显示
		if(MobclickAgent.getConfigParams(activity, "Module_4_2").equals("ON")){
			moduleLayout4.setLayoutParams(lpShow);
		} else {
			moduleLayout4.setLayoutParams(lpHide);
		}

		// 在线参数 Module_7_2 控制模块7的显示
		if(MobclickAgent.getConfigParams(activity, "Module_7_2").equals("ON")){
			moduleLayout7.setLayoutParams(lpShow);
		} else {
			moduleLayout7.setLayoutParams(lpHide);
		}

		hiddenLayout.setLayoutParams(lpHide);
		
		// 在线参数控制模块5是否显示
		if (MobclickAgent.getConfigParams(activity, "isShowBBS91310").equals("ON")) {
			// Visibility is separate from layout params: even with module_5 ON, moduleLayout5
			// stays gone unless isShowBBS91310 is also ON.
			moduleLayout5.setVisibility(View.VISIBLE);
		} else
			moduleLayout5.setVisibility(View.GONE);
	}

	@Override
	protected void bindData() {
		// 从application中读取缓存数据
		loadCachedAds();

		// Cached ads draw first. The fresh responses later redraw the same views through
		// dataHandler.
		requestHomeData();
		//设置倒计时
		startCountdown();
		
		try {
			// 在线参数中的模块名称可能不足，越界时忽略
			nameText6.setText(moduleNames[5]);
			nameText13.setText(moduleNames[8]);
			nameText21.setText(moduleNames[12]);
		} catch (Exception e) {
		}
		// loadCachedAds has already added sliders and started auto cycling by now; the
		// transformer, indicator and 3000 ms period apply from here on.
		sliderLayout.setPresetTransformer(SliderLayout.Transformer.Tablet);
		sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
		sliderLayout.setCustomIndicator(sliderIndicator);
		sliderLayout.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
		sliderLayout.setDuration(3000);

	}

	private void loadCachedAds() {
		// 从全局MyApplication中获取首页广告
		homeAdValue = MyApplication.getInstance().getHomeAdValue();
		// On null the earlier list stays in homeAds and nothing is drawn from the cache.
		if (homeAdValue != null) {
			// 显示滑动广告栏
			homeAds = homeAdValue.getDatasource();
			showSliderAds(homeAds);
		}
		
		// 从全局MyApplication中获取首页详细条目广告
		indexAdValue = MyApplication.getInstance().getIndexAdValue();
		if (indexAdValue != null) {
			indexAds = indexAdValue.getDatasource();
			showHomeItems(indexAds);
		}
	}

	/**
	 * Rebuilds the banner from scratch: it removes old sliders, then adds one slider per ad, with
	 * its image at the fixed base address plus the ad's path. The Ad goes into the slider bundle
	 * for onSliderClick. An empty list leaves no sliders but still starts auto cycling.
	 */
	private void showSliderAds(ArrayList<Ad> sliderAds) {

				// 显示广告

				sliderLayout.removeAllSliders();
				for (Ad ad : sliderAds) {
					com.daimajia.slider.library.SliderTypes.TextSliderView sliderView = new com.daimajia.slider.library.SliderTypes.TextSliderView(activity);
					sliderView.image("http://www.store.example/shopxx" + ad.getGuardPath()).
							setScaleType(BaseSliderView.ScaleType.CenterCrop).
							setOnSliderClickListener(this);
					// add your extra information
					sliderView.getBundle().putSerializable("ad", ad);
					sliderLayout.addSlider(sliderView);
				}
				sliderLayout.startAutoCycle();


	}

	/**
	 * Fills modules by fixed position: index i feeds the view numbered i, and 26 and 27 feed the
	 * two header tiles. All reads share one try, so the first missing index stops the rest. For
	 * example, a 20-item list loads index 0 and then throws at get(26), leaving every other module
	 * unchanged.
	 */
	private void showHomeItems(ArrayList<Ad> indexAds) {

		try {
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(0).getGuardPath(),
						headerImage0, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(26).getGuardPath(),
						headerImage26, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(2).getGuardPath(),
						headerImage2, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(27).getGuardPath(),
						headerImage27, displayOptions);
				// 模块一
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(4).getGuardPath(),
						headerImage4, displayOptions);
				nameText4.setText(indexAds.get(4).getName());
				
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(5).getGuardPath(),
						headerImage5, displayOptions);
				nameText5.setText(indexAds.get(5).getName());
				
				nameText6.setText(indexAds.get(6).getName());
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(6).getGuardPath(),
						headerImage6, displayOptions);
				
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(7).getGuardPath(),
						headerImage7, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(8).getGuardPath(),
						headerImage8, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(9).getGuardPath(),
						itemImage9, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(10).getGuardPath(),
						itemImage10, displayOptions);

				// 模块二
				nameText11.setText(indexAds.get(11).getName());
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(11).getGuardPath(),
						itemImage11, displayOptions);

				nameText12.setText(indexAds.get(12).getName());
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(12).getGuardPath(),
						itemImage12, displayOptions);

				// 模块三
				nameText13.setText(indexAds.get(13).getName());
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(13).getGuardPath(),
						itemImage13, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(14).getGuardPath(),
						itemImage14, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(15).getGuardPath(),
						itemImage15, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(16).getGuardPath(),
						itemImage16, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(17).getGuardPath(),
						itemImage17, displayOptions);

				// 模块五
				nameText18.setText(indexAds.get(18).getName());
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(18).getGuardPath(),
						itemImage18, displayOptions);

				// 模块六
				nameText19.setText(indexAds.get(19).getName());

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(19).getGuardPath(),
						itemImage19, displayOptions);

				// 模块七
				nameText20.setText(indexAds.get(20).getName());

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(20).getGuardPath(),
						itemImage20, displayOptions);

				// 模块八
				nameText21.setText(indexAds.get(21).getName());
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(21).getGuardPath(),
						itemImage21, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(22).getGuardPath(),
						itemImage22, displayOptions);

				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(23).getGuardPath(),
						itemImage23, displayOptions);

				// 模块九
				nameText24.setText(indexAds.get(24).getName());
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(24).getGuardPath(),
						itemImage24, displayOptions);

				// 模块十
				nameText25.setText(indexAds.get(25).getName());
				imageLoader.displayImage("http://www.store.example/shopxx" + indexAds.get(25).getGuardPath(),
						itemImage25, displayOptions);


		} catch (Exception e) {
		}

		// 文本框跟随模块配置
		try {
			// Runs even when the ad list was short, and overwrites the names just taken from ads
			// 6, 13 and 21 with config titles when moduleNames is long enough.
			nameText6.setText(moduleNames[5]);
			nameText13.setText(moduleNames[8]);
			nameText21.setText(moduleNames[12]);
		} catch (Exception e) {
		}
	}

	@Override
	protected void bindListeners() {
		// Each pull re-requests both data sets; the indicator stops on whichever response reaches
		// dataHandler first.
		refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

				@Override
				public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
					requestHomeData();
				}
			});

			// When new online config arrives, module visibility is recomputed; module titles and
			// screenWidth are not re-read.
			MobclickAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener() {
					@Override
					public void onDataReceived(JSONObject data) {
						applyModuleVisibility();
					}
				});
	}

	/**
	 * Maps each clickable view to the ad index it shows and opens that ad. Several indices are
	 * reached from both a named id and a numeric id. The search entry returns before the ad list
	 * is touched.
	 */
	@Override
	@OnClick({ R.id.module0, R.id.module26, R.id.module2, R.id.module_4_2_image, R.id.module4,
		R.id.module5, 2131362799, R.id.module6, R.id.module7, R.id.module8, R.id.item9,
		R.id.item10, 2131362803, R.id.item11, R.id.item12, 2131362815, R.id.item13, R.id.item14, R.id.item15, R.id.item16, R.id.item17,
		2131362819, R.id.item18, 2131362758, R.id.item19, R.id.item20, 2131362766, R.id.item21, R.id.item22, R.id.item23,
		2131362770, R.id.item24, 2131362776, R.id.item25, 2131362780, 2131362446 })
	public void onClick(View view) {
		// Starts at 0, so an id matched by no case would open the first ad.
		int condition = 0;
		switch (view.getId()) {
		case 2131362446:			//搜索
			Intent intent = new Intent(activity, SearchActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			return ;
			
		case R.id.module0:
			condition = 0;
			break;

		case R.id.module26:
			condition = 26;
			break;

		case R.id.module2:
			condition = 2;
			break;

		case R.id.module_4_2_image:
			condition = 27;
			break;

		case R.id.module4:
			condition = 4;
			break;

		case 2131362799:
		case R.id.module5:
			condition = 5;
			break;

		case 2131362803:
		case R.id.module6:
			condition = 6;
			break;

		case R.id.module7:
			condition = 7;
			break;

		case R.id.module8:
			condition = 8;
			break;

		case R.id.item9:
			condition = 9;
			break;

		case R.id.item10:
			condition = 10;
			break;

		case R.id.item11:
			condition = 11;
			break;

		case 2131362815:
		case R.id.item12:
			condition = 12;
			break;

		case 2131362819:
		case R.id.item13:
			condition = 13;
			break;

		case R.id.item14:
			condition = 14;
			break;

		case R.id.item15:
			condition = 15;
			break;

		case R.id.item16:
			condition = 16;
			break;

		case R.id.item17:
			condition = 17;
			break;

		case 2131362758:
		case R.id.item18:
			condition = 18;
			break;

		case R.id.item19:
			condition = 19;
			break;
			
		case 2131362766:
		case R.id.item20:
			condition = 20;
			break;
			
		case 2131362770:
		case R.id.item21:
			condition = 21;
			break;
			
		case R.id.item22:
			condition = 22;
			break;
			
		case R.id.item23:
			condition = 23;
			break;
			
		case 2131362776:
		case R.id.item24:
			condition = 24;
			break;
			
		case 2131362780:
		case R.id.item25:
			condition = 25;
			break;
		}
		
		// An index past the list end throws and shows the not-found toast. The Module_<index>
		// event is logged only after openAd returns normally; for example, item12 logs Module_12.
		try {
			Ad ad = indexAds.get(condition);
			openAd(ad);
			MobclickAgent.onEvent(activity, "Module_" + condition);
		} catch(Exception e) {
			ToastUtil.showToast(activity, "没有找到该条数据");
			e.printStackTrace();
		}
	}
	
	/**
	 * Routes one ad by its category string: 1 goods page, 2 classify page, 3 post page, 4 one of
	 * three list pages chosen by homeId, 5 tab switch, 7 theme page, 8 brand page. Any other
	 * category does nothing. A null ad shows a toast, while a null category throws to the caller,
	 * and onClick turns that into its own toast.
	 */
	public void openAd(Ad ad) {
		if (ad == null) {
			ToastUtil.showToast(activity, "没找到该商品");
			return ;
		}
		String category = ad.getGdCategory();
			if (category.equals("1")) {
				// 点击商品广告项
				Intent goodsIntent = new Intent(activity, GoodsActivity.class);
				Bundle goods_bundle = new Bundle();
				// 为商品页传递商品id
				goods_bundle.putSerializable("goods_id", ad.getHomeId());
				goodsIntent.putExtras(goods_bundle);
				activity.startActivity(goodsIntent);
				activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			} else if (category.equals("2")) {
				// 点击分类广告项
				Intent intentClassify = new Intent(activity, ClassifyActivity.class);
				Bundle classify_bundle = new Bundle();
				// 传递分类id和分类名称
				classify_bundle.putSerializable("classify_id", ad.getHomeId());
				classify_bundle.putSerializable("classify_name", ad.getName());
				classify_bundle.putBoolean("isShow", true);
				intentClassify.putExtras(classify_bundle);
				activity.startActivity(intentClassify);
				activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			} else if (category.equals("3")) {
				// Both the post page and the tab switch depend on this flag; with it off, a
				// category 3 ad does nothing.
				if (MobclickAgent.getConfigParams(activity, "isShowBBS91310").equals("ON")) {
					Intent intentExcellent = new Intent(activity, PostInfoActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("postinfo_starter", ad.getHomeId());
					bundle.putSerializable("forumId", ad.getIntroduction());
					intentExcellent.putExtras(bundle);
					activity.startActivity(intentExcellent);
					activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					
					// Switches the host's tab after starting the post page.
					activity.switchTab(2);
				}

			} else if (ad.getGdCategory().equals("4")) {
				// Here homeId holds a keyword: isTime opens the limited-time list and isActivities
				// the activities list. Any other value is passed on as classify_url to the
				// classify list.
				if (ad.getHomeId().equals("isTime")) {
					Intent intentLimitActivity = new Intent(activity, LimitBuyActivity.class);
					Bundle bundleLimitActivity = new Bundle();
					bundleLimitActivity.putString("classify_name", ad.getName());

					bundleLimitActivity.putString("classify_url", ad.getHomeId());
					intentLimitActivity.putExtras(bundleLimitActivity);
					startActivity(intentLimitActivity);
					activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				} else if (ad.getHomeId().equals("isActivities")) {
					Intent intentLimitActivity = new Intent(activity, ActivityActivity.class);
					Bundle bundleLimitActivity = new Bundle();
					bundleLimitActivity.putString("classify_name", ad.getName());

					bundleLimitActivity.putString("classify_url", ad.getHomeId());
					intentLimitActivity.putExtras(bundleLimitActivity);
					startActivity(intentLimitActivity);
					activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				} else {
					Intent intentScrollView = new Intent(activity, CenterClassifyActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("classify_name", ad.getName());
					bundle.putString("classify_url", ad.getHomeId());

					intentScrollView.putExtras(bundle);
					activity.startActivity(intentScrollView);
					activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				}

			} else if (ad.getGdCategory().equals("5")) {
				if (MobclickAgent.getConfigParams(activity, "isShowBBS91310").equals("ON")) {
					activity.switchTab(2);
				}
			} else if (ad.getGdCategory().equals("7")) {
				Intent intent = new Intent(activity, ThemeHostActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title", ad.getName());
				bundle.putString("url", ad.getHomeId());
				intent.putExtras(bundle);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			} else if (ad.getGdCategory().equals("8")) {
				// 跳转品牌页面
				Intent thinIntent = new Intent(activity, BrandActivity.class);
				
				// The brand page receives no extras.
				startActivity(thinIntent);
				activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}
		
	}
	
	/**
	 * Fires both requests at once. Each callback wraps dataHandler, so responses may arrive in
	 * either order and each redraws only its own part. Called from bindData and on every pull.
	 */
	final void requestHomeData() {	
		// 请求首页广告
		NetworkManager.getInstance().requestGoodsData(activity,
			new HomeAdCallback(dataHandler),
			"/goods!getHomeAd.action?",
			"1"
		);

		// 请求首页模块UI
		NetworkManager.getInstance().requestGoodsData(activity,
			new IndexUiCallback(dataHandler),
			"/goods!getIndexUi.action?",
			"6"
		);
	}

	/**
	 * Bound to the looper of the thread that constructs the fragment, and receives both request
	 * results, told apart by metaname. Every message ends the pull animation first, even one
	 * ignored for carrying no ActionValue or no metaname.
	 */
	@SuppressLint("HandlerLeak")
	private Handler dataHandler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			refreshScrollView.onRefreshComplete();
			if (!(msg.obj instanceof ActionValue)) {
				return;
			}
			ActionValue<Ad> value = (ActionValue<Ad>) msg.obj;
			if (value.getMetaname() == null) {
				return;
			}

			// 首页广告返回
			if (value.getMetaname().equalsIgnoreCase("getHomeAd")) {
				// Keeps the stored value and its list in step for later redraws.
				homeAdValue = value;
				homeAds = homeAdValue.getDatasource();
				// 显示滑动广告栏
				showSliderAds(homeAds);
			}

			// 首页模块数据返回
			if (value.getMetaname().equalsIgnoreCase("getIndexUi")) {
				// onClick reads indexAds, so clicks follow the latest response from here on.
				indexAdValue = value;
				indexAds = indexAdValue.getDatasource();
				// 显示条目信息
				showHomeItems(indexAds);
			}
		}
	};
	/** 保存日期 year month day */
	private Calendar calendar;

	/** 当前的年、月、日 */
	private int year, month, day;
	/**
	 * End of today as text, in the pattern that secondsUntil parses.
	 */
	private String endOfDayTime;

	/** 初始化 倒计时用到的结束时间 */
	private void initDate() {
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		// Calendar months start at 0, hence the +1 below; month index 0 is written as 01.
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
		// 当天的 24:00:00
		endOfDayTime = year + "-" + padTwoDigits(month + 1) + "-"
			+ padTwoDigits(day) + " 24:00:00";
	}

	/** 不足两位时在前面补零 */
	public String padTwoDigits(int digits) {
		// 7 becomes 07, while 12 stays 12.
		String str = digits + "";
		if (digits < 10) {
			str = '0' + str;
		}
		return str;
	}

	/**
	 * Routes a banner tap using the Ad stored in the slider bundle. Unlike openAd, category 3
	 * needs no config flag and picks its page by introduction, and category 4 always opens the
	 * classify list. Category 6 opens a TB page, while 5, 8 and all others return without starting
	 * anything.
	 */
	@Override
	public void onSliderClick(BaseSliderView slider) {
		sliderLayout.startAutoCycle();
		Ad ad = (Ad) slider.getBundle().getSerializable("ad");
		// 根据广告类型跳转
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		if (ad.getGdCategory().equals("1")) {
			// 点击商品广告项
			intent.setClass(activity, GoodsActivity.class);
			bundle.putSerializable("goods_id", ad.getHomeId());
		} else if (ad.getGdCategory().equals("2")) {
			// 点击分类广告项

			intent.setClass(activity, ClassifyActivity.class);
			bundle.putSerializable("classify_id", ad.getHomeId());
			bundle.putSerializable("classify_name", ad.getName());
			bundle.putBoolean("isShow", true);

		} else if (ad.getGdCategory().equals("3")) {

			// An introduction of 22 selects the guide page; both pages get the same extras.
			if (ad.getIntroduction().equals("22")) {
				intent.setClass(activity, GoddessguideInfoActivity.class);
			} else {
				// 其余普通的
				intent.setClass(activity, PostInfoActivity.class);
			}
			bundle.putSerializable("postinfo_starter", ad.getHomeId());
			bundle.putSerializable("forumId", ad.getIntroduction());

		} else if (ad.getGdCategory().equals("4")) {
			intent.setClass(activity, CenterClassifyActivity.class);
			bundle.putString("classify_name", ad.getName());
			bundle.putString("classify_url", ad.getHomeId());
		}else if (ad.getGdCategory().equals("6")) {
			intent.setClass(activity, TBActivity.class);
			bundle.putString("title", ad.getName());
			bundle.putString("url", ad.getHomeId());
		} else if (ad.getGdCategory().equals("7")) {
			intent.setClass(activity, ThemeHostActivity.class);
			bundle.putString("title", ad.getName());
			bundle.putString("url", ad.getHomeId());
		} else {
			// Unknown categories still restart auto cycling but open nothing.
			return;
		}
		// 将数据传给下一个activity
		intent.putExtras(bundle);
		startActivity(intent);
		activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}

	/** 格式化为   时分秒 */
	public static String formatCountdown(int seconds) {
		// Builds HH:mm:ss digit by digit from whole seconds; days beyond the first are dropped by
		// the modulo 86400. For example, 3725 gives hour digits 0 and 1, minute digits 0 and 2,
		// and second digits 0 and 5, so the result is 01:02:05. Negative input gives the expired
		// text instead.
		String countdownText = "";
		long hour10bit = 0, hour1bit = 0, minute10bit = 0, minute1bit = 0, second10bit = 0, second1bit = 0;
		if (seconds >= 0) {
			// Tens of hours are the seconds within the day divided by 36000; the other digits
			// follow the same pattern with 3600, 600, 60 and 10.
			hour10bit = seconds % (60 * 60 * 24) / (10 * 60 * 60);

			hour1bit = seconds % (60 * 60 * 24) / (60 * 60) - hour10bit * 10;

			minute10bit = seconds % (60 * 60) / (10 * 60);

			minute1bit = seconds % (60 * 60) / (60) - minute10bit * 10;

			second10bit = ((seconds % 60) / 10);

			second1bit = seconds % 60 - second10bit * 10;

			countdownText = "" + hour10bit + hour1bit + ":" + minute10bit + minute1bit + ":" + second10bit + second1bit;
		} else {
			countdownText = "已过期";
		}
		return countdownText;
	}

	/**
	 * Seconds left in the day. It changes only inside runnables posted to delayHandler, so it is
	 * written only on that handler's thread.
	 */
	int remainingSeconds = 0;

	/**
	 * Bound to the thread that constructs the fragment; the ticker posts here so extraText is
	 * updated on that thread.
	 */
	Handler delayHandler = new Handler();

	/**
	 * Set by startCountdown and cleared by onDestroyView.
	 */
	private Thread countdownThread;

	/**
	 * 启动倒计时线程 每秒把 remainingSeconds 减一秒并显示
	 */
	private void startCountdown() {
		// Computes the end of today and the seconds left before the thread starts. Each tick
		// subtracts one rather than rereading the clock, and once the count passes zero
		// formatCountdown shows the expired text.
		initDate();
		remainingSeconds = secondsUntil(endOfDayTime);

		countdownThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// Loops until interrupted. An interrupt arriving while a post is queued is
					// still seen by the next sleep, which throws and ends the thread.
					while (true) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							return;
						}
						delayHandler.post(new Runnable() {
								@Override
								public void run() {
									// Decrement and display happen together on the handler thread,
									// so the shown text always matches the field.
									remainingSeconds--;
									extraText.setText(formatCountdown(remainingSeconds));
								}
							});
					}

				}
			}
			);
		countdownThread.start();
	}

	/** 计算从现在到 endTime 的秒数 */
	public static int secondsUntil(String endTime) {
		// Returns 0 when the text fails to parse.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		int secondsUntil = 0;

		try {
			Date now = new Date();
			// SimpleDateFormat is lenient by default, so 24:00:00 rolls over to midnight at the
			// start of the next day, and the result is the seconds left in today.
			Date endDate = format.parse(endTime);
			long l = endDate.getTime() - now.getTime();
			// Integer division truncates toward zero; 1999 ms left gives 1.
			secondsUntil = (int) (l / 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return secondsUntil;
	}
}
