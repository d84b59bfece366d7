package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** J18 goods detail. */
public class GoodsDetailActivityTest extends AppTest {

    @Test
    public void collectsAndAddsTheChosenSpecToTheCart() {
        logIn();
        GoodsDetailActivity detail = open(goods("2"), GoodsDetailActivity.class);
        idleUntil(() -> "薄款丝袜".equals(text(detail, R.id.tv_goods_name)));
        assertEquals("￥25.00", text(detail, R.id.tv_goods_price));

        tap(detail, R.id.btn_collect);
        idleUntil(() -> "收藏成功".equals(lastToast()));

        tap(detail, R.id.btn_goods_add2cart);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(popup.getContentView(), "黑色").performClick();
        popup.getContentView().findViewById(R.id.imageView_increase).performClick();
        popup.getContentView().findViewById(R.id.button_submit).performClick();
        idleUntil(() -> "已加入购物车".equals(lastToast()));
        assertEquals(2, SessionStore.getInstance().getGoodsNumber());

        tap(detail, R.id.btn_common_right);
        ShoppingCartActivity cart = next(detail, ShoppingCartActivity.class);
        idleUntil(() -> shows(cart, "薄款丝袜"));
        assertTrue(shows(cart, "黑色"));
    }

    static Intent goods(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("goods_id", id);
        return intent;
    }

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
