/*
 * Lists coin-exchange goods in a two-column grid inside a pull-to-refresh view, topped by a banner
 * header. initView takes gridView from refreshView, so it must run before initViews and
 * initListeners, which use gridView. Pages are requested through ApiClient with a callback built
 * around handler. The fields page and isRefreshing are shared with the refresh listener, which
 * changes them before each load. displayedGoods is the list the grid adapter is built on.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.widget.pulltorefresh.GridViewWithHeaderAndFooter;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshGridViewWithHeaderAndFooter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.GoodsGridAdapter2;
import com.welnotro.xingduoduo.callback.GoodsHandlerCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.GoodsOne;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

import java.util.ArrayList;

/**
 * 多币兑换中心Activity
 * 
 */
@ContentView(R.layout.activity_duobi_center)
public class DuobiCenterActivity extends BaseSwipeBackActivity
{

	@ViewInject(R.id.tv_main_title)
	private TextView titleText;

	@ViewInject(R.id.btn_right)
	private Button rightButton;

	@ViewInject(R.id.pulltorefresh_gv)
	PullToRefreshGridViewWithHeaderAndFooter refreshView;

	GridViewWithHeaderAndFooter gridView;

	@ViewInject(R.id.ll_reload)
	LinearLayout reloadLayout;

	@ViewInject(2131624647)
	LinearLayout footerLayout;

	@ViewInject(R.id.ll_loading)
	LinearLayout loadingLayout;
	
	Bitmap headerBitmap;

	GoodsGridAdapter2 goodsAdapter;

	int page = 1;

	ActionValue<GoodsOne> goodsResult = new ActionValue<GoodsOne>();

	/** 商品集合 **/
	ArrayList<GoodsOne> cachedGoods = new ArrayList<GoodsOne>();
	ArrayList<GoodsOne> displayedGoods = new ArrayList<GoodsOne>();

	/**
	 * Starts as true, matching the first page that initViews loads.
	 */
	boolean isRefreshing = true;

	/** 处理异步消息 **/
	@SuppressLint("HandlerLeak")
	private Handler handler = new GoodsListHandler(this);

	/** 供刷新监听等类调用私有的加载方法 **/
	static void access$5900(DuobiCenterActivity activity, int pageNo)
	{
		activity.loadGoods(pageNo);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duobi_center);
		ViewUtils.inject(this);

		initData();
		initView();
		initViews();
		initListeners();
	}

	@Override
	protected void initData()
	{

	}

	@Override
	protected void initView()
	{
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// A sample size of 1 decodes the banner at full resolution; larger values would shrink it.
		opt.inSampleSize = 1;

		headerBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.recmd_header, opt);
		
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);

		gridView = refreshView.getRefreshableView();

		View view = View.inflate(this, R.layout.header_duobi_banner, null);
		ImageView headerImgView = (ImageView) view
				.findViewById(R.id.iv_dbc_header);
		android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
				DensityUtils.getScreenWidth((Context) this),
				(int) (DensityUtils.getScreenWidth((Context) this) / 640.0 * 272));
		headerImgView.setLayoutParams(lp);
		headerImgView.setImageBitmap(headerBitmap);

		// The header is added before the adapter is set in initViews.
		gridView.addHeaderView(view);

		gridView.setNumColumns(2);
		gridView.setFadingEdgeLength(0);
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(1);

		android.view.ViewGroup.LayoutParams lp2 = gridView.getLayoutParams();
		lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;
		gridView.setLayoutParams(lp2);

	}

	@Override
	protected void initViews()
	{
		rightButton.setVisibility(View.INVISIBLE);
		titleText.setText("多币商城");

		// The request is sent before the adapter exists. Its result comes back through handler and
		// is not returned here.
		loadGoods(page);

		goodsAdapter = new GoodsGridAdapter2(this, displayedGoods);

		gridView.setAdapter(goodsAdapter);

		loadingLayout.setVisibility(View.VISIBLE);

	}

	@Override
	protected void initListeners()
	{
		refreshView.setOnRefreshListener(new DuobiCenterActivity$2(this));

		gridView.setOnItemClickListener(new GoodsItemClickListener(this));
	}

	@Override
	@OnClick({
			R.id.btn_back, R.id.ll_reload
	})
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_back:
			this.finish();
			break;

		case R.id.ll_reload:
			// Reload starts again from the first page but leaves isRefreshing unchanged.
			page = 1;
			loadGoods(page);
			break;
		}

	}

	private void loadGoods(int pageNo)
	{
		// Each call asks for the page given by pageNo, with a fixed id argument and "desc" as the
		// ordering argument.
		ApiClient.getInstance().getGoodsList(
				this,
				new GoodsHandlerCallback(handler),
				"/goods!getGoodsAppByCompre.action?", pageNo,
				"8a04bc8b4a050d2c014a05252972004a", "desc");

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (headerBitmap != null)
		{
			// Frees the banner bitmap decoded in initView, once the activity is destroyed.
			headerBitmap.recycle();
		}

		// These calls act on the shared ImageLoader singleton, so they affect every screen that
		// uses it, not just this one.
		ImageLoader.getInstance().stop();
		ImageLoader.getInstance().clearMemoryCache();

		handler.removeCallbacksAndMessages(null);
	}
}
