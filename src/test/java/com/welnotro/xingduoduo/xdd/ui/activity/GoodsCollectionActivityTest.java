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

/** J21 my favourite goods: the list, and a goods taken out of it from its detail screen. */
public class GoodsCollectionActivityTest extends AppTest {

    @Test
    public void listsTheFavouritesAndDropsOneUncollectedOnItsDetail() {
        logIn();
        GoodsCollectionActivity collection = open(GoodsCollectionActivity.class);
        GridView grid = ((PullToRefreshGridView) collection.findViewById(R.id.pull_gv)).getRefreshableView();
        idleUntil(() -> names(grid).contains("水溶性润滑液 100ml"));
        assertTrue(names(grid).contains("超薄安全套 10只装"));
        assertFalse(collection.findViewById(R.id.btn_tryagain).isShown() || collection.findViewById(R.id.btn_to_order).isShown());

        for (int i = 0; i < grid.getCount(); i++) {
            if ("水溶性润滑液 100ml".equals(((GoodsSimple) grid.getItemAtPosition(i)).getName())) {
                grid.performItemClick(null, i, i);
            }
        }
        Intent opened = shadowOf(collection).peekNextStartedActivity();
        GoodsDetailActivity detail = next(collection, GoodsDetailActivity.class);
        idleUntil(() -> "水溶性润滑液 100ml".equals(text(detail, R.id.tv_goods_name)));
        tap(detail, R.id.btn_collect);
        idleUntil(() -> "取消收藏".equals(lastToast()));
        detail.finish();
        shadowOf(collection).receiveResult(opened, shadowOf(detail).getResultCode(), null);

        idleUntil(() -> !names(grid).contains("水溶性润滑液 100ml"));
        assertTrue(names(grid).contains("超薄安全套 10只装"));
    }

    /** The names of the goods the grid shows. */
    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((GoodsSimple) grid.getItemAtPosition(i)).getName());
        }
        return names;
    }
}
