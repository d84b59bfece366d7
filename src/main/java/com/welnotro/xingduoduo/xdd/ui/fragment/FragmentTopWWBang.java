/*
 * Shows a weekly or monthly leaderboard as a pull-to-refresh list with no header. The type
 * argument, 1 to 6, picks both the ranking call and the period in requestPage, and each response
 * goes to a new WWBangResponseCallback. The first request waits in loadIfVisible until the adapter
 * is set and the tab is visible. Later pages come from pull gestures and the right button.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.TopBang;

import java.util.ArrayList;

public class FragmentTopWWBang extends BaseFragment {

  @Bind(R.id.pull_lv) PullToRefreshListView pullLv;

  /**
   * readArguments overwrites this default. Bundle.getInt gives 0 for a missing "type", which
   * matches no case in requestPage, so nothing is requested.
   */
  private int type =1;
  WWBangAdapter adapter;
  boolean isRefresh = true;
  int page = 1;
  boolean adapterReady = false;
  boolean requested = false;
  public static FragmentTopWWBang newInstance(Bundle args) {
    FragmentTopWWBang fragment = new FragmentTopWWBang();
    fragment.setArguments(args);
    return fragment;
  }

  ArrayList<TopBang> topBangs = new ArrayList<>();

  @Override protected int getLayoutId() {
    return R.layout.fragment_cloud;
  }

  @Override protected void readArguments() {
    type = getArguments().getInt("type");
  }

  @Override protected void initViews(View view) {

    // BOTH lets the list fire both onRefresh and onLoadMore on the listener set in initListeners.
    pullLv.setMode(Mode.BOTH);

    pullLv.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent_background));
    pullLv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));

  }

  @Override protected void initData() {
    super.initData();
    // Unlike the day adapter, this one also receives the fragment itself.
    adapter = new WWBangAdapter(this, getActivity(), topBangs, type);
    pullLv.setAdapter(adapter);
    adapterReady = true;
    loadIfVisible();
  }

  @Override protected void initListeners() {
    pullLv.setOnRefreshListener(new FragmentTopWWBang$1(this));
    pullLv.setOnItemClickListener(new WWBangItemClickListener(this));
  }

  /**
   * Resets paging to page 1 and requests it even after the first load has already happened.
   */
  @Override @OnClick({ R.id.btn_right1 }) public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {

      case R.id.btn_right1:
        isRefresh = true;
        page = 1;
        requestPage(page);
        showLoading();
        break;
    }
  }

  protected boolean userVisible;

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Logs at error level on every visibility change, whether the tab is shown or hidden.
    Logger.e("fragmentWeek" + type + isVisibleToUser);
    if (isVisibleToUser) {
      userVisible = true;
      loadIfVisible();
    } else {
      userVisible = false;
    }
  }

  // Requests data only once, after the tab is visible and the adapter is set.
  private void loadIfVisible() {
    // Logs the three gate flags. For example, "falsefalsefalse" means the tab is visible, the
    // adapter is set and nothing has been requested yet, so the request goes out.
    Logger.e(!userVisible + "" + !adapterReady + requested);
    if (userVisible && adapterReady && !requested) {
      if (page == 1) {
        showLoading();
      }
      requestPage(page);
      requested = true;
    }
  }

  void requestPage(int page) {
    // Odd types ask for "week" and even types for "month", and each pair shares one call: 1–2 use
    // getUserPointStanding, 3–4 getPrestigeDesc, 5–6 getUserPresent. For example, type 4 calls
    // getPrestigeDesc with "month", and any other type sends nothing.
    switch (type) {
      case 1:
        requestRankType1(page, "week");
        break;
      case 2:
        requestRankType1(page, "month");
        break;
      case 3:
        requestRankType2(page, "week");
        break;
      case 4:
        requestRankType2(page, "month");
        break;
      case 5:
        requestRankType3(page, "week");
        break;
      case 6:
        requestRankType3(page, "month");
        break;
    }
  }

  private void requestRankType1(int page, String days) {
    ApiClient.getInstance().getUserPointStanding(getActivity(), new WWBangResponseCallback(this), page, days);
  }

  private void requestRankType2(int page, String days) {
    ApiClient.getInstance().getPrestigeDesc(getActivity(), new WWBangResponseCallback(this), page, days);
  }

  private void requestRankType3(int page, String days) {
    ApiClient.getInstance().getUserPresent(getActivity(), new WWBangResponseCallback(this), page, days);
  }

  /**
   * Only delegates to the base class.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
  }
}
