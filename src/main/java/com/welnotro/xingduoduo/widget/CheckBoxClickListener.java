/*
 * Handles a click on one box of SingleSelectCheckBoxs: a newly checked box stores its tag as the
 * owner's selected index, unchecks the others and notifies the owner's OnSelectListener, while
 * unchecking sets the selection to -1 without notifying.
 */
package com.welnotro.xingduoduo.widget;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickListener implements View.OnClickListener{

    final SingleSelectCheckBoxs owner;

    CheckBoxClickListener(SingleSelectCheckBoxs owner){
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        CheckBox cb=(CheckBox)v;
        if(cb.isChecked()){
            owner.selectedPosition = (Integer)cb.getTag();
            owner.refreshChecks(owner.selectedPosition);
            owner.onSelectListener.onSelect(owner.selectedPosition);
        }else{
        	owner.selectedPosition =-1;
        }

    }
}
