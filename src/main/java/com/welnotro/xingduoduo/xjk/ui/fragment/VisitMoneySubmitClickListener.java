/*
 * Click listener whose only effect is to dismiss the fragment's confirmDialog.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

class VisitMoneySubmitClickListener implements View.OnClickListener {
    final FragmentDoctorVisitMoney money;
    VisitMoneySubmitClickListener(FragmentDoctorVisitMoney money){
        this.money = money;
    }
    @Override
    public void onClick(View v) {
        money.confirmDialog.dismiss();
    }
}
