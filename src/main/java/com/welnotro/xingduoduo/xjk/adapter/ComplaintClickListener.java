/*
 * Opens PatientAppealActivity for the Complaint stored as the clicked view's tag, passing its id
 * as the id extra and starting it from the adapter's context.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingduoduo.xjk.bean.Complaint;
import com.welnotro.xingduoduo.xjk.ui.activity.PatientAppealActivity;

class ComplaintClickListener implements View.OnClickListener {
    final ComplaintAdapter adapter;

    ComplaintClickListener(ComplaintAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The cast relies on the tag that ComplaintAdapter.getView puts on this view.
        Complaint complaint = (Complaint)view.getTag();
        Intent intent = new Intent(adapter.context, PatientAppealActivity.class);
        intent.putExtra("id", complaint.getId());
        adapter.context.startActivity(intent);
    }
}
