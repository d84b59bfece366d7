/*
 * Applies background results to GoodsDetailActivity on the handler's thread, choosing the work
 * from msg.what and reading an ActionValue from msg.obj. Add-to-cart (4004), favorite removal
 * (6001), favorite adding (6002), the detail record (6006), detail images (6007) and the
 * recommended list (8001) each store their ActionValue in an activity field before using it. Codes
 * 4007, 6004 and 6005 show a network error toast. Cart count and favorite state are also written
 * to SessionStore so they outlast this screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.constants.ChannelConfig;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

import java.util.HashMap;

class GoodsDetailHandler extends Handler {
    final GoodsDetailActivity activity;

    GoodsDetailHandler(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Unknown codes fall through to default and are ignored.
        switch (msg.what) {
            // 添加到购物车结果
            case 4004:
                activity.actionResult = (ActionValue) msg.obj;
                // actionFlag becomes true once any add-to-cart reply arrives, even a failed one,
                // and 4007 sets it back to false.
                activity.actionFlag = true;
                if (activity.actionResult != null && activity.actionResult.isSuccess()) {
                    ToastUtils.show(activity.actionResult.getMessage());
                    // The badge grows by the number currently in the quantity field, or by
                    // productNum if the field cannot be read as a number. For example,
                    // a badge of 3 plus a field holding "2" shows 5.
                    try {
                        activity.cartCount += Integer.parseInt(activity.quantityEdit.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        activity.cartCount += activity.productNum;
                    }
                    // The badge and the stored count are updated before the analytics block, so a
                    // failure there leaves the new count in place.
                    SessionStore.getInstance().saveGoodsNumber(activity.cartCount);
                    activity.cartBadge.setText(activity.cartCount + "");
                    try {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // Uses productNum, which GoodsDetailQuantityWatcher keeps in step with the
                        // field. For example, price "10.5" with productNum 2 records "21.0".
                        map.put("total_price", Float.parseFloat(activity.goodsDetail.getGoods_price()) * activity.productNum +
                                "");
                        map.put("quantity", activity.productNum + "");
                        map.put("channel", ChannelConfig.CHANNEL);
                        MobclickAgent.onEvent(activity.activity, "Add_Cart", map);

                    } catch (Exception e) {
                        ToastUtils.show("网络连接错误，请重试！");
                    }

                } else if (activity.actionResult != null) {
                    ToastUtils.show(activity.actionResult.getMessage());
                }
                break;
            case 4007:
                // A failed add-to-cart request clears actionFlag, unlike a reply from the server.
                activity.actionFlag = false;
                ToastUtils.show("网络连接错误，请重试！");
                break;
            case 6001:
                activity.requestResult = (ActionValue) msg.obj;
                if (activity.requestResult != null && activity.requestResult.isSuccess()) {
                    ToastUtils.show("取消收藏");
                    activity.btnCollect.setBackgroundResource(R.drawable.goods_collect);
                    SessionStore.getInstance().removeCollectGoods(activity.goodsId);
                    // Result code 2 tells the caller the goods were removed from favorites.
                    activity.setResult(2);
                } else if (activity.requestResult != null) {

                    ToastUtils.show(activity.requestResult.getMessage());
                }
                break;
            case 6004:
                ToastUtils.show("网络连接错误，请重试！");
                break;
            case 6002:
                activity.operationResult = (ActionValue) msg.obj;
                if (activity.operationResult != null && activity.operationResult.isSuccess()) {
                    ToastUtils.show("收藏成功");
                    activity.btnCollect.setBackgroundResource(R.drawable.goods_collect_selected);
                    SessionStore.getInstance().addCollectGoods(activity.goodsId);
                } else {
                    if (activity.operationResult != null) {
                        ToastUtils.show(activity.operationResult.getMessage());
                    }
                    // A reply saying the goods are already a favorite is treated as success, so
                    // the button and SessionStore still show the favorited state.
                    if (activity.operationResult != null && activity.operationResult.getMessage().contains("您已经收藏过此商品")) {
                        activity.btnCollect.setBackgroundResource(R.drawable.goods_collect_selected);
                        SessionStore.getInstance().addCollectGoods(activity.goodsId);

                    }
                }
                // Result code 3 is set for every 6002 reply, whether the favorite was added or
                // not.
                activity.setResult(3);
                break;
            case 6005:
                ToastUtils.show("网络连接错误，请重试！");
                break;
            // 获取商品详情
            case 6006:
                activity.goodsDetailAction = (ActionValue) msg.obj;
                if (activity.goodsDetailAction != null && activity.goodsDetailAction.isSuccess()) {
                    // Only the first record of the datasource is used as the detail shown on
                    // screen.
                    activity.goodsDetail = activity.goodsDetailAction.getDatasource().get(0);
                    activity.showDetail(activity.goodsDetail);
                    activity.showContent();
                } else {
                    ToastUtils.show("请求失败，请重试！^_^");
                    activity.showRequestError();
                }
                break;

            // 获取商品详情图片
            case 6007:
                activity.stringAction = (ActionValue) msg.obj;
                if (activity.stringAction != null && activity.stringAction.isSuccess()) {
                    // The list's string form is cut by its first and last characters and split on
                    // commas. For example, "[a.jpg, b.jpg]" gives "a.jpg" and " b.jpg", and the
                    // adapter trims each entry.
                    activity.emptyString = activity.stringAction.getDatasource().toString();
                    activity.goodsInfoArray = activity.emptyString.trim().toString().substring(1,
                            activity.emptyString.length() - 1).split(",");
                    activity.helper = new GoodsDetailImageAdapter(activity, activity.activity,
                            activity.goodsInfoArray);
                    activity.goodsLv.setAdapter(activity.helper);
                }
                break;

            case 8001:
                activity.goodsSimpleAction = (ActionValue) msg.obj;
                if (activity.goodsSimpleAction != null && activity.goodsSimpleAction.isSuccess()) {
                    activity.goodsSimpleList = activity.goodsSimpleAction.getDatasource();
                    // setRecycleAdapter gets the whole list, and nothing changes when the request
                    // fails.
                    activity.setRecycleAdapter(activity.goodsSimpleList);

                }
                break;
            default:
                break;
        }
    }
}
