/*
 * Shows a category screen: a ListView of categories beside a PullToNextLayout that pages through
 * one FragmentBCategory per category, with an ImageView indicator placed over the list rows. Views
 * are bound in onCreateView. Every onStart then runs initVariables, initViews, initData and
 * initListeners in that order, so the activity is set before data loads. initData shows any cached
 * categories at once and always requests fresh ones, and the reply goes to a CategoryHandler. The
 * scroll and selection listeners receive this fragment, which exposes getScrollOffset and
 * moveIndicatorTo.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.prirara.cube.util.DeviceUtil;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.ClassifyAdapter;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.ResponseHandler;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.Classify;
import com.welnotro.xingduoduo.net.NetworkManager;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.SearchActivity;
import com.welnotro.xingduoduo.ui.base.BaseFragment;
import com.welnotro.xingduoduo.view.pulltonext.PullToNextAdapter;
import com.welnotro.xingduoduo.view.pulltonext.PullToNextLayout;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;

public class FragmentCalssify2 extends BaseFragment implements View.OnClickListener {

	View rootView;
	@ViewInject(R.id.pulltonextCategory)
	public PullToNextLayout pullLayout;

	@ViewInject(R.id.title)
	private TextView titleView;
	@ViewInject(R.id.btn_search)
	private Button searchButton;
	@ViewInject(R.id.categories)
	private ListView listView;
	@ViewInject(R.id.indicator)
	ImageView indicator;
	ClassifyAdapter classifyAdapter;
	private PullToNextAdapter pagerAdapter;
	MainActivity activity;

	/**
	 * currentCategory starts at 1 and is the suffix of the analytics event in loadCategories,
	 * giving "Category_1" while it keeps that value.
	 */
	int currentCategory = 1, position;
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	ActionValue<Classify> actionValue = new ActionValue<Classify>();
	ArrayList<Classify> classifies = new ArrayList<Classify>();

	@SuppressLint("HandlerLeak")
	private Handler handler = new CategoryHandler(this);
	// first visible position -> measured height of that row
	private Dictionary<Integer, Integer> positionHeights = new Hashtable<Integer, Integer>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_category2, container,
				false);
		ViewUtils.inject(this, rootView);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		initVariables();
		initViews(rootView);
		initData();
		initListeners();
	}

	@Override
	protected void initVariables() {
		activity = (MainActivity) getActivity();
		MobclickAgent.updateOnlineConfig(activity);
	}

	@Override
	protected void initViews(View view) {

	}

	@Override
	protected void initData() {
		LinearLayout.LayoutParams params;
		int dp_30 = DeviceUtil.dip2px(activity, 30.0F);
		// Sizes the title to a 184:76 width-to-height ratio at 30dp high; at 3x density dp_30 is
		// 90, and 90*184/76.0 is 217.89, which is cast to 217 px wide.
		params = new LinearLayout.LayoutParams((int) (dp_30 * 184 / 76.0F), dp_30);
		titleView.setLayoutParams(params);
		actionValue = MyApplication.getInstance().getCachedClassifies();
		if (actionValue != null) {
			classifies = actionValue.getDatasource();
			if (!classifies.isEmpty()) {
				loadCategories(classifies);
			}
		}
		// Runs even when the cached list was already shown.
		requestCategories();

	}

	private void loadCategories(ArrayList<Classify> classifies) {
		classifyAdapter = new ClassifyAdapter(activity, classifies);
		listView.setAdapter(classifyAdapter);
		bindScrollListener(listView);
		resetIndicator();
		// Clearing the pages and the adapter makes a reload build pages only from the new list;
		// with an empty list no adapter is set, so pullLayout keeps whatever adapter it had.
		fragments.clear();
		pagerAdapter = null;
		if (classifies.size() > 0) {
			for (int i = 0; i < classifies.size(); i++) {
				FragmentBCategory category = new FragmentBCategory();
				Bundle bundle = new Bundle();
				bundle.putSerializable("bcategory", classifies.get(i)
						.getGoodsCategoryparams());
				// Pages get a 1-based index, so the first category is currentCategory 1.
				bundle.putInt("currentCategory", i + 1);
				category.setArguments(bundle);
				fragments.add(category);
			}
			pagerAdapter = new PullToNextAdapter(this, fragments);
			pullLayout.setAdapter(pagerAdapter);
		}
		MobclickAgent.onEvent(activity, "Category_" + currentCategory);

	}

	private void resetIndicator() {
		// Computes the indicator's starting y from the screen width: at 1080 px and 3x density,
		// 1080/4 is 270, times 1.1 is 297, minus 45 px for 15dp is 252, and 252/128 is 1.96875, so
		// v is 196.
		double b = (DeviceUtil.getScreenWidth(activity) / 4 * 1.1 - DeviceUtil.dip2px(activity,
				15.0F))
				/ 128.0;
		int v = (int) (b * 100);
		// The bitmap is decoded only to read its height and is recycled right away; a 40 px height
		// gives y = 196/2 - 40/2 = 78.
		Bitmap indicatorBibmap = BitmapFactory.decodeResource(
				activity.getResources(), R.drawable.category_indicator);
		int height = indicatorBibmap.getHeight();
		indicatorBibmap.recycle();
		indicator.setY(v / 2 - height / 2);
		// Scrolls the list back to its first row to match the reset indicator.
		listView.setSelection(0);
	}

	@Override
	protected void initListeners() {
		searchButton.setOnClickListener(this);
		listView.setOnItemClickListener(new CategoryItemClickListener(this));
		pullLayout.setOnItemSelectListener(new CategoryPageSelectListener(this));

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void requestCategories() {
		NetworkManager.getInstance().request(activity, new ResponseHandler(handler),
				"/goods!getGoodsCategoryApp.action");
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {

		case R.id.btn_search:
			intent = new Intent(activity, SearchActivity.class);
			startActivity(intent);
			// Must follow startActivity to replace the default transition for this launch.
			activity.overridePendingTransition(R.anim.xinxi_in,
					R.anim.xinxi_out);
			break;
		default:
			break;
		}
	}

	public void bindScrollListener(ListView listView) {
		listView.setOnScrollListener(new CategoryScrollListener(this, listView));
	}

	/**
	 * Approximates the scrolled distance in pixels as the amount the first visible row sits above
	 * the top plus the stored heights of all earlier rows. Each call stores the current first
	 * row's height, and rows never seen first add nothing. With first visible 2, child top -10 and
	 * stored heights 100 and 120, it returns 10 + 220 = 230. It needs at least one laid-out child.
	 */
	final int getScrollOffset() {
		View child = listView.getChildAt(0);
		int top = -child.getTop();
		positionHeights.put(listView.getFirstVisiblePosition(),
				child.getHeight());
		for (int i = 0; i < listView.getFirstVisiblePosition(); i++) {
			if (positionHeights.get(i) == null)
				continue;
			else
				top += positionHeights.get(i);
		}
		return top;
	}

	public void moveIndicatorTo(int position) {
		// Subtracting the first visible position turns the adapter position into a child index, so
		// the row must be on screen; the indicator is centred on that row, e.g. top 200, height
		// 120 and indicator 40 give 200 + 60 - 20 = 240.
		int indicatorInY = listView.getChildAt(
				position - listView.getFirstVisiblePosition()).getTop()
				+ listView.getChildAt(
						position - listView.getFirstVisiblePosition())
						.getMeasuredHeight()
				/ 2 - indicator.getHeight() / 2;
		indicator.setY(indicatorInY);
	}
}
