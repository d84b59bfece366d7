/*
 * Covers the health knowledge screens: the category pager, an article's praise and comments,
 * keyword search with recovery from a failed page load, search history, and the log-in needed to
 * praise. openArticle starts the detail screen with the article id as an intent extra and waits
 * for its entity. The first test uses it again to reopen the same article.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.response.ScienceDetailListHandler;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Health knowledge: categories and articles, an article's praise and comments, search. */
public class ScientificActivityTest extends HealthTest {

    static ScientificDetailActivity openArticle(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScientificDetailActivity.class);
        intent.putExtra("id", id);
        ScientificDetailActivity article = open(intent, ScientificDetailActivity.class);
        // Callers read the title and counts right away, so the entity must be loaded first.
        idleUntil(() -> article.entity != null);
        return article;
    }

    @Test
    public void readsPraisesAndCommentsAnArticle() {
        logIn();
        ScientificActivity knowledge = open(ScientificActivity.class);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) knowledge.findViewById(R.id.my_pager);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("孕育", pager.getAdapter().getPageTitle(0).toString());

        ScientificDetailActivity article = openArticle("2");
        assertEquals("正确认识安全套", article.headerTitle.getText().toString());
        // The praise count is read before the tap. With 5 before, the text must read 6 afterwards.
        String before = article.sourceText.getText().toString();
        article.collectButton.performClick();
        idleUntil(() -> "点赞成功".equals(lastToast()));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), article.sourceText.getText().toString());

        type(article, R.id.et_reply, "讲得很清楚");
        tap(article, R.id.btn_reply);
        idleUntil(() -> "评论成功".equals(lastToast()));
        // A second detail screen for the same id must show the new comment first and the praise
        // button still selected.
        ScientificDetailActivity again = openArticle("2");
        idleUntil(() -> again.comments != null && !again.comments.isEmpty());
        assertEquals("讲得很清楚", again.comments.get(0).getContent());
        assertTrue(again.collectButton.isSelected());
    }

    @Test
    public void findsArticlesByKeyword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScientificSearchResultActivity.class);
        intent.putExtra("key", "焦虑");
        ScientificSearchResultActivity result = open(intent, ScientificSearchResultActivity.class);
        idleUntil(() -> lists(result.myListview.getRefreshableView(), "焦虑时如何自我调节"));
        assertTrue(!lists(result.myListview.getRefreshableView(), "如何科学备孕"));
        // a pull-up for page 2 that fails: the next pull-up asks for page 2 again
        result.isRefresh = false;
        result.pageIndex = 2;
        // The failure goes straight to the handler with an empty message, with no network
        // involved. idle(100) then lets the activity handle the message.
        new ScienceDetailListHandler(result.handler).onFailure("");
        idle(100);
        assertEquals(1, result.pageIndex);
    }

    @Test
    public void clearedSearchHistoryStaysCleared() {
        ScientificActivity knowledge = open(ScientificActivity.class);
        tap(knowledge, R.id.share);
        ScientificSearchActivity search = next(knowledge, ScientificSearchActivity.class);
        type(search, R.id.search_content, "焦虑");
        tap(search, R.id.search);
        // Clearing between the two searches leaves only the second keyword, whose history view is
        // tagged with it.
        tap(search, R.id.clean);
        type(search, R.id.search_content, "备孕");
        tap(search, R.id.search);
        assertEquals(1, search.historySearch.getChildCount());
        assertEquals("备孕", search.historySearch.getChildAt(0).getTag());
    }

    @Test
    public void praiseNeedsALogIn() {
        ScientificDetailActivity article = openArticle("1");
        article.collectButton.performClick();
        // Without a log-in, the praise tap must start the log-in screen.
        next(article, UserLoginActivity.class);
    }
}
