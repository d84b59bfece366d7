/*
 * Shows one plate's posts in two tabs, latest and featured, each a FragmentPlatePost created on
 * first use inside the shared R.id.content container. The plate is passed as a serializable extra
 * under "plate", written by start and read back in initData; onResume, onDestroy and the right
 * button all read its id. Switching tabs goes through showTab, which hides any existing fragments
 * and adds or shows the chosen one in a single transaction. An analytics event named "BBS_" plus
 * the plate id begins on the first resume and ends in onDestroy.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentPlatePost;

/**
 * 板块帖子
 */
public class ForumPlatePostsActivity extends BaseActivity {
    @Bind(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    /**
     * Index 0 and 1 match the positions handled by showTab.
     */
    String[] tabTitles = {"最新", "精华"};
    BBSPlate plate;

    FragmentManager fragmentManager;
    FragmentPlatePost latestFragment;
    FragmentPlatePost featuredFragment;
    /**
     * Keeps onEventBegin to one call per activity instance, since onResume runs each time the
     * activity returns to the front.
     */
    private boolean plateEventBegun;


    public static void start(Context context, BBSPlate plate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("plate", plate);

        ActivityNavigator.getInstance().startActivity(context, ForumPlatePostsActivity.class, bundle);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_plate_posts;
    }

    @Override
    protected void initData() {
        super.initData();

        // Reads the extra that start stored under the same key.
        plate = (BBSPlate) getIntent().getExtras().getSerializable("plate");

        fragmentManager = getSupportFragmentManager();

    }

    @Override
    protected void initContent() {
        super.initContent();
        tabLayout.setTabData(tabTitles);

        showTab(0);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        tabLayout.setOnTabSelectListener(new ForumPlatePostsTabListener(this));
    }

    /**
     * Position 0 maps to the latest fragment built with type 1, position 1 to featured with type
     * 2; any other position only hides both. Example: a first showTab(1) hides latest and adds
     * featured; a later showTab(0) hides featured and shows latest again.
     */
    public void showTab(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (null == latestFragment) {
                    latestFragment = FragmentPlatePost.newInstance(1, plate);
                    transaction.add(R.id.content, latestFragment);
                } else {
                    transaction.show(latestFragment);
                }
                break;
            case 1:
                if (null == featuredFragment) {
                    featuredFragment = FragmentPlatePost.newInstance(2, plate);
                    transaction.add(R.id.content, featuredFragment);
                } else {
                    transaction.show(featuredFragment);
                }
                break;
        }
        // Lets the commit run even after state has been saved, at the cost that the change can be
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (null != latestFragment) {
            transaction.hide(latestFragment);
        }

        if (null != featuredFragment) {
            transaction.hide(featuredFragment);
        }

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_common_right})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_common_right:
                // Publishing to this plate needs a login; otherwise the login screen opens
                // instead.
                if (MyApplication.getInstance().isLoggedIn()) {
                    ForumPostPublishActivity.start(context, plate.getId());
                }else {
                    UserLoginActivity.start(context);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!plateEventBegun) {
            MobclickAgent.onEventBegin(this, "BBS_" + plate.getId());
            plateEventBegun = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the event under the same name built in onResume.
        MobclickAgent.onEventEnd(this, "BBS_" + plate.getId());
    }
}
