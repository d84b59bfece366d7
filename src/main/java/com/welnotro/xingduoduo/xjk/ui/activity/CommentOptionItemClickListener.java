/*
 * Reacts to a tap in the suggestion grid by highlighting the tapped cell's text, storing the
 * chosen option's id as the reason, and telling the adapter which position is selected.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.CommentOption;

class CommentOptionItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PatientConsultFeedBackActivity activity;

  CommentOptionItemClickListener(PatientConsultFeedBackActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    ((TextView)view.findViewById(R.id.adapter_comment_option_item_text)).setBackgroundResource(2130838623);
    Object item = this.activity.gvSuggest.getItemAtPosition(position);
    // Items that are not CommentOption objects leave the stored reason unchanged, though their
    // text background has already been set.
    if ((item instanceof CommentOption))
    {
      // remember the chosen option and mark it as selected in the grid
      CommentOption option = (CommentOption)item;
      this.activity.reasonId = "";
      this.activity.reasonId = option.getId();
      this.activity.suggestAdapter.setSelectedIndex(position);
      // Redraws every cell so the adapter can restyle them from the new selected index.
      this.activity.suggestAdapter.notifyDataSetChanged();
    }
  }
}
