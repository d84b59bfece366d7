/*
 * Lists users near the stored device location in a pull-to-refresh list, with optional ahead and
 * gender filters. The coordinates are read once in initData, initView prepares the inner ListView,
 * and setupViews attaches the adapter to nearbyList and loads page 1. Every load goes through
 * loadNearby to ApiClient, with a BBSUserNearbyCallback that wraps a handler built on this
 * activity. The filter button opens ForumScreenActivity. A RESULT_OK result under request code 1
 * resets paging and reloads with the new filters.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.logger.Logger;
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
import com.welnotro.xingduoduo.xdd.adapter.NearbyUserAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSUserNearbyCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSUserNearby;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的人
 */
public class ForumNearbyPeopleActivity extends BaseActivity {

    @Bind(R.id.tvCommonTitle)
    TextView tvCommonTitle;

    @Bind(R.id.btnCommonRight)
    UIButton btnCommonRight;

    @Bind(R.id.pullLv)
    public PullToRefreshListView pullLv;

    NearbyUserAdapter adapter;
    ListView listView;

    //筛选
    String ahead = "";
    /**
     * ahead and gender are passed unchanged to every request. Both start empty and are replaced
     * only by a filter result in onActivityResult.
     */
    String gender = "";

    /**
     * loadNearby tests whether both are 0 and, if so, sends 0.0 for each.
     */
    double latitude = 0;
    double longitude = 0;

    int page = 1;
    /**
     * True for a fresh first-page load and false for a following page; it is set before every
     * loadNearby call.
     */
    boolean refreshing = true;
    List<BBSUserNearby> nearbyList = new ArrayList<>();
    List<BBSUserNearby> cachedList = new ArrayList<>();
    ActionValue<BBSUserNearby> dataHolder = new ActionValue<>();

    /**
     * Passed to each BBSUserNearbyCallback, and built with this activity.
     */
    Handler handler = new ForumNearbyPeopleHandler(this);


    public static void open(Context from) {
        ActivityNavigator.getInstance().startActivity(from, ForumNearbyPeopleActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return 2130968613;
    }

    @Override
    protected void initData() {
        super.initData();
        latitude = MyApplication.getInstance().getAppHelper().getLatitude();
        longitude = MyApplication.getInstance().getAppHelper().getLongitude();
    }

    @Override
    protected void initView() {
        super.initView();
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullLv.getRefreshableView();
        // A ColorDrawable of 0 is fully transparent, so tapped rows show no highlight. listView
        // must be set here, before setupViews and initListeners use it.
        listView.setSelector(new ColorDrawable(0));
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        tvCommonTitle.setText("附近的人");
        btnCommonRight.setText("筛选");
        adapter = new NearbyUserAdapter(context, nearbyList);
        // The adapter holds nearbyList itself, so that list has to be changed in place for the
        // rows to update.
        listView.setAdapter(adapter);
        loadNearby(page, ahead, gender);
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                page = 1;
                loadNearby(page, ahead, gender);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = false;
                page++;
                loadNearby(page, ahead, gender);
            }
        });
        // Image loading pauses while the list is dragged but keeps going during a fling.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
        listView.setOnItemClickListener(new ForumNearbyPeopleItemClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request code 1 applies the filters. The page is reset to 1
        // before reloading, so results start from the top again.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ahead = data.getStringExtra("ahead");
            gender = data.getStringExtra("gender");
            page = 1;
            refreshing = true;
            loadNearby(page, ahead, gender);
            showProgressDialog();
        }
    }

    @Override
    @OnClick({R.id.ivBack, R.id.btnCommonRight, R.id.llReload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.btn_common_right:
                ForumScreenActivity.start(context);
                break;
            case R.id.llyt_network_error:
                refreshing = true;
                page = 1;
                loadNearby(page, ahead, gender);
                showLoadingView();
                break;
        }
    }

    final void loadNearby(int page, String ahead, String gender) {
        // Logs the helper's current coordinates, which can differ from the ones read in initData
        // and used below.
        Logger.log(MyApplication.getInstance().getAppHelper().getLatitude() + "===" + MyApplication.getInstance().getAppHelper().getLongitude());
        if (latitude == 0 && longitude == 0) {
            ApiClient.getInstance().getNearbyUsers(context, new BBSUserNearbyCallback(handler), 0.0, 0.0, page, ahead, gender);
        } else {
            ApiClient.getInstance().getNearbyUsers(context, new BBSUserNearbyCallback(handler), latitude, longitude, page, ahead, gender);
        }
    }

}
