/*
 * Drives the doctor search screen: a pull-to-refresh list of doctors filtered by keyword, area,
 * sort order and department, each filter chosen in its own popup that drops down below a shared
 * anchor view. initData reads the user's location, builds the three popups, wires the list
 * listeners and fires three requests (doctors, areas and departments) whose results all report to
 * the one handler. The paging and filter fields are package-private so the refresh listener and
 * other classes in this package can read and change them between loads. The popups have to exist
 * before any tab click, because onClick shows them without checking.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.DoctorAdapter;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.bean.DoctorProvince;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.Wrapper;
import com.welnotro.xingduoduo.xjk.response.DepartmentHandler;
import com.welnotro.xingduoduo.xjk.response.DoctorHandler;
import com.welnotro.xingduoduo.xjk.response.WrapperCallback;

import java.util.ArrayList;
import java.util.List;

// 医生列表搜索
public class DoctorSearchActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.et_search_input_keyword)
    EditText etSearchInputKeyword;
    @Bind(R.id.iv_btn_clear_search_input)
    ImageView btnClearSearchInput;
    @Bind(R.id.tv_search)
    ImageView tv_search;
    @Bind(R.id.myListview)
    PullToRefreshListView myListview;
    @Bind(R.id.state_view)
    StateView mStateView;
    @Bind(R.id.llyt_title)
    LinearLayout llytTitle;
    @Bind(R.id.llyt_address_select)
    LinearLayout llytAddressSelect;
    @Bind(R.id.llyt_sort_select)
    LinearLayout llytSortSelect;
    @Bind(R.id.llyt_classify_select)
    LinearLayout llytClassifySelect;
    @Bind(R.id.ll_search_option)
    LinearLayout searchOption;

    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    @Bind(R.id.tv_classify)
    TextView tvClassify;

    //地址筛选
    PopupWindow addressPopup;
    ListView areaListView;
    ListView subAreaListView;

    ProvinceAdapter areaAdapter;
    CityAdapter subAreaAdapter;

    // 列表适配器
    DoctorAdapter doctorAdapter;
    //分类筛选
    PopupWindow classifyPopup;
    ListView classifyListView;

    DepartmentAdapter classifyAdapter;

    //排序
    PopupWindow sortPopup;
    TextView sortDefault;
    TextView sortDistance;
    TextView sortRating;

    private LayoutInflater layoutInflater;

    Activity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuanfu;
    }

    /**
     * One-based page number passed to searchDoctors; the refresh listener resets it to 1 or
     * advances it.
     */
    int page = 1;
    /**
     * Starts true, the same value a pull down sets.
     */
    boolean refreshing = true;
    List<Doctor> doctors;

    /**
     * Area id 0 goes with the all-areas label that a pull down restores on tvArea.
     */
    int areaId = 0;

    String areaName;

    /**
     * Starts at 2, the value a pull down restores; the first load and the retry button pass 3
     * directly instead of reading this field.
     */
    int sortId = 2;

    String sortName;

    /**
     * keyword, areaName and sortName start null and hold empty strings after a pull down resets
     * them.
     */
    String keyword;

    private SearchClickListener optionClickListener;
    /**
     * The doctor, area and department requests made in this class each wrap this same handler, so
     * every result arrives through it.
     */
    Handler handler = new DoctorSearchHandler(this);
    /**
     * Stays null when there is no session store, which switches loadDoctors to the recommended
     * list.
     */
    private LatLng location;

    final void loadDoctors(int page, String keyword, int areaId, String areaName, int sortId, String sortName) {
        // Without a location, every argument is ignored and the recommended list is loaded, so
        // paging and filters have no effect on the request in that case.
        if (location == null) {
            AppServices.getInstance().getRequestManager().loadRecommendedDoctors(activity, new DoctorHandler(handler));
        } else {
            // Page size is fixed at 10, and longitude is passed before latitude.
            AppServices.getInstance().getRequestManager().searchDoctors(activity, new DoctorHandler(handler), page, 10, location.longitude, location.latitude,
                    keyword, areaId, areaName, sortId, sortName);
        }
    }

    Wrapper<DoctorProvince> provinceWrapper;

    private void loadProvinces() {
        AppServices.getInstance().getRequestManager().loadAreas(new WrapperCallback(handler));
    }

    private void loadFilters() {
        AppServices.getInstance().getRequestManager().loadDepartments(new DepartmentHandler(handler));
    }

    @Override
    protected void initData() {
        // Must be set first, because the loads, toasts and popup adapters created below use this
        // field.
        activity = this;
        // Created before initSortPopup because the sort options take this listener; with the order
        // reversed they would be given null.
        optionClickListener = new SearchClickListener(this);
        etSearchInputKeyword.addTextChangedListener(new KeywordWatcher(this));
        // Replaces the listener the binder put on tv_search, since a view holds one click
        // listener.
        tv_search.setOnClickListener(optionClickListener);
        layoutInflater = LayoutInflater.from(activity);
        // The location is read only when a session store exists; otherwise it stays null and the
        // first load falls back to recommended doctors.
        if (AppServices.getInstance().getSessionStore() != null) {
            location = AppServices.getInstance().getSessionStore().getLatLng();
        }
        // All three popups are built here so that the tab clicks in onClick can show them at any
        // time afterwards.
        initClassifyPopup();
        initSortPopup();
        initAddressPopup();

        // BOTH enables pull down and pull up, which reach the two methods of
        // DoctorSearchActivity$3.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
        myListview.setOnRefreshListener(new DoctorSearchActivity$3(this));
        myListview.setOnItemClickListener(new DoctorItemClickListener(this));
        myListview.setOnScrollListener(new SearchListScrollListener(this));
        // First load: page 1, empty keyword, area 0, empty names and sort 3.
        loadDoctors(1, "", 0, "", 3, "");
        loadProvinces();
        loadFilters();
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Hides the soft keyboard from whatever window v is attached to; the flag 0 asks for no
     * special hide behaviour.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    @OnClick({R.id.back, R.id.tv_search, R.id.llyt_address_select, R.id.llyt_sort_select, R.id.iv_btn_clear_search_input, R.id.llyt_classify_select, R.id.btnRetry})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_address_select:
                // All three tab highlights are cleared before the tapped tab is selected, so at
                // most one tab is highlighted at a time; the sort and classify cases repeat the
                // same step.
                clearAddressSelection();
                llytAddressSelect.setSelected(true);
                showAddressPopup();
                MobclickAgent.onEvent(activity, "USER_Search_doctor_address");
                break;
            case R.id.llyt_classify_select:
                clearAddressSelection();
                llytClassifySelect.setSelected(true);
                showClassifyPopup();
                MobclickAgent.onEvent(activity, "USER_Search_doctor_classify");
                break;
            case R.id.llyt_sort_select:
                //展示排序popup;
                clearAddressSelection();
                llytSortSelect.setSelected(true);
                showSortPopup();
                MobclickAgent.onEvent(activity, "USER_Search_doctor_sort");
                break;
            case R.id.iv_btn_clear_search_input:
                etSearchInputKeyword.setText("");
                break;
            // These close ids are not in the @OnClick list; they reach this method because each
            // popup's close layout is given this activity as its click listener directly.
            case R.id.ll_area_close:
                addressPopup.dismiss();
                break;
            case R.id.ll_sort_close:
                sortPopup.dismiss();
                break;
            case R.id.ll_classify_close:
                classifyPopup.dismiss();
                break;
            case R.id.btnRetry:
                // Shows the loading state and repeats the three requests made in initData, with
                // the same default arguments.
                mStateView.setCurrentState(StateView.STATE_LOADING);
                loadProvinces();
                loadFilters();
                loadDoctors(1, "", 0, "", 3, "");
                break;
            default:
                break;
        }
    }

    /**
     * Unselects all three filter tab layouts, not only the address tab.
     */
    final void clearAddressSelection() {
        llytSortSelect.setSelected(false);
        llytClassifySelect.setSelected(false);
        llytAddressSelect.setSelected(false);
    }

    /**
     * Besides the three sort options, this also clears the department list selection.
     */
    final void resetSortSelection() {
        sortDefault.setSelected(false);
        sortDistance.setSelected(false);
        sortRating.setSelected(false);
        classifyAdapter.setSelectedPosition(-1);
    }

    /**
     * 创建地址筛选弹出框
     */
    private void initAddressPopup() {
        View contentView = inflater.inflate(R.layout.a_popup_area, null);
        // The window is sized MATCH_PARENT both ways; the visible list area is limited separately
        // just below.
        addressPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout popLayout = (LinearLayout) contentView.findViewById(R.id.ll_listview);

        LinearLayout llClose = (LinearLayout) contentView.findViewById(R.id.ll_area_close);
        areaListView = (ListView) contentView.findViewById(R.id.x_areas);
        subAreaListView = (ListView) contentView.findViewById(R.id.x_sub_areas);
        int ScreenHight = getResources().getDisplayMetrics().heightPixels;
        // The list area is one third of the screen height, truncated by the int cast: 1920 px
        // gives 640, and 2000 px gives 666.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenHight / 3F));
        popLayout.setLayoutParams(layoutParams);
        llClose.setOnClickListener(this);
        // The province list starts empty, and the city list adapter starts with null data.
        areaAdapter = new ProvinceAdapter(this, activity, new ArrayList<DoctorProvince>());
        areaListView.setAdapter(areaAdapter);
        subAreaAdapter = new CityAdapter(this, activity, null);
        subAreaListView.setAdapter(subAreaAdapter);

        areaListView.setOnItemClickListener(new ProvinceItemClickListener(this));
        subAreaListView.setOnItemClickListener(new CityItemClickListener(this));
        addressPopup.setOutsideTouchable(true);
        // On older Android versions a popup ignores outside touches unless it has a background, so
        // a non-null drawable together with outside-touchable and focusable lets an outside tap or
        // the back key dismiss it.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        addressPopup.setFocusable(true);
        addressPopup.update();
        // Runs whenever the popup closes, whether from the close layout, an outside tap or the
        // back key.
        addressPopup.setOnDismissListener(new AreaPopupDismissListener(this));
    }

    private void showAddressPopup() {
        // Drops down directly below the view bound to R.id.view, the same anchor the other two
        // popups use.
        addressPopup.showAsDropDown(view);
    }

    private void initSortPopup() {
        View contentView = inflater.inflate(R.layout.a_popup_sort, null);
        sortPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout llClose = (LinearLayout) contentView.findViewById(R.id.ll_sort_close);
        sortDefault = (TextView) contentView.findViewById(R.id.tv_sort_default);
        sortDistance = (TextView) contentView.findViewById(R.id.tv_sort_distance);
        sortRating = (TextView) contentView.findViewById(R.id.tv_sort_rating);

        llClose.setOnClickListener(this);
        // All three sort options share optionClickListener, the same listener that tv_search uses.
        sortDefault.setOnClickListener(optionClickListener);
        sortDistance.setOnClickListener(optionClickListener);
        sortRating.setOnClickListener(optionClickListener);

        sortPopup.setOutsideTouchable(true);
        // As in the address popup, the background lets outside taps and the back key dismiss it.
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setFocusable(true);
        sortPopup.update();

        sortPopup.setOnDismissListener(new SortPopupDismissListener(this));
    }

    private void showSortPopup() {
        sortPopup.showAsDropDown(view);
    }

    private void initClassifyPopup() {
        View classifyView = inflater.inflate(R.layout.a_popup_classify, null);
        classifyPopup = new PopupWindow(classifyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout llClose = (LinearLayout) classifyView.findViewById(R.id.ll_classify_close);
        classifyListView = (ListView) classifyView.findViewById(R.id.lv_classify);
        int ScreenHight = getResources().getDisplayMetrics().heightPixels;
        // Here the one-third height goes on the ListView itself rather than on a wrapping layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenHight / 3F));
        classifyListView.setLayoutParams(layoutParams);
        // The department list starts empty.
        classifyAdapter = new DepartmentAdapter(this, new ArrayList<>());
        classifyListView.setAdapter(classifyAdapter);
        classifyListView.setOnItemClickListener(new DepartmentItemClickListener2(this));
        llClose.setOnClickListener(this);

        classifyPopup.setOutsideTouchable(true);
        classifyPopup.setBackgroundDrawable(new BitmapDrawable());
        classifyPopup.setFocusable(true);
        classifyPopup.update();
        classifyPopup.setOnDismissListener(new ClassifyPopupDismissListener(this));
    }

    private void showClassifyPopup() {
        classifyPopup.showAsDropDown(view);
    }
}
