/*
 * Opens the disease detail screen when a disease category row in the self-consult screen's second
 * list is tapped. The category id is passed as the "diseaseCategoryId" extra.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.MyConsult;

class ConsultSelfDiseaseItemClickListener implements AdapterView.OnItemClickListener {
    final ConsultSelfActivity activity;

    ConsultSelfDiseaseItemClickListener(ConsultSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up in the wrapped list inside the pull-to-refresh widget; rows that
        // are not category entities, such as headers, fail the type check and are ignored.
        Object item = activity.diseaseListView.getRefreshableView().getItemAtPosition(
                position);
        if (item instanceof MyConsult.DiseaseCategoryEntity) {
            MyConsult.DiseaseCategoryEntity data = (MyConsult.DiseaseCategoryEntity) item;
            Intent i = new Intent(activity.context, DiseaseDetailActivity.class);
            i.putExtra("diseaseCategoryId", data.getDiseaseCategoryId());
            activity.startActivity(i);
        }
    }
}
