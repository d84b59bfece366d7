/*
 * Routes a click to DoctorDiagnosisNoteActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which drops clicks arriving too soon after the previous one before
 * doClick runs.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisNoteClickListener2 extends DebouncingOnClickListener {
  final DoctorDiagnosisNoteActivity$$ViewBinder binder;
  final DoctorDiagnosisNoteActivity activity;

  DiagnosisNoteClickListener2(DoctorDiagnosisNoteActivity$$ViewBinder binder, DoctorDiagnosisNoteActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
