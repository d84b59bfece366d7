package com.welnotro.xingduoduo.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.prirara.cube.widget.StateView;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate sets the layout from {@link #getLayoutId()}, binds the
 * annotated views (ButterKnife, through the subclass's $$ViewBinder) and then runs the setup steps
 * in this order:
 * <ol>
 * <li>intent readers: readIntent, readExtras, loadExtras, initExtra, initIntentData, initParams;</li>
 * <li>initTitle, hideCommonRight, initView, initData;</li>
 * <li>view set-up: initViews, addHeaderView, initComponents, initWidgets, initList, initUi, initUI, setupViews,
 * setupPullRefresh;</li>
 * <li>content: initContent, setupContent, initAdapter, initAdapters, setupData, bindData;</li>
 * <li>listeners: initListener, initListeners, setListener, setListeners, bindListeners;</li>
 * <li>loadData.</li>
 * </ol>
 * Subclasses override the steps they need; the ones here do nothing. The show* methods display
 * loading, content, empty and error states in the screen's StateView (id mStateView) when it has
 * one, otherwise as a progress dialog and toasts.
 */
public abstract class BaseActivity extends com.prirara.cube.base.BaseActivity implements View.OnClickListener {

    /** This screen; also typed Activity because callers pass it where an Activity is needed. */
    public Activity context;
    public FragmentActivity activity;
    public FragmentActivity mActivity;
    public LayoutInflater inflater;
    /** Bound by BaseActivity$$ViewBinder when the layout has a view with id mStateView. */
    public StateView mStateView;

    private LoadingStates states;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        activity = this;
        mActivity = this;
        inflater = LayoutInflater.from(this);
        states = new LoadingStates(this);

        onPreInit();
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        readIntent();
        readExtras();
        loadExtras();
        initExtra();
        initIntentData();
        initParams();

        initTitle();
        hideCommonRight();
        initView();
        initData();

        initViews();
        addHeaderView();
        initComponents();
        initWidgets();
        initList();
        initUi();
        initUI();
        setupViews();
        setupPullRefresh();

        initContent();
        setupContent();
        initAdapter();
        initAdapters();
        setupData();
        bindData();

        initListener();
        initListeners();
        setListener();
        setListeners();
        bindListeners();

        loadData();
    }

    @Override
    protected void onDestroy() {
        states.dismissDialog();
        super.onDestroy();
    }

    /** Layout of the screen; by default the one from {@link #getLayoutResId()}. */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    /** Same as {@link #setSwipeBackEnable(boolean)}. */
    public void setSwipeBackEnabled(boolean enable) {
        setSwipeBackEnable(enable);
    }

    @Override
    public void onClick(View v) {
    }

    // ---- loading / content / empty / error ----

    public void showLoading() {
        states.showLoading(mStateView);
    }

    public void showLoadingView() {
        showLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void showProgressDialog() {
        showLoading();
    }

    public void hideLoading() {
        states.hideLoading(mStateView);
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void showContent() {
        states.showContent(mStateView);
    }

    public void showContentView() {
        showContent();
    }

    public void showEmpty() {
        states.showEmpty(mStateView);
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void showError() {
        states.showError(mStateView);
    }

    public void showErrorView() {
        showError();
    }

    public void showErrorState() {
        showError();
    }

    public void showLoadError() {
        showError();
    }

    public void showLoadFailure() {
        showError();
    }

    public void showNetworkError() {
        showError();
    }

    public void showRequestError() {
        showError();
    }

    // ---- setup steps ----

    /** Runs before the layout is set. */
    protected void onPreInit() {
    }

    protected void readIntent() {
    }

    protected void readExtras() {
    }

    protected void loadExtras() {
    }

    protected void initExtra() {
    }

    protected void initIntentData() {
    }

    protected void initParams() {
    }

    protected void initTitle() {
    }

    /** Step for screens that hide the title bar's right button; does nothing here. */
    protected void hideCommonRight() {
    }

    protected void addHeaderView() {
    }

    protected void initComponents() {
    }

    protected void initWidgets() {
    }

    protected void initList() {
    }

    protected void setupPullRefresh() {
    }

    protected void initContent() {
    }

    protected void initAdapters() {
    }

    protected void setupData() {
    }

    protected void setListeners() {
    }

    protected void loadData() {
    }

    /** Step for subclasses to run once their data has arrived; does nothing here. */
    protected void onDataLoaded() {
    }
}
