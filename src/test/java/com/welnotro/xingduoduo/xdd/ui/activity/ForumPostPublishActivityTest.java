/*
 * Tests writing a post on a board. openBoard and write are shared helpers: one opens a board from
 * the forum tab, the other taps the board's right header button and returns the publish screen.
 * The main test fills title and content, toggles visibility both ways, writes a picture file into
 * the cache and feeds it back as the picker's result, publishes, and after refreshing the board
 * finds the post with an image. Other tests keep a draft when leaving, refuse a post with no title
 * and send a guest to log in.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import com.welnotro.xingduoduo.ForumTest;
import com.welnotro.xingduoduo.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;

/** Write a post with a photo. */
public class ForumPostPublishActivityTest extends ForumTest {

    /** A 1x1 picture, as a photo taken. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    static ForumPlatePostsActivity openBoard(String board) {
        MainActivity main = openForumTab();
        tapText(main, board);
        return next(main, ForumPlatePostsActivity.class);
    }

    /** The board's 发帖 button: the new post's screen. */
    static ForumPostPublishActivity write(ForumPlatePostsActivity board) {
        tap(board, R.id.btn_common_right);
        return next(board, ForumPostPublishActivity.class);
    }

    @Test
    public void publishesAPostWithAPhoto() throws IOException {
        logIn();
        ForumPlatePostsActivity board = openBoard("私房话");
        ForumPostPublishActivity publish = write(board);
        assertEquals("发布帖子", text(publish, R.id.tv_common_title));

        type(publish, R.id.et_title, "周末去哪儿玩");
        type(publish, R.id.et_content, "求推荐北京周边好玩的地方");
        tap(publish, R.id.rlyt_visibility);
        assertEquals("匿名发布", text(publish, R.id.tv_visibility));
        // The second tap returns to the starting state, so the post goes out as 公开发布.
        tap(publish, R.id.rlyt_visibility);
        assertEquals("公开发布", text(publish, R.id.tv_visibility));

        File photo = new File(publish.getCacheDir(), "park.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The bytes are written to a real file so the picker's answer carries a path that
            // exists.
            out.write(java.util.Base64.getDecoder().decode(PNG));
        }
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        // The "+" cell opens the photo picker; it answers with the photo picked.
        ((GridView) publish.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.image).performClick();
        // The request's own intent is handed back with RESULT_OK and SELECTED_PHOTOS holding the
        // one path, as a picker would answer.
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        // The adapter's count goes from 1 to 2 once the picked photo has been taken in.
        idleUntil(() -> publish.imageAdapter.getCount() == 2);

        tap(publish, R.id.btn_common_right);
        idleUntil(publish::isFinishing);

        // The board was loaded before this post existed, so it is refreshed before the new title
        // is waited for.
        tap(board, R.id.refresh);
        waitFor(board, "周末去哪儿玩");
        assertTrue(inRow(board, "周末去哪儿玩", R.id.iv_img1).isShown());
    }

    @Test
    public void keepsADraftWhenLeaving() {
        logIn();
        ForumPlatePostsActivity board = openBoard("私房话");
        ForumPostPublishActivity publish = write(board);
        type(publish, R.id.et_title, "还没想好的标题");
        tap(publish, R.id.btn_common_back);
        tapText(dialog(), "确定");
        assertTrue(publish.isFinishing());

        // A second publish screen from the same board must show the title typed before leaving,
        // which the confirm dialog kept.
        ForumPostPublishActivity again = write(board);
        assertEquals("还没想好的标题", text(again, R.id.et_title));
    }

    @Test
    public void refusesAPostWithoutTitle() {
        logIn();
        ForumPlatePostsActivity board = openBoard("私房话");
        ForumPostPublishActivity publish = write(board);
        type(publish, R.id.et_content, "只有内容");
        tap(publish, R.id.btn_common_right);
        assertEquals("请输入标题", lastToast());
    }

    @Test
    public void aGuestIsSentToLogInToPost() {
        ForumPlatePostsActivity board = openBoard("私房话");
        tap(board, R.id.btn_common_right);
        next(board, UserLoginActivity.class);
    }
}
