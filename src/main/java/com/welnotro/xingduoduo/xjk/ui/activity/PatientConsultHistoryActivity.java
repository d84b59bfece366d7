/*
 * Lists a patient's past consultation questions in a pull-to-refresh list. initView sets up the
 * list and calls loadHistory. loadHistory asks the request manager for the history and hands it a
 * ConsultHistoryHandler built around this activity's handler. The same load runs again on a pull,
 * on the retry button, and whenever a started activity returns RESULT_OK.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ConsultHistoryHandler;

/**
 * 咨询记录 -患者
 */
public class PatientConsultHistoryActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.mStateView)
    StateView mStateView;
    @Bind(R.id.my_listView)
    PullToRefreshListView myListView;

    @Override
    protected void initData() {
        activity = this;
        title.setText("提问历史");

    }



    /**
     * Created with this activity, and onDestroy clears its queue so no queued message runs after
     * the activity is gone.
     */
    Handler handler = new PatientConsultHistoryHandler(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, whatever its token.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Package-private so the refresh listener in PatientConsultHistoryActivity$2 can call it.
     */
    final void loadHistory() {
        AppServices.getInstance().getRequestManager().loadCounselHistory(activity, new ConsultHistoryHandler(handler));
    }

    @Override
    protected void initView() {

        // Only pulling from the top of the list starts a refresh.
        myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        myListView.setOnRefreshListener(new PatientConsultHistoryActivity$2(this));
        myListView.setOnItemClickListener(new ConsultHistoryItemClickListener(this));
        loadHistory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, so a RESULT_OK from any started screen reloads the list.
        if (resultCode == RESULT_OK) {
            loadHistory();
        }
    }

    @Override
    @OnClick({R.id.back, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.button:
                mStateView.setCurrentState(StateView.STATE_LOADING);
                loadHistory();
                break;
            default:

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_consult_history;
    }
}
