/*
 * Shows hot search keywords. initView attaches a SearchHotAdapter built over the keywords list,
 * then asks ApiClient for the keywords and passes it a SearchKeyWordCallback wrapped around
 * handler. initListener installs the item click listener.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.widget.ListView;

import butterknife.Bind;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.SearchKeyWordCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.SearchKeyWord;

import java.util.ArrayList;

public class FragmentSearchHot extends BaseFragment {

    @Bind(R.id.lv_search_hot)
    ListView lv_search_hot;

    SearchHotAdapter adapter;
    ActionValue<SearchKeyWord> actionValue = new ActionValue<>();
    ArrayList<SearchKeyWord> keywords = new ArrayList<>();

    private Handler handler = new SearchHotHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_hot;
    }

    public static FragmentSearchHot newInstance() {
        return new FragmentSearchHot();
    }

    @Override
    protected void initView() {
        // The adapter gets the fragment's keywords list and is attached before the request is
        // sent.
        adapter = new SearchHotAdapter(this, getActivity(), keywords);
        lv_search_hot.setAdapter(adapter);

        // Results come back through handler, with one request per initView call and no paging.
        ApiClient.getInstance().getSearchKeys(context, new SearchKeyWordCallback(handler));
    }

    @Override
    protected void initListener() {
        lv_search_hot.setOnItemClickListener(new SearchHotItemClickListener(this));
    }

}
