/*
 * Sets up a pull-to-refresh list with loading controls but binds no data, so both refresh
 * callbacks only close their own indicator. After onCreateView inflates the layout, onStart runs
 * initData, initViews, loadData and bindListeners, so this setup repeats on every start. Tapping
 * refresh_layout calls setRefreshing again.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;

public class FragmentDuoBiTaskInfo extends BaseABFragment implements View.OnClickListener {

    private View rootView;

    private ListView listView;
    private LinearLayout refreshLayout;
    PullToRefreshListView refreshListView;
    private LinearLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_duobi_task_info,
                container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
        // initViews must come first, because loadData and bindListeners both use the
        // refreshListView that it looks up.
        initViews(rootView);
        loadData();
        bindListeners();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        refreshLayout = (LinearLayout) view.findViewById(R.id.refresh_layout);
        emptyLayout = (LinearLayout) view.findViewById(2131624649);
        refreshListView = (PullToRefreshListView) view
                .findViewById(2131624560);
        // Pull-down is disabled, and pull-up and scroll loading are enabled, as in the other list
        // fragments.
        refreshListView.setPullRefreshEnabled(false);
        refreshListView.setPullLoadEnabled(true);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        listView.setDividerHeight(1);
        // A one-pixel divider in the divider color, plus a selector drawable for pressed rows.
        listView.setDivider(new ColorDrawable(getResources().getColor(
                R.color.divider)));
        listView.setSelector(R.drawable.selector_list);
    }

    @Override
    protected void loadData() {
        refreshListView.setRefreshing(true, 500);
    }

    @Override
    protected void bindListeners() {
        refreshLayout.setOnClickListener(this);
        refreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // No request is made here; completing right away keeps the indicator from staying
                // visible.
                refreshListView.onPullDownRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Closes the pull-up indicator at once, for the same reason as the pull-down
                // callback.
                refreshListView.onPullUpRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only refresh_layout is registered with this listener, so only its id is handled.
        switch (v.getId()) {
            case R.id.refresh_layout:
                refreshListView.setRefreshing(true, 500);
                break;
        }
    }

}
