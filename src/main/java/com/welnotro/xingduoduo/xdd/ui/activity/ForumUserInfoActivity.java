/*
 * Shows the signed-in user's forum profile from the UserLevel held by SessionStore and sends
 * clicks on its menu rows to other forum screens. userLevel is read in initData and used in
 * initContent through updateUserInfo, which has no null check, so it has to be fetched first.
 * updateUserInfo fills the avatar, name, prestige number, level title and a progress bar toward
 * the next level.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

public class ForumUserInfoActivity extends BaseActivity {

	@Bind(R.id.tv_common_title) TextView tvCommonTitle;
	@Bind(R.id.btn_common_right) UIButton btnCommonRight;

	@Bind(R.id.iv_avatar) CircleImageView ivAvatar;
	@Bind(R.id.tv_name) TextView tvUserName;
	@Bind(R.id.tv_user_honour) TextView tvUserHonour;
	@Bind(R.id.tv_number) TextView tvNumber;
	@Bind(R.id.tv_next_distance) TextView tvNextDistance;
	@Bind(R.id.tv_next_honour) TextView tvNextHonour;
	@Bind(R.id.pb_progress) ProgressBar pbProgress;

	/**
	 * Fetched once in initData. updateUserInfo is only called from initContent, so later changes
	 * in SessionStore do not show here.
	 */
	private UserLevel userLevel;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_forum_user_info;
	}

	public static void start(Context context) {
		ActivityNavigator.getInstance().startActivity(context, ForumUserInfoActivity.class);
	}

	@Override
	protected void initData() {
		super.initData();
		userLevel = SessionStore.getInstance().getUserLevel();
	}

	@Override
	protected void initView() {
		super.initView();
	}

	@Override
	protected void initContent() {
		super.initContent();
		tvCommonTitle.setText("我的泡吧");

		updateUserInfo();
	}

	@Override
	@OnClick({R.id.btn_common_back, R.id.llyt_my_relpy, R.id.llyt_my_collection, R.id.llyt_my_post, R.id.llyt_point_center, R.id.llyt_point_protocol})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_common_back:
				onBackPressed();
				break;
			case R.id.llyt_my_relpy:
				// A message count of 0 opens the replies screen with 0; any other count opens it
				// with 1.
				if(SessionStore.getInstance().getMessageCount() == 0){
					ForumReplysActivity.start(context, 0);
				}else {
					ForumReplysActivity.start(context, 1);
				}
				break;
			case R.id.llyt_my_collection:
				ForumPostsActivity.start(context, 6);
				break;
			case R.id.llyt_my_post:
				ForumPostsActivity.start(context, 4);
				break;
			case R.id.llyt_point_center:
				DuobiCenterActivity.startActivity(context);
				break;
			case R.id.llyt_point_protocol:
              ForumProtocolActivity.start(context, "怎么玩", LevelIcons.HOW_TO_PLAY);
				break;
			default:
				break;
		}
	}

	private void updateUserInfo() {
		// isSex picks the placeholder avatar, the title colour and the progress drawable together,
		// so all three follow the same branch.
		if (userLevel.isSex()) {
			ImageLoaderUtils.displayImage(userLevel.getAvatar(), ivAvatar, R.drawable.default_girl);
			tvUserHonour.setTextColor(Color.parseColor("#56D9FA"));
			pbProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_boy));
		} else {
			ImageLoaderUtils.displayImage(userLevel.getAvatar(), ivAvatar, R.drawable.default_boy);
			tvUserHonour.setTextColor(Color.parseColor("#FB879E"));
			pbProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_girl));
		}

		// The nickname is set first and is replaced by the user name only when it is null. An
		// empty nickname is still shown as is.
		tvUserName.setText(userLevel.getNickname());
		if (userLevel.getNickname() == null) {
			tvUserName.setText(userLevel.getUserName());
		}
		tvNumber.setText("" + userLevel.getPrestige());
		// The bar's maximum is the points needed for the next level and its progress is the
		// current points. For example, a max of 500 and progress of 320 fill 64%, and the same two
		// values give the remaining 180 shown below.
		pbProgress.setMax(userLevel.getNextgroupPoint());
		pbProgress.setProgress(userLevel.getPoint());

		tvUserHonour.setText("LV" + userLevel.getGroupId() + " " + userLevel.getGroupName());
		tvNextDistance.setText("距离LV" + userLevel.getNextgroupId() + "还差"
				+ (userLevel.getNextgroupPoint() - userLevel.getPoint()) + "经验");
		tvNextHonour.setText("下一级获得新头衔:" + userLevel.getNextgroupName());
	}
}
