/*
 * Tests theme pages. The venue tile on home opens ThemeHostActivity, whose sixth tile opens a
 * template page that shows only its own template's tiles, and a tile there opens its goods
 * category. The new-arrivals tile opens ThemeNormalActivity, a list of a header picture and one
 * row per ad, each row opening its goods.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** Theme pages: the venue, a template page, a list page, each tile leading on. */
public class ThemeHostActivityTest extends AppTest {

    @Test
    public void theVenueLeadsToATemplatePageWhoseTileOpensACategory() {
        MainActivity main = open(MainActivity.class);
        // Waits until the tile's picture is set, that is, until the home page data has arrived.
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd12_iv1)).getDrawable() != null);
        tap(main, R.id.cmd12_iv1);
        ThemeHostActivity venue = next(main, ThemeHostActivity.class);
        assertEquals("主题会场", text(venue, R.id.tv_common_title));
        idleUntil(() -> ((ImageView) venue.findViewById(R.id.iv_theme12)).getDrawable() != null);

        tap(venue, R.id.iv_theme6);
        Theme212Activity page = next(venue, Theme212Activity.class);
        assertEquals("内衣主题", text(page, R.id.tv_common_title));
        idleUntil(() -> ((ImageView) page.findViewById(R.id.iv_theme1_18)).getDrawable() != null);
        // only this template's tiles show
        assertTrue(GoodsDetailActivityTest.onScreen(page.findViewById(R.id.iv_theme1_3)));
        assertFalse(page.findViewById(R.id.iv_theme2_1).isShown());

        tap(page, R.id.iv_theme1_3);
        GoodsClassifyActivity goods = next(page, GoodsClassifyActivity.class);
        assertEquals("睡衣", text(goods, R.id.tv_common_title));
        idleUntil(() -> shows(goods, "真丝睡裙"));
    }

    @Test
    public void aListPageShowsItsAdsAndOpensTheirGoods() {
        MainActivity main = open(MainActivity.class);
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd5_iv1)).getDrawable() != null);
        tap(main, R.id.cmd5_iv1);
        ThemeNormalActivity list = next(main, ThemeNormalActivity.class);
        assertEquals("新品推荐", text(list, R.id.tv_common_title));
        // the header picture, then one row per ad
        idleUntil(() -> list.listView.getCount() == 5);

        // Position 1 is the first ad, just after the header, and it names goods 4.
        list.listView.performItemClick(list.listView.getChildAt(1), 1, 0);
        Intent detail = started(list);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("goods_id"));

        // the header picture is no goods
        assertTrue(list.listView.getItemAtPosition(0) == null);

        // an answer without ads empties the list and keeps the header
        list.showAds(new java.util.ArrayList<>());
        assertEquals(1, list.listView.getCount());
    }
}
