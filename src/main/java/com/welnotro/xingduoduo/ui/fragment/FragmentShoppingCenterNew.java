/*
 * Builds the home shopping screen: a refreshable scroll view with an auto-scrolling banner, 39
 * slots of category and promotion images, a forum post grid and a countdown to the end of the
 * current day. onCreateView injects the views, reads the section titles from online config, sizes
 * the views from the screen width, and then shows cached ads and posts before it sends three
 * network requests that take this fragment's handler. Clicks on image slots go through onClick,
 * which maps each view to the same secondAdList index that bindCategoryImages used for its image.
 * handleAdClick then picks the target screen from the ad's category string.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.CountdownView;
import com.prirara.cube.widget.imageview.UIImageViewBorder;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.CenterADPagerAdapter;
import com.welnotro.xingduoduo.adapter.ForumPostGridAdapter;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.HomeAdCallback;
import com.welnotro.xingduoduo.callback.IndexUiCallback;
import com.welnotro.xingduoduo.callback.TopForumListCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.Ad;
import com.welnotro.xingduoduo.model.BBSPost;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.note.activity.NoteMainActivity;
import com.welnotro.xingduoduo.ui.activity.ActivityActivity;
import com.welnotro.xingduoduo.ui.activity.BrandActivity;
import com.welnotro.xingduoduo.ui.activity.ClassifyActivity;
import com.welnotro.xingduoduo.ui.activity.DuobiCenterActivity;
import com.welnotro.xingduoduo.ui.activity.GoodsActivity;
import com.welnotro.xingduoduo.ui.activity.LimitBuyActivity;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.PostInfoActivity;
import com.welnotro.xingduoduo.ui.activity.SearchActivity;
import com.welnotro.xingduoduo.ui.activity.TBActivity;
import com.welnotro.xingduoduo.ui.activity.ThemeHostActivity;
import com.welnotro.xingduoduo.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.util.image.DisplayOptions;
import com.welnotro.xingduoduo.view.MyGridView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Fragment that owns every home-screen view and the lists behind them; the host activity must be a
 * MainActivity, because onAttach casts to it.
 */
public class FragmentShoppingCenterNew
  extends BaseABFragment
{

	/**
	 * Top banner; its height is 0.425 of the screen width, and it auto-scrolls once setupAdPager
	 * gives it an adapter.
	 */
	@ViewInject(R.id.center_banner_viewpager)
	AutoScrollViewPager bannerPager;

	@ViewInject(R.id.center_banner_indicator)
	CirclePageIndicator bannerIndicator;

	@ViewInject(R.id.img_center_category1)
	ImageView categoryIcon1;

	@ViewInject(R.id.center_section1_label1)
	TextView categoryLabel1;

	@ViewInject(R.id.img_center_category2)
	ImageView categoryIcon2;

	@ViewInject(R.id.center_section1_label2)
	TextView categoryLabel2;

	@ViewInject(R.id.img_center_category3)
	ImageView categoryIcon3;

	@ViewInject(R.id.center_section1_label3)
	TextView categoryLabel3;

	@ViewInject(R.id.img_center_category4)
	ImageView categoryIcon4;

	@ViewInject(R.id.center_section1_label4)
	TextView categoryLabel4;

	/**
	 * Gets its text from secondAdList entry 4, the same entry whose image goes into promoImage1.
	 */
	@ViewInject(R.id.center_section5_title)
	TextView categoryLabel5;

	@ViewInject(R.id.img_center_promo1)
	UIImageViewBorder promoImage1;

	@ViewInject(R.id.img_center_promo2)
	UIImageViewBorder promoImage2;

	@ViewInject(R.id.img_center_promo3)
	UIImageViewBorder promoImage3;

	@ViewInject(R.id.img_center_promo4)
	ImageView promoImage4;

	@ViewInject(R.id.center_section4_title1)
	TextView tabTitle1;

	@ViewInject(R.id.tab4_image1)
	UIImageViewBorder boxImage1;

	@ViewInject(R.id.tab4_image2)
	UIImageViewBorder boxImage2;

	@ViewInject(R.id.tab4_image3)
	UIImageViewBorder boxImage3;

	@ViewInject(R.id.tab4_image4)
	UIImageViewBorder boxImage4;

	@ViewInject(R.id.img_center_horizontal1)
	UIImageViewBorder boxImage5;

	@ViewInject(R.id.center_section5_title2)
	TextView tabTitle2;

	@ViewInject(R.id.tab6_image1)
	UIImageViewBorder section6Icon1;

	@ViewInject(R.id.tab6_image2)
	UIImageViewBorder section6Icon2;

	@ViewInject(R.id.tab6_image3)
	UIImageViewBorder section6Icon3;

	@ViewInject(R.id.tab6_image4)
	UIImageViewBorder section6Icon4;

	@ViewInject(R.id.tab6_image5)
	UIImageViewBorder section6Icon5;

	@ViewInject(R.id.img_center_horizontal2)
	UIImageViewBorder section7Icon1;

	/**
	 * Section title that shows tabTitles[2].
	 */
	@ViewInject(R.id.center_countdown_title)
    TextView tabTitle3;

	@ViewInject(R.id.center_tag)
	TextView tagView;

	@ViewInject(R.id.tab8_image1)
	UIImageViewBorder section8Icon1;

	@ViewInject(R.id.tab8_image2)
	UIImageViewBorder section8Icon2;

	@ViewInject(R.id.tab8_image3)
	UIImageViewBorder section8Icon3;

	@ViewInject(R.id.tab8_image4)
	UIImageViewBorder section8Icon4;

	@ViewInject(R.id.tab8_image5)
	UIImageViewBorder section8Icon5;

	@ViewInject(R.id.img_center_horizontal4)
	UIImageViewBorder section9Icon1;

    @ViewInject(R.id.center_section9_title)
	TextView tabTitle4;

	@ViewInject(R.id.tab10_image1)
	UIImageViewBorder section10Icon1;

	@ViewInject(R.id.tab10_image2)
	UIImageViewBorder section10Icon2;

	@ViewInject(R.id.tab10_image3)
	UIImageViewBorder section10Icon3;

	@ViewInject(R.id.tab10_image4)
	UIImageViewBorder section10Icon4;

	@ViewInject(R.id.tab11_image1)
	UIImageViewBorder section11Icon1;

	@ViewInject(R.id.tab11_image2)
	UIImageViewBorder section11Icon2;

	@ViewInject(R.id.tab11_image3)
	UIImageViewBorder section11Icon3;

	@ViewInject(R.id.img_center_horizontal5)
	UIImageViewBorder section12Icon1;

	@ViewInject(R.id.tab13_image1)
	UIImageViewBorder section13Icon1;

	@ViewInject(R.id.tab13_image2)
	UIImageViewBorder section13Icon2;

	@ViewInject(R.id.tab13_image3)
	UIImageViewBorder section13Icon3;

	@ViewInject(R.id.tab13_image4)
	UIImageViewBorder section13Icon4;

	@ViewInject(R.id.tab13_image5)
	UIImageViewBorder section13Icon5;

	@ViewInject(R.id.tab13_image6)
	UIImageViewBorder section13Icon6;

	/**
	 * Started once per view creation, with the number of milliseconds left until the end of today.
	 */
	@ViewInject(R.id.center_top_countdownview)
	CountdownView countdownView;

	/**
	 * Shown or hidden by the "v4_model" online config value, which is checked on every view
	 * creation and every resume.
	 */
	@ViewInject(R.id.ll_center_section11)
	LinearLayout modelLayout;

	/**
	 * Shows forumList through ForumPostGridAdapter; clicks on items go to
	 * ForumPostItemClickListener.
	 */
	@ViewInject(R.id.center_goods_grid)
	MyGridView goodsGrid;

	@ViewInject(R.id.ll_center_banner)
	LinearLayout sectionLayout;

	@ViewInject(R.id.btn_homepage_search)
	Button searchButton;

	@ViewInject(R.id.scrollview)
	PullToRefreshScrollView refreshScrollView;

	// 倒计时
	private Calendar calendar;
	/**
	 * Year, month and day of the date used for the countdown, taken from the device clock by
	 * initCountdownDate.
	 */
	private int currentYear;
	private int currentMonth;
	private int currentDay;
	/**
	 * End time in the "yyyy-MM-dd HH:mm:ss" shape, with the hour written as 24, which millisUntil
	 * parses.
	 */
	private String countdownEndTime;

	/**
	 * Start as empty holders; loadCachedData replaces each value with the cache result, which can
	 * be null, and keeps the old list in that case.
	 */
	ActionValue<Ad> topAdValue = new ActionValue<Ad>();
	ArrayList<Ad> topAdList = new ArrayList<Ad>();
	ActionValue<Ad> secondAdValue = new ActionValue<Ad>();
	/**
	 * Slots 0 to 38 of this list feed both bindCategoryImages and onClick, so the two must keep
	 * the same index for each view.
	 */
	ArrayList<Ad> secondAdList = new ArrayList<Ad>();
	ActionValue<BBSPost> forumValue = new ActionValue<BBSPost>();
	/**
	 * List shown in goodsGrid; bindGoodsGrid reads this field rather than taking a parameter.
	 */
	ArrayList<BBSPost> forumList = new ArrayList<BBSPost>();

	/**
	 * Shared ImageLoader singleton; every slot image is loaded with the same displayOptions.
	 */
	public ImageLoader imageLoader7 = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions = DisplayOptions.getImageOptions();

	private CenterADPagerAdapter adPagerAdapter;

	private ForumPostGridAdapter goodsAdapter;

	MainActivity mainActivity;

	/**
	 * Default titles for the four section headers; loadTitles replaces the whole array only when
	 * the online config gives exactly four parts.
	 */
	private String[] tabTitles = {"全球套套", "男女用具", "情趣服饰", "调情用品",};

	/**
	 * Passed to all three request callbacks, so the network results come back through this one
	 * handler.
	 */
	private Handler handler = new ShoppingCenterHandler(this);

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		// Kept for its use as the Context for config reads, adapters, toasts and starting
		// activities, and for calls on MainActivity such as selectTab and setForumTabIndex.
		mainActivity = (MainActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		// The view is stored in the contentView field of the base class before the injection step
		// uses it.
		contentView = inflater.inflate(R.layout.fragment_center_new, container,
				false);
		// Fills every @ViewInject field and binds the @OnClick method; every step after this reads
		// those fields, so it must run first.
		ViewUtils.inject(this, contentView);

		// Must run before loadData, because bindTitles in loadData reads the tabTitles array that
		// this call may replace.
		loadTitles();

		initView(contentView);
		loadData();
		bindListeners();

		return contentView;
	}

	// v4开启友盟在线配置
	@Override
	protected void loadTitles() {
		// Reads the online parameter from the analytics SDK's online config for this activity.
		String titlesStr = MobclickAgent.getConfigParams(mainActivity, "v4_titles");
		if (titlesStr != null && titlesStr.length() > 0) {
			// With limit 4 the result has at most four entries, and the fourth keeps any further
			// commas: "a,b,c,d,e" gives "d,e" as the last title. bindTitles reads four entries, so
			// a value with fewer than four titles is ignored and the current titles stay.
			String[] parts = titlesStr.split(",", 4);
			if (parts.length == 4) {
				tabTitles = parts;
			}
		}
		// Logs the raw config string, even when it is null or empty.
		Logger.e(titlesStr);
	}

	@Override
	protected void initView(View view)
	{
		// The search button stays wired in onClick but is hidden on this screen.
		searchButton.setVisibility(View.INVISIBLE);
		// 设置下拉刷新样式
		refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		setupLayoutParams();
	}

	private void setupLayoutParams()
	{
		// Every size below is a fixed fraction of the screen width in pixels, so the layout scales
		// with the device width and does not use dp.
		int screenW = DensityUtils.getScreenWidth((Context) getActivity());
		// 30 dp turned into pixels; only the tag size depends on it.
		int standardSize = DensityUtils.dip2px(mainActivity, 30.0f);
		LinearLayout.LayoutParams rParams;
		LinearLayout.LayoutParams rParams2;
		RelativeLayout.LayoutParams rParams3;
		LinearLayout.LayoutParams rParams4;
		LinearLayout.LayoutParams rParams5;
		LinearLayout.LayoutParams rParams6;
		LinearLayout.LayoutParams rParams7;
		LinearLayout.LayoutParams rParams8;
		LinearLayout.LayoutParams rParams9;
		LinearLayout.LayoutParams rParams10;
		int w1, w2, w3, w4;
		int h1, h2, h4;
		// Each cast truncates. With a 720 px screen, w3 = (int)(0.32037038 * 720) = 230 and h1 =
		// (int)(0.425 * 720) = 306.
		w1 = (int) (0.4185185f*screenW);
		h1 = (int)(screenW * 0.425f);
		w2 = (int)(0.4722222f*screenW);
		h2 = (int)(0.30555555f*screenW);
		w3 = (int)(0.32037038f*screenW);
		w4 = (int)(0.43888888f*screenW);
		h4 = (int)(0.16666667f*screenW);
		int iconSize = (int)(0.18518518f*screenW);

		// On a 720 px screen the banner is 720 by 306 px.
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(screenW,h1);
		// Square category icons: 133 by 133 px on a 720 px screen, since 0.18518518 * 720 = 133.3.
		rParams2 = new LinearLayout.LayoutParams(iconSize,iconSize);
		rParams = new LinearLayout.LayoutParams(w2,h2,1.0f);
		// Uses w1 as a height, which gives a wide banner about 0.96 of the screen across and 0.42
		// of it tall.
		rParams3 = new RelativeLayout.LayoutParams((int)(0.962963f*screenW), w1);
		rParams4 = new LinearLayout.LayoutParams(w3,(int)(0.7407407f*screenW));
		rParams5 = new LinearLayout.LayoutParams((int)(0.6425926f*screenW),(int)(0.4185185f*screenW));
		rParams6 = new LinearLayout.LayoutParams((int)(0.962963f*screenW), (int)(0.35185185f*screenW), 1.0f);
		rParams7 = new LinearLayout.LayoutParams((int)(0.962963f*screenW), (int)(0.587037f*screenW),1.0f);
		rParams8 = new LinearLayout.LayoutParams(w3, (int)(0.4185185f*screenW));
		rParams9 = new LinearLayout.LayoutParams(w4,h4,1.0f);
		// Square cells of side w3, 230 by 230 px on a 720 px screen; many small slots share this
		// one params object.
		rParams10 = new LinearLayout.LayoutParams(w3,w3);

		// Pages change every 4000 ms; the transition effect and duration factor only change how
		// each page swap animates.
		bannerPager.setLayoutParams(bannerParams);
		bannerPager.setInterval(4000);
		bannerPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
		bannerPager.setAutoScrollDurationFactor(3.0);

		// The four category icons share one params object; it is only read, so sharing it is
		// enough for all four.
		categoryIcon1.setLayoutParams(rParams2);
		categoryIcon2.setLayoutParams(rParams2);
		categoryIcon3.setLayoutParams(rParams2);
		categoryIcon4.setLayoutParams(rParams2);

		promoImage1.setLayoutParams(rParams3);
		promoImage2.setLayoutParams(rParams);
		promoImage3.setLayoutParams(rParams);
		promoImage4.setLayoutParams(rParams7);

		boxImage1.setLayoutParams(rParams4);
		boxImage2.setLayoutParams(rParams5);
		boxImage3.setLayoutParams(rParams10);
		boxImage4.setLayoutParams(rParams10);
		boxImage5.setLayoutParams(rParams6);

		section6Icon1.setLayoutParams(rParams5);
		section6Icon2.setLayoutParams(rParams8);
		section6Icon3.setLayoutParams(rParams10);
		section6Icon4.setLayoutParams(rParams10);
		section6Icon5.setLayoutParams(rParams10);

		section7Icon1.setLayoutParams(rParams6);

		section8Icon1.setLayoutParams(rParams5);
		section8Icon2.setLayoutParams(rParams8);
		section8Icon3.setLayoutParams(rParams10);
		section8Icon4.setLayoutParams(rParams10);
		section8Icon5.setLayoutParams(rParams10);

		section9Icon1.setLayoutParams(rParams6);

		section10Icon1.setLayoutParams(rParams4);
		section10Icon2.setLayoutParams(rParams5);
		section10Icon3.setLayoutParams(rParams10);
		section10Icon4.setLayoutParams(rParams10);

		section11Icon1.setLayoutParams(rParams10);
		section11Icon2.setLayoutParams(rParams10);
		section11Icon3.setLayoutParams(rParams10);

		section12Icon1.setLayoutParams(rParams6);

		// All six slots in the last section use rParams9, which has weight 1.0, so they split the
		// row width equally.
		section13Icon1.setLayoutParams(rParams9);
		section13Icon2.setLayoutParams(rParams9);
		section13Icon3.setLayoutParams(rParams9);
		section13Icon4.setLayoutParams(rParams9);
		section13Icon5.setLayoutParams(rParams9);
		section13Icon6.setLayoutParams(rParams9);

		// 标签大小
		LinearLayout.LayoutParams tagParam = new LinearLayout.LayoutParams(
				(int) (standardSize * 184 / 76f), standardSize);
		// The tag keeps a 184:76 width-to-height ratio at a height of standardSize; with
		// standardSize 90 px the width is (int)(90 * 184 / 76f) = 217 px.
		tagView.setLayoutParams(tagParam);
		tagView.setBackgroundResource(R.drawable.center_tag);
	}

	/**
	 * Shows the section only when the config value equals "ON"; any other value hides it with
	 * GONE, so it takes up no space.
	 */
	private void updateModelVisibility()
	{
		// 主页是否显示
		if (MobclickAgent.getConfigParams(mainActivity, "v4_model").equals("ON")) {
			modelLayout.setVisibility(View.VISIBLE);
		} else {
			modelLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Needs tabTitles to hold at least four entries; loadTitles only accepts an array of exactly
	 * four, so the indexes stay in range.
	 */
	private void bindTitles() {
		tabTitle1.setText(tabTitles[0]);
		tabTitle2.setText(tabTitles[1]);
		tabTitle3.setText(tabTitles[2]);
		tabTitle4.setText(tabTitles[3]);
	}

	@Override
	protected void loadData() {
		// Cached content fills the screen at once; the requests then fetch fresh data, and the
		// countdown starts last.
		updateModelVisibility();
		bindTitles();

		//把能显示的先显示
        loadCachedData();
		//再请求最新的数据
		requestHomeData();
		//倒计时
		startCountdown();
	}

	@Override
	public void onResume() {
		// Runs the config check again, so a "v4_model" value fetched by updateOnlineConfig during
		// a refresh takes effect on the next resume. tabTitles only changes in loadTitles, so this
		// rebinds the same titles.
		super.onResume();

		updateModelVisibility();
		bindTitles();
    }


    /**
     * Sends three requests in parallel with no ordering between them; a pull-to-refresh calls this
     * again.
     */
    final void requestHomeData() {
		// Banner ads for the top view pager, the same kind of data that getCachedHomeAds returns.
		ApiClient.getInstance().requestAds(mainActivity, new HomeAdCallback(handler), "/goods!getHomeAd.action?", "1");

		// The list of index-UI slots whose entries fill secondAdList positions 0 to 38.
		ApiClient.getInstance().requestAds(mainActivity, new IndexUiCallback(handler), "/goods!getIndexUi.action?", "17");

		// Asks for page 1 with 10 forum posts for the goods grid.
		ApiClient.getInstance().requestForumPosts(mainActivity, new TopForumListCallback(handler), "/new/appTopForumList.jhtml?", "22", 1, 10);
	}
	
	 // 绑定监听函数
	@Override
    protected void bindListeners() {

		refreshScrollView.setOnRefreshListener(new OnRefreshListener<ScrollView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {

				// initView sets PULL_FROM_START as the only mode, so in practice every refresh
				// goes into the first case.
				switch (refreshView.getCurrentMode()) {
					case PULL_FROM_START:
						requestHomeData();

						// Asks the analytics SDK to fetch the online config again, which
						// updateModelVisibility reads on the next resume.
						MobclickAgent.updateOnlineConfig(mainActivity);

						break;
					default:
						break;
				}

			}
		});
		
		// Gets this fragment so it can reach its data when an item is tapped.
		goodsGrid.setOnItemClickListener(new ForumPostItemClickListener(this));
	}

	/**
	 * 从缓存中读取数据
     */
	private void loadCachedData() {
		// Each cache result is checked on its own, so a missing banner cache does not stop the
		// slots or the posts from showing.
		topAdValue = AppCache.getInstance().getCachedHomeAds();
		if (topAdValue != null) {
			topAdList = topAdValue.getDatasource();
			// 加载图片填充viewpager
			setupAdPager(topAdList);
		}

		secondAdValue = AppCache.getInstance().getCachedIndexUi();
		if (secondAdValue != null) {
			secondAdList = secondAdValue.getDatasource();
			bindCategoryImages(secondAdList);
		}

		forumValue = AppCache.getInstance().getCachedTopForumPosts();
		if (forumValue != null) {
			forumList = forumValue.getDatasource();
			// 论坛帖子
			bindGoodsGrid();
		}
	}

	// 设置顶部广告栏
	private void setupAdPager(ArrayList<Ad> adlist){
		// A new adapter is built on every call, which replaces the earlier pages.
		adPagerAdapter = new CenterADPagerAdapter(adlist, mainActivity,bannerPager);
		bannerPager.setAdapter(adPagerAdapter);
		bannerIndicator.setViewPager(bannerPager);
		// Starts the timer set up in setupLayoutParams; the indicator must be attached to the
		// pager before this.
		bannerPager.startAutoScroll();
	}
	
	/**
	 * Fills the slots in index order, from entry 0 through entry 38. If the list is null or
	 * shorter than 39, the exception is caught at the first missing index. Slots before that index
	 * are filled and the rest keep what they showed before.
	 */
	final void bindCategoryImages(ArrayList<Ad> secondAdList) {

		try {
			// Only entries 0 to 4 give text; the labels are set before any image, so a list of
			// exactly five entries still fills all five labels.
			categoryLabel1.setText(secondAdList.get(0).getName());
			categoryLabel2.setText(secondAdList.get(1).getName());
			categoryLabel3.setText(secondAdList.get(2).getName());
			categoryLabel4.setText(secondAdList.get(3).getName());
			categoryLabel5.setText(secondAdList.get(4).getName());

			imageLoader7.displayImage(secondAdList.get(0).getCommonLogoPath(), categoryIcon1, displayOptions);
			imageLoader7.displayImage(secondAdList.get(1).getCommonLogoPath(), categoryIcon2, displayOptions);
			imageLoader7.displayImage(secondAdList.get(2).getCommonLogoPath(), categoryIcon3, displayOptions);
			imageLoader7.displayImage(secondAdList.get(3).getCommonLogoPath(), categoryIcon4, displayOptions);
			// Entry 4 gives both categoryLabel5's text and this image.
			imageLoader7.displayImage(secondAdList.get(4).getCommonLogoPath(), promoImage1, displayOptions);
			imageLoader7.displayImage(secondAdList.get(5).getCommonLogoPath(), promoImage2, displayOptions);
			imageLoader7.displayImage(secondAdList.get(6).getCommonLogoPath(), promoImage3, displayOptions);
			imageLoader7.displayImage(secondAdList.get(7).getCommonLogoPath(), promoImage4, displayOptions);
			imageLoader7.displayImage(secondAdList.get(8).getCommonLogoPath(), boxImage1, displayOptions);

			imageLoader7.displayImage(secondAdList.get(9).getCommonLogoPath(), boxImage2, displayOptions);
			imageLoader7.displayImage(secondAdList.get(10).getCommonLogoPath(), boxImage3, displayOptions);
			imageLoader7.displayImage(secondAdList.get(11).getCommonLogoPath(), boxImage4, displayOptions);
			imageLoader7.displayImage(secondAdList.get(12).getCommonLogoPath(), boxImage5, displayOptions);
			imageLoader7.displayImage(secondAdList.get(13).getCommonLogoPath(), section6Icon1, displayOptions);

			imageLoader7.displayImage(secondAdList.get(14).getCommonLogoPath(), section6Icon2, displayOptions);
			imageLoader7.displayImage(secondAdList.get(15).getCommonLogoPath(), section6Icon3, displayOptions);
			imageLoader7.displayImage(secondAdList.get(16).getCommonLogoPath(), section6Icon4, displayOptions);
			imageLoader7.displayImage(secondAdList.get(17).getCommonLogoPath(), section6Icon5, displayOptions);
			imageLoader7.displayImage(secondAdList.get(18).getCommonLogoPath(), section7Icon1, displayOptions);

			imageLoader7.displayImage(secondAdList.get(19).getCommonLogoPath(), section8Icon1, displayOptions);
			imageLoader7.displayImage(secondAdList.get(20).getCommonLogoPath(), section8Icon2, displayOptions);
			imageLoader7.displayImage(secondAdList.get(21).getCommonLogoPath(), section8Icon3, displayOptions);
			imageLoader7.displayImage(secondAdList.get(22).getCommonLogoPath(), section8Icon4, displayOptions);
			imageLoader7.displayImage(secondAdList.get(23).getCommonLogoPath(), section8Icon5, displayOptions);

			imageLoader7.displayImage(secondAdList.get(24).getCommonLogoPath(), section9Icon1, displayOptions);
			imageLoader7.displayImage(secondAdList.get(25).getCommonLogoPath(), section10Icon1, displayOptions);
			imageLoader7.displayImage(secondAdList.get(26).getCommonLogoPath(), section10Icon2, displayOptions);
			imageLoader7.displayImage(secondAdList.get(27).getCommonLogoPath(), section10Icon3, displayOptions);
			imageLoader7.displayImage(secondAdList.get(28).getCommonLogoPath(), section10Icon4, displayOptions);

			imageLoader7.displayImage(secondAdList.get(29).getCommonLogoPath(), section11Icon1, displayOptions);
			imageLoader7.displayImage(secondAdList.get(30).getCommonLogoPath(), section11Icon2, displayOptions);
			imageLoader7.displayImage(secondAdList.get(31).getCommonLogoPath(), section11Icon3, displayOptions);
			imageLoader7.displayImage(secondAdList.get(32).getCommonLogoPath(), section12Icon1, displayOptions);
			imageLoader7.displayImage(secondAdList.get(33).getCommonLogoPath(), section13Icon1, displayOptions);
			imageLoader7.displayImage(secondAdList.get(34).getCommonLogoPath(), section13Icon2, displayOptions);
			imageLoader7.displayImage(secondAdList.get(35).getCommonLogoPath(), section13Icon3, displayOptions);
			imageLoader7.displayImage(secondAdList.get(36).getCommonLogoPath(), section13Icon4, displayOptions);
			imageLoader7.displayImage(secondAdList.get(37).getCommonLogoPath(), section13Icon5, displayOptions);
			imageLoader7.displayImage(secondAdList.get(38).getCommonLogoPath(), section13Icon6, displayOptions);
		} catch (Exception e) {
			// The exception is only printed; the caller is not told how many slots were filled.
			e.printStackTrace();
		}
	}	

	/**
	 * Replaces the adapter with one over the current forumList, so a new list must be assigned to
	 * the field before this is called.
	 */
	final void bindGoodsGrid() {
		goodsAdapter = new ForumPostGridAdapter(mainActivity, forumList);
		goodsGrid.setAdapter(goodsAdapter);
	}

	/**
	 * Handles both the search button and the 40 ad slot views, including center_more. Each slot
	 * case gives an index into secondAdList and an analytics event suffix in "section_position"
	 * form, and then all slot cases share the dispatch at the end.
	 */
	@Override
	@OnClick({R.id.btn_homepage_search,R.id.img_center_category1,R.id.img_center_category2,R.id.img_center_category3,R.id.img_center_category4,
			R.id.img_center_promo2,R.id.img_center_promo3,R.id.img_center_promo1,R.id.img_center_promo4,
			R.id.tab4_image1,R.id.tab4_image2,R.id.tab4_image3,R.id.tab4_image4,R.id.img_center_horizontal1,R.id.tab6_image1,R.id.tab6_image2,R.id.tab6_image3,R.id.tab6_image4,R.id.tab6_image5,
			R.id.img_center_horizontal2, R.id.tab8_image1,R.id.tab8_image2,R.id.tab8_image3,R.id.tab8_image4,R.id.tab8_image5,R.id.img_center_horizontal4,
			R.id.tab10_image1,R.id.tab10_image2,R.id.tab10_image3,R.id.tab10_image4,R.id.tab11_image1,R.id.tab11_image2,R.id.img_center_horizontal5,R.id.tab11_image3,
			R.id.tab13_image1,R.id.tab13_image2,R.id.tab13_image3,R.id.tab13_image4,R.id.tab13_image5,R.id.tab13_image6,R.id.center_more
			})
	public void onClick(View v)
	{
		// If no case matches, the default branch leaves index 0 and event empty, so the first
		// slot's ad is opened and "Home4_" is logged.
		int index=0;
		String event="";
		switch (v.getId())
		{
		// Falls through on purpose: the forum tab index is set to 1 and then the click is handled
		// as category slot 0, with event "1_1".
		case R.id.center_more:
			mainActivity.setForumTabIndex(1);
			// 不 break，继续按第一项处理
		case R.id.img_center_category1:
			index =0;
			event="1_1";
			break;
		case R.id.img_center_category2:
			index =1;
			event="1_2";
			break;
		case R.id.img_center_category3:
			index =2;
			event="1_3";
			break;
		case R.id.img_center_category4:
			index =3;
			event="1_4";
			break;
		case R.id.img_center_promo1:
			index =4;
			event="2_1";
			break;
		case R.id.img_center_promo2:
			index =5;
			event="2_2";
			break;
		case R.id.img_center_promo3:
			index =6;
			event="2_3";
			break;
		case R.id.img_center_promo4:
			index =7;
			event="3_1";
			break;
		case R.id.tab4_image1:
			index =8;
			event="4_1";
			break;
		case R.id.tab4_image2:
			index =9;
			event="4_2";
			break;
		case R.id.tab4_image3:
			index =10;
			event="4_3";
			break;
		case R.id.tab4_image4:
			index =11;
			event="4_4";
			break;
		case R.id.img_center_horizontal1:
			index =12;
			event="5_1";
			break;
		case R.id.tab6_image1:
			index =13;
			event="6_1";
			break;
		case R.id.tab6_image2:
			index =14;
			event="6_2";
			break;
		case R.id.tab6_image3:
			index =15;
			event="6_3";
			break;
		case R.id.tab6_image4:
			index =16;
			event="6_4";
			break;
		case R.id.tab6_image5:
			index =17;
			event="6_5";
			break;
		case R.id.img_center_horizontal2:
			index =18;
			event="7_1";
			break;
		case R.id.tab8_image1:
			index =19;
			event="8_1";
			break;
		case R.id.tab8_image2:
			index =20;
			event="8_2";
			break;
		case R.id.tab8_image3:
			index =21;
			event="8_3";
			break;
		case R.id.tab8_image4:
			index =22;
			event="8_4";
			break;
		case R.id.tab8_image5:
			index =23;
			event="8_5";
			break;
		case R.id.img_center_horizontal4:
			index =24;
			event="9_1";
			break;
		case R.id.tab10_image1:
			index =25;
			event="10_1";
			break;
		case R.id.tab10_image2:
			index =26;
			event="10_2";
			break;
		case R.id.tab10_image3:
			index =27;
			event="10_3";
			break;
		case R.id.tab10_image4:
			index =28;
			event="10_4";
			break;
		case R.id.tab11_image1:
			index =29;
			event="11_1";
			break;
		case R.id.tab11_image2:
			index =30;
			event="11_2";
			break;
		case R.id.tab11_image3:
			index =31;
			event="11_3";
			break;
		case R.id.img_center_horizontal5:
			index =32;
			event="12_1";
			break;
		case R.id.tab13_image1:
			index =33;
			event="13_1";
			break;
		case R.id.tab13_image2:
			index =34;
			event="13_2";
			break;
		case R.id.tab13_image3:
			index =35;
			event="13_3";
			break;
		case R.id.tab13_image4:
			index =36;
			event="13_4";
			break;
		case R.id.tab13_image5:
			index =37;
			event="13_5";
			break;
		case R.id.tab13_image6:
			index =38;
			event="13_6";
			break;
		// The only case that returns before the ad dispatch: it opens search with a fade animation
		// and logs no event.
		case R.id.btn_homepage_search:
			Intent intent = new Intent(mainActivity, SearchActivity.class);
			mainActivity.startActivity(intent);
			mainActivity.overridePendingTransition(R.anim.fade, R.anim.hold);
			return;
		default:
			break;
		}
		try {
			//事件触发
			Ad ad=secondAdList.get(index);
			handleAdClick(ad);
			// Logged only after handleAdClick returns without an exception, for example
			// "Home4_13_6" for the last slot.
			MobclickAgent.onEvent(mainActivity, "Home4_"+event);
		} catch (Exception e) {
			// Shown for any exception in this block, which includes a short list and failures
			// inside handleAdClick.
			ToastUtil.show(mainActivity, "没有找到该条数据");
			e.printStackTrace();
		}
		
	}
	
	// 广告跳转
	 public void handleAdClick(Ad ad) {
			// A null ad only shows a toast. Otherwise the category string picks the target screen,
			// the ad's homeId and name fill the extras, and most branches share the launch code at
			// the end. Categories 3, 5 and 11 and unknown values return early.
			if(ad==null){
				 ToastUtil.show(mainActivity, "没找到该商品");
			}else {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
			 	// Compared as strings from "1" to "11"; for example, "2" opens ClassifyActivity
			 	// with type 0, and "10" opens the same screen with type 2.
			 	String type=ad.getGdCategory();
			 	 if(type.equals("1")){
			 		intent.setClass(mainActivity, GoodsActivity.class);
			 		bundle.putSerializable("goods_id", ad.getHomeId());
			 	}else if(type.equals("2")){
			 		intent.setClass(mainActivity, ClassifyActivity.class);
			 		bundle.putSerializable("id", ad.getHomeId());
			 		bundle.putSerializable("title", ad.getName());
			 		bundle.putInt("type",0);
			 	}else if(type.equals("3")){
			 			// Forum post: the ad's introduction field holds the forum id. This branch
			 			// starts the activity itself and then sets the forum tab index to 0.
			 			intent.setClass(mainActivity, PostInfoActivity.class);
			 	 		bundle.putSerializable("postinfo_starter", ad.getHomeId());
			 	 		bundle.putSerializable("forumId", ad.getIntroduction());
			 	 		intent.putExtras(bundle);
			 	     
			 	        startActivity(intent);
				 	    mainActivity.overridePendingTransition(R.anim.fade, R.anim.hold);
				 	    // Set after the activity starts; this is the opposite of center_more in
				 	    // onClick, which sets index 1.
				 	    mainActivity.setForumTabIndex(0);
				 	    return ;
				}else if(ad.getGdCategory().equals("4")){
					// Category 4 uses homeId both as a route key and as data. "isTime" and
					// "isActivities" open their own screens and pass the key as classify_url; any
					// other value opens ClassifyActivity with type 1.
					if(ad.getHomeId().equals("isTime")){
				 		//限时抢购跳转
				 		intent.setClass(mainActivity, LimitBuyActivity.class);
				 		bundle.putString("classify_name", ad.getName());
				 		bundle.putString("classify_url", ad.getHomeId());
				 	} else if(ad.getHomeId().equals("isActivities")){
				 		//上架特卖跳转
				 		intent.setClass(mainActivity, ActivityActivity.class);
				 		bundle.putString("classify_name", ad.getName());
				 		bundle.putString("classify_url", ad.getHomeId());
				 	}else{
				 		intent.setClass(mainActivity, ClassifyActivity.class);
				 		bundle.putString("title", ad.getName());
				 	    bundle.putString("id", ad.getHomeId());
				 	    bundle.putInt("type",1);
				 	}
			 	}else if(ad.getGdCategory().equals("5")){
			 			// Switches the main activity to tab 2 instead of starting a new screen.
			 			mainActivity.selectTab(2);
			 	 		return;
				}else if(ad.getGdCategory().equals("6")){
			 			intent.setClass(mainActivity, TBActivity.class);
			 		 	bundle.putString("title",ad.getName());
			 		 	bundle.putString("url", ad.getHomeId());
			 	}else if(ad.getGdCategory().equals("7")){
			 		intent.setClass(mainActivity, ThemeHostActivity.class);
			 		bundle.putString("title",ad.getName());
			 	 	bundle.putString("url",ad.getHomeId());
			 	}else if(ad.getGdCategory().equals("8")){
			 		// Opens BrandActivity with an empty bundle; no ad fields are passed.
			 		intent.setClass(mainActivity, BrandActivity.class);
			 	}else if(ad.getGdCategory().equals("9")){
			 		// The login state is checked at click time, so a user who is not logged in
			 		// gets the login screen instead.
			 		if(MyApplication.getInstance().isLoggedIn()){
				 		intent.setClass(mainActivity, DuobiCenterActivity.class);
				 	}else{
				 		intent.setClass(mainActivity, UserLoginActivity.class);
				 	}
			 	}else if(ad.getGdCategory().equals("10")){
			 		intent.setClass(mainActivity, ClassifyActivity.class);
			 		bundle.putString("title",ad.getName());
			 	 	bundle.putString("id",ad.getHomeId());
			 	 	bundle.putInt("type",2);
			 	}else if(ad.getGdCategory().equals("11")){
					// Starts with no extras and returns early, like category 3.
					intent.setClass(mainActivity,NoteMainActivity.class);
					startActivity(intent);
					mainActivity.overridePendingTransition(R.anim.fade, R.anim.hold);
					return;
			 	}else{
			 		// Unknown categories do nothing and show no message.
			 		return;
			 	}
			// Shared launch for the categories that fall through, each with the same fade-in and
			// hold animation.
			intent.putExtras(bundle);
			startActivity(intent);
			mainActivity.overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		}
	 
	 		//倒计时
	 		private void initCountdownDate()
			{
				// Uses the device's default time zone and clock, so the countdown ends at local
				// midnight.
				calendar = Calendar.getInstance();
				currentYear = calendar.get(Calendar.YEAR);
				currentMonth = calendar.get(Calendar.MONTH);
				currentDay = calendar.get(Calendar.DAY_OF_MONTH);
				// Calendar.MONTH is zero-based, hence the +1; day 5 of the fourth month gives
				// "<year>-04-05 24:00:00".
				countdownEndTime = currentYear + "-"
						+ padTwoDigits(currentMonth + 1) + "-"
						+ padTwoDigits(currentDay) + " " + "24:00:00";

			}

			/**
			 * Pads values from 0 to 9 with a leading zero, so 7 gives "07" and 12 stays "12"; a
			 * negative value would get a "0" in front of its minus sign.
			 */
			public String padTwoDigits(int digit)
			{
				String str = "" + digit;
				if (digit < 10)
					str = "0" + str;

				return str;
			}

			/**
			 * Recomputes the end time from the current clock on each call; it runs once per view
			 * creation, not on resume.
			 */
			private void startCountdown()
			{
				initCountdownDate();
				// Boxed to Long here and unboxed again when passed to start.
				Long times = millisUntil(countdownEndTime);
				countdownView.start(times);

			}

			/** 获取截止时间到现在的毫秒数 */
			public static long millisUntil(String dateStr)
			{
				// Stays 0 when parsing fails, so the countdown then starts from zero.
				long times = 0;
				SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try
				{
					Date nowDate = new Date();

					// SimpleDateFormat is lenient by default, so hour 24 rolls over to 00:00:00 on
					// the next day; the result is the start of tomorrow.
					Date endDate = fmt.parse(dateStr);

					times = endDate.getTime() - nowDate.getTime();
				}
				catch (ParseException e)
				{
					e.printStackTrace();
				}

				// Milliseconds from now until that moment, in the default time zone for both
				// parsing and the current time.
				return times;
			}

}
