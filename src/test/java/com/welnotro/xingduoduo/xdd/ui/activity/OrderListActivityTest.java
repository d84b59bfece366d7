/*
 * Covers the order list and the actions of the order detail screen, found by order number. It
 * opens an order awaiting receipt, views its shipment, and confirms receipt. It then hands the
 * detail's result back so the list row shows the new status. A second test cancels unpaid order 3
 * through its confirm dialog. The position helper finds a row by order number, and row reads that
 * row's OrderSimple item.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPayActivityTest.order;
import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPreviewActivityTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.OrderSimple;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My orders: list, detail, logistics, confirm receipt, cancel. */
public class OrderListActivityTest extends AppTest {

    @Test
    public void showsAnOrderItsShipmentAndConfirmsReceipt() {
        logIn();
        OrderListActivity orders = open(OrderListActivity.class);
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.prl_order_list)).getRefreshableView();
        // The test waits until the order is listed, because the list loads after the screen opens.
        idleUntil(() -> position(list, "202405010001") >= 0);
        assertEquals("待收货", row(list, "202405010001").getOrderStatus());
        assertFalse(orders.findViewById(R.id.btn_load_failed_reload).isShown());

        list.performItemClick(null, position(list, "202405010001"), 0);
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        idleUntil(() -> "待收货".equals(text(detail, R.id.tv_order_status)));
        // The amount is read from the list row's item, not from the detail screen.
        assertEquals("100.00", row(list, "202405010001").getTotalAmount());

        tap(detail, R.id.tv_express);
        OrderExpressActivity express = next(detail, OrderExpressActivity.class);
        idleUntil(() -> shows(express, "快件已到达北京东城营业点"));
        assertTrue(shows(express, "顺丰速运"));
        assertFalse(express.findViewById(R.id.llyt_network_error).isShown());

        assertEquals("确认收货", text(detail, R.id.btn_submit));
        tap(detail, R.id.btn_submit);
        // Confirming receipt moves the order to 待评价, and the same button turns into 评价订单.
        idleUntil(() -> "待评价".equals(text(detail, R.id.tv_order_status)));
        assertEquals("评价订单", text(detail, R.id.btn_submit));

        detail.finish();
        // The detail screen is finished and its result handed to the list, after which the list
        // row is expected to read 待评价.
        returnResult(detail, orders);
        idleUntil(() -> "待评价".equals(row(list, "202405010001").getOrderStatus()));
    }

    @Test
    public void cancelsAnUnpaidOrder() {
        logIn();
        OrderDetailActivity detail = order("3");
        assertEquals("待付款", text(detail, R.id.tv_order_status));
        assertEquals("取消订单", text(detail, R.id.btn_cancel));
        tap(detail, R.id.btn_cancel);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil(() -> "已作废".equals(text(detail, R.id.tv_order_status)));
        // A cancelled order offers neither action, so both buttons must be gone or invisible.
        assertTrue(detail.findViewById(R.id.btn_cancel).getVisibility() != View.VISIBLE);
        assertTrue(detail.findViewById(R.id.btn_submit).getVisibility() != View.VISIBLE);
    }

    /**
     * Items that are not OrderSimple, such as header rows, are skipped. The first matching order
     * number wins, and -1 is returned when none matches.
     */
    private static int position(ListView list, String orderSn) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof OrderSimple && orderSn.equals(((OrderSimple) item).getOrderSn())) {
                return i;
            }
        }
        return -1;
    }

    private static OrderSimple row(ListView list, String orderSn) {
        // The caller must make sure the order is listed first, since this passes position's result
        // straight to getItemAtPosition.
        return (OrderSimple) list.getItemAtPosition(position(list, orderSn));
    }
}
