/*
 * Applies results posted to the plates fragment by message code: a plate list replaces the
 * category's forum and the adapter's data, then a PLATE_CHANGE broadcast goes out; an add result
 * reloads plates on success and toasts the server message; an add failure toasts a fixed message.
 * Both add codes end loading.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class PlatesHandler extends Handler {

    final FragmentPlates plates;

    PlatesHandler(FragmentPlates plates) {
        this.plates = plates;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9011: //获取版块列表
                // The result is kept on the fragment even when null or unsuccessful, in which case
                // nothing else changes.
                plates.plateAction = (ActionValue) msg.obj;
                if (plates.plateAction != null && plates.plateAction.isSuccess()) {
                    plates.category.setForum(plates.plateAction.getDatasource());
                    plates.adapter.setData(plates.plateAction.getDatasource());
                    plates.activity.sendBroadcast(new Intent("PLATE_CHANGE"));
                }
                break;
            case 6002://添加板块结果
                ActionValue actionValue = (ActionValue) msg.obj;
                if (actionValue != null && actionValue.isSuccess()) {
                    plates.loadPlates();
                    ToastUtils.show(actionValue.getMessage());
                } else if (actionValue != null) {
                    ToastUtils.show(actionValue.getMessage());
                }
                // Result code 4 is set whether or not the add succeeded, including when the result
                // is null.
                plates.activity.setResult(4);
                plates.activity.dismissLoading();
                break;
            case 6004://添加板块失败
                ToastUtils.show("添加失败，请重试~");
                plates.activity.dismissLoading();
                break;
        }
    }
}
