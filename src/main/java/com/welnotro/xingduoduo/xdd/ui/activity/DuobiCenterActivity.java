/*
 * Shows a two-column goods grid below a header image and fills it page by page from the server.
 * initView decodes the header bitmap and configures the grid. initData sets the title and requests
 * page 1. initListener maps a pull from the top to reloading page 1 and a pull from the bottom to
 * fetching the next page. Every request goes through loadGoods, which gives ApiClient a
 * GoodsListCallback wrapping handler, so results come back through that handler rather than as a
 * return value. page and loadFromStart are updated together before each request, and onDestroy
 * frees the bitmap and image cache and drops queued handler messages.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.GridViewWithHeaderAndFooter;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshGridViewWithHeaderAndFooter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.GoodsGridAdapter2;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.GoodsListCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.ArrayList;

/**
 * Description:多币商城
 */
public class DuobiCenterActivity extends BaseActivity {

  @Bind(2131624150)
  PullToRefreshGridViewWithHeaderAndFooter pulllv_duobi_center;
  @Bind(2131624178)
  Button btn_right;
  @Bind(2131625099)
  LinearLayout llyt_network_error;
  @Bind(2131624651)
  LinearLayout llyt_null_goods;
  @Bind(2131625087)
  LinearLayout llyt_loading;
  @Bind(2131624183)
  TextView tv_title;
  GridViewWithHeaderAndFooter gridView;
  GoodsGridAdapter2 goodsAdapter;
  /**
   * 1-based page of the most recent request; reset to 1 on pull-down or retry and incremented
   * before a pull-up request.
   */
  int page = 1;
  ActionValue<GoodsSimple> goodsAction = new ActionValue<GoodsSimple>();
  ArrayList<GoodsSimple> goodsList = new ArrayList<GoodsSimple>();
  /**
   * The list handed to GoodsGridAdapter2 in initData, so it is the data the grid adapter was built
   * with.
   */
  ArrayList<GoodsSimple> goodsData = new ArrayList<GoodsSimple>();
  /**
   * Decoded in initView and recycled in onDestroy, so it must not be drawn after the activity is
   * destroyed.
   */
  Bitmap headerBitmap;
  /**
   * True when the latest request came from a pull-down or retry that reset page to 1, false when a
   * pull-up asked for the next page.
   */
  boolean loadFromStart = true;

  @SuppressLint("HandlerLeak")
  private Handler handler = new DuobiCenterHandler(this);

  @Override
  protected int getLayoutId() {
    return 2130968607;
  }

  public static void startActivity(Context context) {
    ActivityNavigator.getInstance().startActivity(context, DuobiCenterActivity.class);
  }

  @Override
  protected void initParams() {
  }

  @Override
  protected void initView() {
    super.initView();
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A sample size of 1 decodes the header at full resolution, without downscaling.
    options.inSampleSize = 1;
    headerBitmap =
        BitmapFactory.decodeResource(getResources(), 2130837601,
            options);
    // BOTH enables pulling from either end; the refresh listener tells them apart by the current
    // mode.
    pulllv_duobi_center.setMode(PullToRefreshBase.Mode.BOTH);
    gridView = pulllv_duobi_center.getRefreshableView();
    View header = View.inflate(this, 2130968805, null);
    // The header is as wide as the screen, e.g. a 1080-pixel screen gives a height of 1080 / 640 *
    // 272 = 459 pixels, truncated to int.
    ImageView iv =
            (ImageView) header.findViewById(2131624796);
    // 头图按 640:272 的比例适配屏幕宽度
    iv.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), (int)((ScreenUtils.getScreenWidth() / 640.0) * 272.0)));
    iv.setImageBitmap(headerBitmap);
    gridView.addHeaderView(header);
    gridView.setNumColumns(2); // 设置每行列数
    gridView.setFadingEdgeLength(0);// 去掉滑动边缘渐变效果
    gridView.setHorizontalSpacing(1);// 水平间距
    gridView.setVerticalSpacing(1);// 垂直间距
    // The grid's existing layout params object is changed and set back, so the fill-parent size
    // takes effect.
    ViewGroup.LayoutParams params = gridView.getLayoutParams();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    gridView.setLayoutParams(params);
  }

  @Override
  protected void initData() {
    super.initData();
    // INVISIBLE hides the right title button but, unlike GONE, keeps its space in the layout.
    btn_right.setVisibility(View.INVISIBLE);
    tv_title.setText("多币商城");
    // The first request is issued before the adapter is created; its result arrives later through
    // handler.
    loadGoods(page);
    goodsAdapter = new GoodsGridAdapter2(this, goodsData);
    gridView.setAdapter(goodsAdapter);
    llyt_loading.setVisibility(View.VISIBLE);
  }

  @Override
  protected void initListener() {
    pulllv_duobi_center.setOnRefreshListener(new OnRefreshListener<GridViewWithHeaderAndFooter>() {
      @Override
      public void onRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
        // getCurrentMode reports which end was pulled even though the mode is BOTH; any other
        // value falls through without a request.
        switch (pulllv_duobi_center.getCurrentMode()) {
          case PULL_FROM_START:
            loadFromStart = true;
            page = 1;
            loadGoods(page);
            break;
          case PULL_FROM_END:
            loadFromStart = false;
            // Pre-increment advances page before the call, so from page 1 a pull-up requests page
            // 2 and page stays at 2.
            loadGoods(++page);
            break;
        }
      }
    });
    gridView.setOnItemClickListener(new DuobiCenterItemClickListener(this));
  }

  /**
   * 加载多币商城的商品
   */
  final void loadGoods(int page) {
    // Every argument except the page is fixed, so only the page number differs between calls.
    ApiClient.getInstance().getGoodsList(this, new GoodsListCallback(handler),
        "/goods!getGoodsAppByCompreNew.action?", page,"8a04bc8b4a050d2c014a05252972004a","desc");
  }

  @OnClick({2131624176, 2131625099})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case 2131624176:
        onBackPressed();
        break;
      // Retry behaves like a pull-down: it sets the flag, resets page to 1 and reloads.
      case 2131625099:// 网络错误界面，重新加载数据
        loadFromStart = true;
        page = 1;
        loadGoods(page);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers a failed decode; recycle frees the pixel memory.
    if (headerBitmap != null) {
      headerBitmap.recycle();
    }
    ImageLoader.getInstance().stop();
    ImageLoader.getInstance().clearMemoryCache();
    // Passing null removes every pending callback and message, so nothing already queued is
    // delivered to the destroyed activity.
    handler.removeCallbacksAndMessages(null);
  }
}
