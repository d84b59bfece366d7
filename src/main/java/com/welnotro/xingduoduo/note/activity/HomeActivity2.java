/*
 * Builds a multi-page questionnaire screen where the user taps animated wave views to record
 * choices into one shared map, params. onCreate picks man or woman layouts from AppConfig.gender,
 * prepares the shared views, then inflates seven pages into pageViews in a fixed order: location,
 * first, love, zishi, reflact, time and card. That list backs the pager adapter. Most wave taps go
 * to onClick, which flips a per-option flag, adjusts a per-page counter, starts or stops the wave
 * and puts or removes a key in params. The location and time pages accept a single choice each,
 * while the zishi and reflact pages allow at most four. Layout geometry and bubble animations are
 * delegated to pre-draw and page-change listener classes that receive this activity.
 */
package com.welnotro.xingduoduo.note.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.config.AppConfig;
import com.welnotro.xingduoduo.note.Base.BaseFragActivity;
import com.welnotro.xingduoduo.note.music.AudioPlayer;
import com.welnotro.xingduoduo.note.adapter.MyPagerAdapter;
import com.welnotro.xingduoduo.note.bean.NoteBean;
import com.welnotro.xingduoduo.note.bean.Wrapper;
import com.welnotro.xingduoduo.note.face.DataCallback;
import com.welnotro.xingduoduo.note.fragment.NoSrollViewPager;
import com.welnotro.xingduoduo.note.utils.ActivityHelper;
import com.welnotro.xingduoduo.note.utils.ActivityTransitions;
import com.welnotro.xingduoduo.note.utils.AnimDisplayMode;
import com.welnotro.xingduoduo.note.utils.BitmapLoader;
import com.welnotro.xingduoduo.note.utils.DialogUtils;
import com.welnotro.xingduoduo.note.utils.ViewPagerScroller;
import com.welnotro.xingduoduo.note.widght.RoundProgressBar;
import com.welnotro.xingduoduo.note.widght.WaterWaveProgress;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the click listener for the music and back buttons and for the location, love, zishi,
 * reflact and time views; the first and card pages register their own listener objects instead.
 */
public class HomeActivity2 extends BaseFragActivity implements View.OnClickListener {

	boolean initialized = false;
	int pageIndex = 0;
	NoSrollViewPager pager;
	/**
	 * Set to true when the music button pauses playback and back to false when it resumes; nothing
	 * in this class reads it.
	 */
	private boolean musicPausedByUser;// 由用户主动点击暂停
	/** 滑动的背景的每格的宽度 */
	int columnWidth;
	int currentIndex = 0;

	/** 用户所在的位置标示 */
	private boolean locationSelected = false;// 每个用户只能选择其中一个

	/**
	 * One flag per love option; true while that option's wave is running and its LoveRealyPlayN
	 * key is in params.
	 */
	private boolean lovePlaying1 = false;
	/**
	 * One flag per zishi option; true while the option is selected, which also means its zishiN
	 * key is present in params.
	 */
	private boolean zishiSelected1 = false;
	private boolean zishiSelected2 = false;
	private boolean zishiSelected3 = false;
	private boolean zishiSelected4 = false;
	private boolean zishiSelected5 = false;
	private boolean zishiSelected6 = false;
	private boolean lovePlaying3 = false;
	private boolean lovePlaying2 = false;
	private boolean lovePlaying4 = false;

	/** 反思 */
	private boolean reflactSelected1 = false;
	/**
	 * Flags for the remaining reflact options, paired with the LoveReflactN keys in params in the
	 * same way.
	 */
	private boolean reflactSelected2 = false;
	private boolean reflactSelected3 = false;
	private boolean reflactSelected4 = false;
	private boolean reflactSelected5 = false;
	private boolean reflactSelected6 = false;
	/**
	 * Each counter equals the number of true flags in its group, because onClick changes counter
	 * and flag together; the marker for a page is shown when its counter leaves zero and hidden
	 * when it returns to zero.
	 */
	int zishiCount = 0;
	int reflactCount = 0;
	int loveCount = 0;
	/**
	 * Latched to true by the first time-bar tap and never reset in this class, so only one
	 * LoveTime value and one timer are ever produced.
	 */
	private boolean timeSelected = false;
	/**
	 * Collects the user's answers as string pairs: "Sex" is set once in onCreate, and the other
	 * keys are added and removed by onClick.
	 */
	HashMap<String, String> params;
	/**
	 * Filled by the init*Page methods in call order, so its index order is the page order the
	 * adapter sees.
	 */
	private ArrayList<View> pageViews;
	MyPagerAdapter pagerAdapter;
	private LayoutInflater inflater;
	private WaterWaveProgress locationWave1, locationWave2,
							  locationWave3, locationWave4,
							  locationWave5, locationWave6,
							  locationWave7, locationWave8,
							  locationWave9,
							  zishiWave1,zishiWave2,zishiWave3,
							  zishiWave4,zishiWave5,zishiWave6,
							  loveWave1,loveWave3,loveWave2,loveWave4,
							  reflactWave1,reflactWave2,reflactWave3,reflactWave5,reflactWave6,
							  reflactWave4;
	WaterWaveProgress cardWave1,cardWave2,
					  cardWave3,cardWave4,cardWave5;
	private ImageView  backButton,musicButton;
	ImageView locationImage;
	private ImageView loveMarker, zishiMarker, reflactMarker;

	// 当前背景
	private Bitmap backgroundBitmap;

	// 背景动画
	ImageView waveImage;

	// 气泡图片
	ImageView bubbleImage1;
	private ImageView bubbleImage2, bubbleImage3, bubbleImage4, bubbleImage5,
			bubbleImage6, bubbleImage7;
	/**
	 * Taken from waveImage's drawable on every focus change; the layout must give that view an
	 * AnimationDrawable or the cast fails.
	 */
	AnimationDrawable waveAnimation;
	/**
	 * Built in initViews: zoomInAnimation pulses between half and full size, while
	 * zoomOutAnimation shrinks a view to nothing once.
	 */
	private ScaleAnimation zoomInAnimation;
	private ScaleAnimation zoomOutAnimation;
	/**
	 * One instance is shared by the nine location waves and the two first-page bubbles, so it must
	 * not hold per-view state.
	 */
	private WaveAnimationEndListener animationListener;
	/**
	 * Holds bubble_1 to bubble_7 in that order; the bubble animation and page-change listeners
	 * receive the activity and can reach this list through it.
	 */
	ArrayList<ImageView> bubbleImages = new ArrayList<ImageView>();
	private int screenHeight;
	private int screenWidth;

	/**
	 * Initialised from AppConfig.gender when the object is built and read again in onCreate, so
	 * the init methods see the value current at creation.
	 */
	private String userGender = AppConfig.gender;
	ActivityHelper sessionManager;
	Activity activity;
	NoteBean currentNote;


	/** 选择计时的ProgressBar */
	RoundProgressBar timeBar1, timeBar2, timeBar3, timeBar4, timeBar5;
	Dialog loadingDialog;
	// 首页与计时页共用
	private View locationPage, lovePage, pageView, cardPage, reflactPage, zishiPage;
	/**
	 * InitHandler is given this activity; onCreate sends it message 1200 once every page and the
	 * adapter exist.
	 */
	Handler handler = new InitHandler(this);

	/**
	 * Created with this activity so that a result delivered as a Wrapper can be routed back to it.
	 */
	DataCallback<Wrapper> resultCallback = new WrapperResultCallback(this);

	/**
	 * Order matters: setContentView must come before initViews, which looks up views in the
	 * activity layout. animationListener must exist before initFirstPage and initLocationPage
	 * attach it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		userGender = AppConfig.gender;
		sessionManager = ActivityHelper.getInstance(activity);
		pageViews = new ArrayList<View>();
		params = new HashMap<String, String>();
		// Any gender other than the exact string "man", including null, selects the woman layout
		// and Sex "2"; the constant-first equals keeps a null value from throwing.
		inflater = LayoutInflater.from(this);
		// 设置男女资源
		if("man".equals(AppConfig.gender)){
			params.put("Sex", "1");
			setContentView(R.layout.activity_home2_man);
		}else{
			params.put("Sex", "2");
			setContentView(R.layout.activity_home2_woman);
		}
		// The first and location pages hand this listener to their waves, so it has to be built
		// before the page init calls below.
		animationListener = new WaveAnimationEndListener(this);
		initViews();

		// The call order fixes the page order: index 0 is location, 1 the first page, 2 love, 3
		// zishi, 4 reflact, 5 time and 6 card.
		initLocationPage();
		initFirstPage();
		initLovePage();
		initZishiPage();
		initReflactPage();
		initTimePage();
		initCardPage();
		// The adapter receives the list only after all seven pages have been added to it.
		pagerAdapter = new MyPagerAdapter(pageViews);
		// Sent last so the handler sees the pager, the adapter and every page field already
		// assigned.
		handler.sendEmptyMessage(1200);
		// The loading dialog is created and given its message here, but it is not shown in this
		// method.
		loadingDialog = DialogUtils.createLoadingDialog(activity);
		DialogUtils.setMessage("请骚侯~~");
	}

	/**
	 * Runs on both gaining and losing focus, and fetches and starts the frame animation each time;
	 * the view is attached to a window by then.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		waveAnimation = (AnimationDrawable) waveImage.getDrawable();
		waveAnimation.start();

	}




	/**
	 * Builds the page with two paired bubbles. Each bubble's click listener also receives the
	 * other bubble, so tapping one can affect its partner.
	 */
	private void initFirstPage() {
		if ("man".equals(userGender))
			pageView = inflater.inflate(R.layout.page1_man, null);
		else
			pageView = inflater.inflate(R.layout.page1_woman, null);
		pageViews.add(pageView);
		ImageView image = (ImageView) pageView.findViewById(R.id.iv_first_page);
		RelativeLayout leftScope = (RelativeLayout) pageView
				.findViewById(R.id.rl_left_scope);
		RelativeLayout rightScope = (RelativeLayout) pageView
				.findViewById(R.id.rl_right_scope);
		WaterWaveProgress left = (WaterWaveProgress) pageView
				.findViewById(R.id.first_page_left_bubble);
		WaterWaveProgress right = (WaterWaveProgress) pageView
				.findViewById(R.id.first_page_right_bubble);

		// The pre-draw listener gets the picture plus the left and right scopes so it can place
		// them once the picture has been measured.
		image.getViewTreeObserver().addOnPreDrawListener(
				new BubbleLayoutPreDraw(this, image, leftScope, rightScope));
		right.setAnimationEnd(animationListener);
		left.setAnimationEnd(animationListener);
		// Note the argument order: A gets (left, right) and B gets (right, left), so each listener
		// sees its own bubble first.
		left.setOnClickListener(new PairedWaveClickA(this, left, right));
		right.setOnClickListener(new PairedWaveClickB(this, right, left));
	}

	/**
	 * Builds the time page with five round progress bars. Taps go to onClick, which records a
	 * LoveTime value from 1 to 5 and starts a timer on the tapped bar.
	 */
	private void initTimePage() {
		if ("man".equals(userGender))
			pageView = inflater.inflate(R.layout.time_check_man, null);
		else
			pageView = inflater.inflate(R.layout.time_check_woman, null);
		pageViews.add(pageView);
		timeBar1 = (RoundProgressBar) pageView
				.findViewById(R.id.time_check_1_wave_progress);
		timeBar2 = (RoundProgressBar) pageView
				.findViewById(R.id.time_check_2_wave_progress);
		timeBar3 = (RoundProgressBar) pageView
				.findViewById(R.id.time_check_3_wave_progress);
		timeBar4 = (RoundProgressBar) pageView
				.findViewById(R.id.time_check_4_wave_progress);
		timeBar5 = (RoundProgressBar) pageView
				.findViewById(R.id.time_check_5_wave_progress);
		// 设置偏移量
		timeBar1.setStartOver(-60);
		// The five bars get offsets in ascending order (-60, -30, 0, 45, 90) that line up with
		// their numbering.
		timeBar2.setStartOver(-30);
		timeBar3.setStartOver(0);
		timeBar4.setStartOver(45);
		timeBar5.setStartOver(90);

		ImageView image = (ImageView) pageView.findViewById(R.id.time_check_picture);
		RelativeLayout scope1 = (RelativeLayout) pageView
				.findViewById(R.id.time_check_1_scope);
		RelativeLayout scope2 = (RelativeLayout) pageView
				.findViewById(R.id.time_check_2_scope);
		RelativeLayout scope3 = (RelativeLayout) pageView
				.findViewById(R.id.time_check_3_scope);
		RelativeLayout scope4 = (RelativeLayout) pageView
				.findViewById(R.id.time_check_4_scope);
		RelativeLayout scope5 = (RelativeLayout) pageView
				.findViewById(R.id.time_check_5_scope);
		// The picture is passed with scopes 1 to 5 in order, so TimeLayoutPreDraw can lay them out
		// from the measured picture.
		image.getViewTreeObserver().addOnPreDrawListener(
				new TimeLayoutPreDraw(this, image, scope1, scope2, scope3,
						scope4, scope5));
		// Routing to this activity means onClick's time_check cases handle the taps.
		timeBar1.setOnClickListener(this);
		timeBar2.setOnClickListener(this);
		timeBar3.setOnClickListener(this);
		timeBar4.setOnClickListener(this);
		timeBar5.setOnClickListener(this);

	}


	/**
	 * Builds the card page. Its five waves share one click listener and one animation-end listener
	 * instead of going through onClick, which has no card cases.
	 */
	private void initCardPage() {
		if ("man".equals(userGender))
			cardPage = inflater.inflate(R.layout.secure_card_man, null);
		else
			cardPage = inflater.inflate(R.layout.secure_card_woman, null);
		pageViews.add(cardPage);
		cardWave1 = (WaterWaveProgress) cardPage.findViewById(R.id.card_1_wave);
		cardWave2 = (WaterWaveProgress) cardPage.findViewById(R.id.card_2_wave);
		cardWave3 = (WaterWaveProgress) cardPage.findViewById(R.id.card_3_wave);
		cardWave4 = (WaterWaveProgress) cardPage.findViewById(R.id.card_4_wave);
		cardWave5 = (WaterWaveProgress) cardPage.findViewById(R.id.card_5_wave);
		ImageView imageBackground = (ImageView) cardPage.findViewById(R.id.love_page_background);
		RelativeLayout scope1 = (RelativeLayout) cardPage
				.findViewById(R.id.secure_card_1_scope);
		RelativeLayout scope2 = (RelativeLayout) cardPage
				.findViewById(R.id.secure_card_2_scope);
		RelativeLayout scope3 = (RelativeLayout) cardPage
				.findViewById(R.id.secure_card_3_scope);
		RelativeLayout scope4 = (RelativeLayout) cardPage
				.findViewById(R.id.secure_card_4_scope);
		RelativeLayout scope5 = (RelativeLayout) cardPage
				.findViewById(R.id.secure_card_5_scope);
		// The scopes are handed over in the order 1, 2, 5, 4, 3, so CardLayoutPreDraw's parameter
		// positions correspond to those ids.
		imageBackground.getViewTreeObserver().addOnPreDrawListener(
				new CardLayoutPreDraw(this, imageBackground, scope1, scope2,
						scope5, scope4, scope3));
		// Each listener is created once and shared by all five waves, so it tells the waves apart
		// from the view it is given.
		CardWaveEndListener cardEndListener = new CardWaveEndListener(this);
		CardWaveClick cardClick = new CardWaveClick(this);
		cardWave1.setOnClickListener(cardClick);
		cardWave2.setOnClickListener(cardClick);
		cardWave3.setOnClickListener(cardClick);
		cardWave4.setOnClickListener(cardClick);
		cardWave5.setOnClickListener(cardClick);
		cardWave1.setAnimationEnd(cardEndListener);
		cardWave2.setAnimationEnd(cardEndListener);
		cardWave3.setAnimationEnd(cardEndListener);
		cardWave4.setAnimationEnd(cardEndListener);
		cardWave5.setAnimationEnd(cardEndListener);
	}

	/**
	 * Builds the love page. Its four waves toggle freely with no cap, and a help marker appears
	 * while any of them is playing.
	 */
	private void initLovePage() {
		if ("man".equals(userGender))
			lovePage = inflater.inflate(R.layout.love_page_man, null);
		else
			lovePage = inflater.inflate(R.layout.love_page_woman, null);
		pageViews.add(lovePage);
		loveWave1 = (WaterWaveProgress) lovePage.findViewById(R.id.love_1_wave);
		loveWave3 = (WaterWaveProgress) lovePage.findViewById(R.id.love_3_wave);
		loveWave2 = (WaterWaveProgress) lovePage.findViewById(R.id.love_2_wave);
		loveWave4 = (WaterWaveProgress) lovePage.findViewById(R.id.love_4_wave);
		RelativeLayout scope1 = (RelativeLayout) lovePage
				.findViewById(R.id.love_1_scope);
		RelativeLayout scope4 = (RelativeLayout) lovePage
				.findViewById(R.id.love_4_scope);
		RelativeLayout scope2 = (RelativeLayout) lovePage
				.findViewById(R.id.love_2_scope);
		RelativeLayout scope3 = (RelativeLayout) lovePage
				.findViewById(R.id.love_3_scope);
		ImageView loveImage = (ImageView) lovePage.findViewById(R.id.love_page_background);
		// The scopes are passed in the order 1, 4, 2, 3, and LovePreDraw places them against the
		// measured background image.
		loveImage.getViewTreeObserver().addOnPreDrawListener(
				new LovePreDraw(this, loveImage, scope1, scope4, scope2, scope3));
		// The marker starts hidden; onClick reveals it with startAnim on the first selection and
		// hides it with stopAnim when loveCount returns to zero.
		loveMarker = (ImageView) lovePage.findViewById(R.id.help_marker);
		loveMarker.setVisibility(View.GONE);
		loveMarker.setOnClickListener(new LoveMarkerClick(this));
		// 设置监听器
		loveWave1.setOnClickListener(this);
		// All four love waves go to onClick, where the love_N_wave cases keep the love flags,
		// loveCount and the params keys in step.
		loveWave3.setOnClickListener(this);
		loveWave2.setOnClickListener(this);
		loveWave4.setOnClickListener(this);

	}

	/**
	 * Builds the zishi page. Its six waves feed onClick, which caps the selection at four, and a
	 * help marker tracks whether any wave is selected.
	 */
	private void initZishiPage() {
		if ("man".equals(userGender))
			zishiPage = inflater.inflate(R.layout.love_zishi_man, null);
		else
			zishiPage = inflater.inflate(R.layout.love_zishi_woman, null);
		pageViews.add(zishiPage);
		zishiWave1 = (WaterWaveProgress) zishiPage.findViewById(R.id.zishi_1_wave);
		zishiWave2 = (WaterWaveProgress) zishiPage.findViewById(R.id.zishi_2_wave);
		zishiWave3 = (WaterWaveProgress) zishiPage.findViewById(R.id.zishi_3_wave);
		zishiWave4 = (WaterWaveProgress) zishiPage.findViewById(R.id.zishi_4_wave);
		zishiWave5 = (WaterWaveProgress) zishiPage.findViewById(R.id.zishi_5_wave);
		zishiWave6 = (WaterWaveProgress) zishiPage.findViewById(R.id.zishi_6_wave);
		RelativeLayout scope1 = (RelativeLayout) zishiPage
				.findViewById(R.id.zishi_1_scope);
		RelativeLayout scope2 = (RelativeLayout) zishiPage
				.findViewById(R.id.zishi_2_scope);
		RelativeLayout scope3 = (RelativeLayout) zishiPage
				.findViewById(R.id.zishi_3_scope);
		RelativeLayout scope4 = (RelativeLayout) zishiPage
				.findViewById(R.id.zishi_4_scope);
		RelativeLayout scope5 = (RelativeLayout) zishiPage
				.findViewById(R.id.zishi_5_scope);
		RelativeLayout scope6 = (RelativeLayout) zishiPage
				.findViewById(R.id.zishi_6_scope);
		ImageView zishiImage = (ImageView) zishiPage.findViewById(R.id.love_page_background);
		// The pre-draw listener receives the background image and scopes 1 to 6 in order.
		zishiImage
				.getViewTreeObserver()
				.addOnPreDrawListener(
						new ZishiLayoutPreDraw(this, zishiImage, scope1, scope2,
								scope3, scope4, scope5, scope6));
		// The help_marker id is looked up in each page's own tree, so the love, zishi and reflact
		// markers are separate views even though they share an id.
		zishiMarker = (ImageView) zishiPage.findViewById(R.id.help_marker);
		zishiMarker.setVisibility(View.GONE);
		zishiMarker.setOnClickListener(new ZishiMarkerClick(this));
		// 设置监听器
		zishiWave1.setOnClickListener(this);
		zishiWave2.setOnClickListener(this);
		zishiWave3.setOnClickListener(this);
		zishiWave4.setOnClickListener(this);
		zishiWave5.setOnClickListener(this);
		zishiWave6.setOnClickListener(this);

	}

	/**
	 * Builds the reflact page: six waves with the same four-choice cap as the zishi page, plus its
	 * own help marker.
	 */
	private void initReflactPage() {
		if ("man".equals(userGender))
			reflactPage = inflater.inflate(R.layout.love_reflact_man, null);
		else
			reflactPage = inflater.inflate(R.layout.love_reflact_woman, null);
		pageViews.add(reflactPage);
		reflactWave1 = (WaterWaveProgress) reflactPage
				.findViewById(R.id.reflact_1_wave);
		reflactWave2 = (WaterWaveProgress) reflactPage
				.findViewById(R.id.reflact_2_wave);
		reflactWave3 = (WaterWaveProgress) reflactPage
				.findViewById(R.id.reflact_3_wave);
		reflactWave5 = (WaterWaveProgress) reflactPage
				.findViewById(R.id.reflact_5_wave);
		reflactWave6 = (WaterWaveProgress) reflactPage
				.findViewById(R.id.reflact_6_wave);
		reflactWave4 = (WaterWaveProgress) reflactPage
				.findViewById(R.id.reflact_4_wave);
		ImageView reflactImage = (ImageView) reflactPage.findViewById(R.id.love_page_background);
		RelativeLayout scope1 = (RelativeLayout) reflactPage
				.findViewById(R.id.reflact_1_scope);
		RelativeLayout scope2 = (RelativeLayout) reflactPage
				.findViewById(R.id.reflact_2_scope);
		RelativeLayout scope3 = (RelativeLayout) reflactPage
				.findViewById(R.id.reflact_3_scope);
		// The local names differ from the ids: scope4 holds reflact_5_scope, scope5 holds
		// reflact_6_scope and scope6 holds reflact_4_scope.
		RelativeLayout scope4 = (RelativeLayout) reflactPage
				.findViewById(R.id.reflact_5_scope);
		RelativeLayout scope5 = (RelativeLayout) reflactPage
				.findViewById(R.id.reflact_6_scope);
		RelativeLayout scope6 = (RelativeLayout) reflactPage
		.findViewById(R.id.reflact_4_scope);
		// With that naming, ReflactLayoutPreDraw receives the scope ids in the order 1, 2, 5, 3,
		// 6, 4.
		reflactImage.getViewTreeObserver().addOnPreDrawListener(
				new ReflactLayoutPreDraw(this, reflactImage, scope1, scope2, scope4, scope3, scope5,scope6));
		reflactMarker = (ImageView) reflactPage.findViewById(R.id.help_marker);
		reflactMarker.setVisibility(View.GONE);
		reflactMarker.setOnClickListener(new ReflactMarkerClick(this));
		// 设置监听器
		reflactWave1.setOnClickListener(this);
		reflactWave3.setOnClickListener(this);
		reflactWave2.setOnClickListener(this);
		reflactWave5.setOnClickListener(this);
		reflactWave6.setOnClickListener(this);
		reflactWave4.setOnClickListener(this);

	}

	/**
	 * Builds the location page of nine waves. onClick allows exactly one pick and records it as
	 * "where" = "1" to "9".
	 */
	private void initLocationPage() {
		if ("man".equals(userGender))
			locationPage = inflater.inflate(R.layout.location_page_man, null);
		else
			locationPage = inflater.inflate(R.layout.location_page_woman, null);
		pageViews.add(locationPage);
		locationImage = (ImageView) locationPage.findViewById(R.id.round_image);
		locationWave1 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_1_wave);
		locationWave2 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_2_wave);
		locationWave3 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_3_wave);
		locationWave4 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_4_wave);
		locationWave5 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_5_wave);
		locationWave6 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_6_wave);
		locationWave7 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_7_wave);
		locationWave8 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_8_wave);
		locationWave9 = (WaterWaveProgress) locationPage
				.findViewById(R.id.location_9_wave);
		// The first scope is looked up by rl_left_scope, not a location_1 id, within this page's
		// tree.
		RelativeLayout location1 = (RelativeLayout) locationPage
				.findViewById(R.id.rl_left_scope);
		RelativeLayout location2 = (RelativeLayout) locationPage
				.findViewById(R.id.location_2_scope);
		RelativeLayout location3 = (RelativeLayout) locationPage
				.findViewById(R.id.location_3_scope);
		RelativeLayout location4 = (RelativeLayout) locationPage
				.findViewById(R.id.location_4_scope);
		RelativeLayout location5 = (RelativeLayout) locationPage
				.findViewById(R.id.location_5_scope);
		RelativeLayout location6 = (RelativeLayout) locationPage
				.findViewById(R.id.location_6_scope);
		RelativeLayout location7 = (RelativeLayout) locationPage
				.findViewById(R.id.location_7_scope);
		RelativeLayout location8 = (RelativeLayout) locationPage
				.findViewById(R.id.location_8_scope);
		RelativeLayout location9 = (RelativeLayout) locationPage
				.findViewById(R.id.location_9_scope);
		// Unlike the other pre-draw listeners, this one is not passed the image it observes, only
		// the nine scopes.
		locationImage.getViewTreeObserver().addOnPreDrawListener(
				new LocationLayoutPreDraw(this, location1, location2,
						location3, location4, location5, location6, location7,
						location8, location9));
		// 设置点击监听
		locationWave1.setOnClickListener(this);
		locationWave2.setOnClickListener(this);
		locationWave3.setOnClickListener(this);
		locationWave4.setOnClickListener(this);
		locationWave5.setOnClickListener(this);
		locationWave6.setOnClickListener(this);
		locationWave7.setOnClickListener(this);
		locationWave8.setOnClickListener(this);
		locationWave9.setOnClickListener(this);

		// 设置动画监听
		locationWave1.setAnimationEnd(animationListener);
		locationWave2.setAnimationEnd(animationListener);
		locationWave3.setAnimationEnd(animationListener);
		locationWave4.setAnimationEnd(animationListener);
		locationWave5.setAnimationEnd(animationListener);
		locationWave6.setAnimationEnd(animationListener);
		locationWave7.setAnimationEnd(animationListener);
		locationWave8.setAnimationEnd(animationListener);
		locationWave9.setAnimationEnd(animationListener);

		// The fifth place's label is set in code, replacing whatever the layout defines.
		TextView placeName = (TextView) locationPage.findViewById(R.id.location_5_name);
		placeName.setText("酒店&旅馆");
	}



	/**
	 * Frees the background bitmap decoded in initViews. The null check covers an activity
	 * destroyed before that decode assigned it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (backgroundBitmap != null)
			backgroundBitmap.recycle();
	}

	// 初始化界面
	private void initViews() {
		// 背景音乐
		musicButton = (ImageView) this.findViewById(R.id.music_button);
		// The icon mirrors the player state at creation; onClick flips both the state and the icon
		// together afterwards.
		musicButton.setOnClickListener(this);
		// Reads a static player object, so AudioPlayer.mediaPlayer must already exist before this
		// activity is created.
		if (AudioPlayer.mediaPlayer.isPlaying())
			musicButton.setImageResource(R.drawable.pic_button_sound);
		else
			musicButton.setImageResource(R.drawable.pic_button_closesound);
		// 背景
		try {
			// The gender-specific background is decoded into a kept field, not loaded as a
			// resource drawable, so onDestroy can recycle it.
			RelativeLayout back = (RelativeLayout) this.findViewById(R.id.ll_home_page);
			if ("man".equals(userGender)) {
				backgroundBitmap = BitmapLoader.decodeResource(activity,
						R.drawable.background_man);
			} else {
				backgroundBitmap = BitmapLoader.decodeResource(activity,
						R.drawable.background_woman);
			}
			back.setBackground(new BitmapDrawable(backgroundBitmap));
		} catch (OutOfMemoryError ex) {
			throw ex;
		}
		backButton = (ImageView) this.findViewById(R.id.back_button);
		backButton.setOnClickListener(this);


		// The pager comes from the activity layout, while the pages it shows are inflated
		// separately by the init*Page methods.
		pager = (NoSrollViewPager) this.findViewById(R.id.pager);
		pager.setNoScroll(true);
		// 波浪动画
		waveImage = (ImageView) this.findViewById(R.id.wave_animation_imageview);

		// Scales from 0.5 to 1.0 about the view's centre over 1000 ms and reverses on each repeat;
		// with Integer.MAX_VALUE repeats it pulses for as long as the screen is open.
		zoomInAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		zoomInAnimation.setDuration(1000);
		zoomInAnimation.setRepeatMode(Animation.REVERSE);
		zoomInAnimation.setRepeatCount(Integer.MAX_VALUE);
		// A single shrink from full size to zero about the centre over 1000 ms with no repeat,
		// used by stopAnim.
		zoomOutAnimation = new ScaleAnimation(1.0f, 0f, 1.0f, 0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		zoomOutAnimation.setDuration(1000);
		// 气泡动画
		bubbleImage1 = (ImageView) this.findViewById(R.id.bubble_1);
		bubbleImage2 = (ImageView) this.findViewById(R.id.bubble_2);
		bubbleImage3 = (ImageView) this.findViewById(R.id.bubble_3);
		bubbleImage4 = (ImageView) this.findViewById(R.id.bubble_4);
		bubbleImage5 = (ImageView) this.findViewById(R.id.bubble_5);
		bubbleImage6 = (ImageView) this.findViewById(R.id.bubble_6);
		bubbleImage7 = (ImageView) this.findViewById(R.id.bubble_7);
		// The insertion order keeps bubble_1 at index 0 through bubble_7 at index 6.
		bubbleImages.add(bubbleImage1);
		bubbleImages.add(bubbleImage2);
		bubbleImages.add(bubbleImage3);
		bubbleImages.add(bubbleImage4);
		bubbleImages.add(bubbleImage5);
		bubbleImages.add(bubbleImage6);
		bubbleImages.add(bubbleImage7);
		// Only bubble_1's tree is observed; that one listener handles the bubble animation setup.
		bubbleImage1.getViewTreeObserver().addOnPreDrawListener(
				new BubbleAnimationPreDraw(this));

		// Attaches a scroller with a 1000 ms duration to the pager.
		ViewPagerScroller s = new ViewPagerScroller(activity);
		s.setScrollDuration(1000);
		s.attach(pager);
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		// The screen width is split into seven columns using integer division, e.g. 1080 px / 7 =
		// 154 px.
		columnWidth = screenWidth / 7;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pager
				.getLayoutParams();
		// The pager gets two thirds of the screen height after subtracting 50 px. For 1920 px:
		// (1920 - 50) / 3 = 623 (integer division), then 623 * 2 = 1246 px.
		params.height = ((screenHeight - 50) / 3) * 2;
		params.width = screenWidth;
		pager.setLayoutParams(params);
		// Page changes go to a listener built with this activity, so it can use the bubble list
		// and other fields.
		pager.setOnPageChangeListener(new BubblePageChangeListener(this));
	}

	/**
	 * Each call starts a new thread running TimerThread for the given bar. timeSelected limits
	 * this to one call per activity instance.
	 */
	private void startTimer(RoundProgressBar timeBar) {
		new Thread(new TimerThread(this, timeBar)).start();

	}


	/**
	 * super runs first, and the PUSH_RIGHT transition is applied after it; back_button reaches
	 * here too.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ActivityTransitions.apply(activity, AnimDisplayMode.PUSH_RIGHT);
	}

	/**
	 * Makes the view visible and starts the endless pulsing scale on it.
	 */
	public void startAnim(View view) {
		view.setVisibility(View.VISIBLE);
		view.startAnimation(zoomInAnimation);
	}

	/**
	 * Sets the view to GONE immediately, then starts the one-shot shrink on it.
	 */
	public void stopAnim(View view) {
		view.setVisibility(View.GONE);
		view.startAnimation(zoomOutAnimation);
	}


	/**
	 * The case order does not matter; each id maps to exactly one branch, and ids without a case
	 * fall through to default.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.music_button:
			// The branch depends on the player's live state, not on musicPausedByUser, so the
			// button always flips whatever is currently happening.
			if (AudioPlayer.mediaPlayer.isPlaying()) {
				musicPausedByUser = true;
				AudioPlayer.musicControl.pause();
				musicButton.setImageResource(R.drawable.pic_button_closesound);
			} else {
				musicPausedByUser = false;
				AudioPlayer.musicControl.resume();
				musicButton.setImageResource(R.drawable.pic_button_sound);
			}
			break;
		case R.id.back_button:
			this.onBackPressed();
			break;
		case R.id.to_report_button:
			startActivity(new Intent(activity, ReportActivity.class));
			ActivityTransitions.apply(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		case R.id.to_calendar_button:
			startActivity(new Intent(activity, CalendarActivity.class));
			ActivityTransitions.apply(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		// Love page's onclick event
		case R.id.love_1_wave:
			// Love options are plain toggles with no limit. For example, tapping love 1 and love 3
			// gives loveCount 2 with keys LoveRealyPlay1 and LoveRealyPlay3; tapping love 1 again
			// drops the count to 1 and the marker stays.
			if (!lovePlaying1) {
				lovePlaying1 = true;
				loveCount = loveCount + 1;
				if (loveMarker.getVisibility() == View.GONE)
					startAnim(loveMarker);
				params.put("LoveRealyPlay1", "LoveRealyPlay");
				loveWave1.startWave();
			} else {
				// The marker is hidden only when the last playing love option is turned off, i.e.
				// when loveCount reaches 0.
				loveCount = loveCount - 1;
				if (loveCount == 0)
					stopAnim(loveMarker);
				lovePlaying1 = false;
				params.remove("LoveRealyPlay1");
				loveWave1.stopWave();
			}
			break;
		case R.id.love_2_wave:
			if (!lovePlaying2) {
				loveCount = loveCount + 1;
				lovePlaying2 = true;
				if (loveMarker.getVisibility() == View.GONE)
					startAnim(loveMarker);
				params.put("LoveRealyPlay2", "LoveRealyPlay");
				loveWave2.startWave();
			} else {
				loveCount = loveCount - 1;
				if (loveCount == 0)
					stopAnim(loveMarker);
				lovePlaying2 = false;
				loveWave2.stopWave();
				params.remove("LoveRealyPlay2");
			}
			break;
		case R.id.love_3_wave:
			if (!lovePlaying3) {
				loveCount = loveCount + 1;
				loveWave3.startWave();
				lovePlaying3 = true;
				if (loveMarker.getVisibility() == View.GONE)
					startAnim(loveMarker);
				params.put("LoveRealyPlay3", "LoveRealyPlay");
			} else {
				loveCount = loveCount - 1;
				lovePlaying3 = false;
				loveWave3.stopWave();
				params.remove("LoveRealyPlay3");
				if (loveCount == 0)
					stopAnim(loveMarker);
			}
			break;
		case R.id.love_4_wave:
			if (!lovePlaying4) {
				loveCount = loveCount + 1;
				lovePlaying4 = true;
				params.put("LoveRealyPlay4", "LoveRealyPlay");
				loveWave4.startWave();
				if (loveMarker.getVisibility() == View.GONE)
					startAnim(loveMarker);
			} else {
				loveCount = loveCount - 1;
				if (loveCount == 0)
					stopAnim(loveMarker);
				lovePlaying4 = false;
				loveWave4.stopWave();
				params.remove("LoveRealyPlay4");
			}
			break;
		// zishi page's onclick event
		case R.id.zishi_1_wave:
			if (!zishiSelected1) {
				// A new selection is allowed only while fewer than four are chosen. For example,
				// with four selected, zishiCount is 4, so a fifth tap only shows the toast and
				// leaves flags, params and waves unchanged.
				if (zishiCount < 4) {
					zishiCount = zishiCount + 1;
					zishiSelected1 = true;
					if (zishiMarker.getVisibility() == View.GONE)
						startAnim(zishiMarker);
					params.put("zishi1", "zishi");
					zishiWave1.startWave();
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				// Deselecting is never blocked by the cap. Going from 4 to 3 lets the next
				// unselected zishi option be chosen again.
				zishiCount = zishiCount - 1;
				zishiSelected1 = false;
				if (zishiCount == 0)
					stopAnim(zishiMarker);
				params.remove("zishi1");
				zishiWave1.stopWave();
			}
			break;
		case R.id.zishi_2_wave:
			if (!zishiSelected2) {
				if (zishiCount < 4) {
					zishiCount = zishiCount + 1;
					zishiSelected2 = true;
					params.put("zishi2", "zishi");
					if (zishiMarker.getVisibility() == View.GONE)
							startAnim(zishiMarker);	
					zishiWave2.startWave();
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				zishiCount = zishiCount - 1;
				zishiSelected2 = false;
				params.remove("zishi2");
				if (zishiCount == 0)
					stopAnim(zishiMarker);
				zishiWave2.stopWave();
			}
			break;
		case R.id.zishi_3_wave:
			if (!zishiSelected3) {
				if (zishiCount < 4) {
					zishiCount = zishiCount + 1;
					zishiSelected3 = true;
					params.put("zishi3", "zishi");
					zishiWave3.startWave();
					if (zishiMarker.getVisibility() == View.GONE)
							startAnim(zishiMarker);
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				zishiCount = zishiCount - 1;
				zishiSelected3 = false;
				params.remove("zishi3");
				if (zishiCount == 0)
					stopAnim(zishiMarker);
				zishiWave3.stopWave();
			}
			break;
		case R.id.zishi_4_wave:
			if (!zishiSelected4) {
				if (zishiCount < 4) {
					zishiCount = zishiCount + 1;
					zishiSelected4 = true;
					params.put("zishi4", "zishi");
					zishiWave4.startWave();
					if (zishiMarker.getVisibility() == View.GONE)
							startAnim(zishiMarker);
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				zishiCount = zishiCount - 1;
				zishiSelected4 = false;
				params.remove("zishi4");
				if (zishiCount == 0)
					stopAnim(zishiMarker);
				zishiWave4.stopWave();
			}
			break;
		case R.id.zishi_5_wave:
			if (!zishiSelected5) {
				if (zishiCount < 4) {
					zishiCount = zishiCount + 1;
					if (zishiMarker.getVisibility() == View.GONE)
							startAnim(zishiMarker);
					zishiSelected5 = true;
					params.put("zishi5", "zishi");
					zishiWave5.startWave();
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				zishiCount = zishiCount - 1;
				zishiSelected5 = false;
				params.remove("zishi5");
				if (zishiCount == 0)
					stopAnim(zishiMarker);
				zishiWave5.stopWave();
			}
			break;
		case R.id.zishi_6_wave:
			if (!zishiSelected6) {
				if (zishiCount < 4) {
					zishiCount = zishiCount + 1;
					zishiSelected6 = true;
					params.put("zishi6", "zishi");
					if (zishiMarker.getVisibility() == View.GONE)
							startAnim(zishiMarker);
					zishiWave6.startWave();
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				zishiCount = zishiCount - 1;
				zishiSelected6 = false;
				params.remove("zishi6");
				if (zishiCount == 0)
					stopAnim(zishiMarker);
				zishiWave6.stopWave();
			}
			break;
		// Reflact Page's onClick Event
		case R.id.reflact_1_wave:
			// The reflact cases follow the same four-choice rule as zishi, counting with
			// reflactCount and recording LoveReflactN keys.
			if (!reflactSelected1) {
				if (reflactCount < 4) {
					reflactCount = reflactCount + 1;
					reflactSelected1 = true;
					params.put("LoveReflact1", "LoveReflact");
					reflactWave1.startWave();
					if (reflactMarker.getVisibility() == View.GONE)
							startAnim(reflactMarker);
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				reflactCount = reflactCount - 1;
				reflactSelected1 = false;
				if (reflactCount == 0)
					stopAnim(reflactMarker);
				params.remove("LoveReflact1");
				reflactWave1.stopWave();
			}
			break;
		case R.id.reflact_2_wave:
			if (!reflactSelected2) {
				if (reflactCount < 4) {
					reflactCount = reflactCount + 1;
					reflactSelected2 = true;
					params.put("LoveReflact2", "LoveReflact");
					reflactWave2.startWave();
					if (reflactMarker.getVisibility() == View.GONE)
							startAnim(reflactMarker);
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				reflactCount = reflactCount - 1;
				reflactSelected2 = false;
				if (reflactCount == 0)
					stopAnim(reflactMarker);
				params.remove("LoveReflact2");
				reflactWave2.stopWave();
			}
			break;
		case R.id.reflact_3_wave:
			if (!reflactSelected3) {
				if (reflactCount < 4) {
					reflactCount = reflactCount + 1;
					if (reflactMarker.getVisibility() == View.GONE)
							startAnim(reflactMarker);
					reflactSelected3 = true;
					params.put("LoveReflact3", "LoveReflact");
					reflactWave3.startWave();
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				reflactCount = reflactCount - 1;
				reflactSelected3 = false;
				if (reflactCount == 0)
					stopAnim(reflactMarker);
				params.remove("LoveReflact3");
				reflactWave3.stopWave();
			}
			break;
		case R.id.reflact_4_wave:
			if (!reflactSelected4) {
				if (reflactCount < 4) {
					reflactCount = reflactCount + 1;
					reflactSelected4 = true;
					if (reflactMarker.getVisibility() == View.GONE)
							startAnim(reflactMarker);
					params.put("LoveReflact4", "LoveReflact");
					reflactWave4.startWave();
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				reflactCount = reflactCount - 1;
				reflactSelected4 = false;
				if (reflactCount == 0)
					stopAnim(reflactMarker);
				params.remove("LoveReflact4");
				reflactWave4.stopWave();
			}
			break;
		case R.id.reflact_5_wave:
			if (!reflactSelected5) {
				if (reflactCount < 4) {
					reflactCount = reflactCount + 1;
					reflactSelected5 = true;
					if (reflactMarker.getVisibility() == View.GONE)
							startAnim(reflactMarker);
					params.put("LoveReflact5", "LoveReflact");
					reflactWave5.startWave();
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				reflactCount = reflactCount - 1;
				if (reflactCount == 0)
					stopAnim(reflactMarker);
				reflactSelected5 = false;
				params.remove("LoveReflact5");
				reflactWave5.stopWave();
			}
			break;
		case R.id.reflact_6_wave:
			if (!reflactSelected6) {
				if (reflactCount < 4) {
					reflactCount = reflactCount + 1;
					reflactSelected6 = true;
					if (reflactMarker.getVisibility() == View.GONE)
						startAnim(reflactMarker);
					params.put("LoveReflact6", "LoveReflact");
					reflactWave6.startWave();
				} else
					Toast.makeText(activity, "亲，最多只能选4个哦~~",
							Toast.LENGTH_SHORT).show();
			} else {
				reflactCount = reflactCount - 1;
				reflactSelected6 = false;
				params.remove("LoveReflact6");
				if (reflactCount == 0)
					stopAnim(reflactMarker);
				reflactWave6.stopWave();
			}
			break;
		// Time page's onclick event
		case R.id.time_check_1_wave_progress:
			// The first tapped bar wins: LoveTime is set to its number, and later taps on any bar
			// are ignored because the flag is never cleared.
			if (!timeSelected) {
				timeSelected = true;
				params.put("LoveTime", "1");
				startTimer((RoundProgressBar) v);
			}
			break;
		case R.id.time_check_2_wave_progress:
			if (!timeSelected) {
				timeSelected = true;
				params.put("LoveTime", "2");
				startTimer((RoundProgressBar) v);
			}
			break;
		case R.id.time_check_3_wave_progress:
			if (!timeSelected) {
				timeSelected = true;
				params.put("LoveTime", "3");
				startTimer((RoundProgressBar) v);
			}
			break;
		case R.id.time_check_4_wave_progress:
			if (!timeSelected) {
				timeSelected = true;
				params.put("LoveTime", "4");
				startTimer((RoundProgressBar) v);
			}
			break;
		case R.id.time_check_5_wave_progress:
			if (!timeSelected) {
				timeSelected = true;
				params.put("LoveTime", "5");
				startTimer((RoundProgressBar) v);
			}
			break;
		// Location page's onclick event
		case R.id.location_1_wave:
			// Single choice with no undo: the first tapped place writes "where" and starts its
			// wave, and every later location tap does nothing.
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "1");
				locationWave1.startWave();
			}
			break;
		case R.id.location_2_wave:
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "2");
				
				locationWave2.startWave();
			}
			break;
		case R.id.location_3_wave:
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "3");
				locationWave3.startWave();
			}
			break;
		case R.id.location_4_wave:
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "4");
				locationWave4.startWave();
			}
			break;
		case R.id.location_5_wave:
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "5");
				locationWave5.startWave();
			}
			break;
		case R.id.location_6_wave:
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "6");
				locationWave6.startWave();
			}
			break;
		case R.id.location_7_wave:
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "7");
				locationWave7.startWave();
			}
			break;
		case R.id.location_8_wave:
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "8");
				locationWave8.startWave();
			}
			break;
		case R.id.location_9_wave:
			if (!locationSelected) {
				locationSelected = true;
				params.put("where", "9");
				locationWave9.startWave();
			}
			break;
		// Ids not listed above, including the card waves that use their own listener, are ignored
		// here.
		default:
			break;
		}
	}

}
