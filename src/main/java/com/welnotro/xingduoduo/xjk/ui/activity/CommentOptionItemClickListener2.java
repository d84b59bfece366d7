/*
 * Handles a tap on one comment option in the activity's option grid. It gives the tapped cell a
 * new background and records that option's id as the activity's consultTitle. It then tells the
 * shared consultAdapter which position is selected and asks the grid to redraw.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.R;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welnotro.xingduoduo.xjk.bean.CommentOption;

class CommentOptionItemClickListener2 implements AdapterView.OnItemClickListener {
    final ConsultDetailActivity activity;

    CommentOptionItemClickListener2(ConsultDetailActivity consultDetailActivity) {
        this.activity = consultDetailActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) view.findViewById(R.id.adapter_comment_option_item_text)).setBackgroundResource(R.drawable.recipe_type);
        // Looks the item up through the grid rather than the adapter; anything that is not a
        // CommentOption is ignored and leaves the selection as it was.
        Object object = this.activity.optionGrid.getItemAtPosition(position);
        if (object instanceof CommentOption) {
            CommentOption option = (CommentOption) object;
            this.activity.consultTitle = "";
            this.activity.consultTitle = option.getId();
            this.activity.consultAdapter.setSelectedIndex(position);
            this.activity.consultAdapter.notifyDataSetChanged();
        }
    }
}
