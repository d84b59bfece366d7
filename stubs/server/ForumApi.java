/* Part of the stand-in backend (see StandInServer): the forum endpoints (boards, posts, replies, letters, messages, users, nearby).
   Answers have the shapes that the app's models and handlers parse.
   Store: plateCategories, plates (followers), posts (replies with their secondary replies, likers,
   collectors, an optional guide with goods ids), forumAds, letters, systemMessages, forumScores
   (points and prestige earned, for the leaderboards), interactions (rewards and post likes),
   locations (the last place each user asked for nearby lists from), reports.
   Seed records may give "minutesAgo" instead of a time: it counts back from the server's start.
   A new post is shown at once (status 0); no moderator stands in for the review the app mentions. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AccountApi.fail;
import static server.AccountApi.ok;
import static server.AccountApi.one;
import static server.AccountApi.records;
import static server.AccountApi.url;
import static server.Store.flag;
import static server.Store.num;
import static server.Store.str;

/**
 * The constructor first gives every seeded post, reply, secondary reply, score, interaction and
 * location a millisecond time and a formatted createTime, and gives letters seeded with minutesAgo
 * a releaseTime, because the sorts, period filters and lastTime all read those fields. register()
 * then binds each forum path to a handler. Handlers look users up by user_id and change shared
 * lists such as followers, likers, collectedBy and praisedBy through addTo and removeFrom. Answers
 * are built from the post, floor and reply helpers, and lists are paged through AccountApi.page;
 * many of them fail with a message when the page is empty. Posting and replying add points through
 * reward, which also logs forumScores for the leaderboards.
 */
class ForumApi {
    private static final String MALL = "http://www.mall.example/shopxx";
    private static final String FORUM = "http://forum.example:8080/bbs3";
    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private final Store store;

    ForumApi(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        for (JsonObject post : store.list("posts")) {
            settleTime(post, now);
            for (JsonObject reply : records(post, "replies")) {
                settleTime(reply, now);
                for (JsonObject secondary : records(reply, "secondary")) {
                    settleTime(secondary, now);
                }
            }
        }
        for (String collection : new String[]{"forumScores", "interactions", "locations"}) {
            for (JsonObject record : store.list(collection)) {
                settleTime(record, now);
            }
        }
        for (JsonObject letter : store.list("letters")) {
            if (letter.has("minutesAgo")) {
                letter.addProperty("releaseTime", now - letter.get("minutesAgo").getAsLong() * MINUTE);
            }
        }
    }

    void register(StandInServer server) {
        server.on("forum", "/app/new/getCarouselAdvert.jhtml", this::getCarouselAdvert);
        server.on("forum", "/app/new/appForumList.jhtml", this::appForumList);
        server.on("forum", "/app/new/appCategoryForumLIstNew.jhtml", this::appCategoryForumList);
        server.on("forum", "/app/new/appAddAttentionForum.jhtml", this::appAddAttentionForum);
        server.on("forum", "/app/new/appCancelAttentionForum.jhtml", this::appCancelAttentionForum);
        server.on("forum", "/app/new/appTopForumList.jhtml", r -> forumPosts(r, false));
        server.on("forum", "/app/new/appTopForumJingList.jhtml", r -> forumPosts(r, true));
        server.on("forum", "/app/new/appUpTopForumList.jhtml", this::appUpTopForumList);
        server.on("forum", "/app/new/appRecommendedTopic.jhtml", this::appRecommendedTopic);
        server.on("forum", "/app/new/appPostWithHotPostInfo.jhtml", this::appPostWithHotPostInfo);
        server.on("forum", "/app/new/appNewPostReply.jhtml", this::appNewPostReply);
        server.on("forum", "/app/new/appSecondaryInfo.jhtml", this::appSecondaryInfo);
        server.on("forum", "/app/new/appNewSecondaryReply.jhtml", this::appNewSecondaryReply);
        server.on("forum", "/app/new/appUserPraise.jhtml", this::appUserPraise);
        server.on("forum", "/app/new/appComment.jhtml", this::appComment);
        server.on("forum", "/app/new/setUserCollect.jhtml", this::setUserCollect);
        server.on("forum", "/app/new/setUserCancelCollect.jhtml", this::setUserCancelCollect);
        server.on("forum", "/app/new/appReport.jhtml", this::appReport);
        server.on("forum", "/app/new/appPostNote.jhtml", this::appPostNote);
        server.on("forum", "/app/new/appMyTopicList.jhtml", this::appMyTopicList);
        server.on("forum", "/app/new/appMyReplyList.jhtml", this::appMyReplyList);
        server.on("forum", "/app/new/getUserCollectList.jhtml", this::getUserCollectList);
        server.on("forum", "/app/new/appPostRead.jhtml", this::appPostRead);
        server.on("forum", "/app/new/sendPrivateLetter.jhtml", this::sendPrivateLetter);
        server.on("forum", "/app/new/getPrivateLetterList.jhtml", this::getPrivateLetterList);
        server.on("forum", "/app/new/readLetter.jhtml", this::readLetter);
        server.on("forum", "/app/new/appUserPointStanding.jhtml", r -> standing(r, "point"));
        server.on("forum", "/app/new/appPrestigedesc.jhtml", r -> standing(r, "prestige"));
        server.on("forum", "/app/new/appUserPresent.jhtml", r -> standing(r, "present"));
        server.on("forum", "/app/userInteraction.jhtml", this::userInteraction);
        server.on("forum", "/app/userInteractionList.jhtml", this::userInteractionList);
        server.on("forum", "/app/new/getMoreHeadImg.jhtml", this::getMoreHeadImg);
        server.on("forum", "/app/new/appLocationUserList.jhtml", this::appLocationUserList);
        server.on("forum", "/app/new/appLocationPostList.jhtml", this::appLocationPostList);
    }

    // ---- boards

    /** ActionValue&lt;BBSAd&gt;: the banners. */
    private Object getCarouselAdvert(Request r) {
        List<Map<String, Object>> ads = new ArrayList<>();
        for (JsonObject ad : store.list("forumAds")) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("forumId", num(ad, "forumId"));
            a.put("topicId", num(ad, "topicId"));
            a.put("title", str(ad, "title"));
            a.put("guideImg", str(ad, "guideImg"));
            a.put("qiniuGuideImg", url(FORUM, str(ad, "guideImg")));
            ads.add(a);
        }
        return ok("", ads);
    }

    /** category, userId (optional): ActionValue&lt;BBSPlate&gt; of the category's boards. */
    private Object appForumList(Request r) {
        return ok("", plates(r.text("category"), r.text("userId")));
    }

    /** userId (optional): BBSPlates, the categories with their boards. */
    private Object appCategoryForumList(Request r) {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (JsonObject c : store.list("plateCategories")) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", num(c, "id"));
            category.put("name", str(c, "name"));
            category.put("logoLink", url(FORUM, str(c, "logoLink")));
            category.put("logoActive", url(FORUM, str(c, "logoActive")));
            category.put("forum", plates(str(c, "id"), r.text("userId")));
            categories.add(category);
        }
        return ok("", categories);
    }

    /** forumId, userId. */
    private Object appAddAttentionForum(Request r) {
        JsonObject plate = store.find("plates", "id", r.text("forumId"));
        if (plate == null || user(r.text("userId")) == null) {
            return fail("版块或用户不存在");
        }
        if (!addTo(plate, "followers", r.text("userId"))) {
            return fail("已经关注过该版块了");
        }
        return ok("关注成功", new ArrayList<>());
    }

    /** forumId, userId. */
    private Object appCancelAttentionForum(Request r) {
        JsonObject plate = store.find("plates", "id", r.text("forumId"));
        if (plate == null || !removeFrom(plate, "followers", r.text("userId"))) {
            return fail("没有关注该版块");
        }
        return ok("已取消关注", new ArrayList<>());
    }

    private List<Map<String, Object>> plates(String categoryId, String userId) {
        List<Map<String, Object>> plates = new ArrayList<>();
        for (JsonObject p : store.list("plates")) {
            if (categoryId.equals(str(p, "categoryId"))) {
                Map<String, Object> plate = new LinkedHashMap<>();
                plate.put("id", str(p, "id"));
                plate.put("title", str(p, "title"));
                plate.put("description", str(p, "description"));
                plate.put("logo", url(FORUM, str(p, "logo")));
                plate.put("associated", contains(p, "followers", userId));
                plates.add(plate);
            }
        }
        return plates;
    }

    // ---- post lists

    /** forumId, pageNo, pageSize: ActionValue&lt;BBSPost&gt;, newest activity first; essence only: jinghua 1. */
    private Object forumPosts(Request r, boolean essence) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : store.list("posts")) {
            if (r.text("forumId").equals(str(post, "forumId")) && (!essence || num(post, "jinghua") == 1)) {
                posts.add(post);
            }
        }
        return postPage(posts, r, "没有更多帖子了");
    }

    /** forumId: the board's sticky posts ("top"). */
    private Object appUpTopForumList(Request r) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : store.list("posts")) {
            if (r.text("forumId").equals(str(post, "forumId")) && flag(post, "top")) {
                posts.add(post);
            }
        }
        return postPage(posts, r, "没有置顶帖");
    }

    /** Hot topics: the posts with the most replies and likes. */
    private Object appRecommendedTopic(Request r) {
        List<JsonObject> posts = store.list("posts");
        posts.sort(Comparator.comparingInt((JsonObject p) -> -(records(p, "replies").size() + strings(p, "likers").size())));
        return page(posts, r, "没有更多帖子了", this::post);
    }

    /** userId: the user's own posts. */
    private Object appMyTopicList(Request r) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : store.list("posts")) {
            if (r.text("userId").equals(str(post, "createrId"))) {
                posts.add(post);
            }
        }
        return postPage(posts, r, "还没有发过帖子");
    }

    /** userId: the posts the user replied to. */
    private Object appMyReplyList(Request r) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : store.list("posts")) {
            for (JsonObject reply : records(post, "replies")) {
                if (r.text("userId").equals(str(reply, "createrId"))) {
                    posts.add(post);
                    break;
                }
            }
        }
        return postPage(posts, r, "还没有回复过帖子");
    }

    /** userId: the posts the user collected. */
    private Object getUserCollectList(Request r) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : store.list("posts")) {
            if (contains(post, "collectedBy", r.text("userId"))) {
                posts.add(post);
            }
        }
        return postPage(posts, r, "还没有收藏帖子");
    }

    private Object postPage(List<JsonObject> posts, Request r, String none) {
        posts.sort(Comparator.comparingLong((JsonObject p) -> -lastTime(p)));
        return page(posts, r, none, this::post);
    }

    /** A page of the records turned into answers; an empty page fails with the message. */
    private <T> Object page(List<JsonObject> all, Request r, String none, java.util.function.Function<JsonObject, T> item) {
        List<T> items = new ArrayList<>();
        for (JsonObject record : AccountApi.page(all, r.number("pageNo", 1), r.number("pageSize", 20))) {
            items.add(item.apply(record));
        }
        return items.isEmpty() ? fail(none) : ok("", items);
    }

    /** BBSPost of a list. */
    private Map<String, Object> post(JsonObject p) {
        JsonObject creator = user(str(p, "createrId"));
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("id", str(p, "id"));
        post.put("forumId", str(p, "forumId"));
        post.put("title", str(p, "title"));
        post.put("content", str(p, "content"));
        post.put("guideText", str(p, "content"));
        JsonObject guide = p.getAsJsonObject("guide");
        List<JsonObject> imgs = records(p, "imgList");
        post.put("qiniuGuideImg", guide != null ? url(FORUM, str(guide, "guideImg"))
                : imgs.isEmpty() ? "" : url(FORUM, str(imgs.get(0), "imgurl")));
        post.put("createrId", str(p, "createrId"));
        post.put("nickname", creator == null ? null : str(creator, "nickname"));
        post.put("avatarUrl", creator == null ? "" : url(MALL, str(creator, "avatar")));
        post.put("sex", creator != null && "male".equals(str(creator, "gender")));
        post.put("lastTime", time(lastTime(p)));
        post.put("replyCount", String.valueOf(records(p, "replies").size()));
        post.put("praiseCount", num(p, "praiseCount"));
        post.put("status", num(p, "status"));
        post.put("isShowName", num(p, "isShowName"));
        post.put("jinghua", num(p, "jinghua"));
        post.put("styleColor", str(p, "styleColor"));
        post.put("imgList", images(p));
        post.put("commentUsers", commentUsers(p));
        return post;
    }

    // ---- a post and its replies

    /** topicId, pageNo, pageSize, desc (1: newest first), userId: ActionValueT&lt;BBSPostDetail&gt;. */
    private Object appPostWithHotPostInfo(Request r) {
        JsonObject post = store.find("posts", "id", r.text("topicId"));
        if (post == null) {
            return fail("帖子不存在");
        }
        String viewer = r.text("userId");
        List<JsonObject> replies = records(post, "replies");
        List<Integer> floors = new ArrayList<>();
        for (int i = 0; i < replies.size(); i++) {
            floors.add(i);
        }
        if (r.number("desc", 0) == 1) {
            java.util.Collections.reverse(floors);
        }
        int pageNo = r.number("pageNo", 1);
        List<Map<String, Object>> normal = new ArrayList<>();
        for (int i : AccountApi.page(floors, pageNo, r.number("pageSize", 20))) {
            normal.add(floor(post, replies.get(i), i + 1, viewer));
        }
        if (pageNo > 1 && normal.isEmpty()) {
            return fail("没有更多回复了");
        }
        List<Integer> hot = new ArrayList<>();
        for (int i = 0; i < replies.size(); i++) {
            if (!strings(replies.get(i), "praisedBy").isEmpty()) {
                hot.add(i);
            }
        }
        hot.sort(Comparator.comparingInt(i -> -strings(replies.get(i), "praisedBy").size()));
        List<Map<String, Object>> hotPost = new ArrayList<>();
        for (int i : hot.subList(0, Math.min(3, hot.size()))) {
            hotPost.add(floor(post, replies.get(i), i + 1, viewer));
        }
        Map<String, Object> topic = reply(post, str(post, "createrId"));
        topic.put("id", str(post, "id"));
        topic.put("title", str(post, "title"));
        topic.put("content", postContent(post));
        topic.put("createTime", str(post, "createTime"));
        topic.put("styleColor", str(post, "styleColor"));
        topic.put("jinghua", num(post, "jinghua"));
        topic.put("isShowName", num(post, "isShowName"));
        topic.put("replyCount", replies.size());
        topic.put("collect", contains(post, "collectedBy", viewer));
        topic.put("isComment", contains(post, "likers", viewer) ? 2 : 0);
        topic.put("commentUsers", commentUsers(post));
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("godnessGuide", guide(post));
        main.put("topic", topic);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("mainContent", main);
        detail.put("normalPost", normal);
        detail.put("hotPost", hotPost);
        return ok("", detail);
    }

    /** userId, forumId, topicId, postTypeId, title, content: ActionValueT&lt;BBSTopicReply&gt;. */
    private Object appNewPostReply(Request r) {
        JsonObject post = store.find("posts", "id", r.text("topicId"));
        JsonObject user = user(r.text("userId"));
        if (post == null || user == null) {
            return fail("帖子或用户不存在");
        }
        if (r.text("content").isEmpty()) {
            return fail("回复内容不能为空");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", nextReplyId());
        reply.addProperty("createrId", r.text("userId"));
        reply.addProperty("content", r.text("content"));
        stamp(reply);
        reply.addProperty("read", r.text("userId").equals(str(post, "createrId")));
        array(post, "replies").add(reply);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("replyPost", floor(post, reply, records(post, "replies").size(), r.text("userId")));
        answer.put("baseInfo", reward(user, "reply"));
        return ok("回复成功", answer);
    }

    /** postId (a floor: a reply to the topic), pageNo, pageSize: ActionValue&lt;BBSPostSecReplyInfo&gt;, the floor first. */
    private Object appSecondaryInfo(Request r) {
        JsonObject[] found = floorOf(r.text("postId"));
        if (found == null) {
            return fail("楼层不存在");
        }
        JsonObject post = found[0];
        JsonObject floor = found[1];
        int pageNo = r.number("pageNo", 1);
        List<Map<String, Object>> items = new ArrayList<>();
        if (pageNo == 1) {
            items.add(secondaryInfo(floor, records(post, "replies").indexOf(floor) + 1));
        }
        for (JsonObject secondary : AccountApi.page(records(floor, "secondary"), pageNo, r.number("pageSize", 30))) {
            items.add(secondaryInfo(secondary, records(post, "replies").indexOf(floor) + 1));
        }
        return items.isEmpty() ? fail("没有更多回复了") : ok("", items);
    }

    /** userId, forumId, postId (the floor), replyId (the floor or a reply in it), content: ActionValueT&lt;BBSFloorReply&gt;. */
    private Object appNewSecondaryReply(Request r) {
        JsonObject[] found = floorOf(r.text("postId"));
        JsonObject user = user(r.text("userId"));
        if (found == null || user == null) {
            return fail("楼层或用户不存在");
        }
        if (r.text("content").isEmpty()) {
            return fail("回复内容不能为空");
        }
        JsonObject secondary = new JsonObject();
        secondary.addProperty("id", nextReplyId());
        secondary.addProperty("createrId", r.text("userId"));
        secondary.addProperty("content", r.text("content"));
        secondary.addProperty("replyId", r.text("replyId"));
        stamp(secondary);
        secondary.addProperty("read", r.text("userId").equals(str(found[1], "createrId")));
        array(found[1], "secondary").add(secondary);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("replyPost", secondaryInfo(secondary, records(found[0], "replies").indexOf(found[1]) + 1));
        answer.put("baseInfo", reward(user, "reply"));
        return ok("回复成功", answer);
    }

    /** postId (a reply), userId: praises the reply, or takes the praise back: message "praise" / "cancel". */
    private Object appUserPraise(Request r) {
        JsonObject[] found = floorOf(r.text("postId"));
        if (found == null || user(r.text("userId")) == null) {
            return fail("回复或用户不存在");
        }
        if (addTo(found[1], "praisedBy", r.text("userId"))) {
            return ok("praise", new ArrayList<>());
        }
        removeFrom(found[1], "praisedBy", r.text("userId"));
        return ok("cancel", new ArrayList<>());
    }

    /** userId, topicId, type (2: a like): once per user; datasource {type, userId}. */
    private Object appComment(Request r) {
        JsonObject post = store.find("posts", "id", r.text("topicId"));
        String userId = r.text("userId");
        if (post == null || user(userId) == null) {
            return fail("帖子或用户不存在");
        }
        if (!addTo(post, "likers", userId)) {
            return fail("你已经赞过了");
        }
        post.addProperty("praiseCount", num(post, "praiseCount") + 1);
        JsonObject event = new JsonObject();
        event.addProperty("kind", "comment");
        event.addProperty("type", r.number("type", 2));
        event.addProperty("from", userId);
        event.addProperty("to", str(post, "createrId"));
        event.addProperty("time", System.currentTimeMillis());
        store.add("interactions", event);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", r.number("type", 2));
        answer.put("userId", userId);
        return ok("点赞成功", answer);
    }

    /** userId, topicId. */
    private Object setUserCollect(Request r) {
        JsonObject post = store.find("posts", "id", r.text("topicId"));
        if (post == null || user(r.text("userId")) == null) {
            return fail("帖子或用户不存在");
        }
        if (!addTo(post, "collectedBy", r.text("userId"))) {
            return fail("已经收藏过了");
        }
        return ok("收藏成功", new ArrayList<>());
    }

    /** userId, topicId. */
    private Object setUserCancelCollect(Request r) {
        JsonObject post = store.find("posts", "id", r.text("topicId"));
        if (post == null || !removeFrom(post, "collectedBy", r.text("userId"))) {
            return fail("没有收藏该帖子");
        }
        return ok("已取消收藏", new ArrayList<>());
    }

    /** postId, reason, userId. */
    private Object appReport(Request r) {
        if (store.find("posts", "id", r.text("postId")) == null || user(r.text("userId")) == null) {
            return fail("帖子或用户不存在");
        }
        JsonObject report = new JsonObject();
        report.addProperty("postId", r.text("postId"));
        report.addProperty("userId", r.text("userId"));
        report.addProperty("reason", r.text("reason"));
        store.add("reports", report);
        return ok("举报成功，我们会尽快处理", new ArrayList<>());
    }

    // ---- publish

    /** Multipart: userId, forumId, title, content, isShowName, lat/lng (when located), attachment files. */
    private Object appPostNote(Request r) {
        JsonObject user = user(r.text("userId"));
        if (user == null || store.find("plates", "id", r.text("forumId")) == null) {
            return fail("版块或用户不存在");
        }
        if (r.text("title").isEmpty() || r.text("content").isEmpty()) {
            return fail("标题和内容不能为空");
        }
        String id = store.nextId("posts", "id");
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("forumId", r.text("forumId"));
        post.addProperty("createrId", r.text("userId"));
        post.addProperty("title", r.text("title"));
        post.addProperty("content", r.text("content"));
        stamp(post);
        post.addProperty("praiseCount", 0);
        post.addProperty("jinghua", 0);
        post.addProperty("status", 0);
        post.addProperty("isShowName", r.number("isShowName", 0));
        if (r.get("lat") != null && r.get("lng") != null) {
            post.addProperty("lat", Double.parseDouble(r.text("lat")));
            post.addProperty("lng", Double.parseDouble(r.text("lng")));
        }
        JsonArray images = new JsonArray();
        int n = 0;
        for (byte[] file : r.files("attachment")) {
            String path = "/upload/post/" + id + "_" + (++n) + ".jpg";
            store.putUpload("/bbs3" + path, file);
            JsonObject image = new JsonObject();
            image.addProperty("imgurl", path);
            images.add(image);
        }
        post.add("imgList", images);
        post.add("replies", new JsonArray());
        store.add("posts", post);
        reward(user, "topic");
        return ok("发帖成功", new ArrayList<>());
    }

    // ---- replies to me

    /** userId: BBSReplyMe, the replies of others to the user's posts and floors, newest first; they count as read now. */
    private Object appPostRead(Request r) {
        String userId = r.text("userId");
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonObject post : store.list("posts")) {
            for (JsonObject reply : records(post, "replies")) {
                if (userId.equals(str(post, "createrId")) && !userId.equals(str(reply, "createrId"))) {
                    found.add(new JsonObject[]{post, reply, reply});
                }
                for (JsonObject secondary : records(reply, "secondary")) {
                    if (userId.equals(str(reply, "createrId")) && !userId.equals(str(secondary, "createrId"))) {
                        found.add(new JsonObject[]{post, reply, secondary});
                    }
                }
            }
        }
        found.sort(Comparator.comparingLong((JsonObject[] f) -> -f[2].get("time").getAsLong()));
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject[] f : AccountApi.page(found, r.number("pageNo", 1), r.number("pageSize", 15))) {
            JsonObject creator = user(str(f[2], "createrId"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("postId", str(f[1], "id"));
            item.put("topicId", str(f[0], "id"));
            item.put("forumId", str(f[0], "forumId"));
            item.put("title", str(f[0], "title"));
            item.put("content", str(f[2], "content"));
            item.put("createTime", str(f[2], "createTime"));
            item.put("nickname", creator == null ? null : str(creator, "nickname"));
            item.put("avatarUrl", creator == null ? "" : url(MALL, str(creator, "avatar")));
            item.put("sex", creator != null && "male".equals(str(creator, "gender")));
            f[2].addProperty("read", true);
            items.add(item);
        }
        return items.isEmpty() ? fail("还没有人回复你") : ok("", items);
    }

    // ---- letters and system messages

    /** userId (sender), toUser, content: costs the sender one prestige. */
    private Object sendPrivateLetter(Request r) {
        JsonObject from = user(r.text("userId"));
        if (from == null || user(r.text("toUser")) == null) {
            return fail("用户不存在");
        }
        if (r.text("content").isEmpty()) {
            return fail("私信内容不能为空");
        }
        if (num(from, "prestige") < 1) {
            return fail("多币不足，不能发私信");
        }
        from.addProperty("prestige", num(from, "prestige") - 1);
        JsonObject letter = new JsonObject();
        letter.addProperty("id", store.nextId("letters", "id"));
        letter.addProperty("fromUserId", r.text("userId"));
        letter.addProperty("toUserId", r.text("toUser"));
        letter.addProperty("content", r.text("content"));
        letter.addProperty("releaseTime", System.currentTimeMillis());
        letter.addProperty("read", false);
        store.add("letters", letter);
        return ok("发送成功", new ArrayList<>());
    }

    /**
     * userId, pageApp, pageSizeApp; without type: ActionValue&lt;Letter&gt; of the letters to the user
     * (they count as read now); type 0: ActionValue&lt;SystemMessage&gt;.
     */
    private Object getPrivateLetterList(Request r) {
        String userId = r.text("userId");
        int pageNo = r.number("pageApp", 1);
        int size = r.number("pageSizeApp", 20);
        List<Map<String, Object>> items = new ArrayList<>();
        if (r.get("type") != null) {
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject m : store.list("systemMessages")) {
                if (userId.equals(str(m, "userId"))) {
                    messages.add(0, m);
                }
            }
            for (JsonObject m : AccountApi.page(messages, pageNo, size)) {
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("id", num(m, "id"));
                message.put("title", str(m, "title"));
                message.put("content", str(m, "content"));
                message.put("releaseTime", str(m, "releaseTime"));
                message.put("scene", num(m, "scene"));
                message.put("isRead", flag(m, "isRead"));
                message.put("abstracts", m.has("abstracts") ? m.get("abstracts") : new JsonObject());
                items.add(message);
            }
            return items.isEmpty() ? fail("没有系统消息") : ok("", items);
        }
        List<JsonObject> letters = new ArrayList<>();
        for (JsonObject l : store.list("letters")) {
            if (userId.equals(str(l, "toUserId"))) {
                letters.add(l);
            }
        }
        letters.sort(Comparator.comparingLong((JsonObject l) -> -l.get("releaseTime").getAsLong()));
        for (JsonObject l : AccountApi.page(letters, pageNo, size)) {
            JsonObject from = user(str(l, "fromUserId"));
            JsonObject level = level(from == null ? 0 : num(from, "point"));
            Map<String, Object> letter = new LinkedHashMap<>();
            letter.put("releaseTime", l.get("releaseTime").getAsLong());
            letter.put("fromUserId", str(l, "fromUserId"));
            letter.put("fromNickname", from == null ? "" : str(from, "nickname"));
            letter.put("avatar", from == null ? "" : url(MALL, str(from, "avatar")));
            letter.put("sex", from != null && "male".equals(str(from, "gender")));
            letter.put("groupId", num(level, "groupId"));
            letter.put("groupName", str(level, "groupName"));
            letter.put("content", str(l, "content"));
            l.addProperty("read", true);
            items.add(letter);
        }
        return items.isEmpty() ? fail("还未收到私信") : ok("", items);
    }

    /** id: a system message is read. */
    private Object readLetter(Request r) {
        JsonObject message = store.find("systemMessages", "id", r.text("id"));
        if (message == null) {
            return fail("消息不存在");
        }
        message.addProperty("isRead", true);
        return ok("", new ArrayList<>());
    }

    // ---- leaderboards

    /**
     * standingsType day / week / month, pageNo, pageSize: ActionValue&lt;TopBang&gt;. point and prestige:
     * what the users earned in the period; present: the rewards (interactionType) and likes
     * (commentType) each user gave in the period.
     */
    private Object standing(Request r, String what) {
        long period = "day".equals(r.text("standingsType")) ? DAY : "week".equals(r.text("standingsType")) ? 7 * DAY : 30 * DAY;
        long since = System.currentTimeMillis() - period;
        Map<String, int[]> sums = new LinkedHashMap<>();
        if ("present".equals(what)) {
            for (JsonObject e : store.list("interactions")) {
                boolean counts = "comment".equals(str(e, "kind"))
                        ? num(e, "type") == r.number("commentType", 2)
                        : num(e, "type") == r.number("interactionType", 1);
                if (counts && e.get("time").getAsLong() >= since) {
                    sums.computeIfAbsent(str(e, "from"), k -> new int[2])[0]++;
                }
            }
        } else {
            for (JsonObject s : store.list("forumScores")) {
                if (s.get("time").getAsLong() >= since) {
                    int[] sum = sums.computeIfAbsent(str(s, "userId"), k -> new int[2]);
                    sum[0] += num(s, "point");
                    sum[1] += num(s, "prestige");
                }
            }
        }
        int index = "prestige".equals(what) ? 1 : 0;
        List<Map.Entry<String, int[]>> ranked = new ArrayList<>();
        for (Map.Entry<String, int[]> e : sums.entrySet()) {
            if (e.getValue()[index] > 0 && user(e.getKey()) != null) {
                ranked.add(e);
            }
        }
        ranked.sort(Comparator.comparingInt((Map.Entry<String, int[]> e) -> -e.getValue()[index]));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<String, int[]> e : ranked) {
            JsonObject u = user(e.getKey());
            Map<String, Object> bang = new LinkedHashMap<>();
            bang.put("ranking", all.size() + 1);
            bang.put("userId", Integer.parseInt(e.getKey()));
            bang.put("nickname", str(u, "nickname"));
            bang.put("sex", "male".equals(str(u, "gender")));
            bang.put("avatar", url(MALL, str(u, "avatar")));
            bang.put("comefrom", str(u, "address"));
            bang.put("sumPoint", e.getValue()[0]);
            bang.put("sumPrestige", e.getValue()[1]);
            all.add(bang);
        }
        return ok("", AccountApi.page(all, r.number("pageNo", 1), r.number("pageSize", 15)));
    }

    // ---- other users

    /**
     * from (the viewer), to, type: 1 rewards the user (counted in focus_count), 2 likes the user or
     * takes the like back (likedBy). ActionValueT&lt;UserReward&gt;.
     */
    private Object userInteraction(Request r) {
        String from = r.text("from");
        JsonObject to = user(r.text("to"));
        if (user(from) == null || to == null) {
            return fail("用户不存在");
        }
        String message;
        int type = r.number("type", 0);
        if (type == 1) {
            to.addProperty("focus_count", num(to, "focus_count") + 1);
            message = "打赏成功";
        } else if (type == 2) {
            if (addTo(to, "likedBy", from)) {
                message = "喜欢成功";
            } else {
                removeFrom(to, "likedBy", from);
                message = "取消喜欢";
            }
        } else {
            return fail("未知的互动");
        }
        JsonObject event = new JsonObject();
        event.addProperty("kind", "interaction");
        event.addProperty("id", store.nextId("interactions", "id"));
        event.addProperty("type", type);
        event.addProperty("from", from);
        event.addProperty("to", r.text("to"));
        event.addProperty("time", System.currentTimeMillis());
        event.addProperty("undone", "取消喜欢".equals(message));
        store.add("interactions", event);
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("id", num(event, "id"));
        reward.put("toUserId", Integer.parseInt(r.text("to")));
        reward.put("fromUserId", Integer.parseInt(from));
        reward.put("interactionType", type);
        reward.put("createDate", event.get("time").getAsLong());
        return ok(message, reward);
    }

    /** userId, type (1: who rewarded me, 2: who likes me), pageNo, pageSize: ActionValue&lt;LoveEntry&gt;. */
    private Object userInteractionList(Request r) {
        JsonObject me = user(r.text("userId"));
        if (me == null) {
            return fail("用户不存在");
        }
        List<String> ids = new ArrayList<>();
        if (r.number("type", 1) == 2) {
            ids.addAll(strings(me, "likedBy"));
        } else {
            for (JsonObject e : store.list("interactions")) {
                if ("interaction".equals(str(e, "kind")) && num(e, "type") == 1
                        && r.text("userId").equals(str(e, "to")) && !ids.contains(str(e, "from"))) {
                    ids.add(str(e, "from"));
                }
            }
        }
        return loveEntries(ids, r);
    }

    /** topicId, pageNo, pageSize: ActionValue&lt;LoveEntry&gt; of the users who liked the post. */
    private Object getMoreHeadImg(Request r) {
        JsonObject post = store.find("posts", "id", r.text("topicId"));
        if (post == null) {
            return fail("帖子不存在");
        }
        return loveEntries(strings(post, "likers"), r);
    }

    private Object loveEntries(List<String> ids, Request r) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (String id : AccountApi.page(ids, r.number("pageNo", 1), r.number("pageSize", 10))) {
            JsonObject u = user(id);
            if (u != null) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("userId", Integer.parseInt(id));
                entry.put("nickName", str(u, "nickname"));
                entry.put("avatar", url(MALL, str(u, "avatar")));
                entry.put("gender", str(u, "gender"));
                entry.put("grade", num(level(num(u, "point")), "groupId"));
                entry.put("address", str(u, "address"));
                entries.add(entry);
            }
        }
        return ok("", entries);
    }

    // ---- nearby

    /**
     * lat, lng, userId (optional: the user's place is kept), ahead (ms), gender ("1" men, "0" women,
     * "2" all), pageNo, pageSize: ActionValue&lt;BBSUserNearby&gt; of the others, nearest first.
     */
    private Object appLocationUserList(Request r) {
        double lat = Double.parseDouble(r.text("lat").isEmpty() ? "0" : r.text("lat"));
        double lng = Double.parseDouble(r.text("lng").isEmpty() ? "0" : r.text("lng"));
        String viewer = r.text("userId");
        if (user(viewer) != null && (lat != 0 || lng != 0)) {
            JsonObject place = store.find("locations", "userId", viewer);
            if (place == null) {
                place = new JsonObject();
                place.addProperty("userId", viewer);
                store.add("locations", place);
            }
            place.addProperty("lat", lat);
            place.addProperty("lng", lng);
            place.addProperty("time", System.currentTimeMillis());
        }
        if (lat == 0 && lng == 0) {
            return fail("无法获取你的位置");
        }
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject place : store.list("locations")) {
            JsonObject u = user(str(place, "userId"));
            if (u != null && !viewer.equals(str(place, "userId")) && recent(place.get("time").getAsLong(), r)
                    && matches(u, r.text("gender"))) {
                places.add(place);
            }
        }
        places.sort(Comparator.comparingDouble(p -> distance(lat, lng, p)));
        List<Map<String, Object>> people = new ArrayList<>();
        for (JsonObject place : AccountApi.page(places, r.number("pageNo", 1), r.number("pageSize", 15))) {
            JsonObject u = user(str(place, "userId"));
            JsonObject level = level(num(u, "point"));
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("id", Integer.parseInt(str(u, "user_id")));
            person.put("userName", str(u, "userName"));
            person.put("nickname", str(u, "nickname"));
            person.put("avatar", url(MALL, str(u, "avatar")));
            person.put("sex", "male".equals(str(u, "gender")));
            person.put("age", num(u, "age"));
            person.put("groupId", num(level, "groupId"));
            person.put("groupName", str(level, "groupName"));
            person.put("point", num(u, "point"));
            person.put("prestige", num(u, "prestige"));
            person.put("comefrom", str(u, "address"));
            person.put("lat", place.get("lat").getAsDouble());
            person.put("lng", place.get("lng").getAsDouble());
            person.put("lastTime", place.get("time").getAsLong());
            person.put("distance", distanceText(distance(lat, lng, place)));
            people.add(person);
        }
        return people.isEmpty() ? fail("附近没有人") : ok("", people);
    }

    /** lat, lng, ahead, gender (of the author), pageNo, pageSize: ActionValue&lt;BBSPostNearby&gt; of posts with a place. */
    private Object appLocationPostList(Request r) {
        double lat = Double.parseDouble(r.text("lat").isEmpty() ? "0" : r.text("lat"));
        double lng = Double.parseDouble(r.text("lng").isEmpty() ? "0" : r.text("lng"));
        if (lat == 0 && lng == 0) {
            return fail("无法获取你的位置");
        }
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : store.list("posts")) {
            JsonObject creator = user(str(post, "createrId"));
            if (post.has("lat") && creator != null && recent(post.get("time").getAsLong(), r) && matches(creator, r.text("gender"))) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparingDouble(p -> distance(lat, lng, p)));
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject p : AccountApi.page(posts, r.number("pageNo", 1), r.number("pageSize", 15))) {
            JsonObject creator = user(str(p, "createrId"));
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("topicId", Integer.parseInt(str(p, "id")));
            post.put("forumId", Integer.parseInt(str(p, "forumId")));
            post.put("title", str(p, "title"));
            post.put("content", str(p, "content"));
            post.put("createTime", str(p, "createTime"));
            post.put("lastTime", time(lastTime(p)));
            post.put("nickname", str(creator, "nickname"));
            post.put("username", str(creator, "userName"));
            post.put("topicCreaterAvatar", url(MALL, str(creator, "avatar")));
            post.put("sex", "male".equals(str(creator, "gender")));
            post.put("age", num(creator, "age"));
            post.put("comefrom", distanceText(distance(lat, lng, p)));
            post.put("isShowName", num(p, "isShowName"));
            post.put("praiseCount", num(p, "praiseCount"));
            post.put("replyCount", records(p, "replies").size());
            post.put("imgList", images(p));
            post.put("replyUserInfo", new ArrayList<>());
            items.add(post);
        }
        return items.isEmpty() ? fail("附近还没有帖子") : ok("", items);
    }

    private static boolean recent(long time, Request r) {
        long ahead = r.text("ahead").isEmpty() ? 0 : Long.parseLong(r.text("ahead"));
        return ahead <= 0 || time >= System.currentTimeMillis() - ahead;
    }

    private static boolean matches(JsonObject user, String gender) {
        boolean male = "male".equals(str(user, "gender"));
        return !"0".equals(gender) && !"1".equals(gender) || "1".equals(gender) == male;
    }

    /** Kilometres between the point and the record's lat/lng (haversine). */
    private static double distance(double lat, double lng, JsonObject place) {
        double lat2 = place.get("lat").getAsDouble();
        double lng2 = place.get("lng").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String distanceText(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    // ---- pieces of answers

    /** BBSPostReply fields of the author of a post or reply. */
    private Map<String, Object> reply(JsonObject record, String createrId) {
        JsonObject creator = user(createrId);
        JsonObject level = level(creator == null ? 0 : num(creator, "point"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", str(record, "id"));
        reply.put("postTypeId", "1");
        reply.put("createrId", createrId);
        reply.put("nickname", creator == null ? null : str(creator, "nickname"));
        reply.put("avatarUrl", creator == null ? "" : url(MALL, str(creator, "avatar")));
        reply.put("sex", creator != null && "male".equals(str(creator, "gender")));
        reply.put("groupId", num(level, "groupId"));
        reply.put("groupName", str(level, "groupName"));
        reply.put("createTime", str(record, "createTime"));
        return reply;
    }

    /** BBSPostReply of a floor (a reply to the topic), numbered from 1. */
    private Map<String, Object> floor(JsonObject post, JsonObject r, int index, String viewer) {
        Map<String, Object> reply = reply(r, str(r, "createrId"));
        reply.put("title", str(post, "title"));
        reply.put("content", one(text(str(r, "content"))));
        reply.put("indexCount", index);
        List<JsonObject> secondaries = records(r, "secondary");
        reply.put("secondaryCount", secondaries.size());
        List<Map<String, Object>> shown = new ArrayList<>();
        for (JsonObject s : secondaries) {
            JsonObject creator = user(str(s, "createrId"));
            Map<String, Object> sec = new LinkedHashMap<>();
            sec.put("secondaryName", creator == null ? "" : str(creator, "nickname"));
            sec.put("secondaryContent", str(s, "content"));
            sec.put("secondaryTime", str(s, "createTime"));
            shown.add(sec);
        }
        reply.put("secondary", shown);
        reply.put("countAsscoiate", strings(r, "praisedBy").size());
        reply.put("asscoiated", strings(r, "praisedBy").contains(viewer));
        return reply;
    }

    /** BBSPostSecReplyInfo of a floor or a reply in it. */
    private Map<String, Object> secondaryInfo(JsonObject r, int floorIndex) {
        Map<String, Object> info = reply(r, str(r, "createrId"));
        info.put("indexCount", floorIndex);
        info.put("content", str(r, "content"));
        return info;
    }

    /** The topic's content blocks: its text, then its images. */
    private List<Map<String, Object>> postContent(JsonObject post) {
        List<Map<String, Object>> content = new ArrayList<>();
        content.add(text(str(post, "content")));
        for (JsonObject image : records(post, "imgList")) {
            Map<String, Object> block = new LinkedHashMap<>();
            block.put("type", "img");
            block.put("content", url(FORUM, str(image, "imgurl")));
            block.put("qiniuContent", url(FORUM, str(image, "imgurl")));
            content.add(block);
        }
        return content;
    }

    private static Map<String, Object> text(String text) {
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("type", "text");
        block.put("content", text);
        return block;
    }

    private List<Map<String, Object>> images(JsonObject post) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonObject image : records(post, "imgList")) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("imgurl", str(image, "imgurl"));
            img.put("qiniuImgUrl", url(FORUM, str(image, "imgurl")));
            images.add(img);
        }
        return images;
    }

    private List<Map<String, Object>> commentUsers(JsonObject post) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : strings(post, "likers")) {
            JsonObject u = user(id);
            Map<String, Object> cu = new LinkedHashMap<>();
            cu.put("id", id);
            cu.put("avatar", u == null ? "" : url(MALL, str(u, "avatar")));
            users.add(cu);
        }
        return users;
    }

    /** GoddnessGuide of a shopping-guide post, from the goods it names; null for other posts. */
    private Map<String, Object> guide(JsonObject post) {
        JsonObject g = post.getAsJsonObject("guide");
        if (g == null) {
            return null;
        }
        Map<String, Object> guide = new LinkedHashMap<>();
        guide.put("qiniuGuideImg", url(FORUM, str(g, "guideImg")));
        guide.put("whole", str(g, "whole"));
        JsonObject goods = store.find("goods", "id", str(g, "goodsId"));
        guide.put("goodsId", goods == null ? "" : str(goods, "id"));
        if (goods != null) {
            guide.put("goodsName", str(goods, "name"));
            guide.put("goodsPrice", str(goods, "goods_price"));
            guide.put("salesVolume", num(goods, "salesVolume"));
            guide.put("smallGoodsImagePath", str(goods, "smallGoodsImagePath"));
        }
        List<Map<String, Object>> recommended = new ArrayList<>();
        for (String id : strings(g, "recommended")) {
            JsonObject other = store.find("goods", "id", id);
            if (other != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("recommendedId", str(other, "id"));
                item.put("recommendedName", str(other, "name"));
                item.put("recommendedPath", str(other, "smallGoodsImagePath"));
                item.put("recommendedPrice", str(other, "goods_price"));
                recommended.add(item);
            }
        }
        guide.put("recommended", recommended);
        return guide;
    }

    /** Gives the user the points of a topic or a reply (store object forumRewards) and logs them: BBSPointReply. */
    private Map<String, Object> reward(JsonObject user, String kind) {
        JsonObject rewards = store.object("forumRewards");
        int point = num(rewards, kind + "Point");
        int prestige = num(rewards, kind + "Prestige");
        user.addProperty("point", num(user, "point") + point);
        user.addProperty("prestige", num(user, "prestige") + prestige);
        JsonObject score = new JsonObject();
        score.addProperty("userId", str(user, "user_id"));
        score.addProperty("point", point);
        score.addProperty("prestige", prestige);
        score.addProperty("time", System.currentTimeMillis());
        store.add("forumScores", score);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("replyPoint", point);
        info.put("replyPrestige", prestige);
        info.put("userPoint", num(user, "point"));
        info.put("userPrestige", num(user, "prestige"));
        return info;
    }

    // ---- helpers

    private JsonObject user(String forumUserId) {
        return forumUserId.isEmpty() ? null : store.find("users", "user_id", forumUserId);
    }

    /** The post and its floor of a floor id, or the post, the floor and a reply in it of a reply id; null when none. */
    private JsonObject[] floorOf(String id) {
        for (JsonObject post : store.list("posts")) {
            for (JsonObject reply : records(post, "replies")) {
                if (id.equals(str(reply, "id"))) {
                    return new JsonObject[]{post, reply};
                }
            }
        }
        return null;
    }

    private String nextReplyId() {
        long max = 0;
        for (JsonObject post : store.list("posts")) {
            for (JsonObject reply : records(post, "replies")) {
                max = Math.max(max, Long.parseLong(str(reply, "id")));
                for (JsonObject secondary : records(reply, "secondary")) {
                    max = Math.max(max, Long.parseLong(str(secondary, "id")));
                }
            }
        }
        return String.valueOf(max + 1);
    }

    /** The forum level that the points reach (levels are in ascending order of points). */
    private JsonObject level(int point) {
        JsonObject reached = new JsonObject();
        for (JsonObject level : store.list("levels")) {
            if (num(level, "point") <= point) {
                reached = level;
            }
        }
        return reached;
    }

    /** The latest time of the post and its replies. */
    private static long lastTime(JsonObject post) {
        long last = post.get("time").getAsLong();
        for (JsonObject reply : records(post, "replies")) {
            last = Math.max(last, reply.get("time").getAsLong());
        }
        return last;
    }

    /** Sets time (ms) and createTime of a seed record from minutesAgo, or time from createTime. */
    private static void settleTime(JsonObject record, long now) {
        if (record.has("minutesAgo")) {
            record.addProperty("time", now - record.get("minutesAgo").getAsLong() * MINUTE);
        } else if (!record.has("time")) {
            try {
                record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(str(record, "createTime")).getTime());
            } catch (java.text.ParseException e) {
                record.addProperty("time", now);
            }
        }
        record.addProperty("createTime", time(record.get("time").getAsLong()));
    }

    private static void stamp(JsonObject record) {
        long now = System.currentTimeMillis();
        record.addProperty("time", now);
        record.addProperty("createTime", time(now));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static List<String> strings(JsonObject record, String field) {
        List<String> values = new ArrayList<>();
        JsonArray array = record.getAsJsonArray(field);
        if (array != null) {
            for (JsonElement element : array) {
                values.add(element.getAsString());
            }
        }
        return values;
    }

    private static boolean contains(JsonObject record, String field, String value) {
        return !value.isEmpty() && strings(record, field).contains(value);
    }

    private static JsonArray array(JsonObject record, String field) {
        if (!record.has(field)) {
            record.add(field, new JsonArray());
        }
        return record.getAsJsonArray(field);
    }

    /** Adds the value to the record's list; false when it is there already. */
    private static boolean addTo(JsonObject record, String field, String value) {
        if (contains(record, field, value)) {
            return false;
        }
        array(record, field).add(value);
        return true;
    }

    /** Takes the value out of the record's list; false when it was not there. */
    private static boolean removeFrom(JsonObject record, String field, String value) {
        JsonArray array = array(record, field);
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getAsString().equals(value)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }
}
