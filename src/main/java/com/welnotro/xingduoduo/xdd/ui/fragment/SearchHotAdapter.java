/*
 * Renders the hot search keyword list as numbered rows, with a distinct badge for the first three
 * ranks.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.xdd.model.SearchKeyWord;

import java.util.ArrayList;

class SearchHotAdapter extends BaseListAdapter<SearchKeyWord> {

    final FragmentSearchHot fragment;

    public SearchHotAdapter(FragmentSearchHot fragment, Context context, ArrayList list) {
        super(context, list);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_hot;
    }

    @Override
    public View bindView(int i, View view, ViewHolder holder) {
        final TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_hot = holder.getView(R.id.tv_hot);
        // Indexes 0, 1 and 2 get their own badge images and every later index shares num_l, so
        // rank follows list order.
        switch (i) {
            case 0:
                tv_num.setBackgroundResource(R.mipmap.num_1);
                break;
            case 1:
                tv_num.setBackgroundResource(R.mipmap.num_2);
                break;
            case 2:
                tv_num.setBackgroundResource(R.mipmap.num_3);
                break;
            default:
                tv_num.setBackgroundResource(R.mipmap.num_l);
                break;
        }
        // The rank is the index plus one, so index 4 shows 5; the addition happens before the
        // string concatenation.
        tv_num.setText(i + 1 + "");
        tv_hot.setText(list.get(i).getHotsearch());
        return view;
    }
}
