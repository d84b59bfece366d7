/*
 * Handles a tap in the city list: it rewrites PsychologyActivity.areaFilter from the chosen
 * DoctorCity, then resets paging, shows the loading state, relabels tvArea, reloads page 1 and
 * closes the area popup.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.DoctorCity;
import com.prirara.cube.widget.StateView;

class PsychologyCityClickListener
        implements android.widget.AdapterView.OnItemClickListener
{
    final PsychologyActivity activity;

    PsychologyCityClickListener(PsychologyActivity psychologyActivity)
    {
        activity = psychologyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Object tag = activity.gradeListView.getItemAtPosition(position);
        if ((tag instanceof DoctorCity))
        {
            DoctorCity city = (DoctorCity)tag;
            // The 全部地区 entry clears the filter, so no area restriction is kept.
            if ("全部地区".equals(city.getChildName()))
            {
                activity.areaFilter = "";
            } else
            {
                // With no filter yet, the first province's root id plus a comma is used as the
                // prefix.
                if ((activity.areaFilter == null) || ("".equals(activity.areaFilter)))
                    activity.areaFilter = (activity.provinceWrapper.getDatasource().get(0).getRootId() + ",");
                // A trailing comma goes to appendCity; otherwise the part before the first comma
                // is kept and the city replaces the rest, e.g. "12" or "12,34" with city 56 gives
                // "12,56".
                if (activity.areaFilter.endsWith(","))
                    activity.appendCity(city.getChildId());
                else
                    activity.areaFilter = (activity.areaFilter.split(",")[0] + "," + city.getChildId());
            }
            activity.isRefresh = true;
            activity.pageIndex = 1;
            activity.mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
            activity.tvArea.setText(city.getChildName());
            activity.loadPsychologies(1);
            activity.areaPopup.dismiss();
        }
    }
}
