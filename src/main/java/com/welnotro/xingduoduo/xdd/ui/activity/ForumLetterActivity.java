/*
 * Runs one private-letter screen in two modes picked by letterType: writing to a user (0), or
 * reading a received letter and replying to its sender (1). open packs the mode plus either a
 * UserLevel or a Letter into the start bundle. initData unpacks the matching one and loads the
 * signed-in user, and setupViews sets the labels and fills the header through refreshUserInfo. A
 * send click runs sendLetter, which checks the text and the user's prestige, then shows a progress
 * dialog and hands the request to ApiClient with a ForumLetterRequestCallback.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.Letter;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

/**
 * 给TA私信
 */
public class ForumLetterActivity extends BaseActivity {

    @Bind(R.id.btnSend)
    UIButton btnSend;

    @Bind(R.id.tvCommonTitle)
    TextView tvCommonTitle;

    @Bind(R.id.btnCommonRight)
    UIButton btnCommonRight;

    @Bind(R.id.ivAvatar)
    CircleImageView ivAvatar;

    @Bind(R.id.tvNickname)
    TextView tvNickname;

    @Bind(R.id.ivLevel)
    ImageView ivLevel;

    @Bind(R.id.tvLevel)
    TextView tvLevel;

    @Bind(R.id.tvLetter)
    TextView tvLetter;

    @Bind(R.id.etLetter)
    EditText etLetter;

    @Bind(R.id.tvFree)
    TextView tvFree;

    @Bind(R.id.ivGender)
    ImageView ivGender;

    /**
     * Only one of targetUser and letter is set, chosen by the mode, and the other stays null.
     * Every use of them therefore switches on letterType first.
     */
    UserLevel targetUser;
    Letter letter;

    /**
     * The signed-in user from SessionStore. It may be null, which sendLetter treats as not allowed
     * to send.
     */
    UserLevel currentUser;


    ProgressDialog progressDialog;

    /**
     * 私信类型： 0：给TA私信 1：查看私信(回复私信）
     */
    int letterType = 0;

    /**
     * 跳转页面
     *
     * @param type 私信类型： 0：给TA私信 1：查看私信(回复私信）
     */
    public static void open(Context from, int type, UserLevel targetUser, Letter letter) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Any type other than 0 stores the letter instead of the user. initData uses the same
        // test, so the key it reads always matches the key written here.
        if (type == 0) {
            bundle.putSerializable("user", targetUser);
        } else {
            bundle.putSerializable("letter", letter);
        }
        ActivityNavigator.getInstance().startActivity(from, ForumLetterActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return 2130968611;
    }

    @Override
    protected void initData() {
        letterType = getIntent().getExtras().getInt("type");
        if (letterType == 0) {
            targetUser = (UserLevel) getIntent().getExtras().getSerializable("user");
        } else {
            letter = (Letter) getIntent().getExtras().getSerializable("letter");
        }

        currentUser = SessionStore.getInstance().getUserLevel();
    }

    @Override
    protected void initView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("发送中.....");
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        btnCommonRight.setVisibility(View.INVISIBLE);

        // The red span runs from index 3 up to 4, which is the single character "3" after the
        // colon, so only the count stands out.
        SpannableString mSpa = new SpannableString("免费：3（次/日）");
        mSpa.setSpan(new ForegroundColorSpan(Color.RED), 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvFree.setText(mSpa);

        switch (letterType) {
            case 0:
                tvCommonTitle.setText("私信TA");
                tvLetter.setVisibility(View.GONE);
                btnSend.setText("发送");
                break;
            case 1:
                tvCommonTitle.setText("TA的私信");
                tvLetter.setVisibility(View.VISIBLE);
                btnSend.setText("回复");
                break;
        }
        // Relies on initData having already loaded targetUser or letter, because both cases
        // dereference them.
        refreshUserInfo();
    }

    @Override
    protected void initListeners() {

    }

    private void refreshUserInfo() {
        switch (letterType) {
            case 0://给TA私信
                // isSex() picks one of two gender icons and one of two default images passed along
                // with the avatar URL.
                if (targetUser.isSex()) {
                    ivGender.setImageResource(2130838341);
                    ImageLoaderUtils.displayImage(targetUser.getAvatar(), ivAvatar, 2130837926);
                } else {
                    ivGender.setImageResource(2130838340);
                    ImageLoaderUtils.displayImage(targetUser.getAvatar(), ivAvatar, 2130837920);
                }
                tvNickname.setText(targetUser.getNickname());
                tvLevel.setText(targetUser.getGroupName());
                // Group ids start at 1. A getGroupId() of 1 gives index 0 of LevelIcons.ICONS, and
                // 3 gives index 2.
                ivLevel.setImageResource(LevelIcons.ICONS[targetUser.getGroupId() - 1]);
                break;
            case 1://查看私信
                if (letter.isSex()) {
                    ivGender.setImageResource(2130838341);
                    ImageLoaderUtils.displayImage(letter.getAvatar(), ivAvatar, 2130837926);
                } else {
                    ivGender.setImageResource(2130838340);
                    ImageLoaderUtils.displayImage(letter.getAvatar(), ivAvatar, 2130837920);
                }
                // In reply mode the header shows the letter's sender. tvLetter, made visible in
                // setupViews, shows the letter's text.
                tvNickname.setText(letter.getFromNickname());
                tvLevel.setText(letter.getGroupName());
                tvLetter.setText(letter.getContent());
                ivLevel.setImageResource(LevelIcons.ICONS[letter.getGroupId() - 1]);
                break;
        }
    }

    @Override
    @OnClick({R.id.ivBack, R.id.btnSend, R.id.ivAvatar})
    public void onClick(View view) {
        // The base class handles the click first; this switch then picks an action by view id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.iv_avatar:
                // The avatar opens the profile of whoever the header shows: the recipient in mode
                // 0, the letter's sender in mode 1.
                switch (letterType) {
                    case 0:
                        SeeOtherZoneActivity.start(context, targetUser.getId());
                        break;
                    case 1:
                        SeeOtherZoneActivity.start(context, letter.getFromUserId());
                        break;
                }
                break;
            case R.id.btn_send:
                sendLetter();
                break;
        }
    }

    /**
     * The checks run in a fixed order before any network work. Empty text is refused first, then
     * the recipient is picked, then the sender's prestige is checked.
     */
    private void sendLetter() {
        String toUserId = "";
        String content = etLetter.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入私信内容");
            return;
        }
        switch (letterType) {
            case 0:
                toUserId = targetUser.getId();
                break;
            case 1:
                toUserId = letter.getFromUserId();
                break;
        }
        // A prestige below 1 blocks sending, so 0 is refused and 1 is enough. A missing session
        // user is refused the same way, before getPrestige() is ever called.
        if (currentUser == null || currentUser.getPrestige() < 1) {
            ToastUtils.show("骚年，你没有足够的多币，不能发私信哦~~'");
            return;
        }
        // The dialog goes up just before the request is made, and the callback is given this
        // activity.
        progressDialog.show();
        ApiClient.getInstance().sendPrivateLetter(this, new ForumLetterRequestCallback(this), toUserId, currentUser.getId(), content);
    }
}
