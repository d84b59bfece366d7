/*
 * Hosts a two-tab pager holding a community page and a discover page, plus two header buttons that
 * open full-screen popups. The sweep button carries a red badge showing the sum of the message,
 * letter and system-message counts from SessionStore, and its menu popup shows the three counts
 * separately. When logged in, onResume builds the menu popup or refreshes its badges; when logged
 * out, it hides the sweep badge. The sweep button opens the menu only once that popup exists and
 * sends logged-out users to the login screen instead. The nearby popup is built fresh on each tap,
 * and an online config switch shows or hides its location entry.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirara.cube.widget.BadgeView;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentBBS extends BaseFragment {

    @Bind(R.id.btn_sweep_2)
    Button btn_sweep_2;

    @Bind(R.id.btn_nearby)
    Button btnNearBy;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private BadgeView sweepButtonBadge;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs;
    }

    @Override
    protected void initView(View view) {
        // The badge wraps btn_sweep_2, so this needs the binding to be done; its size 10 differs
        // from the size-12 badges inside the menu popup.
        sweepButtonBadge = new BadgeView(activity, btn_sweep_2);
        sweepButtonBadge.setTextSize(10);
        sweepButtonBadge.setBadgeBackgroundColor(Color.RED);
    }


    @Override
    protected void initTabs() {
        super.initTabs();

        // 创建各个Fragment
        ArrayList<Fragment> list = new ArrayList<>();

        // Page order must match the title array below: index 0 is the community page and index 1
        // the discover page, because setViewPager pairs titles with pages by position.
        list.add(FragmentCommunity.newInstance());
        list.add(FragmentDiscover.newInstance());

        String[] SHOPPOINT = new String[]{"泡吧", "发现"};
        // 得到ViewPager的适配器
        BBSPagerAdapter myFragmentPagerAdapter = new BBSPagerAdapter(this, getChildFragmentManager(), list, SHOPPOINT);

        viewpager.setAdapter(myFragmentPagerAdapter);
        tabLayout.setViewPager(viewpager, SHOPPOINT);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The else branch calls hide on the badge created in initView. A logged-in resume builds
        // the menu popup on first use and recounts its badges, so counts changed elsewhere appear
        // when the user comes back.
        if (MyApplication.getInstance().isLoggedIn()) {
            initMenuPopup();
            refreshBadges();
        } else {
            sweepButtonBadge.hide();
        }
    }

    /**
     * Starts the login activity, then applies a slide-from-bottom transition to the hosting
     * activity.
     */
    protected void openLogin() {
        UserLoginActivity.start(activity);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Public so other code can refresh the badge without a resume. Hides the badge when logged out
     * or when all three counts are zero; otherwise shows their sum. For example, messages 2,
     * letters 1 and system 0 give "3", because the ints are added left to right before + "" turns
     * the result into text.
     */
    public void refreshBadges() {
        if (!MyApplication.getInstance().isLoggedIn()) {
            sweepButtonBadge.hide();
        } else {
            if (SessionStore.getInstance().getMessageCount() == 0 && SessionStore.getInstance().getLetterCount() == 0 && SessionStore.getInstance().getSysMsgCount() == 0) {
                sweepButtonBadge.hide();
            } else {
                sweepButtonBadge.setText(SessionStore.getInstance().getMessageCount() + SessionStore.getInstance().getLetterCount() + SessionStore.getInstance().getSysMsgCount() + "");
                sweepButtonBadge.show();
            }
        }
    }


    @OnClick({R.id.btn_sweep_2, R.id.btn_nearby})
    @Override
    public void onClick(View view) {
        // Both buttons arrive here through the generated binder; only the sweep menu requires
        // login.
        switch (view.getId()) {
            case R.id.btn_nearby:
                showNearbyPopup();
                break;
            case R.id.btn_sweep_2:
                if (MyApplication.getInstance().isLoggedIn()) {
                    showMenuPopup(view);
                } else {
                    openLogin();
                }
                break;
        }
    }

    private void showMenuPopup(View view) {
        // menuPopup is created only by initMenuPopup, which onResume calls while logged in, so a
        // tap before that does nothing. When the popup exists, initMenuPopup is rerun to pull
        // current counts before the popup is shown at the top end.
        if (menuPopup != null) {
            initMenuPopup();
            menuPopup.showAtLocation(view, Gravity.TOP | Gravity.END, 0, 0);
        }
    }

    /**
     * Does nothing if the menu was never built.
     */
    final void dismissMenu() {
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    }

    /**
     * Replaced by a new PopupWindow on every showNearbyPopup call; earlier instances are not kept.
     */
    PopupWindow nearbyPopup;

    public void showNearbyPopup() {

        // The content is inflated anew each time, so the listeners and the location entry's
        // visibility reflect the state at tap time.
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.popup_nearby, null);
        // 设置按钮的点击事件
        LinearLayout layoutRoot = (LinearLayout) contentView
                .findViewById(R.id.layout_root);
        LinearLayout layoutNearby = (LinearLayout) contentView.findViewById(R.id.layout_entry_near);
        LinearLayout layoutLbs = (LinearLayout) contentView.findViewById(R.id.layout_entry_lbs);
        // A tap on the full-screen root outside the entries goes to the dismiss listener, and the
        // two entries each get their own listener; all three listeners are given this fragment.
        layoutRoot.setOnClickListener(new BBSDismissListener(this));
        layoutNearby.setOnClickListener(new BbsNearbyClickListener(this));
        layoutLbs.setOnClickListener(new NearbyClickListener(this));
        // The location entry is shown only when the online parameter "showLBS" equals exactly
        // "ON"; any other value hides it, and GONE also removes its space.
        if (OnlineConfigAgent.getInstance().getConfigParams(activity, "showLBS").equals("ON")) {
            layoutLbs.setVisibility(View.VISIBLE);
        } else {
            layoutLbs.setVisibility(View.GONE);
        }
        nearbyPopup = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        nearbyPopup.setFocusable(true);
        nearbyPopup.setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        ColorDrawable dw = new ColorDrawable(0);
        nearbyPopup.setBackgroundDrawable(dw);
        nearbyPopup.setAnimationStyle(R.style.AnimationPreview);
        nearbyPopup.showAtLocation(contentView, Gravity.TOP | Gravity.RIGHT, 0, 0);
    }

    /**
     * Built once and reused; menuView and the entry and count fields below are filled from it on
     * the first initMenuPopup call.
     */
    private PopupWindow menuPopup;
    private View menuView;
    LinearLayout layoutEntryOne;
    LinearLayout layoutEntryTwo;
    TextView countTextS;
    LinearLayout layoutEntryThree;
    /**
     * Each badge wraps the count text view with the matching letter: badgeQ for messages, badgeR
     * for letters and badgeS for system messages.
     */
    BadgeView badgeQ;
    TextView countTextQ;
    LinearLayout layoutEntryFour;
    BadgeView badgeR;
    TextView countTextR;
    LinearLayout layoutEntryFive;
    LinearLayout layoutEntrySix;
    BadgeView badgeS;

    private void initMenuPopup() {
        // Creation happens once per fragment instance; later calls reuse the same popup and views.
        if (menuPopup == null) {
            // 找到布局文件
            menuView = View.inflate(activity, R.layout.layout_entry_menu, null);
            // 创建弹出窗体
            menuPopup = new PopupWindow(menuView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layoutEntryOne = (LinearLayout) menuView.findViewById(R.id.layout_entry_message);
            layoutEntryTwo = (LinearLayout) menuView.findViewById(R.id.layout_entry_broadcast);
            countTextS = (TextView) menuView.findViewById(R.id.count_text_s);
            layoutEntryFour = (LinearLayout) menuView.findViewById(R.id.layout_entry_chat);
            countTextR = (TextView) menuView.findViewById(R.id.count_text_r);
            layoutEntryThree = (LinearLayout) menuView.findViewById(R.id.layout_entry_content);
            layoutEntryFive = (LinearLayout) menuView.findViewById(R.id.layout_entry_settings);
            layoutEntrySix = (LinearLayout) menuView.findViewById(R.id.layout_entry_sweep);
            countTextQ = (TextView) menuView.findViewById(R.id.count_text_q);

        }
        // Each badge is also created only once, and it attaches to a count text view that exists
        // only after the block above has run.
        if (badgeQ == null) {
            badgeQ = new BadgeView(activity, countTextQ);
            badgeQ.setTextSize(12);
            badgeQ.setBadgeBackgroundColor(Color.RED);
        }
        if (badgeR == null) {
            badgeR = new BadgeView(activity, countTextR);
            badgeR.setTextSize(12);
            badgeR.setBadgeBackgroundColor(Color.RED);
        }
        if (badgeS == null) {
            badgeS = new BadgeView(activity, countTextS);
            badgeS.setTextSize(12);
            badgeS.setBadgeBackgroundColor(Color.RED);
        }
        // New listener instances replace the old ones on every call; all six entries share one
        // listener type that receives this fragment.
        layoutEntryFour.setOnClickListener(new BBSClickListener2(this));
        layoutEntryTwo.setOnClickListener(new BBSClickListener2(this));
        layoutEntryFive.setOnClickListener(new BBSClickListener2(this));
        layoutEntryThree.setOnClickListener(new BBSClickListener2(this));
        layoutEntrySix.setOnClickListener(new BBSClickListener2(this));
        layoutEntryOne.setOnClickListener(new BBSClickListener2(this));

        // Each badge shows its own count or is hidden at zero; for example, 5 system messages
        // shows "5" on badgeS.
        if (SessionStore.getInstance().getSysMsgCount() != 0) {
            badgeS.setText(SessionStore.getInstance().getSysMsgCount() + "");
            badgeS.show();
        } else {
            badgeS.hide();
        }

        if (SessionStore.getInstance().getLetterCount() != 0) {
            badgeR.setText(SessionStore.getInstance().getLetterCount() + "");
            badgeR.show();
        } else {
            badgeR.hide();
        }

        if (SessionStore.getInstance().getMessageCount() != 0) {
            badgeQ.setText(SessionStore.getInstance().getMessageCount() + "");
            badgeQ.show();
        } else {
            badgeQ.hide();
        }

        // These settings are applied again on every call, even though the popup object persists.
        menuPopup.setFocusable(true);
        menuPopup.setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        ColorDrawable dw = new ColorDrawable(0);
        menuPopup.setBackgroundDrawable(dw);
        menuPopup.setAnimationStyle(R.style.AnimationPreview);
    }


}
