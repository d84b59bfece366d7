/*
 * Shows a paged list of free consultations that the user can narrow by department, sort order and
 * keyword, using two full-screen popups to choose department and sort. The filter state lives in
 * mCatalogFilter, mSortBy and mKeywords, with mCurrentPage and mIsPullRefresh alongside. This
 * class, its pull listener and the click handlers all write these fields. loadConsultPage reads
 * the filters at call time and sends the request with a PatientConsultHandler that posts to
 * mHandler. initView builds both popups before issuing the first consult and department requests,
 * and onDestroy drops any messages still queued on mHandler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.FreeConsultAdapter;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult.FreeConsultListEntity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.DepartmentHandler;
import com.welnotro.xingduoduo.xjk.response.PatientConsultHandler;

import java.util.ArrayList;
import java.util.List;

public class ConsultFreeListActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.mStateView)
    StateView mStateView;
    @Bind(R.id.list_view)
    PullToRefreshListView listview;


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.etSearchInputKeyword)
    EditText etSearchInputKeyword;
    @Bind(R.id.tv_administrative)
    TextView tvAdministrative;
    @Bind(R.id.llyt_administrativeSelect)
    LinearLayout llytAdministrativeSelect;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.llyt_timeSelect)
    LinearLayout llytTimeSelect;
    @Bind(R.id.searchOption)
    LinearLayout searchOption;
    /**
     * ListView inside the department popup, assigned in initAdministrativePopup.
     */
    ListView mLv;
    List<FreeConsultListEntity> consults;
    FreeConsultAdapter mAdapter;

    PopupWindow mAdminPopup;

    /**
     * Adapter for the department popup list, created with an empty list.
     */
    DepartmentPopupAdapter mLvPopup;

    String mResponseText;

    /**
     * One-based page index. Pull-down and the error retry reset it to 1, and pull-up adds 1.
     */
    int mCurrentPage = 1;

    boolean mIsPullRefresh = true;//是否是下拉刷新

    String mKeywords = "";

    /**
     * -1 means no sort is chosen and is the reset value for pull-down and search. The sort options
     * set 0 for smart sort and 1 for both of the latest options.
     */
    int mSortBy = -1;

    /**
     * Empty means no department filter. It is set from the launching intent in initData.
     */
    String mCatalogFilter = "";


    /**
     * The binder wires only the six ids listed here. The sort options and both cancel buttons
     * inside the popups reach this method because initTimePopup and initAdministrativePopup
     * register this activity as their click listener.
     */
    @OnClick({R.id.back, R.id.llyt_administrativeSelect, R.id.llyt_timeSelect,
            R.id.llyt_network_error, R.id.btn_search, R.id.del_search_word})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llyt_administrativeSelect:
                // Both header labels are unhighlighted first, so only the tapped one shows as
                // selected.
                clearAdministrativeSelection();
                tvAdministrative.setSelected(true);
                showAdministrativePopup();
                break;
            case R.id.llyt_timeSelect:
                clearAdministrativeSelection();
                tvTime.setSelected(true);
                showTimePopup();
                break;
            case R.id.tv_smartSort:
                // Unhighlights all three sort options before highlighting the chosen one.
                clearTimeSelection();

                mIsPullRefresh = true;

                mTvSmartSortOption.setSelected(true);
                tvTime.setText("智能排序");

                mSortBy = 0;

                mTimePopup.dismiss();

                // Shows the loading state over the current content while page 1 is fetched with
                // the new sort.
                mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);

                loadConsultPage(1);

                break;
            case R.id.tv_latestQuestion:
                clearTimeSelection();

                mTvLatestQuestionOption.setSelected(true);
                tvTime.setText("最新提问");

                mIsPullRefresh = true;

                mSortBy = 1;

                mTimePopup.dismiss();

                mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);

                loadConsultPage(1);
                break;
            case R.id.tv_latestReply:
                clearTimeSelection();

                mIsPullRefresh = true;

                mTvLatestReplyOption.setSelected(true);
                tvTime.setText("最新回复");

                mSortBy = 1;

                mTimePopup.dismiss();

                mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
                loadConsultPage(1);
                break;
            case R.id.pop_cancel:
                mAdminPopup.dismiss();
                break;
            case R.id.pop_cancel2:
                mTimePopup.dismiss();
                break;
            case R.id.btn_search:
                // An empty keyword shows a toast and leaves without sending any request.
                if (mKeywords.isEmpty()) {
                    ToastUtils.show(("搜索内容不能为空"));
                    break;
                }

                // A search keeps the keyword but drops the sort and department filters, and
                // restores both header labels to their defaults.
                mSortBy = -1;
                mCatalogFilter = "";


                tvTime.setText("时间");
                tvAdministrative.setText("科室");


                mIsPullRefresh = true;

                mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);

                loadConsultPage(1);

                break;

            case R.id.del_search_word:

                etSearchInputKeyword.setText("");
                mKeywords = "";
                break;
            case R.id.llyt_network_error:
                // Retrying after a network error shows the full loading state, restarts at page 1
                // and reloads the department list as well.
                mStateView.setCurrentState(StateView.STATE_LOADING);

                mIsPullRefresh = true;
                mCurrentPage = 1;
                loadConsultPage(1);

                loadAdministrativeList();
                break;

            default:
                break;
        }

    }

    private PopupWindow mTimePopup;

    private TextView mTvSmartSortOption;
    private TextView mTvLatestQuestionOption;
    private TextView mTvLatestReplyOption;

    @Bind(R.id.common_line)
    View view;


    /**
     * Inflates the sort popup and keeps its three option views in fields, so clearTimeSelection
     * cannot run before this method has.
     */
    private void initTimePopup() {
        View temp = inflater.inflate(R.layout.pop_time_choice, null);
        mTimePopup = new PopupWindow(temp, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        LinearLayout mCancelll = (LinearLayout) temp.findViewById(R.id.pop_cancel2);
        mTvSmartSortOption = (TextView) temp.findViewById(R.id.tv_smartSort);
        mTvLatestQuestionOption = (TextView) temp.findViewById(R.id.tv_latestQuestion);
        mTvLatestReplyOption = (TextView) temp.findViewById(R.id.tv_latestReply);

        mCancelll.setOnClickListener(this);
        mTvSmartSortOption.setOnClickListener(this);
        mTvLatestQuestionOption.setOnClickListener(this);
        mTvLatestReplyOption.setOnClickListener(this);

        mTimePopup.setOutsideTouchable(true);
        // The popup gets a background drawable alongside outside-touch and focus. On older
        // platform versions, a PopupWindow without a background does not dismiss on outside
        // touches or back presses.
        mTimePopup.setBackgroundDrawable(new BitmapDrawable());
        mTimePopup.setFocusable(true);
        mTimePopup.update();
        // Any dismissal, whether by option, cancel or outside touch, unhighlights both header
        // labels.
        mTimePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearAdministrativeSelection();
            }
        });

    }

    private void showTimePopup() {
        // Drops down under the common_line view that is bound as view.
        mTimePopup.showAsDropDown(view);
    }


    /**
     * Requests one page of ten items using whatever department, sort and keyword the fields hold
     * at this moment, so callers set those fields first.
     */
    final void loadConsultPage(int pageIndex) {
        AppServices.getInstance().getRequestManager()
                .loadQuestionList(new PatientConsultHandler(mHandler),
                        pageIndex,
                        10,
                        mCatalogFilter,
                        mSortBy,
                        mKeywords);
    }

    @Override
    protected void initData() {
        mActivity = ConsultFreeListActivity.this;


        // A missing extra and the literal string "null" both mean no department filter.
        String filter = getIntent().getStringExtra("administrative");
        if (filter == null || "null".equals(filter)) {
            mCatalogFilter = "";
        } else {
            mCatalogFilter = filter;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_free_list;
    }

    @Override
    protected void initView() {
        // BOTH enables pull-down and pull-up, which ConsultFreeListActivity$5 maps to
        // reset-and-reload and to loading the next page.
        listview.setMode(PullToRefreshBase.Mode.BOTH);

        listview.setOnRefreshListener(new ConsultFreeListActivity$5(this));

        listview.setOnItemClickListener(new ConsultFreeListItemClickListener(this));

        etSearchInputKeyword.addTextChangedListener(new SearchTextWatcher(this));

        // Pauses image loading while the list scrolls (second argument true) but not during flings
        // (third argument false).
        listview.getRefreshableView().setOnScrollListener(
                new PauseOnScrollListener(ImageLoader.getInstance(), true, false));


        // Both popups are built before any request is sent.
        initTimePopup();

        initAdministrativePopup();

        loadConsultPage(1);

        loadAdministrativeList();
    }

    /**
     * 加载科室列表.
     */
    private void loadAdministrativeList() {
        AppServices.getInstance().getRequestManager()
                .loadDepartments(new DepartmentHandler(mHandler));
    }


    /**
     * Clears the selected state of both header labels and leaves their texts unchanged.
     */
    final void clearAdministrativeSelection() {
        tvAdministrative.setSelected(false);
        tvTime.setSelected(false);

    }

    /**
     * Needs initTimePopup to have run first, because these option views are created only there.
     */
    final void clearTimeSelection() {

        mTvSmartSortOption.setSelected(false);
        mTvLatestQuestionOption.setSelected(false);
        mTvLatestReplyOption.setSelected(false);
    }

    private void initAdministrativePopup() {
        // 获得LayoutInflater实例，并获得对应布局下的View
        View v = inflater.inflate(R.layout.pop_doctor_children_choice, null);

        mAdminPopup = new PopupWindow(v,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        LinearLayout cancelll = (LinearLayout) v.findViewById(R.id.pop_cancel);
        mLv = (ListView) v.findViewById(R.id.lv_display);

        // The popup list is one third of the screen height. A 1920-pixel display gives 640 pixels,
        // truncated to an int.
        int mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        float f = mScreenHeight;


        float result = f / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) result);

        mLv.setLayoutParams(lp);

        mLvPopup = new DepartmentPopupAdapter(ConsultFreeListActivity.this, new ArrayList<>());

        mLv.setAdapter(mLvPopup);

        mLv.setOnItemClickListener(new ConsultFreeDepartmentItemClickListener(this));

        cancelll.setOnClickListener(this);

        mAdminPopup.setOutsideTouchable(true);
        mAdminPopup.setBackgroundDrawable(new BitmapDrawable());
        mAdminPopup.setFocusable(true);
        mAdminPopup.update();
        mAdminPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                clearAdministrativeSelection();

            }
        });
    }

    private void showAdministrativePopup() {

        mAdminPopup.showAsDropDown(view);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Passing null removes every pending callback and message, so no response is handled after
        // the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * This is a field initializer, so the handler exists during construction, before initView
     * sends the first requests.
     */
    Handler mHandler = new ConsultFreeListHandler(this);

}
