/*
 * Covers combo purchases built from goods 1's detail screen. One test picks a spec for the main
 * goods, adds a goods at its combo price, buys at once and follows the order to its combo line.
 * Another adds the combo to the cart and opens it from the cart. A third feeds a combo built by
 * Gson straight to the order's combo screen to check the quantity and price sums. comboDetail must
 * run before openCombo, because the combo entry is only tapped once the detail screen shows 套餐组合.
 * The row and FragmentCartRows.position helpers look items up by name, so they do not depend on
 * list positions.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivityTest.goods;
import static com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buy a combo: the goods' spec plus an added goods at its combo price. */
public class GoodsCombineActivityTest extends AppTest {

    @Test
    public void buysTheGoodsWithAnAddedGoodsAtTheComboPrice() {
        logIn();
        GoodsCombineActivity combine = openCombo(comboDetail());
        ListView list = ((PullToRefreshListView) combine.findViewById(R.id.pull_lv)).getRefreshableView();
        idleUntil(() -> shows(combine, "薄款丝袜"));

        tap(combine, R.id.tv_select);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(popup.getContentView(), "红色 L").performClick();
        withText(popup.getContentView(), "黑色 M").performClick();
        popup.getContentView().findViewById(R.id.btnConfirm).performClick();
        // the last spec counts, once
        assertEquals("合计：￥129.0", text(combine, R.id.tv_all_price));

        // The second laid-out row is taken as the added goods. Picking 肤色 in its sheet lifts the
        // total from 129.0 to 149.0, so that goods counts 20.0 at its combo price.
        list.getChildAt(1).findViewById(R.id.iv_selected).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.findViewById(R.id.flowLayout), "肤色").performClick();
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("合计：￥149.0", text(combine, R.id.tv_all_price));

        tap(combine, R.id.btn_goods_buy_at_once);
        OrderPreviewActivity preview = next(combine, OrderPreviewActivity.class);
        // The preview repeats the screen's total of 149 in two-decimal form.
        idleUntil(() -> "合计：￥149.00".equals(text(preview, R.id.tv_total)));

        // ordered (cash on delivery), the order's combo line opens the combo's goods
        tap(preview, R.id.llyt_address_select);
        UserAddressManagerActivity addresses = next(preview, UserAddressManagerActivity.class);
        ListView addressList = (ListView) addresses.pullLv.getRefreshableView();
        // The test waits for rows beyond the header views, then clicks the first non-header
        // position, which is the first address.
        idleUntil(() -> addressList.getAdapter() != null && addressList.getAdapter().getCount() > addressList.getHeaderViewsCount());
        addressList.performItemClick(null, addressList.getHeaderViewsCount(), 0);
        OrderPreviewActivityTest.returnResult(addresses, preview);
        idle(100);
        tap(preview, R.id.llyt_offline);
        // Submission only happens after the loading panel has gone and a short idle has passed,
        // following the cash-on-delivery choice.
        idleUntil(() -> preview.findViewById(R.id.llyt_loading).getVisibility() == android.view.View.GONE);
        idle(100);
        tap(preview, R.id.btn_submit);
        OrderDetailActivity order = OrderPreviewActivityTest.nextAfterAnswer(preview, OrderDetailActivity.class);
        ListView lines = (ListView) order.findViewById(R.id.lv_goods);
        idleUntil(() -> lines.getCount() > 0);
        lines.performItemClick(null, 0, 0);
        OrderCombineActivity goods = next(order, OrderCombineActivity.class);
        // The order's combo screen must list the main goods and the added goods' spec 肤色. Its
        // total of 149.0 matches the preview.
        idleUntil(() -> shows(goods, "主商品") && shows(goods, "规格：肤色"));
        assertEquals("149.0", text(goods, R.id.tv_total));
    }

    @Test
    public void addsTheComboToTheCartWhereItsGoodsAreListed() {
        logIn();
        GoodsDetailActivity detail = comboDetail();
        tap(detail, R.id.btn_goods_add2cart);
        GoodsCommentActivityTest.addRedL(R.id.button_submit);
        // The count is read after the detail screen's own add, so the combo add below is checked
        // as exactly one more on top of it.
        int count = SessionStore.getInstance().getGoodsNumber();
        GoodsCombineActivity combine = openCombo(detail);
        ListView list = ((PullToRefreshListView) combine.findViewById(R.id.pull_lv)).getRefreshableView();
        // row returns null until the list holds this goods, so this condition waits for the
        // combo's goods to load.
        idleUntil(() -> row(list, "水溶性润滑液 100ml") != null);
        tap(combine, R.id.tv_select);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(popup.getContentView(), "红色 L").performClick();
        popup.getContentView().findViewById(R.id.btnConfirm).performClick();
        // The click goes to a row that row() builds anew from the adapter, not to a laid-out
        // child, so it works whether or not that row is on screen.
        row(list, "水溶性润滑液 100ml").findViewById(R.id.iv_selected).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.findViewById(R.id.flowLayout), "100ml").performClick();
        sheet.findViewById(R.id.btn_sure).performClick();

        ShadowToast.reset();
        tap(combine, R.id.btn_goods_buy);
        idleUntil(() -> "已加入购物车".equals(lastToast()));
        // the badge counts on from what the detail screen added
        assertEquals(count + 1, SessionStore.getInstance().getGoodsNumber());

        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        ListView cartList = (ListView) cart.findViewById(R.id.lv_cart);
        // Only a package row named after the main goods counts, so a plain cart row for 真丝睡裙 is
        // not matched.
        idleUntil(() -> FragmentCartRows.position(cartList, "真丝睡裙") >= 0);
        cartList.performItemClick(null, FragmentCartRows.position(cartList, "真丝睡裙"), 0);
        GoodsCartCombineActivity items = next(cart, GoodsCartCombineActivity.class);
        idleUntil(() -> shows(items, "水溶性润滑液 100ml"));
        // The combo in the cart totals 164.0; taking away the main goods' 129.0 leaves 35.0 for
        // the added goods at spec 100ml.
        assertEquals("164.0", text(items, R.id.tv_total));
    }

    @Test
    public void theOrderedComboCountsEachGoodsTimesItsQuantity() {
        // Gson builds the order's combo straight from JSON: the main goods at 129 × 2 and one
        // added goods at 20 × 2.
        com.welnotro.xingduoduo.xdd.model.OrderPreviewGoods combo = new com.google.gson.Gson().fromJson("{\"mainProductDetail\":{\"productName\":\"真丝睡裙\","
                + "\"productPrice\":129,\"quantity\":2},\"subProduct\":[{\"productName\":\"薄款丝袜\",\"productPrice\":20,\"quantity\":2}]}",
                com.welnotro.xingduoduo.xdd.model.OrderPreviewGoods.class);
        OrderCombineActivity goods = open(new android.content.Intent(RuntimeEnvironment.getApplication(), OrderCombineActivity.class)
                .putExtra("combine", combo), OrderCombineActivity.class);
        // The piece count adds up the quantities, 2 + 2 = 4. The total adds price times quantity,
        // 129 × 2 + 20 × 2 = 258 + 40 = 298.0.
        assertEquals("4", text(goods, R.id.tv_goods_number));
        assertEquals("298.0", text(goods, R.id.tv_total));
    }

    private static GoodsDetailActivity comboDetail() {
        GoodsDetailActivity detail = open(goods("1"), GoodsDetailActivity.class);
        // Goods 1 has a combo, and its 套餐组合 label showing is taken to mean the detail has loaded.
        idleUntil(() -> "套餐组合".equals(text(detail, R.id.tv_taocan)));
        return detail;
    }

    private static GoodsCombineActivity openCombo(GoodsDetailActivity detail) {
        tap(detail, R.id.rlyt_combine);
        return next(detail, GoodsCombineActivity.class);
    }

    /** The row of the combo's goods with this name, made as the list makes it; null when not listed. */
    private static android.view.View row(ListView list, String name) {
        // The null-adapter check lets callers poll before the list has an adapter. The first item
        // whose name matches wins.
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof GoodsSimple && name.equals(((GoodsSimple) item).getName())) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        return null;
    }

    /** The cart's combo rows. */
    private static class FragmentCartRows {
        /**
         * Rows that are not GoodsCart, or that are not packages, are skipped. The method returns
         * -1 when no package row has this product name.
         */
        static int position(ListView list, String name) {
            for (int i = 0; i < list.getCount(); i++) {
                Object item = list.getItemAtPosition(i);
                if (item instanceof GoodsCart && ((GoodsCart) item).isPackage() && name.equals(((GoodsCart) item).getProductName())) {
                    return i;
                }
            }
            return -1;
        }
    }
}
