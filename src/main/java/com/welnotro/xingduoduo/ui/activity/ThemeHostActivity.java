/*
 * Shows a themed landing page of banner ("guard") and logo images whose URLs come from one
 * index-UI request, and sends logo taps on to other screens. onCreate injects the views, reads the
 * screen width and title, sizes every image view from that width, and then starts the request. The
 * Handler receives the reply on the main thread, stores the ad list and passes it to loadImages.
 * The stored adList is shared by loadImages and both click paths, which index into it by position,
 * so logo N shows and opens ad N. Until a successful reply arrives the list is empty, and every
 * logo tap ends in a not-found toast.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.IndexUiCallback;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.Ad;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.util.image.DisplayOptions;

import java.util.ArrayList;

@ContentView(R.layout.activity_theme_host)
public class ThemeHostActivity extends BaseSwipeBackActivity{
	
	/**
	 * Nine full-width banner views: loadImages fills guardImageN from the guard path of ad N, and
	 * setupLayout gives each one a height that is a fixed fraction of the screen width.
	 */
	@ViewInject(R.id.guard1)
	private ImageView guardImage0;
	@ViewInject(R.id.guard2)
	private ImageView guardImage1;
	@ViewInject(R.id.guard3)
	private ImageView guardImage2;
	@ViewInject(R.id.guard4)
	private ImageView guardImage3;
	@ViewInject(R.id.guard5)
	private ImageView guardImage4;
	@ViewInject(R.id.guard6)
	private ImageView guardImage5;
	@ViewInject(R.id.guard7)
	private ImageView guardImage6;
	@ViewInject(R.id.guard8)
	private ImageView guardImage7;
	@ViewInject(R.id.guard9)
	private ImageView guardImage8;
	
	@ViewInject(2131624936)
	LinearLayout loadingLayout;
	@ViewInject(R.id.error_layout)
	LinearLayout errorLayout;
	@ViewInject(R.id.title_text)
	private TextView titleText;
	@ViewInject(R.id.next_button)
	private Button nextButton;
	
	
	/**
	 * Twenty-one logo views: logoImageN shows the logo path of ad N, and tapping it opens ad N,
	 * the first three through openTheme and the rest through handleAdClick.
	 */
	@ViewInject(R.id.logo1)
	private ImageView logoImage0;
	@ViewInject(R.id.logo2)
	private ImageView logoImage1;
	@ViewInject(R.id.logo3)
	private ImageView logoImage2;
	@ViewInject(R.id.logo4)
	private ImageView logoImage3;
	@ViewInject(R.id.logo5)
	private ImageView logoImage4;
	@ViewInject(R.id.logo6)
	private ImageView logoImage5;
	@ViewInject(R.id.logo7)
	private ImageView logoImage6;
	@ViewInject(R.id.logo8)
	private ImageView logoImage7;
	@ViewInject(R.id.logo9)
	private ImageView logoImage8;
	@ViewInject(R.id.logo_tw1)
	private ImageView logoImage9;
	@ViewInject(R.id.logo_tw2)
	private ImageView logoImage10;
	@ViewInject(R.id.logo_tw3)
	private ImageView logoImage11;
	@ViewInject(R.id.logo_tw4)
	private ImageView logoImage12;
	@ViewInject(R.id.logo_tw5)
	private ImageView logoImage13;
	@ViewInject(R.id.logo_tw6)
	private ImageView logoImage14;
	@ViewInject(R.id.logo_th1)
	private ImageView logoImage15;
	@ViewInject(R.id.logo_th2)
	private ImageView logoImage16;
	@ViewInject(R.id.logo_th3)
	private ImageView logoImage17;
	@ViewInject(R.id.logo_th4)
	private ImageView logoImage18;
	@ViewInject(R.id.logo_th5)
	private ImageView logoImage19;
	@ViewInject(R.id.logo_th6)
	private ImageView logoImage20;
	
	
	
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions = DisplayOptions.getImageOptions();

	/**
	 * Stays 0 until initData reads it, so setupLayout must run after initData or every sized view
	 * would get zero width and height.
	 */
	private int screenWidth = 0;
	/**
	 * Default header text, replaced in initData by the "title" extra of the launching intent.
	 */
	private String title = "主题会场";
	/**
	 * The latest reply and its list; adList starts empty, so a tap before any reply raises an
	 * index error that the click handlers catch.
	 */
	ActionValue<Ad> actionValue = new ActionValue<Ad>();
	ArrayList<Ad> adList = new ArrayList<>();
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		// The handler is created during activity construction, so it runs on the main thread and
		// can touch views directly.
		public void handleMessage(Message msg) {
			int what = msg.what;
			switch (what) {
			
			case ApiClient.SUCCESS:
				// The reply replaces the field; a null object list skips image loading but still
				// hides the spinner, and it leaves adList null, so later taps land in the catch
				// blocks.
				actionValue = (ActionValue<Ad>)msg.obj;
				adList = actionValue.getObjs();
				if(adList != null){
					loadImages(adList);
				}
				loadingLayout.setVisibility(View.GONE);
				break;
			// Both error codes hide the spinner and show the error layout; the request is not
			// retried here.
			case ApiClient.SERVER_ERROR:
				loadingLayout.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				break;
			case ApiClient.NETWORK_ERROR:
				loadingLayout.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				break;
			}
		}

	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView and ViewUtils.inject must run before the init calls, because setupLayout
		// and bindData use the injected fields.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme_host);
		ViewUtils.inject(this);
		
		
		// Order matters: initData sets screenWidth for setupLayout, and bindData starts the
		// network load only after the views are sized.
		initData();
		setupLayout();
		bindData();
		initListeners();
	}
	
	@Override
	protected void initData() {
		screenWidth = DensityUtils.getScreenWidth((Context) this);
		title = getIntent().getExtras().getString("title");
		
	}

	@Override
	protected void setupLayout() {
		

		//*************父容器设置满屏宽度和高度**************
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth,(int) (screenWidth*0.45F));
		// Each height is screenWidth times a ratio, truncated by the int cast; at a width of 1080
		// this banner becomes 1080 by 486 (ratio 0.45).
		guardImage0.setLayoutParams(layoutParams);
		
		RelativeLayout.LayoutParams rLayoutParams = new RelativeLayout.LayoutParams(screenWidth,(int) (screenWidth*0.25F));
		// This view takes RelativeLayout params; at a width of 1080 the 0.25 ratio gives a height
		// of 270.
		guardImage1.setLayoutParams(rLayoutParams);
		
		layoutParams = new LinearLayout.LayoutParams(screenWidth,(int) (screenWidth*0.275F));
		guardImage2.setLayoutParams(layoutParams);
		
		rLayoutParams = new RelativeLayout.LayoutParams(screenWidth,(int) (screenWidth*1.25F));
		// Banners 3, 5 and 7 share one params object; at a width of 1080 each is 1350 high, taller
		// than it is wide.
		guardImage3.setLayoutParams(rLayoutParams);
		guardImage5.setLayoutParams(rLayoutParams);
		guardImage7.setLayoutParams(rLayoutParams);
		
		layoutParams = new LinearLayout.LayoutParams(screenWidth,(int) (screenWidth*0.29722223F));
		// At a width of 1080 this ratio and the next two give heights of 321, 336 and 454
		// (454.4999… truncated).
		guardImage4.setLayoutParams(layoutParams);
		
		layoutParams = new LinearLayout.LayoutParams(screenWidth,(int) (screenWidth*0.31111112F));
		guardImage6.setLayoutParams(layoutParams);
		
		layoutParams = new LinearLayout.LayoutParams(screenWidth,(int) (screenWidth*0.42083332F));
		guardImage8.setLayoutParams(layoutParams);
		
		
		//*************logo*************
		rLayoutParams = new RelativeLayout.LayoutParams((int) (screenWidth*0.25F),(int) (screenWidth*0.25F));
		// The first three logos share one params object for a square a quarter of the width, 270
		// by 270 at a width of 1080.
		logoImage0.setLayoutParams(rLayoutParams);
		logoImage1.setLayoutParams(rLayoutParams);
		logoImage2.setLayoutParams(rLayoutParams);
		
		layoutParams = new LinearLayout.LayoutParams((int) (screenWidth*0.4F),(int) (screenWidth*0.4F));
		// The remaining eighteen logos share one square of 0.4 of the width, 432 by 432 at a width
		// of 1080.
		logoImage3.setLayoutParams(layoutParams);
		logoImage4.setLayoutParams(layoutParams);
		logoImage5.setLayoutParams(layoutParams);
		logoImage6.setLayoutParams(layoutParams);
		logoImage7.setLayoutParams(layoutParams);
		logoImage8.setLayoutParams(layoutParams);
		logoImage9.setLayoutParams(layoutParams);
		logoImage10.setLayoutParams(layoutParams);
		logoImage11.setLayoutParams(layoutParams);
		logoImage12.setLayoutParams(layoutParams);
		logoImage13.setLayoutParams(layoutParams);
		logoImage14.setLayoutParams(layoutParams);
		logoImage15.setLayoutParams(layoutParams);
		logoImage16.setLayoutParams(layoutParams);
		logoImage17.setLayoutParams(layoutParams);
		logoImage18.setLayoutParams(layoutParams);
		logoImage19.setLayoutParams(layoutParams);
		logoImage20.setLayoutParams(layoutParams);
		
	}
	
	@Override
	protected void bindData() {
		
		titleText.setText(title);
		// Hides the next button and both status layouts; loadIndexData then shows the spinner
		// again while its request runs.
		nextButton.setVisibility(View.INVISIBLE);
		loadingLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		loadIndexData();
		
	}

	@Override
	protected void initListeners() {
		
	}
	
	/**
	 * Ad i feeds guardImage i for i from 0 to 8 and logoImage i for i from 0 to 20, so a full page
	 * needs at least 21 ads; each displayImage call only queues an asynchronous load through the
	 * shared ImageLoader.
	 */
	private void loadImages(ArrayList<Ad> adList){
		try {
			imageLoader.displayImage(adList.get(0).getCommonGuardPath(), guardImage0, displayOptions);
			imageLoader.displayImage(adList.get(1).getCommonGuardPath(), guardImage1, displayOptions);
			imageLoader.displayImage(adList.get(2).getCommonGuardPath(), guardImage2, displayOptions);
			imageLoader.displayImage(adList.get(3).getCommonGuardPath(), guardImage3, displayOptions);
			imageLoader.displayImage(adList.get(4).getCommonGuardPath(), guardImage4, displayOptions);
			imageLoader.displayImage(adList.get(5).getCommonGuardPath(), guardImage5, displayOptions);
			imageLoader.displayImage(adList.get(6).getCommonGuardPath(), guardImage6, displayOptions);
			imageLoader.displayImage(adList.get(7).getCommonGuardPath(), guardImage7, displayOptions);
			imageLoader.displayImage(adList.get(8).getCommonGuardPath(), guardImage8, displayOptions);
			
			// Logos are requested only after all nine guards: with 5 ads, get(5) throws in the
			// guard block and no logo is requested at all.
			imageLoader.displayImage(adList.get(0).getCommonLogoPath(), logoImage0, displayOptions);
			imageLoader.displayImage(adList.get(1).getCommonLogoPath(), logoImage1, displayOptions);
			imageLoader.displayImage(adList.get(2).getCommonLogoPath(), logoImage2, displayOptions);
			imageLoader.displayImage(adList.get(3).getCommonLogoPath(), logoImage3, displayOptions);
			imageLoader.displayImage(adList.get(4).getCommonLogoPath(), logoImage4, displayOptions);
			imageLoader.displayImage(adList.get(5).getCommonLogoPath(), logoImage5, displayOptions);
			imageLoader.displayImage(adList.get(6).getCommonLogoPath(), logoImage6, displayOptions);
			imageLoader.displayImage(adList.get(7).getCommonLogoPath(), logoImage7, displayOptions);
			imageLoader.displayImage(adList.get(8).getCommonLogoPath(), logoImage8, displayOptions);
			imageLoader.displayImage(adList.get(9).getCommonLogoPath(), logoImage9, displayOptions);
			imageLoader.displayImage(adList.get(10).getCommonLogoPath(), logoImage10, displayOptions);
			imageLoader.displayImage(adList.get(11).getCommonLogoPath(), logoImage11, displayOptions);
			imageLoader.displayImage(adList.get(12).getCommonLogoPath(), logoImage12, displayOptions);
			imageLoader.displayImage(adList.get(13).getCommonLogoPath(), logoImage13, displayOptions);
			imageLoader.displayImage(adList.get(14).getCommonLogoPath(), logoImage14, displayOptions);
			imageLoader.displayImage(adList.get(15).getCommonLogoPath(), logoImage15, displayOptions);
			imageLoader.displayImage(adList.get(16).getCommonLogoPath(), logoImage16, displayOptions);
			imageLoader.displayImage(adList.get(17).getCommonLogoPath(), logoImage17, displayOptions);
			imageLoader.displayImage(adList.get(18).getCommonLogoPath(), logoImage18, displayOptions);
			imageLoader.displayImage(adList.get(19).getCommonLogoPath(), logoImage19, displayOptions);
			imageLoader.displayImage(adList.get(20).getCommonLogoPath(), logoImage20, displayOptions);

		} catch (Exception e) {
			// a shorter list leaves the remaining images empty
		}
		
	}
	

	
	@Override
	@OnClick({R.id.title_back_button,R.id.logo1,R.id.logo2,R.id.logo3
		,R.id.logo4,R.id.logo5,R.id.logo6,R.id.logo7
		,R.id.logo8,R.id.logo9,R.id.logo_tw1,R.id.logo_tw2
		,R.id.logo_tw3,R.id.logo_tw4,R.id.logo_tw5,R.id.logo_tw6
		,R.id.logo_th1,R.id.logo_th2,R.id.logo_th3,R.id.logo_th4
		,R.id.logo_th5,R.id.logo_th6
		})
	public void onClick(View view) {
		// the first three logos open a theme page, the others open the ad's target
		int adPosition = 0;
		// Back and the first three logos return early; every other logo sets adPosition to its own
		// index and falls through to the shared lookup below.
		switch (view.getId()) {
		case R.id.title_back_button:
			onBackPressed();
			return;
			
		case R.id.logo1:
			openTheme(0);
			return;
		case R.id.logo2:
			openTheme(1);
			return;
		case R.id.logo3:
			openTheme(2);
			return;
		case R.id.logo4:
			adPosition = 3;
			break;
		case R.id.logo5:
			adPosition = 4;
			break;
		case R.id.logo6:
			adPosition = 5;
			break;
		case R.id.logo7:
			adPosition = 6;
			break;
		case R.id.logo8:
			adPosition = 7;
			break;
		case R.id.logo9:
			adPosition = 8;
			break;
		case R.id.logo_tw1:
			adPosition = 9;
			break;
		case R.id.logo_tw2:
			adPosition = 10;
			break;
		case R.id.logo_tw3:
			adPosition = 11;
			break;
		case R.id.logo_tw4:
			adPosition = 12;
			break;
		case R.id.logo_tw5:
			adPosition = 13;
			break;
		case R.id.logo_tw6:
			adPosition = 14;
			break;
		case R.id.logo_th1:
			adPosition = 15;
			break;
		case R.id.logo_th2:
			adPosition = 16;
			break;
		case R.id.logo_th3:
			adPosition = 17;
			break;
		case R.id.logo_th4:
			adPosition = 18;
			break;
		case R.id.logo_th5:
			adPosition = 19;
			break;
		case R.id.logo_th6:
			adPosition = 20;
			break;
		// The default keeps adPosition at 0; every id in the annotation has its own case, so these
		// bindings do not reach it.
		default:
			break;
		}
		// An index past the end of adList, or a null adList, throws here and becomes a toast; for
		// example, logo_th6 with only 15 ads asks for index 20.
		try {
			handleAdClick(adList.get(adPosition));
		} catch (Exception e) {
			ToastUtil.show(this,"没有找到该条数据");
			e.printStackTrace();
		}
		
	}
	
	
	

	
	/**
	 * Opens ThemeActivity with the position and the ad's name and home id; an out-of-range
	 * position or a null list is caught and shown as a toast.
	 */
	private void openTheme(int adPosition){
		try {
			Ad ad = adList.get(adPosition);
			ThemeActivity.start(this, adPosition, ad.getName(),ad.getHomeId());
		} catch (Exception e) {
			ToastUtil.show(this,"没有找到该条数据");
			e.printStackTrace();
		}

	}
	
	
	/**
	 * Picks the target screen from the ad's category code: "1" opens goods detail by home id, "2"
	 * a category list with type 0, and "4" a zone chosen by home id; any other code does nothing.
	 */
	private void handleAdClick(Ad ad){
		if(ad==null){
			ToastUtil.show(this,"没找到该商品");
		}else{
			String gdCategory = ad.getGdCategory();
			// The category is dereferenced directly, so a null value throws, and the caller's
			// catch turns that into the not-found toast.
			if(gdCategory.equals("1")){
				Intent intent = new Intent(this,GoodsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("goods_id", ad.getHomeId());
				intent.putExtras(bundle);
				startActivity(intent);
				overridePendingTransition(R.anim.scale_in, R.anim.slide_to_right);
			}
			else if(gdCategory.equals("2")){
				Intent intent = new Intent(ThemeHostActivity.this, ClassifyActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("id", ad.getHomeId());
				bundle.putSerializable("title", ad.getName());
				// This branch passes type 0 and the category-4 fallback passes type 1, with
				// matching id and title keys.
				bundle.putInt("type",0);
				intent.putExtras(bundle);
				startActivity(intent);
				overridePendingTransition(R.anim.scale_in, R.anim.slide_to_right);
			}
			else if(ad.getGdCategory().equals("4")){
				//处理限购专区
				if(ad.getHomeId().equals("isTime")){
					// The home id itself, "isTime" here or "isActivities" below, is passed on as
					// classify_url.
					Intent intent = new Intent(this, LimitBuyActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("classify_name", ad.getName());
					bundle.putString("classify_url", ad.getHomeId());
					intent.putExtras(bundle);
					startActivity(intent);
					overridePendingTransition(R.anim.scale_in, R.anim.slide_to_right);
				}
				//处理活动专区
				else if(ad.getHomeId().equals("isActivities")){
					Intent intent = new Intent(this, ActivityActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("classify_name", ad.getName());
					bundle.putString("classify_url", ad.getHomeId());
					intent.putExtras(bundle);
					startActivity(intent);
					overridePendingTransition(R.anim.scale_in, R.anim.slide_to_right);
				}
				//处理其他分类
				else{
					Intent intent = new Intent(this, ClassifyActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", ad.getName());
					bundle.putString("id", ad.getHomeId());
					bundle.putInt("type",1);
					intent.putExtras(bundle);
					startActivity(intent);
					overridePendingTransition(R.anim.scale_in, R.anim.slide_to_right);
				}
			}
		}
		
	}
	

	/**
	 * Shows the spinner and starts the request; the reply reaches the handler above through the
	 * IndexUiCallback wrapper.
	 */
	private void loadIndexData(){
		loadingLayout.setVisibility(View.VISIBLE);
		ApiClient.getInstance().loadIndexUi(this, new IndexUiCallback(handler),"/goods!getIndexUi.action?","13");
	}
}
