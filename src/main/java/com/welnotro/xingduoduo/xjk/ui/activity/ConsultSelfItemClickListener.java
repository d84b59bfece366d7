/*
 * Reacts to a tap on a consult in the self-consult screen's left list. It highlights that row,
 * logs an analytics event and shows that consult's disease categories in the second list, scrolled
 * back to the top.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.MyConsult;

class ConsultSelfItemClickListener implements AdapterView.OnItemClickListener {
    final ConsultSelfActivity activity;

    ConsultSelfItemClickListener(ConsultSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Object item = activity.myListView.getRefreshableView()
                .getItemAtPosition(position);
        if (item instanceof MyConsult) {
            MyConsult myConsult = (MyConsult) item;

            activity.myConsultAdapter.setSelected(position);
            // The event name includes the row position; for example, position 2 logs
            // "USER_MyConsult2".
            MobclickAgent.onEvent(activity.context, "USER_MyConsult" + position);

            activity.diseaseAdapter.setItems(myConsult.getDiseaseCategory());
            // The list takes focus from the touch before the selection is set, so setSelection(0)
            // moves the list back to its first row even though it was just tapped.
            activity.diseaseListView.getRefreshableView().requestFocusFromTouch();
            activity.diseaseListView.getRefreshableView().setSelection(0);
        }
    }
}
