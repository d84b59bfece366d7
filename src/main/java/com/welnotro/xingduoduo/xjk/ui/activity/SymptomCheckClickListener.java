/*
 * Toggles a symptom row's checkbox. It records the new state in the activity's checkedStates by
 * position, which getView reads when rows are rebound, and in selectedItems by symptom text.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.CheckBox;

class SymptomCheckClickListener
  implements View.OnClickListener
{
  final DoctorThesisSymptomAdapter adapter;
  final int position;
  
  SymptomCheckClickListener(DoctorThesisSymptomAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    // The tag is the row's CheckBox, set by DoctorThesisSymptomAdapter.getView.
    CheckBox checkBox = (CheckBox)view.getTag();
    if (checkBox.isChecked())
    {
      checkBox.setChecked(false);
      adapter.activity.checkedStates.put(Integer.valueOf(position), Boolean.valueOf(false));
      adapter.activity.selectedItems.remove(adapter.symptoms[position]);
      return;
    }
    checkBox.setChecked(true);
    adapter.activity.checkedStates.put(Integer.valueOf(position), Boolean.valueOf(true));
    adapter.activity.selectedItems.add(adapter.symptoms[position]);
  }
}
