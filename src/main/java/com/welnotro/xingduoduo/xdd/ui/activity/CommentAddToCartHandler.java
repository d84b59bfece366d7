/*
 * Applies an add-to-cart response on the goods comment screen; only code 4004 is handled. A
 * successful response toasts its message, raises the saved cart count by buyCount, logs an
 * Add_Cart analytics event and, for purchaseMode 2, opens the shopping cart. A failed one only
 * toasts its message.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.constants.ChannelConfig;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

import java.util.HashMap;
import java.util.Map;

class CommentAddToCartHandler extends Handler {
    final GoodsCommentActivity activity;

    CommentAddToCartHandler(GoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4004://加入购物车
                activity.actionValue = (ActionValue) msg.obj;
                // The result is marked OK before the response is checked, so it is set even when
                // the response is null or unsuccessful.
                activity.setResult(Activity.RESULT_OK);
                if (activity.actionValue != null && activity.actionValue.isSuccess()) {
                    ToastUtils.show(activity.actionValue
                            .getMessage());
                    // The quantity that was sent is added to the saved cart count.
                    activity.flag = SessionStore.getInstance().getGoodsNumber() + activity.buyCount;
                    // For example, a saved count of 4 plus a buyCount of 1 stores 5 in flag and in
                    // the session.
                    SessionStore.getInstance().saveGoodsNumber(activity.flag);
                    try {
                        Map<String, String> map = new HashMap<String, String>();
                        // Any exception here, such as an unparsable goods_price, is swallowed: the
                        // event is skipped without notice, while the cart update above stands.
                        map.put("total_price", String.valueOf(Float.parseFloat(activity.goodsDetail.getGoods_price()) * activity.buyCount));
                        map.put("quantity", String.valueOf(activity.buyCount));
                        map.put("channel", ChannelConfig.CHANNEL);
                        MobclickAgent.onEvent(activity.context, "Add_Cart", map);
                    } catch (Exception e) {
                    }
                    switch (activity.purchaseMode) {
                        case 1:
                            // Returning and breaking end the same way, since nothing follows the
                            // outer switch.
                            return;//加入购物车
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
            default:
                break;
        }
    }
}
