/*
 * Tests paying an order. Each test opens an order's detail screen, takes its pay button to the pay
 * screen, queues the answer the Alipay or WeChat call will give, and checks the order status that
 * follows. The helpers imported from OrderPreviewActivityTest hand results between screens by
 * hand, through the shadow's receiveResult. Order 4 is paid, while order 5 stays unpaid after
 * every attempt.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPreviewActivityTest.nextAfterAnswer;
import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPreviewActivityTest.returnResult;
import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPreviewActivityTest.startedForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import com.alipay.sdk.app.PayTask;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.wxapi.WXPayEntryActivity;
import com.welnotro.xingduoduo.wxapi.pay.WxPayLauncher;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Pay an order: Alipay and WeChat, from the order's 支付订单 button. */
public class OrderPayActivityTest extends AppTest {

    /**
     * Paid path: the queued Alipay answer makes the pay screen finish, and its result, passed to
     * the detail screen, turns the status into 待发货.
     */
    @Test
    public void alipayPaysTheOrderWhenAlipayAnswersPaid() {
        logIn();
        OrderDetailActivity detail = order("4");
        OrderPayActivity pay = payScreen(detail);
        assertEquals("合计：￥139.00", text(pay, R.id.tv_total));

        // Must be queued before the tap, because the pay call takes the next result; this one
        // carries status 9000 with success="true".
        PayTask.setNextResultForTest("resultStatus={9000};memo={};result={success=\"true\"}");
        tap(pay, R.id.btn_pay);
        idleUntil(pay::isFinishing);
        // The detail screen learns of the payment only through this result, so the status check
        // after it would wait in vain without it.
        returnResult(pay, detail);
        idleUntil(() -> "待发货".equals(text(detail, R.id.tv_order_status)));
    }

    /**
     * Neither a cancelled payment nor a WeChat "done" that the server does not confirm may close
     * the pay screen or change the order.
     */
    @Test
    public void anOrderStaysUnpaidWhenThePaymentIsNotMade() {
        logIn();
        OrderDetailActivity detail = order("5");
        OrderPayActivity pay = payScreen(detail);

        // Alipay as it always answers here: cancelled
        tap(pay, R.id.btn_pay);
        idleUntil(() -> "用户中途取消".equals(lastToast()));
        // The pay screen stays open after a cancel, so the user can try again.
        assertFalse(pay.isFinishing());

        // WeChat: cancelled, then reported done but not known to the server
        ListView payments = (ListView) pay.findViewById(R.id.lv_payments);
        // Row 1 is the second way of paying, WeChat, and takes id 1.
        payments.performItemClick(null, 1, 1);
        tap(pay, R.id.btn_pay);
        // No error code is queued yet, so WeChat answers with a cancel and the toast reads 取消支付.
        wechatAnswers(pay);
        assertEquals("取消支付", lastToast());
        // Error code 0 makes WeChat report success, yet the order check still answers 订单未支付.
        WxPayLauncher.setNextErrCodeForTest(0);
        tap(pay, R.id.btn_pay);
        wechatAnswers(pay);
        idleUntil(() -> "订单未支付".equals(lastToast()));
        assertFalse(pay.isFinishing());

        // A newly opened detail screen still reads 待付款, so the server side holds the order unpaid.
        assertEquals("待付款", text(order("5"), R.id.tv_order_status));
    }

    /** The order's detail screen, loaded. */
    static OrderDetailActivity order(String id) {
        // The order is picked by the "orderId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("orderId", id);
        OrderDetailActivity detail = open(intent, OrderDetailActivity.class);
        // An empty status text means the order has not loaded yet; callers get the screen only
        // after it has.
        idleUntil(() -> !text(detail, R.id.tv_order_status).isEmpty());
        return detail;
    }

    private static OrderPayActivity payScreen(OrderDetailActivity detail) {
        // Checks the button label first, so an order whose button does something else fails here
        // rather than later.
        assertEquals("支付订单", text(detail, R.id.btn_submit));
        tap(detail, R.id.btn_submit);
        // The pay screen starts only after the backend answers, so the helper waits for the start
        // before taking it.
        return nextAfterAnswer(detail, OrderPayActivity.class);
    }

    /** Lets the WeChat pay entry screen answer and hands its answer to the paying screen. */
    private static void wechatAnswers(OrderPayActivity pay) {
        // The pay screen must have started WXPayEntryActivity for a result, or there is no intent
        // to build the entry screen from.
        Intent started = startedForResult(pay, WXPayEntryActivity.class);
        ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class, started).setup();
        // setup runs create, start and resume, and the entry screen must have finished within them
        // after giving its answer.
        assertTrue(entry.get().isFinishing());
        shadowOf(pay).receiveResult(started, shadowOf(entry.get()).getResultCode(), shadowOf(entry.get()).getResultIntent());
        // Tears the entry screen down after its answer is passed on, so repeated calls each leave
        // none open.
        entry.pause().stop().destroy();
    }
}
