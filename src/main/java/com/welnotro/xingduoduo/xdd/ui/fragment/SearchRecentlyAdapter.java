/*
 * Shows saved search strings as rows, each with a delete button.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;

import java.util.List;

class SearchRecentlyAdapter extends BaseListAdapter2<String> {

    final FragmentSearchRecently fragment;

    public SearchRecentlyAdapter(FragmentSearchRecently fragment, Context context, List<String> data) {
        super(context, data);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is passed in; the child views are looked up
        // on every bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_recently, null);
        }
        TextView tv = ViewFinder.find(convertView, R.id.tv);
        Button btn_delete = ViewFinder.find(convertView, R.id.btn_delete);
        tv.setText(list.get(position));
        // A new listener captures this row's position on each bind, so a recycled row never
        // deletes the string of its earlier position.
        btn_delete.setOnClickListener(new SearchRecentlyDeleteClickListener(this, position));
        return convertView;
    }
}
