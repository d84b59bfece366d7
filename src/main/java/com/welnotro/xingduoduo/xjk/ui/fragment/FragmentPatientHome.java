/*
 * Builds the patient home screen: it sizes sections as fractions of the screen height, fills an
 * auto-scrolling ad pager with dot indicators, shows three randomly chosen news items and rows of
 * hospital and doctor cards, and sends taps to other screens. loadData and pull-to-refresh both
 * render cached JSON from CacheStore first and then start PatientHomeDataThread. loadCachedData
 * needs cacheStore from initData and the containers from initView, so those two must run first.
 * showAds and onPageSelected share ads and indicatorViews, and the show methods rebuild their
 * containers on each call.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager.TransitionEffect;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.adapter.AdPagerAdapter;
import com.welnotro.xingduoduo.xjk.bean.Advertisiment;
import com.welnotro.xingduoduo.xjk.bean.RecommendDoctor;
import com.welnotro.xingduoduo.xjk.bean.RecommendHospital;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.Wrapper;
import com.welnotro.xingduoduo.xjk.ui.activity.ConsultFreeActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.ConsultSelfActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorNearbyActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorSearchActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.HospitalNearbyActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.PsychologyActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.ScientificActivity;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import note.utils.CacheStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The fragment registers itself as the pager's page listener so that the dot indicators can follow
 * the current ad.
 */
public class FragmentPatientHome extends BaseFragment implements
		OnPageChangeListener {
	@Bind(R.id.rlyt_pager)
	RelativeLayout rlyt_pager;
	@Bind(R.id.rela_jkzx)
	LinearLayout relaJkzx;
	@Bind(R.id.iv)
	ImageView iv;
	@Bind(R.id.iv_know)
	RelativeLayout ivKnow;

	@Bind(R.id.my_consult)
	LinearLayout myConsult; // 我的咨询
	@Bind(R.id.vip_line)
	LinearLayout vipLine;
	@Bind(R.id.xinli)
	RelativeLayout xinli;// 心理咨询

	@Bind(R.id.iv_recommend)
	ImageView ivRecommend;
	@Bind(R.id.recom_rela)
	RelativeLayout recomRela; // 推荐的医生
	@Bind(R.id.scrollview_ll)
	LinearLayout scrollviewLl;

	@Bind(R.id.rlyt_news)
	RelativeLayout rlytNews;// 最新信息
	@Bind(R.id.llyt_news)
	LinearLayout llyt_news;
	@Bind(R.id.recom_hospital)
	RelativeLayout recomHospital;// 推荐医院
	@Bind(R.id.view)
	View view;
	@Bind(R.id.scrollview_ll2)
	LinearLayout scrollviewLl2;
	@Bind(R.id.content)
	LinearLayout content;

	@Bind(R.id.pull_sv)
	PullToRefreshScrollView pullSv;
	@Bind(R.id.my_pager)
	AutoScrollViewPager myPager;
	@Bind(R.id.indicator)
	LinearLayout indicator;
	/**
	 * Assigned in initData. It stays null until then, so cached loading must not run earlier.
	 */
	private CacheStore cacheStore;
	private int scrollHeight;

	private int screenHeight, screenWidth;

	/**
	 * One dot per ad, kept index-aligned with ads by showAds; onPageSelected reads both together.
	 */
	private ImageView[] indicatorViews;
	/**
	 * Lives inside the hospital row layout, which initView adds to scrollviewLl2 once. Later
	 * renders only refill this container.
	 */
	private LinearLayout hospitalContainer;

	private LinearLayout doctorContainer;

	/**
	 * Inflated once and reused. Each doctor render empties scrollviewLl before adding it back,
	 * because a view that already has a parent cannot be added again.
	 */
	private View doctorPage;

	/**
	 * Starts as an empty list and is replaced by each showAds call.
	 */
	private List<Advertisiment> ads = new ArrayList<Advertisiment>();
	/**
	 * Any pending messages and callbacks on this handler are cleared in onDestroy.
	 */
	Handler refreshHandler = new PatientHomeMessageHandler(this);

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	protected void initData() {
		super.initData();
		cacheStore = CacheStore.getInstance(getActivity());
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		// Resets the scroll position so the screen opens at the top.
		pullSv.getRefreshableView().smoothScrollTo(0, 0);
		screenHeight = ScreenUtils.getScreenHeight();
		screenWidth = ScreenUtils.getScreenWidth();

		// Inflated without a parent and attached here, so the hospital row is in place before any
		// data arrives.
		View page2View = LayoutInflater.from(context).inflate(
				R.layout.horizantal_hospital_item, null);
		hospitalContainer = (LinearLayout) page2View
				.findViewById(2131625942);
		scrollviewLl2.addView(page2View);

		// Not attached here; the doctor render code attaches it after filling doctorContainer.
		doctorPage = LayoutInflater.from(context).inflate(
				R.layout.horizantal_doctor_item, null);
		doctorContainer = (LinearLayout) doctorPage
				.findViewById(2131625941);

		// Heights scale with the screen and are truncated by the int cast. For a height of 2000
		// px, vipHeight is 509.745, which becomes 509 px.
		float vipHeight = screenHeight * 0.25487256F;
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				screenWidth, (int) vipHeight);
		vipLine.setLayoutParams(params1);

		float pagerHeight = screenHeight * 0.27886057F;
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				screenWidth, (int) pagerHeight);
		rlyt_pager.setLayoutParams(params2);

		float xinliHeight = screenHeight * 0.14242879F;
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
				screenWidth, (int) xinliHeight);
		xinli.setLayoutParams(params3);

		// The same params object goes on three views, so all three get the same size and any later
		// change to params4 affects all of them.
		float recomHeight = screenHeight * 0.065967016F;
		LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
				screenWidth, (int) recomHeight);
		recomRela.setLayoutParams(params4);
		recomHospital.setLayoutParams(params4);
		rlytNews.setLayoutParams(params4);

		// For a 2000 px screen this gives 350.82, stored as 350 px.
		scrollHeight = (int) (screenHeight * 0.1754123F);
		// The width stays MATCH_PARENT while the height is replaced by scrollHeight. Both card
		// rows share this object, with 8 dp side margins converted to pixels.
		LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params5.setMargins(ActivityUtils.dp2px(context, 8), 0,
				ActivityUtils.dp2px(context, 8), 0);
		params5.height = scrollHeight;
		scrollviewLl2.setLayoutParams(params5);
		scrollviewLl.setLayoutParams(params5);

		myPager.setTransitionEffect(TransitionEffect.Tablet);
		myPager.setPageMargin(30);
		myPager.setInterval(3000);
		myPager.setAutoScrollDurationFactor(5);
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Cached content is shown at once, and the request is started after it.
		loadCachedData();
		requestData();
	}

	@Override
	protected void bindListeners() {
		super.bindListeners();
		// Pull-to-refresh repeats exactly what loadData does: cached render, then a new request.
		pullSv.setOnRefreshListener(new OnRefreshListener<ScrollView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				loadCachedData();
				requestData();
			}
		});
		myPager.addOnPageChangeListener(this);
	}

	final void requestData() {
		// Each call starts a new thread, so several refreshes can leave several requests running
		// at once.
		PatientHomeDataThread patientHomeDataThread = new PatientHomeDataThread(
				this);
		patientHomeDataThread.start();
	}

	/**
	 * A null wrapper leaves the current cards in place. Otherwise both the row and the container
	 * are emptied, so repeated calls never duplicate cards.
	 */
	void showDoctors(final Wrapper<RecommendDoctor> datasource) {
		if (datasource != null) {
			scrollviewLl.removeAllViews();
			doctorContainer.removeAllViews();
			for (int i = 0; i < datasource.getDatasource().size(); i++) {
				View page2View = LayoutInflater.from(context).inflate(
						R.layout.horizantal_doctor_item_card, null);
				CircleImageView imageView = (CircleImageView) page2View
						.findViewById(R.id.head_iv);
				TextView textView = (TextView) page2View
						.findViewById(R.id.name_tv);
				textView.setText(datasource.getDatasource().get(i).getName());
				final RecommendDoctor recommendDoctor = datasource
						.getDatasource().get(i);
				ImageLoaderUtils.displayImage(datasource.getDatasource()
						.get(i).getHeadimgurl(), imageView, R.drawable.bg);
				// The card carries its doctor bean as a tag so that the shared click listener can
				// tell which card was tapped.
				page2View.setTag(recommendDoctor);
				page2View.setOnClickListener(new DoctorCardClickListener(this));
				doctorContainer.addView(page2View);
			}
			// Added after the loop, so the doctor page is attached even when the list is empty.
			scrollviewLl.addView(doctorPage);
		}
	}

	/**
	 * Only hospitalContainer is emptied, because its page was attached to scrollviewLl2 once in
	 * initView.
	 */
	final void showHospitals(final Wrapper<RecommendHospital> datasource) {
		if (datasource != null) {
			hospitalContainer.removeAllViews();
			for (int i = 0; i < datasource.getDatasource().size(); i++) {
				View page2View = LayoutInflater.from(context).inflate(
						R.layout.horizantal_hospital_item_card, null);
				RoundedImageView imageView = (RoundedImageView) page2View
						.findViewById(R.id.head_iv);
				TextView textView = (TextView) page2View
						.findViewById(R.id.name_tv);
				final RecommendHospital recommendHospital = datasource
						.getDatasource().get(i);
				ImageLoaderUtils.displayImage(
						recommendHospital.getHeadimgurl(), imageView,
						R.drawable.bg);
				textView.setText(recommendHospital.getName());
				page2View.setTag(recommendHospital);
				page2View.setOnClickListener(new HospitalCardClickListener(
						this));
				hospitalContainer.addView(page2View);
			}
		}
	}

	/**
	 * Replaces the ad list, rebuilds one dot per ad with the first highlighted, then gives the
	 * pager a fresh adapter and starts auto-scrolling.
	 */
	final void showAds(final Wrapper<Advertisiment> advertisements) {
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so each dot gets 5 px on every side.
		layoutParams.setMargins(5, 5, 5, 5);
		ads = advertisements.getDatasource();
		// Sized to the new list so that onPageSelected can index it with values below ads.size().
		indicatorViews = new ImageView[ads.size()];
		indicator.removeAllViews();
		for (int i = 0; i < ads.size(); i++) {
			indicatorViews[i] = new ImageView(context);
			indicatorViews[i].setLayoutParams(layoutParams);
			indicatorViews[i].setBackgroundResource(R.drawable.ic_gray_dot);
			if (i == 0) {
				indicatorViews[i]
						.setBackgroundResource(R.drawable.ic_cyan_dot);// 默认第一个点高亮
			}
			indicator.addView(indicatorViews[i]);
		}
		myPager.setAdapter(new AdPagerAdapter(context, ads, myPager));
		myPager.start();
	}

	/**
	 * 从缓存加载资讯、广告、医院和医生数据
	 */
	final void loadCachedData() {
		// Each cache key is read on its own, and a null string skips only that section.
		String newsJson = cacheStore.getString("scientifit");
		if (newsJson != null) {
			try {
				Wrapper<ScienceDetail> datasource = new Gson().fromJson(
						newsJson, new TypeToken<Wrapper<ScienceDetail>>() {
						}.getType());
				if (datasource != null) {
					// Old news items are removed so that a refresh replaces them instead of adding
					// more.
					llyt_news.removeAllViews();
					// 随机取三条资讯
					for (int i = 0; i < 3
							&& !datasource.getDatasource().isEmpty(); i++) {
						View itemView = LayoutInflater.from(context).inflate(
								R.layout.layout_llyt_news_item, null);
						TextView tv1 = (TextView) itemView
								.findViewById(R.id.tv_title);
						TextView tv2 = (TextView) itemView
								.findViewById(R.id.content);
						RoundedImageView roundedImageView = (RoundedImageView) itemView
								.findViewById(R.id.head_iv);
						View line = itemView.findViewById(R.id.line);
						// Only the third item hides its divider line. With one or two news items,
						// the last item still shows its line.
						if (i == 2) {
							line.setVisibility(View.INVISIBLE);
						}
						// Each pick is removed from the parsed list, so the three items differ.
						// The loop stops when the list is empty because nextInt needs a positive
						// bound. With 5 items the bounds are 5, 4 and 3. The cached string is
						// unchanged, so the next load picks again.
						int randomNum = new Random().nextInt(datasource
								.getDatasource().size());
						final ScienceDetail scienceDetail = datasource
								.getDatasource().get(randomNum);
						datasource.getDatasource().remove(randomNum);
						tv1.setText(scienceDetail.getTitle());
						tv2.setText(scienceDetail.getDescription());
						ImageLoaderUtils.displayImage(
								scienceDetail.getIcon(), roundedImageView,
								R.drawable.bg);
						itemView.setTag(scienceDetail);
						itemView.setOnClickListener(new ScienceCardClickListener(
								this));
						llyt_news.addView(itemView);
					}
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.show(getResources().getString(2131165666));
			}
		}
		String adJson = cacheStore.getString("adList");
		if (adJson != null) {
			Wrapper<Advertisiment> adWrapper = new Gson().fromJson(adJson,
					new TypeToken<Wrapper<Advertisiment>>() {
					}.getType());
			showAds(adWrapper);
		}
		// Builds the same cards as showHospitals, but stretches the image to fill its view and
		// uses a different click listener class.
		String hospitalJson = cacheStore.getString("hospitalList");
		if (hospitalJson != null) {
			try {
				Wrapper<RecommendHospital> datasource = new Gson().fromJson(
						hospitalJson,
						new TypeToken<Wrapper<RecommendHospital>>() {
						}.getType());
				if (datasource != null) {
					hospitalContainer.removeAllViews();
					for (int i = 0; i < datasource.getDatasource().size(); i++) {
						View page2View = LayoutInflater.from(context).inflate(
								R.layout.horizantal_hospital_item_card, null);
						RoundedImageView imageView = (RoundedImageView) page2View
								.findViewById(R.id.head_iv);
						TextView textView = (TextView) page2View
								.findViewById(R.id.name_tv);
						final RecommendHospital recommendHospital = datasource
								.getDatasource().get(i);
						// FIT_XY scales the image to the view's exact bounds without keeping its
						// aspect ratio.
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						ImageLoaderUtils.displayImage(
								recommendHospital.getHeadimgurl(), imageView,
								R.drawable.bg);
						textView.setText(recommendHospital.getName());
						page2View.setTag(recommendHospital);
						page2View
								.setOnClickListener(new RecommendHospitalClickListener(
										this));
						hospitalContainer.addView(page2View);
					}
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.show(getResources().getString(2131165666));
			}
		}
		// Builds the same cards as showDoctors, with a different click listener class.
		String doctorJson = cacheStore.getString("doctorList");
		if (doctorJson != null) {
			try {
				Wrapper<RecommendDoctor> datasource = new Gson().fromJson(
						doctorJson, new TypeToken<Wrapper<RecommendDoctor>>() {
						}.getType());
				if (datasource != null) {
					scrollviewLl.removeAllViews();
					doctorContainer.removeAllViews();
					for (int i = 0; i < datasource.getDatasource().size(); i++) {
						View page2View = LayoutInflater.from(context).inflate(
								R.layout.horizantal_doctor_item_card, null);
						CircleImageView imageView = (CircleImageView) page2View
								.findViewById(R.id.head_iv);
						TextView textView = (TextView) page2View
								.findViewById(R.id.name_tv);
						textView.setText(datasource.getDatasource().get(i)
								.getName());
						final RecommendDoctor recommendDoctor = datasource
								.getDatasource().get(i);
						ImageLoaderUtils.displayImage(datasource
								.getDatasource().get(i).getHeadimgurl(),
								imageView, R.drawable.bg);
						page2View.setTag(recommendDoctor);
						page2View
								.setOnClickListener(new RecommendDoctorClickListener(
										this));
						doctorContainer.addView(page2View);
					}
					// The shared doctor page is re-attached only after scrollviewLl was emptied
					// above.
					scrollviewLl.addView(doctorPage);
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.show(getResources().getString(2131165666));
			}
		}
	}

	/**
	 * The ids in the annotation decide which views reach this method. Each case opens a screen and
	 * then logs a named analytics event.
	 */
	@Override
	@OnClick({ R.id.my_consult, R.id.xinli, R.id.rela_jkzx, R.id.iv_know,
			R.id.nearby_doctory, R.id.nearby_hospital, R.id.more_news,
			R.id.llyt_search_doctor })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llyt_search_doctor:
			startActivity(new Intent(context, DoctorSearchActivity.class));
			MobclickAgent.onEvent(context, "USER_Search_Doctor");
			break;
		case R.id.rela_jkzx:// 免费咨询
			Intent it = new Intent(context, ConsultFreeActivity.class);
			startActivity(it);
			MobclickAgent.onEvent(context, "USER_FREE_CONSULT");
			break;
		case R.id.my_consult:// 我的咨询
			Intent i = new Intent(context, ConsultSelfActivity.class);
			startActivity(i);
			MobclickAgent.onEvent(context, "USER_MyConsult");
			break;
		case R.id.iv_know:
			Intent in = new Intent(context, ScientificActivity.class);
			startActivity(in);
			MobclickAgent.onEvent(context, "USER_TECHONELOG");
			break;
		case R.id.xinli:// 心理咨询
			Intent itt = new Intent(context, PsychologyActivity.class);
			startActivity(itt);
			MobclickAgent.onEvent(context, "USER_Psychology");
			break;
		case R.id.nearby_doctory:// 附近医生
			Intent intent = new Intent(context, DoctorNearbyActivity.class);
			startActivity(intent);
			MobclickAgent.onEvent(context, "USER_Nearby_Doctor");
			break;
		case R.id.nearby_hospital:// 附近医院
			Intent intent2 = new Intent(context, HospitalNearbyActivity.class);
			startActivity(intent2);
			MobclickAgent.onEvent(context, "USER_NearbyHospital");
			break;
		case R.id.more_news:// 最新资讯更多
			Intent intent3 = new Intent(context, ScientificActivity.class);
			startActivity(intent3);
			MobclickAgent.onEvent(context, "USER_more_news");
			break;
		// Any other id does nothing.
		default:
			break;
		}
	}

	/**
	 * This and onPageScrolled are empty because only page selection affects the dots.
	 */
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Maps the pager position onto the ad list. With 4 ads, position 6 gives index 2.
		int index = position % ads.size();
		for (int i = 0; i < ads.size(); i++) {
			// Every dot is reset to gray and only the current one turns cyan, so exactly one dot
			// stays highlighted.
			indicatorViews[i].setBackgroundResource(R.drawable.ic_gray_dot);
			if (i == index) {
				indicatorViews[i]
						.setBackgroundResource(R.drawable.ic_cyan_dot);// 当前页的点高亮
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A null token removes all callbacks and messages still queued on the handler.
		refreshHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding through ButterKnife clears the fields listed in the generated binder's unbind
		// once the view is destroyed.
		ButterKnife.unbind(this);
	}
}
