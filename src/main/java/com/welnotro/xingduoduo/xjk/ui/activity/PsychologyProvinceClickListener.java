/*
 * Handles a tap in the province list. A province without child areas applies at once and reloads
 * page 1; a province with children only shows its cities in the city list, leaving the popup open
 * for a second tap.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xjk.bean.DoctorProvince;
import com.prirara.cube.widget.StateView;

class PsychologyProvinceClickListener
        implements android.widget.AdapterView.OnItemClickListener
{
    final PsychologyActivity activity;

    PsychologyProvinceClickListener(PsychologyActivity psychologyActivity)
    {
        activity = psychologyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Object tag = activity.areaListView.getItemAtPosition(position);
        if ((tag instanceof DoctorProvince))
        {
            DoctorProvince province = (DoctorProvince)tag;
            // A null or empty child list counts as a leaf; 全部地区 clears the filter, any other leaf
            // filters by its root id alone.
            if ((province.getChildArea() == null) || (province.getChildArea().size() == 0))
            {
                activity.areaAdapter.setSelectedPosition(position);
                if ("全部地区".equals(province.getRootName()))
                    activity.areaFilter = "";
                else
                    activity.areaFilter = province.getRootId();
                activity.isRefresh = true;
                activity.pageIndex = 1;
                activity.mStateView.setCurrentState(StateView.STATE_LOADING_OVER_CONTENT);
                activity.tvArea.setText(province.getRootName());
                activity.loadPsychologies(1);
                activity.areaPopup.dismiss();
            } else
            {
                // The root id without a comma is what PsychologyCityClickListener later extends,
                // e.g. "12" plus city 56 gives "12,56".
                activity.areaFilter = province.getRootId();
                activity.areaAdapter.setSelectedPosition(position);
                activity.gradeAdapter.setItems(province.getChildArea());
                // Focus is taken before setSelection(0) so the city list starts at its first row
                // for the newly chosen province.
                activity.gradeListView.requestFocusFromTouch();
                activity.gradeListView.setSelection(0);
            }
        }
    }
}
