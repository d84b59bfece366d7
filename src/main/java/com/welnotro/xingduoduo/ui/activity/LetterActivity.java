/*
 * Screen for writing a private letter, either a new one to a given user (type 0) or a reply to a
 * received letter (type 1). The type extra decides which serializable extra is read, which title,
 * visibility and button text initData sets, and where bindUserInfo and sendLetter take the other
 * party's details and id. Sending requires non-empty text and a cached prestige of at least 1,
 * then shows a progress dialog and calls ApiClient with a LetterSendCallback.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.config.AppConfig;
import com.welnotro.xingduoduo.model.Letter;
import com.welnotro.xingduoduo.model.UserLevel;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ImageUtil;
import com.welnotro.xingduoduo.util.ToastUtil;

/**
 * 某人的私信界面
 */
@ContentView(R.layout.activity_letter)
public class LetterActivity extends BaseSwipeBackActivity {

	@ViewInject(R.id.tv_title)
	TextView titleView;
	@ViewInject(R.id.ibutton_close_forum)
	UIButton rightButton;

	@ViewInject(R.id.iv_mine_avatar)
	RoundedImageView avatarView;
	@ViewInject(R.id.tv_nickName)
	TextView nicknameView;
	@ViewInject(R.id.tv_level_icon)
	ImageView levelIcon;
	@ViewInject(R.id.tv_level_describe)
	TextView groupNameView;
	@ViewInject(R.id.tv_letter_content)
	TextView letterContentView;

	@ViewInject(R.id.et_letter_input)
	EditText inputEdit;
	@ViewInject(R.id.tv_letter_free)
	TextView freeHintView;
	@ViewInject(R.id.btn_letter_send)
	UIButton sendButton;
	UserLevel targetUser;
	Letter letter;
	ProgressDialog progressDialog;

	UserLevel currentUser;
	/**
	 * 0 means a new letter to targetUser and 1 a reply to letter; only the matching one of those
	 * two fields is set.
	 */
	int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		loadIntentData();
		initViews();
		initData();
		bindListeners();
	}

	@Override
	protected void loadIntentData() {
		// getInt returns 0 when the key is missing, so a missing type is treated as a new letter.
		type = getIntent().getExtras().getInt("type");
		if (type == 0) {
			targetUser = (UserLevel) getIntent().getExtras().getSerializable("user");
		} else {
			letter = (Letter) getIntent().getExtras().getSerializable("letter");
		}

		// sendLetter reads this user's prestige and id, so the cache must hold a user level before
		// a send.
		currentUser = AppCache.getInstance().getUserLevel();
	}

	@Override
	protected void initViews() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("发送中.....");
	}

	@Override
	protected void initData() {

		rightButton.setVisibility(View.INVISIBLE);

		SpannableString spannableString = new SpannableString("免费：3（次/日）");
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
		// The span covers [3, 4), so only the character at index 3, the count digit, is coloured
		// red.
		spannableString.setSpan(colorSpan, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		freeHintView.setText(spannableString);

		switch (type) {
			case 0:
				titleView.setText("私信TA");
				letterContentView.setVisibility(View.GONE);
				sendButton.setText("发送");
				break;
			case 1:
				titleView.setText("TA的私信");
				letterContentView.setVisibility(View.VISIBLE);
				sendButton.setText("回复");
				break;
		}
		bindUserInfo();
	}

	@Override
	protected void bindListeners() {

	}

	/**
	 * 邦定用户信息
	 */
	private void bindUserInfo() {
		switch (type) {
			case 0:
				if (targetUser.isSex()) {
					ImageUtil.displayImage(targetUser.getAvatar(), avatarView, R.drawable.avatar_female_default);
				} else {
					ImageUtil.displayImage(targetUser.getAvatar(), avatarView, R.drawable.avatar_male_default);
				}

				nicknameView.setText(targetUser.getNickname());
				groupNameView.setText(targetUser.getGroupName());
				// Group ids are treated as starting at 1, so group 1 maps to LEVEL_ICONS[0]; a
				// group id of 0, or one above the array length, throws.
				levelIcon.setImageResource(AppConfig.LEVEL_ICONS[targetUser.getGroupId() - 1]);
				break;
			case 1:
				if (letter.isSex()) {
					ImageUtil.displayImage(letter.getAvatar(), avatarView, R.drawable.avatar_female_default);
				} else {
					ImageUtil.displayImage(letter.getAvatar(), avatarView, R.drawable.avatar_male_default);
				}

				nicknameView.setText(letter.getFromNickname());
				groupNameView.setText(letter.getGroupName());
				letterContentView.setText(letter.getContent());
				levelIcon.setImageResource(AppConfig.LEVEL_ICONS[letter.getGroupId() - 1]);
				break;
		}
	}

	@OnClick({R.id.iv_back, R.id.btn_letter_send})
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.iv_back:
				onBackPressed();
				break;
			case R.id.btn_letter_send:
				sendLetter();
				break;
		}
	}

	/**
	 * 发送私信
	 */
	private void sendLetter() {
		String targetId = "";
		String content = inputEdit.getText().toString();
		// Empty text is rejected, but text made only of spaces passes because no trimming is done.
		if (TextUtils.isEmpty(content)) {
			ToastUtil.show(this, "请输入私信内容");
		} else {
			// A type other than 0 or 1 leaves targetId empty.
			switch (type) {
				case 0:
					targetId = targetUser.getId();
					break;
				case 1:
					targetId = letter.getFromUserId();
					break;
			}
			// The prestige check uses the cached user level read in loadIntentData.
			if (currentUser.getPrestige() < 1) {
				ToastUtil.show(this, "骚年，你没有足够的多币，不能发私信哦~~'");
			} else{
				// The dialog is shown before the request starts, and LetterSendCallback receives
				// this activity.
				progressDialog.show();
				ApiClient.getInstance().sendLetter(this, new LetterSendCallback(this), targetId,
						currentUser.getId(), content);
			}
		}
	}
}
