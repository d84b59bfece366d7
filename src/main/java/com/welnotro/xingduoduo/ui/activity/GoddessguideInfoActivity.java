/*
 * Shows one post's reply list with paging, sorting, voting, replying, favoriting and sharing.
 * onCreate runs loadIntentData, initViews, initData and bindListeners in that order, because later
 * steps use the post id, the ListView taken from the pull-to-refresh widget and the adapter built
 * on postList. Every page load goes through loadCurrentPage, which sends pageIndex and sortType to
 * ApiClient with a callback bound to the shared handler. The refresh listener and several buttons
 * change pageIndex, isRefresh and sortType before calling it. Clicks from the layout and from
 * three lazily built popups all arrive in onClick, which dispatches by view id, and actions that
 * need an account open the login screen instead.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.PostReplyAdapter;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.AddFavoriteCallback;
import com.welnotro.xingduoduo.callback.LikePostCallback;
import com.welnotro.xingduoduo.callback.LoadPostRepliesCallback;
import com.welnotro.xingduoduo.callback.RemoveFavoriteCallback;
import com.welnotro.xingduoduo.callback.SendReplyCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.BBSPostReply;
import com.welnotro.xingduoduo.model.BBSReplyPoint;
import com.welnotro.xingduoduo.model.PostContent;
import com.welnotro.xingduoduo.model.User;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.util.share.ShareContent;
import com.welnotro.xingduoduo.util.share.UmengShareUtil;
import com.welnotro.xingduoduo.util.share.UmengShareUtil.SharePlate;
import com.welnotro.xingduoduo.view.floatbutton.FloatingActionButton;

import java.util.ArrayList;

@ContentView(R.layout.activity_goddessguide_info)
public class GoddessguideInfoActivity extends BaseSwipeBackActivity implements View.OnClickListener {

	@ViewInject(R.id.fab_back_top)
	private FloatingActionButton backToTopFab;
	@ViewInject(R.id.refresh_lv)
	PullToRefreshListView refreshListView;

	@ViewInject(R.id.input_bar)
	LinearLayout inputBar;
	@ViewInject(R.id.reply_bar)
	LinearLayout replyBar;
	@ViewInject(R.id.upvote)
	Button upvoteButton;
	@ViewInject(R.id.downvote)
	Button downvoteButton;

	ListView listView;
	@ViewInject(R.id.container)
	FrameLayout containerLayout;
	@ViewInject(R.id.reply_edit)
	EditText replyEdit;
	@ViewInject(R.id.send_reply_button)
	Button replySendButton;

	@ViewInject(R.id.refresh_bar)
	LinearLayout refreshBar;

	@ViewInject(R.id.ibutton_favorite)
	private Button favoriteButton;
	@ViewInject(R.id.tv_title)
	private TextView titleView;

	private PopupWindow morePopup;
	private View moreView;
	private Button moreCollectButton;
	private Button moreShareButton;
	private Button moreFilterButton;
	private Button moreSortButton;

	private PopupWindow sharePopup;
	private View shareView;
	private RelativeLayout shareOverlay;
	private Button shareWxButton;
	private Button shareCircleButton;
	private Button shareCancelButton;

	private PopupWindow sortPopup;
	private View sortView;
	private RelativeLayout sortOverlay;
	private Button sortOption1;
	private Button sortOption2;
	private Button sortOption3;
	private Button sortOption4;
	private Button sortOption5;
	private Button sortOption6;


	PostReplyAdapter adapter;
	/**
	 * Null until assigned; sending a reply, sharing and liking all refuse to act while it is null,
	 * and the send branch of onClick fills it from the first entry of postList.
	 */
	BBSPostReply currentPost;
	String forumId;
	/** 是刷新还是加载更多 */
	boolean isRefresh = true;

	String userId;
	/**
	 * Post id from the intent; it keys reply loading, rewards, favorites, the share link and the
	 * adapter.
	 */
	String postStarter;

	ActionValue<BBSPostReply> postAction = new ActionValue<BBSPostReply>();
	ArrayList<BBSPostReply> postList = new ArrayList<BBSPostReply>();
	ActionValue<BBSReplyPoint> replyPointAction = new ActionValue<BBSReplyPoint>();

	/**
	 * 1-based page number: reset to 1 on pull-down, on the refresh bar and on the sort toggle, and
	 * raised by one on pull-up.
	 */
	int pageIndex = 1;
	ActionValue<?> hotAction, newAction, topAction;

	User user;
	/** 排序方式 */
	private int sortType = 0;
	/**
	 * Sent with likePost; this class never assigns it, so it stays empty.
	 */
	String keyword = "";

	@SuppressLint("HandlerLeak")
	private Handler handler = new GoddessguideInfoHandler(this);
	boolean hasLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goddessguide_info);
		ViewUtils.inject(this);
		loadIntentData();
		initViews();
		initData();
		bindListeners();
	}

	@Override
	protected void loadIntentData() {
		// getExtras() returns null when the intent carries no extras, so opening this screen
		// without them throws here.
		postStarter =getIntent().getExtras().getString("postinfo_starter");
		forumId = getIntent().getExtras().getString("forumId");
		// Without a login, user and userId stay null; every action that uses them checks isLogin
		// first.
		if (MyApplication.getInstance().isLogin()) {
			user = AppCache.getInstance().getUser();
			userId = user.getUser_id();
		}
		setForumId( forumId);
	}

	@Override
	protected void initViews() {

		refreshListView.setPullRefreshEnabled(true);
		refreshListView.setPullLoadEnabled(true);
		refreshListView.setScrollLoadEnabled(true);
		// The scroll listener, adapter, item clicks and back-to-top button all work on this inner
		// ListView, so it must be fetched before initData and bindListeners run.
		listView = refreshListView.getRefreshableView();
		listView.setCacheColorHint(0);
		listView.setBackgroundColor(Color.WHITE);
		listView.setDividerHeight(1);
		listView.setDivider(this.getResources().getDrawable(
				R.drawable.item_line));
		listView.setSelector(R.color.transparent);
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		listView.setLayoutParams(params);

		backToTopFab.attachToListView(listView);
	}

	@Override
	protected void initData() {
		titleView.setText("导购详情");
		refreshListView.doPullRefreshing(true, 500);
		// The flags are pauseOnScroll true and pauseOnFling false, so image loading pauses while
		// the user drags the list but not during a fling.
		listView.setOnScrollListener(new PauseOnScrollListener(
				ImageLoader.getInstance(), true, false));

		adapter = new PostReplyAdapter(this, postList,
				postStarter);
		listView.setAdapter(adapter);
	}

	@Override
	protected void bindListeners() {
		refreshListView
				.setOnRefreshListener(new GoddessguideInfoActivity$2(this));
		listView.setOnItemClickListener(new GoddessguideReplyItemClickListener(this));
		addLayoutListener();
	}

	public void addLayoutListener() {

		final View parent = getWindow().getDecorView().findViewById(
				android.R.id.content);

		// GoddessguideLayoutListener runs on each layout pass of the content view and receives
		// both this activity and that view.
		parent.getViewTreeObserver().addOnGlobalLayoutListener(
				new GoddessguideLayoutListener(this, parent));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the account after returning from the login screen that several actions open, so
		// userId matches whoever is now signed in.
		if (MyApplication.getInstance().isLogin()) {
			user = AppCache.getInstance().getUser();
			userId = user.getUser_id();
		}
	}
	/**
	 * 获取指定页数数据
	 */
	final void loadCurrentPage() {
		// Reads pageIndex at call time, so callers must set pageIndex, and isRefresh where needed,
		// before calling.
		loadPosts(pageIndex);
	}
	private void loadPosts(int pageIndex) {

		// Reply pages reach the shared handler through LoadPostRepliesCallback; sortType is read
		// from the field when the request is sent.
		ApiClient.getInstance().getPostReplies(
				GoddessguideInfoActivity.this,
				new LoadPostRepliesCallback(handler),
				postStarter,pageIndex,sortType);
	}
	/**
	 * Only these ids are bound from the layout; popup buttons reach this same switch because the
	 * show methods call setOnClickListener(this) on them.
	 */
	@OnClick({ R.id.iv_back, R.id.send_reply_button, R.id.fab_back_top,
			R.id.refresh_bar, R.id.ibutton_favorite, R.id.upvote,
			R.id.downvote, R.id.reply })
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.fab_back_top:
			// Plays a 500 ms bounce on the button, then jumps the list to row 0;
			// requestFocusFromTouch takes the list out of touch mode so that the selection
			// applies.
			YoYo.with(Techniques.RubberBand).duration(500L).playOn(backToTopFab);
			listView.requestFocusFromTouch();
			listView.setSelection(0);
			break;
		case R.id.iv_back:
			finish();
			break;

		case R.id.upvote:

			// Vote codes are 2 for up and 1 for down, the same values that setTabBackground maps
			// to the two buttons.
			requestReward(2);
			break;
		case R.id.downvote:
			requestReward(1);
			break;
		case R.id.reply:
			replyBar.setVisibility(View.GONE);
			inputBar.setVisibility(View.VISIBLE);

			break;
		case R.id.send_reply_button:

			if (MyApplication.getInstance().isLogin()) {
				// The trimmed text is checked, so input made only of whitespace is rejected, but
				// the untrimmed text is what gets sent.
				if (replyEdit.getText().toString().trim().length() < 1) {
					ToastUtil.show(this, "回复不能少于1个字");
				} else {
					String textMsg = replyEdit.getText().toString();

					if (currentPost != null) {
						// Title and text are concatenated onto empty strings, so a null value is
						// sent as the text "null" rather than causing a failure.
						ApiClient.getInstance().sendReply(this,
								new SendReplyCallback(handler), forumId,
								currentPost.getPostTypeId(), postStarter, ""
										+ currentPost.getTitle(),
								""+textMsg, userId);
						// Disabled once the request is issued so a second tap cannot send a
						// duplicate; nothing in this class enables it again.
						replySendButton.setClickable(false);
					} else {
						ToastUtil.show(GoddessguideInfoActivity.this,
								"获取帖子信息失败，请重试！");

						// Takes the first loaded reply as the post so that the next tap can send;
						// with no replies loaded, currentPost stays null.
						if (!postList.isEmpty() && postList.size() > 0) {
							currentPost = postList.get(0);
						}
					}
				}
			} else {
				intent = new Intent(this, UserLoginActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.anim_alpha_in,
						R.anim.anim_alpha_out);
			}
			break;

		case R.id.refresh_bar:
			// Reloads from page 1 and leaves isRefresh and sortType unchanged.
			pageIndex = 1;
			loadCurrentPage();
			break;

		case R.id.ibutton_favorite:

			showMorePopup(v);

			break;
			// The cases from here on are popup buttons wired in the show methods; each one closes
			// the popup it came from.
			case R.id.btn_share:

				// The share popup is shown on the favorite button's window, and then the more
				// popup is closed.
				showSharePopup(favoriteButton);
				dismissMorePopup();
				break;
			case R.id.rel_overlay_sharecancel:
				dismissSharePopup();
				break;
			case R.id.btn_wx:
				shareTo(SharePlate.WX);
				dismissSharePopup();
				break;
			case R.id.btn_wx_circle:
				shareTo(SharePlate.CIRCLE);
				dismissSharePopup();
				break;
			case R.id.btn_sharecancel:
				dismissSharePopup();
				break;

			// The sixth sort option is wired to this class and only closes the popup; options one
			// to five go to MySortOptionClickListener.
			case R.id.btn_sort_visitcount_low:
				dismissSortPopup();
				break;
			case R.id.rel_overlay_topiccancel:
				dismissSortPopup();
				break;

			case R.id.btn_filter:

				// This popup button toggles the favorite state of the post.
				toggleFavorite();
				dismissMorePopup();
				break;
			case R.id.btn_sort:

				showSortPopup(favoriteButton);
				dismissMorePopup();
				break;
			case R.id.btn_collect:

				// Flips sortType between 0 and 1 and reloads page 1 in refresh mode; for example,
				// sortType 0 becomes 1, and a second tap restores 0.
				isRefresh = true;
				pageIndex = 1;

					if (sortType == 1) {
						sortType = 0;
						loadCurrentPage();

					} else {
						sortType = 1;
						loadCurrentPage();
					}

				dismissMorePopup();
				break;

			default:
				break;
		}
	}
	/**
	 * The reward result goes to GoddessguideRewardCallback, which holds this activity rather than
	 * the handler; without a login, the login screen slides in from the bottom.
	 */
	private void requestReward(int type) {

		if (MyApplication.getInstance().isLogin()) {
			ApiClient.getInstance().rewardPost(this,
					new GoddessguideRewardCallback(this),
					postStarter, type);
		} else{
			Intent intent = new Intent(this, UserLoginActivity.class);

			startActivity(intent);
			overridePendingTransition(R.anim.anim_slide_in_bottom,
					R.anim.anim_slide_out_bottom);
		}
	}

	/** 设置帖子顶 还是踩由数值为多少 */

	private void setTabBackground(int isUp) {
		// A value of 1 changes the downvote background and 2 changes the upvote one; any other
		// value changes neither.
		switch (isUp) {
		case 1:
			downvoteButton.setBackgroundResource(R.drawable.icon_post_save);
			break;
		case 2:
			upvoteButton.setBackgroundResource(R.drawable.icon_post_up);
			break;
		}
	}
	/** 设置收藏 */
	private void toggleFavorite() {
		if (MyApplication.getInstance().isLogin()) {
			// Chooses between remove and add from the favorite state cached in AppCache for this
			// post.
			boolean isLiked = AppCache.getInstance().isFavorite(postStarter);
			if (isLiked) {
				ApiClient.getInstance().removeFavorite(
						this,
						new RemoveFavoriteCallback(handler), userId,
						postStarter);
			}else{
				ApiClient.getInstance().addFavorite(
						this,
						new AddFavoriteCallback(handler), userId,
						postStarter);
			}
		} else{
			Intent intent = new Intent(this, UserLoginActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_slide_in_bottom,
					R.anim.anim_slide_out_bottom);
		}
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the shared image loader and clears its memory cache, which affects every screen
		// using it, then drops messages already queued on the handler so they are not processed
		// for this finished activity.
		ImageLoader.getInstance().stop();
		ImageLoader.getInstance().clearMemoryCache();
		handler.removeCallbacksAndMessages(null);

	}

	public String getForumId() {
		return forumId;
	}

	public void setForumId(String forumId) {
		this.forumId = forumId;
	}

	private void showSharePopup(View contentView) {
		// The popup and its view are built once and reused; the child lookups and listeners below
		// are redone on every show.
		if (sharePopup == null) {
			shareView = View.inflate(this, R.layout.share_options, null);
			sharePopup = new PopupWindow(shareView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}

		shareOverlay = (RelativeLayout) shareView.findViewById(R.id.rel_overlay_sharecancel);
		shareWxButton = (Button) shareView.findViewById(R.id.btn_wx);
		shareCircleButton = (Button) shareView.findViewById(R.id.btn_wx_circle);
		shareCancelButton = (Button) shareView.findViewById(R.id.btn_sharecancel);

		shareWxButton.setOnClickListener(this);
		shareCircleButton.setOnClickListener(this);
		shareCancelButton.setOnClickListener(this);
		shareOverlay.setOnClickListener(this);

		sharePopup.setFocusable(true);
		sharePopup.setOutsideTouchable(true);
		ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#77000000"));
		// Setting a background drawable lets outside touches close the popup, and the translucent
		// colour dims the screen behind it.
		sharePopup.setBackgroundDrawable(colorDrawable);
		sharePopup.setAnimationStyle(R.style.Popup_BottomAnimationFade);
		// MATCH_PARENT size makes the overlay cover the window, so a tap outside the buttons lands
		// on the overlay and reaches its cancel case.
		sharePopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

	}

	private void showSortPopup(View contentView) {
		if (sortPopup == null) {
			sortView = View.inflate(this, R.layout.sort_options, null);
			sortPopup = new PopupWindow(sortView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}

		sortOverlay = (RelativeLayout) sortView.findViewById(R.id.rel_overlay_topiccancel);
		sortOption1 = (Button) sortView.findViewById(R.id.btn_sort_new);
		sortOption2 = (Button) sortView.findViewById(R.id.btn_sort_best);
		sortOption3 = (Button) sortView.findViewById(R.id.btn_sort_hot);
		sortOption4 = (Button) sortView.findViewById(R.id.btn_sort_combined);
		sortOption5 = (Button) sortView.findViewById(R.id.btn_sort_visitcount_high);
		sortOption6 = (Button) sortView.findViewById(R.id.btn_sort_visitcount_low);

		// Options one to five each get their own MySortOptionClickListener; option six and the
		// overlay go to onClick.
		sortOption1.setOnClickListener(new MySortOptionClickListener(this));
		sortOption2.setOnClickListener(new MySortOptionClickListener(this));
		sortOption3.setOnClickListener(new MySortOptionClickListener(this));
		sortOption4.setOnClickListener(new MySortOptionClickListener(this));
		sortOption5.setOnClickListener(new MySortOptionClickListener(this));
		sortOption6.setOnClickListener(this);
		sortOverlay.setOnClickListener(this);

		sortPopup.setFocusable(true);
		sortPopup.setOutsideTouchable(true);
		ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#77000000"));
		sortPopup.setBackgroundDrawable(colorDrawable);
		sortPopup.setAnimationStyle(R.style.Popup_BottomAnimationFade);
		sortPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
	}

	private void showMorePopup(View contentView) {

		if (morePopup == null) {
			moreView = View.inflate(this, R.layout.topic_more_options, null);
			morePopup = new PopupWindow(moreView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}

		moreFilterButton = (Button) moreView.findViewById(R.id.btn_filter);
		moreShareButton = (Button) moreView.findViewById(R.id.btn_share);
		moreCollectButton = (Button) moreView.findViewById(R.id.btn_collect);
		moreSortButton = (Button) moreView.findViewById(R.id.btn_sort);

		moreFilterButton.setOnClickListener(this);
		moreShareButton.setOnClickListener(this);
		moreCollectButton.setOnClickListener(this);
		moreSortButton.setOnClickListener(this);

		morePopup.setFocusable(true);
		morePopup.setOutsideTouchable(true);
		// A fully transparent background gives no dimming, but outside touches can still close the
		// popup.
		ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
		morePopup.setBackgroundDrawable(colorDrawable);
		morePopup.setAnimationStyle(R.style.Popup_TopRightAnimationFade);
		// Anchored at the top right and pushed down by 36 dp plus the status bar height; for
		// example, at density 2 with a 50 px status bar the offset is 72 + 50 = 122 px.
		morePopup.showAtLocation(contentView, Gravity.RIGHT | Gravity.TOP, 0,  DensityUtils.dip2px(this,36)+getStatusBarHeight(this));
	}

	private void dismissMorePopup() {
		if (morePopup != null) {
			morePopup.dismiss();
		}
	}

	/**
	 * The null check lets this run before the popup has ever been shown, as the dismiss calls in
	 * onClick may do.
	 */
	final void dismissSortPopup() {
		if (sortPopup != null) {
			sortPopup.dismiss();
		}
	}

	private void dismissSharePopup() {
			if (sharePopup!=null) {
				sharePopup.dismiss();
			}
	}


	/**
	 * Does nothing but show a message while currentPost is still null.
	 */
	private void shareTo(SharePlate sharePlate) {
		if (currentPost == null) {
			ToastUtil.show(GoddessguideInfoActivity.this,
					"获取帖子信息失败，请重试！");
			return;
		}

		String shareTitle = "";
		String shareContent = "";
		String shareLink = "http://www.share.example:8080/bbs3/guanggaotuijian/share/topic/"+ postStarter
				+ ".jhtml";
		String picUrl = "";
		String avatarUrl="";
		if (currentPost.getContent() != null && currentPost.getContent().size() > 0) {
			int i = 0;
			// first text block that is not a bare line break
			for (i = 0; i < currentPost.getContent().size() && ((PostContent) currentPost.getContent().get(i)).getType().equals("text"); i++) {
				if (((PostContent) currentPost.getContent().get(i)).getContent().equals("\\r\\n")) {
					continue;
				} else {
					shareContent = ((PostContent) currentPost.getContent().get(i)).getContent();
					break;
				}
			}
			// The picture path is the guide image appended to a fixed base address, and it is set
			// only when the post has at least one content block.
			picUrl ="http://bbs.forum.example:8080/bbs3"+ currentPost.getGuideImg();
		}

		shareTitle = currentPost.getTitle();
		// With no usable text, the title becomes the body and a fixed string becomes the title.
		if ("".equals(shareContent)) {
			shareContent = currentPost.getTitle();
			shareTitle = "泡泡";
		}


		// avatarUrl is passed as an empty string in every case.
		ShareContent shareData = new ShareContent(shareTitle, shareContent,
				shareLink, picUrl, avatarUrl);
		UmengShareUtil umengShareUtil = new UmengShareUtil(this, shareData,
				sharePlate);
		umengShareUtil.share();
	}

	final void likePost() {
		if (MyApplication.getInstance().isLogin()) {
			// Needs both currentPost and postStarter; the like is sent for the current post's id
			// together with keyword and userId.
			if (currentPost != null && postStarter != null) {
				ApiClient.getInstance().likePost(this, new LikePostCallback(handler),
						currentPost.getId(), keyword, userId);
			} else{
				ToastUtil.show(GoddessguideInfoActivity.this,
						"获取帖子信息失败，请重试！");
			}
		} else{
			Intent intent = new Intent(this, UserLoginActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_slide_in_bottom,
					R.anim.anim_slide_out_bottom);
		}
	}

	/**
	 * Uses the top edge of the window's visible frame; when that is 0, it falls back to reading
	 * status_bar_height from the internal dimen class by reflection.
	 */
	public static int getStatusBarHeight(Activity activity) {
		int result = 0;

		int resourceId = 0;

		Rect rectangle = new Rect();

		Window window = activity.getWindow();

		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

		result = rectangle.top;

		if (0 == result) {

			// Any reflection failure is printed and leaves result at 0, so callers get 0 instead
			// of an exception.
			try {

				// find system resource

				Class<?> clazz = Class.forName("com.android.internal.R$dimen");

				Object object = clazz.newInstance();

				// The field holds a resource id, which is converted to an int through its string
				// form and then resolved to a pixel size.
				resourceId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());

				result = activity.getResources().getDimensionPixelSize(resourceId);

			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (Fragment.InstantiationException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}

		}

		return result;

	}
}
