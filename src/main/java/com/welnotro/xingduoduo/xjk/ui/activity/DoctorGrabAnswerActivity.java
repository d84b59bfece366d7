/*
 * Shows the logged-in doctor's grab-answer list as a list that loads pages from the server.
 * initView titles the screen and enables pulling in both directions. initListeners attaches the
 * item and refresh listeners and requests page 1. Pulling down resets page to 1, pulling up
 * advances it, and the retry button resets it the same way a pull-down does. Each of these paths
 * ends in loadPage, whose reply comes back through handler. isRefresh records whether the latest
 * request came from a pull-down or retry (true) or from a pull-up (false).
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.CounselAdapter;
import com.welnotro.xingduoduo.xjk.bean.GrabAnswer;
import com.welnotro.xingduoduo.xjk.cache.AppServices;

import java.util.List;

/**
 * 医生抢答Activity
 */
public class DoctorGrabAnswerActivity extends BaseActivity {
    /**
     * 返回按钮
     */
    @Bind(R.id.back)
    TextView back;
    /**
     * 标题栏
     */
    @Bind(R.id.title)
    TextView title;
    /**
     * 状态view
     */
    @Bind(R.id.root)
    StateView mStateView;
    /**
     * 分享按钮
     */
    @Bind(R.id.share)
    ImageView share;

    /**
     * 抢答列表
     */
    @Bind(R.id.lv_grab_answer_list)
    PullToRefreshListView listview;

    /***
     * 请求页码
     */
    int page = 1;
    /***
     * 是否是刷新操作
     */
    boolean isRefresh = true;

    /**
     * 回调Handler
     */
    Handler handler = new GrabAnswerHandler(this);
    /**
     * 咨询类对象列表
     */
    List<GrabAnswer.DatasourceEntity.CounselsEntity> counsels;
    /**
     * Adapter
     */
    CounselAdapter adapter;

    /**
     * Set to this in initView and passed by loadPage as the first argument of requestGrabAnswers.
     */
    Activity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_grab_answers;
    }

    @Override
    protected void initView() {
        activity = this;

        title.setText("抢答");

        // BOTH allows a pull from the top and a pull from the bottom, and each drives one of the
        // two callbacks set in initListeners.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initListeners() {
        listview.setOnItemClickListener(new GrabAnswerItemClickListener(this));

        listview.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            // 下拉：从第一页重新加载
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                loadPage(page);
                isRefresh = true;
            }

            // 上拉：加载下一页
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page starts at 1, so the first pull-up after the initial load requests page 2,
                // and the next requests page 3.
                page++;
                loadPage(page);
                isRefresh = false;
            }
        });

        // The initial load asks for page 1 while page already holds 1 and isRefresh is already
        // true from their initializers, the same state a pull-down leaves.
        loadPage(1);
    }

    /**
     * Requests one page for the logged-in doctor, 10 items per page. index counts from 1. The
     * reply reaches the response GrabAnswerHandler, which posts to handler.
     */
    public void loadPage(int index) {
        AppServices.getInstance().getHttpManager().requestGrabAnswers(activity, new com.welnotro.xingduoduo.xjk.response.GrabAnswerHandler(handler),
                SessionStore.getInstance().getUser().getDoctorId(),
                index, 10, 3);
    }

    @Override
    @OnClick({R.id.back, R.id.btn_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // Retry from the state view. It reloads page 1 and resets page and isRefresh as a
            // pull-down does.
            case R.id.btn_refresh:
                mStateView.setCurrentState(StateView.STATE_LOADING);
                isRefresh = true;
                page = 1;
                loadPage(1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending message and callback from handler, so nothing queued for this
        // screen runs after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
