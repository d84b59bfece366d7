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
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J20 buy a combo: the goods' spec plus an added goods at its combo price. */
public class GoodsCombineActivityTest extends AppTest {

    @Test
    public void buysTheGoodsWithAnAddedGoodsAtTheComboPrice() {
        GoodsDetailActivity detail = open(goods("1"), GoodsDetailActivity.class);
        idleUntil(() -> "套餐组合".equals(text(detail, R.id.tv_taocan)));
        tap(detail, R.id.rlyt_combine);
        GoodsCombineActivity combine = next(detail, GoodsCombineActivity.class);
        ListView list = ((com.prirara.cube.widget.pulltorefresh.PullToRefreshListView) combine.findViewById(R.id.pull_lv)).getRefreshableView();
        idleUntil(() -> shows(combine, "薄款丝袜"));

        tap(combine, R.id.tv_select);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(popup.getContentView(), "黑色 M").performClick();
        popup.getContentView().findViewById(R.id.btnConfirm).performClick();

        list.getChildAt(1).findViewById(R.id.iv_selected).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.findViewById(R.id.flowLayout), "肤色").performClick();
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("合计：￥149.0", text(combine, R.id.tv_all_price));

        tap(combine, R.id.btn_goods_buy_at_once);
        OrderPreviewActivity preview = next(combine, OrderPreviewActivity.class);
        idleUntil(() -> "合计：￥149.00".equals(text(preview, R.id.tv_total)));
    }
}
