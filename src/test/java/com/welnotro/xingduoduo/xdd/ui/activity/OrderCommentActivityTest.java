package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivityTest.goods;
import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPayActivityTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** J26 review bought goods, from a received order. */
public class OrderCommentActivityTest extends AppTest {

    @Test
    public void reviewsTheGoodsOfAReceivedOrderOnce() {
        logIn();
        OrderDetailActivity detail = order("2");
        assertEquals("评价订单", text(detail, R.id.btn_submit));
        tap(detail, R.id.btn_submit);
        OrderCommentActivity review = next(detail, OrderCommentActivity.class);
        View row = row(review);
        ((EditText) row.findViewById(R.id.tv_content)).setText("润滑效果很好，会回购");
        ((RatingBar) row.findViewById(R.id.bar_item_delivery)).setRating(3);
        tap(review, R.id.btn_order_comment_submit);
        idleUntil(review::isFinishing);
        assertEquals("评价成功", lastToast());

        GoodsDetailActivity goods = open(goods("4"), GoodsDetailActivity.class);
        idleUntil(() -> "润滑效果很好，会回购".equals(text(goods, R.id.tv_content)));
        assertEquals("已完成", text(order("2"), R.id.tv_order_status));

        // the order screen left open still offers the review: the server takes none twice
        tap(detail, R.id.btn_submit);
        OrderCommentActivity again = next(detail, OrderCommentActivity.class);
        tap(again, R.id.btn_order_comment_submit);
        idleUntil(() -> "您没有可评价的该商品订单".equals(lastToast()));
        assertFalse(again.isFinishing());
    }

    private static View row(OrderCommentActivity review) {
        ListView list = (ListView) review.findViewById(R.id.lv_order_comment);
        return list.getChildAt(0);
    }
}
