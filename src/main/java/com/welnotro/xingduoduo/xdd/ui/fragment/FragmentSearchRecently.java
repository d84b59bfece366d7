package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;

import java.util.ArrayList;

/**
 * The "recent searches" tab of SearchActivity: the search history kept in SessionStore (prefs key
 * key_search), oldest first. A tap searches the keyword again; the row's delete button removes it
 * through SearchRecentlyHandler. A hint shows while the history is empty.
 */
public class FragmentSearchRecently extends BaseFragment {

    @Bind(R.id.lv_search_recently)
    ListView lv_search_recently;
    @Bind(R.id.tv_search_recently_empty)
    TextView tv_search_recently_empty;

    ArrayList<String> searches = new ArrayList<>();
    SearchRecentlyAdapter adapter;
    Handler handler = new SearchRecentlyHandler(this);

    public static FragmentSearchRecently newInstance() {
        return new FragmentSearchRecently();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_recently;
    }

    @Override
    protected void initView() {
        searches = SessionStore.getInstance().getSearchHistory();
        adapter = new SearchRecentlyAdapter(this, getActivity(), searches);
        lv_search_recently.setAdapter(adapter);
        tv_search_recently_empty.setText("暂无搜索记录");
        refreshEmptyView();
    }

    @Override
    protected void initListener() {
        lv_search_recently.setOnItemClickListener(new SearchRecentlyItemClickListener(this));
    }

    /**
     * Adds a keyword the user has just searched for (the caller has already stored it in the
     * history). As in the stored history, a keyword that is listed already keeps its place. Before
     * the view exists, initView reads the keyword from the history instead.
     */
    public void addSearchKeyword(String keyword) {
        if (!searches.contains(keyword)) {
            searches.add(keyword);
        }
        if (adapter != null) {
            adapter.setData(searches);
            refreshEmptyView();
        }
    }

    /** Same as {@link #addSearchKeyword(String)}; the keyboard's search action calls this one. */
    public void addKeyword(String keyword) {
        addSearchKeyword(keyword);
    }

    /** Shows the hint instead of the list while there is no search in the history. */
    final void refreshEmptyView() {
        if (searches.isEmpty()) {
            lv_search_recently.setVisibility(View.GONE);
            tv_search_recently_empty.setVisibility(View.VISIBLE);
        } else {
            lv_search_recently.setVisibility(View.VISIBLE);
            tv_search_recently_empty.setVisibility(View.GONE);
        }
    }
}
