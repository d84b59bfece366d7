/*
 * Shows the signed-in user's received private letters in a pull-to-refresh list with paging.
 * Opening the screen saves a letter count of 0 and returns result 9, with "data" set to true, to a
 * caller that used request code 8. Pulling down reloads page 1 and pulling up asks for the next
 * page. Every load goes through loadLetters to ApiClient, with a ForumLettersRequestCallback built
 * on this activity. formatTime turns a timestamp into a relative label.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.Letter;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的私信
 */
public class ForumLettersActivity extends BaseActivity {

    @Bind(R.id.tvCommonTitle)
    TextView tvCommonTitle;

    @Bind(R.id.btnCommonRight)
    UIButton btnCommonRight;

    @Bind(R.id.pullLv)
    public PullToRefreshListView pullLv;

    @Bind(R.id.tvTips)
    TextView tvTips;

    ForumLettersAdapter adapter;

    /**
     * The last page requested. It is reset to 1 on refresh or reload, and incremented before each
     * pull-up load.
     */
    int page = 1;
    /**
     * True when the pending load is a fresh first page and false when it is a following page; it
     * is set before each loadLetters call.
     */
    boolean refreshing = true;
    /**
     * This same list instance is handed to the adapter in setupViews. It has to be changed in
     * place, because a new list would not reach the adapter.
     */
    List<Letter> letters = new ArrayList<>();
    UserLevel currentUser;

    public static void open(Context from) {
        ActivityNavigator.getInstance().startActivityForResult(from, ForumLettersActivity.class, null, 8);
    }

    @Override
    protected int getLayoutId() {
        return 2130968612;
    }

    @Override
    protected void initData() {
        currentUser = SessionStore.getInstance().getUserLevel();
        SessionStore.getInstance().saveLetterCount(0);
    }

    @Override
    protected void initView() {
        tvCommonTitle.setText("私信我的");
        tvTips.setText("还未收到私信哦~~");
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        btnCommonRight.setVisibility(View.INVISIBLE);
        adapter = new ForumLettersAdapter(this, this, letters);
        pullLv.setAdapter(adapter);
        loadLetters(page);
        // The result is set during setup, so the caller gets code 9 however the screen is later
        // closed.
        Intent intent = new Intent();
        intent.putExtra("data", true);
        setResult(9, intent);
    }

    @Override
    protected void initListeners() {
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                page = 1;
                loadLetters(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = false;
                page++;
                loadLetters(page);
            }
        });
        pullLv.setOnItemClickListener(new ForumLettersItemClickListener(this));
    }


    @Override
    @OnClick({R.id.ivBack,R.id.llReload})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                refreshing = true;
                page=1;
                loadLetters(page);
                showLoadingView();
                break;
        }
    }

    final void loadLetters(int page) {
        // The page argument shadows the field, and callers pass the field's current value.
        // currentUser must be non-null here.
        ApiClient.getInstance().getPrivateLetters(this, new ForumLettersRequestCallback(this), currentUser.getId(), page);
    }


    public static String formatTime(long time) {
        String timeStr = "";
        Date date = new Date();
        long newTime = date.getTime();
        Date oldDate = new Date(time);
        long oldTime = oldDate.getTime();
        // Elapsed whole seconds; hours and minutes come from the remainder within one day. For
        // example, a time 7,500 s ago gives hours 2 and "2小时前", and one 90 s ago gives minutes 1.
        long mss = (newTime - oldTime) / (1000);
        long hours = (mss % (60 * 60 * 24)) / (60 * 60);
        long minutes = ((mss % (60 * 60 * 24)) % (60 * 60)) / (60);

        if (mss >= 0 && mss < 60) {
            timeStr = "刚刚";
        } else if (mss >= 60 && mss < 3600) {
            timeStr = minutes + "分钟前";
        } else if (mss >= 3600 && mss < 86400) {
            timeStr = hours + "小时前";
        } else if (mss > 86400) {
            timeStr = new SimpleDateFormat("yyyy-MM-dd").format(time);
        } else {
            timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        }
        return timeStr;
    }
}
