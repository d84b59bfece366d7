/*
 * Shows a pull-to-refresh list of posts near the user's stored location, narrowed by the ahead and
 * gender values. Coordinates are copied once in initData, the first page is requested in
 * initContent, and later requests come from pull down, pull up, the reload button, or a filter
 * result that comes back with request code 1. Every request goes through loadPosts, which creates
 * a BBSPostNearbyCallback bound to the shared handler. Before each call the page field and the
 * refreshing flag are set: page 1 with refreshing true, or the next page with refreshing false.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.NearbyPostAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSPostNearbyCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPostNearby;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的帖子
 */
public class ForumNearbyPostsActivity extends BaseActivity {
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.pull_lv)
    public PullToRefreshListView pullLv;

    /**
     * Inner list of pullLv, null until initViews assigns it; initContent and setListeners both
     * dereference it.
     */
    ListView listView;
    NearbyPostAdapter adapter;

    /**
     * Both start empty and are replaced only by the extras returned from the filter screen in
     * onActivityResult.
     */
    String ahead = "";
    String gender = "";

    /**
     * Stay 0.0 until initData copies them from the app helper.
     */
    double latitude = 0.0, longitude = 0.0;

    /**
     * One-based page sent with each request: reset to 1 by pull down, reload and a new filter,
     * raised by one on pull up.
     */
    int page = 1;

    boolean refreshing = true;

    /**
     * Same list object handed to the adapter in initContent.
     */
    List<BBSPostNearby> posts = new ArrayList<>();
    List<BBSPostNearby> loadedPosts = new ArrayList<>();


    ActionValue<BBSPostNearby> actionValue = new ActionValue<>();

    /**
     * Receives the results of the callbacks created in loadPosts.
     */
    Handler handler = new ForumNearbyPostsHandler(this);


    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity(context, ForumNearbyPostsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_nearby_posts;
    }

    @Override
    protected void initData() {
        super.initData();

        latitude = MyApplication.getInstance().getAppHelper().getLatitude();
        longitude = MyApplication.getInstance().getAppHelper().getLongitude();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // BOTH turns on pull down and pull up, so both methods of the refresh listener can fire.
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);

        listView = pullLv.getRefreshableView();
        listView.setDivider(null);
        // Color 0 is fully transparent, so pressed rows show no highlight.
        listView.setSelector(new ColorDrawable(0));

    }

    @Override
    protected void initContent() {
        super.initContent();

        tvCommonTitle.setText("附近的帖");
        btnCommonRight.setText("筛选");

        adapter = new NearbyPostAdapter(context, posts);
        listView.setAdapter(adapter);

        // First request, with page 1 and the initial empty filter values.
        loadPosts(page, ahead, gender);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                page = 1;

                loadPosts(page, ahead, gender);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = false;
                // Advanced before the request, so after one pull up page 2 is requested, after a
                // second page 3.
                page++;

                loadPosts(page, ahead, gender);
            }
        });

        // Pauses image loading while the user drags the list but keeps loading during a fling.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));

        listView.setOnItemClickListener(new ForumNearbyPostsItemClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to request code 1 with RESULT_OK; it keeps the returned filters and restarts
        // from page 1.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            ahead = data.getStringExtra("ahead");
            gender = data.getStringExtra("gender");

            page = 1;
            refreshing = true;

            loadPosts(page,ahead,gender);

            // The loading dialog is shown after the request has gone out.
            showLoadingDialog();
        }
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_common_right, R.id.btn_reload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_common_right:
                ForumScreenActivity.start(context);
                break;
            case R.id.btn_reload:
                refreshing = true;
                page = 1;
                loadPosts(page, ahead, gender);

                // Reload shows the full loading view instead of the dialog used after filtering.
                showLoadingView();
                break;
        }
    }

    /**
     * Starts one request per call and leaves page and refreshing alone, so callers must set them
     * first.
     */
    final void loadPosts(int page, String ahead, String gender) {
        // Without a known location the request is sent with zero coordinates
        if (0 == latitude && 0 == longitude) {
            ApiClient.getInstance().getNearbyPosts(context, new BBSPostNearbyCallback(handler), 0.0, 0.0, page, ahead, gender);
        } else {
            ApiClient.getInstance().getNearbyPosts(context, new BBSPostNearbyCallback(handler), latitude, longitude, page, ahead, gender);
        }
    }

}
