/*
 * Exercises goods detail screens opened by goods id through the goods() intent. A logged-in user
 * collects goods 2, adds a chosen spec and quantity to the cart, and finds it in the cart. A guest
 * is stopped by a spec prompt and is sent to log in when collecting. The static helpers goods,
 * onScreen and withText are also called from the other screen tests, so their behaviour is shared.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail. */
public class GoodsDetailActivityTest extends AppTest {

    @Test
    public void collectsAndAddsTheChosenSpecToTheCart() {
        logIn();
        GoodsDetailActivity detail = open(goods("2"), GoodsDetailActivity.class);
        idleUntil(() -> "薄款丝袜".equals(text(detail, R.id.tv_goods_name)));
        assertEquals("￥25.00", text(detail, R.id.tv_goods_price));
        // Each key control must be shown and have some part within the screen, not merely exist in
        // the layout.
        for (int id : new int[] {R.id.tv_goods_name, R.id.btn_collect, R.id.btn_goods_add2cart, R.id.btn_goods_buy_at_once}) {
            assertTrue(onScreen(detail.findViewById(id)));
        }
        assertFalse(shows(detail, "加载失败，点击重试"));

        tap(detail, R.id.btn_collect);
        idleUntil(() -> "收藏成功".equals(lastToast()));

        // the detail shown again fills the spec sheet anew
        detail.showDetail(detail.goodsDetail);
        tap(detail, R.id.btn_goods_add2cart);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(popup.getContentView(), "黑色").performClick();
        // The increase button is tapped once before submitting, and the badge count is then
        // expected to be 2.
        popup.getContentView().findViewById(R.id.imageView_increase).performClick();
        popup.getContentView().findViewById(R.id.button_submit).performClick();
        idleUntil(() -> "已加入购物车".equals(lastToast()));
        assertEquals(2, SessionStore.getInstance().getGoodsNumber());

        tap(detail, R.id.btn_common_right);
        ShoppingCartActivity cart = next(detail, ShoppingCartActivity.class);
        idleUntil(() -> shows(cart, "薄款丝袜"));
        assertTrue(shows(cart, "黑色"));
    }

    @Test
    public void asksForASpecAndSendsGuestsToLogInToCollect() {
        // There is no logIn here, so tapping collect must start UserLoginActivity instead of
        // collecting.
        GoodsDetailActivity detail = open(goods("3"), GoodsDetailActivity.class);
        idleUntil(() -> "超薄安全套 10只装".equals(text(detail, R.id.tv_goods_name)));

        tap(detail, R.id.btn_goods_add2cart);
        // A short idle comes before reading the latest popup window, so the spec sheet opened by
        // the tap is the one read.
        idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Submitting with no spec chosen must raise the toast asking for a spec.
        popup.getContentView().findViewById(R.id.button_submit).performClick();
        assertEquals("请选择商品规格", lastToast());

        tap(detail, R.id.btn_collect);
        next(detail, UserLoginActivity.class);

        // a card of the recommend strip opens its goods
        RecyclerView strip = (RecyclerView) detail.findViewById(R.id.recycle);
        idleUntil(() -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();
        // The first card opens goods 3, the same goods already on screen, as a new detail screen
        // started from this one.
        assertEquals("3", next(detail, GoodsDetailActivity.class).goodsId);
    }

    static Intent goods(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("goods_id", id);
        return intent;
    }

    /** Whether some of the view is drawn within the screen. */
    static boolean onScreen(View view) {
        // getGlobalVisibleRect returns false when the view is wholly clipped, so a shown view
        // scrolled fully off screen fails this check.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * This is a depth-first search that checks the view itself before its children, in child index
     * order. It returns the first view whose full text equals the given string, or null when none
     * matches.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
