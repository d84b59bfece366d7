/*
 * Shows every comment passed in through the "data" intent extra in a pull-to-refresh list. The
 * generated binder fills the annotated fields; initData sets the title and reads the list, and
 * initAdapter wraps that list in a DoctorCommentAdapter. A click on the title back view leaves
 * through onBackPressed.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.DoctorCommentAdapter;

import java.util.ArrayList;

/**
 * 全部评论
 */
public class DoctorCommentsActivity extends BaseActivity {

    @Bind(R.id.title_back)
    TextView back;
    @Bind(R.id.title_name)
    TextView title;
    @Bind(R.id.title_share)
    ImageView share;

    @Bind(R.id.list_view)
    PullToRefreshListView rvMyRecyclerView;

    private Activity activity;
    /**
     * A raw list taken from the intent; it is null when the "data" extra is absent.
     */
    private ArrayList comments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("全部评论");
        // Must run before initAdapter, which hands this list to the adapter.
        comments = (ArrayList) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initAdapter() {
        DoctorCommentAdapter adapter = new DoctorCommentAdapter(activity,comments);
        rvMyRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * The binder attaches the listener that leads here for the back view; other ids fall through
     * the switch and nothing happens.
     */
    @OnClick({R.id.title_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
        }
    }
}
