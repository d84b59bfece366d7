/*
 * Shows the user's replies in a pull-to-refresh list and fetches them page by page through
 * ApiClient. Pulling down or pressing the refresh button sets page to 1 and isRefresh to true.
 * Pulling up increases page and sets isRefresh to false. Each request passes the client a
 * BBSReplyMeHandler wrapped around replyHandler, so results come back through that Handler rather
 * than as a return value.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSReplyMeHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSReplyMe;

import java.util.ArrayList;

public class FragmentReplys extends BaseFragment {

    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv;
    @Bind(R.id.fab_up)
    FloatingActionButton fabUp;
    ListView listView;

    RepliesAdapter adapter;
    /**
     * page and isRefresh are shared by the pull callbacks and onClick, and they describe the most
     * recently started request.
     */
    boolean isRefresh = true;
    int page = 1;

    ActionValue<BBSReplyMe> actionValue = new ActionValue<>();
    ArrayList<BBSReplyMe> replies = new ArrayList<>();
    ArrayList<BBSReplyMe> tempReplies = new ArrayList<>();

    /**
     * Created when the field is initialised, so it already exists when initView sends the first
     * request.
     */
    private Handler replyHandler = new RepliesHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replys;
    }

    public static FragmentReplys newInstance() {
        return new FragmentReplys();
    }

    @Override
    protected void initView() {
        super.initView();
        // BOTH turns on both pull directions, which initListener maps to reload and next page.
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullLv.getRefreshableView();
        pullLv.getRefreshableView().setBackgroundColor(ContextCompat.getColor(context, R.color.meliver));
        pullLv.getRefreshableView().setSelector(new ColorDrawable(0));

        // page starts at 1, so the first request asks for page 1.
        loadReplies(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = true;
                page = 1;
                loadReplies(page);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = false;
                // page is increased before the request. After the first load it is 1, one pull-up
                // asks for page 2 and a second asks for page 3; a pull-down sets it back to 1.
                page++;
                loadReplies(page);
            }
        });
        listView.setOnItemClickListener(new RepliesItemClickListener(this));
    }

    @OnClick({R.id.btn_refresh})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh:
                // Unlike the pull paths, the button also calls showLoading before reloading from
                // page 1.
                showLoading();
                isRefresh = true;
                page = 1;
                loadReplies(page);

                break;
        }
    }

    /**
     * The parameter hides the page field; every caller passes that field's current value.
     */
    private void loadReplies(int page) {
        ApiClient.getInstance().getReadPosts(context,
                new BBSReplyMeHandler(replyHandler), page);
    }

}
