/*
 * Hosts a feedback fragment under a fixed title and refreshes it when a new intent arrives. If the
 * fragment manager already holds a fragment in the container, it is reused; otherwise a new one is
 * built from the conversation_id extra and added. The back control is the only click handled.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.fb.fragment.FeedbackFragment;
import com.welnotro.xingduoduo.base.BaseActivity;

/**
 * Description:反馈
 */
public class FeedBackActivity extends BaseActivity {

    @Bind(2131624178)
    public Button btn_right;
    @Bind(2131624183)
    public TextView tv_title;
    private FeedbackFragment feedbackFragment;

    @Override
    protected int getLayoutId() {
        return 2130968609;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        btn_right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        tv_title.setText("意见反馈");
        // Looking the fragment up first stops a recreated activity, whose fragment manager
        // restores the earlier fragment, from adding a second one to the container.
        feedbackFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentById(2131624163);
        if (feedbackFragment == null) {
            feedbackFragment = FeedbackFragment.newInstance(getIntent()
                    .getStringExtra("conversation_id"));
            getSupportFragmentManager().beginTransaction()
                    .add(2131624163, feedbackFragment).commit();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Relies on initData having set feedbackFragment; the new intent itself is neither stored
        // nor read here.
        feedbackFragment.refresh();
    }

    @OnClick({2131624176})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131624176:
                onBackPressed();
                break;
        }
    }
}
