/*
 * Tests the 多币 points centre. A logged-in user exchanges a goods item priced 5 through the confirm
 * dialog and order submit with cash on delivery, and after a fresh log-in the balance is 5 lower.
 * A goods item above the balance is refused by toast on its screen. The server also refuses it
 * when the submit screen is started directly with a hand-built cart. A refused or failed answer
 * for a further page sets the centre's page back to 1. openFromCentre and submitCashOnDelivery
 * hold the screen steps shared by the first two tests.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPreviewActivityTest.nextAfterAnswer;
import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPreviewActivityTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.GridView;
import android.widget.ListView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshGridViewWithHeaderAndFooter;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.callback.GoodsListCallback;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The points (多币) centre: browse, exchange goods for 多币; a balance below the price is refused. */
public class DuobiCenterActivityTest extends AppTest {

    @Test
    public void exchangesGoodsForPoints() {
        logIn();
        // The balance is read before the exchange so the later check can expect balance - 5, for
        // example 20 before and 15 after.
        int balance = SessionStore.getInstance().getUserLevel().getPrestige();
        DuoBiGoodsActivity goods = openFromCentre("星多多定制抱枕");
        assertEquals("5", text(goods, R.id.tv_goods_price));
        assertEquals(String.valueOf(balance), text(goods, R.id.tv_my_duobi_number));

        tap(goods, R.id.btn_commit);
        // The first commit opens the exchange dialog, and cancelling must close it. Only the
        // second commit's dialog is confirmed with its first button.
        goods.exchangeDialog.cancelButton.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(goods, R.id.btn_commit);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        OrderSubmitActivity submit = next(goods, OrderSubmitActivity.class);
        assertEquals("消耗多币：5", text(submit, R.id.tv_order_submit_prestige));

        submitCashOnDelivery(submit);
        nextAfterAnswer(submit, OrderCompleteActivity.class);

        // the balance as the server now has it, read at the next log-in
        SessionStore.getInstance().logout();
        logIn();
        assertEquals(balance - 5, SessionStore.getInstance().getUserLevel().getPrestige());
    }

    @Test
    public void refusesAnExchangeAboveTheBalance() {
        logIn();
        DuoBiGoodsActivity goods = openFromCentre("情侣钥匙扣");
        tap(goods, R.id.btn_commit);
        // The toast is read right after the tap, without waiting for any answer.
        assertEquals("您还没有足够的多币哦^_^", lastToast());

        // the server keeps the same rule for an exchange sent from a screen with a stale balance
        ArrayList<GoodsCart> carts = new ArrayList<>();
        // A one-line cart built by hand, started straight into the submit screen, skips the goods
        // screen's balance check, so only the server's rule can refuse it.
        carts.add(new GoodsCart("90201", "90201", "902", "情侣钥匙扣", 0f, "标准规格", 1, 0f, false, true, ""));
        OrderSubmitActivity.start(goods, carts, "exchange", 50);
        OrderSubmitActivity submit = next(goods, OrderSubmitActivity.class);
        submitCashOnDelivery(submit);
        idleUntil(() -> "您的多币不足".equals(lastToast()));
        // After the refusal the submit screen stays open.
        assertFalse(submit.isFinishing());
    }

    @Test
    public void aFailedFurtherPageIsAskedForAgain() {
        DuobiCenterActivity centre = open(DuobiCenterActivity.class);
        idleUntil(() -> centre.goodsAction != null);
        // a pull-up asked for page 2: a refused answer, then no answer, leave page 2 to ask again
        centre.loadFromStart = false;
        centre.page = 2;
        // The callback is fed a body directly through a new handler for the centre, and idle lets
        // the handler's work run before page is read.
        new GoodsListCallback(new DuobiCenterHandler(centre)).showResult("{\"success\":false}");
        idle(100);
        assertEquals(1, centre.page);
        centre.page = 2;
        // The error path must roll page back in the same way as the refused answer.
        new GoodsListCallback(new DuobiCenterHandler(centre)).showError("");
        idle(100);
        assertEquals(1, centre.page);
    }

    /** Picks the delivery address and cash on delivery, and submits. */
    private static void submitCashOnDelivery(OrderSubmitActivity submit) {
        tap(submit, R.id.rlyt_order_submit_address);
        UserAddressManagerActivity addresses = next(submit, UserAddressManagerActivity.class);
        ListView addressList = (ListView) addresses.pullLv.getRefreshableView();
        // The list holds header rows, so a count above the header count means at least one address
        // has loaded.
        idleUntil(() -> addressList.getAdapter() != null && addressList.getAdapter().getCount() > addressList.getHeaderViewsCount());
        // Position headerCount is the first address after the headers; the click passes no view
        // and id 0.
        addressList.performItemClick(null, addressList.getHeaderViewsCount(), 0);
        // The helper from OrderPreviewActivityTest passes the address screen's result back to the
        // submit screen.
        returnResult(addresses, submit);
        idle(100);
        tap(submit, R.id.cb_order_pay_daofu);
        idle(100);
        tap(submit, R.id.btn_order_submit);
    }

    /** The goods' screen, opened from its tile in the points centre. */
    private static DuoBiGoodsActivity openFromCentre(String name) {
        DuobiCenterActivity centre = open(DuobiCenterActivity.class);
        // The centre's goods grid is the inner grid of its pull-to-refresh widget.
        GridView grid = ((PullToRefreshGridViewWithHeaderAndFooter) centre.findViewById(R.id.pulllv_duobi_center)).getRefreshableView();
        // position gives -1 until a tile with this name has loaded, so the poll keeps waiting.
        idleUntil(() -> position(grid, name) >= 0);
        grid.performItemClick(null, position(grid, name), 0);
        DuoBiGoodsActivity goods = next(centre, DuoBiGoodsActivity.class);
        // The goods screen fills its details later, so the test waits for the name before using
        // the screen.
        idleUntil(() -> name.equals(text(goods, R.id.tv_goods_name)));
        return goods;
    }

    /**
     * Scans adapter items, not laid-out children, and matches GoodsSimple items by exact name. It
     * returns -1 when none matches.
     */
    private static int position(GridView grid, String name) {
        for (int i = 0; i < grid.getCount(); i++) {
            Object item = grid.getItemAtPosition(i);
            if (item instanceof GoodsSimple && name.equals(((GoodsSimple) item).getName())) {
                return i;
            }
        }
        return -1;
    }
}
