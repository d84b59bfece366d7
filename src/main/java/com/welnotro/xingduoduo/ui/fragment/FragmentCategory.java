/*
 * Runs the category tab: a pull-down scroll view holding a category grid, a grid of labels and one
 * recommended ad image. onCreateView injects the views and then runs initActivity, setupListView,
 * loadData and bindListeners, since sizing needs mainActivity and loading needs the adapters built
 * in loadData. Cached CategoyMode data from DataCache is shown at once, and a fresh request goes
 * out with a callback built on the fragment's handler. openAd turns an ad's category code into the
 * activity to open and the extras it needs.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.imageview.UIImageViewBorder;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.DataCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.CategoryCallback;
import com.welnotro.xingduoduo.model.ACategory;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.Ad;
import com.welnotro.xingduoduo.model.CategoyMode;
import com.welnotro.xingduoduo.net.RequestManager;
import com.welnotro.xingduoduo.ui.activity.ActivityActivity;
import com.welnotro.xingduoduo.ui.activity.BrandActivity;
import com.welnotro.xingduoduo.ui.activity.ClassifyActivity;
import com.welnotro.xingduoduo.ui.activity.DuobiCenterActivity;
import com.welnotro.xingduoduo.ui.activity.GoodsActivity;
import com.welnotro.xingduoduo.ui.activity.LimitBuyActivity;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.SearchActivity;
import com.welnotro.xingduoduo.ui.activity.TBActivity;
import com.welnotro.xingduoduo.ui.activity.ThemeHostActivity;
import com.welnotro.xingduoduo.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentCategory extends BaseABFragment {
	@ViewInject(R.id.title_textView)
	TextView titleView;
	@ViewInject(R.id.categoryScrollView)
	PullToRefreshScrollView refreshScrollView;
	@ViewInject(R.id.category_grid)
	GridView categoryGrid;
	@ViewInject(R.id.ad_categpry_image)
	UIImageViewBorder adImageView;
	@ViewInject(R.id.ad_category_grid)
	GridView adGrid;
	@ViewInject(R.id.emptyHint_layout)
	LinearLayout loadingLayout;
	@ViewInject(R.id.footer_layout)
	LinearLayout headerLayout;
	/**
	 * Sized from the screen width in setupListView: on a 1080 px screen, about 510 × 180 for the
	 * wide one and 270 × 300 for the narrow one.
	 */
	RelativeLayout.LayoutParams wideLayoutParams;
	RelativeLayout.LayoutParams narrowLayoutParams;

	MainActivity mainActivity;

	private CategoryAdapter categoryAdapter;
	private AdCategoryAdapter adAdapter;

	/**
	 * Taken from the first ad in showCategoryMode; while it is null, a tap on the ad image only
	 * shows a toast.
	 */
	Ad recommendedAd;
	CategoyMode modeValue;
	List<ACategory> categories = new ArrayList<ACategory>();
	ArrayList<Ad> ads = new ArrayList<Ad>();
	ActionValue<CategoyMode> categoryModeValue = new ActionValue<CategoyMode>();
	ArrayList<CategoyMode> modes = new ArrayList<CategoyMode>();

	/**
	 * Every CategoryCallback this fragment creates is built on this handler.
	 */
	private Handler handler = new CategoryHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// contentView, imageLoader and displayImageOptions are inherited from BaseABFragment.
		contentView = inflater.inflate(R.layout.v4_category, container, false);
		ViewUtils.inject(this, contentView);
		// The order matters: mainActivity is needed for sizing, and loadData needs the views
		// injected just above.
		initActivity();
		setupListView(contentView);
		loadData();
		bindListeners();
		return contentView;
	}

	@Override
	protected void initActivity() {
		mainActivity = (MainActivity) getActivity();
	}

	@Override
	protected void setupListView(View parent) {
		// Only pulling down from the top refreshes; the pull-up callback is left empty.
		refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		int screenWidth = ScreenUtils.getScreenWidth();
		// The ad image width starts from screenWidth. Its height scales
		// with the screen: 0.35185185 × 1080 gives 379.
		int imageWidth = screenWidth - ScreenUtils.dip2px(mainActivity, 10.0F) * 2;
		wideLayoutParams = new RelativeLayout.LayoutParams(
				(int) (screenWidth * 0.4722222f), (int) (screenWidth * 0.16666667f));
		narrowLayoutParams = new RelativeLayout.LayoutParams(
				(int) (screenWidth * 0.25f), (int) (screenWidth * 0.2777778f));
		
		// The weight of 1 lets the image share spare room in its LinearLayout parent.
		LinearLayout.LayoutParams imageLayoutParams = 
			    new LinearLayout.LayoutParams(
			        imageWidth, 
			        (int) (screenWidth * 0.35185185f),
			        1);
		adImageView.setLayoutParams(imageLayoutParams);
	}

	@Override
	protected void loadData() {
		// The title is 30 dp high and keeps a 184:76 ratio: a height of 90 px gives 184 × 90 / 76
		// = 217.9, cut to 217 px wide.
		int height = ScreenUtils.dip2px(mainActivity, 30.0F);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				(int) (184 * height / 76f), height);
		titleView.setLayoutParams(layoutParams);
		// This layout is hidden on start; tapping it shows the loading layout and requests the
		// categories again.
		headerLayout.setVisibility(View.GONE);
		// Both adapters are built once on the empty lists; showCategoryMode later swaps their
		// data.
		categoryAdapter = new CategoryAdapter(this, mainActivity, categories);
		adAdapter = new AdCategoryAdapter(this, mainActivity, ads);
		categoryGrid.setAdapter(categoryAdapter);
		adGrid.setAdapter(adAdapter);
		// Check local data and set it first
		modeValue = DataCache.getInstance().getCategoryMode();
		if (modeValue != null)
			showCategoryMode(modeValue);
		// The loading layout stays visible only when nothing is cached.
		if (modeValue == null) {
			loadingLayout.setVisibility(View.VISIBLE);
		} else
			loadingLayout.setVisibility(View.GONE);
		// A request is always sent, even when cached data was just shown.
		loadCategories();
	}

	private void showCategoryMode(CategoyMode mode) {
		List<ACategory> datas = mode.getCategory();
		// Reverses, in place, the list from getCategory before the grid gets it, so the grid shows
		// the categories in reverse order.
		if (!datas.isEmpty())
			Collections.reverse(datas);

		categoryAdapter.setData(datas);
		categoryAdapter.notifyDataSetChanged();
		adAdapter.setData(mode.getLabel());
		adAdapter.notifyDataSetChanged();
		// Only the first ad is used; with no ads, recommendedAd and the image keep their earlier
		// values.
		if (!mode.getAd().isEmpty()) {
			recommendedAd = mode.getAd().get(0);
			imageLoader.displayImage(recommendedAd.getCommonLogoPath(),
					adImageView, displayImageOptions);
		}
	}

	@Override
	protected void bindListeners() {
		refreshScrollView.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// A pull-down sends the same request as startup, with a new callback on the shared
				// handler.
				loadCategories();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
			}
			
		});
		categoryGrid.setOnItemClickListener(new CategoryItemClickListener(
				this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	final void loadCategories() {
		RequestManager.getInstance().getCategory(mainActivity,
				new CategoryCallback(handler));
	}

	@Override
	@OnClick({ R.id.ad_categpry_image, R.id.search_icon, R.id.footer_layout })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_icon:
			Intent intent = new Intent(mainActivity, SearchActivity.class);
			startActivity(intent);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case R.id.ad_categpry_image:
			// recommendedAd may still be null here; openAd handles that with a toast.
			openAd(recommendedAd);
			MobclickAgent.onEvent(mainActivity,"Category_recommend");
			break;
		case R.id.footer_layout:
			// Retry from the hint: the loading layout shows again and the categories are
			// requested.
			loadingLayout.setVisibility(View.VISIBLE);
			loadCategories();
			break;
		}
	}

	public void openAd(Ad ad) {
		if (ad == null) {
			ToastUtil.show(mainActivity,
					"没找到该商品");
			return;
		}
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The code string picks the screen: "1" goods, "2", "4" and "10" classify screens with
		// type 0, 1 or 2, "6" and "7" pages given a title and url, "8" brands, and "9" a screen
		// that depends on login. For example, code "4" with homeId "isTime" opens LimitBuyActivity
		// and passes the homeId as classify_url.
		String type = ad.getGdCategory();
		if (type.equals("1")) {
			intent.setClass(mainActivity, GoodsActivity.class);
			bundle.putSerializable("goods_id", ad.getHomeId());
		} else if (type.equals("2")) {
			intent.setClass(mainActivity, ClassifyActivity.class);
			bundle.putSerializable("id", ad.getHomeId());
			bundle.putSerializable("title", ad.getName());
			bundle.putInt("type", 0);
		} else if (ad.getGdCategory().equals("4")) {
			// Under code "4", homeId "isTime" and "isActivities" open their own screens; any other
			// homeId opens the classify screen with type 1.
			if (ad.getHomeId().equals("isTime")) {
				intent.setClass(mainActivity, LimitBuyActivity.class);

				bundle.putString("classify_name", ad.getName());
				bundle.putString("classify_url", ad.getHomeId());
			} else if (ad.getHomeId().equals("isActivities")) {
				intent.setClass(mainActivity, ActivityActivity.class);
				bundle.putString("classify_name", ad.getName());
				bundle.putString("classify_url", ad.getHomeId());
			}else {
				intent.setClass(mainActivity, ClassifyActivity.class);
				bundle.putString("title", ad.getName());
				bundle.putString("id", ad.getHomeId());
				bundle.putInt("type", 1);
			}  
		} else if (ad.getGdCategory().equals("6")) {
			intent.setClass(mainActivity, TBActivity.class);
			bundle.putString("title", ad.getName());
			bundle.putString("url", ad.getHomeId());
		} else if (ad.getGdCategory().equals("7")) {
			intent.setClass(mainActivity, ThemeHostActivity.class);
			bundle.putString("title", ad.getName());
			bundle.putString("url", ad.getHomeId());
		} else if (ad.getGdCategory().equals("8")) {
			// Code "8" opens the brand screen with an empty bundle.
			intent.setClass(mainActivity, BrandActivity.class);
		} else if (ad.getGdCategory().equals("9")) {
			// Code "9" opens the center screen only when logged in; otherwise it opens the login
			// screen.
			if (MyApplication.getInstance().isLogin()) {
				intent.setClass(mainActivity, DuobiCenterActivity.class);
			} else {
				intent.setClass(mainActivity, UserLoginActivity.class);
			}
		} else if (ad.getGdCategory().equals("10")) {
			intent.setClass(mainActivity, ClassifyActivity.class);
			bundle.putString("title", ad.getName());
			bundle.putString("id", ad.getHomeId());
			bundle.putInt("type", 2);
		} else {
			// An unknown code returns before any activity is started.
			return;
		}
		// Extras are attached only after a branch has chosen the target class, then the activity
		// opens with a slide-in transition.
		intent.putExtras(bundle);
		startActivity(intent);
		mainActivity.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}
}
