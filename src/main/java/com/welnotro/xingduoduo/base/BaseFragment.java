package com.welnotro.xingduoduo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirara.cube.widget.StateView;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. onCreateView inflates {@link #getLayoutId()}, binds the annotated
 * views (ButterKnife, through the subclass's $$ViewBinder) and runs the setup steps in this order:
 * argument readers (readArguments, initArguments, initParams), view set-up (initView(View),
 * initViews(View), initView(), initTabs), initData, setupViews, loadData, loadAll, listener steps
 * (initListener, initListeners, setListener, setListeners, bindListeners).
 * {@link #onResumeLoad()} runs on every onResume. The steps do nothing here. The show* methods
 * work as in {@link BaseActivity}.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /** The host activity, from onAttach on. */
    public Activity context;
    public Context mContext;
    public FragmentActivity activity;
    public FragmentActivity mActivity;
    /** Bound by BaseFragment$$ViewBinder when the layout has a view with id mStateView. */
    public StateView mStateView;

    private LoadingStates states;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        mActivity = activity;
        this.context = activity;
        mContext = activity;
        states = new LoadingStates(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);

        readArguments();
        initArguments();
        initParams();

        initView(view);
        initViews(view);
        initView();
        initTabs();
        initData();
        setupViews();
        loadData();
        loadAll();

        initListener();
        initListeners();
        setListener();
        setListeners();
        bindListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeLoad();
    }

    @Override
    public void onDestroyView() {
        states.dismissDialog();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    @Override
    public void onClick(View v) {
    }

    // ---- loading / content / empty / error ----

    public void showLoading() {
        states.showLoading(mStateView);
    }

    public void hideLoading() {
        states.hideLoading(mStateView);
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

    public void showNoData() {
        showEmpty();
    }

    public void showError() {
        states.showError(mStateView);
    }

    public void showErrorView() {
        showError();
    }

    public void showLoadFailed() {
        showError();
    }

    public void showNetworkError() {
        showError();
    }

    // ---- setup steps ----

    protected void readArguments() {
    }

    protected void initArguments() {
    }

    protected void initParams() {
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    protected void initView() {
    }

    protected void initTabs() {
    }

    protected void initData() {
    }

    protected void setupViews() {
    }

    protected void loadData() {
    }

    protected void loadAll() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setListener() {
    }

    protected void setListeners() {
    }

    protected void bindListeners() {
    }

    /** Runs on every onResume, after the first set-up. */
    protected void onResumeLoad() {
    }
}
