/*
 * Follows a received order, order 2, into its review screen. Text and a rating are entered, the
 * test checks that a row rebuilt by the adapter keeps them, and the review is submitted. The
 * result is then fed back to the order screen, and the review must appear on goods 4's detail
 * screen. A second screen of the same order, opened before the review, is then used to try a
 * second review, which the server refuses while the review screen stays open.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivityTest.goods;
import static com.welnotro.xingduoduo.xdd.ui.activity.OrderPayActivityTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import org.junit.Test;

/** Review bought goods, from a received order. */
public class OrderCommentActivityTest extends AppTest {

    @Test
    public void reviewsTheGoodsOfAReceivedOrderOnce() {
        logIn();
        // This screen is opened before the review, so it still offers the review button after the
        // order is done.
        OrderDetailActivity stale = order("2");
        OrderDetailActivity detail = order("2");
        assertEquals("评价订单", text(detail, R.id.btn_submit));
        tap(detail, R.id.btn_submit);
        Intent opened = shadowOf(detail).peekNextStartedActivity();
        OrderCommentActivity review = next(detail, OrderCommentActivity.class);
        View row = row(review);
        ((EditText) row.findViewById(R.id.tv_content)).setText("润滑效果很好，会回购");
        ((RatingBar) row.findViewById(R.id.bar_item_delivery)).setRating(3);
        // the row made again (scrolled off and back) shows what was entered
        ListView list = (ListView) review.findViewById(R.id.lv_order_comment);
        // A null convertView makes the adapter build a fresh row, so the check proves the entries
        // are held outside the first row view.
        View remade = list.getAdapter().getView(0, null, list);
        assertEquals("润滑效果很好，会回购", ((EditText) remade.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(3f, ((RatingBar) remade.findViewById(R.id.bar_item_delivery)).getRating(), 0f);
        tap(review, R.id.btn_order_comment_submit);
        idleUntil(review::isFinishing);
        assertEquals("评价成功", lastToast());
        // the order screen gets the review's result and shows the order done
        shadowOf(detail).receiveResult(opened, shadowOf(review).getResultCode(), null);
        idleUntil(() -> "已完成".equals(text(detail, R.id.tv_order_status)));
        assertFalse(shows(detail, "评价订单"));

        // Goods 4's detail screen shows the new review text, which proves the review reached that
        // goods' comments.
        GoodsDetailActivity goods = open(goods("4"), GoodsDetailActivity.class);
        idleUntil(() -> "润滑效果很好，会回购".equals(text(goods, R.id.tv_content)));

        // a screen of the order opened before still offers the review: the server takes none twice
        tap(stale, R.id.btn_submit);
        OrderCommentActivity again = next(stale, OrderCommentActivity.class);
        tap(again, R.id.btn_order_comment_submit);
        idleUntil(() -> "您没有可评价的该商品订单".equals(lastToast()));
        // The review screen stays open after the refusal, so the user is not sent back as if the
        // review had succeeded.
        assertFalse(again.isFinishing());
    }

    /**
     * Returns the first laid-out child of the list, which is null when the list has not laid out
     * any rows yet.
     */
    private static View row(OrderCommentActivity review) {
        ListView list = (ListView) review.findViewById(R.id.lv_order_comment);
        return list.getChildAt(0);
    }
}
