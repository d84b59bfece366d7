/*
 * Runs on the main thread: message 0 carries an ActionValue whose datasource becomes the
 * fragment's goods and is shown through showGoods, and message 2 only shows a retry toast.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * Receives the recommended goods (0, from GoodsListCallback2) and shows them in
 * FragmentGoods_Recommend's grid.
 */
class RecommendHandler extends Handler {
    final FragmentGoods_Recommend fragment;

    RecommendHandler(FragmentGoods_Recommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0://推荐商品
                fragment.goodsAction = (ActionValue) msg.obj;
                // A null or unsuccessful reply leaves goods and the grid unchanged, with no
                // message to the user.
                if (fragment.goodsAction != null && fragment.goodsAction.isSuccess()) {
                    fragment.goods = fragment.goodsAction.getDatasource();
                    fragment.showGoods(fragment.goods);
                }
                break;
            case 2://网络连接失败
                ToastUtils.show("网络连接失败，请重试！");
                break;
        }
    }
}
