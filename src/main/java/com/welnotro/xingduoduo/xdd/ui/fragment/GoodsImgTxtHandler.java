package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * Receives the goods intro images (6007, from GoodsImageCallback) and lists them on
 * FragmentGoods_ImgTxt. The data source arrives as the text "[url1, url2, ...]", which is cut into
 * the single URLs.
 */
class GoodsImgTxtHandler extends Handler {
    final FragmentGoods_ImgTxt fragment;

    GoodsImgTxtHandler(FragmentGoods_ImgTxt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 6007://商品图文详情
                fragment.pendingAction = (ActionValue) msg.obj;
                if (fragment.pendingAction != null && fragment.pendingAction.isSuccess()) {
                    fragment.label = fragment.pendingAction.getDatasource().toString().trim();
                    fragment.tabs = fragment.label.substring(1, fragment.label.length() - 1).split(",");
                    fragment.refresher = new GoodsImageAdapter(fragment, fragment.context, fragment.tabs);
                    fragment.listView.setAdapter(fragment.refresher);
                }
                break;
            case 2://网络连接失败
                ToastUtils.show("网络连接失败，请重试！");
                break;
        }
    }
}
