package com.welnotro.xingduoduo.xdd.ui.activity;

/**
 * Sends tick 100 to the handler about every second. The loop ends once the activity is finishing
 * or the thread is interrupted.
 */
class LimitBuyCountdownRunnable implements Runnable {
    final GoodsLimitBuyActivity activity;

    LimitBuyCountdownRunnable(GoodsLimitBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        while (!activity.isFinishing() && !Thread.currentThread().isInterrupted()) {
            try {
                activity.handler.sendEmptyMessage(100);// 每隔1000ms发送一条空消息对象

                Thread.sleep(1000);// 使线程休眠1000ms
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
