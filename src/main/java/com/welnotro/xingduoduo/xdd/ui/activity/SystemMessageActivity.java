/*
 * Lists the signed-in user's system messages page by page in a pull-to-refresh list. Pulling down,
 * the refresh button and a matching activity result reload through loadPage, while pulling up asks
 * for the next page. loadPage needs a user and otherwise opens login. currentPage and refreshing
 * record which page was last requested and whether the load restarts from page 1. user is filled
 * in initData, or in onResume after a login.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.SystemMessage;
import com.welnotro.xingduoduo.xdd.model.User;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity { // 系统消息
    @Bind(R.id.tv_title)
    TextView tv_title; // 标题

    @Bind(R.id.btn_right)
    Button btn_right; // 右边按钮

    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv; // 下拉刷新

    SystemMessageAdapter adapter;
    User user;

    /**
     * Starts at 1, is reset by pull-down and the refresh button, and is raised by pull-up before
     * loading, so after two pull-ups it is 3. refreshing below is true for page-1 loads and false
     * for pull-up loads.
     */
    int currentPage = 1; // 当前页
    boolean refreshing = true; // 刷新分页

    List<SystemMessage> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return 2130968653;
    }

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity(context, SystemMessageActivity.class, null, 8);
    }

    @Override
    protected void initData() {
        if (MyApplication.getInstance().isLoggedIn()) {
            user = SessionStore.getInstance().getUser();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        pullLv.setMode(PullToRefreshBase.Mode.BOTH); //上拉加载，下拉刷新都支持
        pullLv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT)); // 设置selector
    }

    @Override
    protected void initContent() {
        super.initContent();
        tv_title.setText("系统消息");  //标题
        btn_right.setVisibility(View.INVISIBLE); //不显示右边的按钮
        // A logged-out user is sent to login and the list starts empty. onResume then picks up the
        // user, but no page is requested until a pull, the refresh button or the activity result
        // below.
        if (MyApplication.getInstance().isLoggedIn()) {
            loadPage(currentPage);
        } else {
            UserLoginActivity.start(context);
        }
        adapter = new SystemMessageAdapter(this, this, messages);
        pullLv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only fills a missing user, so a user who is already loaded is kept when the screen
        // returns.
        if (MyApplication.getInstance().isLoggedIn() && user == null) {
            user = SessionStore.getInstance().getUser();
        }
    }

    @Override
    protected void setListeners() {
        //两种刷新同一个方法
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                currentPage = 1;
                loadPage(currentPage);
            }

            //上拉加载更多
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = false;
                currentPage++;
                loadPage(currentPage);
            }
        });
        //item点击事件的监听
        pullLv.setOnItemClickListener(new SystemMessageItemClickListener(this));
    }

    @Override
    @OnClick({R.id.ibtn_back, R.id.iBtn_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back: // 返回
                onBackPressed();
                break;

            case R.id.iBtn_refresh: // 刷新
                currentPage = 1;
                refreshing = true;
                showLoading();
                loadPage(currentPage);
                break;
        }
    }

    final void loadPage(int page) { //加载某一页的信息
        if (user == null) {
            // Ending the refresh here stops the pull indicator, because no request is made and so
            // no callback will end it.
            pullLv.onRefreshComplete();
            UserLoginActivity.start(context);
            return;
        }
        // The page number goes both into the request and into the callback, so the response is
        // handled for the page that was asked for.
        ApiClient.getInstance().getPrivateLettersByType(this, new SystemMessageLoadCallback(this, page), user.getUser_id(), page);
    }

    @Override //重写默认的onActivityResult
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only the current page: with currentPage at 3, result code 2 for request 1
        // fetches page 3 again, not pages 1 to 3.
        if (requestCode == 1) {
            if (resultCode == 2) {
                loadPage(currentPage);
            }
        }
    }
}
