/*
 * Opens DoctorDetailActivity for a tapped Psychology row, passing its id as the doctorID extra and
 * logging a MobclickAgent event.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.xjk.bean.Psychology;

class PsychologyItemClickListener
        implements android.widget.AdapterView.OnItemClickListener
{
    final PsychologyActivity activity;

    PsychologyItemClickListener(PsychologyActivity psychologyActivity)
    {
        activity = psychologyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(activity.activity, DoctorDetailActivity.class);
        // The item is looked up on the inner list view; rows that are not Psychology, including
        // null, are skipped without starting anything.
        Object tag = activity.myListview.getRefreshableView().getItemAtPosition(position);
        if ((tag instanceof Psychology))
        {
            intent.putExtra("doctorID", ((Psychology)tag).getId());
            activity.startActivity(intent);
            MobclickAgent.onEvent(activity.activity, "USER_Psychology_item_click");
        }
    }
}
