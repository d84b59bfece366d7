/*
 * Tests the forum centre reached from the user's page: header, nickname, level title, the
 * experience still needed, the next title, prestige, and the rules page it opens in a WebView.
 * Values the account can change are read from the session's UserLevel rather than written into the
 * test.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.xdd.model.UserLevel;
import org.junit.Test;

/** My forum centre: level, prestige, the way to the next level and the rules page. */
public class ForumUserInfoActivityTest extends ForumTest {

    @Test
    public void showsMyLevelAndTheRules() {
        logIn();
        UserLevel me = SessionStore.getInstance().getUserLevel();
        UserInfoActivity mine = openMyPage();
        tap(mine, R.id.tv_mine_information);
        ForumUserInfoActivity centre = next(mine, ForumUserInfoActivity.class);
        assertFalse(centre.findViewById(R.id.btn_common_right).isShown()); // it has no use here
        assertEquals("我的泡吧", text(centre, R.id.tv_common_title));
        assertEquals("星星", text(centre, R.id.tv_user_name));
        assertEquals("LV3 小有名气", text(centre, R.id.tv_user_honour));
        // The gap is computed from the current points against 300: with 240 points the text reads
        // 距离LV4还差60经验.
        assertEquals("距离LV4还差" + (300 - me.getPoint()) + "经验", text(centre, R.id.tv_next_distance));
        assertEquals("下一级获得新头衔:渐入佳境", text(centre, R.id.tv_next_honour));
        assertEquals(String.valueOf(me.getPrestige()), text(centre, R.id.tv_user_duobi_number));

        tapText(centre, "怎么玩");
        ForumProtocolActivity rules = next(centre, ForumProtocolActivity.class);
        assertEquals("怎么玩", text(rules, R.id.tv_common_title));
        // The shadow WebView records the last URL loaded, which must equal the LevelIcons
        // constant.
        assertEquals(LevelIcons.HOW_TO_PLAY, shadowOf((WebView) rules.findViewById(R.id.webview_img)).getLastLoadedUrl());
    }
}
