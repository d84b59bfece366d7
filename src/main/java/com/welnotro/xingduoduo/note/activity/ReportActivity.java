/*
 * Shows an assessment report for one NoteBean. onCreate takes the note from the launching intent,
 * then from the ActivityHelper cache, or else loads it through NoteManager into noteCallback;
 * every path picks the male or female layout by the sex field and runs initViews before bindData.
 * initViews sizes and animates the score widgets and stores the five sub-scores, which bindData
 * then formats into the labels. onClick handles every tap: audio toggling, a full-screen advice
 * popup, the AnalysisActivity detail pages, navigation that broadcasts CLOSE, and a share popup
 * whose buttons call captureAndShare. captureAndShare saves one JPEG of the window and reuses it
 * for later posting or sharing, and onDestroy unregisters the CLOSE receiver and recycles the
 * bitmaps.
 */
package com.welnotro.xingduoduo.note.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.prirara.cube.utils.logger.Logger;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.config.AppConfig;
import com.welnotro.xingduoduo.note.Base.BaseFragActivity;
import com.welnotro.xingduoduo.note.audio.AudioPlayer;
import com.welnotro.xingduoduo.note.bean.NoteBean;
import com.welnotro.xingduoduo.note.bean.Wrapper;
import com.welnotro.xingduoduo.note.face.DataCallback;
import com.welnotro.xingduoduo.note.manager.NoteManager;
import com.welnotro.xingduoduo.note.utils.ActivityHelper;
import com.welnotro.xingduoduo.note.utils.ActivityTransitions;
import com.welnotro.xingduoduo.note.utils.AnimDisplayMode;
import com.welnotro.xingduoduo.note.utils.BitmapLoader;
import com.welnotro.xingduoduo.note.utils.CacheKeys;
import com.welnotro.xingduoduo.note.widght.PanelDountChart;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.PostPublishActivity;
import com.welnotro.xingduoduo.util.share.ShareContent;
import com.welnotro.xingduoduo.util.share.UmengShareUtil;
import com.welnotro.xingduoduo.util.share.UmengShareUtil.SharePlate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 测评报告
 * 
 */
public class ReportActivity extends BaseFragActivity implements View.OnClickListener {
	/**
	 * The report being shown. When the intent carries none, onCreate or noteCallback replaces it
	 * with the cached note, and onClick passes it on to AnalysisActivity.
	 */
	NoteBean note;
	private TextView commentsText;
	/**
	 * Obtained in onCreate. Its getObject is read with the key userId plus
	 * CacheKeys.getCurrentKey().
	 */
	ActivityHelper helper;
	private boolean launchFlag;
	private PopupWindow sharePopup;
	/**
	 * Path of the saved JPEG. captureAndShare sets it and hands it to both the publish page and
	 * the Umeng share content.
	 */
	private String screenshotPath;
	private File screenshotFile;
	/**
	 * Decoded copy of the saved JPEG. While it is non-null, captureAndShare skips a new capture
	 * and reuses screenshotPath.
	 */
	private Bitmap screenshotBitmap;
	/** 背景图 */
	private Bitmap backgroundBitmap;
	/**
	 * The Sina and WeChat popup buttons set this just before calling captureAndShare(false), so it
	 * picks the share platform.
	 */
	private boolean shareToSina;
	/** 整个绘图布局最底层布局 */
	private LinearLayout captureLayout;
	/**
	 * Registered for the CLOSE action in onCreate and unregistered in onDestroy.
	 */
	private CloseReceiver2 closeReceiver;
	/** 测评标题 */
	TextView testTitle;
	/** 综合评分缩小放大动画 */
	private Animation gradeAnimation;
	/** 测评标题缩小放大动画 */
	private Animation titleAnimation;
	/** 为TRUE时 播放测评标题动画 */
	private boolean isHome;
	/** 是否在本页停止了音频播放 */
	private boolean audioStopped;
	private ImageView audioButton;
	String reportTitle;
	/**
	 * 返回按钮
	 */
	private ImageView backButton;
	/**
	 * 分享按钮
	 */
	private ImageView shareButton;
	/**
	 * 显示综合评分
	 */
	private TextView gradeText;
	/**
	 * 男士 行为分析 点击文本
	 */
	private TextView behaviorText;
	Activity activity;
	/**
	 * 女士 态度专注同在
	 */
	private TextView attitudesText;
	/**
	 * 女士 幸福时刻
	 */
	private TextView happyTimeText;
	/**
	 * 女士 幸福姿势
	 */
	private TextView happyPostureText;
	/**
	 * 女士 美好时光
	 */
	private TextView goodTimeText;
	/**
	 * 综合建议按钮
	 */
	private ImageView adviseButton;
	/** 底部整个布局 */
	private LinearLayout mainLayout;
	private ImageView calendarButton;
	private ImageView homeButton;
	/** 顶部布局 */
	private LinearLayout topLayout;
	/** 屏幕截图 */
	private Bitmap screenCapture;
	/**
	 * 超越指数
	 */
	private TextView beyondText;
	/**
	 * Sub-scores default to "0" and initViews overwrites them from the note. They must hold
	 * decimal integers, because initViews passes them to Integer.valueOf.
	 */
	private String timeScore = "0";
	private String postureScore = "0";
	private String behaviorScore = "0";
	private String responseScore = "0";
	private String foreplayScore = "0";
	/**
	 * Formats used by bindData with String.format: each %s is replaced by the matching score
	 * string, so timeFormat with "85" ends in "85分".
	 */
	private String scoreFormat = "";
	private String foreplayFormat = "爱爱前戏：%s分";
	private String postureFormat = "";
	private String responseFormat = "";
	private String timeFormat = "爱爱时间：%s分";
	private String behaviorFormat = "爱后行为：%s分";
	/**
	 * Receives the asynchronous NoteManager load that onCreate starts when neither the intent nor
	 * the cache has a note. Only onComplete acts.
	 */
	DataCallback<Wrapper> noteCallback = new DataCallback<Wrapper>() {

		@Override
		public void onLoading(Context context) {

		}

		@Override
		public void onComplete(Context context, Wrapper t) {
			
			if (t.isSuccess()){

				// A payload of "-1" is treated as no report and ends handling.
				if ("-1".equals(t.getDatas())){
					return;
				}

				// Only a payload longer than two characters counts. The note itself is then read
				// back from the ActivityHelper cache under the same key onCreate checked, not from
				// the wrapper.
				if (t.getDatas().toString().length() > 2) {
					note = (NoteBean) helper.getObject(MyApplication.getInstance().getUserId()+
									CacheKeys.getCurrentKey());

					if (null != note) {
						// Sex "1" selects the male layout; anything else, null included, selects
						// the female one. Views exist only after setContentView, so initViews and
						// then bindData must follow it in that order.
						if ("1".equals(note.getSex())) {
							AppConfig.reportStyle = "";
							setContentView(R.layout.act_report_male);
						} else {
							AppConfig.reportStyle = "";
							setContentView(R.layout.act_report);
						}
						initViews();
						bindData();
					}
				}

			}
		}

		@Override
		public void onError(Context context) {

		}
	};

	/**
	 * 注册关闭广播, 并加载报告数据
	 * 
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept as a field so listeners, helpers and popups get the Activity as their context.
		activity = this;
		// The receiver is given this activity and listens for the same CLOSE action that the home
		// and calendar buttons broadcast.
		closeReceiver = new CloseReceiver2(this);
		IntentFilter filter = new IntentFilter("CLOSE");
		activity.registerReceiver(closeReceiver, filter);
		helper = ActivityHelper.get(activity);

		// Sources are tried in order: an extra named "Note", then the cache keyed by user id plus
		// current key, then an asynchronous load whose result arrives in noteCallback.
		note = (NoteBean) getIntent().getSerializableExtra("Note");
		// bindData uses isHome to decide whether the test title is shown and animated.
		isHome = getIntent().getBooleanExtra("isHome", false);
		if (null != note) {
			Logger.info(note.getSex());
			if ("1".equals(note.getSex())) {
				AppConfig.reportStyle = "";
				setContentView(R.layout.act_report_male);
			} else {
				AppConfig.reportStyle = "";
				setContentView(R.layout.act_report);
			}
			initViews();
			bindData();
		} else {
			note = (NoteBean) helper.getObject(MyApplication.getInstance().getUserId() + 
					CacheKeys.getCurrentKey());
			if (null == note) {
				// Nothing is laid out yet on this path. The layout and data binding wait for
				// noteCallback.onComplete.
				NoteManager.getInstance().getNoteService()
						.loadNote(activity ,  CacheKeys.getCurrentKey(), noteCallback);
			} else {
				if ("1".equals(note.getSex())) {
					AppConfig.reportStyle = "";
					setContentView(R.layout.act_report_male);
				} else {
					AppConfig.reportStyle = "";
					setContentView(R.layout.act_report);
				}
				initViews();
				bindData();
			}
		}
		launchFlag = getIntent().getBooleanExtra("", false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (null != closeReceiver) {
			unregisterReceiver(closeReceiver);
		}

		// The three bitmaps are recycled only here. screenshotBitmap and screenCapture are
		// non-null only after a capture has run.
		if (null != screenshotBitmap) {
			screenshotBitmap.recycle();
		}

		if (null != backgroundBitmap) {
			backgroundBitmap.recycle();
		}

		if (null != screenCapture) {
			screenCapture.recycle();
		}
	};

	/**
	 * 初始化视图
	 */
	final void initViews() {
		// The optional "map" extra is only logged, entry by entry.
		HashMap<String, String> temp = (HashMap<String, String>) getIntent()
				.getSerializableExtra("map");
		if (null != temp) {
			for (Map.Entry<String, String> item : temp.entrySet()) {
				Logger.debug("key" + item.getKey() + "  value" + item.getValue());
			}
		}

		captureLayout = (LinearLayout) findViewById(R.id.ll_report_screen_capturer_layer);

		testTitle = (TextView) findViewById(R.id.act_report_test_title);

		commentsText = (TextView) findViewById(R.id.act_report_test_content);

		topLayout = (LinearLayout) findViewById(R.id.actreport_ll);

		calendarButton = (ImageView) findViewById(R.id.actreport_calendar_iv_);
		/** 首页 */
		homeButton = (ImageView) findViewById(R.id.actreport_home_iv);

		calendarButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);

		/**
		 * 显示的是 综合评分
		 */
		gradeText = (TextView) findViewById(R.id.act_report_tv_grade);
		/** 返回 */
		backButton = (ImageView) findViewById(R.id.act_report_facebg_back);

		/** 分享 */
		shareButton = (ImageView) findViewById(R.id.act_report_new_report);

		shareButton.setImageResource(R.drawable.selector_actreport_button_share);

		/**
		 * 返回和分享的点击事件
		 */
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

		/**
		 * 图表
		 */
		PanelDountChart chart = (PanelDountChart) findViewById(R.id.chart_report);
		DisplayMetrics dm = null;
		dm = getResources().getDisplayMetrics();
		// 获取手机的 高度和宽度 dm
		int screenHeight = dm.heightPixels;
		int scrrenWidth = dm.widthPixels;

		// 综合评分
		LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The score badge is a square one eighth of the screen height, centred in its
		// RelativeLayout parent. For example, a 1920 px high screen gives 240 by 240.
		params.height = screenHeight / 8;
		params.width = screenHeight / 8;
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		gradeText.setLayoutParams(params);
		/** 测评标题缩小放大动画 */
		titleAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		// Scales from 0.8 to 1.2 about its centre. With REVERSE and a repeat count of 2 it runs
		// three 2000 ms passes (grow, shrink, grow), 6 s in all, and then the AnimationEndListener
		// is called.
		titleAnimation.setInterpolator(new LinearInterpolator());
		titleAnimation.setDuration(2000);
		titleAnimation.setRepeatMode(Animation.REVERSE);
		titleAnimation.setRepeatCount(2);
		titleAnimation.setAnimationListener(new AnimationEndListener(this));
		/** 综合评分缩小放大动画 */
		gradeAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		// The grade badge uses the same scale but repeats 4 times, giving five 2 s passes (10 s)
		// that end enlarged. It starts at once, whereas bindData starts the title animation only
		// when isHome.
		gradeAnimation.setInterpolator(new LinearInterpolator());
		gradeAnimation.setDuration(2000);
		gradeAnimation.setRepeatMode(Animation.REVERSE);
		gradeAnimation.setRepeatCount(4);
		gradeText.startAnimation(gradeAnimation);

		// The rotating light image is half the screen width plus 8 dp, e.g. 540 px plus 8 dp on a
		// 1080 px wide screen. That makes it slightly larger than the chart, which is exactly half
		// the width.
		int deltaDepth = ActivityTransitions.dpToPx(8);
		Logger.debug(deltaDepth + "");
		ImageView luminaries = (ImageView) findViewById(R.id.act_report_luminarie_iv);
		RelativeLayout.LayoutParams luminarieparams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		luminarieparams.addRule(RelativeLayout.CENTER_IN_PARENT);
		luminarieparams.height = (scrrenWidth / 2) + deltaDepth;
		luminarieparams.width = (scrrenWidth / 2) + deltaDepth;
		luminaries.setLayoutParams(luminarieparams);
		RotateAnimation rotate = new RotateAnimation(0, 360,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		// 设置重复次数
		rotate.setInterpolator(new LinearInterpolator());
		// One full turn every 3 s. Integer.MAX_VALUE repeats keep it spinning while the screen is
		// shown.
		rotate.setDuration(3000);
		rotate.setRepeatCount(Integer.MAX_VALUE);
		luminaries.startAnimation(rotate);

		// The chart's existing params are cast to RelativeLayout.LayoutParams, so both report
		// layouts must place the chart inside a RelativeLayout.
		LayoutParams params1 = (RelativeLayout.LayoutParams) chart
				.getLayoutParams();
		params1.addRule(RelativeLayout.CENTER_IN_PARENT);
		params1.height = (scrrenWidth / 2);
		params1.width = (scrrenWidth / 2);
		chart.setLayoutParams(params1);
		// The five sub-scores are stored in fields here for bindData. Integer.valueOf throws
		// NumberFormatException on a null or non-numeric value.
		timeScore = this.note.getTimeScore();
		foreplayScore = this.note.getForeplayScore();
		responseScore = this.note.getResponseScore();
		postureScore = this.note.getPostureScore();
		behaviorScore = this.note.getBehaviorScore();
		chart.setScores(Integer.valueOf(timeScore), Integer.valueOf(foreplayScore),
				Integer.valueOf(responseScore), Integer.valueOf(postureScore), Integer.valueOf(behaviorScore));
		// Both layouts must contain all five label views, because each gets a click listener
		// without a null check.
		behaviorText = (TextView) findViewById(R.id.act_report_male_behavior_tv);
		attitudesText = (TextView) findViewById(R.id.act_report_female_attitudes_tv);
		happyPostureText = (TextView) findViewById(R.id.act_report_female_happyposture_tv);
		goodTimeText = (TextView) findViewById(R.id.act_report_female_goodtime_tv);
		happyTimeText = (TextView) findViewById(R.id.act_report_female_happytime_tv);
		behaviorText.setOnClickListener(this);
		attitudesText.setOnClickListener(this);
		happyPostureText.setOnClickListener(this);
		goodTimeText.setOnClickListener(this);
		happyTimeText.setOnClickListener(this);

		beyondText = (TextView) findViewById(R.id.act_report_main_title_tv);
		beyondText.setOnClickListener(this);

		// 综合建议
		adviseButton = (ImageView) findViewById(R.id.act_report_advise_iv);
		adviseButton.setOnClickListener(this);

		// 底部布局
		mainLayout = (LinearLayout) findViewById(R.id.act_report_main_ll);
		// 使用view背景图
		try {
			// The background bitmap follows the same sex test as the layout. It is kept in
			// backgroundBitmap so that onDestroy can recycle it.
			if ("1".equals(note.getSex())) {
				backgroundBitmap = BitmapLoader.readBitmap(activity, 
						R.drawable.pic_db_reportnote_m);

			} else {
				backgroundBitmap = BitmapLoader.readBitmap(activity, 
						R.drawable.pic_db_reportnote);
			}
			BitmapDrawable drawable = new BitmapDrawable(backgroundBitmap);
			mainLayout.setBackground(drawable);
		} catch (OutOfMemoryError e) {
			throw e;
		}

		audioButton = (ImageView) findViewById(R.id.act_report_test_content_audioplayer);
		audioButton.setOnClickListener(this);
		// The play/pause icon mirrors the shared AudioPlayer state at the moment the views are
		// built.
		if (AudioPlayer.mediaPlayer.isPlaying()) {
			audioButton.setImageResource(R.drawable.ic_report_pause_iv);
		} else {
			audioButton.setImageResource(R.drawable.ic_report_play_iv);
		}
	}

	/**
	 * 绑定数据到视图
	 */
	final void bindData() {
		SpannableString styledText = new SpannableString(
				note.getSynthesizeComments()); 

		styledText.setSpan(new AbsoluteSizeSpan(48),
				note.getSynthesizeComments().length() - 3, note
						.getSynthesizeComments().length() - 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		commentsText.setText(note.getSynthesizeComments());
		// Every label is filled from views and fields that initViews set, so bindData must run
		// after initViews.
		gradeText.setText(String.format(this.scoreFormat, note.getSynthesizeScore()));
		goodTimeText.setText(String.format(responseFormat, this.responseScore));
		behaviorText.setText(String.format(behaviorFormat, this.behaviorScore));
		attitudesText.setText(String.format(postureFormat, this.postureScore));
		happyTimeText.setText(String.format(foreplayFormat, this.foreplayScore));
		happyPostureText.setText(String.format(timeFormat, this.timeScore));
		// captureAndShare also sends reportTitle with the post, so it must be set before any
		// share.
		if ("1".equals(note.getSex())) {
			reportTitle = "鸡拜大中华地区" + note.getBeyond() + "";
		} else {
			reportTitle = "幸福指数已完胜" + note.getBeyond() + "";
		}

		// The title appears and pulses only when the activity was started with isHome; the female
		// branch clears its text first.
		if (isHome) {
			// 男女区分
			if ("1".equals(note.getSex())) {
				testTitle.setVisibility(View.VISIBLE);
				testTitle.startAnimation(titleAnimation);
			} else {
				testTitle.setText("");
				testTitle.setVisibility(View.VISIBLE);
				testTitle.startAnimation(titleAnimation);
			}

		}
		// The 56 px span covers the two characters before the first '%', e.g. a title ending in
		// "85%" enlarges "85". The title therefore needs a '%' at index 2 or later, coming from
		// getBeyond, or setSpan gets negative bounds.
		int index = reportTitle.indexOf("%");
		SpannableString spanTxt = new SpannableString(reportTitle);
		spanTxt.setSpan(new AbsoluteSizeSpan(56), index - 2, index,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		beyondText.setText(spanTxt);
	}

	/**
	 * 截屏并且分享方法. 截屏和分享做在一起
	 */
	private void captureAndShare(boolean isAction) {
		// 只在还没有截图时截屏
		if (null == screenshotBitmap) {
			// Sharing is disabled and the four top buttons are hidden so they are not drawn into
			// the capture. The finally block shows them again whether the capture succeeds or
			// fails.
			shareButton.setEnabled(false);
			calendarButton.setVisibility(View.INVISIBLE);
			homeButton.setVisibility(View.INVISIBLE);
			shareButton.setVisibility(View.INVISIBLE);
			backButton.setVisibility(View.INVISIBLE);

			/** 获取屏幕尺寸 */
			DisplayMetrics dm = getResources().getDisplayMetrics();
			int screenHeight = dm.heightPixels;
			int screenWidth = dm.widthPixels;
			/**
			 * Bitmap.createBitmap(宽, 高, 配置)
			 */
			screenCapture = Bitmap.createBitmap(screenHeight, screenWidth, Bitmap.Config.RGB_565);
			// The decor view's drawing cache holds the whole window as currently drawn, and it
			// replaces the bitmap created just above.
			View view = getWindow().getDecorView();
			// getDrawingCache()返回位图包含当前的一个View对象的绘制缓存
			view.setDrawingCacheEnabled(true);
			screenCapture = view.getDrawingCache();
			/** 截图文件夹 如果没有就生成 */
			FileOutputStream fos_ = null;
			try {
				// The JPEG always goes to ScreenImages/Screen_1.jpg under the storage root, so
				// each new capture overwrites the previous file.
				String path_ = getScreenshotDir() + "/ScreenImages";
				File mkFile = new File(path_);
				I_assignPathPlaceholder:
				{
				}
				screenshotPath = path_ + "/Screen_1.jpg";
				screenshotFile = new File(screenshotPath);
				if (!mkFile.exists()) {
					mkFile.mkdirs();
				}
				if (!screenshotFile.exists()) {
					screenshotFile.createNewFile();
				}
				// Saved as a quality 50 JPEG, then decoded back into screenshotBitmap, which marks
				// the capture as done for later calls.
				fos_ = new FileOutputStream(screenshotFile);
				if (null != fos_) {
					// 第一个参数 图片格式
					// 第二个参数 图片质量
					// 第三个参数 目标流
					screenCapture.compress(Bitmap.CompressFormat.JPEG, 50, fos_);
					fos_.flush();
					fos_.close();
					// 通过保存的文件路径新建位图
					screenshotBitmap = BitmapFactory.decodeFile(screenshotPath);
				}
			} catch (Exception e) {
				// Any failure, including a missing storage root, re-enables sharing and returns
				// without sharing. screenshotBitmap stays null, so the next tap tries again.
				e.printStackTrace();
				// 截图失败 不分享
				shareButton.setEnabled(true);
				return;
			} finally {
				// 截图完成或失败之后 重新显示按钮
				calendarButton.setVisibility(View.VISIBLE);
				homeButton.setVisibility(View.VISIBLE);
				shareButton.setVisibility(View.VISIBLE);
				backButton.setVisibility(View.VISIBLE);
			}
		}
		// Reached with either a fresh capture or an earlier one. screenshotPath is what both
		// branches send on.
		shareButton.setEnabled(true); 

		if (isAction) {
			// When isAction is true the capture is posted: the publish page gets forum id "19",
			// the image path under ReportAdd, and reportTitle.
			Intent intent = new Intent(this, PostPublishActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("forumId", "19");
			bundle.putString("ReportAdd", screenshotPath);
			bundle.putString("reportTitle",reportTitle);
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			UmengShareUtil sharePlate = null;
			// Otherwise the capture goes through UmengShareUtil to Sina or WeChat, chosen by
			// shareToSina as set by the popup button.
			if (shareToSina) {
				sharePlate = new UmengShareUtil(activity, new ShareContent("", "",
						"", "", screenshotPath), SharePlate.SINA);
			} else {
				sharePlate = new UmengShareUtil(activity, new ShareContent("", "", "",
						"", screenshotPath), SharePlate.WX);
			}
			sharePlate.share();
		}
	}

	/**
	 * 获取SD卡根目录路径
	 */
	private String getScreenshotDir() {
		// Returns the external storage root when it is mounted. Otherwise a toast is shown and
		// sdDir stays null, so toString throws a NullPointerException, which captureAndShare's
		// catch turns into an abandoned share.
		File sdDir = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
		if (sdCardExist) {
			// 获取目录文件夹
			sdDir = Environment.getExternalStorageDirectory();
		} else {
			Toast.makeText(activity, "sdcardNoExist", Toast.LENGTH_SHORT).show();
		}
		return sdDir.toString();
	}

	/** 点击事件 */
	@Override
	public void onClick(View v) {
		// Clicks on this screen and on the share popup buttons all land here, dispatched by view
		// id.
		switch (v.getId()) {

		case R.id.act_report_test_content_audioplayer:
			// Toggles shared playback through AudioPlayer and swaps the icon. audioStopped records
			// that playback was stopped from this page.
			if (AudioPlayer.mediaPlayer.isPlaying()) {
				audioStopped = true;
				// 停止播放
				AudioPlayer.controller.stop();
				// 处于播放的时候 就点击 就变成播放按钮
				audioButton.setImageResource(R.drawable.ic_report_play_iv);

			} else {
				audioStopped = false;
				AudioPlayer.controller.play();
				// 处于停止状态的时候点击就变成暂停按钮
				audioButton.setImageResource(R.drawable.ic_report_pause_iv);
			}

			break;

		/** 弹出综合建议 */
		case R.id.act_report_advise_iv:
				View view = activity.getLayoutInflater().inflate(
						R.layout.layout_report_advise, null);
				LinearLayout ll2 = (LinearLayout) view
						.findViewById(R.id.ll_layout_report_advise);
				ImageView imageView = (ImageView) view
						.findViewById(R.id.iv_layout_report_advise);
				TextView tv = (TextView) view
						.findViewById(R.id.tv_layout_report_advise_content);
				RelativeLayout report_advise_content = (RelativeLayout) view
						.findViewById(R.id.report_advise_content);

				// An empty AppConfig.reportStyle picks the first image with black text; any other
				// value picks the second image with white text.
				if ("".equals(AppConfig.reportStyle)) {
					imageView.setImageResource(R.drawable.ic_actreport_bottom_nvwelcome);
					tv.setTextColor(getResources().getColor(R.color.black));
				} else {
					imageView.setImageResource(R.drawable.ic_actreport_bottom_nanwelcome);
					tv.setTextColor(getResources().getColor(R.color.white));
				}

				tv.setText(note.getSynthesizeAdvice());

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				// The advice box sits 15 dp from each side and 120 dp from the top of the
				// full-screen popup.
				int margin = ActivityTransitions.dpToPx(15);
				int mtop = ActivityTransitions.dpToPx(120);
				params.setMargins(margin, mtop, margin, 0);
				report_advise_content.setLayoutParams(params);

				// 给弹窗布局 设置了参数
				final PopupWindow popupWindow = new PopupWindow(view,
						LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,
						true);

				// The backdrop ll2 and the image both get listeners holding the popup, so either
				// one can be given the job of closing it.
				ll2.setOnClickListener(new DismissPopupListener(this,
						popupWindow));
				imageView.setOnClickListener(new ClosePopupListener(this,
						popupWindow));

				popupWindow.setOutsideTouchable(true);
				/** 设置一个透明的背景，不然无论是点击Popupwindow后面的 获取不了焦点 */
				BitmapDrawable drawable_ = new BitmapDrawable();
				popupWindow.setBackgroundDrawable(drawable_);
				popupWindow.setFocusable(true);

				// Shown centred in the window, with mainLayout only anchoring it to this window.
				popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);

			break;

		case R.id.act_report_male_behavior_tv:
			/** 点击事件 行为分析页 。 点击类型为 5 */

			Intent BehaviorForMen = new Intent(activity, AnalysisActivity.class);
			// Each score label opens AnalysisActivity with the note and a type code (5, 2, 1, 3 or
			// 4 in these cases). Only the happy-time entry also passes isReport.
			BehaviorForMen.putExtra("note", note);
			BehaviorForMen.putExtra("type", 5);
			startActivity(BehaviorForMen);
			ActivityTransitions.applyTransition(activity,
					AnimDisplayMode.PUSH_LEFT);

			break;

		case R.id.act_report_female_attitudes_tv:
			/** 点击事件 行为分析页 点击类型为 2 */
			Intent Attitudes = new Intent(activity, AnalysisActivity.class);
			Attitudes.putExtra("note", note);
			Attitudes.putExtra("type", 2);
			startActivity(Attitudes);
			ActivityTransitions.applyTransition(activity,
					AnimDisplayMode.PUSH_LEFT);

			break;

		case R.id.act_report_female_happytime_tv:
			/** 点击事件 行为分析页 点击类型为 1 */
			Intent HappyTime = new Intent(activity, AnalysisActivity.class);
			HappyTime.putExtra("note", note);
			HappyTime.putExtra("type", 1);
			HappyTime.putExtra("isReport", true);
			startActivity(HappyTime);
			ActivityTransitions.applyTransition(activity,
					AnimDisplayMode.PUSH_LEFT);

			break;

		case R.id.act_report_female_goodtime_tv:
			/** 点击事件 行为分析页 点击类型为 3 */
			Intent GoodTime = new Intent(activity, AnalysisActivity.class);
			GoodTime.putExtra("note", note);
			GoodTime.putExtra("type", 3);
			startActivity(GoodTime);
			ActivityTransitions.applyTransition(activity,
					AnimDisplayMode.PUSH_LEFT);

			break;

		case R.id.act_report_female_happyposture_tv:
			/** 点击事件 行为分析页 点击类型为 4 */
			Intent Behavior = new Intent(activity, AnalysisActivity.class);
			Behavior.putExtra("note", note);
			Behavior.putExtra("type", 4);
			startActivity(Behavior);
			ActivityTransitions.applyTransition(activity,
					AnimDisplayMode.PUSH_LEFT);

			break;

		/** 点击事件 返回上一页 */
		case R.id.act_report_facebg_back:
			onBackPressed();
			break;

		/**
		 * 点击事件 , 点击按钮后,弹出分享弹框上传平台 再分享. 点击分享按钮后,截屏
		 */
		case R.id.act_report_new_report:
			// 从layout文件中获取弹出窗口根元素的view
			View pop_share = activity.getLayoutInflater().inflate(
					R.layout.include_layout_share, null);

			// The popup's three buttons route back into this onClick through their ids.
			Button btnShare = (Button) pop_share
					.findViewById(R.id.ll_include_layout_share_btn_share);
			Button iBtnSina = (Button) pop_share
					.findViewById(R.id.ll_include_layout_share_btn_sina);
			Button iBtnWX = (Button) pop_share
					.findViewById(R.id.ll_include_layout_share_btn_wx);
			iBtnSina.setOnClickListener(this);
			btnShare.setOnClickListener(this);
			iBtnWX.setOnClickListener(this);
			// 获得框体大小
			Rect frame = new Rect();
			activity.getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(frame);
			// The top of the visible frame is taken as the status bar height so the popup opens
			// below it. For example, 72 px plus 50 dp (150 px at density 3) gives a y offset of
			// 222 px.
			int statusBarHeight = frame.top;
			int mTop = 0;

			sharePopup = new PopupWindow(pop_share,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, true);
			/**
			 * getContentView()获取当前popupwindow的视图
			 */
			sharePopup.getContentView().measure(0, 0);
			@SuppressWarnings("unused")
			int maxWidth = sharePopup.getContentView().getMeasuredWidth();
			btnShare.setOnClickListener(this);
			sharePopup.setOutsideTouchable(true);
			/** 设置一个透明的背景，不然无论是点击Popupwindow后面的 获取不了焦点 */
			BitmapDrawable drawable = new BitmapDrawable();
			sharePopup.setBackgroundDrawable(drawable);
			sharePopup.setFocusable(true);
			// 显示在右对齐的 上方
			sharePopup.showAtLocation(mainLayout, Gravity.RIGHT | Gravity.TOP,
					-ActivityTransitions.dpToPx(10),
					mTop + statusBarHeight + ActivityTransitions.dpToPx(50));

			break;

		// 进入首页(带参数)并关闭报告
		case R.id.actreport_calendar_iv_:
			// Opens MainActivity with a boolean extra, then broadcasts CLOSE, which reaches every
			// receiver registered for that action, including this activity's own, and finishes.
			Intent pinActivity = new Intent(activity,
					MainActivity.class);
			pinActivity.putExtra("", true);
			startActivity(pinActivity);
			ActivityTransitions.applyTransition(activity,
					AnimDisplayMode.PUSH_LEFT);
			sendBroadcast(new Intent("CLOSE"));
			finish();
			break;

		// 首页
		case R.id.actreport_home_iv:

			// Same as the case above but without the extra.
			Intent home = new Intent(activity,
					MainActivity.class);
			startActivity(home);
			ActivityTransitions.applyTransition(activity,
					AnimDisplayMode.PUSH_LEFT);
			// close本页面 以及其下Activity
			sendBroadcast(new Intent("CLOSE"));
			finish();
			break;

		case R.id.ll_include_layout_share_btn_sina:

			// Each share button dismisses the popup first. Sina and WeChat set shareToSina before
			// capturing, while the plain share button posts to the publish page instead.
			sharePopup.dismiss();
			shareToSina = true;
			captureAndShare(false);

			break;

		case R.id.ll_include_layout_share_btn_share:

			sharePopup.dismiss();

			captureAndShare(true);

			break;

		case R.id.ll_include_layout_share_btn_wx:

			sharePopup.dismiss();
			shareToSina = false;
			captureAndShare(false);

			break;

		// 日历
		case R.id.actreport_calendar_iv_1:

			// Opens CalendarActivity with the same push-left transition as the other pages.
			Intent calendar = new Intent(activity, CalendarActivity.class);
			startActivity(calendar);
			ActivityTransitions.applyTransition(activity,
					AnimDisplayMode.PUSH_LEFT);

			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Sina SSO login returns through onActivityResult. The result goes to the Umeng handler
		// registered for this requestCode and is ignored when none is registered.
		UMSocialService mController = UMServiceFactory.getUMSocialService(
				"com.umeng.share", RequestType.SOCIAL);
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * 返回到前一页
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
