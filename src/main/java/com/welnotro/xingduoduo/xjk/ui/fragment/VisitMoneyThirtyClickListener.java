/*
 * Forwards each click that the ButterKnife debouncing base class lets through to the visit-money
 * fragment's onClick, where the view id selects the action.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitMoneyThirtyClickListener extends DebouncingOnClickListener {
    final FragmentDoctorVisitMoney$$ViewBinder binder;
    final FragmentDoctorVisitMoney money;
    VisitMoneyThirtyClickListener(FragmentDoctorVisitMoney$$ViewBinder binder,FragmentDoctorVisitMoney money){
        this.binder = binder;
        this.money = money;
    }
    @Override
    public void doClick(View view) {
        money.onClick(view);
    }
}
