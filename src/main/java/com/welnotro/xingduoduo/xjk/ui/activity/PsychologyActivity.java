/*
 * Shows a pull-to-refresh, paged list of psychology counselling rooms with three filter tabs
 * (area, grade, sort), each opening a PopupWindow anchored under view. initView wires the list and
 * builds the area and sort popups, shows any cached list, then requests the area list, the degrees
 * and page 1. All replies come back through mHandler. The degree popup exists only once
 * initDegreePopup is called with the loaded degrees. The listeners, the click handler and
 * loadPsychologies share pageIndex, isRefresh, sortType and the filter strings, and helper classes
 * receive this activity to reach its package-private fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.PsychologyAdapter;
import com.welnotro.xingduoduo.xjk.bean.DoctorProvince;
import com.welnotro.xingduoduo.xjk.bean.Psychology;
import com.welnotro.xingduoduo.xjk.bean.PsychologyDegree;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.Wrapper;
import com.welnotro.xingduoduo.xjk.response.PsychologyCallback;
import com.welnotro.xingduoduo.xjk.response.PsychologyDegreeHandler;
import com.welnotro.xingduoduo.xjk.response.WrapperCallback;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 心理门诊
 * 
 */
public class PsychologyActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.myListview)
	PullToRefreshListView myListview;
	@Bind(R.id.mStateView)
	StateView mStateView;
	@Bind(R.id.tv_area)
	TextView tvArea;
	@Bind(R.id.tv_grade)
	TextView tvGrade;
	@Bind(R.id.tv_sort)
	TextView tvSort;
	@Bind(R.id.view)
	View view;
	ListView areaListView;
	ListView gradeListView;
	PopupWindow areaPopup;
	PopupWindow degreePopup;
	private PopupWindow sortPopup;

	private TextView popularityView;
	private TextView commentView;
	private TextView smartSortView;
	private int screenHeight;
	List<Psychology> psychologies = new ArrayList<>();
	PsychologyAdapter psychologyAdapter;
	/**
	 * Set to true for every page-1 request and to false for pull-up, so it tells the reply
	 * handling which kind of load is in flight.
	 */
	boolean isRefresh = true;
	/**
	 * Starts at 1; pull-up increments it, while pull-down and the sort and reload clicks reset it
	 * to 1.
	 */
	int pageIndex = 1;
	int selectedId = -1;
	/**
	 * Sort mode sent with each request: 0 goes with the label 智能排序, 1 with 人气值 and 2 with 评论最高.
	 */
	int sortType = 0;
	/**
	 * Cleared on pull-down and extended by appendCity; it takes effect only when page 1 is next
	 * requested.
	 */
	String areaFilter = "";
	/** The area filter of the last first page; later pages keep it, whatever the popup holds. */
	String loadedAreaFilter = "";
	String gradeFilter = "";
	/**
	 * Receives the replies from every request made here; onDestroy clears its queue.
	 */
	Handler mHandler = new PsychologyHandler(this);

	Wrapper<DoctorProvince> provinceWrapper;
	PsychologyProvinceAdapter areaAdapter;
	PsychologyDegreeAdapter degreeAdapter;
	PsychologyCityAdapter gradeAdapter;
	private LatLng location;

	@Override
	protected void initData() {
		// Fills the inherited activity field, which serves as the context for requests, adapters
		// and popups.
		activity = this;
		title.setText("心理咨询室");
		location = AppServices.getInstance().getSessionStore().getLatLng();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_psychology_outpatient;

	}

	@Override
	protected void initView() {
		// BOTH enables the pull-down and the pull-up callbacks below.
		myListview.setMode(PullToRefreshBase.Mode.BOTH);
		screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
		myListview.getRefreshableView().setHeaderDividersEnabled(true);
		myListview.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down restores the default sort, filters, labels and highlights before
				// reloading page 1, so a refresh always drops the chosen filters.
				sortType = 0;
				areaFilter = "";
				gradeFilter = "";
				tvArea.setText("地区");
				tvGrade.setText("等级");
				tvSort.setText("智能排序");
				resetTabs();
				resetSortViews();
				pageIndex = 1;
				isRefresh = true;
				loadPsychologies(pageIndex);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-up requests the next page with the current sort and grade, but it keeps the
				// area of page 1: if page 1 went out with "" and areaFilter later became "5,7",
				// page 2 still sends "".
				pageIndex = pageIndex + 1;
				isRefresh = false;
				loadPsychologies(pageIndex);
			}
		});
		myListview.setOnItemClickListener(new PsychologyItemClickListener(this));
		// The adapter is given the psychologies list; the cache step below replaces its items
		// through setItems.
		psychologyAdapter = new PsychologyAdapter(activity, psychologies);
		myListview.setAdapter(psychologyAdapter);
		// This must run after screenHeight is set, because it sizes the popup from it, and before
		// anything uses areaAdapter or gradeAdapter, which it creates.
		initAreaPopup(); // 初始化地区弹框
		// resetSortViews dereferences this popup's three text views, so the popup has to exist
		// before a pull-down or a sort click.
		initSortPopup();
		// The cached list appears at once and page 1 then loads over it.
		loadCachedData();
		loadAreaList();
		loadGradeList();
		loadPsychologies(1);
	}

	private void loadCachedData() {
		// A null cache means nothing has been stored, so the list stays empty; malformed JSON
		// shows a toast and also leaves the list as it was.
		String cache = AppServices.getInstance().getNoteHelper().getCache("psychology");
		if (cache != null) {
			try {
				Wrapper<Psychology> wrapper = new Gson().fromJson(cache,
						new PsychologyWrapperTypeToken(this).getType());
				if (wrapper != null) {
					psychologyAdapter.setItems(wrapper.getDatasource());
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.show(activity, getResources().getString(R.string.tip_info_cache_error));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token matches everything, so all queued messages and runnables are dropped and
		// queued replies are not handled after destruction.
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Requests a page of 10 with the current sort and filters; a later page keeps the area of the first.
	 * Results arrive through mHandler.
	 */
	final void loadPsychologies(int pageIndex) {
		// Only a first page records the area filter, so later pages stay consistent with it.
		if (pageIndex == 1) loadedAreaFilter = areaFilter;
		// Both coordinates are sent as 0.0 and the page size is fixed at 10.
		AppServices.getInstance().getRequestManager().loadPsychologicalCounselingRooms(activity, new PsychologyCallback(mHandler), 0.0, 0.0, pageIndex, 10, sortType,
				loadedAreaFilter, gradeFilter);
	}

	/** Completes a filter that ends with "provinceId," with the picked city's id. */
	void appendCity(String cityId) {
		// No separator is added: "12," plus "34" gives "12,34", so a caller that skips the
		// trailing comma would merge the two ids.
		areaFilter = areaFilter + cityId;
	}

	private void loadAreaList() {
		AppServices.getInstance().getRequestManager().loadAreas(new WrapperCallback(mHandler));
	}

	private void loadGradeList() {
		AppServices.getInstance().getRequestManager().loadDegrees(new PsychologyDegreeHandler(mHandler));
	}

	@SuppressWarnings("deprecation")
	private void initAreaPopup() {
		View contentView = inflater.inflate(R.layout.popup_psychology, null);
		areaPopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LinearLayout bottomLayout = (LinearLayout) contentView.findViewById(R.id.bottom);
		LinearLayout emptyLayout = (LinearLayout) contentView.findViewById(R.id.ll_empty);
		areaListView = (ListView) contentView.findViewById(R.id.lvProvince);
		gradeListView = (ListView) contentView.findViewById(R.id.lv_grade);
		// The bottom part takes a third of the screen height, for example 640 px on a 1920 px
		// screen.
		bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int) (screenHeight / 3f)));
		// Taps on the empty area reach the ll_empty case in onClick, which dismisses this popup.
		emptyLayout.setOnClickListener(this);

		List<DoctorProvince> doctorProvinceList = new ArrayList<>();

		areaAdapter = new PsychologyProvinceAdapter(this,activity,doctorProvinceList);
		areaListView.setAdapter(areaAdapter);

		gradeAdapter = new PsychologyCityAdapter(this,activity,new ArrayList<>());
		gradeListView.setAdapter(gradeAdapter);

		areaListView.setOnItemClickListener(new PsychologyProvinceClickListener(this));
		gradeListView.setOnItemClickListener(new PsychologyCityClickListener(this));

		// A non-null background together with outside-touchable and focusable lets a tap outside
		// the popup or Back dismiss it.
		areaPopup.setOutsideTouchable(true);
		areaPopup.setBackgroundDrawable(new BitmapDrawable());
		areaPopup.setFocusable(true);
		areaPopup.update();
		areaPopup.setOnDismissListener(new PsychologyDismissListener2(this));
	}


	@SuppressWarnings("deprecation")
	void initDegreePopup(List<PsychologyDegree> psychologyDegrees) {
		View contentView = inflater.inflate(R.layout.popup_degree, null);
		degreePopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LinearLayout emptyLayout = (LinearLayout) contentView.findViewById(R.id.ll_empty2);
		emptyLayout.setOnClickListener(this);
		ListView degreeListView = (ListView) contentView.findViewById(R.id.lv_degree);
		int height = ActivityUtils.dp2px(activity, 44.5f);
		// The list is sized to exactly fit its rows: 44.5 dp per item times the count, so 4
		// degrees give 178 dp, and an empty list gives a height of 0.
		degreeListView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height
				* (psychologyDegrees.size())));
		degreeAdapter = new PsychologyDegreeAdapter(this,activity,psychologyDegrees);
		degreeListView.setAdapter(degreeAdapter);
		degreeListView.setOnItemClickListener(new PsychologyDegreeClickListener(this,degreeListView));
		degreePopup.setOutsideTouchable(true);
		degreePopup.setBackgroundDrawable(new BitmapDrawable());
		degreePopup.setFocusable(true);
		degreePopup.update();
		degreePopup.setOnDismissListener(new PsychologyDismissListener3(this));
	}

	private void showDegreePopup() {
		// Until initDegreePopup has run, a tap on the grade tab highlights the tab but opens
		// nothing.
		if (degreePopup != null) {
			degreePopup.showAsDropDown(view);
		}
	}

	@SuppressWarnings("deprecation")
	private void initSortPopup() {
		View contentView = inflater.inflate(R.layout.popup_sort, null);
		sortPopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LinearLayout emptyLayout = (LinearLayout) contentView.findViewById(R.id.ll_empty3);
		popularityView = (TextView) contentView.findViewById(R.id.tv_popularity);
		smartSortView = (TextView) contentView.findViewById(R.id.tv_smart_sort);
		commentView = (TextView) contentView.findViewById(R.id.tv_comment);
		emptyLayout.setOnClickListener(this);
		popularityView.setOnClickListener(this);
		commentView.setOnClickListener(this);
		smartSortView.setOnClickListener(this);
		sortPopup.setOutsideTouchable(true);
		sortPopup.setBackgroundDrawable(new BitmapDrawable());
		sortPopup.setFocusable(true);
		sortPopup.update();
		sortPopup.setOnDismissListener(new PsychologyDismissListener1(this));
	}

	private void showSortPopup() {
		if (sortPopup != null) {
			sortPopup.showAsDropDown(view);
		}
	}

	private void showAreaPopup() {
		// There is no null check because initView always builds areaPopup before any tap can
		// arrive.
		areaPopup.showAsDropDown(view);
	}

	final void resetTabs() {

		tvGrade.setSelected(false);

		tvArea.setSelected(false);

		tvSort.setSelected(false);
	}

	/**
	 * The numeric ids match the method-only click bindings in the generated binder.
	 */
	@OnClick({ R.id.back, 2131625099, 2131624317, 2131625864, 2131625778 })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			// Each tab case clears all three tab highlights, selects its own tab and opens its
			// popup under view.
			case 2131624317:
				resetTabs();
				tvArea.setSelected(true);
				showAreaPopup();
				break;
			case 2131625864:
				resetTabs();
				tvGrade.setSelected(true);
				showDegreePopup();
				break;
			case 2131625778:
				resetTabs();
				tvSort.setSelected(true);
				showSortPopup();
				break;
			// Each sort choice moves the highlight, sets sortType and the tab label, shows
			// loading, reloads page 1 and closes the popup.
			case R.id.tv_popularity:
				resetSortViews();
				sortType = 1;
				tvSort.setText("人气值");
				popularityView.setSelected(true);
				mStateView.setCurrentState(StateView.STATE_LOADING);
				pageIndex = 1;
				isRefresh = true;
				loadPsychologies(1);
				sortPopup.dismiss();
				break;
			case R.id.tv_comment:
				resetSortViews();
				tvSort.setText("评论最高");
				commentView.setSelected(true);
				sortType = 2;
				mStateView.setCurrentState(StateView.STATE_LOADING);
				pageIndex = 1;
				isRefresh = true;
				loadPsychologies(1);
				sortPopup.dismiss();
				break;
			case R.id.tv_smart_sort:
				resetSortViews();
				sortType = 0;
				tvSort.setText("智能排序");
				smartSortView.setSelected(true);
				mStateView.setCurrentState(StateView.STATE_LOADING);
				pageIndex = 1;
				isRefresh = true;
				loadPsychologies(1);
				sortPopup.dismiss();
				break;
			// This case reloads the area list and page 1 with the current sort and filters,
			// leaving them unchanged.
			case 2131625099:
				mStateView.setCurrentState(StateView.STATE_LOADING);
				loadAreaList();
				pageIndex = 1;
				isRefresh = true;
				loadPsychologies(1);
				break;
			// These three cases handle the empty area of each popup, each closing only its own
			// popup.
			case R.id.ll_empty:
				areaPopup.dismiss();
				break;
			case R.id.ll_empty2:
				degreePopup.dismiss();
				break;
			case R.id.ll_empty3:
				sortPopup.dismiss();
				break;
			default:
				break;
		}
	}

	final void resetSortViews() {
		// This works only after initSortPopup has created these views.
		popularityView.setSelected(false);
		smartSortView.setSelected(false);
		commentView.setSelected(false);
	}

}
