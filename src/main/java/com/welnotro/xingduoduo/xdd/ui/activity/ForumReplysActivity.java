/*
 * Shows a two-tab reply screen: my replies, backed by FragmentPosts of type 5, and replies to me,
 * backed by FragmentReplys. The starting tab comes from the type extra. Each tab's fragment is
 * created the first time it is shown and is hidden or shown afterwards, so both keep their state.
 * Every tab switch records result code 9 with a boolean telling the caller which tab was last
 * visible.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentPosts;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentReplys;

/**
 * 论坛-帖子回复
 */
public class ForumReplysActivity extends BaseActivity {
    @Bind(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    String[] tabTitles = new String[]{"我的回复","回复我的"};
    /**
     * The starting tab is expected to be 0 or 1. With any other value, showTab hides both
     * fragments, adds neither, and returns a result with no data extra.
     */
    public int currentTab = 0;
    FragmentManager fragmentManager;
    FragmentPosts postsFragment;
    FragmentReplys replysFragment;

    public static void start(Context context,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        // The caller is started for a result with request code 8, and the result is set in
        // showTab.
        ActivityNavigator.getInstance().startActivityForResult(context, ForumReplysActivity.class,bundle,8);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.xdd_activity_forum_reply;
    }

    @Override protected void initData() {
        super.initData();
        fragmentManager = getSupportFragmentManager();
        currentTab = getIntent().getExtras().getInt("type");
    }

    @Override protected void initViews() {
        super.initViews();
        tabLayout.setTabData(tabTitles);
        tabLayout.setCurrentTab(currentTab);
        // 初始化显示fragment
        showTab(currentTab);
    }

    @Override protected void initListeners() {
        super.initListeners();
        // The tab listener is built from this activity; public showTab is the switching entry it
        // can reach.
        tabLayout.setOnTabSelectListener(new ForumReplysTabListener(this));
    }

    @OnClick({R.id.btn_common_back}) @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_common_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**展示不同Fragment
     * @param position
     */
    public void showTab(int position){
        FragmentTransaction transaction =  fragmentManager.beginTransaction(); // 开启事务
        // Both existing fragments are hidden first so that only the chosen one is visible after
        // the commit.
        hideFragments(transaction);

        switch (position) {
            case 0: // 我的回复
                if(postsFragment == null){
                    // Type 5 makes FragmentPosts list the user's own replies, matching the my
                    // replies tab.
                    postsFragment = FragmentPosts.newInstance(5);
                    transaction.add(R.id.rlyt_fragment,postsFragment);
                }else{
                    transaction.show(postsFragment);
                }
                break;
            case 1: // 回复我的
                if(replysFragment == null){
                    replysFragment = FragmentReplys.newInstance();
                    transaction.add(R.id.rlyt_fragment,replysFragment);
                }else {
                    transaction.show(replysFragment);
                }
                break;
            default:
                break;
        }
        // This commit is allowed even after the state has been saved, at the cost of possibly
        // losing the change if the activity is recreated.
        transaction.commitAllowingStateLoss();
        Intent intent = new Intent();
        if(position == 0) {
            intent.putExtra("data",false);
        }else if(position == 1){
            intent.putExtra("data",true);
        }
        // The result is overwritten on every switch, so the caller gets the tab shown last: data
        // true for tab 1 and false for tab 0.
        setResult(9,intent);
    }
    /**
     * A fragment that has not been created yet is skipped, since it is not in the manager.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if(replysFragment != null) transaction.hide(replysFragment);
        if(postsFragment != null) transaction.hide(postsFragment);
    }
}
