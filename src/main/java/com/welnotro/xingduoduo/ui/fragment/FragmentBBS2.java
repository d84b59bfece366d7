package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.ui.activity.MainActivity;
import com.welnotro.xingduoduo.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.view.BadgeView;

/**
 * Forum container: hosts the plate and guide tabs as child fragments, with a message popup and an
 * unread badge on the menu button.
 */
public class FragmentBBS2 extends BaseABFragment {

	MainActivity mainActivity;

	@ViewInject(value = 2131624673)
	private TextView titleText;
	@ViewInject(value = 2131624674)
	private Button menuButton;

	private BadgeView messageBadge;

	private FragmentBBS_plate plateFragment;
	private FragmentBBS_GoddessGuide guideFragment;

	// 自定义PopupWindow fullScreen
	private PopupWindow popupWindow;
	private View popupView;

	@ViewInject(value = 2131625117)
	private LinearLayout replyLayout;
	@ViewInject(value = 2131625118)
	private LinearLayout praiseLayout;
	@ViewInject(value = 2131625119)
	private TextView praiseCountText;
	private BadgeView praiseBadge;
	@ViewInject(value = 2131625120)
	private LinearLayout fansLayout;
	private BadgeView replyBadge;
	@ViewInject(value = 2131625121)
	private TextView replyCountText;
	@ViewInject(value = 2131625122)
	private LinearLayout systemLayout;
	@ViewInject(value = 2131625123)
	private LinearLayout noticeLayout;

	PopupWindow fullScreenPopup;
	private View rootView;

	int currentIndex = 0;

	@SuppressLint("HandlerLeak")
	private Handler handler = new FragmentBBS2Handler(this);

	private int resultCode = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = inflater.inflate(2130903161, container,
				false);
		// Injection must run before initUI, which uses titleText and menuButton.
		ViewUtils.inject(this, rootView);

		initData();
		initUI(rootView);
		setViewData();
		setListener();

		return rootView;
	}

	@Override
	protected void initData() {
		mainActivity = (MainActivity) getActivity();
		
	}

	@Override
	protected void initUI(View view) {
		int logoHeight = DensityUtils.dip2px(mainActivity, 30.0F);
		// Same 184:76 logo sizing as the forum home, e.g. 60px high gives 145px wide.
		int logoWidth = (int) ((184 * logoHeight) / 76F);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(logoWidth, logoHeight);
		titleText.setLayoutParams(params);
		
		messageBadge = new BadgeView(mainActivity, menuButton);
		messageBadge.setTextSize(10);
		messageBadge.setBadgeBackgroundColor(Color.RED);
	}

	@Override
	protected void setViewData() {
		// currentIndex is read only here, so setCurrentIndex takes effect at the next view
		// creation and does not switch tabs by itself.
		switchTab(currentIndex);
	}

	@Override
	protected void setListener() {
	}
	
	public void setCurrentIndex(int index) {
		this.currentIndex = index;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// initPopup reloads the reply and praise counts, so it must run before refreshBadge reads
		// them.
		if (MyApplication.getInstance().isLogin()) {
			initPopup();
			refreshBadge();
		} else {
			messageBadge.hide();
		}
	}

	protected void startLogin() {
		Intent intent = new Intent(mainActivity, UserLoginActivity.class);
		// Request code 1; whatever result comes back is kept by onActivityResult.
		startActivityForResult(intent, 1);
		mainActivity.overridePendingTransition(2130968644,
				2130968645);
	}

	public void refreshBadge() {
		if (!MyApplication.getInstance().isLogin()) {
			messageBadge.hide();
		} else {
			if ((AppCache.getInstance().getReplyCount() == 0)
					&& (AppCache.getInstance().getPraiseCount() == 0)) {
				messageBadge.hide();
			} else {
				// The badge shows the sum of both counts, e.g. 3 replies and 2 praises show "5";
				// it is hidden only when both are zero.
				messageBadge.setText("" + (AppCache.getInstance().getReplyCount() + AppCache.getInstance().getPraiseCount()));
				messageBadge.show();
			}
		}
	}

	@OnClick(value = { 2131624672, 2131624674, 2131625118,
			2131625120, 2131625122, 2131625123, 2131625117 })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131624672:
			showMenuPopup();
			break;

		case 2131624674:
			if (MyApplication.getInstance().isLogin()) {
				showPopup(v);
			} else {
				startLogin();
			}
			break;
		default:
			break;
		}
	}

	public void showMenuPopup() {
		// 加载布局，初始化内部控件
		View contentView = LayoutInflater.from(mainActivity).inflate(
				2130903334, null);
		// A new full-screen menu popup, with new listeners, is built on every call.
		final LinearLayout button1 = (LinearLayout) contentView
				.findViewById(2131624855);
		final LinearLayout button2 = (LinearLayout) contentView
				.findViewById(2131625141);
		final LinearLayout button3 = (LinearLayout) contentView
				.findViewById(2131625142);

		button1.setOnClickListener(new FirstPopupClickListener(this));
		button2.setOnClickListener(new SecondPopupClickListener(this));
		button3.setOnClickListener(new ThirdPopupClickListener(this));

		// 构造出一个全屏的窗体，用于创建PopupWindow！！！--contentView，布局，宽，高
		fullScreenPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Focusable, outside-touchable and a transparent background drawable together let Back and
		// outside touches dismiss the popup.
		fullScreenPopup.setFocusable(true);
		fullScreenPopup.setOutsideTouchable(true);

		ColorDrawable cd = new ColorDrawable(0);
		fullScreenPopup.setBackgroundDrawable(cd);

		fullScreenPopup.setAnimationStyle(2131296508);

		// 设置显示的位置
		fullScreenPopup.showAtLocation(contentView, Gravity.TOP | Gravity.RIGHT,
				0, 0);
	}

	/**
	 * 方法一，显示气泡
	 * 
	 * @param v
	 */
	private void showPopup(View v) {

		// Refreshes counts and badges before showing; the window itself is created by initPopup,
		// which onResume runs for logged-in users.
		if (popupWindow != null) {
			initPopup();
		}

		// 显示窗口
		popupWindow.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, 0, 0);
	}

	final void dismissPopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	// 初始化气泡视图
	private void initPopup() {
		AppCache.getInstance().loadReplyCount();
		AppCache.getInstance().loadPraiseCount();
		// The window and its view are inflated once and reused; later calls only re-find the views
		// and refresh the counts.
		if (popupWindow == null) {
			popupView = View.inflate(mainActivity, 2130903331, null);
			popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}

		// These lookups replace the injected fields with the views inside popupView.
		replyLayout = (LinearLayout) popupView.findViewById(2131625117);
		praiseLayout = (LinearLayout) popupView.findViewById(2131625118);
		praiseCountText = (TextView) popupView.findViewById(2131625119);
		fansLayout = (LinearLayout) popupView.findViewById(2131625120);
		systemLayout = (LinearLayout) popupView.findViewById(2131625122);
		noticeLayout = (LinearLayout) popupView.findViewById(2131625123);
		replyCountText = (TextView) popupView.findViewById(2131625121);

		// 未读消息数
		if (replyBadge == null) {
			replyBadge = new BadgeView(mainActivity, replyCountText);
			replyBadge.setTextSize(12);
			replyBadge.setBadgeBackgroundColor(Color.RED);
		}
		if (praiseBadge == null) {
			praiseBadge = new BadgeView(mainActivity, praiseCountText);
			praiseBadge.setTextSize(12);
			praiseBadge.setBadgeBackgroundColor(Color.RED);
		}

		praiseLayout.setOnClickListener(new PopupItemClickListener(this));
		systemLayout.setOnClickListener(new PopupItemClickListener(this));
		fansLayout.setOnClickListener(new PopupItemClickListener(this));
		noticeLayout.setOnClickListener(new PopupItemClickListener(this));
		replyLayout.setOnClickListener(new PopupItemClickListener(this));

		// Each badge shows its own count and is hidden at zero.
		if (AppCache.getInstance().getReplyCount() != 0) {
			replyBadge.setText("" + AppCache.getInstance().getReplyCount());
			replyBadge.show();
		} else {
			replyBadge.hide();
		}
		if (AppCache.getInstance().getPraiseCount() != 0) {
			praiseBadge.setText("" + AppCache.getInstance().getPraiseCount());
			praiseBadge.show();
		} else {
			praiseBadge.hide();
		}

		// 设置Popup
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		ColorDrawable cd = new ColorDrawable(0);
		popupWindow.setBackgroundDrawable(cd);

		popupWindow.setAnimationStyle(2131296508);
	}

	public void switchTab(int currentTab) {
		// The child manager keeps the tabs inside this fragment.
		FragmentManager fm = getChildFragmentManager();

		FragmentTransaction transaction = fm.beginTransaction();
		// Everything is hidden first so only the chosen tab is visible; tabs are added once and
		// afterwards only shown or hidden, so they keep their state.
		hideFragments(transaction);
		// An index other than 0 or 1 hides both tabs and shows none.
		switch (currentTab) {
		case 0:
			if (plateFragment == null) {
				// The tab gets this fragment's handler so it can send messages back here.
				plateFragment = new FragmentBBS_plate(handler);
				transaction.add(2131624532, plateFragment);
			} else {
				transaction.show(plateFragment);
			}
			break;
		case 1:
			if (guideFragment == null) {
				// 如果fragment等于null则创建fragment对象
				guideFragment = new FragmentBBS_GoddessGuide(handler);
				// 并且把此对象添加到Fragment布局文件中
				transaction.add(2131624532, guideFragment);
			} else {
				// 如果不等于null则显示出来
				transaction.show(guideFragment);
			}
			break;
		}
		transaction.addToBackStack(null);
		// Does not throw if the state is already saved, but the switch can then be lost.
		transaction.commitAllowingStateLoss();

	}

	// 隐藏Fragment
	private void hideFragments(FragmentTransaction transaction) {
		if (plateFragment != null) {
			// 如果此对象不等null
			transaction.hide(plateFragment);
		}
		if (guideFragment != null) {
			transaction.hide(guideFragment);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setResultCode(resultCode);
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
