/*
 * Tests search, opened by tapping the title on the home screen. A typed or hot word opens
 * GoodsClassifyActivity titled with that word and listing only the goods that match it. Each
 * searched word goes into SessionStore's search history, which the 最近搜索 list shows, and later
 * searches surface it among the hot words. firstRecent reads the top row of that list.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static com.welnotro.xingduoduo.xdd.Screens.pickItem;
import static com.welnotro.xingduoduo.xdd.Screens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import org.junit.Test;

/** Search: hot words, a typed word, the recent searches. */
public class SearchActivityTest extends AppTest {

    @Test
    public void searchesATypedWordAndKeepsItAmongTheRecentOnes() {
        SearchActivity search = openFromHome();
        // Types only after the hot words have loaded, that is, once 睡裙 shows.
        idleUntil(() -> shows(search, "睡裙"));

        type(search, R.id.et_search_input_keyword, "丝袜");
        assertEquals("搜索", text(search, R.id.btn_start_search));
        tap(search, R.id.btn_start_search);
        GoodsClassifyActivity goods = next(search, GoodsClassifyActivity.class);
        assertEquals("丝袜", text(goods, R.id.tv_common_title));
        idleUntil(() -> shows(goods, "薄款丝袜"));
        // Results are filtered: goods that do not match 丝袜 are left out.
        assertFalse(shows(goods, "真丝睡裙"));

        // The search screen is still open under the results, so its recent tab can be used right
        // away.
        tapText(search, "最近搜索");
        idleUntil(() -> "丝袜".equals(firstRecent(search)));
        // The word is in the stored history too, not only in the view.
        assertTrue(SessionStore.getInstance().getSearchHistory().contains("丝袜"));
    }

    @Test
    public void aHotWordSearchesAndASearchedWordBecomesHot() {
        SearchActivity search = openFromHome();
        idleUntil(() -> shows(search, "安全套"));
        pickItem(search, "安全套");
        GoodsClassifyActivity goods = next(search, GoodsClassifyActivity.class);
        idleUntil(() -> shows(goods, "超薄安全套 10只装"));

        type(search, R.id.et_search_input_keyword, "水溶性");
        tap(search, R.id.btn_start_search);
        GoodsClassifyActivity found = next(search, GoodsClassifyActivity.class);
        idleUntil(() -> shows(found, "水溶性润滑液 100ml"));
        // The hot words are checked on a newly opened search screen, where 水溶性 now shows.
        SearchActivity again = openFromHome();
        idleUntil(() -> shows(again, "水溶性"));
    }

    @Test
    public void aWordWithoutGoodsFindsNothingAndARecentSearchCanBeDeleted() {
        SearchActivity search = openFromHome();
        type(search, R.id.et_search_input_keyword, "跑步鞋");
        tap(search, R.id.btn_start_search);
        GoodsClassifyActivity goods = next(search, GoodsClassifyActivity.class);
        // 暂无商品 is the empty notice shown when the word finds no goods.
        idleUntil(() -> shows(goods, "暂无商品"));

        tapText(search, "最近搜索");
        idleUntil(() -> "跑步鞋".equals(firstRecent(search)));
        // Deleting the only recent search leaves the empty notice 暂无搜索记录.
        tapText(search, "删除");
        idleUntil(() -> shows(search, "暂无搜索记录"));
        assertFalse(SessionStore.getInstance().getSearchHistory().contains("跑步鞋"));
    }

    private static String firstRecent(SearchActivity search) {
        // Gives null while the list is missing or has no rows, so idleUntil keeps polling instead
        // of failing. Child 0 is the top row on screen, which is the newest search in these tests.
        ListView recent = (ListView) search.findViewById(R.id.lv_search_recently);
        return recent == null || recent.getChildCount() == 0 ? null
                : ((TextView) recent.getChildAt(0).findViewById(R.id.tv)).getText().toString();
    }

    private static SearchActivity openFromHome() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tvTitle);
        return next(main, SearchActivity.class);
    }
}
