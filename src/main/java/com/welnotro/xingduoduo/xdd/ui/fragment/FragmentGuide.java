/*
 * Lists forum posts in a pull-to-refresh list, fetched 20 per page. initViews allows pulling in
 * both directions and takes the inner ListView. initData attaches BbsPostAdapter2 over the posts
 * list and requests page 1. Every request passes a BBSPostCallback built on GuideHandler, so
 * results come back through that handler. The refreshing flag and page counter record what the
 * latest request asked for. Pulling down or tapping tv sets refreshing and resets the counter to
 * page 1, while pulling up clears refreshing and moves to the next page.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.adapter.BbsPostAdapter2;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSPostCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

import java.util.ArrayList;

public class FragmentGuide extends BaseFragment {
    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv;
    @Bind(R.id.btnFab)
    FloatingActionButton fabUp;

    ListView listView;

    BbsPostAdapter2 adapter;

    /**
     * True for a reload that starts over at page one, false for a next-page load.
     */
    boolean refreshing = true;
    /**
     * One-based and already holding the page being requested. For example, after two pull-ups from
     * the start it is 3.
     */
    int page = 1;

    ActionValue<BBSPost> bbsPostAction = new ActionValue<>();
    /**
     * The adapter is built over this same list object in initData.
     */
    ArrayList<BBSPost> posts = new ArrayList<>();
    ArrayList<BBSPost> cachedPosts = new ArrayList<>();

    private Handler handler = new GuideHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    public static FragmentGuide newInstance() {
        FragmentGuide fragmentGuide = new FragmentGuide();
        return fragmentGuide;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        // getRefreshableView returns the ListView wrapped by the pull-to-refresh widget, and the
        // adapter and listeners are attached to it.
        listView = pullLv.getRefreshableView();
        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(0));

    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new BbsPostAdapter2(context, posts);
        listView.setAdapter(adapter);

        // The request starts before the loading indicator is shown; both run in the same call.
        loadPage(page);
        showLoading();
    }


    @Override
    protected void setListeners() {
        super.setListeners();

        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            // pull down: reload from the first page
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                page = 1;
                loadPage(page);
            }

            // pull up: load the next page
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = false;
                // The counter is advanced before the request. From page 1, the first pull-up asks
                // for page 2.
                page++;
                loadPage(page);
            }
        });

        listView.setOnItemClickListener(new GuidePostItemClickListener(this));
        // Per the Universal Image Loader signature, image loading pauses while the user drags the
        // list but continues during a fling.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
    }


    @Override
    @OnClick({R.id.tv, R.id.btnFab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv:
                // Does the same as a pull-down but also shows the loading indicator, since no pull
                // gesture is visible.
                refreshing = true;
                page = 1;
                loadPage(page);
                showLoading();
                break;
            case R.id.btnFab:
                YoYo.with(Techniques.RubberBand)
                        .duration(500)
                        .playOn(fabUp);
                // Focusing from touch before selecting row 0 moves the list back to its top.
                pullLv.getRefreshableView().requestFocusFromTouch();
                pullLv.getRefreshableView().setSelection(0);
                break;
        }
    }

    /**
     * The parameter shadows the page field. Callers pass the field's current value, and each
     * request asks for 20 posts.
     */
    private void loadPage(final int page) {
        //列表信息加载
        ApiClient.getInstance().getForumTopics(context, new BBSPostCallback(handler), "/new/appTopForumList.jhtml?", "22", page, 20);
    }
}
