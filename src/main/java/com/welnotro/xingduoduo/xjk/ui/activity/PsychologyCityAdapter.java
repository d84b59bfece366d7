/*
 * BaseItemAdapter for DoctorCity items in which each row shows only the city's child name.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Context;

import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.DoctorCity;

import java.util.Collection;

class PsychologyCityAdapter extends BaseItemAdapter<DoctorCity>
{
    final PsychologyActivity activity;

    public PsychologyCityAdapter(PsychologyActivity psychologyActivity, Context context, Collection collection)
    {
        super(context, 2130969123, collection);
        activity = psychologyActivity;
    }

    /**
     * One view id is returned, matching the single index 0 that bindData writes to.
     */
    @Override
    protected int[] getViewIds()
    {
        return (new int[] {
            2131625943
        });
    }

    /**
     * Writes getChildName into that first view on every bind.
     */
    @Override
    protected void bindData(int position, DoctorCity item)
    {
        setText2(0, (CharSequence) item.getChildName());
    }
}
