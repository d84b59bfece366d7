/*
 * Applies results delivered as Messages to the doctor detail screen on the handler's looper: the
 * loaded detail is shown, errors become toasts, and a follow request updates the follow label.
 * Whatever the message, the content is then made visible and the loading view hidden.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.R;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.bean.DoctorDetail;

class DoctorDetailHandler extends Handler {
    final DoctorDetailActivity activity;

    DoctorDetailHandler(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each what code picks one action; codes not listed here only reach the cleanup after the
        // switch.
        switch (msg.what) {
            case 1000:
                activity.doctorDetail = (DoctorDetail) msg.obj;
                // A null detail is stored, but nothing is shown.
                if (activity.doctorDetail != null) activity.showDoctor(activity.doctorDetail.getDatasource());
                break;
            case 1100:
                ToastUtils.show(activity.activity, activity.getResources().getString(R.string.server_error));
                break;
            case 1110:
                ToastUtils.show(activity.activity, activity.getResources().getString(R.string.net_error));
                break;
            case 2201:
                ActionValueT<String> favT = (ActionValueT<String>) msg.obj;
                if (favT != null) {
                    // Only the exact message "关注成功" marks the label selected with the returned
                    // datasource as its text. Any other message resets it to "关注" unselected, and
                    // the message is toasted in both cases.
                    if ("关注成功".equals(favT.getMessage())) {
                        activity.tv_attention.setText("" + favT.getDatasource());
                        activity.tv_attention.setSelected(true);
                    } else {
                        activity.tv_attention.setText("关注");
                        activity.tv_attention.setSelected(false);
                    }
                    ToastUtils.show(activity.activity, favT.getMessage());
                }
                break;

            default:
                break;
        }
        activity.content.setVisibility(View.VISIBLE);
        activity.llyt_loading.setVisibility(View.GONE);
    }
}
