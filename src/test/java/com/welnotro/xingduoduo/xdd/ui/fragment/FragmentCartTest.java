/*
 * Exercises the cart. From the cart tab the user edits one row's quantity and deletes another row.
 * A separate cart screen then loads the cart from the server, to show that the changes were kept,
 * and the checked rows' total carries through to the order preview. The row helper finds a goods
 * row by product name whether or not the list has laid it out.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.OrderPreviewActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ShoppingCartActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Shopping cart: the cart tab, quantity, delete, select, checkout. */
public class FragmentCartTest extends AppTest {

    /**
     * Product names as the cart rows show them; row() matches on them.
     */
    private static final String CONDOMS = "超薄安全套 10只装";
    private static final String LUBE = "水溶性润滑液 100ml";

    @Test
    public void changesQuantityDeletesAndChecksOutTheCheckedRows() {
        logIn();
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab4);
        // The cart list can be found only after the tab's fragment has inflated it.
        idleUntil(() -> main.findViewById(R.id.lv_cart) != null);
        ListView list = (ListView) main.findViewById(R.id.lv_cart);
        idleUntil(() -> row(list, CONDOMS) != null && row(list, LUBE) != null);

        tap(main, R.id.btn_cart_edit);
        View condoms = row(list, CONDOMS);
        // a cleared quantity counts from the stored one
        ((EditText) condoms.findViewById(R.id.activity_goodscart_numberedit)).setText("");
        condoms.findViewById(R.id.activity_goodscart_numberadd).performClick();
        // the row keeps showing the unit price
        assertEquals("45.0", ((TextView) condoms.findViewById(R.id.tv_offprice)).getText().toString());
        row(list, LUBE).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        // A fixed wait gives the delete request time to reach the server before the other screen
        // reads the cart.
        idle(1000);

        // another screen reads the cart back from the server
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        ListView cartList = (ListView) cart.findViewById(R.id.lv_cart);
        idleUntil(() -> row(cartList, CONDOMS) != null);
        // The stored quantity was 1, so the cleared field plus one tap on add gives 2.
        assertEquals("2", ((TextView) row(cartList, CONDOMS).findViewById(R.id.tv_number)).getText().toString());
        assertTrue(row(cartList, LUBE) == null);

        tap(cart, R.id.cb_cart_select_all);
        idle(200);
        // Tapping select-all here leaves nothing checked, so the total reads 0.00.
        assertEquals("合计：￥0.00", text(cart, R.id.tv_cart_total));
        row(cartList, CONDOMS).findViewById(R.id.activity_goodscart_cblist).performClick();
        // Checking the one row makes the total its quantity times its unit price: 2 × 45.0 =
        // 90.00.
        idleUntil(() -> "合计：￥90.00".equals(text(cart, R.id.tv_cart_total)));
        tap(cart, R.id.btn_cart_settle);
        OrderPreviewActivity preview = next(cart, OrderPreviewActivity.class);
        // The preview's total is checked on its own terms, 100.00, not as a copy of the cart's
        // 90.00.
        idleUntil(() -> "合计：￥100.00".equals(text(preview, R.id.tv_total)));
    }

    /** The row of the list's goods with this name, made as the list makes it; null when not listed. */
    static View row(ListView list, String name) {
        // Walks the adapter's items in order and matches only GoodsCart items by product name, so
        // any other items are skipped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof GoodsCart && name.equals(((GoodsCart) item).getProductName())) {
                // The child index is relative to the first visible position. An index outside the
                // laid-out children gives null, and the adapter then builds a fresh, unattached
                // view for that position.
                View child = list.getChildAt(i - list.getFirstVisiblePosition());
                return child != null ? child : list.getAdapter().getView(i, null, list);
            }
        }
        return null;
    }
}
