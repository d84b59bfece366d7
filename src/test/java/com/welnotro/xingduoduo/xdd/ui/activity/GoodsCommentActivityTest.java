package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivityTest.goods;
import static com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reviews of a goods, and adding it to the cart from there. */
public class GoodsCommentActivityTest extends AppTest {

    @Test
    public void showsAllReviewsAndAddsToTheCart() {
        logIn();
        GoodsDetailActivity detail = open(goods("1"), GoodsDetailActivity.class);
        idleUntil(() -> "面料很舒服，尺码标准。".equals(text(detail, R.id.tv_content)));
        tap(detail, R.id.btn_goods_add2cart);
        addRedL(R.id.button_submit);
        int count = SessionStore.getInstance().getGoodsNumber();

        tap(detail, R.id.tv_all_comment);
        GoodsCommentActivity comments = next(detail, GoodsCommentActivity.class);
        idleUntil(() -> shows(comments, "面料很舒服，尺码标准。"));
        assertEquals("全部评论", text(comments, R.id.tv_common_title));
        assertTrue(shows(comments, "4.3"));

        tap(comments, R.id.btn_goods_add2cart);
        addRedL(R.id.btn_confirm);
        // the badge counts on from what the detail screen added
        assertEquals(count + 1, SessionStore.getInstance().getGoodsNumber());
    }

    /** Picks 红色 L in the spec sheet just opened and submits it with this button: one to the cart. */
    static void addRedL(int submit) {
        ShadowToast.reset();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(popup.getContentView(), "红色 L").performClick();
        popup.getContentView().findViewById(submit).performClick();
        idleUntil(() -> "已加入购物车".equals(lastToast()));
    }
}
