/*
 * Handler that applies PsychologyActivity's load results by message code: the province and city
 * lists, one page of Psychology entries, the degree options, or one of two errors. Page results
 * either replace or extend the activity's list depending on isRefresh.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.bean.Psychology;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class PsychologyHandler extends Handler
{
    final PsychologyActivity activity;

    PsychologyHandler(PsychologyActivity psychologyActivity)
    {
        super();
        activity = psychologyActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch (msg.what)
        {
            // provinceWrapper is overwritten even with null; when data exists the first province's
            // child areas fill gradeAdapter, which requires a non-empty province list.
            case 2203:
                activity.provinceWrapper = (Wrapper)msg.obj;
                if (activity.provinceWrapper != null)
                {
                    activity.areaAdapter.setItems(activity.provinceWrapper.getDatasource());
                    activity.gradeAdapter.setItems(activity.provinceWrapper.getDatasource().get(0).getChildArea());
                }
                break;
            case 1000:
                Wrapper<Psychology> wrapper000 = (Wrapper)msg.obj;
                if (wrapper000 != null)
                {
                    // A refresh replaces the list and shows the empty state when the page has no
                    // rows.
                    if (activity.isRefresh)
                    {
                        activity.psychologies = wrapper000.getDatasource();
                        activity.psychologyAdapter.setItems(activity.psychologies);
                        if ((activity.psychologies == null) || (activity.psychologies.size() == 0))
                            activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
                    } else
                    {
                        // Otherwise the page is appended, e.g. 20 loaded rows plus a 10-row page
                        // give 30; an empty or null page shows the 已加载全部 toast instead.
                        if (wrapper000.getDatasource() != null)
                        {
                            if (activity.psychologies == null)
                                activity.psychologies = wrapper000.getDatasource();
                            else
                                activity.psychologies.addAll(wrapper000.getDatasource());
                            activity.psychologyAdapter.setItems(activity.psychologies);
                        }
                        if ((wrapper000.getDatasource() == null) || (wrapper000.getDatasource().size() == 0))
                            ToastUtils.showToast(activity.activity, "已加载全部");
                    }
                }
                // Leaves an empty state set above in place; any other state, including loading,
                // switches to content.
                if (activity.mStateView.getCurrentState() != StateView.STATE_EMPTY)
                    activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                break;
            // Both error codes show the error state and a string resource toast; they differ only
            // in the resource used.
            case 1100:
                activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                ToastUtils.showToast(activity.activity, activity.getResources().getString(2131165666));
                break;
            case 1110:
                activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                ToastUtils.showToast(activity.activity, activity.getResources().getString(2131165618));
                break;
            case 2208:
                Wrapper wrapper = (Wrapper)msg.obj;
                if (wrapper != null)
                    activity.initDegreePopup(wrapper.getDatasource());
                break;
            default:
                break;
        }
        // Called for every message, known code or not, so the pull-to-refresh list is told the
        // refresh ended.
        activity.myListview.onRefreshComplete();
    }
}
