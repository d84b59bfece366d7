/*
 * Shows another user's profile page: a header with avatar, nickname, gender icon, counts and
 * follow, message and like buttons sits above a pull-to-refresh list of that user's reply posts.
 * initData reads the target userId from the intent extras, and initViews builds the header and
 * puts the list into its refreshing state. loadUserInfo asks the zone API for the user with a
 * LoadUserCallback that reports to handler, and showUserLevel applies a returned UserLevel to the
 * header and list. Follow and like go through doAction with an ActionCallback on the same handler,
 * and onDestroy drops any queued handler messages.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.OldImageAdapter;
import com.welnotro.xingduoduo.adapter.ReplyPostAdapter;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.ActionCallback;
import com.welnotro.xingduoduo.callback.LoadUserCallback;
import com.welnotro.xingduoduo.model.ImageEntity;
import com.welnotro.xingduoduo.model.UserLevel;
import com.welnotro.xingduoduo.note.manager.NoteManager;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

import java.util.ArrayList;

public class SeeOtherZoneActivity extends BaseSwipeBackActivity implements View.OnClickListener {
	@ViewInject(R.id.rightButton)
	Button chatButton;
	@ViewInject(R.id.titleView)
	private TextView titleView;
	@ViewInject(R.id.refreshableView)
	PullToRefreshListView refreshListView;
	TextView signView, genderView, focusCountView, likeCountView, nicknameView, followView, letterView, likeView;
	ImageView sexIcon, photoView;
	ListView listView;
	RoundedImageView avatarView;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions avatarOptions;
	RecyclerView recyclerView;
	private String userId;
	Handler handler = new SeeOtherZoneHandler(this);
	Animation enterAnimation;
	Activity activity;
	ArrayList<ImageEntity> imageList;
	OldImageAdapter adapter;
	private ReplyPostAdapter replyAdapter;
	/**
	 * Copy of the like count from the last UserLevel that was shown.
	 */
	int likeCount;
	/**
	 * The last profile shown, which the letter button passes to LetterActivity; it stays null
	 * until showUserLevel has run.
	 */
	UserLevel userLevel;
	
	
	/**
	 * Applies a loaded profile to the header and installs a new adapter over its reply posts, so
	 * each load rebuilds the list instead of appending to it. The like button's selected state
	 * mirrors isLikeed, and photoView is disabled on every call.
	 */
	void showUserLevel(UserLevel userLevel) {
		this.userLevel = userLevel;
		photoView.setEnabled(false);
		nicknameView.setText(userLevel.getNickname());
		// isSex set to true picks the girl icon; false picks the boy icon.
		if (userLevel.isSex()) {
			sexIcon.setImageResource(R.drawable.post_girl_icon);
		} else {
			sexIcon.setImageResource(R.drawable.post_boy_icon);
		}
		// The counts are joined with an empty string to make text, because passing a plain int to
		// setText would be read as a string resource id.
		focusCountView.setText(userLevel.getFocus_count() + "");
		likeCount = userLevel.getLike_count();
		likeCountView.setText(userLevel.getLike_count() + "");
		imageLoader.displayImage(userLevel.getAvatar(), avatarView, avatarOptions);
		replyAdapter = new ReplyPostAdapter(activity, userLevel.getReplyPost());
		listView.setAdapter(replyAdapter);
		if (userLevel.isLikeed()) {
			likeView.setSelected(true);
		} else {
			likeView.setSelected(false);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common);
		ViewUtils.inject(this);
		initData();
		initViews();
		setupViews();
		initListeners();
	}
	
	/**
	 * Requests the profile for userId; the result arrives through handler rather than as a return
	 * value. The pull-down refresh listener calls this.
	 */
	final void loadUserInfo() {
		NoteManager.getInstance().getZoneApi().loadUser(
				activity, new LoadUserCallback(handler), userId
		);
	}
	
	/**
	 * Sends an action code for userId (the follow button sends 1 and the like button sends 2), and
	 * the outcome is delivered to handler.
	 */
	private void doAction(int action) {
		NoteManager.getInstance().getZoneApi().sendAction(
				activity, new ActionCallback(handler), userId, action
		);
	}
	
	@Override
	protected void initData() {
		imageList = new ArrayList<>();
		activity = this;
		enterAnimation = AnimationUtils.loadAnimation(activity,
				R.anim.layer_in
		);
		avatarOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_default)
				.showImageOnFail(R.drawable.ic_default)
				.cacheInMemory(false)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.NONE)
				.build();
		// Every load call and action call uses this id, so it must be present in the intent
		// extras.
		userId = getIntent().getExtras().getString("userId");
	}
	
	@Override
	protected void initViews() {
		chatButton.setVisibility(View.INVISIBLE);
		// The header and adapter go on the inner ListView, which the pull-to-refresh wrapper
		// hosts.
		listView = refreshListView.getRefreshableView();
		refreshListView.setRefreshing(true, 100L);
		// The header is inflated without a parent and attached below with addHeaderView, so its
		// views are looked up on header, not on the activity.
		View header = LayoutInflater.from(activity).inflate(
				R.layout.header_see_zone,
				null
		);
		followView = (TextView) header.findViewById(R.id.follow);
		signView = (TextView) header.findViewById(R.id.sign);
		genderView = (TextView) header.findViewById(R.id.gender);
		recyclerView = (RecyclerView) header.findViewById(R.id.image_recycler_view);
		avatarView = (RoundedImageView) header.findViewById(R.id.photo);
		nicknameView = (TextView) header.findViewById(R.id.nickname);
		focusCountView = (TextView) header.findViewById(R.id.focusCount);
		likeCountView = (TextView) header.findViewById(R.id.likeCount);
		letterView = (TextView) header.findViewById(R.id.letter);
		sexIcon = (ImageView) header.findViewById(R.id.sex);
		photoView = (ImageView) header.findViewById(R.id.photo_view);
		likeView = (TextView) header.findViewById(R.id.like);
		followView.setOnClickListener(this);
		letterView.setOnClickListener(this);
		likeView.setOnClickListener(this);
		// Because a header is added, the positions that the item click listener receives are one
		// higher than the adapter positions.
		listView.addHeaderView(header);
		listView.setHeaderDividersEnabled(false);
	}
	
	@Override
	protected void setupViews() {
		titleView.setText("个人主页");
	}
	
	@Override
	protected void initListeners() {
		// This listener behaves the same as SeeOtherZoneActivity$2: a pull down reloads the
		// profile, and a pull up only ends the refresh.
		refreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				loadUserInfo();
			}
			
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				refreshListView.onRefreshComplete();
			}
		});
		listView.setOnItemClickListener(new ZoneItemClickListener(this));
	}
	
	@Override
	@OnClick({R.id.backButton, R.id.follow, R.id.letter, R.id.like})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backButton:
				onBackPressed();
				break;
			case R.id.follow:
				if (MyApplication.getInstance().isLogin()) {
					doAction(1);
					// All three header buttons are disabled right after sending, so a second tap
					// cannot send another action; nothing in this class enables them again.
					followView.setEnabled(false);
					letterView.setEnabled(false);
					likeView.setEnabled(false);
					break;
				} else {
					// A user who is not logged in is sent to the login screen, and no action is
					// sent.
					startActivity(new Intent(activity, UserLoginActivity.class));
				}
				break;
			case R.id.letter:
				Intent intent = new Intent(this, LetterActivity.class);
				Bundle bundle = new Bundle();
				// The message screen receives type 0 and the current userLevel.
				bundle.putInt("type", 0);
				bundle.putSerializable("user", userLevel);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.like:
				if (MyApplication.getInstance().isLogin()) {
					doAction(2);
					followView.setEnabled(false);
					letterView.setEnabled(false);
					likeView.setEnabled(false);
					break;
				} else {
					startActivity(new Intent(activity, UserLoginActivity.class));
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback and message, so API results that arrive late
		// do not touch the views of a destroyed activity.
		handler.removeCallbacksAndMessages(null);
	}
	
}
