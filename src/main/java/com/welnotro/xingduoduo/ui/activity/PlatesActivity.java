/*
 * Lists all forum plates. It starts from the plate list cached in AppCache and shows it through
 * PlateAdapter in a swipe-menu list inside a pull-to-refresh view. A pull-down or a successful
 * login triggers a new request, and every network call hands its result to PlatesHandler through a
 * callback.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshSwipeListView;
import com.prirara.cube.widget.swipemenulistview.SwipeMenuListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.callback.BannerCallback;
import com.welnotro.xingduoduo.callback.JoinPlateCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

import java.util.ArrayList;

/**
 * 所有板块页
 */
@ContentView(R.layout.activity_plates)
public class PlatesActivity extends BaseSwipeBackActivity {

    @ViewInject(R.id.action_bar_title)
    private TextView titleText;
    @ViewInject(R.id.action_bar_btn)
    private Button rightButton;
    @ViewInject(R.id.refreshlistview)
    PullToRefreshSwipeListView refreshListView;
    SwipeMenuListView listView;
    @ViewInject(R.id.ll_loading)
    LinearLayout emptyLayout;
    @ViewInject(R.id.ll_more)
    LinearLayout footerLayout;
    private PlateAdapter plateAdapter;
    /**
     * Replaced in initData by AppCache's copy, which may be null. In that case plates stays an
     * empty list and loadPlates shows the loading layout.
     */
    ActionValue<BBSPlate> plateAction = new ActionValue<BBSPlate>();
    ArrayList<BBSPlate> plates = new ArrayList<BBSPlate>();

    @SuppressLint("HandlerLeak")
    private Handler handler = new PlatesHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plates);
        ViewUtils.inject(this);
        // Order matters: initViews takes listView out of the refresh view, and both initUi
        // (through showPlates) and bindListeners use listView.
        initData();
        initViews();
        initUi();
        bindListeners();
    }

    @Override
    protected void initData() {
        plateAction = AppCache.getInstance().getPlateAction();
        if (plateAction != null) {
            plates = plateAction.getDatasource();
        }
    }

    @Override
    protected void initViews() {
        listView = refreshListView.getRefreshableView();
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

    }

    @Override
    protected void initUi() {
        titleText.setText("所有板块");
        rightButton.setVisibility(View.INVISIBLE);
        showPlates(plates);
        footerLayout.setVisibility(View.INVISIBLE);
        emptyLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void bindListeners() {
        // The view only allows pulling from the start, so that is the only mode that reloads.
        refreshListView.setOnRefreshListener(new OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
                switch (refreshListView.getCurrentMode()) {
                    case PULL_FROM_START:
                        loadPlates();
                        break;
                    default:
                        break;
                }
            }
        });
        listView.setOnItemClickListener(new PlateItemClickListener(this));

    }

    @Override
    @OnClick({R.id.ib_left})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ib_left:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * The first call creates the adapter and attaches it to listView; later calls only swap the
     * data and notify, so the list keeps its adapter.
     */
    public void showPlates(ArrayList<BBSPlate> plates) {
        if (plateAdapter == null) {
            plateAdapter = new PlateAdapter(PlatesActivity.this, this, plates);
            plateAdapter.setPlates(plates);
            listView.setAdapter(plateAdapter);
        } else {
            plateAdapter.setPlates(plates);
            plateAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Requests through getBanners with a BannerCallback on handler. The loading layout is shown
     * only when no cached plate action existed.
     */
    public void loadPlates() {
        ApiClient.getInstance().getBanners(this, new BannerCallback(handler));
        if (plateAction == null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadPlatesByKey(String key) {
        ApiClient.getInstance().searchPlates(this, new JoinPlateCallback(handler), key);
        // Unlike loadPlates, the keyword and type searches show the loading layout every time.
        emptyLayout.setVisibility(View.VISIBLE);
    }

    final void loadPlatesByType(String blockId) {
        ApiClient.getInstance().getPlatesByType(this, new JoinPlateCallback(
                handler), blockId);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    protected void openLogin() {
        Intent intent = new Intent(PlatesActivity.this, UserLoginActivity.class);
        // Request code 1 is matched in onActivityResult, where result code 2 triggers a reload of
        // the plates.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.push_bottom_in,
                R.anim.push_top_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 2) {
                loadPlates();
            }
        }
    }

}
