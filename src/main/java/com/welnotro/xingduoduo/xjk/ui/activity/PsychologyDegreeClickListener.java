/*
 * Handles a tap in the degree list: stores the degree id in gradeFilter, highlights the row, then
 * reloads page 1 and closes degreePopup.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingduoduo.xjk.bean.PsychologyDegree;
import com.prirara.cube.widget.StateView;

class PsychologyDegreeClickListener
        implements android.widget.AdapterView.OnItemClickListener
{
    final PsychologyActivity activity;
    final ListView listView;

    PsychologyDegreeClickListener(PsychologyActivity psychologyActivity, ListView listview)
    {
        activity = psychologyActivity;
        listView = listview;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Reads the item from the ListView given to the constructor; the instanceof check ignores
        // any row that is not a PsychologyDegree.
        Object tag = listView.getItemAtPosition(position);
        if ((tag instanceof PsychologyDegree))
        {
            PsychologyDegree entity = (PsychologyDegree)tag;
            activity.gradeFilter = entity.getId();
            activity.degreeAdapter.setSelectedPosition(position);
            activity.mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
            // pageIndex and isRefresh are set before loadPsychologies so PsychologyHandler
            // replaces the old list with the result instead of appending it.
            activity.pageIndex = 1;
            activity.isRefresh = true;
            activity.loadPsychologies(1);
            activity.degreePopup.dismiss();
        }
    }
}
