/*
 * Shows a note screen for the current user and wires its buttons. onCreate registers a receiver
 * for the "CLOSE" broadcast, reads the "isMain" extra, then calls initViews. initViews loads the
 * user's cached note, picks the icon from whether that note exists, and sets click listeners on
 * the views. onClick handles going back, opening the calendar screen and toggling audio playback,
 * and showLoginDialog builds a two-button dialog. onDestroy recycles both bitmaps and unregisters
 * the receiver, so it relies on onCreate having registered it first.
 */
package com.welnotro.xingduoduo.note.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.note.Base.BaseActivity;
import com.welnotro.xingduoduo.note.audio.AudioPlayer;
import com.welnotro.xingduoduo.note.bean.NoteBean;
import com.welnotro.xingduoduo.note.service.MusicController;
import com.welnotro.xingduoduo.note.utils.ActivityHelper;
import com.welnotro.xingduoduo.note.utils.ActivityTransitions;
import com.welnotro.xingduoduo.note.utils.AnimDisplayMode;
import com.welnotro.xingduoduo.note.utils.BitmapLoader;
import com.welnotro.xingduoduo.note.utils.CacheKeys;
import com.welnotro.xingduoduo.note.widght.LoginDialog;

import java.util.ArrayList;

public class NoteMainActivity extends BaseActivity implements View.OnClickListener {
	private ImageView loginButton;
	private RelativeLayout rootLayout;
	private ImageView backButton;
	private ImageView calendarButton;
	private ImageView playButton;
	/**
	 * Registered in onCreate and unregistered in onDestroy; these calls must stay paired, because
	 * unregistering a receiver that was never registered throws IllegalArgumentException.
	 */
	private CloseReceiver closeReceiver;
	Activity activity;
	private ActivityHelper dataCache;
	NoteBean noteBean;
	private ImageView iconView;
	private Bitmap iconBitmap;
	/**
	 * Taken from the launching intent's "isMain" extra and false when the extra is absent.
	 */
	private boolean isMain;
	private Bitmap backgroundBitmap;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	/**
	 * Holds the music controller that initViews adds to it.
	 */
	ArrayList<MusicController> serviceList = new ArrayList<MusicController>();

	LoginDialog loginDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		closeReceiver = new CloseReceiver(this);
		IntentFilter filter = new IntentFilter("CLOSE");
		activity.registerReceiver(closeReceiver, filter);
		dataCache = ActivityHelper.getInstance(activity);
		setContentView(R.layout.activity_shoukuanbao);
		isMain = getIntent().getBooleanExtra("isMain", false);
		initViews();
	}

	private void initViews() {
		playButton = (ImageView) findViewById(R.id.btn_play);
		playButton.setOnClickListener(this);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.test2)
				.showImageOnFail(R.drawable.test2).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.NONE).build();

		rootLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		// The key is the user id followed by the note key, so each user reads a separate cached
		// note; a null result selects the fallback icon below.
		noteBean = (NoteBean) dataCache.load(MyApplication.getInstance()
				.getUserId() + CacheKeys.getNoteKey());
		ImageView backgroundView = (ImageView) findViewById(R.id.backgroundImage);
		backButton = (ImageView) findViewById(R.id.leftButton);
		calendarButton = (ImageView) findViewById(R.id.rightButton);
		backButton.setOnClickListener(this);
		calendarButton.setVisibility(View.VISIBLE);
		calendarButton.setImageResource(R.drawable.creat_ditu);
		calendarButton.setOnClickListener(this);
		iconView = (ImageView) findViewById(R.id.iconImageView);
		// A cached note selects one drawable and its absence selects another.
		if (noteBean != null) {
			iconBitmap = BitmapLoader.loadBitmap(activity, R.drawable.touxiang);
		} else {
			iconBitmap = BitmapLoader.loadBitmap(activity, R.drawable.iconbig);
		}
		iconView.setImageBitmap(iconBitmap);
		backgroundBitmap = BitmapLoader
				.loadBitmap(activity, R.drawable.back_xingduoduo);
		backgroundView.setImageBitmap(backgroundBitmap);
		serviceList.add(musicController);
		iconView.setOnClickListener(new IconClickListener(this));

		// This uses the same view id as backgroundView, so the login listener is set on the
		// background image view.
		loginButton = (ImageView) findViewById(R.id.backgroundImage);
		loginButton.setOnClickListener(new LoginClickListener(this));
	}

	final void showLoginDialog() {
		loginDialog = new LoginDialog(this, "性福轨迹，请先登床");
		// The dialog is shown before its button labels and listeners are set, so those buttons are
		// configured only after show().
		loginDialog.show();
		loginDialog.cancelButton.setText("取消");
		loginDialog.confirmButton.setText("登录");
		loginDialog.confirmButton
				.setOnClickListener(new LoginConfirmListener(this));
		loginDialog.cancelButton
				.setOnClickListener(new LoginCancelListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed(), so the push-right transition is applied as this
		// activity finishes.
		ActivityTransitions.apply(activity, AnimDisplayMode.PUSH_RIGHT);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The isRecycled check keeps a bitmap that is already recycled from being recycled again.
		if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
			backgroundBitmap.recycle();
		}
		if (iconBitmap != null) {
			iconBitmap.recycle();
		}

		// Undoes the registration made in onCreate.
		unregisterReceiver(closeReceiver);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.leftButton:
			// The left button reuses onBackPressed, so it closes the screen with the same
			// push-right transition as the system back key.
			onBackPressed();
			break;
		case R.id.rightButton:
			Intent intent = new Intent(activity, CalendarActivity.class);
			startActivity(intent);
			// Set right after startActivity, so the calendar screen enters with a push-left
			// animation.
			ActivityTransitions.apply(activity, AnimDisplayMode.PUSH_LEFT);
			break;

		case R.id.btn_play:
			// Chooses by the shared AudioPlayer.player state rather than by the button image:
			// while audio plays it pauses and shows the play icon, otherwise it plays and shows
			// the pause icon, so the icon always names the next action.
			if (AudioPlayer.player.isPlaying()) {
				musicController.pause();
				playButton.setImageResource(R.drawable.play);
			} else {
				musicController.play();
				playButton.setImageResource(R.drawable.pause);
			}

			break;

		}
	}
}
