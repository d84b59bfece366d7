/*
 * Handles messages posted to the combination screen. Code 0 loads or appends the goods list, 2
 * reveals the network error view, 4004 applies an add-to-cart response, and 4007 marks a failed
 * add. Results are stored in the activity's shared fields. After every message, whatever its code,
 * the pull-to-refresh list is told that its refresh has finished.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.constants.ChannelConfig;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

import java.util.HashMap;
import java.util.Map;

class CombineHandler extends Handler {
    final GoodsCombineActivity activity;

    CombineHandler(GoodsCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 0:
                //商品获取成功刷新适配器
                activity.goodsActionValue = (ActionValue) msg.obj;
                if (activity.goodsActionValue != null && activity.goodsActionValue.isSuccess()) {
                    // A refresh replaces the list and builds a new adapter. A later page is
                    // appended to the same list and the existing adapter is notified, which needs
                    // an adapter created by an earlier refresh.
                    if (activity.isRefreshing) {
                        activity.goodsList = activity.goodsActionValue.getDatasource();
                        activity.adapter = new CombineGoodsAdapter(
                                activity, activity.context, activity.goodsList);
                        activity.lvGoods.setAdapter(activity.adapter);
                    } else {
                        activity.goodsList.addAll(activity.goodsActionValue.getDatasource());
                        activity.adapter.setGoodsList(activity.goodsList);
                    }
                }

                activity.llytLoading.setVisibility(View.GONE);
                break;
            case 2://网络连接错误
                activity.llytNetworkError.setVisibility(View.VISIBLE);
                break;
            case 4004://加入购物车
                activity.actionValue = (ActionValue) msg.obj;
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    // isChecked becomes true on a successful add here and false on code 4007.
                    activity.isChecked = true;
                    ToastUtils.show(activity.actionValue
                            .getMessage());
                    // Adds the quantity that was sent to the saved cart count before saving it.
                    activity.selectedCount = SessionStore.getInstance().getGoodsNumber() + activity.buyCount;
                    // For example, a saved count of 3 with buyCount 2 stores 5.
                    SessionStore.getInstance().saveGoodsNumber(activity.selectedCount);
                    try {
                        Map<String, String> map = new HashMap<String, String>();
                        // The event total is goods_price times buyCount, taken from the main goods
                        // rather than the spec; "12.5" and 2 give "25.0".
                        map.put("total_price", String.valueOf(Float.parseFloat(activity.goodsDetail.getGoods_price()) * activity.buyCount));
                        map.put("quantity", String.valueOf(activity.buyCount));
                        map.put("channel", ChannelConfig.CHANNEL);
                        MobclickAgent.onEvent(activity.context, "Add_Cart", map);
                    } catch (Exception e) {
                        com.prirara.cube.utils.ToastUtils.show("网络连接错误，请重试！");
                    }
                    // buyType 1 stays on this screen; 2 opens the shopping cart with a shrink-fade
                    // transition.
                    switch (activity.buyType) {
                        case 1:
                            break;//加入购物车
                        case 2://立即购买
                            Intent intent = new Intent(activity.context, ShoppingCartActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.abc_shrink_fade_in_center,
                                    R.anim.abc_shrink_fade_out_center);
                            break;
                        default:
                            break;
                    }
                } else if (activity.actionValue != null) {
                    ToastUtils.show(activity.actionValue.getMessage());
                }
                break;

            case 4007://加入购物车失败
                activity.isChecked = false;
                ToastUtils.show("网络连接错误，请重试！");
                break;
            default:
                break;
        }
        activity.pullLv.onRefreshComplete();
    }
}
