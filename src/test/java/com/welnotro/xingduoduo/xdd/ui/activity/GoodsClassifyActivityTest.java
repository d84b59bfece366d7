/*
 * Tests goods lists opened from two places: a hot label on the category page, whose goods must
 * appear in a fixed order, and a topic picture on the home page, whose list must hold its own
 * goods and not others. name reads the name text of the grid row at a given index of the
 * pull-to-refresh grid.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** Goods lists of a label, a topic, a brand and a word. */
public class GoodsClassifyActivityTest extends AppTest {

    @Test
    public void aHotLabelOfTheCategoryPageListsItsGoodsInItsOrder() {
        MainActivity main = open(MainActivity.class);
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd1_iv7)).getDrawable() != null);
        tap(main, R.id.cmd1_iv7);
        CategoryActivity categories = next(main, CategoryActivity.class);
        // The tag grid may not exist yet, so it is checked for null before its child count is
        // read, and the wait ends only at two cells.
        idleUntil(() -> categories.findViewById(R.id.tag_gv) != null
                && ((GridView) categories.findViewById(R.id.tag_gv)).getChildCount() == 2);
        ((GridView) categories.findViewById(R.id.tag_gv)).getChildAt(0).findViewById(R.id.ad_logo).performClick();

        GoodsClassifyActivity goods = next(categories, GoodsClassifyActivity.class);
        assertEquals("爆款热卖", text(goods, R.id.tv_common_title));
        idleUntil(() -> goods.pullGv.getRefreshableView().getChildCount() == 3);
        // Rows are read by index, so order matters: rows 0, 1 and 2 must match the three names in
        // turn.
        assertEquals("超薄安全套 10只装", name(goods, 0));
        assertEquals("薄款丝袜", name(goods, 1));
        assertEquals("真丝睡裙", name(goods, 2));
    }

    @Test
    public void aTopicOfTheHomePageListsOnlyItsGoods() {
        MainActivity main = open(MainActivity.class);
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd4_iv1)).getDrawable() != null);
        tap(main, R.id.cmd4_iv1);
        GoodsClassifyActivity goods = next(main, GoodsClassifyActivity.class);
        assertEquals("安全套专场", text(goods, R.id.tv_common_title));
        idleUntil(() -> shows(goods, "超薄安全套 10只装"));
        assertTrue(shows(goods, "水溶性润滑液 100ml"));
        // An absent item shows the list is limited to the topic, not every product.
        assertFalse(shows(goods, "真丝睡裙"));
    }

    private static String name(GoodsClassifyActivity goods, int row) {
        return ((TextView) goods.pullGv.getRefreshableView().getChildAt(row)
                .findViewById(R.id.tv_grid_item_name)).getText().toString();
    }
}
