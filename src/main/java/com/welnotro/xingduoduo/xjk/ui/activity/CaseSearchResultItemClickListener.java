/*
 * Opens the disease detail screen when a row of the case search results list is tapped, passing
 * the tapped entry's id under the extra key "diseaseCategoryId".
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.Lanjiao;

class CaseSearchResultItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CaseSearchResultActivity activity;
  
  CaseSearchResultItemClickListener(CaseSearchResultActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent(activity.context, DiseaseDetailActivity.class);
    // The item is read from the refreshable inner list at the raw position. A row whose item is
    // not a Lanjiao.DatasourceEntity starts no screen.
    Object item = activity.listview.getRefreshableView().getItemAtPosition(position);
    if (item instanceof Lanjiao.DatasourceEntity)
    {
      intent.putExtra("diseaseCategoryId", ((Lanjiao.DatasourceEntity)item).getId());
      activity.startActivity(intent);
    }
  }
}
