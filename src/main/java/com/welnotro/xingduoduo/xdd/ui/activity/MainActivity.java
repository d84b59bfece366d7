/*
 * Runs the app's five-tab main screen, where each tab button switches one content container to a
 * fragment that is created on first use and afterwards only hidden and shown. The base hooks set
 * things up: initData reads the push setting, the launch flag and the online showHealthy flag;
 * initViews builds the tab array and three badges; initUi picks the first tab and registers the
 * login receiver. initUi depends on fragmentManager from initData and tabButtons from initViews.
 * Unread and cart counts are read from SessionStore into the badges, and both count requests
 * report back through one shared handler. While resumed, the screen listens for new and offline
 * chat messages, and a conflict intent logs chat out and stops later unread refreshes.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.igexin.sdk.PushManager;
import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.BadgeView;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.update.UmengUpdateAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueAlt2Callback;
import com.welnotro.xingduoduo.xdd.callback.MessageCountHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSPointLogin;
import com.welnotro.xingduoduo.xdd.model.MessageCount;
import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog2;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentBBS;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentCart;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentCategory;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentCenter;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentMe;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctorHome;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentPatientHome;

import chat.controller.ChatManager;

import java.util.List;

/**
 * Registered as a chat event listener in onResume and removed in onStop, so onEvent fires only
 * between those two calls.
 */
public class MainActivity extends BaseActivity implements EMEventListener {
    /**
     * These two fragments are used for tab 1 only while showHealthy is true, and they are created
     * on first selection like the other tab fragments.
     */
    FragmentPatientHome patientHomeFragment;
    FragmentDoctorHome doctorHomeFragment;
    /**
     * A new dialog is built on each Back press on the first tab, and only the newest one is kept
     * here.
     */
    ConfirmDialog2 exitDialog;

    /**
     * Set by the view binder, and null before binding and after unbind.
     */
    @Bind(R.id.btn_main_menu_tab1)
    Button btnMainMenuTab1;
    @Bind(R.id.btn_main_menu_tab2)
    Button btnMainMenuTab2;
    @Bind(R.id.rlyt_main_menu_tabcontainer2)
    RelativeLayout rlytMainMenuTabcontainer2;
    @Bind(R.id.btn_main_menu_tab3)
    Button btnMainMenuTab3;
    @Bind(R.id.llyt_main_menu_tabcontainer3)
    LinearLayout llytMainMenuTabcontainer3;
    @Bind(R.id.btn_main_menu_tab4)
    Button btnMainMenuTab4;
    @Bind(R.id.btn_main_menu_tab5)
    Button btnMainMenuTab5;

    /**
     * Each tab fragment stays null until its tab is first selected, after which selectTab only
     * shows and hides it and never adds it again.
     */
    private FragmentCenter centerFragment;

    private FragmentCategory categoryFragment;

    private FragmentBBS bbsFragment;

    private FragmentCart cartFragment;

    private FragmentMe meFragment;
    private FragmentManager fragmentManager;

    /**
     * Index order 0 to 4 matches the tab order, and selectTab reads currentTabIndex to clear the
     * previous button's selected state.
     */
    private Button[] tabButtons;
    /**
     * Keeps its previous value when the clicked view's id matches no tab.
     */
    private int clickedTabIndex;
    private int currentTabIndex = 0;
    /**
     * Set by showConflictDialog, and while it is true onResume skips the unread refresh.
     */
    public boolean conflictShown = false;
    ActionValue<BBSPointLogin> actionValue = new ActionValue<>();
    BBSPointLogin bbsPointLogin = new BBSPointLogin();
    ActionValueT<MessageCount> messageCountValue = new ActionValueT<>();

    private BadgeView bbsBadge;
    private BadgeView cartBadge;
    BadgeView meBadge;
    private int bbsPendingCount;
    private int cartCount;
    /**
     * Comes from the launch intent's isToBar extra, and when true initUi opens tab 2 instead of
     * tab 0.
     */
    boolean openBarFromIntent = false;
    /**
     * When true, tab index 1 hosts FragmentPatientHome (FragmentDoctorHome for a logged-in doctor)
     * and its button gets the alternate icon and label. Otherwise it hosts FragmentCategory.
     */
    public boolean showHealthy = false;

    /**
     * Passed to the callbacks of both count requests, so their results arrive through this one
     * handler.
     */
    private Handler handler = new MainHandler(this);

    //处理登录成功的广播
    private BroadcastReceiver loginReceiver = new MainLoginReceiver(this);

    @Override
    protected int getLayoutId() {
        return R.layout.c_act_main;
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);

        // Push is initialised and tagged on every start, and the saved message_tui setting, on by
        // default, then decides whether it stays enabled.
        PushManager.getInstance().initialize(getApplicationContext());
        PushManager.getInstance().setTag(this, MyApplication.getInstance().buildPushTags());

        if (ConfigUtils.getBoolean("message_tui", true)) {
            PushManager.getInstance().turnOnPush(this);
        } else {
            PushManager.getInstance().turnOffPush(this);
        }

        // selectTab needs this, so it has to be set before initUi picks the first tab.
        fragmentManager = getSupportFragmentManager();

        openBarFromIntent = getIntent().getBooleanExtra("isToBar", false);

        // showHealthy becomes true only when the online value equals YES exactly, and any other
        // value leaves it false.
        if (OnlineConfigAgent.getInstance().getConfigParams(this, "showHealthy").equals("YES")) {
            showHealthy = true;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This order fixes which index each button stands for, and onTabClicked and selectTab both
        // rely on it.
        tabButtons = new Button[5];
        tabButtons[0] = btnMainMenuTab1;
        tabButtons[1] = btnMainMenuTab2;
        tabButtons[2] = btnMainMenuTab3;
        tabButtons[3] = btnMainMenuTab4;
        tabButtons[4] = btnMainMenuTab5;

        // The tab-2 badge only marks that something is pending, since refreshBadges shows or hides
        // it without ever setting a count.
        bbsBadge = new BadgeView(this, tabButtons[2]);
        bbsBadge.setTextSize(7);
        bbsBadge.setBadgePosition(2);
        bbsBadge.setBadgeMargin(ScreenUtils.dpToPx(context, 5));
        bbsBadge.setBadgeMargin2(ScreenUtils.dpToPx(context, 15));
        bbsBadge.setBadgeBackgroundColor(Color.RED);

        // This is the only badge that shows a number, which updateCartBadge writes.
        cartBadge = new BadgeView(this, tabButtons[3]);
        cartBadge.setTextSize(10);
        cartBadge.setBadgePosition(2);
        cartBadge.setBadgeMargin(ScreenUtils.dpToPx(context, 5));
        cartBadge.setBadgeMargin2(ScreenUtils.dpToPx(context, 10));
        cartBadge.setBadgeBackgroundColor(Color.RED);

        // Shown by refreshBadges when the session holds unread system messages.
        meBadge = new BadgeView(this, tabButtons[4]);
        meBadge.setTextSize(7);
        meBadge.setBadgePosition(2);
        meBadge.setBadgeMargin(ScreenUtils.dpToPx(context, 5));
        meBadge.setBadgeMargin2(ScreenUtils.dpToPx(context, 15));
        meBadge.setBadgeBackgroundColor(Color.RED);
    }

    @Override
    protected void initUi() {
        super.initUi();

        // tabButtons and fragmentManager must already exist here, because selectTab uses both.
        if (openBarFromIntent) {
            selectTab(2);
        } else {
            selectTab(0);
        }

        loadUserInfo();

        IntentFilter loginFilter = new IntentFilter();
        // LOGIN_SUCCEED broadcasts reach loginReceiver until onDestroy unregisters it.
        loginFilter.addAction("LOGIN_SUCCEED");
        registerReceiver(loginReceiver, loginFilter);

        ChatManager.getInstance().markAppInited();

        // Sets tab 1's icon and label to match the fragment that selectTab hosts there.
        // setCompoundDrawables does not size the drawable, so its bounds are set first from its
        // minimum size.
        if (showHealthy) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.xjk);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btnMainMenuTab2.setCompoundDrawables(null, drawable, null, null);
            btnMainMenuTab2.setText("爱医");
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tab2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btnMainMenuTab2.setCompoundDrawables(null, drawable, null, null);
            btnMainMenuTab2.setText("分类");
        }

        UmengUpdateAgent.silentUpdate(this);
        UmengUpdateAgent.update(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        UmengUpdateAgent.setDialogListener(new MainUpdateDialogListener(this));
    }

    /**
     * Maps each tab button's id to its index and selects that tab, for example btn_main_menu_tab3
     * gives index 2.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_main_menu_tab1:
                clickedTabIndex = 0;
                break;
            case R.id.btn_main_menu_tab2:
                clickedTabIndex = 1;
                break;
            case R.id.btn_main_menu_tab3:
                clickedTabIndex = 2;
                break;
            case R.id.btn_main_menu_tab4:
                clickedTabIndex = 3;
                break;
            case R.id.btn_main_menu_tab5:
                clickedTabIndex = 4;
                break;
        }

        selectTab(clickedTabIndex);
    }

    /**
     * Moves the selected state from the old button to the new one. Then, in one transaction, it
     * hides every existing fragment and either adds the tab's fragment on first use or shows the
     * one already added. For example, the first selectTab(3) adds FragmentCart, and a later
     * selectTab(3) only hides the others and shows it. An index outside 0 to 4 fails on the
     * tabButtons lookup.
     */
    public void selectTab(final int index) {
        tabButtons[currentTabIndex].setSelected(false);
        currentTabIndex = index;
        tabButtons[currentTabIndex].setSelected(true);

        FragmentTransaction tr = fragmentManager.beginTransaction();
        // Hiding every fragment first leaves only the chosen one visible, including any tab-1
        // fragment that a different branch added earlier.
        hideAllFragments(tr);

        switch (index) {
            case 0: {
                if (centerFragment == null) {
                    centerFragment = new FragmentCenter();
                    tr.add(R.id.fl_main_content, centerFragment);
                } else {
                    tr.show(centerFragment);
                }
                break;
            }
            case 1: {
                // The fragment for tab 1 depends on showHealthy and on the logged-in user at the
                // moment of the switch.
                if (showHealthy && MyApplication.getInstance().isLoggedIn()
                        && SessionStore.getInstance().getUser().isDoctor()) {
                    if (doctorHomeFragment == null) {
                        doctorHomeFragment = new FragmentDoctorHome();
                        tr.add(R.id.fl_main_content, doctorHomeFragment);
                    } else {
                        tr.show(doctorHomeFragment);
                    }
                } else if (showHealthy) {
                    if (patientHomeFragment == null) {
                        patientHomeFragment = new FragmentPatientHome();
                        tr.add(R.id.fl_main_content, patientHomeFragment);
                    } else {
                        tr.show(patientHomeFragment);
                    }
                } else {
                    if (categoryFragment == null) {
                        categoryFragment = new FragmentCategory();
                        tr.add(R.id.fl_main_content, categoryFragment);
                    } else {
                        tr.show(categoryFragment);
                    }
                }
                break;
            }
            case 2:
                if (bbsFragment == null) {
                    bbsFragment = new FragmentBBS();
                    tr.add(R.id.fl_main_content, bbsFragment);
                } else {
                    tr.show(bbsFragment);
                }
                // Entering tab 2 also requests fresh counts when the user is logged in.
                loadMessageCount();
                break;
            case 3: {
                if (cartFragment == null) {
                    cartFragment = new FragmentCart();
                    tr.add(R.id.fl_main_content, cartFragment);
                } else {
                    tr.show(cartFragment);
                }
                break;
            }
            case 4: {
                if (meFragment == null) {
                    meFragment = new FragmentMe();
                    tr.add(R.id.fl_main_content, meFragment);
                } else {
                    tr.show(meFragment);
                }
                break;
            }
        }

        // Each switch also goes onto the back stack, while onKeyDown handles Back itself.
        tr.addToBackStack(null);
        tr.commit();
    }

    /**
     * Covers all seven fragment fields, so a new tab fragment must be hidden here too or it stays
     * visible under the selected one.
     */
    private void hideAllFragments(FragmentTransaction tr) {
        if (centerFragment != null) {
            tr.hide(centerFragment);
        }
        if (categoryFragment != null) {
            tr.hide(categoryFragment);
        }
        if (bbsFragment != null) {
            tr.hide(bbsFragment);
        }
        if (cartFragment != null) {
            tr.hide(cartFragment);
        }
        if (meFragment != null) {
            tr.hide(meFragment);
        }
        if (patientHomeFragment != null) {
            tr.hide(patientHomeFragment);
        }
        if (doctorHomeFragment != null) {
            tr.hide(doctorHomeFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 8 with result 9, and a data extra set to true, reloads unread counts; every
        // result is still passed on to the base class.
        if (requestCode == 8
                && resultCode == 9) {
            if (data != null && data.getBooleanExtra("data", false)) {
                loadUserInfo();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
    消息
     */
    private void loadMessageCount() {
        // Sends no request when logged out, and the callback reports its result through handler.
        if (MyApplication.getInstance().isLoggedIn()) {
            ApiClient.getInstance().everyLoginGetPointExp(this, new ActionValueAlt2Callback(handler));
        }
    }

    public void updateCartBadge() {
        // A count of 0 hides the badge, and for example 3 goods shows "3".
        cartCount = SessionStore.getInstance().getGoodsNumber();
        if (cartCount != 0) {
            cartBadge.setText("" + cartCount);
            cartBadge.show();
        } else {
            cartBadge.hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loginReceiver);
    }

    /**
     * The tab-2 badge shows when any of the message, letter or system counts is nonzero, so counts
     * of 0, 0 and 2 still show it. meBadge depends only on the system count. When logged out only
     * the tab-2 badge is hidden and meBadge keeps its state. The BBS fragment is asked to refresh
     * only while it is resumed.
     */
    public void refreshBadges() {
        if (!MyApplication.getInstance().isLoggedIn()) {
            bbsBadge.hide();
        } else {
            bbsPendingCount = SessionStore.getInstance().getMessageCount();
            if (bbsPendingCount == 0 && SessionStore.getInstance().getLetterCount() == 0
                    && SessionStore.getInstance().getSysMsgCount() == 0) {
                bbsBadge.hide();
            } else {
                bbsBadge.show();
            }
            if (bbsFragment != null && bbsFragment.isResumed()) {
                bbsFragment.refreshBadges();
            }
            if (SessionStore.getInstance().getSysMsgCount() > 0) {
                meBadge.show();
            } else {
                meBadge.hide();
            }
        }
    }

    /**
     * Requests unread counts only when the user is logged in and the session has a user level, and
     * the result comes back through handler.
     */
    final void loadUserInfo() {
        if (MyApplication.getInstance().isLoggedIn()) {
            if (SessionStore.getInstance().getUserLevel() != null) {
                ApiClient.getInstance().getUnreadCount(this, new MessageCountHandler(handler));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first tab, Back asks whether to exit. On any other tab it returns to the first
        // tab. Back is consumed; other keys go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTabIndex == 0) { // 只在首页提示退出
                showExitDialog();
            } else {
                selectTab(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 退出对话框
    private void showExitDialog() {
        // Labels and listeners are set after show(). Cancel's listener holds the dialog and
        // Confirm's listener holds this activity.
        exitDialog = new ConfirmDialog2(this, "确认退出泡泡？");
        exitDialog.show();
        exitDialog.btnConfirm.setText("确定");
        exitDialog.btnCancel.setText("取消");
        exitDialog.btnCancel.setOnClickListener(new DialogClickListener(exitDialog));

        exitDialog.btnConfirm.setOnClickListener(new MainExitClickListener(this));
    }

    @Override
    protected void onResume() {
        // Badges are read again from SessionStore on every resume, so counts changed on other
        // screens appear on return.
        super.onResume();
        updateCartBadge();
        refreshBadges();

        // After a login conflict has been shown, no unread refresh runs on resume.
        if (!conflictShown) {
            refreshUnreadCount();
        }
        // 注册消息事件监听
        EMNotifierEvent.Event[] events = {EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage};
        // Paired with the unregister in onStop, so messages are received only while the activity
        // is between onResume and onStop.
        EMChatManager.getInstance().registerEventListener(this, events);
    }

    @Override
    protected void onStop() {
        // 取消注册消息事件监听
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onStop();
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()) {
            case EventNewMessage:
                //获取到message
                EMMessage message = (EMMessage) event.getData();
                ChatManager.getInstance().getNotifier().onNewMsg(message);
                refreshUnreadCount();
                break;
            case EventOfflineMessage:
                List<EMMessage> messages = (List<EMMessage>) event.getData();
                ChatManager.getInstance().getNotifier().onNewMesg(messages);
                refreshUnreadCount();
                break;
            default:
                break;

        }
    }

    private void refreshUnreadCount() {

        // runOnUiThread runs the check at once when already on the UI thread and queues it
        // otherwise, so this can be called from any thread.
        runOnUiThread(new UnreadCheckRunnable(this));
    }

    /**
     * Logs the chat session out before telling the user, then sets conflictShown so later resumes
     * skip the unread refresh.
     */
    private void showConflictDialog() {
        ChatManager.getInstance().logout2(false, null);
        new MaterialDialog.Builder(context).title(R.string.connect_conflict).content(R.string.loginAnotherDevice).positiveText("确定").show();
        conflictShown = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent only triggers the conflict dialog; it does not read other extras such as
        // isToBar again.
        if (intent.getBooleanExtra("conflict", false)) {
            showConflictDialog();
        }
    }

}
