/*
 * Opens the flash-sale screen from the home screen's fourth entry and checks the sale's slots. In
 * today's slot the goods can be opened. A sold-out goods, or any goods in tomorrow's slot, only
 * gives a toast and starts nothing. Every test goes through openFromHome, which waits until 真丝睡裙
 * is listed before picking goods.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.Screens.pickItem;
import static com.welnotro.xingduoduo.xdd.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** Flash sale: today's slot with its countdown and goods, tomorrow's slot not yet open. */
public class GoodsLimitBuyActivityTest extends AppTest {

    @Test
    public void todaysSlotCountsDownAndOpensItsGoods() {
        GoodsLimitBuyActivity sale = openFromHome();
        assertTrue(shows(sale, "抢购进行中"));
        assertTrue(shows(sale, "99.0"));
        assertTrue(shows(sale, "剩余38件"));
        // The countdown must reach a value other than 00:00 in hours or minutes, which shows that
        // time is left in today's slot.
        idleUntil(() -> !"00".equals(text(sale, R.id.tv_hour)) || !"00".equals(text(sale, R.id.tv_minute)));

        pickItem(sale, "真丝睡裙");
        Intent detail = started(sale);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent must carry goods_id 1, the id of 真丝睡裙.
        assertEquals("1", detail.getStringExtra("goods_id"));
    }

    @Test
    public void soldOutGoodsAndAnUpcomingSlotOpenNothing() {
        GoodsLimitBuyActivity sale = openFromHome();
        pickItem(sale, "超薄安全套 10只装");
        assertEquals("该商品已被抢光，去看看别的商品吧~", lastToast());
        // A null result from started means that no screen was launched by the pick.
        assertNull(started(sale));

        // tomorrow's slot: its goods show, but are not for sale yet
        sale.recyclerView.getChildAt(1).findViewById(R.id.time_container).performClick();
        idleUntil(() -> shows(sale, "薄款丝袜"));
        assertEquals("即将开场", text(sale, R.id.tv_limit_underway));
        pickItem(sale, "薄款丝袜");
        assertEquals("即将开场", lastToast());
        assertNull(started(sale));
    }

    private static GoodsLimitBuyActivity openFromHome() {
        MainActivity main = open(MainActivity.class);
        // The entry image is tapped only after its drawable has loaded.
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd1_iv4)).getDrawable() != null);
        tap(main, R.id.cmd1_iv4);
        GoodsLimitBuyActivity sale = next(main, GoodsLimitBuyActivity.class);
        assertEquals("限时抢购", text(sale, R.id.tv_common_title));
        idleUntil(() -> shows(sale, "真丝睡裙"));
        return sale;
    }
}

