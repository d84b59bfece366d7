/*
 * Runs the "me" tab. When someone is signed in, it shows the avatar, nickname, level name and
 * icon, prestige count and gender from SessionStore; otherwise it shows a default avatar and a
 * login prompt. Taps on its menu rows open other activities, and several of them send a signed-out
 * user to login. initData must run before setupViews, which reads healthEnabled, and initViews
 * must run before onResume, which uses the message badge. When signed in, setupViews starts two
 * requests whose callbacks share one MeHandler, and onResume redraws the header from SessionStore
 * every time.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.BadgeView;
import com.prirara.cube.widget.OnTurnListener;
import com.prirara.cube.widget.PullScrollView;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.rey.material.widget.Switch;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.UserInfoHandler;
import com.welnotro.xingduoduo.xdd.callback.UserLevelHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xdd.model.UserLevel;
import com.welnotro.xingduoduo.xdd.ui.activity.AboutActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.AppRecommendActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.CouponsActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.DuobiCenterActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsCollectionActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.OrderListActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.QQKeFuActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SettingActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SystemMessageActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserInfoActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.ui.activity.MyHealthActivity;

import chat.controller.ChatManager;

/**
 * Implements OnTurnListener only so that sv_me can report turns to it; onScrollTurn ignores them.
 */
public class FragmentMe extends BaseFragment implements OnTurnListener {
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.rlyt_login) RelativeLayout rlyt_login;
    @Bind(R.id.iv_me_head) RoundedImageView iv_me_head;
    @Bind(R.id.tv_me_user_name) TextView tv_me_user_name;
    @Bind(R.id.tv_user_level) TextView tv_user_level;
    @Bind(R.id.tv_user_duobi_number) TextView tv_user_duobi_number;
    @Bind(R.id.tv_login) TextView tv_login;
    @Bind(R.id.iv_level) ImageView ivLevel;
    @Bind(R.id.iv_gender) ImageView ivGender;
    @Bind(R.id.iv_me_bg_img) ImageView iv_me_bg_img;
    @Bind(R.id.sv_me) PullScrollView sv_me;
    @Bind(R.id.rippleLayout) MaterialRippleLayout rippleLayout;
    @Bind(R.id.tv_kefu) TextView tvKefu;
    @Bind(R.id.tv_sysMessage) TextView tvSysMessage;
    BadgeView kefuBadge;
    /**
     * onResume shows this badge when SessionStore's system-message count is above zero and hides
     * it otherwise, so initViews must have built it first.
     */
    private BadgeView sysMessageBadge;

    /**
     * Both fields are reloaded from SessionStore by refreshUserInfo. A null in either while signed
     * in makes that method log out.
     */
    User user;
    UserLevel userLevel;
    @Bind(R.id.switches_protect) Switch switches_protect;
    @Bind(R.id.llyt_app_recommend_container) LinearLayout llyt_app_recommend_container;
    /**
     * Stays false unless the online parameter reads exactly YES. While false, setupViews hides
     * rippleLayout.
     */
    boolean healthEnabled = false;

    @Override protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override protected void initData() {
        super.initData();
        // 在线参数控制是否显示健康入口
        String showhealthy = OnlineConfigAgent.getInstance()
            .getConfigParams(context, "showHealthy");
        // The comparison is exact and case-sensitive, so "yes" or "Yes" leaves the flag false.
        if (showhealthy.equals("YES")) {
            healthEnabled = true;
        }
    }

    @Override protected void initViews(View rootView) {
        super.initViews(rootView);
        kefuBadge = new BadgeView(context, tvKefu);
        kefuBadge.setTextSize(7);
        kefuBadge.setBadgePosition(2);
        kefuBadge.setBadgeBackgroundColor(Color.RED);

        sysMessageBadge = new BadgeView(context, tvSysMessage);
        sysMessageBadge.setTextSize(7);
        sysMessageBadge.setBadgePosition(2);
        sysMessageBadge.setBadgeBackgroundColor(Color.RED);
    }

    @Override protected void setupViews() {

        // The title gets a fixed 30dp height and a width in a 184:76 ratio. For example, at 3x
        // density dp30 is 90px: 90*184 = 16560, and 16560/76f = 217.9, which the cast truncates to
        // 217px.
        int dp30 = ScreenUtils.dp2px(context, 30);
        RelativeLayout.LayoutParams lp =
            new RelativeLayout.LayoutParams((int) (dp30 * 184 / 76f), dp30);
        tv_title.setLayoutParams(lp);

        sv_me.setHeader(iv_me_bg_img);
        sv_me.setOnTurnListener(this);

        // Both loaders read the session user's name or id, so they run only when signed in. Their
        // results arrive through the shared MeHandler, not as return values.
        if (MyApplication.getInstance().isLoggedIn()) {
            // 获取用户资料
            loadUserInfo();
            // 获取用户威信
            loadPrestige();
        }

        // Visibility depends only on healthEnabled, which initData has already set.
        if (healthEnabled) {
            rippleLayout.setVisibility(View.VISIBLE);
        } else {
            rippleLayout.setVisibility(View.GONE);
        }
    }

    @Override protected void initListeners() {

        // The listener receives the fragment itself. Tapping the protect row in onClick also
        // changes this switch.
        switches_protect.setOnCheckedChangeListener(
            new GesturePasswordSwitchListener(this));
    }

    ActionValue<UserLevel> userLevelValue = new ActionValue<>();

    /**
     * Created once with the fragment and passed into both loaders' callback handlers, so all their
     * replies arrive on this one handler.
     */
    private Handler handler = new MeHandler(this);

    /**
     * Queries by the session user's name and delivers the reply to UserInfoHandler rather than
     * returning it.
     */
    private void loadUserInfo() {
        String userName = SessionStore.getInstance().getUser().getUserName();
        ApiClient.getInstance()
            .getUserList(context, new UserInfoHandler(handler), userName);
    }

    /**
     * Follows the same pattern as loadUserInfo, but keyed by user_id and answered through
     * UserLevelHandler.
     */
    public void loadPrestige() {
        String user_id = SessionStore.getInstance().getUser().getUser_id();
        ApiClient.getInstance()
            .getUserInfo(context, new UserLevelHandler(handler), user_id);
    }

    @Override public void onResume() {
        super.onResume();
        // Re-reads the lock helper's flag on every resume, so the switch always reflects the
        // stored setting, whatever the row taps did before.
        boolean protectEnabled =
            MyApplication.getInstance().getLockHelper().isProtectEnabled();
        switches_protect.setChecked(protectEnabled);
        refreshUserInfo();
        updateBadges();
        int sysMsgCount = SessionStore.getInstance().getSysMsgCount();
        if (sysMsgCount > 0) {
            sysMessageBadge.show();
        } else {
            sysMessageBadge.hide();
        }
    }

    /**
     * Draws the header from SessionStore only, with no network call. If the app reports signed in
     * but the user or the level is missing, it logs out and returns without touching any view.
     */
    final void refreshUserInfo() {
        if (MyApplication.getInstance().isLoggedIn()) {
            user = SessionStore.getInstance().getUser();
            userLevel = SessionStore.getInstance().getUserLevel();
            if (user == null || userLevel == null) {
                SessionStore.getInstance().logout();
                return;
            }
            // 用户头像
            ImageLoaderUtils.displayImage(user.getAvatar(), iv_me_head,
                R.drawable.ic_head_me);
            // 用户昵称
            tv_me_user_name.setText(user.getNickname());
            // 用户等级
            tv_user_level.setText(userLevel.getGroupName());
            // Group ids sit one above the array index: group 1 uses icons[0], and group 3 uses
            // icons[2]. A group id of 0, or one above icons.length, would throw.
            ivLevel.setImageResource(
                LevelIcons.icons[userLevel.getGroupId() - 1]);
            // 用户威信数
            tv_user_duobi_number.setText("" + userLevel.getPrestige());
            // 用户性别
            if (userLevel.isSex()) {
                // isSex() true picks the male icon and false the female one. The icon is then made
                // visible in both cases, and the signed-out branch hides it again.
                ivGender.setImageResource(R.drawable.ic_male);
            } else {
                ivGender.setImageResource(R.drawable.ic_female);
            }
            ivGender.setVisibility(View.VISIBLE);

            // 显示威信信息
            rlyt_login.setVisibility(View.VISIBLE);
            // 隐藏 立即登录
            tv_login.setVisibility(View.GONE);
        } else {
            // 设置默认头像
            ImageLoaderUtils.displayImage("drawable://" + R.drawable.ic_head_me,
                iv_me_head);
            // 用户昵称
            tv_me_user_name.setText(R.string.not_login_title);
            // 隐藏威信信息
            rlyt_login.setVisibility(View.GONE);
            // 显示 立即登录
            tv_login.setVisibility(View.VISIBLE);
            ivGender.setVisibility(View.GONE);
        }
    }

    /**
     * Empty, so turn events from sv_me have no effect.
     */
    @Override public void onScrollTurn() {
    }

    @Override @OnClick({
        R.id.tv_login, R.id.iv_avatar, R.id.btn_me_my_order,
        R.id.btn_me_duobi_center, R.id.btn_me_collection, R.id.llyt_me_menu_kefu,
        R.id.llyt_me_menu_about, R.id.llyt_me_app_msg, R.id.llyt_me_menu_app_recommend,
        R.id.llyt_me_menu_protect, R.id.llyt_me_menu_setting,
        R.id.llyt_my_coupons, R.id.llyt_my_healthy
    }) public void onClick(View view) {
        // The ids are the ones FragmentMe$$ViewBinder sets the listeners on. Each case except
        // tv_login, btn_me_my_order, btn_me_collection, llyt_me_menu_kefu,
        // llyt_me_menu_app_recommend, llyt_me_menu_protect, llyt_me_menu_setting and
        // llyt_me_menu_about sends a logged-out user to login instead.
        switch (view.getId()) {
            case R.id.tv_login:
                UserLoginActivity.start(context);
                break;
            case R.id.iv_avatar:

                // The 500 ms bounce plays on iv_me_head whatever the login state. Navigation
                // starts right away and does not wait for the animation to finish.
                YoYo.with(Techniques.RubberBand).duration(500L).playOn(iv_me_head);

                if (MyApplication.getInstance().isLoggedIn()) {
                    // 启动用户信息页面
                    ActivityNavigator.getInstance()
                        .navigate(context, UserInfoActivity.class);
                } else {
                    UserLoginActivity.start(context);
                }

                break;
            case R.id.btn_me_my_order:
                ActivityNavigator.getInstance()
                    .navigate(context, OrderListActivity.class);
                break;
            case R.id.btn_me_collection:
                GoodsCollectionActivity.start(context);
                break;
            case R.id.btn_me_duobi_center:
                // 启动用户多币中心页面
                if (MyApplication.getInstance().isLoggedIn()) {
                    ActivityNavigator.getInstance()
                        .navigate(context, DuobiCenterActivity.class);
                } else {
                    UserLoginActivity.start(context);
                }
                break;
            case R.id.llyt_me_menu_kefu:
                QQKeFuActivity.launch(context, "");
                break;
            case R.id.llyt_me_app_msg:
                if (MyApplication.getInstance().isLoggedIn()) {
                    SystemMessageActivity.start(getActivity());
                } else {
                    UserLoginActivity.start(context);
                }
                break;
            case R.id.llyt_my_coupons:
                if (MyApplication.getInstance().isLoggedIn()) {
                    CouponsActivity.start(context, false, "0");
                } else {
                    UserLoginActivity.start(context);
                }
                break;

            case R.id.llyt_my_healthy:
                if (MyApplication.getInstance().isLoggedIn()) {
                    MyHealthActivity.start(context);
                } else {
                    UserLoginActivity.start(context);
                }
                break;

            case R.id.llyt_me_menu_app_recommend:
                AppRecommendActivity.start(context);
                break;
            case R.id.llyt_me_menu_protect:
                // Tapping anywhere on the row inverts the switch. onResume later resets it from
                // the lock helper.
                if (switches_protect.isChecked()) {
                    switches_protect.setChecked(false);
                } else {
                    switches_protect.setChecked(true);
                }
                break;
            case R.id.llyt_me_menu_setting:
                // This row starts its activity with a plain Intent on context. Every other row
                // goes through a static helper or ActivityNavigator.
                Intent intent = new Intent(context, SettingActivity.class);
                context.startActivity(intent);
                break;
            case R.id.llyt_me_menu_about:
                AboutActivity.start(context);
                break;
        }
    }

    /**
     * The unread-count runnable is posted only when both the app session and the chat session
     * report signed in. Otherwise the badges keep their current state.
     */
    private void updateBadges() {
        if (MyApplication.getInstance().isLoggedIn()
            && ChatManager.getInstance().isLoggedIn2()) {
            context.runOnUiThread(new UnreadCountRunnable(this));
        }
    }

    /**
     * Adds nothing to the base class's teardown.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
    }


}
