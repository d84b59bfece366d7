/*
 * Shows the 多币商城 goods in a two-column grid that can be pulled in both directions, topped by a
 * fixed banner image decoded from resources. onCreate runs the init steps in order: initView adds
 * the banner header, initUI requests page one and sets the adapter, and setListener attaches the
 * refresh and item-click listeners. Requests go through RequestManager to a fixed endpoint with a
 * callback bound to this activity's handler. onDestroy frees the banner bitmap, the image cache
 * and the handler queue.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.pulltorefresh.GridViewWithHeaderAndFooter;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshGridViewWithHeaderAndFooter;
import com.prirara.cube.utils.DensityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.ComprehensiveGoodsCallback;
import com.welnotro.xingduoduo.adapter.DuibiCenterAdapter;
import com.welnotro.xingduoduo.net.RequestManager;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.GoodsOne;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

import java.util.ArrayList;

/**
 * 多币商城界面
 */
@ContentView(R.layout.activity_duibi_center)
public class DuibiCenterActivity extends BaseSwipeBackActivity {

    // 标题文字组控件
    @ViewInject(R.id.tv_top_bar_title)
    private TextView titleText;
    /**
     * Hidden in initUI; this screen uses only the title and back button.
     */
    @ViewInject(R.id.btn_top_bar_action)  //action按钮
    private Button actionButton;
    /**
     * Decoded in initView and recycled in onDestroy, so it lives exactly as long as the activity.
     */
    Bitmap headerBitmap;
    // 内容展示组控件
    @ViewInject(R.id.pgvhaf_duibi_goods_list)
    PullToRefreshGridViewWithHeaderAndFooter goodsListView;
    /**
     * Taken from the pull-to-refresh wrapper in initView; a grid type that supports header views,
     * which the banner needs.
     */
    GridViewWithHeaderAndFooter gridView;
    // 底部加载动画组控件
    @ViewInject(R.id.ll_btn_reload_container)
    LinearLayout reloadLayout;
    @ViewInject(R.id.ll_loading_container)
    LinearLayout loadingLayout;
    /**
     * Made visible only once initUI has set the adapter.
     */
    @ViewInject(R.id.ll_main_container) //全部布局容器
    LinearLayout contentLayout;
    // adapter相关
    DuibiCenterAdapter adapter;
    // 分页加载相关参数
    int pageIndex = 1;
    /**
     * Package-private paging state and lists, reachable by the handler and listeners built with
     * this activity.
     */
    ActionValue<GoodsOne> goodsResult = new ActionValue<GoodsOne>();
    ArrayList<GoodsOne> goodsList = new ArrayList<GoodsOne>();
    ArrayList<GoodsOne> adapterData = new ArrayList<GoodsOne>();
    boolean hasMore = true;

    /**
     * Passed to each request callback; onDestroy clears its pending messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new DuibiCenterHandler(this);

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Sets the layout before ViewUtils.inject so that the annotated fields resolve.
        setContentView(R.layout.activity_duibi_center);
        ViewUtils.inject(this);
        initData();
        initView();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 1;
        // An inSampleSize of 1 decodes the banner at full resolution, with no downsampling.
        headerBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.duibi_activity_header,opt);
        // BOTH turns on pull-down and pull-up gestures.
        goodsListView.setMode(Mode.BOTH);
        gridView = goodsListView.getRefreshableView();
        // header
        View hView=View.inflate(this,R.layout.duibishangcheng_header,null);
        ImageView bannerPic=(ImageView) hView.findViewById(R.id.iv_goods_banner_pic);
        // Banner keeps a 640:272 ratio at full screen width, e.g. a 1080-pixel screen gives
        // 1080/640.0*272 = 459 pixels high.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(this),(int) (DensityUtils.getScreenWidth(this)/640.0*272));
        bannerPic.setLayoutParams(lp);
        bannerPic.setImageBitmap(headerBitmap);
        // The header is added here, in initView, which onCreate runs before initUI sets the
        // adapter.
        gridView.addHeaderView(hView);
        gridView.setNumColumns(2);
        gridView.setFadingEdgeLength(0);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(1);
        // Forces the grid to fill its parent in both directions, overriding the size it got from
        // the layout.
        ViewGroup.LayoutParams params=gridView.getLayoutParams();
        params.width=ViewGroup.LayoutParams.MATCH_PARENT;
        params.height=ViewGroup.LayoutParams.MATCH_PARENT;
        gridView.setLayoutParams(params);
    }

    @Override
    protected void initUI() {
        actionButton.setVisibility(View.INVISIBLE);
        titleText.setText("多币商城");
        // Requests the first page right away, with no pull-to-refresh animation.
        loadPage(pageIndex);
        // adapter
        adapter = new DuibiCenterAdapter(this, adapterData);
        gridView.setAdapter(adapter);
        // Shows the main container once the grid has its adapter.
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        goodsListView.setOnRefreshListener(new DuibiCenterRefreshListener(this));
        gridView.setOnItemClickListener(new DuibiCenterItemClickListener(this));
    }

    @Override
    @OnClick({R.id.btn_top_bar_back, R.id.ll_btn_reload_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_top_bar_back:
                this.finish();
                break;
            case R.id.ll_btn_reload_container:
                // Reload goes back to page one and requests it directly, not through a refresh
                // gesture.
                pageIndex = 1;
                loadPage(pageIndex);
                break;
            default:
                break;
        }
    }

    /**
     * 加载某一页数据
     * @param page
     */
    private void loadPage(int page) {
        // Endpoint path, id string and "desc" are fixed; only page varies, and the result goes to
        // the handler.
        RequestManager.getInstance().getGoodsList(this, new ComprehensiveGoodsCallback(this.handler), "/goods!getGoodsAppByCompre.action?", page, "8a04bc8b4a050d2c014a05252972004a", "desc");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // decodeResource can return null, so the bitmap is checked before recycle.
        if(headerBitmap!=null) {
            headerBitmap.recycle();
        }
        ImageLoader.getInstance().stop();
        ImageLoader.getInstance().clearMemoryCache();
        // Removes queued messages so the handler does not touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
