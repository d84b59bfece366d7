/*
 * Updates GoodsLimitBuyActivity from messages: network errors (2, 6), a countdown tick (100), the
 * list of time slots (410) and a page of goods (411). The 410 reply picks the first slot, starts
 * loading its goods and starts the countdown to its end time. It also installs a time adapter
 * whose click listener holds this handler to reach the activity. The 411 reply replaces or extends
 * goodsList depending on isRefresh.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.adapter.LimitBuyGoodsAdapter;
import com.welnotro.xingduoduo.xdd.adapter.LimitBuyTimeAdapter;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

/**
 * Handles results and countdown ticks for the limit-buy screen. After every case, the loading view
 * is hidden and pullLv.onRefreshComplete() is called, except on the early returns.
 */
class LimitBuyHandler extends Handler {
    final GoodsLimitBuyActivity activity;

    LimitBuyHandler(GoodsLimitBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Handler's own handleMessage does nothing, so this call only keeps the usual chain.
        super.handleMessage(msg);

        switch (msg.what) {
            case 2:
                ToastUtils.show("网络错误，请重试");
                // Error 2 shows the error layout only when no goods are shown, so an existing list
                // stays visible.
                if (activity.goodsList.isEmpty()) {
                    activity.llyt_network_error.setVisibility(View.VISIBLE);
                }
                break;


            case 6:
                ToastUtils.show("网络错误，请重试");
                // Error 6 shows the error layout whatever is on screen.
                activity.llyt_network_error.setVisibility(View.VISIBLE);

                break;

            // Each tick counts down one second across hours, minutes and seconds and redraws the
            // three fields. Values below 10 get a leading zero.
            case 100:
                // For example, 0:05:10 becomes 0:05:09.
                if (activity.seconds > 0) {
                    activity.seconds--;
                    if (activity.minutes < 10) {
                        activity.tv_minute.setText("0" + activity.minutes);
                    } else {
                        activity.tv_minute.setText(activity.minutes + "");
                    }
                    if (activity.seconds < 10) {
                        activity.tv_second.setText("0" + activity.seconds);
                    } else {
                        activity.tv_second.setText(activity.seconds + "");
                    }
                    if (activity.hours < 10) {
                        activity.tv_hour.setText("0" + activity.hours);
                    } else {
                        activity.tv_hour.setText(activity.hours + "");
                    }
                } else {
                    // Borrows from the minutes when seconds reach zero. For example, 0:05:00
                    // becomes 0:04:59.
                    if (activity.seconds == 0 && activity.minutes > 0) {
                        activity.minutes--;
                        activity.seconds = 59;
                        activity.tv_second.setText(activity.seconds + "");
                        if (activity.minutes < 10) {
                            activity.tv_minute.setText("0" + activity.minutes);
                        } else {
                            activity.tv_minute.setText(activity.minutes + "");
                        }
                        if (activity.hours < 10) {
                            activity.tv_hour.setText("0" + activity.hours);
                        } else {
                            activity.tv_hour.setText(activity.hours + "");
                        }
                    } else {
                        // Borrows from the hours when both minutes and seconds are zero. For
                        // example, 1:00:00 becomes 0:59:59, and both 59s need no padding.
                        if (activity.seconds == 0 && activity.minutes == 0 && activity.hours > 0) {
                            activity.minutes = 59;
                            activity.seconds = 59;
                            activity.hours--;
                            activity.tv_minute.setText(activity.minutes + "");
                            activity.tv_second.setText(activity.seconds + "");
                            if (activity.hours < 10) {
                                activity.tv_hour.setText("0" + activity.hours);
                            } else {
                                activity.tv_hour.setText(activity.hours + "");
                            }
                        } else {
                            // 置零
                            activity.tv_second.setText("00");
                            // Once every unit is zero, each further tick writes "00" again and the
                            // values stay at zero.
                            activity.tv_minute.setText("00");
                            activity.tv_hour.setText("00");
                        }
                    }
                }
                break;
            case 410:
                activity.timeValue = (ActionValue) msg.obj;
                if (activity.timeValue != null) {
                    // An empty time list returns early. That skips the shared lines at the end, so
                    // loading is hidden here and pullLv.onRefreshComplete() is not called.
                    if (activity.timeValue.getDatasource() == null || activity.timeValue.getDatasource().size() == 0) {
                        activity.not_time.setVisibility(View.VISIBLE);
                        activity.llyt_loading.setVisibility(View.GONE);
                        activity.llyt_network_error.setVisibility(View.GONE);
                        return;
                    }
                    // 显示时间节点
                    activity.timeText = activity.timeValue.getDatasource().get(0).getLabel();
                    // Only the first slot is loaded and recorded in limitTimeId, and its label
                    // goes into timeText for the goods adapter and the item click check.
                    activity.loadGoods(activity.timeValue.getDatasource().get(0).getId(), 1);
                    activity.limitTimeId = activity.timeValue.getDatasource().get(0).getId();
                    // startCountdown is skipped while isCountingDown is true, so a repeat 410
                    // reply does not start a second countdown.
                    if (!activity.isCountingDown) {
                        activity.startCountdown(activity.timeValue.getDatasource().get(0).getEndDateTime());
                    }
                    activity.timeAdapter = new LimitBuyTimeAdapter(activity.activity, activity.timeValue.getDatasource());
                    activity.recyclerView.setAdapter(activity.timeAdapter);
                    // The listener gets this handler, not the activity, and reaches the activity
                    // through the handler's activity field.
                    activity.timeAdapter.setOnTimeClickListener(new LimitBuyTimeClickListener(this));
                }
                activity.llyt_network_error.setVisibility(View.GONE);

                break;
            // 获取商品列表
            case 411:
                ActionValue goodsValue = (ActionValue) msg.obj;
                if (goodsValue != null) {
                    // With isRefresh set, the page replaces goodsList and a new adapter is built.
                    // Otherwise the page is appended and the existing adapter is refreshed.
                    if (activity.isRefresh) {
                        activity.goodsList = goodsValue.getDatasource();
                        activity.goodsAdapter = new LimitBuyGoodsAdapter(activity.activity, activity.goodsList,
                                activity.timeText);
                        activity.listView.setAdapter(activity.goodsAdapter);
                    } else {
                        if (goodsValue.getDatasource() != null) {
                            // The append path needs goodsList and goodsAdapter from an earlier
                            // refresh.
                            activity.goodsList.addAll(goodsValue.getDatasource());
                        }
                        if (activity.goodsList != null && !activity.goodsList.isEmpty()) {
                            activity.goodsAdapter.setData(activity.goodsList);
                            activity.goodsAdapter.notifyDataSetChanged();

                        } else {

                            // This break still hides the loading view and calls pullLv.onRefreshComplete().
                            break;
                        }
                    }
                    // An empty or missing page means no more goods, and the toast appears on both
                    // refresh and append.
                    if (goodsValue.getDatasource() == null || goodsValue.getDatasource().size() == 0) {
                        ToastUtils.show("已加载全部");
                    }

                }
                activity.llyt_network_error.setVisibility(View.GONE);


                break;
            default:
                break;
        }
        // The loading view is hidden and pull-to-refresh is completed for every message that
        // reaches here, ticks included.
        activity.llyt_loading.setVisibility(View.GONE);

        activity.pullLv.onRefreshComplete();
    }
}
