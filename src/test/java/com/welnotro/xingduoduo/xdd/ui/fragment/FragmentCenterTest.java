/*
 * Checks the home feed: the banners, ad tiles, bargain countdown and guide posts load; a grid ad
 * opens its category's goods list; section 更多 links and the category strip open their category
 * screens; a guest tapping the points-centre ad is sent to log in. Each check first waits for a
 * loaded image or text, since the feed fills in from requests after the activity opens.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsCategoryActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsClassifyActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsLimitBuyActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import org.junit.Test;

/** Home feed: banners, the grid of ads, the category strip, the bargain countdown, guide posts. */
public class FragmentCenterTest extends AppTest {

    @Test
    public void homeShowsBannersAndItsGridOpensACategory() {
        MainActivity main = open(MainActivity.class);
        LinearLayout dots = (LinearLayout) main.findViewById(R.id.cmd0_ind1);
        // Four indicator dots show once the banner data has arrived.
        idleUntil(() -> dots.getChildCount() == 4);
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd12_iv1)).getDrawable() != null);
        idleUntil(() -> "距结束".equals(text(main, R.id.tv_countdown)));
        // the guide strip: the shopping-guide forum's posts
        idleUntil(() -> shows(main, "夏日睡衣怎么挑"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cmd2_counddown).getVisibility());

        // The first grid tile opens the 情趣内衣 goods list, which then shows that category's goods.
        tap(main, R.id.cmd1_iv1);
        GoodsClassifyActivity list = next(main, GoodsClassifyActivity.class);
        assertEquals("情趣内衣", text(list, R.id.tv_common_title));
        idleUntil(() -> shows(list, "真丝睡裙"));
        assertTrue(shows(list, "薄款丝袜"));
    }

    @Test
    public void sectionMoreLinksAndTheCategoryStripOpenTheirCategories() {
        MainActivity main = open(MainActivity.class);
        // Waiting for the strip's last image makes sure the sections are bound before their links
        // are tapped; each next() takes the screen started by the tap before it.
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cut1_iv6)).getDrawable() != null);
        tap(main, R.id.tv_more_cmd_8_tv_title);
        assertEquals("情趣服饰", text(next(main, GoodsCategoryActivity.class), R.id.tv_common_title));
        tap(main, R.id.cut1_iv1);
        assertEquals("情趣内衣", text(next(main, GoodsCategoryActivity.class), R.id.tv_common_title));
        // 更多 of 手工砍价: its limited-time list
        tap(main, R.id.tv_more_activity);
        next(main, GoodsLimitBuyActivity.class);
    }

    @Test
    public void thePointsCentreAdAsksAGuestToLogIn() {
        // Logging out makes the tap come from a guest, whom the ad sends to the login screen.
        SessionStore.getInstance().logout();
        MainActivity main = open(MainActivity.class);
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd1_iv5)).getDrawable() != null);
        tap(main, R.id.cmd1_iv5);
        next(main, UserLoginActivity.class);
    }
}
