/*
 * Checks the favourites grid for a logged-in user. It reads goods names straight from the grid's
 * adapter items. To take a goods out, it opens that goods' detail screen, taps the collect button
 * there to uncollect it, and passes the detail screen's result code back to the list. It then
 * checks that the name leaves the grid while the other names stay. Names are read again after
 * every change, because positions in the grid shift as goods are removed.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshGridView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My favourite goods: the list, and a goods taken out of it from its detail screen. */
public class GoodsCollectionActivityTest extends AppTest {

    @Test
    public void listsTheFavouritesAndDropsOneUncollectedOnItsDetail() {
        logIn();
        GoodsCollectionActivity collection = open(GoodsCollectionActivity.class);
        GridView grid = ((PullToRefreshGridView) collection.findViewById(R.id.pull_gv)).getRefreshableView();
        idleUntil(() -> names(grid).contains("水溶性润滑液 100ml"));
        assertTrue(names(grid).contains("超薄安全套 10只装"));
        // Neither the retry button nor the go-to-order button may be shown while the list has
        // goods.
        assertFalse(collection.findViewById(R.id.btn_tryagain).isShown() || collection.findViewById(R.id.btn_to_order).isShown());

        uncollect(collection, grid, "水溶性润滑液 100ml");
        idleUntil(() -> !names(grid).contains("水溶性润滑液 100ml"));
        assertTrue(names(grid).contains("超薄安全套 10只装"));

        // taking out the last one empties the list
        while (!names(grid).isEmpty()) {
            String name = names(grid).get(0);
            uncollect(collection, grid, name);
            idleUntil(() -> !names(grid).contains(name));
        }
    }

    /** Opens the goods from the grid, uncollects it there and goes back as the back key would. */
    private static void uncollect(GoodsCollectionActivity collection, GridView grid, String name) {
        // The click goes to the name's current index in the grid, since earlier removals move the
        // goods that follow.
        grid.performItemClick(null, names(grid).indexOf(name), 0);
        // The intent is captured before the detail screen is opened, because receiveResult below
        // must be given the same intent that started the detail screen.
        Intent opened = shadowOf(collection).peekNextStartedActivity();
        GoodsDetailActivity detail = next(collection, GoodsDetailActivity.class);
        // The detail screen must show this goods' name before the collect tap; an earlier tap
        // would act on a screen that is not yet filled.
        idleUntil(() -> name.equals(text(detail, R.id.tv_goods_name)));
        // The toast record is cleared so that lastToast can only match a 取消收藏 raised by this tap,
        // not one left over from an earlier removal.
        ShadowToast.reset();
        tap(detail, R.id.btn_collect);
        idleUntil(() -> "取消收藏".equals(lastToast()));
        detail.finish();
        // The detail screen's result code is handed to the list screen, which then drops the goods
        // from the grid.
        shadowOf(collection).receiveResult(opened, shadowOf(detail).getResultCode(), null);
    }

    /** The names of the goods the grid shows. */
    private static List<String> names(GridView grid) {
        // Every item in the grid is cast to GoodsSimple, so any other item type in the adapter
        // would throw ClassCastException here.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((GoodsSimple) grid.getItemAtPosition(i)).getName());
        }
        return names;
    }
}
