/*
 * Browses goods by category. It taps the seventh home-grid slot, waits for the category grid to
 * lay out six tiles, and taps the first tile's logo. The goods screen that opens is then checked
 * for its title and goods. It is also re-sorted by ascending price and filtered by brand through
 * the screen's text menus, using Screens.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.Screens.pickItem;
import static com.welnotro.xingduoduo.xdd.Screens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** Browse by category: the home grid's 全部分类 entry, a category, its goods sorted and filtered. */
public class CategoryActivityTest extends AppTest {

    @Test
    public void opensTheGoodsOfACategory() {
        GoodsCategoryActivity goods = openFirstCategory();
        assertEquals("情趣内衣", text(goods, R.id.tv_common_title));
        assertTrue(shows(goods, "薄款丝袜"));
    }

    @Test
    public void sortsByPriceAndFiltersByBrand() {
        GoodsCategoryActivity goods = openFirstCategory();
        assertEquals("真丝睡裙", firstGoods(goods));
        tapText(goods, "排序");
        pickItem(goods, "价格↑");
        // Re-sorting reloads the grid, so the test polls until the first tile changes from 真丝睡裙 to
        // 薄款丝袜.
        idleUntil(() -> "薄款丝袜".equals(firstGoods(goods)));

        // 情趣内衣 has goods of 星悦 only: the brand menu offers it beside 不限
        tapText(goods, "品牌");
        pickItem(goods, "星悦");
        // The brand filter reloads too; the test waits until the state view reports state 0 before
        // checking the goods.
        idleUntil(() -> goods.stateView.getCurrentState() == 0);
        assertTrue(shows(goods, "真丝睡裙"));
    }

    /**
     * Reads the first laid-out child, not adapter position 0, and returns null while the grid is
     * empty, so idleUntil can poll it before the goods arrive.
     */
    private static String firstGoods(GoodsCategoryActivity goods) {
        GridView grid = goods.gridRefresh.getRefreshableView();
        return grid.getChildCount() == 0 ? null
                : ((TextView) grid.getChildAt(0).findViewById(R.id.tv_grid_item_name)).getText().toString();
    }

    private static GoodsCategoryActivity openFirstCategory() {
        MainActivity main = open(MainActivity.class);
        // the home grid's 7th slot, 全部分类, once its picture shows
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd1_iv7)).getDrawable() != null);
        tap(main, R.id.cmd1_iv7);
        CategoryActivity categories = next(main, CategoryActivity.class);
        // The grid may not exist yet, so its presence is checked before its six laid-out children
        // are counted.
        idleUntil(() -> categories.findViewById(R.id.category_gv) != null
                && ((GridView) categories.findViewById(R.id.category_gv)).getChildCount() == 6);
        GridView grid = (GridView) categories.findViewById(R.id.category_gv);
        // Clicks the logo inside the tile, not the grid item, so the logo view's own listener
        // opens the category.
        grid.getChildAt(0).findViewById(R.id.category_logo).performClick();
        GoodsCategoryActivity goods = next(categories, GoodsCategoryActivity.class);
        idleUntil(() -> shows(goods, "真丝睡裙"));
        return goods;
    }
}

