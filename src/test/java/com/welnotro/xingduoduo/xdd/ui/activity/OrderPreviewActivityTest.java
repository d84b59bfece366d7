/*
 * Tests checkout, from buy-now on a goods detail screen to a submitted order. Address and coupon
 * are picked on screens started for a result, and returnResult hands each choice back to the
 * preview, whose total and fields change with it. Submitting leads to the pay screen, or straight
 * to the order detail when cash on delivery is chosen. The static helpers below also serve
 * OrderPayActivityTest, and all of them poll through idleUntil, because screens start only after
 * the backend answers.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivityTest.goods;
import static com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Checkout: buy now, pick the address and a coupon, submit the order. */
public class OrderPreviewActivityTest extends AppTest {

    /**
     * Goods 1 in 黑色 M totals 129.00, and the chosen coupon lowers it by 10.00 to 119.00, which the
     * pay screen carries over along with the address.
     */
    @Test
    public void submitsTheOrderWithAddressAndCoupon() {
        logIn();
        OrderPreviewActivity preview = buyNow("1", "黑色 M");
        idleUntil(() -> "合计：￥129.00".equals(text(preview, R.id.tv_total)));

        tap(preview, R.id.llyt_address_select);
        UserAddressManagerActivity addresses = next(preview, UserAddressManagerActivity.class);
        // Header rows come first in this list, so the first real address sits at position
        // getHeaderViewsCount().
        ListView addressList = (ListView) addresses.pullLv.getRefreshableView();
        // Waits until at least one row beyond the headers is loaded; clicking earlier would hit a
        // header.
        idleUntil(() -> addressList.getAdapter() != null && addressList.getAdapter().getCount() > addressList.getHeaderViewsCount());
        addressList.performItemClick(null, addressList.getHeaderViewsCount(), 0);
        // The preview learns the address only from this result, so the name check has to come
        // after it.
        returnResult(addresses, preview);
        assertEquals("张星", text(preview, R.id.tv_name));

        tap(preview, R.id.llyt_coupon);
        CouponsActivity coupons = next(preview, CouponsActivity.class);
        ListView couponList = ((PullToRefreshListView) coupons.findViewById(R.id.pullLv)).getRefreshableView();
        idleUntil(() -> couponList.getAdapter() != null && couponList.getAdapter().getCount() > couponList.getHeaderViewsCount());
        // Clicks the first real coupon, in the same way as the address.
        couponList.performItemClick(null, couponList.getHeaderViewsCount(), 0);
        returnResult(coupons, preview);
        idleUntil(() -> "合计：￥119.00".equals(text(preview, R.id.tv_total)));

        type(preview, R.id.et_message, "请尽快发货");
        tap(preview, R.id.btn_submit);
        OrderPayActivity pay = nextAfterAnswer(preview, OrderPayActivity.class);
        assertEquals("合计：￥119.00", text(pay, R.id.tv_total));
        // Drops 110101 from the shown text, so that only the street address is compared.
        assertEquals("北京市东城区东长安街1号", text(pay, R.id.tv_address).replace("110101", ""));
    }

    /**
     * Goods 3 in 10只装 totals 55.00. Submitting without an address only gives a toast. With an
     * address and cash on delivery, freight reads +￥10.0 while the total stays at 55.00, and
     * submitting opens the order detail unpaid, with cancel shown and pay hidden.
     */
    @Test
    public void needsAnAddressAndTakesCashOnDeliveryWithoutPayment() {
        logIn();
        OrderPreviewActivity preview = buyNow("3", "10只装");
        idleUntil(() -> "合计：￥55.00".equals(text(preview, R.id.tv_total)));
        tap(preview, R.id.btn_submit);
        assertEquals("请填写您的收货地址！", lastToast());
        idle(100);

        tap(preview, R.id.llyt_address_select);
        UserAddressManagerActivity addresses = next(preview, UserAddressManagerActivity.class);
        ListView addressList = (ListView) addresses.pullLv.getRefreshableView();
        idleUntil(() -> addressList.getAdapter() != null && addressList.getAdapter().getCount() > addressList.getHeaderViewsCount());
        addressList.performItemClick(null, addressList.getHeaderViewsCount(), 0);
        returnResult(addresses, preview);

        idle(100);
        tap(preview, R.id.llyt_offline);
        // Switching to cash on delivery brings up the loading overlay, so freight and total are
        // read only after it has gone.
        idleUntil(() -> preview.findViewById(R.id.llyt_loading).getVisibility() == android.view.View.GONE);
        assertEquals("+￥10.0", text(preview, R.id.tv_freight));
        assertEquals("合计：￥55.00", text(preview, R.id.tv_total));
        idle(100);
        tap(preview, R.id.btn_submit);
        // With cash on delivery no pay screen comes, and the detail screen follows the backend's
        // answer.
        OrderDetailActivity detail = nextAfterAnswer(preview, OrderDetailActivity.class);
        idleUntil(() -> "货到付款".equals(text(detail, R.id.tv_order_payment)));
        assertEquals("待付款", text(detail, R.id.tv_order_status));
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(android.view.View.INVISIBLE, detail.findViewById(R.id.btn_submit).getVisibility());
    }

    /** Buys the goods now from its detail screen, with the spec picked in the spec sheet. */
    static OrderPreviewActivity buyNow(String goodsId, String spec) {
        // The buy-now button is tapped only once the goods name shows, that is, once the goods has
        // loaded.
        GoodsDetailActivity detail = open(goods(goodsId), GoodsDetailActivity.class);
        idleUntil(() -> !text(detail, R.id.tv_goods_name).isEmpty());
        tap(detail, R.id.btn_goods_buy_at_once);
        // The spec sheet is a PopupWindow, so it is taken from the application shadow rather than
        // from the screen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The spec is picked by its visible text, so it must match a label in the sheet exactly.
        withText(popup.getContentView(), spec).performClick();
        popup.getContentView().findViewById(R.id.button_submit).performClick();
        return next(detail, OrderPreviewActivity.class);
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    static void returnResult(Activity from, Activity to) {
        // The from screen must already have set its result, and to must have started a screen of
        // from's class for a result; the matching intent is passed back with it as receiveResult
        // expects.
        Intent started = startedForResult(to, from.getClass());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The intent with which the screen started a screen of this type for a result. */
    static Intent startedForResult(Activity from, Class<?> type) {
        // A one-element array, because the lambda can capture only effectively final locals while
        // still filling in the match.
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Takes queued start-for-result intents one by one until one of the wanted class turns
            // up. Entries of other classes are used up and dropped, so if X and then the wanted
            // screen were started, X is gone for later calls.
            while (found[0] == null && shadowOf(from).peekNextStartedActivityForResult() != null) {
                Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
                // Expects explicit intents, because the component of each one is read without a
                // null check.
                found[0] = intent.getComponent().getClassName().equals(type.getName()) ? intent : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen started once the backend has answered. */
    static <T extends Activity> T nextAfterAnswer(Activity from, Class<T> type) {
        // Peeks rather than takes, so the start stays queued for next to consume.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }
}
