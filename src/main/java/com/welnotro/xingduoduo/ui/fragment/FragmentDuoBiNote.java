/*
 * Shows a paged list of DuobiNote records in a pull-to-refresh list hosted by UserDuoBiActivity.
 * Setup runs initData, initViews, loadData and bindListeners in that order, both in onCreateView
 * and again at each onStart. loadData puts an adapter over noteList, and bindListeners routes
 * pull-down and pull-up events to loadNotes. loadNotes asks ApiClient for a page and hands a
 * NotesCallback built around handler, so the replies reach this fragment through that handler.
 * Paging state is kept in pageNo, refreshing and pageValue.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.library2.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.library2.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.NotesCallback;
import com.welnotro.xingduoduo.adapter.DuobiNoteAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.DuobiNote;
import com.welnotro.xingduoduo.ui.activity.UserDuoBiActivity;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.util.image.DisplayOptions;

import java.util.ArrayList;

public class FragmentDuoBiNote extends BaseABFragment implements View.OnClickListener {

    @SuppressLint("HandlerLeak")
    private Handler handler = new NoteHandler(this);
    private View rootView;
    PullToRefreshListView refreshListView;
    ListView listView;
    LinearLayout refreshLayout;

    UserDuoBiActivity activity;

    LinearLayout emptyLayout;

    DuobiNoteAdapter adapter;
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader2 = ImageLoader.getInstance();

    /**
     * Page metadata read by onPullUpToRefresh, where getPage compared with getTotalpage decides
     * between fetching the next page and ending pagination.
     */
    ActionValue<DuobiNote> pageValue = new ActionValue<DuobiNote>();
    /**
     * The list the DuobiNoteAdapter is constructed over in loadData.
     */
    ArrayList<DuobiNote> noteList = new ArrayList<DuobiNote>();
    ArrayList<DuobiNote> newNoteList = new ArrayList<DuobiNote>();

    /**
     * Page to request: starts at 1, is reset to 1 on pull-down and is incremented before each
     * pull-up request.
     */
    int pageNo = 1;
    /**
     * True while the current request is for page 1, and false once a follow-up page is being
     * loaded.
     */
    boolean refreshing = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_duobi_note, container,
                false);
        initData();
        initViews(rootView);
        loadData();
        bindListeners();
        return rootView;
    }

    /**
     * Repeats the whole setup from onCreateView, so each start looks up the views again, builds a
     * new adapter over noteList, re-binds the listeners and calls setRefreshing again.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
        initViews(rootView);
        loadData();
        bindListeners();
    }

    @Override
    protected void initData() {
        displayOptions = DisplayOptions.getOptions();
        activity = (UserDuoBiActivity) getActivity();
    }

    @Override
    protected void initViews(View view) {
        refreshLayout = (LinearLayout) view.findViewById(R.id.refresh_layout);
        emptyLayout = (LinearLayout) view.findViewById(2131624648);

        refreshListView = (PullToRefreshListView) view
                .findViewById(2131624554);
        // Only the load direction is enabled, plus loading on scroll, so more pages are requested
        // from the bottom end of the list.
        refreshListView.setPullRefreshEnabled(false);
        refreshListView.setPullLoadEnabled(true);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        listView.setDividerHeight(1);
        listView.setDivider(getResources().getDrawable(2130837876));
    }

    @Override
    protected void loadData() {
        // A new DuobiNoteAdapter is created on every call, but it always wraps the same noteList
        // instance.
        refreshListView.setRefreshing(true, 500);
        adapter = new DuobiNoteAdapter(activity, noteList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        refreshLayout.setOnClickListener(this);
        refreshListView
                .setOnRefreshListener(new OnRefreshListener<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-down restarts paging from page 1 and marks the request as a
                        // first-page load.
                        refreshing = true;
                        pageNo = 1;
                        loadNotes(pageNo);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        refreshing = false;
                        // For example, at page 2 of a totalpage of 3, pageNo becomes 3 and is
                        // fetched; at page 3 of 3, the else branch shows a toast and stops paging.
                        if (pageValue.getPage() < pageValue.getTotalpage()) {
                            pageNo++;
                            loadNotes(pageNo);
                        } else {
                            ToastUtil.show(activity, getResources().getString(R.string.no_more_orders));
                            // Both indicators are completed because no request is sent, and
                            // setHasMoreData(false) marks the end of the data.
                            refreshListView.onPullDownRefreshComplete();
                            refreshListView.onPullUpRefreshComplete();
                            refreshListView.setHasMoreData(false);
                        }
                    }
                });
        listView.setOnItemClickListener(new NoteItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_layout:
                // Tapping refresh_layout starts the list's refreshing state again, with the same
                // arguments as loadData.
                refreshListView.setRefreshing(true, 500);
                break;
        }
    }

    private void loadNotes(int page) {
        // The request carries the pageNo field; both callers pass that same value as page.
        ApiClient.getInstance().fetchNotes(getActivity(),
                new NotesCallback(handler), pageNo);
    }
}
