/*
 * Shows one note's analysis and advice texts for a category chosen by the caller, under a header
 * with the user's avatar, nickname and level. onCreate picks a gender-specific layout. initViews
 * must run before loadNote and loadUserInfo, because both write into the views it looks up.
 * loadNote reads the note and an int type from the launching intent and stores both texts, and
 * onClick swaps the content view between them as the tabs are pressed. The header's background
 * bitmap is recycled in onDestroy.
 */
package com.welnotro.xingduoduo.note.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.config.AppConfig;
import com.welnotro.xingduoduo.model.User;
import com.welnotro.xingduoduo.model.UserLevel;
import com.welnotro.xingduoduo.note.Base.BaseFragActivity;
import com.welnotro.xingduoduo.note.bean.NoteBean;
import com.welnotro.xingduoduo.note.utils.ActivityTransitions;
import com.welnotro.xingduoduo.note.utils.AnimDisplayMode;
import com.welnotro.xingduoduo.note.utils.BitmapLoader;

public class AnalysisActivity extends BaseFragActivity implements View.OnClickListener{

	private TextView nicknameText,levelText,contentText;
	private Button analyzeTab,adviceTab;//分析Tab、建议Tab
	private NoteBean note;//传递过来的笔记
	private String analyzeText;//分析内容
	private String adviceText;//建议内容
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions;
	private CircleImageView avatarView;
	private ImageView backButton;//返回按钮
	private Activity activity;
	private Bitmap backgroundBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any gender value other than "man", including null, selects the female layout; initViews
		// repeats the same test for the header background.
		if("man".equals(AppConfig.gender)){
			setContentView(R.layout.activity_analysis_male);
		}else{
			setContentView(R.layout.activity_analysis_female);
		}
		activity = this;
		initViews();
		loadNote();
		loadUserInfo();
	}
	
	private void initViews() {
		avatarView = (CircleImageView) findViewById(R.id.account_cover);
		// Shared by every avatar load below: the default head image stands in for a missing or
		// failed image, results are cached in memory and on disk, and no scaling is applied.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.setting_default_big_head) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.setting_default_big_head) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.imageScaleType(ImageScaleType.NONE).build();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int height = dm.heightPixels;
		RelativeLayout headLayout = (RelativeLayout) findViewById(R.id.head_layout);
		LinearLayout.LayoutParams headParams = (new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The header takes a third of the screen height, e.g. 1920 px gives 640 px.
		headParams.height = (int)(height/3.0f);
		headLayout.setLayoutParams(headParams);
		analyzeTab = (Button) findViewById(R.id.analyze_tab);
		adviceTab = (Button) findViewById(R.id.advice_tab);
		nicknameText = (TextView) findViewById(R.id.account_name);
		levelText = (TextView) findViewById(R.id.account_sex_age);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		adviceTab.setOnClickListener(this);
		analyzeTab.setOnClickListener(this);
		contentText = (TextView) findViewById(R.id.content);
		// The analysis tab starts selected to match loadNote, which first shows the analysis text.
		analyzeTab.setSelected(true);
		LinearLayout layout = (LinearLayout) findViewById(R.id.head_cover_layout);
		// An OutOfMemoryError while decoding is swallowed, so the layout keeps its default
		// background and backgroundBitmap stays null, which onDestroy checks before recycling.
		try {
			if("man".equals(AppConfig.gender)){
				backgroundBitmap = BitmapLoader.load(activity, R.drawable.note_analyze_bg_male);
			} else {
				backgroundBitmap = BitmapLoader.load(activity, R.drawable.note_analyze_bg_female);
			}
			layout.setBackground(new BitmapDrawable(backgroundBitmap));
		} catch (OutOfMemoryError e) {
		}
	}

	//内存优化
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when the load in initViews failed, in which case there is nothing to recycle.
		if (backgroundBitmap != null)
			backgroundBitmap.recycle();
	}

	private void loadNote() {
		// For types 1 to 5 the caller must put a NoteBean under "note", since each of those cases
		// calls getters on it.
		note = (NoteBean) getIntent().getSerializableExtra("note");
		// The type picks the category: 1 foreplay, 2 posture, 3 response, 4 time, 5 behavior. A
		// missing extra defaults to 0 and, like any other value, leaves both texts null.
		switch (getIntent().getIntExtra("type", 0)) {
		case 1:
			analyzeText = note.getForeplayAnalyze();
			adviceText = note.getForeplayAdvice();
			break;
		case 2:
			analyzeText = note.getPostureAnalyze();
			adviceText = note.getPostureAdvice();
			break;
		case 3:
			analyzeText = note.getResponseAnalyze();
			adviceText = note.getResponseAdvice();
			break;
		case 4:
			analyzeText = note.getTimeAnalyze();
			adviceText = note.getTimeAdvice();
			break;
		case 5:
			analyzeText = note.getBehaviorAnalyze();
			adviceText = note.getBehaviorAdvice();
			break;
		default:
			break;
		}
		contentText.setText(analyzeText);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.analyze_tab:
			// Selected states are set in pairs, so exactly one tab looks active and the content
			// shows its matching text.
			analyzeTab.setSelected(true);
			adviceTab.setSelected(false);
			contentText.setText(analyzeText);
			break;
		case R.id.advice_tab:
			adviceTab.setSelected(true);
			analyzeTab.setSelected(false);
			contentText.setText(adviceText);
		  	break;
		case R.id.back:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	private void loadUserInfo() {
		User user = null;
		// While logged in, the user and level are taken from AppCache and dereferenced directly.
		if(MyApplication.getInstance().isLoggedIn()){
			user = AppCache.getInstance().getUser();
			UserLevel userLevel = AppCache.getInstance().getUserLevel();
			// Formats as "LV", then the group id, a space and the group name, e.g. id 3 gives "LV3
			// " followed by the name.
			levelText.setText("LV"+userLevel.getGroupId()+" "+userLevel.getGroupName());
			nicknameText.setText(user.getNickname());
			if(user.getAvatar() != null){
				imageLoader.displayImage(user.getAvatar(), avatarView, displayOptions);
			}else{
				imageLoader.displayImage("drawable://" + R.drawable.setting_default_big_head, avatarView, displayOptions);
			}
		} else {
			imageLoader.displayImage("drawable://" + R.drawable.setting_default_big_head, avatarView, displayOptions);
			// Logged-out users see the default head and the same fixed placeholder in both the
			// nickname and level fields.
			nicknameText.setText("撸管大师");
			levelText.setText("撸管大师");
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The transition is applied after super.onBackPressed, so the closing screen slides out to
		// the right.
		ActivityTransitions.apply(activity, AnimDisplayMode.PUSH_RIGHT);
	}
}
