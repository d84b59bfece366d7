/*
 * Shows a report for one NoteBean. The note comes from the "Note" extra, or else from CacheStore
 * under the user id plus current date, or else from an asynchronous loadReport that reports to a
 * ReportDataCallback holding this activity. The note's sex value picks the layout, the static
 * LevelIcons gender and the background. initViews then builds, sizes and animates the views, and
 * bindData fills them from the note. Sharing captures the window to a JPEG on external storage and
 * passes its path to a forum post screen or the Umeng share utility. Navigation buttons broadcast
 * "CLOSE", the action this activity also registers a receiver for.
 */
package note.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirara.cube.utils.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.share.ShareContent;
import com.welnotro.xingduoduo.utils.share.UmengShareUtil;
import com.welnotro.xingduoduo.utils.share.UmengShareUtil.SharePlate;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostPublishActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import note.Base.BaseFragActivity;
import note.bean.NoteBean;
import note.bean.Wrapper;
import note.service.AppServices;
import note.service2.ResultCallback;
import note.utils.AnimDisplayMode;
import note.utils.AsyncTaskUtils;
import note.utils.BitmapLoader;
import note.utils.CacheStore;
import note.utils.DisplayUtils;
import note.widght.PanelDountChart;

/**
 * 分析报告中间页面的ACTIVITY
 * 
 */
public class ReportActivity extends BaseFragActivity implements
		OnClickListener {
	/**
	 * Holds this activity once onCreate sets it. Listeners and helpers use it as their Context.
	 */
	Activity activity;

	private LinearLayout rootLayout;

	private LinearLayout panelLayout;

	private TextView shareTextView;

	private TextView commentsView;

	private TextView timeView;

	private TextView postureView;

	private TextView behaviorView;

	private TextView foreplayView;

	private TextView responseView;

	private TextView totalScoreView;
	private ImageView backButton;
	private ImageView shareButton;
	private ImageView adviceButton;
	/**
	 * This is the only data source for the screen. It must be non-null before initViews and
	 * bindData run, because both read it directly.
	 */
	NoteBean note;

	/**
	 * The score strings stay "0" until initViews copies them from the note. They are parsed with
	 * Integer.valueOf, so a null or non-numeric score throws.
	 */
	private String timeScore = "0";

	private String postureScore = "0";

	private String behaviorScore = "0";

	private String responseScore = "0";

	private String foreplayScore = "0";

	/**
	 * The CRLF puts the total score on a second line under the label.
	 */
	private String synthesizeFormat = "综合能力\r\n    %s分";

	private Animation shareHintAnimation;
	private Animation scoreTextAnimation;

	/**
	 * Each label format takes one score string through its %s in bindData.
	 */
	private String foreplayFormat = "爱爱前戏：%s分";

	private String postureFormat = "爱爱姿势：%s分";

	private String responseFormat = "爱爱反映：%s分";

	private String timeFormat = "爱爱时间：%s分";

	private String behaviorFormat = "爱后行为：%s分";

	/**
	 * Holds the decor view's drawing cache captured in shareReport. onDestroy recycles it.
	 */
	private Bitmap screenshotBitmap;

	/**
	 * A fixed file name is used, so each capture overwrites the same JPEG.
	 */
	private String screenImagePath;

	private File screenImageFile;

	/**
	 * The SINA or WX share button sets this flag just before calling shareReport(false), which
	 * reads it to pick the platform.
	 */
	private boolean shareToSina;

	/**
	 * bindData builds this text from the note, and it is also sent as the forum post title.
	 */
	String shareText;
	private ImageView toBarButton;
	private ImageView homeButton;

	private ReportCloseReceiver closeReceiver;
	private LinearLayout contentLayout;
	private Bitmap backgroundBitmap;

	/**
	 * This is decoded back from the saved JPEG. A non-null value means the image already exists,
	 * so later shares reuse the file without capturing again.
	 */
	private Bitmap screenBitmap;

	TextView shareHintView;

	/**
	 * A new popup is created on each tap of the share button, and each of its three buttons
	 * dismisses it.
	 */
	private PopupWindow sharePopup;

	CacheStore noteCache;

	/**
	 * Comes from the "isHome" extra; when it is true, bindData shows and animates the share hint.
	 */
	private boolean fromHome;

	private boolean isCal;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;

		// The receiver is registered before any layout is chosen, so it is active even while the
		// report loads asynchronously. onDestroy unregisters it.
		closeReceiver=new ReportCloseReceiver(this);

		IntentFilter intentFilter = new IntentFilter("CLOSE");
		activity.registerReceiver(closeReceiver, intentFilter);

		noteCache = CacheStore.getInstance(activity);
		note = (NoteBean) getIntent().getSerializableExtra("Note");
		fromHome=getIntent().getBooleanExtra("isHome", false);
		if (note != null) {
			Logger.info(note.getSex());
			// Sex "1" selects the first layout and "man". Any other value, including null, selects
			// the second layout and "woman".
			if ("1".equals(note.getSex())) {
				LevelIcons.gender = "man";
				setContentView(R.layout.activity_report);
			} else {
				LevelIcons.gender = "woman";
				setContentView(R.layout.activity_report2);
			}
			initViews();
			bindData();
		} else {
			// The cache key is the user id string followed by the current date string.
			note = noteCache.get(MyApplication.getInstance()
					.getUserId2() + AsyncTaskUtils.getCurrentDate());
			// On a cache miss no layout is set here and neither initViews nor bindData runs. The
			// loaded report goes to noteCallback instead.
			if (note == null) {
				AppServices.getInstance().getCacheStore()
						.loadReport(activity, AsyncTaskUtils.getCurrentDate(), noteCallback);
			} else {
				// A cache hit takes the same layout and binding path as a note passed in the
				// intent.
				if ("1".equals(note.getSex())) {
					LevelIcons.gender = "man";
					setContentView(R.layout.activity_report);
				} else {
					LevelIcons.gender = "woman";
					setContentView(R.layout.activity_report2);
				}
				initViews();
				bindData();
			}
		}
		
		isCal=getIntent().getBooleanExtra("isCal", false);
	}

	/**
	 * Field initialisers run before onCreate, so this callback exists when loadReport is called.
	 */
	ResultCallback<Wrapper> noteCallback = new ReportDataCallback(this);
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// This mirrors the registerReceiver call in onCreate.
		if (closeReceiver != null)
			this.unregisterReceiver(closeReceiver);
		// Recycling frees the pixel memory, so none of these bitmaps may be drawn afterwards.
		if (screenBitmap != null)
			screenBitmap.recycle();
		if (backgroundBitmap != null)
			backgroundBitmap.recycle();
		if (screenshotBitmap != null)
			screenshotBitmap.recycle();

	}

	/**
	 * Requires a report layout to be set and a non-null note. It finds and sizes views from screen
	 * metrics, starts the animations, feeds five scores to the donut chart and sets the
	 * background.
	 */
	final void initViews() {

		// The optional "map" extra is only logged, one entry at a time.
		HashMap<String,String> hashMap=(HashMap<String, String>) getIntent().getSerializableExtra("map");
		if(hashMap!=null){
			 Iterator iter = hashMap.entrySet().iterator(); 
			 while (iter.hasNext()) { 
			     Map.Entry entry = (Map.Entry) iter.next(); 
			     String key = (String)entry.getKey(); 
			     String val = (String)entry.getValue();
			     Logger.debug( "key"+key+"  value" +val);
			 } 
		}
		contentLayout = (LinearLayout) findViewById(R.id.contents);
		shareHintView = (TextView) findViewById(R.id.share_hint);
		commentsView = (TextView) findViewById(R.id.report_comments);
		panelLayout = (LinearLayout) findViewById(R.id.panel_layout);

		toBarButton = (ImageView) findViewById(R.id.to_bar_button);
		homeButton = (ImageView) findViewById(R.id.to_home_button);

		toBarButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);

		totalScoreView = (TextView) findViewById(R.id.report_top_synthesize_text);
		backButton = (ImageView) findViewById(R.id.report_back_button);
		shareButton = (ImageView) findViewById(R.id.report_share_button);
		shareButton.setImageResource(R.drawable.report_top_ic_share);
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

		PanelDountChart pdc = (PanelDountChart) findViewById(R.id.panel_dount_chart);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		int screenheight = dm.heightPixels;
		int screenWith = dm.widthPixels;

		android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// The total score text is a square one eighth of the screen height; for example, a 1920 px
		// high screen gives 240 x 240.
		layoutParams.height = screenheight / 8;
		layoutParams.width = screenheight / 8;
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		totalScoreView.setLayoutParams(layoutParams);

		// The hint scales between 80% and 120% around its centre, reversing each time. Two repeats
		// make three 2 s runs, about 6 s, after which onAnimationEnd hides the hint.
		shareHintAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		shareHintAnimation.setInterpolator(new LinearInterpolator());
		shareHintAnimation.setDuration(2000);
		shareHintAnimation.setRepeatMode(Animation.REVERSE);
		shareHintAnimation.setRepeatCount(2);
		shareHintAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				shareHintView.setVisibility(View.GONE);
			}
		});

		// This is the same pulse with four repeats, so five 2 s runs, started immediately on the
		// total score.
		scoreTextAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scoreTextAnimation.setInterpolator(new LinearInterpolator());
		scoreTextAnimation.setDuration(2000);
		scoreTextAnimation.setRepeatMode(Animation.REVERSE);
		scoreTextAnimation.setRepeatCount(4);
		totalScoreView.startAnimation(scoreTextAnimation);

		int margin = DisplayUtils.dpToPx(8);

		ImageView backgroundView = (ImageView) findViewById(R.id.report_src);

		android.widget.RelativeLayout.LayoutParams layoutParams0 = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams0.addRule(RelativeLayout.CENTER_IN_PARENT);
		// The rotating background is half the screen width plus 8 dp. For example, with a 1080 px
		// width and 8 dp = 24 px, it is 564 px, just larger than the 540 px chart.
		layoutParams0.height = screenWith / 2 + margin;
		layoutParams0.width = screenWith / 2 + margin;
		backgroundView.setLayoutParams(layoutParams0);

		RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setDuration(3000);
		// With Integer.MAX_VALUE repeats, the 3 s full turn effectively never stops.
		rotateAnimation.setRepeatCount(Integer.MAX_VALUE);
		backgroundView.startAnimation(rotateAnimation);

		android.widget.RelativeLayout.LayoutParams layoutParams1 = (android.widget.RelativeLayout.LayoutParams) pdc
				.getLayoutParams();
		layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
		// The donut chart is a centred square half the screen width wide.
		layoutParams1.height = screenWith / 2;
		layoutParams1.width = screenWith / 2;
		pdc.setLayoutParams(layoutParams1);

		timeScore = note.getTimeScore();
		foreplayScore = note.getForeplayScore();
		responseScore = note.getResponseScore();
		postureScore = note.getPostureScore();
		behaviorScore =  note.getBehaviorScore();
		// The scores are passed in the order time, foreplay, response, posture, behavior.
		pdc.setValues(Integer.valueOf(timeScore), Integer.valueOf(foreplayScore), Integer.valueOf(responseScore),
				Integer.valueOf(postureScore), Integer.valueOf(behaviorScore));

		behaviorView = (TextView) findViewById(R.id.behavior_text_view);
		postureView = (TextView) findViewById(R.id.posture_text_view);
		timeView = (TextView) findViewById(R.id.time_text_view);
		responseView = (TextView) findViewById(R.id.response_text_view);
		foreplayView = (TextView) findViewById(R.id.foreplay_text_view);

		behaviorView.setOnClickListener(this);
		postureView.setOnClickListener(this);
		timeView.setOnClickListener(this);
		responseView.setOnClickListener(this);
		foreplayView.setOnClickListener(this);

		shareTextView = (TextView) findViewById(R.id.share_text_view);
		shareTextView.setOnClickListener(this);

		adviceButton = (ImageView) findViewById(R.id.advice_button);
		adviceButton.setOnClickListener(this);

		rootLayout = (LinearLayout) findViewById(R.id.report_root_layout);

		try {
			// The background choice uses the same sex test as the layout choice in onCreate.
			if ("1".equals(note.getSex()))
				backgroundBitmap = BitmapLoader.loadBitmap(activity,
						R.drawable.bg_report);
			else
				backgroundBitmap = BitmapLoader.loadBitmap(activity,
						R.drawable.bg2_report);

			// The wrapped bitmap is the one onDestroy later recycles.
			BitmapDrawable bd = new BitmapDrawable(backgroundBitmap);
			rootLayout.setBackgroundDrawable(bd);
		} catch (OutOfMemoryError e) {
			throw e;
		}
	}

	/**
	 * Must run after initViews, because it writes to the views and score fields that initViews
	 * sets.
	 */
	final void bindData() {
		SpannableString s = new SpannableString(
				note.getSynthesizeComments());
		// The second- and third-to-last characters get a 48 px span. For example, at length 10 the
		// span covers indices 7 and 8, and the last character keeps its normal size. Shorter
		// comments get no span.
		if (note.getSynthesizeComments().length() >= 3)
			s.setSpan(
					new AbsoluteSizeSpan(48),
					note.getSynthesizeComments().length() - 3,
					note.getSynthesizeComments().length() - 1,
					SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		commentsView.setText(s);
		totalScoreView.setText(String.format(synthesizeFormat,
				note.getSynthesizeScore()));

		responseView.setText(String.format(responseFormat, responseScore));
		behaviorView.setText(String.format(behaviorFormat, behaviorScore));
		postureView.setText(String.format(postureFormat, postureScore));
		foreplayView.setText(String.format(foreplayFormat, foreplayScore));
		timeView.setText(String.format(timeFormat, timeScore));

		if ("1".equals(note.getSex()))
			shareText = "鸡拜大中华地区" + note.getBeyond() + " 男淫";
		else
			shareText = "幸福指数已完胜" + note.getBeyond() + "美眉";

		// The hint appears only when "isHome" is true. The second branch also replaces the hint
		// text before showing it.
		if (fromHome) {
			if ("1".equals(note.getSex())) {
				shareHintView.setVisibility(View.VISIBLE);
				shareHintView.startAnimation(shareHintAnimation);
			} else {
				shareHintView.setText("快分享给蜜友吧");
				shareHintView.setVisibility(View.VISIBLE);
				shareHintView.startAnimation(shareHintAnimation);
			}
		}

		// The two characters just before the first "%" are enlarged to 56 px; for example, if
		// beyond is "85%", the span covers 8 and 5.
		int position = shareText.indexOf("%");
		SpannableString spannableString = new SpannableString(shareText);
		spannableString.setSpan(new AbsoluteSizeSpan(56), position - 2,
				position, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		shareTextView.setText(spannableString);
	}

	/**
	 * Captures the screen at most once per successful save, then either opens the forum publish
	 * screen (isForum) or shares through Umeng to SINA or WX according to shareToSina.
	 */
	private void shareReport(boolean isForum) {
		if (screenBitmap == null) {
			// Toolbar buttons are hidden before the decor view is captured so they do not appear
			// in the shared image, and shown again once the write finishes or fails.
			shareButton.setEnabled(false);
			// The toolbar buttons are made invisible so the decor view is captured without them.
			toBarButton.setVisibility(View.INVISIBLE);
			homeButton.setVisibility(View.INVISIBLE);
			shareButton.setVisibility(View.INVISIBLE);
			backButton.setVisibility(View.INVISIBLE);

			DisplayMetrics dm = getResources().getDisplayMetrics();
			screenshotBitmap = Bitmap.createBitmap(dm.heightPixels,
					dm.widthPixels, Bitmap.Config.RGB_565);
			View view = getWindow().getDecorView();
			view.setDrawingCacheEnabled(true);
			// The drawing cache of the decor view covers the whole window, including the status
			// area.
			screenshotBitmap = view.getDrawingCache();

			FileOutputStream fos = null;
			try {
				String pathOfSdCard = getSdCardPath();
				String fileName = "Screen_" + 1 + ".jpg";
				String path = pathOfSdCard + "/ScreenImages";
				File file = new File(path);
				screenImagePath = path + "/" + fileName;
				screenImageFile = new File(screenImagePath);
				if (!file.exists()) {
					file.mkdirs();
				}
				if (!screenImageFile.exists()) {
					screenImageFile.createNewFile();
				}
				// The image is written as a JPEG at quality 50. Decoding it back into screenBitmap
				// marks the capture as done.
				fos = new FileOutputStream(screenImageFile);
				if (fos != null) {
					screenshotBitmap.compress(Bitmap.CompressFormat.JPEG, 50,
							fos);
					fos.flush();
					fos.close();

					screenBitmap = BitmapFactory.decodeFile(screenImagePath);
				}

			} catch (Exception e) {
				// On any failure the stream is closed, sharing is re-enabled and nothing is
				// shared. screenBitmap stays null, so the next tap captures again.
				e.printStackTrace();
				if (fos != null) {
					try {
						fos.close();
					} catch (Exception ignored) {
					}
				}
				shareButton.setEnabled(true);
				return;
			} finally {
				// These run from the finally block, so the buttons reappear after both success and
				// failure.
				toBarButton.setVisibility(View.VISIBLE);
				homeButton.setVisibility(View.VISIBLE);
				shareButton.setVisibility(View.VISIBLE);
				backButton.setVisibility(View.VISIBLE);
			}
		}

		// Also reached when screenBitmap already exists, so the previous image path is reused.
		shareButton.setEnabled(true);

		if (isForum) {
			Intent intent = new Intent(this, ForumPostPublishActivity.class);
			Bundle bundle = new Bundle();
			// A fixed forum id and the report flag go along with the image path and shareText as
			// the post title.
			bundle.putString("forumId", "19");
			bundle.putBoolean("isReport", true);// 是分析报告
			bundle.putString("reportPath",
					screenImagePath);
			bundle.putString("reportTitle",
					shareText);// 分析数据
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			if (shareToSina) {
				// The share content is a title, the share text view's current text, two empty
				// fields and the saved image path.
				new UmengShareUtil(activity).share2(SharePlate.SINA,
						new ShareContent("爱记录", shareTextView.getText()
								.toString(), "", "", screenImagePath));
			} else {
				new UmengShareUtil(activity).share2(SharePlate.WX,
						new ShareContent("爱记录", shareTextView.getText()
								.toString(), "", "", screenImagePath));
			}
		}
	}

	/**
	 * Returns the external storage root when storage is mounted; otherwise it only shows a short
	 * toast.
	 */
	private String getSdCardPath() {
		File sdFile = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			sdFile = Environment.getExternalStorageDirectory();
		} else {
			Toast.makeText(activity, "sdcardNoExist", Toast.LENGTH_SHORT)
					.show();
		}
		return sdFile.toString();
	}

	/**
	 * Handles taps by view id for every view this activity registers, including the buttons inside
	 * the share popup.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.report_back_button:
			onBackPressed();
			break;
		case R.id.calendar_button:
			intent = new Intent(activity, CalendarActivity.class);
			startActivity(intent);
			DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		case R.id.behavior_text_view:
			intent = new Intent(activity, AnalysisActivity.class);
			// Each score label opens AnalysisActivity with the note and its own type value, from 1
			// for foreplay up to 5 for behavior. Only foreplay also passes isReport.
			intent.putExtra("note", note);
			intent.putExtra("type", 5);
			startActivity(intent);
			DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		case R.id.report_share_button:
			// The share menu is inflated again on every tap, and its three buttons route back into
			// this method.
			View popMenuView = activity.getLayoutInflater().inflate(
					R.layout.share_layout, null);

			Button postShareButton = (Button) popMenuView
					.findViewById(R.id.post_share_button);
			Button sinaShareButton = (Button) popMenuView
					.findViewById(R.id.sina_share_button);
			Button wxShareButton = (Button) popMenuView
					.findViewById(R.id.wx_share_button);

			sinaShareButton.setOnClickListener(this);
			postShareButton.setOnClickListener(this);
			wxShareButton.setOnClickListener(this);

			Rect frame = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			// frame.top is the top of the visible window area. The popup is placed at the top
			// right, offset 10 dp horizontally and 50 dp below that top.
			int contentViewTop = frame.top;

			sharePopup = new PopupWindow(popMenuView,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, true);

			// Measuring with UNSPECIFIED gives the content its natural size; the measured width is
			// read but not stored.
			sharePopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
					View.MeasureSpec.UNSPECIFIED);
			sharePopup.getContentView().getMeasuredWidth();
			postShareButton.setOnClickListener(this);
			sharePopup.setOutsideTouchable(true);
			// A background drawable is set together with outside-touchable and focusable so the
			// popup can close on touches outside it.
			sharePopup.setBackgroundDrawable(new BitmapDrawable());
			sharePopup.setFocusable(true);
			sharePopup.showAtLocation(this.rootLayout, Gravity.RIGHT
					| Gravity.TOP, -DisplayUtils.dpToPx(10), contentViewTop
					+ DisplayUtils.dpToPx(50));
			break;
		case R.id.post_share_button:
			sharePopup.dismiss();
			shareReport(true);
			break;
		case R.id.sina_share_button:
			sharePopup.dismiss();
			// The flag is set before shareReport reads it, which decides the SINA versus WX
			// branch.
			shareToSina = true;
			shareReport(false);
			break;
		case R.id.wx_share_button:
			sharePopup.dismiss();
			shareToSina = false;
			shareReport(false);
			break;
		case R.id.foreplay_text_view: {
			intent = new Intent(activity, AnalysisActivity.class);
			intent.putExtra("note", note);
			intent.putExtra("type", 1);
			intent.putExtra("isReport", true);
			startActivity(intent);
			DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		}
		case R.id.posture_text_view:
			intent = new Intent(activity, AnalysisActivity.class);
			intent.putExtra("note", note);
			intent.putExtra("type", 2);
			startActivity(intent);
			DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		case R.id.response_text_view:
			intent = new Intent(activity, AnalysisActivity.class);
			intent.putExtra("note", note);
			intent.putExtra("type", 3);
			startActivity(intent);
			DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		case R.id.time_text_view:
			intent = new Intent(activity, AnalysisActivity.class);
			intent.putExtra("note", note);
			intent.putExtra("type", 4);
			startActivity(intent);
			DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
			break;
		case R.id.advice_button:

			final View popupWindowView = activity.getLayoutInflater().inflate(
					R.layout.layout_advice, null);
			final LinearLayout layout=(LinearLayout)popupWindowView.findViewById(R.id.advice_layout);
			ImageView img=(ImageView)popupWindowView.findViewById(R.id.advice_img);
			TextView textView = (TextView) popupWindowView
					.findViewById(R.id.advice_text_view);
			RelativeLayout alertView = (RelativeLayout) popupWindowView
					.findViewById(R.id.advice_alert_view);

			// The static gender from onCreate picks the close image and text colour; any value
			// other than "man" uses the pink colour.
			if("man".equals(LevelIcons.gender)){
				img.setImageResource(R.drawable.report_alert_ic_back);
				textView.setTextColor(getResources().getColor(R.color.man));
				
			}else{
				img.setImageResource(R.drawable.report_alert2_ic_back);
			textView.setTextColor(getResources().getColor(R.color.pink_bg));
			}
			textView.setText(note.getSynthesizeAdvice());

			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			int margin = DisplayUtils.dpToPx(15);
			// The advice card has 15 dp side margins and sits 120 dp from the top.
			param.setMargins(margin, DisplayUtils.dpToPx(120), margin, 0);
			alertView.setLayoutParams(param);

			// The popup fills the screen; tapping its outer layout or the close image dismisses
			// it.
			final PopupWindow pw = new PopupWindow(popupWindowView,
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			layout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					pw.dismiss();
				}
			});
			img.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					pw.dismiss();
					
				}
			});
			pw.setOutsideTouchable(true);
			pw.setBackgroundDrawable(new BitmapDrawable());
			pw.setFocusable(true);
			pw.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
			break;
		case R.id.to_bar_button:
			intent = new Intent(activity, MainActivity.class);
			intent.putExtra("isToBar", true);
			startActivity(intent);
			DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
			// A "CLOSE" broadcast is sent after MainActivity starts, and then this activity
			// finishes itself.
			Intent bintent = new Intent();
			bintent.setAction("CLOSE");
			sendBroadcast(bintent); 
			finish();
			break;
		case R.id.to_home_button:
			intent = new Intent(activity, MainActivity.class);
			// CLEAR_TOP brings an existing MainActivity forward and removes the activities above
			// it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
			sendBroadcast(new Intent("CLOSE")); 
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded to UMShareAPI so that share flows started through UmengShareUtil
		// receive their callbacks.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
