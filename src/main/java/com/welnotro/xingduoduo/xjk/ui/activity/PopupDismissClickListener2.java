/*
 * Closes the given popup window when the view it is attached to is clicked. The activity reference
 * is held but not read.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener2
  implements View.OnClickListener
{
  final HospitalNearbyActivity activity;
  final PopupWindow window;
  
  PopupDismissClickListener2(HospitalNearbyActivity activity, PopupWindow window)
  {
    this.activity = activity;
    this.window = window;
  }
  
  @Override
  public void onClick(View view)
  {
    window.dismiss();
  }
}
