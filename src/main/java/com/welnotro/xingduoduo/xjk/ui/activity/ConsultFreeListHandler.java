/*
 * Applies the results of background requests to the free consultation list on the handler's
 * thread. A loaded page either replaces the list and adapter, on a pull refresh, or is appended to
 * the existing list. Parse and network failures show a toast and switch the state view to error.
 * Department data fills the filter popup. Whatever the message, the list's refresh indicator is
 * stopped at the end.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.adapter.FreeConsultAdapter;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ConsultFreeListHandler extends Handler {
    final ConsultFreeListActivity activity;

    ConsultFreeListHandler(ConsultFreeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000: // consult page loaded
                PatientConsult patientConsult = (PatientConsult) msg.obj;
                if (patientConsult != null) {
                    // On a refresh, the new page replaces the list and a fresh adapter is
                    // attached, so earlier pages and earlier filter results are discarded.
                    if (activity.mIsPullRefresh) {
                        activity.consults = patientConsult.getDatasource();
                        if (activity.listview != null) {
                            activity.mAdapter = new FreeConsultAdapter(activity.activity, activity.consults);
                            activity.listview.setAdapter(activity.mAdapter);
                        }
                        // An empty refresh shows the empty state. The check below then keeps it
                        // instead of switching to content.
                        if (activity.consults == null || activity.consults.size() == 0) {
                            activity.mStateView.setCurrentState(StateView.STATE_EMPTY);
                        }
                    } else {
                        // When loading more, a page with a null data source leaves the list and
                        // adapter untouched. Otherwise its items are appended, or become the list
                        // if none existed yet.
                        if (patientConsult.getDatasource() != null) {
                            if (activity.consults == null) {
                                activity.consults = patientConsult.getDatasource();
                            } else {
                                activity.consults.addAll(patientConsult.getDatasource());
                            }
                            activity.mAdapter.setItems(activity.consults);
                        }

                        // A page holding fewer than 10 items shows the "已加载全部" toast. For example,
                        // a page of 7 shows it and a page of 10 does not. A page that is null or
                        // holds exactly 10 items shows nothing.
                        if (patientConsult.getDatasource() != null
                                && patientConsult.getDatasource().size() < 10) {
                            ToastUtils.show("已加载全部");
                        }
                    }
                }

                // After a page message, any state other than empty becomes content. This also
                // covers a null result, which leaves the list as it was.
                if (activity.mStateView.getCurrentState() != StateView.STATE_EMPTY) {
                    activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                }
                break;
            case 1100: // response could not be parsed
                ToastUtils.show(activity.getResources()
                        .getString(R.string.json_exception));
                activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            case 1110: // request failed
                ToastUtils.show(activity.getResources().getString(
                        R.string.http_exception_error));
                activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            case 2202: // departments loaded
                final Wrapper wrapper = (Wrapper) msg.obj;
                if (wrapper != null) {
                    activity.mLvPopup.setItems(wrapper.getDatasource());
                }
                break;
            default:
                break;
        }
        // This runs for every message code, including unknown ones, so the pull-to-refresh spinner
        // never stays running after a reply arrives.
        activity.listview.onRefreshComplete();
    }
}
