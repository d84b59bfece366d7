/*
 * Opens the detail screen for a tapped free consultation. Only rows holding a consultation entity
 * react. The entity's id is passed as "CasesId" with "isDoctor" set to false, and an analytics
 * event is then logged.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult;

class ConsultFreeListItemClickListener implements AdapterView.OnItemClickListener {
    final ConsultFreeListActivity activity;

    ConsultFreeListItemClickListener(ConsultFreeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the wrapped list view of the pull-to-refresh widget at the
        // reported position; any other kind of row, such as a header, fails the type check and is
        // ignored.
        Object item = activity.listview
                .getRefreshableView().getItemAtPosition(
                position);
        if (item instanceof PatientConsult.FreeConsultListEntity) {
            PatientConsult.FreeConsultListEntity patientConsult = (PatientConsult.FreeConsultListEntity) item;
            Intent intent = new Intent(activity.activity,
                    ConsultFreeDetailsActivity.class);
            intent.putExtra("CasesId", patientConsult.getId());
            // A false flag opens the detail screen in its patient mode, not its doctor mode.
            intent.putExtra("isDoctor", false);
            activity.startActivity(intent);

            // The event is sent after the new screen is requested, and only for real consultation
            // rows.
            MobclickAgent.onEvent(activity.activity,
                    "USER_FreeConsult_Detail");
        }
    }
}
