/*
 * Shows the forum home: a pull-to-refresh list of followed plates. Its header holds an
 * auto-scrolling ad pager and plate summary rows, and its footer lists recommended plates.
 * initView must run before initData, which uses the header and footer that initView inflates and
 * adds to the list. initData creates the adapters and fills them from SessionStore's cache, then
 * starts ApiClient requests for ads, the forum list and recommendations. Replies go to callback
 * objects that hold this fragment or its shared handler. A broadcast receiver, registered from
 * initData until onDestroyView, reacts to login and plate changes.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.widget.UnScrollListView;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.prirara.cube.widget.viewpager.AutoScrollViewPager;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.adapter.BbsPlateAdapter;
import com.welnotro.xingduoduo.xdd.adapter.ForumBBSAdVPAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSPlatesCallback;
import com.welnotro.xingduoduo.xdd.callback.ActionValueHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSAd;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.model.BBSPlates;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPlatesActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 社区 （论坛首页）
 */
public class FragmentCommunity extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.pull_lv)
    PullToRefreshListView pullLv;

    ListView listView;

    HeaderView headerView;
    FooterView footerView;

    BbsPlateAdapter plateAdapter;

    CommunityPlateAdapter recommendAdapter;

    ForumBBSAdVPAdapter adPagerAdapter;

    BBSPlates plates;
    /**
     * refreshPlates pins plates with these ids to the top of the recommended list. They keep the
     * order they have in the recommended list, not the order of this array.
     */
    private String[] topPlateIds = {"3", "17", "80", "84", "88", "89"};
    ArrayList<BBSPlate> plateList = new ArrayList<>();

    /**
     * Backs the main list. refreshPlates replaces this reference, so it hands the new list to
     * plateAdapter through setData instead of relying on this initial one.
     */
    List<BBSPlate> followedPlates = new ArrayList<>();
    /**
     * Backs the footer's recommended list. refreshPlates also replaces it wholesale and passes it
     * on through setPlates.
     */
    List<BBSPlate> recommendPlates = new ArrayList<>();

    ActionValue<BBSAd> adActionValue = new ActionValue<>();
    ArrayList<BBSAd> adList = new ArrayList<>();

    /**
     * Shared by the recommendation and follow/unfollow requests. BBSPlatesCallback and
     * ActionValueHandler are given this handler, so their results arrive on it.
     */
    private Handler handler = new CommunityHandler(this);

    /**
     * Registered in initData for LOGIN_SUCCEED, PLATE_CHANGE and EXIT_LOGIN, and unregistered in
     * onDestroyView.
     */
    private BroadcastReceiver receiver = new CommunityRefreshReceiver(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    public static FragmentCommunity newInstance() {
        FragmentCommunity instance = new FragmentCommunity();
        return instance;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        //1. Set the MODE to PULL_FROM_START
        pullLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // 2. Get the wrapped ListView
        listView = pullLv.getRefreshableView();

        // Header and footer are inflated without a parent and bound through their own holder
        // classes. They sit outside the fragment layout that the base binder covers.
        View headerContentView = View.inflate(activity, R.layout.layout_bbs_header, null);
        headerView = new HeaderView(headerContentView);

        View footerContentView = View.inflate(activity, R.layout.layout_bbs_recommend, null);
        footerView = new FooterView(footerContentView);

        // They are added here, before initData calls setAdapter, which older ListView versions
        // require for header and footer views.
        listView.addHeaderView(headerContentView);
        listView.addFooterView(footerContentView);

        //设置广告长宽
        int screenWidth = ScreenUtils.getScreenWidth();
        // The ad banner height is 0.425 of the screen width, truncated to int. A 1080-pixel-wide
        // screen gives 459, and a 720-pixel one gives 306.
        int height = (int) (screenWidth * 0.425);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(screenWidth, height);
        headerView.vpAd.setLayoutParams(param);
        // Auto-scroll interval of 4000L and the Tablet transition. The 3.0 factor scales the
        // duration of the auto-scroll slide animation.
        headerView.vpAd.setInterval(4000L);
        headerView.vpAd.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
        headerView.vpAd.setAutoScrollDurationFactor(3.0);
    }

    @Override
    protected void initData() {
        super.initData();
        // The pager adapter starts with the empty adList, and cached ads are pushed in later
        // through setAds. The indicator follows the pager's pages.
        adPagerAdapter = new ForumBBSAdVPAdapter(adList, activity, headerView.vpAd);
        headerView.vpAd.setAdapter(adPagerAdapter);
        headerView.indicator.setViewPager(headerView.vpAd);
        headerView.vpAd.startAutoScroll();

        // 已经关注的论坛
        plateAdapter = new BbsPlateAdapter(activity, followedPlates);
        // The main list shows followed plates between the header and the footer.
        listView.setAdapter(plateAdapter);

        // 推荐论坛列表
        recommendAdapter = new CommunityPlateAdapter(this, activity, recommendPlates);
        footerView.lvRecommend.setAdapter(recommendAdapter);

        // Cached ads and plates are shown before the network requests start, so the screen has
        // content while those requests are pending.
        loadCache();

        // 请求论坛推荐
        requestRecommend();
        // 请求论坛列表
        requestPlates();

        // Listens for login, logout and plate-membership changes. onDestroyView unregisters this
        // receiver and relies on this registration having happened.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOGIN_SUCCEED");
        intentFilter.addAction("PLATE_CHANGE");
        intentFilter.addAction("EXIT_LOGIN");
        activity.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 下拉刷新
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads ads, the forum list and recommendations. Pull-up does nothing,
                // since the mode allows only pulling from the start.
                requestPlates();
                requestRecommend();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // 个人论坛列表点击
        listView.setOnItemClickListener(new CommunityItemClickListener(this));
        // 推荐列表点击
        footerView.lvRecommend.setOnItemClickListener(new CommunityRecommendClickListener(this));
        // 查看更多
        footerView.tv_more.setOnClickListener(this);
        // 已关注列表长按取消关注
        listView.setOnItemLongClickListener(new CommunityItemLongClickListener(this));
    }

    /**
     * Asks before unfollowing. Only the positive button acts, through a PlateDialogCallback that
     * holds this fragment and the plate.
     */
    final void showUnfollowDialog(final BBSPlate plate) {
        new MaterialDialog.Builder(activity)
                .title("确定取消关注" + plate.getTitle() + "？")
                .positiveText("确定")
                .onPositive(new PlateDialogCallback(this, plate))
                .negativeText("取消")
                .show();
    }

    @Override
    @OnClick({R.id.tv_publish})
    public void onClick(View v) {
        // super.onClick runs first for any view. The switch then handles the more link, whose
        // listener initListener sets, and tv_publish, which the binder wires through
        // CommunityClickListener.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_more:
                ForumPlatesActivity.start(activity);
                break;
            // tv_publish shows the loading indicator and repeats the same requests as pull-down
            // refresh.
            case R.id.tv_publish:
                showLoading();
                requestPlates();
                requestRecommend();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so initData must have
        // run first.
        activity.unregisterReceiver(receiver);
    }

    private void loadCache() {
        // A null from SessionStore leaves the pager as it is. So does a cached value whose
        // datasource is null or empty. Either way the ads request in requestPlates still runs from
        // initData.
        adActionValue = SessionStore.getInstance().getBbsAd();
        if (adActionValue != null) {
            adList = adActionValue.getDatasource();
            if (adList != null && !adList.isEmpty()) {
                adPagerAdapter.setAds(adList);
                adPagerAdapter.notifyDataSetChanged();
                headerView.vpAd.startAutoScroll();
            }
        }

        // plates only decides whether a plate cache exists. refreshPlates itself reads the
        // followed and unfollowed lists from SessionStore.
        plates = SessionStore.getInstance().getPlates();
        if (plates != null) {
            refreshPlates();
        }
    }

    /**
     * 刷新论坛列表
     */
    public void refreshPlates() {
        // Followed plates go to the main list. Unfollowed ones become recommendations and are
        // reordered below.
        followedPlates = SessionStore.getInstance().getAssociatedPlates();
        recommendPlates = SessionStore.getInstance().getUnassociatedPlates();
        List<BBSPlate> topPlates = new ArrayList<>();
        // Moves pinned plates out of the recommended list through the iterator, which allows
        // removal while looping. Example: recommended ids [5, 17, 3] give topPlates [17, 3] and
        // leave [5].
        for (Iterator<BBSPlate> it = recommendPlates.iterator(); it.hasNext();) {
            BBSPlate plate = it.next();
            for (int i = 0; i < topPlateIds.length; i ++) {
                if (plate.getId().equals(topPlateIds[i])) {
                    topPlates.add(plate);
                    it.remove();
                }
            }
        }
        // Only the plates that are not pinned are shuffled, so their order changes on each
        // refresh. The pinned ones are then put back in front, which turns the example into [17,
        // 3, 5].
        Collections.shuffle(recommendPlates);
        recommendPlates.addAll(0, topPlates);
        plateAdapter.setData(followedPlates);
        plateAdapter.notifyDataSetChanged();
        recommendAdapter.setPlates(recommendPlates);
        recommendAdapter.notifyDataSetChanged();
        // The recommended list is hidden when SessionStore reports no unfollowed plates.
        if (recommendPlates != null && !recommendPlates.isEmpty()) {
            footerView.lvRecommend.setVisibility(View.VISIBLE);
        } else {
            footerView.lvRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * 展示论坛摘要
     */
    final void showPlates(List<BBSPlate> plates) {
        // Clears the header's summary rows before rebuilding them, so repeated calls don't pile up
        // rows. An empty list just clears them.
        headerView.lvPlateActivity.removeAllViews();
        for (int i = 0; i < plates.size(); i++) {
            BBSPlate plate = plates.get(i);
            View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_bbs_plate_item, null);
            View dividerLine = itemView.findViewById(R.id.divider_line);
            // The last row has no divider below it. With three plates, only rows 0 and 1 show one.
            if (i == plates.size() - 1) {
                dividerLine.setVisibility(View.GONE);
            }
            ImageView ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            TextView tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTitle.setText(plate.getTitle());
            tvContent.setText(plate.getDescription());
            ImageLoaderUtils.displayImage(plate.getLogo(), ivLogo);
            // The plate is stored as the row's tag, next to the PlateTagClickListener that
            // receives the clicked row view.
            itemView.setTag(plate);
            itemView.setOnClickListener(new PlateTagClickListener(this));
            headerView.lvPlateActivity.addView(itemView);
        }
    }

    /**
     * Sends two independent requests: the carousel ads, and the forum list with "10" as given.
     * Neither waits for the other, and both callbacks hold this fragment.
     */
    final void requestPlates() {
        // 获取滚动广告
        ApiClient.getInstance().getCarouselAdverts(activity, new CommunityAdCallback(this));
        // 论坛列表
        ApiClient.getInstance().getForumList(activity, new CommunityPlateCallback(this), "10");
    }

    final void requestRecommend() {
        // Recommendation results arrive on handler through BBSPlatesCallback, not on a callback
        // that holds the fragment.
        ApiClient.getInstance().getCategoryForums(activity, new BBSPlatesCallback(handler));
    }

    /**
     * Holder for the header views. Its fields are usable only after the constructor has bound them
     * to the inflated header.
     */
    class HeaderView {

        @Bind(R.id.vp_ad)
        AutoScrollViewPager vpAd;

        @Bind(R.id.indicator)
        CirclePageIndicator indicator;

        @Bind(R.id.lv_plate_activity)
        LinearLayout lvPlateActivity;

        public HeaderView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the footer's recommended list and more link, bound in its constructor.
     */
    class FooterView {

        @Bind(R.id.lv_recommend)
        UnScrollListView lvRecommend;

        @Bind(R.id.tv_more)
        TextView tv_more;

        public FooterView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The result comes back through handler via ActionValueHandler.
     */
    final void followPlate(String plateID) {
        // The loading indicator is shown right after the request starts. Like unfollowPlate, this
        // request reports to the shared handler.
        ApiClient.getInstance().addAttentionForum(activity, new ActionValueHandler(handler), plateID);
        showLoading();
    }

    final void unfollowPlate(String plateID) {
        ApiClient.getInstance().cancelAttentionForum(activity, new ActionValueHandler(handler), plateID);
        showLoading();
    }

    /**
     * Opens the login screen sliding in from the right, while the current screen holds still.
     */
    protected void openLogin() {
        UserLoginActivity.start(activity);
        activity.overridePendingTransition(R.anim.activity_open_from_right, R.anim.activity_hold);
    }
}
