/*
 * Shows one goods item that can be exchanged for coins (多币) and lets a logged-in user start the
 * exchange. onCreate reads the goods id from the intent, makes the image area a square as wide as
 * the screen, and sends the detail request through ApiClient with a callback built around handler.
 * showGoods fills the price, name, sales and prestige texts, drops images flagged gdFlag, binds
 * the image pager and indicator, and sets up the two tab fragments. The exchange button compares
 * the displayed prestige with the displayed price before opening the confirm dialog. Login goes
 * through startActivityForResult, and onActivityResult then refreshes the prestige text.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.widget.PagerSlidingTabStrip;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.GoodsImgsViewPagerAdapter;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.GoodsDetailRequestCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.GoodsTwo;
import com.welnotro.xingduoduo.model.ImagePath;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.ui.fragment.FragmentGoods_Discuss;
import com.welnotro.xingduoduo.ui.fragment.FragmentGoods_ImgTxt;
import com.welnotro.xingduoduo.util.DisplayOptions;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.view.ConfirmDialog;

import java.util.ArrayList;

/**
 * 兑换商品详情
 *
 */
@ContentView(R.layout.activity_duobi_goods)
public class DuoBiGoodsActivity extends BaseSwipeBackActivity
{

	public DisplayImageOptions displayOptions;

	@ViewInject(R.id.tv_main_title)
	private TextView titleText;

	@ViewInject(R.id.btn_right)
	private UIButton rightButton;

	@ViewInject(R.id.vp_goods_image)
	private JazzyViewPager imageViewPager;

	@ViewInject(R.id.rl_goods_detail_image)
	private RelativeLayout imageContainer;

	@ViewInject(R.id.si_goods_image)
	private CirclePageIndicator pageIndicator;

	@ViewInject(R.id.tv_goods_price)
	private TextView priceText;

	@ViewInject(R.id.tv_goods_name)
	private TextView nameText;

	@ViewInject(R.id.tv_goods_sales)
	private TextView salesText;

	@ViewInject(R.id.tv_goods_prestige)
	private TextView prestigeText;
	
	@ViewInject(R.id.ll_loading)
	LinearLayout loadingLayout;
	
	@ViewInject(R.id.ll_reload)
	LinearLayout reloadLayout;
	
	@ViewInject(R.id.ll_prestige)
	LinearLayout prestigeLayout;
	
	/**
	 * A new dialog is built on every showExchangeDialog call, and this field then points to the
	 * latest one.
	 */
	ConfirmDialog exchangeDialog;

	// ViewPager
	@ViewInject(R.id.view_pager)
	private ViewPager contentPager;

	// Tabs
	@ViewInject(R.id.tab_strip)
	private PagerSlidingTabStrip tabStrip;

	private FragmentPagerAdapter pagerAdapter;

	private GoodsImgsViewPagerAdapter imagesAdapter;
	
	/** 当前显示的商品 **/
	GoodsTwo goods;

	/** 商品ID **/
	private String goodsId;

	/** Fragments **/
	Fragment[] fragments = new Fragment[2];

	private ArrayList<ImagePath> imagePaths = new ArrayList<ImagePath>();

	public ImageLoader imageLoader = ImageLoader.getInstance();

	/** 商品详情请求结果 **/
	ActionValue<GoodsTwo> goodsResult = new ActionValue<GoodsTwo>();

	/** 处理异步消息Handler对象 **/
	@SuppressLint("HandlerLeak")
	private Handler handler = new GoodsDetailHandler(this);

	/** 供处理类调用私有的显示方法 **/
	static void access$5600(DuoBiGoodsActivity activity, GoodsTwo goods)
	{
		activity.showGoods(goods);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duobi_goods);
		ViewUtils.inject(this);

		// initData must run before initViews, because initViews sends the detail request and that
		// request needs goodsId.
		initData();
		initView();
		initViews();
		initListeners();
	}

	@Override
	protected void initData()
	{
		displayOptions = DisplayOptions.instance.getImageOptions();
		// getExtras() must not be null, so the activity has to be started with a goods_id extra.
		goodsId = getIntent().getExtras().getString("goods_id");
	}

	@Override
	protected void initView()
	{
	}

	@Override
	protected void initViews()
	{
		titleText.setText("商品详情");
		rightButton.setVisibility(View.INVISIBLE);
		loadingLayout.setVisibility(View.INVISIBLE);
		
		tabStrip.setTextColor(getResources().getColor(R.color.gray));
		tabStrip.setTextSelectColorResource(R.color.main_red);
		
		// Both dimensions come from the screen width, so the image pager is square, e.g. 720x720
		// on a 720-pixel-wide display; the container below gets the same size.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				DensityUtils.getScreenWidth((Context) this), DensityUtils.getScreenWidth((Context) this));
		imageViewPager.setLayoutParams(layoutParams);

		ViewGroup.LayoutParams containerParams = imageContainer
				.getLayoutParams();
		containerParams.height = DensityUtils.getScreenWidth((Context) this);
		containerParams.width = DensityUtils.getScreenWidth((Context) this);
		imageContainer.setLayoutParams(containerParams);

		requestGoodsDetail();

		imageViewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Standard);
	}

	@Override
	protected void initListeners()
	{
	}

	/**
	 * 显示商品详情
	 */
	private void showGoods(GoodsTwo goods)
	{
		MobclickAgent.onEvent(this, "Goods_Info");
		
		// The price is cast to int before display, so 99.9 shows as 99. The exchange check in
		// onClick parses this truncated text, and the confirm dialog casts the same way.
		priceText.setText((int) goods.getMarketPrice() + "");
		nameText.setText(goods.getName());
		salesText.setText("销量 " + goods.getSalesVolume() + "件");
		imagePaths = goods.getImagePath();

		// 去掉带有gdFlag标记的图片
		if (goods.getImagePath() != null)
		{
			// When an item is removed, i steps back so the next item, which has shifted into slot
			// i, is still checked. For example, with [A(flag), B(flag), C], A is removed and i
			// returns to 0. B is then removed the same way, and C is kept.
			for (int i = 0; i < imagePaths.size(); i++)
			{
				if (imagePaths.get(i).isGdFlag())
				{
					imagePaths.remove(i);
					i--;
				}
			}
		}
		
		// A null or empty list, including one emptied by the filter above, shows the no_pic
		// background instead of an adapter.
		if (imagePaths != null
				&& imagePaths.size() > 0)
		{
			imagesAdapter = new GoodsImgsViewPagerAdapter(
					imagePaths, this, imageViewPager);

			imageViewPager.setAdapter(imagesAdapter);
			pageIndicator.setViewPager(imageViewPager);
		}
		else
		{
			imageViewPager.setBackgroundResource(R.drawable.no_pic);
		}

		try
		{
			// If reading the cached user info throws, the exception is swallowed and the prestige
			// text keeps its previous value. The exchange check later parses that text.
			prestigeText.setText(AppCache.getInstance().getUserInfo()
					.getPrestige()
					+ "");
		}
		catch (Exception e)
		{
		}

		Bundle bundle = new Bundle();
		bundle.putString("goodsId", goodsId);

		// Both tabs receive the same bundle, which holds the goods id under the key "goodsId".
		fragments[0] = FragmentGoods_ImgTxt.newInstance(bundle);
		fragments[1] = FragmentGoods_Discuss.newInstance(bundle);

		pagerAdapter = new GoodsDetailPagerAdapter(this,
				getSupportFragmentManager());

		contentPager.setOffscreenPageLimit(0);
		contentPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(contentPager);
	}

	/**
	 * 获取单个商品详情
	 */
	private void requestGoodsDetail()
	{
		loadingLayout.setVisibility(View.VISIBLE);
		// The callback is built around handler, and onDestroy clears that handler's pending
		// messages.
		ApiClient.getInstance().getGoodsDetail(this,
				new GoodsDetailRequestCallback(handler),
				"/goods!getSerachGoodsDetail.action?", goodsId);
	}

	@Override
	@OnClick({
			R.id.btn_back, R.id.btn_exchange, R.id.ll_reload
	})

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_back:
			this.finish();
			break;
		case R.id.btn_exchange:
			// Users who are not logged in are sent to login. Otherwise the check compares
			// displayed values: with prestige 50 and price 99 the toast appears, and with prestige
			// 120 the dialog opens.
			if (!MyApplication.getInstance().isLogin())
				gotoLogin();
			else if (Integer.parseInt(prestigeText.getText()
					.toString()) < Float.parseFloat(priceText.getText()
					.toString()))
				ToastUtil.show(DuoBiGoodsActivity.this, "您还没有足够的多币哦^_^");
			else
				showExchangeDialog();
			break;
		case R.id.ll_reload:
			// Sends the detail request again for the same goodsId and shows the loading layout
			// while it runs.
			requestGoodsDetail();
			break;
		default:
			break;
		}

	}

	private void showExchangeDialog()
	{
		exchangeDialog = new ConfirmDialog(
				this,
				"兑换商品",
				"是否确定兑换该商品？兑换成功将扣除您" + (int) goods.getMarketPrice() + "多币");
		exchangeDialog.confirmButton.setOnClickListener(new ExchangeConfirmListener(this));

		exchangeDialog.cancelButton.setOnClickListener(new ExchangeCancelListener(this));
		exchangeDialog.showDialog();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		// Removes every queued message and callback, so none of them is handled after the activity
		// is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1, which gotoLogin uses, together with result code 2 refreshes the
		// prestige from the cached user info.
		if(requestCode==1 && resultCode==2)
		{
			prestigeText.setText(AppCache.getInstance().getUserInfo()
					.getPrestige()
					+ "");
		}
	}

	protected void gotoLogin()
	{
		startActivityForResult(new Intent(this,UserLoginActivity.class),1);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
