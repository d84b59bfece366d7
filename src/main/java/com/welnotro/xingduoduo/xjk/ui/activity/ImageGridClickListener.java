/*
 * Opens the submit screen's menu dialog anchored at the tapped delete icon, marking it as showing
 * before it is shown.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class ImageGridClickListener
  implements View.OnClickListener
{
  final ImageGridAdapter adapter;
  
  ImageGridClickListener(ImageGridAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View view)
  {
    adapter.activity.menuDialog.setShowing(true);
    adapter.activity.menuDialog.show(view);
  }
}
