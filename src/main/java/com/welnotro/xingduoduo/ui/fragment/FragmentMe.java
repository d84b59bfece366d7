/*
 * Shows the logged-in user's profile tab and sends its taps on to other screens. onCreateView
 * injects the views and click bindings, builds the image options and sizes the badge. When logged
 * in, it also asks ApiClient for the user list and user info, and their callbacks report to the
 * shared handler. onResume then copies the night-mode setting into the switch and redraws the
 * profile from AppCache, so the panel shows whatever the cache held at the last resume. onClick
 * dispatches by view id and sends logged-out users to the login screen for pages that need an
 * account.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.rey.material.widget.Switch;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.UserInfoCallback;
import com.welnotro.xingduoduo.callback.UserListCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.User;
import com.welnotro.xingduoduo.model.UserLevel;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.activity.AboutActivity;
import com.welnotro.xingduoduo.ui.activity.AppRecommendActivity;
import com.welnotro.xingduoduo.ui.activity.BBSUserInfoActivity;
import com.welnotro.xingduoduo.ui.activity.CollectionActivity;
import com.welnotro.xingduoduo.ui.activity.CouponsActivity;
import com.welnotro.xingduoduo.ui.activity.DuobiCenterActivity;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.OrderListActivity;
import com.welnotro.xingduoduo.ui.activity.PersonHomePageActivity;
import com.welnotro.xingduoduo.ui.activity.QQKeFuActivity;
import com.welnotro.xingduoduo.ui.activity.SettingActivity;
import com.welnotro.xingduoduo.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.ui.activity.UserRegisterActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.view.OnTurnListener;
import com.welnotro.xingduoduo.view.PullScrollView;

public class FragmentMe extends BaseABFragment implements View.OnClickListener,
		OnTurnListener {

	/**
	 * Bound by raw resource id; onClick lists the same id to open the personal home page after a
	 * short animation.
	 */
	@ViewInject(2131624286)
	private RoundedImageView avatarView;
	@ViewInject(R.id.user_nickname_)
	private TextView nicknameView;
	@ViewInject(R.id.user_level_)
	private TextView levelView;
	@ViewInject(R.id.user_prestige_)
	private TextView prestigeView;

	/**
	 * refreshUserInfo shows either loggedInPanel or loggedOutPanel, never both, when it changes
	 * them.
	 */
	@ViewInject(R.id.layout_bbs)
	RelativeLayout loggedInPanel;
	@ViewInject(R.id.layout_bbs_register)
	LinearLayout loggedOutPanel;

	@ViewInject(2131624548)
	TextView badgeView;

	@ViewInject(2131624562)
	private ImageView headerView;
	@ViewInject(2131624563)
	private PullScrollView scrollView;

	@ViewInject(R.id.switch_mode)
	private Switch toggleSwitch;

	@ViewInject(R.id.btn_usericon)
	private Button actionButton;

	/**
	 * Copied from AppCache by refreshUserInfo while logged in; onClick reads currentUser later for
	 * the orders page.
	 */
	User currentUser;
	UserLevel currentUserLevel;

	ActionValue<UserLevel> userLevelAction = new ActionValue<UserLevel>();

	private View rootView;

	/**
	 * ImageLoader.getInstance returns one process-wide loader, so its caches are shared with other
	 * screens.
	 */
	public ImageLoader imageLoader4 = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions;
	MainActivity mainActivity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The order matters: injection fills the widget fields, initData sets mainActivity,
		// setupViews needs both, and setupListeners needs the injected switch.
		rootView = inflater.inflate(R.layout.fragment_me, container, false);
		ViewUtils.inject(this, rootView);
		initData();
		initViews(rootView);
		setupViews();
		setupListeners();
		return rootView;
	}

	@Override
	protected void initData() {
		// The cast assumes the host is MainActivity; every navigation call below starts activities
		// through this reference.
		mainActivity = (MainActivity) getActivity();
		// Empty or failed avatar URIs fall back to the blank drawable; images are cached in memory
		// and on disc and shown without scaling.
		displayOptions = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.blank)
		.showImageOnFail(R.drawable.blank)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.NONE)
		.build();
	}

	@Override
	protected void initViews(View rootView) {
	}

	@Override
	protected void setupViews() {

		// Despite its name, this holds the badge height, 30 dp converted to pixels; the width is
		// derived from it to keep a 184:76 shape.
		int winWidth = DensityUtils.dip2px(mainActivity, 30.0f);
		int actionBadgeWidth;
		// winWidth * 184 is integer arithmetic before the float division; if dip2px yields 60, 60
		// * 184 = 11040, / 76.0 = 145.26, cast down to 145 px.
		actionBadgeWidth = (int) (winWidth * 184 / 76.0f);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				actionBadgeWidth,
				winWidth);
		badgeView.setLayoutParams(params);
		
		// The scroll view stretches headerView as its header and reports turns to onTurn.
		scrollView.setHeader(headerView);
		scrollView.setOnTurnListener(this);

		actionButton.setText("我的泡吧");

		// 已登录
		if (MyApplication.getInstance().isLogin()) {
			// Both requests run only if the user is logged in when the view is built; their
			// callbacks post to handler, and nothing here redraws the panel directly.
			requestUserList();
			requestUserInfo();
		}
	}

	@Override
	protected void setupListeners() {
		// The listener holds this fragment and is attached before onResume first calls setChecked
		// on the switch.
		toggleSwitch.setOnCheckedChangeListener(new FragmentMeCheckedListener(this));
	}
	
	private void requestUserList(){
		// Needs a cached user; setupViews calls this only after its isLogin test.
		String userName = AppCache.getInstance().getUser().getUserName();
		ApiClient.getInstance().requestUserList(mainActivity, new UserListCallback(handler), "/member!UserList.action?", userName);
	}

	public void requestUserInfo() {
		String user_id = AppCache.getInstance().getUser().getUser_id();
		ApiClient.getInstance().requestUserInfo(mainActivity, new UserInfoCallback(handler), user_id);
	}
	
	/**
	 * Field initializers run at construction, so handler exists before either request method hands
	 * it to a callback.
	 */
	private Handler handler = new FragmentMeHandler(this);

	@Override
	public void onResume() {
		super.onResume();

		// This is read again on every resume, so the switch matches the stored setting after the
		// user returns from other screens.
		boolean isNightMode = MyApplication.getInstance().getAppConfig()
				.isNightMode();
		toggleSwitch.setChecked(isNightMode);

		refreshUserInfo();
	}

	/**
	 * There are three outcomes. Logged in with both a cached user and a cached level fills the
	 * profile and shows loggedInPanel. Logged in with either one missing clears the cached user
	 * info and leaves the views as they were. Logged out shows the blank avatar, the login prompt
	 * and loggedOutPanel.
	 */
	final void refreshUserInfo() {
		if (MyApplication.getInstance().isLogin()) {
			currentUser = AppCache.getInstance().getUser();
			currentUserLevel = AppCache.getInstance().getUserLevel();
			if(currentUser == null || currentUserLevel == null){
				AppCache.getInstance().clearUserInfo();
			} else{
				if (currentUser.getAvatar() != null) {
					imageLoader4.displayImage(currentUser.getAvatar(), avatarView, displayOptions);
				} else {
					imageLoader4.displayImage("drawable://" + R.drawable.blank,
							avatarView, displayOptions);
				}

				nicknameView.setText(currentUser.getNickname());
				// For example, group id 3 and group name "Member" give "LV3 Member".
				levelView.setText("LV" + currentUserLevel.getGroupId() + " "
						+ currentUserLevel.getGroupName());
				// isSex false picks the pink colour, true the blue one.
				if (!currentUserLevel.isSex()) {
					levelView.setTextColor(Color.parseColor("#FB879E"));
				} else {
					levelView.setTextColor(Color.parseColor("#56D9FA"));
				}
				// For example, a prestige of 120 is shown as "多币 120".
				prestigeView.setText("多币 " + currentUserLevel.getPrestige());

				loggedInPanel.setVisibility(View.VISIBLE);
				loggedOutPanel.setVisibility(View.GONE);
			}
		} else {
			imageLoader4.displayImage("drawable://" + R.drawable.blank,
					avatarView, displayOptions);
			nicknameView.setText(R.string.click_to_login);

			loggedInPanel.setVisibility(View.GONE);
			loggedOutPanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * xUtils binds these ids to this method during ViewUtils.inject in onCreateView; a view whose
	 * id is not listed here never reaches the switch.
	 */
	@Override
	@OnClick({ R.id.bbs_register, R.id.bbs_login, 2131624286,
			R.id.tv_orders, R.id.btn_usericon, R.id.tv_duobi, R.id.iv_qq_kefu,
			R.id.myzuopin, R.id.layout_night_mode,
			R.id.setting, R.id.iv_about, R.id.tv_coupon_,R.id.tv_appRecommend })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bbs_register: {
			/* 前往注册页面 */
			Intent i = new Intent(mainActivity,
					UserRegisterActivity.class);
			mainActivity.startActivity(i);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		}
		case R.id.bbs_login: {
			/* 前往登陆页面 */
			Intent i = new Intent(mainActivity, UserLoginActivity.class);
			mainActivity.startActivity(i);
			mainActivity.overridePendingTransition(R.anim.slide_in_from_bottom,
					R.anim.slide_out_to_bottom);
			break;
		}
		case 2131624286:
			// The 500 ms animation plays on the avatar while the next activity starts at once, not
			// after the animation ends.
			YoYo.with(Techniques.RubberBand).duration(500).playOn(avatarView);
			Intent intent = new Intent(mainActivity, PersonHomePageActivity.class);
			mainActivity.startActivity(intent);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case R.id.tv_orders: {
			/*我的订单*/
			Intent orderIntent = new Intent(mainActivity, OrderListActivity.class);
			Bundle b = new Bundle();
			// Carries whatever currentUser refreshUserInfo last stored; this case itself does not
			// test the login state.
			b.putSerializable("user", currentUser);
			orderIntent.putExtras(b);
			mainActivity.startActivity(orderIntent);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		}
		case R.id.btn_usericon: {
			/* 我的贴子 */
			if (MyApplication.getInstance().isLogin()) {
				Intent myPostIntent = new Intent(mainActivity, BBSUserInfoActivity.class);
				mainActivity.startActivity(myPostIntent);
				mainActivity.overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			} else {
				/* 前往登陆页面 */
				Intent i = new Intent(mainActivity, UserLoginActivity.class);
				mainActivity.startActivity(i);
				mainActivity.overridePendingTransition(
						R.anim.slide_in_from_bottom,
						R.anim.slide_out_to_bottom);
			}

			break;
		}
		case R.id.tv_duobi: {
			/* 多币中心 */
			if (MyApplication.getInstance().isLogin()) {
				Intent duobi = new Intent(mainActivity,
						DuobiCenterActivity.class);
				startActivity(duobi);
			} else {
				/* 前往登陆页面 */
				Intent i = new Intent(mainActivity, UserLoginActivity.class);
				mainActivity.startActivity(i);
				mainActivity.overridePendingTransition(
						R.anim.slide_in_from_bottom,
						R.anim.slide_out_to_bottom);
			}
			break;
		}
		case R.id.iv_qq_kefu: {
			Intent intent2 = new Intent(mainActivity, QQKeFuActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("message", "");
			intent2.putExtras(bundle);
			startActivity(intent2);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		}
		case R.id.myzuopin: {
			Intent collection = new Intent(mainActivity, CollectionActivity.class);
			mainActivity.startActivity(collection);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		}
		case R.id.layout_night_mode: {
			// Flipping the switch here takes the same path as touching it, through the listener
			// set in setupListeners.
			if (toggleSwitch.isChecked()) {
				toggleSwitch.setChecked(false);
			} else {
				toggleSwitch.setChecked(true);
			}
			break;
		}
		case R.id.setting:
			Intent si = new Intent(mainActivity, SettingActivity.class);
			mainActivity.startActivity(si);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case R.id.iv_about:
			Intent aboutIntent = new Intent(mainActivity, AboutActivity.class);
			startActivity(aboutIntent);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case R.id.tv_coupon_: {
			if(MyApplication.getInstance().isLogin()){
				Intent couponIntent = new Intent(mainActivity, CouponsActivity.class);
				// This entry point always opens the coupons screen with isCoupon set to false.
				couponIntent.putExtra("isCoupon", false);
				startActivity(couponIntent);
			} else {
				Intent i = new Intent(mainActivity, UserLoginActivity.class);
				mainActivity.startActivity(i);
				mainActivity.overridePendingTransition(R.anim.slide_in_from_bottom,
						R.anim.slide_out_to_bottom);
			}
			break;
		}
		case R.id.tv_appRecommend:
			Intent intent1 = new Intent(mainActivity, AppRecommendActivity.class);
			startActivity(intent1);
			mainActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		default:
			break;
		}
	}

	/**
	 * Turn events from PullScrollView are accepted and ignored.
	 */
	@Override
	public void onTurn() {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
