/*
 * BaseItemAdapter for DoctorProvince rows: each row shows the root name, and the row at
 * selectedPosition gets a different background and the selected state on its text.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.view.View;

import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.DoctorProvince;

import java.util.List;

class PsychologyProvinceAdapter extends BaseItemAdapter
{
    final PsychologyActivity activity;
    /**
     * Starts at 0, so the first province is highlighted before any tap.
     */
    private int selectedPosition;

    /**
     * Does nothing. Rows are drawn by onBindItem through fillProvinceRow, which receives the row
     * view needed for the background.
     */
    @Override
    protected void bindData(int position, Object item)
    {
        fillProvince(position, (DoctorProvince) item);
    }

    /**
     * Casts the item to DoctorProvince; any other item type would throw ClassCastException here.
     */
    @Override
    public void onBindItem(int position, View row, Object item)
    {
        fillProvinceRow(position, row, (DoctorProvince) item);
    }

    public PsychologyProvinceAdapter(PsychologyActivity psychologyActivity, Activity activity, List list)
    {
        super(activity, 2130969126, list);
        this.activity = psychologyActivity;
        selectedPosition = 0;
    }

    /**
     * Rebinds every visible row through notifyDataSetChanged so the old highlight is cleared.
     */
    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected int[] getViewIds()
    {
        return (new int[] {
            2131625943
        });
    }

    protected void fillProvince(int position, DoctorProvince item)
    {
    }

    public void fillProvinceRow(int position, View row, DoctorProvince item)
    {
        setText2(0, (CharSequence) item.getRootName());
        // Both branches set background and selection because row views are reused; setSelected
        // lets any state-based styling on the text follow the highlight.
        if (position == selectedPosition)
        {
            row.setBackgroundColor(activity.getResources().getColor(2131492940));
            findTextView(0).setSelected(true);
        } else
        {
            row.setBackgroundColor(activity.getResources().getColor(2131492926));
            findTextView(0).setSelected(false);
        }
    }
}
