/*
 * Builds the shop home screen: a pull-to-refresh scroll view holding a header with an auto-cycling
 * banner, a stack of image modules sized from the screen width, and a grid of goods. Data arrives
 * in two waves. Lists cached by the application are drawn first, then three network requests
 * answer through messageHandler, which rebinds the banner, the module tiles or the grid. Remote
 * config values decide which modules are visible and supply three module titles. A click on a tile
 * becomes an index into secondAdList, and openAd turns that entry's category string into a screen
 * to open. A background thread counts down the seconds left until the end of the current day.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout.PresetIndicators;
import com.daimajia.slider.library.SliderLayout.Transformer;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.util.DeviceUtil;
import com.prirara.cube.views.pulltorefresh.library.PullToRefreshBase;
import com.prirara.cube.views.pulltorefresh.library.PullToRefreshBase.Mode;
import com.prirara.cube.views.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.prirara.cube.views.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;
import com.welnotro.xingduoduo.adapter.GoodsGridAdapter;
import com.welnotro.xingduoduo.app.GloabContants;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.HomeAdCallback;
import com.welnotro.xingduoduo.callback.IndexUiCallback;
import com.welnotro.xingduoduo.callback.TopPostCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.Ad;
import com.welnotro.xingduoduo.model.BBSPost;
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
import com.welnotro.xingduoduo.view.MyGridView;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Banner slides report clicks back through onSliderClick. Every field below is used only after
 * onCreateView has run the injection.
 */
public class FragmentShoppingCenter extends BaseFragment implements BaseSliderView.OnSliderClickListener {

	@ViewInject(2131362445)
	private TextView searchBar;
	@ViewInject(2131362305)
	PullToRefreshScrollView refreshScroll;
	/**
	 * Not injected: setupLayout takes it from refreshScroll, and the inflated header is added to
	 * it.
	 */
	private ScrollView contentScroll;
	@ViewInject(2131362754)
	CustomSliderLayout bannerSlider;
	@ViewInject(2131362755)
	private PagerIndicator bannerIndicator;
	@ViewInject(2131362786)
	private LinearLayout module2Layout;
	@ViewInject(2131362787)
	private ImageView topIcon0;
	@ViewInject(2131362788)
	private ImageView topIcon26;
	@ViewInject(2131362789)
	private LinearLayout module3Layout;
	@ViewInject(2131362790)
	private ImageView topIcon2;
	@ViewInject(2131362791)
	TextView topLabel;
	@ViewInject(2131362792)
	private ImageView topIcon27;
	@ViewInject(2131362793)
	private LinearLayout module4Layout;
	@ViewInject(2131362796)
	private ImageView itemImage4;
	@ViewInject(2131362794)
	private TextView itemName4;
	@ViewInject(2131362797)
	private LinearLayout module5Layout;
	@ViewInject(2131362800)
	private ImageView itemImage5;
	@ViewInject(2131362798)
	private TextView itemName5;
	@ViewInject(2131362801)
	private LinearLayout module6Layout;
	@ViewInject(2131362804)
	private ImageView itemImage6;
	@ViewInject(2131362805)
	private ImageView itemImage7;
	@ViewInject(2131362806)
	private ImageView itemImage8;
	@ViewInject(2131362807)
	private ImageView itemImage9;
	@ViewInject(2131362808)
	private ImageView itemImage10;
	@ViewInject(2131362802)
	private TextView itemName6;
	@ViewInject(2131362809)
	private LinearLayout module7Layout;
	@ViewInject(2131362812)
	private ImageView itemImage11;
	@ViewInject(2131362810)
	private TextView itemName11;
	@ViewInject(2131362813)
	private LinearLayout module8Layout;
	@ViewInject(2131362816)
	private ImageView itemImage12;
	@ViewInject(2131362814)
	private TextView itemName12;
	@ViewInject(2131362817)
	private LinearLayout module9Layout;
	@ViewInject(2131362820)
	private ImageView itemImage13;
	@ViewInject(2131362821)
	private ImageView itemImage14;
	@ViewInject(2131362822)
	private ImageView itemImage15;
	@ViewInject(2131362823)
	private ImageView itemImage16;
	@ViewInject(2131362824)
	private ImageView itemImage17;
	@ViewInject(2131362818)
	private TextView itemName13;
	@ViewInject(2131362756)
	private LinearLayout module10Layout;
	@ViewInject(2131362759)
	private ImageView itemImage18;
	@ViewInject(2131362757)
	private TextView itemName18;
	@ViewInject(2131362760)
	private LinearLayout module11Layout;
	@ViewInject(2131362763)
	private ImageView itemImage19;
	@ViewInject(2131362761)
	private TextView itemName19;
	@ViewInject(2131362764)
	private LinearLayout module12Layout;
	@ViewInject(2131362767)
	private ImageView itemImage20;
	@ViewInject(2131362765)
	private TextView itemName20;
	@ViewInject(2131362768)
	private LinearLayout module13Layout;
	@ViewInject(2131362771)
	private ImageView itemImage21;
	@ViewInject(2131362772)
	private ImageView itemImage22;
	@ViewInject(2131362773)
	private ImageView itemImage23;
	@ViewInject(2131362769)
	private TextView itemName21;
	@ViewInject(2131362774)
	private LinearLayout module14Layout;
	@ViewInject(2131362777)
	private ImageView itemImage24;
	@ViewInject(2131362775)
	private TextView itemName24;
	@ViewInject(2131362778)
	private LinearLayout module15Layout;
	@ViewInject(2131362781)
	private ImageView itemImage25;
	@ViewInject(2131362779)
	private TextView itemName25;
	@ViewInject(2131362782)
	LinearLayout module16Layout;
	@ViewInject(2131362785)
	MyGridView goodsGrid;

	private View rootView;
	private GoodsGridAdapter goodsAdapter;

	/**
	 * Up to 15 titles from the remote value module_names. Indices 5, 8 and 12 are read as module
	 * headings; a shorter array makes those reads throw, and each caller catches that.
	 */
	private String[] moduleNames;
	/**
	 * The calendar fields are filled only by initCalendar, and only to build deadlineText.
	 */
	private Calendar calendar;
	private int year;
	private int month;
	private int day;
	/**
	 * Today's date followed by 24:00:00, in the form that secondsUntil parses.
	 */
	private String deadlineText;
	/**
	 * Screen width in pixels, set in loadConfig. Every tile size in setupLayout scales from it, so
	 * loadConfig must run before setupLayout.
	 */
	public int screenWidth;

	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions = ImageOptions.INSTANCE.getDefaultOptions();

	MainActivity mainActivity;

	/**
	 * Banner data. loadCachedData may replace this object with null from the application cache, so
	 * the handler recreates it before use.
	 */
	ActionValue<Ad> adActionValue = new ActionValue<Ad>();
	ArrayList<Ad> adList = new ArrayList<Ad>();

	/**
	 * A positional list: entry N fills tile N in bindHomeAds, and onClick opens entry N. Its order
	 * must match those fixed indices.
	 */
	ActionValue<Ad> secondAdActionValue = new ActionValue<Ad>();
	ArrayList<Ad> secondAdList = new ArrayList<Ad>();

	/**
	 * Grid data. The grid's click listener indexes postList, so it has to be the same list the
	 * adapter was built from.
	 */
	ActionValue<BBSPost> postActionValue = new ActionValue<BBSPost>();
	ArrayList<BBSPost> postList = new ArrayList<BBSPost>();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException for any other host. Context, navigation and page
		// switching all go through this reference.
		mainActivity = (MainActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(2130903154,
				container, false);

		// Binds the root-layout fields before setupLayout and initViews touch them.
		ViewUtils.inject(this, rootView);
		// Runs before setupLayout and initViews because they need screenWidth and moduleNames.
		loadConfig(); // 获取服务器配置
		setupLayout(rootView);
		initViews();
		setListeners();
		return rootView;
	}

	@Override
	protected void loadConfig() {
		// The listener registered in setListeners reapplies module visibility once new values
		// arrive. moduleNames is read only here, so a new title list takes effect only on the next
		// view creation.
		MobclickAgent.updateOnlineConfig(mainActivity); // 获取服务器配置
		screenWidth = DeviceUtil.getScreenWidth(mainActivity);
		// The limit of 15 caps the array at 15 entries, and the last entry keeps any remaining
		// commas. For example, "a,b" gives two entries, so moduleNames[5] would throw.
		moduleNames = MobclickAgent.getConfigParams(mainActivity,
				"module_names").split(",", 15);
	}

	@Override
	public void onResume() {
		// Requests fresh remote values on every resume; they reach onDataReceived, which
		// re-evaluates module visibility.
		MobclickAgent.updateOnlineConfig(mainActivity); // 获取服务器配置
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// Interrupting wakes the worker from its sleep, and its catch returns. Without this the
		// thread would keep posting a decrement every second after the view is gone.
		if (countdownThread != null) {
			countdownThread.interrupt();
		}
		super.onDestroyView();
	}

	@Override
	protected void setupLayout(View rootView) {

		// Only a pull from the top triggers onRefresh in setListeners.
		refreshScroll.setMode(Mode.PULL_FROM_START);
		contentScroll = refreshScroll.getRefreshableView();
		contentScroll.setVerticalScrollBarEnabled(false);
		// The header is inflated separately and injected a second time, so fields whose views live
		// in it get bound. The sizing below depends on that binding.
		View header = View.inflate(mainActivity,
				2130903282, null);
		ViewUtils.inject(this, header);
		contentScroll.addView(header);

		// The search bar is 30 dp tall, with width = height × 184 / 76. For example, a height of
		// 60 px gives 11040 / 76 ≈ 145 px.
		int height = DeviceUtil.dip2px(mainActivity, 30);
		int width = (int) (height * 184 / 76f);
		LinearLayout.LayoutParams searchbarParams = new LinearLayout.LayoutParams(
				width, height);
		searchBar.setLayoutParams(searchbarParams);
		searchBar.setBackgroundResource(2130837837);

		// The banner spans the full width and 24% of the screen height. For example, a 1280 px
		// tall screen gives 307 px.
		width = DeviceUtil.getScreenWidth(mainActivity);
		height = (int) (DeviceUtil.getScreenHeight(mainActivity) * 0.24);
		RelativeLayout.LayoutParams bannerSliderParams = new RelativeLayout.LayoutParams(
				width, height);
		bannerSlider.setLayoutParams(bannerSliderParams);

		// Each height is derived from a width, so tiles keep their proportions on any screen. On a
		// 720 px screen, topIcon0 is about 210 × 280 and topIcon26 about 450 × 280, so both share
		// one row height.
		int width_2 = (int) (screenWidth * 0.29166666F);
		int width_3 = (int) (screenWidth * 0.625F);
		height = (int) (width_2 * 1.3333334F);
		LinearLayout.LayoutParams layoutParams_2_1 = new LinearLayout.LayoutParams(
				width_2, height);
		LinearLayout.LayoutParams layoutParams_2_2 = new LinearLayout.LayoutParams(
				width_3, height);
		topIcon0.setLayoutParams(layoutParams_2_1);
		topIcon26.setLayoutParams(layoutParams_2_2);

		// On a 720 px screen these come to roughly 370 × 180 and 290 × 180, again one shared
		// height.
		width_2 = (int) (screenWidth * 0.5138889F);
		width_3 = (int) (screenWidth * 0.4027778F);
		height = (int) (width_2 * 0.4864865F);
		RelativeLayout.LayoutParams layoutParams_2_3 = new RelativeLayout.LayoutParams(
				width_2, height);
		LinearLayout.LayoutParams layoutParams_2_4 = new LinearLayout.LayoutParams(
				width_3, height);
		topIcon2.setLayoutParams(layoutParams_2_3);
		topIcon27.setLayoutParams(layoutParams_2_4);

		// Both full-width shapes are about 680 px wide on a 720 px screen. The tall one is about
		// 730 px high and the flat one about 250 px.
		width_2 = (int) (screenWidth * 0.9444444F);
		height = (int) (width_2 * 1.0735294F);
		LinearLayout.LayoutParams layoutParams_2_5 = new LinearLayout.LayoutParams(
				width_2, height);
		width_2 = (int) (screenWidth * 0.9444444F);
		height = (int) (width_2 * 0.36764705F);
		LinearLayout.LayoutParams layoutParams_2_7 = new LinearLayout.LayoutParams(
				width_2, height);
		itemImage4.setLayoutParams(layoutParams_2_5);
		itemImage11.setLayoutParams(layoutParams_2_5);
		itemImage19.setLayoutParams(layoutParams_2_5);
		itemImage5.setLayoutParams(layoutParams_2_7);
		itemImage12.setLayoutParams(layoutParams_2_7);
		itemImage18.setLayoutParams(layoutParams_2_7);
		itemImage24.setLayoutParams(layoutParams_2_7);
		itemImage25.setLayoutParams(layoutParams_2_7);

		// The narrower params take their height from the wider width, so every image in these rows
		// is the same height. On 720 px that is about 330 wide or 214 wide, both about 250 tall.
		width_2 = (int) (screenWidth * 0.45833334F);
		width_3 = (int) (screenWidth * 0.29722223F);
		height = (int) (width_2 * 0.75757575F);
		LinearLayout.LayoutParams layoutParams_3_0 = new LinearLayout.LayoutParams(
				width_3, height);
		LinearLayout.LayoutParams layoutParams_3_1 = new LinearLayout.LayoutParams(
				width_2, height);
		itemImage6.setLayoutParams(layoutParams_3_1);
		itemImage7.setLayoutParams(layoutParams_3_1);
		itemImage8.setLayoutParams(layoutParams_3_0);
		itemImage9.setLayoutParams(layoutParams_3_0);
		itemImage10.setLayoutParams(layoutParams_3_0);
		itemImage13.setLayoutParams(layoutParams_3_0);
		itemImage15.setLayoutParams(layoutParams_3_0);
		itemImage14.setLayoutParams(layoutParams_3_0);
		itemImage16.setLayoutParams(layoutParams_3_1);
		itemImage17.setLayoutParams(layoutParams_3_1);

		// On a 720 px screen this comes to roughly 680 × 370.
		width_2 = (int) (screenWidth * 0.9444444F);
		height = (int) (width_2 * 0.5441176F);
		LinearLayout.LayoutParams layoutParams_4_5 = new LinearLayout.LayoutParams(
				width_2, height);
		itemImage20.setLayoutParams(layoutParams_4_5);

		// Three equal tiles, about 214 × 250 on a 720 px screen.
		width_2 = (int) (screenWidth * 0.29722223F);
		height = (int) (width_2 * 1.1682243F);

		LinearLayout.LayoutParams layoutParams_5_0 = new LinearLayout.LayoutParams(
				width_2, height);
		itemImage21.setLayoutParams(layoutParams_5_0);
		itemImage22.setLayoutParams(layoutParams_5_0);
		itemImage23.setLayoutParams(layoutParams_5_0);

		// Visibility depends on remote values already requested in loadConfig.
		setModuleVisibility();
	}

	/**
	 * Modules 2 to 15 stay visible unless their value is exactly "OFF"; module 16 is hidden unless
	 * it is exactly "ON". Each run sets both states, so calling it again from the config listener
	 * can show or hide a module. The comparison is case-sensitive.
	 */
	final void setModuleVisibility() {
		if (MobclickAgent.getConfigParams(mainActivity, "module_2")
				.equals("OFF")) {
			module2Layout.setVisibility(View.GONE);
		} else {
			module2Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_3")
				.equals("OFF")) {
			module3Layout.setVisibility(View.GONE);
		} else {
			module3Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_4")
				.equals("OFF")) {
			module4Layout.setVisibility(View.GONE);
		} else {
			module4Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_5")
				.equals("OFF")) {
			module5Layout.setVisibility(View.GONE);
		} else {
			module5Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_6")
				.equals("OFF")) {
			module6Layout.setVisibility(View.GONE);
		} else {
			module6Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_7")
				.equals("OFF")) {
			module7Layout.setVisibility(View.GONE);
		} else {
			module7Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_8")
				.equals("OFF")) {
			module8Layout.setVisibility(View.GONE);
		} else {
			module8Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_9")
				.equals("OFF")) {
			module9Layout.setVisibility(View.GONE);
		} else {
			module9Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_10").equals(
				"OFF")) {
			module10Layout.setVisibility(View.GONE);
		} else {
			module10Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_11").equals(
				"OFF")) {
			module11Layout.setVisibility(View.GONE);
		} else {
			module11Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_12").equals(
				"OFF")) {
			module12Layout.setVisibility(View.GONE);
		} else {
			module12Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_13").equals(
				"OFF")) {
			module13Layout.setVisibility(View.GONE);
		} else {
			module13Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_14").equals(
				"OFF")) {
			module14Layout.setVisibility(View.GONE);
		} else {
			module14Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_15").equals(
				"OFF")) {
			module15Layout.setVisibility(View.GONE);
		} else {
			module15Layout.setVisibility(View.VISIBLE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "module_16").equals(
				"ON")) {
			module16Layout.setVisibility(View.VISIBLE);
		} else {
			module16Layout.setVisibility(View.GONE);
		}
		
		// This runs after the checks above, so the final visibility of modules 4, 5 and 7 comes
		// from the Module_4_2, Module_5_2 and Module_7_2 values. Those are hidden unless set to
		// "ON".
		applyOptionalModules();
	}
	
	/**
	 * Overrides three modules using separate keys that start with a capital M.
	 */
	private void applyOptionalModules(){
		if (MobclickAgent.getConfigParams(mainActivity, "Module_4_2").equals("ON")) {
			module4Layout.setVisibility(View.VISIBLE);
		} else {
			module4Layout.setVisibility(View.GONE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "Module_7_2").equals("ON")) {
			module7Layout.setVisibility(View.VISIBLE);
		} else {
			module7Layout.setVisibility(View.GONE);
		}
		if (MobclickAgent.getConfigParams(mainActivity, "Module_5_2").equals("ON")) {
			module5Layout.setVisibility(View.VISIBLE);
		} else {
			module5Layout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initViews() {
		// Cached data is drawn first so the screen is not empty while the network requests are
		// pending; the countdown starts after both.
		loadCachedData();
		requestHomeData();
		this.startCountdown();
		// An array shorter than 13 throws here and is silently ignored, leaving whatever text was
		// already set. When it succeeds, these titles replace names that loadCachedData may just
		// have drawn.
		try {
			itemName6.setText(moduleNames[5]);
			itemName13.setText(moduleNames[8]);
			itemName21.setText(moduleNames[12]);
		} catch (Exception e) {
		}
		// Tablet transition, the injected indicator instead of the preset one, and 3000 ms per
		// slide.
		bannerSlider.setPresetTransformer(Transformer.Tablet);
		bannerSlider.setPresetIndicator(PresetIndicators.Center_Bottom);
		bannerSlider.setCustomIndicator(bannerIndicator);
		bannerSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
		bannerSlider.setDuration(3000);

	}

	/**
	 * Each of the three cached values may be null, in which case its part of the screen waits for
	 * the network answer.
	 */
	private void loadCachedData() {
		adActionValue = MyApplication.getInstance().getCachedHomeAds();
		if (adActionValue != null) {
			adList = adActionValue.getDatasource();
			setupBanner(adList);
		}
		secondAdActionValue = MyApplication.getInstance().getCachedIndexUi();
		if (secondAdActionValue != null) {
			secondAdList = secondAdActionValue.getDatasource();
			bindHomeAds(secondAdList);
		}

		postActionValue = MyApplication.getInstance().getCachedTopPosts();
		if (postActionValue != null) {
			postList = postActionValue.getDatasource();
			setupGoodsGrid();
		}
	}

	private void setupBanner(ArrayList<Ad> ads) {
		// Clearing first means the cached call and later network calls replace the slides instead
		// of appending to them.
		bannerSlider.removeAllSliders();
		for (Ad ad : ads) {
			com.daimajia.slider.library.SliderTypes.TextSliderView textSliderView = new com.daimajia.slider.library.SliderTypes.TextSliderView(mainActivity);
			textSliderView
					.image("http://www.shop.example/shopxx" + ad.getLogoPath()) //设置图片地址//
					.setScaleType(ScaleType.CenterCrop).setOnSliderClickListener(this);
			// The Ad travels in the slide's bundle and is read back in onSliderClick, so Ad must
			// be Serializable.
			textSliderView.getBundle().putSerializable("ad", ad);
			bannerSlider.addSlider(textSliderView);
		}
		bannerSlider.startAutoCycle();
	}

	/**
	 * Builds a new adapter over the current postList on every call instead of updating the old
	 * one.
	 */
	final void setupGoodsGrid() {
		goodsAdapter = new GoodsGridAdapter(mainActivity, postList);
		goodsGrid.setAdapter(goodsAdapter);
	}

	/**
	 * Each view reads a fixed index, and all reads share one try block, so the first missing index
	 * stops the rest. For example, with a 10-entry list topIcon0 loads, then get(26) throws and
	 * nothing after it is bound. Indices 1 and 3 are not read.
	 */
	private void bindHomeAds(ArrayList<Ad> homeAdList) {
		try {
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(0).getLogoPath(),
					topIcon0, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(26).getLogoPath(),
					topIcon26, displayOptions);

			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(2).getLogoPath(),
					topIcon2, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(27).getLogoPath(),
					topIcon27, displayOptions);

			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(4).getLogoPath(),
					itemImage4, displayOptions);
			itemName4.setText(homeAdList.get(4).getName());

			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(5).getLogoPath(),
					itemImage5, displayOptions);
			itemName5.setText(homeAdList.get(5).getName());

			// This name is overwritten by moduleNames[5] below when that entry exists; itemName13
			// and itemName21 work the same way.
			itemName6.setText(homeAdList.get(6).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(6).getLogoPath(),
					itemImage6, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(7).getLogoPath(),
					itemImage7, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(8).getLogoPath(),
					itemImage8, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(9).getLogoPath(),
					itemImage9, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(10).getLogoPath(),
					itemImage10, displayOptions);

			itemName11.setText(homeAdList.get(11).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(11).getLogoPath(),
					itemImage11, displayOptions);
			itemName12.setText(homeAdList.get(12).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(12).getLogoPath(),
					itemImage12, displayOptions);
			itemName13.setText(homeAdList.get(13).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(13).getLogoPath(),
					itemImage13, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(14).getLogoPath(),
					itemImage14, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(15).getLogoPath(),
					itemImage15, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(16).getLogoPath(),
					itemImage16, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(17).getLogoPath(),
					itemImage17, displayOptions);

			itemName18.setText(homeAdList.get(18).getName());

			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(18).getLogoPath(),
					itemImage18, displayOptions);
			itemName19.setText(homeAdList.get(19).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(19).getLogoPath(),
					itemImage19, displayOptions);
			itemName20.setText(homeAdList.get(20).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(20).getLogoPath(),
					itemImage20, displayOptions);

			itemName21.setText(homeAdList.get(21).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(21).getLogoPath(),
					itemImage21, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(22).getLogoPath(),
					itemImage22, displayOptions);
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(23).getLogoPath(),
					itemImage23, displayOptions);

			itemName24.setText(homeAdList.get(24).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(24).getLogoPath(),
					itemImage24, displayOptions);
			itemName25.setText(homeAdList.get(25).getName());
			imageLoader.displayImage(
					"http://www.shop.example/shopxx" + homeAdList.get(25).getLogoPath(),
					itemImage25, displayOptions);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Module titles from remote config take priority over the ad names set above.
		try {
			itemName6.setText(moduleNames[5]);
			itemName13.setText(moduleNames[8]);
			itemName21.setText(moduleNames[12]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void setListeners() {
		// A pull starts fresh network requests and stamps the refresh time. GetDataTask then ends
		// the spinner after about two seconds, whether or not the responses have arrived.
		refreshScroll
				.setOnRefreshListener(new OnRefreshListener<ScrollView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						requestHomeData();
						String label = DateUtils.formatDateTime(
								mainActivity.getApplicationContext(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel("最后更新:" + label);

						// A new task is needed each time, because an AsyncTask instance runs only
						// once.
						new GetDataTask().execute();
					}
				});
		// 友盟更新监听
		MobclickAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener() {

			// Remote values arrived, so the visibility checks are run again with them.
			@Override
			public void onDataReceived(JSONObject data) {
				setModuleVisibility();
			}
		});
		
		goodsGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View itemView,
					int position, long id) {
				// The position maps straight into postList. The product id is passed under the
				// goods_id key.
				BBSPost post = postList.get(position);
				Bundle bundle = new Bundle();
				bundle.putSerializable("goods_id", post.getProductId());
				Intent intent = new Intent(mainActivity, GoodsActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
				mainActivity.overridePendingTransition(2130968620,
						2130968621);
			}
		});
	}

	/**
	 * Sleeps about 2 s on a background thread and ignores interruption. Then, on the main thread,
	 * it rebinds the tiles from the current secondAdList and closes the refresh indicator.
	 */
	private class GetDataTask extends AsyncTask<Void, Void, String[]> {
		@Override
		protected String[] doInBackground(Void... params) {
			// Simulates a background job
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			// Uses whichever list the handler stored most recently, which may still be the cached
			// one.
			bindHomeAds(secondAdList);
			refreshScroll.onRefreshComplete();
			super.onPostExecute(result);
		}
	}

	@Override
	@OnClick({ 2131362787, 2131362788, 2131362790, 2131362792,
			2131362796, 2131362800, 2131362799,
			2131362804, 2131362805, 2131362806,
			2131362807, 2131362808, 2131362803,
			2131362812, 2131362816, 2131362815,
			2131362820, 2131362821, 2131362822,
			2131362823, 2131362824, 2131362819,
			2131362759, 2131362758, 2131362763,
			2131362767, 2131362766, 2131362771,
			2131362772, 2131362773, 2131362770,
			2131362777, 2131362776, 2131362781,
			2131362780, 2131362446, 2131362784 })
	public void onClick(View view) {
		// index of the clicked entry in the home module ad list
		int identity = 0;
		// Each view id maps to an index into secondAdList; two ids instead leave without using the
		// list.
		switch (view.getId()) {
		// These two ids navigate directly: one switches MainActivity to page 1 and the other opens
		// search with the shared transition.
		case 2131362784:
			mainActivity.switchPage(1);
			return;
		case 2131362446:
			Intent intent = new Intent(mainActivity, SearchActivity.class);
			mainActivity.startActivity(intent);
			mainActivity.overridePendingTransition(2130968620,
					2130968621);
			return;
		case 2131362787:
			identity = 0;
			break;
		case 2131362788:
			identity = 26;
			break;
		case 2131362790:
			identity = 2;
			break;
		case 2131362792:
			identity = 27;
			break;
		case 2131362796:
			identity = 4;
			break;
		// Where two ids share one case, both views open the same entry.
		case 2131362800:
		case 2131362799:
			identity = 5;
			break;
		case 2131362804:
		case 2131362803:
			identity = 6;
			break;
		case 2131362805:
			identity = 7;
			break;
		case 2131362806:
			identity = 8;
			break;
		case 2131362807:
			identity = 9;
			break;
		case 2131362808:
			identity = 10;
			break;
		case 2131362812:
			identity = 11;
			break;
		case 2131362816:
		case 2131362815:
			identity = 12;
			break;
		case 2131362820:
		case 2131362819:
			identity = 13;
			break;
		case 2131362821:
			identity = 14;
			break;
		case 2131362822:
			identity = 15;
			break;
		case 2131362823:
			identity = 16;
			break;
		case 2131362824:
			identity = 17;
			break;
		case 2131362759:
		case 2131362758:
			identity = 18;
			break;
		case 2131362763:
			identity = 19;
			break;
		case 2131362767:
		case 2131362766:
			identity = 20;
			break;
		case 2131362771:
		case 2131362770:
			identity = 21;
			break;
		case 2131362772:
			identity = 22;
			break;
		case 2131362773:
			identity = 23;
			break;
		case 2131362777:
		case 2131362776:
			identity = 24;
			break;
		case 2131362781:
		case 2131362780:
			identity = 25;
			break;
		// Any other id keeps identity 0 and opens entry 0.
		default:
			break;
		}
		// An index past the end, a null list or any exception thrown inside openAd lands in the
		// catch and shows a toast. The event name is "Module_" plus the index, for example
		// Module_26, and it is logged only when openAd returns normally.
		try {
			this.openAd(secondAdList.get(identity));
			MobclickAgent.onEvent(mainActivity, "Module_" + identity);
		} catch (Exception e) {
			ToastUtil.show(mainActivity, "没有找到该条数据");
			e.printStackTrace();
		}
	}

	/**
	 * Routes one entry by its category string: "1", "2", "3", "4", "7" and "8" start a screen, "5"
	 * switches tab, and any other value does nothing. A null ad shows a toast instead.
	 */
	public void openAd(Ad ad) {
		if (ad == null) {
			ToastUtil.show(mainActivity, "没找到该商品");
			return;
		}
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		String identityString = ad.getGdCategory();
		// A null category throws here; when called from onClick, that exception becomes the toast
		// there.
		if (identityString.equals("1")) {
			intent.setClass(mainActivity, GoodsActivity.class);
			bundle.putSerializable("goods_id", ad.getHomeId());
		} else if (identityString.equals("2")) {
			intent.setClass(mainActivity, ClassifyActivity.class);
			bundle.putSerializable("classify_id", ad.getHomeId());
			bundle.putSerializable("classify_name", ad.getName());
			bundle.putBoolean("isShow", true);
		} else if (identityString.equals("3")) {
			intent.setClass(mainActivity, PostInfoActivity.class);
			bundle.putSerializable("postinfo_starter", ad.getHomeId());
			bundle.putSerializable("forumId", ad.getIntroduction());
			intent.putExtras(bundle);
			startActivity(intent);
			mainActivity.overridePendingTransition(2130968620,
					2130968621);
			mainActivity.switchPage(0);
			return;
		} else if (ad.getGdCategory().equals("4")) {
			// Two special homeId values pick dedicated screens; any other homeId is passed on as
			// the classify_url.
			if (ad.getHomeId().equals("isTime")) {
				intent.setClass(mainActivity, LimitBuyActivity.class);
			} else if (ad.getHomeId().equals("isActivities")) {
				intent.setClass(mainActivity, ActivityActivity.class);
			} else {
				intent.setClass(mainActivity, CenterClassifyActivity.class);
			}
			bundle.putString("classify_name", ad.getName());
			bundle.putString("classify_url", ad.getHomeId());
		} else if (ad.getGdCategory().equals("5")) {
			// Only a tab switch happens; no activity is started.
			mainActivity.switchTab(2);
			return;
		} else if (ad.getGdCategory().equals("7")) {
			intent.setClass(mainActivity, ThemeHostActivity.class);
			bundle.putString("title", ad.getName());
			bundle.putString("url", ad.getHomeId());
		} else if (ad.getGdCategory().equals("8")) {
			// The brand screen receives an empty bundle.
			intent.setClass(mainActivity, BrandActivity.class);
		} else {
			// Unknown categories return quietly, with no toast.
			return;
		}
		intent.putExtras(bundle);
		startActivity(intent);
		mainActivity.overridePendingTransition(2130968620,
				2130968621);
	}

	/**
	 * Starts three independent requests that all report to messageHandler. Their answers can
	 * arrive in any order, and each handler branch updates only its own part of the screen.
	 */
	final void requestHomeData() {
		NetworkManager.getInstance().requestGoodsData(
				mainActivity,
				new HomeAdCallback(messageHandler),
				"/goods!getHomeAd.action?"
				, "1");
		NetworkManager.getInstance().requestGoodsData(
				mainActivity,
				new IndexUiCallback(messageHandler),
				"/goods!getIndexUi.action?"
				, "6");
		NetworkManager.getInstance().requestForumList(mainActivity, new TopPostCallback(messageHandler),
				"/new/appTopForumList.jhtml?", "22", 1, 10);
	}

	@SuppressLint("HandlerLeak")
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GloabContants.ONCALL_ACTIONVALUE: {
				if (msg.obj instanceof ActionValue) {
					@SuppressWarnings("unchecked")
					ActionValue<Ad> currentActionValue = (ActionValue<Ad>) msg.obj;
					// Needed because loadCachedData may have set this field to null from the
					// cache.
					if (adActionValue == null) adActionValue = new ActionValue<Ad>();
					// The no-network toast appears only when nothing has been stored yet.
					// Otherwise the received datasource replaces the stored one, even on a
					// no-network result.
					if (currentActionValue.getResultMessage().equals(
							GloabContants.NO_NETWORK)
							&& adActionValue.getDatasource() == null) {
						ToastUtil.show(mainActivity,
								GloabContants.NO_NETWORK_ERROR_MESSAGE);
						return;
					}
					// Rebuilds every slide from the new list.
					adActionValue.setDatasource(currentActionValue.getDatasource());
					setupBanner(adActionValue.getDatasource());
				}
				break;
			}
			case GloabContants.ONCALL_2_ACTIONVALUE: {
				if (msg.obj instanceof ActionValue) {
					@SuppressWarnings("unchecked")
					ActionValue<Ad> currentActionValue = (ActionValue<Ad>) msg.obj;
					if (secondAdActionValue == null) secondAdActionValue = new ActionValue<Ad>();
					if (currentActionValue.getResultMessage().equals(
							GloabContants.NO_NETWORK)
							&& secondAdActionValue.getDatasource() == null) {
						ToastUtil.show(mainActivity,
								GloabContants.NO_NETWORK_ERROR_MESSAGE);
						return;
					}
					secondAdActionValue.setDatasource(currentActionValue.getDatasource());
					// Reassigning secondAdList makes onClick and GetDataTask use the new entries.
					secondAdList = secondAdActionValue.getDatasource();
					bindHomeAds(secondAdActionValue.getDatasource());
				}
				break;
			}
			case GloabContants.ONCALL_4_ACTIONVALUE: {
				if (msg.obj instanceof ActionValue) {
					@SuppressWarnings("unchecked")
					ActionValue<BBSPost> currentActionValue = (ActionValue<BBSPost>) msg.obj;
					// postActionValue may be null from the cache, hence the extra check. This
					// branch replaces postList directly and leaves postActionValue unchanged.
					if (currentActionValue.getResultMessage().equals(
							GloabContants.NO_NETWORK)
							&& (postActionValue == null || postActionValue.getDatasource() == null)) {
						ToastUtil.show(mainActivity,
								GloabContants.NO_NETWORK_ERROR_MESSAGE);
						return;
					}
					postList = currentActionValue.getDatasource();
					setupGoodsGrid();
				}
			}
			}
		}
	};

	/**
	 * The countdown worker posts its decrements here instead of changing remainingSeconds
	 * directly.
	 */
	Handler uiHandler = new Handler();
	/**
	 * Seconds until deadlineText, set by startCountdown and decremented once per tick.
	 */
	int remainingSeconds = 0;
	private Thread countdownThread;

	/**
	 * 初始化日历数据
	 */
	private void initCalendar() {
		// Calendar.MONTH counts from 0, so the month is shifted by one below.
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// For example, month 0 and day 7 give "-01-07 24:00:00".
		deadlineText = year + "-" + padTwo(month + 1) + "-" + padTwo(day)
				+ " 24:00:00";
	}

	/**
	 * 补位操作
	 * 
	 * @param origin
	 *            原始数据
	 * 
	 * @return 补位后的数据
	 */
	public String padTwo(int origin) {
		// For example, 7 becomes "07" and 12 stays "12".
		String number = origin + "";
		return origin < 10 ? "0" + number : number;
	}

	@Override
	public void onSliderClick(BaseSliderView slider) {
		// Restarts cycling, which a touch on the slider may have paused.
		bannerSlider.startAutoCycle();
		// Reads back the Ad stored by setupBanner.
		Ad ad = (Ad) slider.getBundle().getSerializable("ad");
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		if (ad.getGdCategory().equals("1")) {
			intent.setClass(mainActivity, GoodsActivity.class);
			bundle.putSerializable("goods_id", ad.getHomeId());
		} else if (ad.getGdCategory().equals("2")) {
			intent.setClass(mainActivity, ClassifyActivity.class);
			bundle.putSerializable("classify_id", ad.getHomeId());
			bundle.putSerializable("classify_name", ad.getName());
			bundle.putBoolean("isShow", true);
		} else if (ad.getGdCategory().equals("3")) {
			// Forum id "22" opens the guide screen; any other forum id opens the generic post
			// screen.
			if (ad.getIntroduction().equals("22")) {
				intent.setClass(mainActivity, GoddessguideInfoActivity.class);
			} else {
				intent.setClass(mainActivity, PostInfoActivity.class);
			}
			bundle.putSerializable("postinfo_starter", ad.getHomeId());
			bundle.putSerializable("forumId", ad.getIntroduction());
		} else if (ad.getGdCategory().equals("4")) {
			intent.setClass(mainActivity, CenterClassifyActivity.class);
			bundle.putString("classify_name", ad.getName());
			bundle.putString("classify_url", ad.getHomeId());

		} else if (ad.getGdCategory().equals("6")) {
			intent.setClass(mainActivity, TBActivity.class);
			bundle.putString("title", ad.getName());
			bundle.putString("url", ad.getHomeId());
		} else if (ad.getGdCategory().equals("7")) {
			intent.setClass(mainActivity, ThemeHostActivity.class);
			bundle.putString("title", ad.getName());
			bundle.putString("url", ad.getHomeId());
		} else {
			// Unlike openAd, categories "5" and "8" fall through to here and do nothing.
			return;
		}
		intent.putExtras(bundle);
		startActivity(intent);
		mainActivity.overridePendingTransition(2130968620,
				2130968621);
	}

	/**
	 * Whole days are dropped and the rest is shown as HH:mm:ss. For example, 3725 gives
	 * "01:02:05", 90000 gives "01:00:00", and a negative value gives the expired text.
	 */
	public static String formatCountdown(int duration) {
		String countdown = "";
		if (duration >= 0) {
			// Each digit is taken separately: hour1 is the tens of hours, and hour0 subtracts it
			// back out to get the units.
			long hour1 = (duration % (3600 * 24)) / 36000;
			// 小时的十位
			long hour0 = (duration % (3600 * 24)) / (3600) - hour1 * 10;
			// 小时的个位
			long minute1 = (duration % 3600) / 600;
			// 分的十位
			long minute0 = (duration % 3600) / 60 - minute1 * 10;
			// 分的各位
			long second1 = (duration % 60) / 10;
			// 秒的十位
			long second0 = (duration % 60) - second1 * 10;
			// 秒的个位
			countdown = "" + hour1 + hour0 + ":" + minute1 + minute0 + ":"
					+ second1 + second0;
		} else {
			countdown = "已过期";
		}
		return countdown;
	}

	// 倒计时
	private void startCountdown() {
		// The deadline is computed once here, so it is not recalculated if the day changes while
		// the thread runs.
		initCalendar();
		remainingSeconds = secondsUntil(deadlineText);
		countdownThread = new Thread(new Runnable() {
			public void run() {
				// The loop ends once the count drops below zero or on interrupt. A start value of
				// 0, which is what a parse failure gives, still runs one tick.
				while (remainingSeconds >= 0) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
					// The decrement runs later, through uiHandler, not on this worker thread.
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							remainingSeconds--;
						}
					});
				}
			}
		});
		countdownThread.start();
	}

	/**
	 * 计算指定时间距离现在的时间差
	 * 
	 * @param targetTime
	 *            目标时间
	 * 
	 * @return 返回时间差（秒）
	 */
	public static int secondsUntil(String targetTime) {
		// SimpleDateFormat is lenient by default, so hour 24 rolls over to 00:00 of the next day.
		// At 23:00:00 the result is 3600.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new Date();
		int seconds = 0;
		try {
			// Dividing the millisecond difference by 1000 truncates toward zero. A parse failure
			// leaves the result at 0.
			seconds = (int) ((format.parse(targetTime).getTime() - now
					.getTime()) / 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return seconds;
	}
}
