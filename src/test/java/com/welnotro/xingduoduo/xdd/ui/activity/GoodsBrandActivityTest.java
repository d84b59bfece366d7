/*
 * Tests the brand street: a home grid cell opens it once its picture has loaded, the brand list
 * waits for three groups, and the first brand of the first group opens a goods list limited to
 * that brand.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** Brands: the home grid's 品牌街, a brand, its goods. */
public class GoodsBrandActivityTest extends AppTest {

    @Test
    public void aBrandOfTheBrandStreetShowsItsGoods() {
        MainActivity main = open(MainActivity.class);
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd1_iv3)).getDrawable() != null);
        tap(main, R.id.cmd1_iv3);
        GoodsBrandActivity brands = next(main, GoodsBrandActivity.class);
        assertEquals("品牌街", text(brands, R.id.tv_common_title));
        // The first group's grid is searched only after all three list children exist.
        idleUntil(() -> brands.pullLv.getRefreshableView().getChildCount() == 3);

        // the first group: its banner, then its brands as pictures
        GridView group = (GridView) brands.pullLv.getRefreshableView().getChildAt(0).findViewById(R.id.gvBrands);
        // performItemClick with position 0 acts as a tap on the first brand without any touch
        // event.
        group.performItemClick(group.getChildAt(0), 0, 0);
        GoodsClassifyActivity goods = next(brands, GoodsClassifyActivity.class);
        assertEquals("星悦", text(goods, R.id.tv_common_title));
        idleUntil(() -> shows(goods, "真丝睡裙"));
        assertTrue(shows(goods, "薄款丝袜"));
        // Goods of other brands must be absent, not only this brand's own goods present.
        assertFalse(shows(goods, "超薄安全套 10只装"));
    }
}
