/*
 * Toggles a symptom checkbox and adds or removes that symptom's text in the activity's
 * selectedItems. The clicked view's tag must be the CheckBox, and that checkbox's tag must be an
 * Integer index into symptoms.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import com.prirara.cube.utils.logger.Logger;

class DoctorThesisSymptomClickListener
  implements View.OnClickListener
{
  final DoctorThesisConsultActivity activity;
  final String[] symptoms;
  
  DoctorThesisSymptomClickListener(DoctorThesisConsultActivity activity, String[] symptoms)
  {
    this.activity = activity;
    this.symptoms = symptoms;
  }
  
  @Override
  public void onClick(View view)
  {
    CheckBox checkBox = (CheckBox)view.getTag();
    int index = ((Integer)checkBox.getTag()).intValue();
    Logger.log("i" + index);
    // Unlike SymptomCheckClickListener, this path leaves checkedStates unchanged.
    if (checkBox.isChecked())
    {
      checkBox.setChecked(false);
      activity.selectedItems.remove(symptoms[index]);
      return;
    }
    checkBox.setChecked(true);
    activity.selectedItems.add(symptoms[index]);
  }
}
