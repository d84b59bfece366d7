/*
 * Shows one kind of post list chosen by the int type passed to start. The title is set from the
 * type, and one fragment is added to rlyt_fragment: the guide fragment for type 8, and
 * FragmentPosts for every other type. The back button simply calls onBackPressed.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentGuide;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentPosts;

/**
 * 论坛-帖子列表
 */
public class ForumPostsActivity extends BaseActivity {
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    int type;

    public static void start(Context context,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        ActivityNavigator.getInstance().startActivity(context, ForumPostsActivity.class,bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.xdd_activity_forum_posts;
    }

    @Override protected void initData() {
        super.initData();
        // getInt gives 0 when the key is missing. That is not one of the titled types, so the
        // title stays as the layout left it.
        type = getIntent().getExtras().getInt("type");
    }

    @Override protected void initViews() {
        super.initViews();
        // Types 4 to 7 only set a title and fall through to FragmentPosts; for example, type 5
        // shows 我的回复 with FragmentPosts.newInstance(5). Any other value except 8 also reaches
        // FragmentPosts, but without a title.
        if(type == 4){
            tvCommonTitle.setText("我的帖子");
        }else if(type == 5){
            tvCommonTitle.setText("我的回复");
        }else if(type == 6){
            tvCommonTitle.setText("我的收藏");
        }else if(type == 7){
            tvCommonTitle.setText("热门话题");
        }else if (type == 8){
            tvCommonTitle.setText("达人导购");
            getSupportFragmentManager().beginTransaction().add(R.id.rlyt_fragment,FragmentGuide.newInstance()).commit();
            // Returning here stops the FragmentPosts line below from adding a second fragment to
            // the same container.
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.rlyt_fragment,FragmentPosts.newInstance(type)).commit();
    }

    @Override protected void initListeners() {
        super.initListeners();
    }

    @OnClick(R.id.btn_common_back) @Override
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
}
