/*
 * Shows a daily leaderboard as a pull-to-refresh list headed by three top-entry slots. The type
 * argument, 1 to 3, picks the header artwork and the ApiClient ranking call in requestPage. That
 * call always asks for the "day" period and hands results to a new TopDayBangCallback. The first
 * load is gated in loadIfVisible; after it, pull gestures and the right button request pages, and
 * bindTopThree fills the header slots from the entries it is given.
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
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.TopBang;

import java.util.ArrayList;

public class FragmentTopDayBang extends BaseFragment {

  @Bind(R.id.pull_lv) PullToRefreshListView pullLv;

  /**
   * readArguments overwrites this default. Bundle.getInt yields 0 for a missing "type" key, which
   * matches no case, so no header art is set and no request is sent.
   */
  private int type =1;
  TopDayBangAdapter adapter;
  /**
   * True for page-1 loads from pull-down or the right button, false for pull-up load-more.
   */
  boolean isRefresh = true;
  /**
   * Counts from 1; pull-up increments it before requesting, so 2 becomes 3.
   */
  int page = 1;
  FragmentTopDayBang$HeaderViewHolder headerHolder;
  /**
   * Set once initData attaches the adapter. The requested flag below stays true after the first
   * load, so later visibility changes never request again.
   */
  boolean adapterReady = false;
  boolean requested = false;
  public static FragmentTopDayBang newInstance(Bundle args) {
    FragmentTopDayBang fragment = new FragmentTopDayBang();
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
    View headerView = View.inflate(getActivity(), R.layout.view_topday_header, null);
    headerHolder = new FragmentTopDayBang$HeaderViewHolder(this, headerView);

    // BOTH lets the listener set in initListeners receive both onRefresh and onLoadMore.
    pullLv.setMode(Mode.BOTH);
    // Before KitKat, ListView accepts header views only before setAdapter, so this must run ahead
    // of the adapter set in initData. The header also occupies list positions before the data
    // rows.
    pullLv.getRefreshableView().addHeaderView(headerView);
    pullLv.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent_background));
    pullLv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));
    // Types 2 and 3 share one background and differ only in the title image; type 1 hides the
    // title.
    switch (type) {
      case 1:
        headerHolder.ivDayTop.setImageResource(R.drawable.bg_top_popularity_day);
        headerHolder.ivDayTopTitle.setVisibility(View.GONE);
        break;
      case 2:
        headerHolder.ivDayTop.setImageResource(R.drawable.bg_top_sinceride_day);
        headerHolder.ivDayTopTitle.setVisibility(View.VISIBLE);
        headerHolder.ivDayTopTitle.setImageResource(R.drawable.top_sinceride);
        break;
      case 3:
        headerHolder.ivDayTop.setImageResource(R.drawable.bg_top_sinceride_day);
        headerHolder.ivDayTopTitle.setVisibility(View.VISIBLE);
        headerHolder.ivDayTopTitle.setImageResource(R.drawable.top_popularity);
        break;
    }

  }

  @Override protected void initData() {
    super.initData();
    adapter = new TopDayBangAdapter(getActivity(), topBangs, type);
    pullLv.setAdapter(adapter);
    adapterReady = true;
    // Covers a tab shown before this point, when setUserVisibleHint found adapterReady false and
    // skipped the load.
    loadIfVisible();
  }

  @Override protected void initListeners() {
    pullLv.setOnRefreshListener(new FragmentTopDayBang$1(this));
    pullLv.setOnItemClickListener(new TopDayBangItemClickListener(this));
  }

  @Override @OnClick({ R.id.btn_right1 }) public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {

      case R.id.btn_right1:
        // Bypasses the requested flag: it always restarts from page 1 and shows the loading view
        // once the request is sent.
        isRefresh = true;
        page = 1;
        requestPage(page);
        showLoading();
        break;
    }
  }

  protected boolean userVisible;

  /**
   * The hint can come before initData, so this only records visibility and leaves the decision to
   * loadIfVisible.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      userVisible = true;
      loadIfVisible();
    } else {
      userVisible = false;
    }
  }

  // Requests data only once, after the tab is visible and the adapter is set.
  private void loadIfVisible() {
    if (userVisible && adapterReady && !requested) {
      if (page == 1) {
        showLoading();
      }
      requestPage(page);
      requested = true;
      Logger.e("fragmentDay" + type);
    }
  }

  /**
   * A type outside 1 to 3 falls through the switch and sends nothing.
   */
  void requestPage(int page) {
    switch (type) {
      case 1:
        ApiClient.getInstance().getUserPointStanding(getActivity(), new TopDayBangCallback(this), page, "day");
        break;
      case 2:
        ApiClient.getInstance().getPrestigeDesc(getActivity(), new TopDayBangCallback(this), page, "day");
        break;
      case 3:
        ApiClient.getInstance().getUserPresent(getActivity(), new TopDayBangCallback(this), page, "day");
        break;
    }
  }

  /**
   * Slots 1, 2 and 3 take topA, topB and topC; a null argument leaves that slot showing whatever
   * it had before.
   */
  final void bindTopThree(TopBang topA, TopBang topB, TopBang topC) {
    if (topA != null) {
      // isSex() true picks the male placeholder avatar, false the female one.
      if (topA.isSex()) {
        ImageLoaderUtils.displayImage(topA.getAvatar(), headerHolder.ivAvatar1, R.drawable.default_avatar_man);
      } else {
        ImageLoaderUtils.displayImage(topA.getAvatar(), headerHolder.ivAvatar1, R.drawable.default_avatar_woman);
      }
      headerHolder.tvName1.setText(topA.getNickname());
      // Type 2 shows summed prestige; every other type shows summed points.
      if (type == 2) headerHolder.tvAdd1.setText("新+" + topA.getSumPrestige());
      else headerHolder.tvAdd1.setText("新+" + topA.getSumPoint());
      // The entry is stored on the container as its tag, next to a new TopDayBangClickListener for
      // this fragment.
      headerHolder.llytTop1.setTag(topA);
      headerHolder.llytTop1.setOnClickListener(new TopDayBangClickListener(this));
    }
    if (topB != null) {
      if (topB.isSex()) {
        ImageLoaderUtils.displayImage(topB.getAvatar(), headerHolder.ivAvatar2, R.drawable.default_avatar_man);
      } else {
        ImageLoaderUtils.displayImage(topB.getAvatar(), headerHolder.ivAvatar2, R.drawable.default_avatar_woman);
      }
      headerHolder.tvName2.setText(topB.getNickname());
      if (type == 2) headerHolder.tvAdd2.setText("新+" + topB.getSumPrestige());
      else headerHolder.tvAdd2.setText("新+" + topB.getSumPoint());
      headerHolder.llytTop2.setTag(topB);
      headerHolder.llytTop2.setOnClickListener(new TopDayBangClickListener(this));
    }
    if (topC != null) {
      if (topC.isSex()) {
        ImageLoaderUtils.displayImage(topC.getAvatar(), headerHolder.ivAvatar3, R.drawable.default_avatar_man);
      } else {
        ImageLoaderUtils.displayImage(topC.getAvatar(), headerHolder.ivAvatar3, R.drawable.default_avatar_woman);
      }
      headerHolder.tvName3.setText(topC.getNickname());
      if (type == 2) headerHolder.tvAdd3.setText("新+" + topC.getSumPrestige());
      else headerHolder.tvAdd3.setText("新+" + topC.getSumPoint());
      headerHolder.llytTop3.setTag(topC);
      headerHolder.llytTop3.setOnClickListener(new TopDayBangClickListener(this));
    }
  }
}
