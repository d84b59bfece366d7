/*
 * BaseItemAdapter for PsychologyDegree rows that shows each name and colors the row at
 * selectedPosition differently.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Context;

import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.PsychologyDegree;

import java.util.Collection;

class PsychologyDegreeAdapter extends BaseItemAdapter<PsychologyDegree>
{
    final PsychologyActivity activity;
    /**
     * Index of the highlighted row; -1 at start matches no position, so nothing is highlighted
     * until a degree is picked.
     */
    private int selectedPosition;

    public PsychologyDegreeAdapter(final PsychologyActivity activity, Context context, Collection collection)
    {
        super(context, 2130969150, collection);
        this.activity = activity;
        selectedPosition = -1;
    }

    @Override
    protected int[] getViewIds()
    {
        return (new int[] {
            2131625987
        });
    }

    /**
     * Calls notifyDataSetChanged so visible rows rebind with the new colors.
     */
    public void setSelectedPosition(final int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(final int position, PsychologyDegree item)
    {
        setText2(0, (CharSequence) item.getName());
        // Both branches set a color because rows are reused; without the else a recycled view
        // could keep the highlight.
        if (position == selectedPosition)
            findTextView(0).setTextColor(activity.getResources().getColor(2131493406));
        else
            findTextView(0).setTextColor(activity.getResources().getColor(2131492927));
    }
}
