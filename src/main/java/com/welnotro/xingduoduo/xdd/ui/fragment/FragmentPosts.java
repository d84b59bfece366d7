/*
 * Shows a paged, pull-to-refresh list of posts whose source depends on the type argument.
 * newInstance stores the type, and readArguments reads it back and takes the current user level
 * from SessionStore. initViews and initData prepare the list and request page 1, and bindListeners
 * wires refresh, item clicks and scroll pausing. FragmentPosts$2 changes the paging fields before
 * each load, and every request reports to one handler.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.adapter.ForumPostsAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSPostCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

import java.util.ArrayList;

public class FragmentPosts extends BaseFragment {

    /**
     * Read in loadPosts: 4, 5 and 6 load lists tied to the user, 7 loads recommended topics, and
     * any other value sends no request.
     */
    private int type;
    boolean refreshing = true;
    int page = 1;

    ActionValue<BBSPost> stickAction = new ActionValue<>();

    ArrayList<BBSPost> posts = new ArrayList<>();
    ArrayList<BBSPost> postsBuffer = new ArrayList<>();

    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv;

    @Bind(R.id.fabUp)
    FloatingActionButton fabUp;

    /**
     * Taken from SessionStore when the arguments are read; types 4 to 6 use its id in every
     * request.
     */
    UserLevel userLevel;

    ForumPostsAdapter adapter;

    ListView listView;

    /**
     * Passed into every BBSPostCallback created in this class.
     */
    private Handler handler = new PostsHandler(this);

    public static FragmentPosts newInstance(int type) {

        FragmentPosts fragment = new FragmentPosts();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle bundle = getArguments();
        type = bundle.getInt("type");

        userLevel = SessionStore.getInstance().getUserLevel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_posts;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);

        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullLv.getRefreshableView();
        listView.setDivider(null);
        // A transparent selector, so pressed rows show no highlight.
        listView.setSelector(new ColorDrawable(0x00));

    }

    @Override
    protected void initData() {
        super.initData();

        adapter = new ForumPostsAdapter(context, posts, type);
        listView.setAdapter(adapter);
        loadPosts(page);
        showLoading();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        pullLv.setOnRefreshListener(new FragmentPosts$2(this));

        listView.setOnItemClickListener(new PostsItemClickListener(this));
        // Image loading pauses while the list is dragged but not during a fling.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader
                .getInstance(), true, false));
    }

    @OnClick({R.id.refresh, R.id.fabUp})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabUp:
                // Plays a 500 ms rubber-band animation, then focuses the list even in touch mode
                // and selects the first row, which scrolls back to the top.
                YoYo.with(Techniques.RubberBand).duration(500L).playOn(fabUp);
                pullLv.getRefreshableView().requestFocusFromTouch();
                pullLv.getRefreshableView().setSelection(0);
                break;

            case R.id.refresh:
                // The same state reset as a pull-down, plus the loading indicator.
                refreshing = true;
                page = 1;
                loadPosts(page);
                showLoading();
                break;
        }
    }

    /**
     * Package-private and final so that FragmentPosts$2 can call it directly; unlike
     * FragmentPlatePost, it passes no page size and loads no stick posts.
     */
    final void loadPosts(int page) {
        // Example: type 5 with page 2 requests page 2 of getMyReplies for the stored user id,
        // while type 7 passes only the page.
        if (type == 4) {

            ApiClient.getInstance().getMyTopics(context, new BBSPostCallback(handler), userLevel.getId(), page);
        } else if (type == 5) {

            ApiClient.getInstance().getMyReplies(context, new BBSPostCallback(handler), userLevel.getId(), page);
        }else if(type == 6){

            ApiClient.getInstance().getCollectedTopics(context, new BBSPostCallback(handler), userLevel.getId(), page);
        }
        else if(type == 7){

            ApiClient.getInstance().getRecommendedTopics(context, new BBSPostCallback(handler), page);
        }

    }

}
