package com.welnotro.xingduoduo.xdd.ui.activity;

/**
 * Sends tick 100 to the handler about every second. The loop never ends, and an interrupt is only
 * printed before the loop continues.
 */
class LimitBuyCountdownRunnable implements Runnable {
    final GoodsLimitBuyActivity activity;

    LimitBuyCountdownRunnable(GoodsLimitBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        while (true) {
            try {
                activity.handler.sendEmptyMessage(100);// 每隔1000ms发送一条空消息对象

                Thread.sleep(1000);// 使线程休眠1000ms
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
