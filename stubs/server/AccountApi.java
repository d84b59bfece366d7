/* Part of the stand-in backend (see StandInServer): the account endpoints of the mall and forum APIs:
   SMS code, register, log in, user data, forum level, password reset and change,
   profile, avatar upload, photo wall, daily login points, unread counts, delivery addresses and the
   recommended apps.
   Answers have the shape of the app's ActionValue / ActionValueT: {success, message, datasource}.
   The stand-in sends no SMS: getValiCode puts the code it stored into the answer's message, which
   the app shows as a toast. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static server.Store.flag;
import static server.Store.num;
import static server.Store.str;

/**
 * Serves the account endpoints from the shared in-memory Store. register() binds each path on the
 * mall or forum host to a handler; each handler reads request fields, checks them, changes Store
 * records and returns a map built by ok or fail. Users are found by phone (userName) for mall
 * log-in and password calls, by userId for profile and address calls, and by user_id for forum
 * calls. A code stored by getValiCode is used up by checkCode only when a register or password
 * reset succeeds. ForumApi reuses ok, fail, one, records, url and page.
 */
class AccountApi {
    private static final String MALL = "http://www.mall.example/shopxx";
    private static final String FORUM = "http://bbs.mall.example:8080/bbs3";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        server.on("mall", "/app/member!getValiCode.action", this::getValiCode);
        server.on("mall", "/app/member!Registara.action", this::registara);
        server.on("mall", "/app/member!HXregistara.action", this::hxRegistara);
        server.on("mall", "/shop/member!LonginVer.action", this::longinVer);
        server.on("mall", "/shop/member!UserList.action", this::userList);
        server.on("mall", "/app/member!retrievePassword.action", this::retrievePassword);
        server.on("mall", "/shop/member!updateUser.action", this::updateUser);
        server.on("mall", "/shop/member!updateProfile.action", this::updateProfile);
        server.on("mall", "/shop/member!fileUpload.action", this::fileUpload);
        server.on("mall", "/shop/member!MemberRecive.action", this::memberRecive);
        server.on("mall", "/shop/member!addMemberRecive.action", this::addMemberRecive);
        server.on("mall", "/shop/member!UpdateMemberRecive.action", this::updateMemberRecive);
        server.on("mall", "/shop/member!deleteMemberRecive.action", this::deleteMemberRecive);
        server.on("forum", "/app/new/getUserInfo.jhtml", this::getUserInfo);
        server.on("forum", "/app/new/everyLoginGetPointexp.jhtml", this::everyLoginGetPointexp);
        server.on("forum", "/app/new/appNoReadCount.jhtml", this::appNoReadCount);
        server.on("forum", "/app/userImageUpload.jhtml", this::userImageUpload);
        server.on("forum", "/app/userImageDelete.jhtml", this::userImageDelete);
        server.on("mall", "/shop/comment!androidIosAppRecommend.action", this::appRecommend);
    }

    // ---- answers

    static Map<String, Object> ok(String message, Object datasource) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("message", message);
        answer.put("datasource", datasource);
        return answer;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("message", message);
        answer.put("datasource", new ArrayList<>());
        return answer;
    }

    // ---- SMS code, register, log in, passwords

    /** appusername, validation ("1" = for a password reset: the phone must have an account). */
    private Object getValiCode(Request r) {
        String phone = r.text("appusername");
        if (phone.isEmpty()) {
            return fail("手机号不能为空");
        }
        if ("1".equals(r.text("validation")) && userByPhone(phone) == null) {
            return fail("该手机号未注册");
        }
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        store.smsCodes.put(phone, code);
        return ok("验证码已发送（替身服务器不发短信，验证码：" + code + "）", new ArrayList<>());
    }

    /** username: the chat account made for a user at log-in (the chat service itself is the Easemob stand-in). */
    private Object hxRegistara(Request r) {
        String username = r.text("username");
        if (username.isEmpty()) {
            return fail("用户名不能为空");
        }
        if (store.find("chatAccounts", "username", username) == null) {
            JsonObject account = new JsonObject();
            account.addProperty("username", username);
            store.add("chatAccounts", account);
        }
        return ok("注册成功", new ArrayList<>());
    }

    /** registrappusername, registrapppassw, registrappemail, nickname, gender, channel, imie, vcode. */
    private Object registara(Request r) {
        String phone = r.text("registrappusername");
        String password = r.text("registrapppassw");
        if (phone.isEmpty() || password.isEmpty()) {
            return fail("手机号和密码不能为空");
        }
        if (userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!checkCode(phone, r.text("vcode"))) {
            return fail("验证码错误");
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", store.nextId("users", "userId"));
        user.addProperty("user_id", store.nextId("users", "user_id"));
        user.addProperty("userName", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("email", r.text("registrappemail"));
        user.addProperty("nickname", r.text("nickname").isEmpty() ? phone : r.text("nickname"));
        user.addProperty("gender", gender(r.text("gender")));
        user.addProperty("channel", r.text("channel"));
        user.addProperty("point", 0);
        user.addProperty("prestige", 0);
        store.add("users", user);
        return ok("注册成功", new ArrayList<>());
    }

    /** verappusername, verapppawss, imie. */
    private Object longinVer(Request r) {
        String phone = r.text("verappusername");
        String password = r.text("verapppawss");
        if (phone.isEmpty() || password.isEmpty()) {
            return fail("手机号和密码不能为空");
        }
        JsonObject user = userByPhone(phone);
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (!password.equals(str(user, "password"))) {
            return fail("密码错误");
        }
        user.addProperty("imie", r.text("imie"));
        return ok("登录成功", new ArrayList<>());
    }

    /** appusername, newpassw, vcode. */
    private Object retrievePassword(Request r) {
        String phone = r.text("appusername");
        String password = r.text("newpassw");
        if (phone.isEmpty() || password.isEmpty()) {
            return fail("手机号和新密码不能为空");
        }
        JsonObject user = userByPhone(phone);
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (!checkCode(phone, r.text("vcode"))) {
            return fail("验证码错误");
        }
        user.addProperty("password", password);
        return ok("密码已重置，请用新密码登录", new ArrayList<>());
    }

    /** updateusernameapp, oldpassw (checked when sent), newpassw. */
    private Object updateUser(Request r) {
        JsonObject user = userByPhone(r.text("updateusernameapp"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (r.get("oldpassw") != null && !r.text("oldpassw").equals(str(user, "password"))) {
            return fail("原密码错误");
        }
        String password = r.text("newpassw");
        if (password.isEmpty()) {
            return fail("新密码不能为空");
        }
        user.addProperty("password", password);
        return ok("密码修改成功", new ArrayList<>());
    }

    private boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            return false;
        }
        store.smsCodes.remove(phone);
        return true;
    }

    // ---- user data and profile

    /** usernameapp (the phone): ActionValue&lt;User&gt;. */
    private Object userList(Request r) {
        JsonObject user = userByPhone(r.text("usernameapp"));
        if (user == null) {
            return fail("用户不存在");
        }
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("doctorId", str(user, "doctorId"));
        u.put("user_id", str(user, "user_id"));
        u.put("userId", str(user, "userId"));
        u.put("userName", str(user, "userName"));
        u.put("nickname", str(user, "nickname"));
        u.put("avatar", url(MALL, str(user, "avatar")));
        u.put("gender", str(user, "gender"));
        u.put("phone", str(user, "phone"));
        u.put("email", str(user, "email"));
        u.put("address", str(user, "address"));
        u.put("isDoctor", flag(user, "isDoctor"));
        return ok("", one(u));
    }

    /** usernameId (mall user id), nickname, gender ("男" / "女", may be empty: then unchanged). */
    private Object updateProfile(Request r) {
        JsonObject user = store.find("users", "userId", r.text("usernameId"));
        if (user == null) {
            return fail("用户不存在");
        }
        String nickname = r.text("nickname");
        if (nickname.isEmpty()) {
            return fail("昵称不能为空");
        }
        user.addProperty("nickname", nickname);
        if (!r.text("gender").isEmpty()) {
            user.addProperty("gender", gender(r.text("gender")));
        }
        return ok("修改成功", new ArrayList<>());
    }

    /** Multipart: usernameIdhead (mall user id) and the image as myFile; the image becomes the avatar. */
    private Object fileUpload(Request r) {
        JsonObject user = store.find("users", "userId", r.text("usernameIdhead"));
        if (user == null) {
            return fail("用户不存在");
        }
        byte[] image = r.file("myFile");
        if (image == null || image.length == 0) {
            return fail("请选择图片");
        }
        String name = r.fileName("myFile");
        String ext = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = "/upload/avatar/" + str(user, "userId") + "_" + System.currentTimeMillis() + ext;
        store.putUpload("/shopxx" + path, image);
        user.addProperty("avatar", path);
        return ok("上传成功", new ArrayList<>());
    }

    /** userId (forum user id), guestId (another user, optional): ActionValue&lt;UserLevel&gt;. */
    private Object getUserInfo(Request r) {
        String viewerId = r.text("userId");
        String guestId = r.text("guestId");
        JsonObject user = store.find("users", "user_id", guestId.isEmpty() ? viewerId : guestId);
        if (user == null) {
            return fail("用户不存在");
        }
        String id = str(user, "user_id");
        JsonObject level = level(num(user, "point"));
        JsonObject next = nextLevel(level);
        Map<String, Object> ul = new LinkedHashMap<>();
        ul.put("id", id);
        ul.put("userName", str(user, "userName"));
        ul.put("nickname", str(user, "nickname"));
        ul.put("avatar", url(MALL, str(user, "avatar")));
        ul.put("sex", "male".equals(str(user, "gender")));
        ul.put("groupId", num(level, "groupId"));
        ul.put("groupName", str(level, "groupName"));
        ul.put("prestige", num(user, "prestige"));
        ul.put("point", num(user, "point"));
        ul.put("nextgroupId", str(next, "groupId"));
        ul.put("nextgroupName", str(next, "groupName"));
        ul.put("nextgroupPoint", num(next, "point"));
        JsonArray likedBy = user.getAsJsonArray("likedBy");
        ul.put("like_count", likedBy == null ? 0 : likedBy.size());
        ul.put("focus_count", num(user, "focus_count"));
        boolean liked = false;
        if (likedBy != null && !guestId.isEmpty()) {
            for (JsonElement e : likedBy) {
                liked |= e.getAsString().equals(viewerId);
            }
        }
        ul.put("likeed", liked);
        List<Map<String, Object>> replied = new ArrayList<>();
        for (JsonObject post : store.list("posts")) {
            for (JsonObject reply : records(post, "replies")) {
                if (id.equals(str(reply, "createrId"))) {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("id", str(post, "id"));
                    p.put("title", str(post, "title"));
                    p.put("forum_id", str(post, "forumId"));
                    replied.add(p);
                    break;
                }
            }
        }
        ul.put("replyPost", replied);
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonObject image : records(user, "images")) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("image_id", num(image, "image_id"));
            i.put("image_url", url(FORUM, str(image, "image_url")));
            images.add(i);
        }
        ul.put("image_url", images);
        return ok("", one(ul));
    }

    /** Multipart: userId (forum user id) and the images under "files": each joins the user's photo wall. */
    private Object userImageUpload(Request r) {
        JsonObject user = store.find("users", "user_id", r.text("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        List<byte[]> files = r.files("files");
        if (files.isEmpty() || files.get(0).length == 0) {
            return fail("请选择图片");
        }
        JsonArray images = user.getAsJsonArray("images");
        if (images == null) {
            images = new JsonArray();
            user.add("images", images);
        }
        int id = 1;
        for (JsonObject other : store.list("users")) {
            for (JsonObject i : records(other, "images")) {
                id = Math.max(id, num(i, "image_id") + 1);
            }
        }
        for (byte[] image : files) {
            String path = "/upload/user/" + str(user, "user_id") + "_" + id + ".jpg";
            store.putUpload("/bbs3" + path, image);
            JsonObject entry = new JsonObject();
            entry.addProperty("image_id", id++);
            entry.addProperty("image_url", path);
            images.add(entry);
        }
        return ok("上传成功", new ArrayList<>());
    }

    /** imageId: removes the image from its owner's photo wall. */
    private Object userImageDelete(Request r) {
        for (JsonObject user : store.list("users")) {
            JsonArray images = user.getAsJsonArray("images");
            for (int i = 0; images != null && i < images.size(); i++) {
                if (r.text("imageId").equals(str(images.get(i).getAsJsonObject(), "image_id"))) {
                    images.remove(i);
                    return ok("删除成功", new ArrayList<>());
                }
            }
        }
        return fail("图片不存在");
    }

    /** userId (forum user id), ip: the daily login reward, once a day: ActionValue&lt;BBSPointLogin&gt;. */
    private Object everyLoginGetPointexp(Request r) {
        JsonObject user = store.find("users", "user_id", r.text("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        String today = LocalDate.now().toString();
        if (today.equals(str(user, "lastLoginPointDay"))) {
            return fail("今天已经领取过登录奖励");
        }
        JsonObject reward = store.object("loginReward");
        int point = num(reward, "point");
        int prestige = num(reward, "prestige");
        user.addProperty("point", num(user, "point") + point);
        user.addProperty("prestige", num(user, "prestige") + prestige);
        user.addProperty("lastLoginPointDay", today);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("pointLogin", point);
        p.put("prestigeLogin", prestige);
        p.put("userPoint", num(user, "point"));
        p.put("userPrestige", num(user, "prestige"));
        return ok("每日登录", one(p));
    }

    /**
     * userId (forum user id): ActionValueT&lt;MessageCount&gt;: unread replies to the user's posts,
     * unread letters to the user, unread system messages for the user.
     */
    private Object appNoReadCount(Request r) {
        String id = r.text("userId");
        if (store.find("users", "user_id", id) == null) {
            return fail("用户不存在");
        }
        int replies = 0;
        for (JsonObject post : store.list("posts")) {
            if (id.equals(str(post, "createrId"))) {
                for (JsonObject reply : records(post, "replies")) {
                    if (!flag(reply, "read") && !id.equals(str(reply, "createrId"))) {
                        replies++;
                    }
                }
            }
        }
        int letters = 0;
        for (JsonObject letter : store.list("letters")) {
            if (id.equals(str(letter, "toUserId")) && !flag(letter, "read")) {
                letters++;
            }
        }
        int system = 0;
        for (JsonObject message : store.list("systemMessages")) {
            if (id.equals(str(message, "userId")) && !flag(message, "isRead")) {
                system++;
            }
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("count", replies);
        count.put("letterCount", letters);
        count.put("sysLetterCount", system);
        return ok("", count);
    }

    // ---- delivery addresses

    /** pageApp, pageSizeApp, userId (mall user id): ActionValue&lt;UserAddress&gt;; none: success false. */
    private Object memberRecive(Request r) {
        String userId = r.text("userId");
        if (store.find("users", "userId", userId) == null) {
            return fail("用户不存在");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject a : store.list("addresses")) {
            if (userId.equals(str(a, "userId"))) {
                Map<String, Object> address = new LinkedHashMap<>();
                address.put("receiveId", str(a, "receiveId"));
                address.put("receiveName", str(a, "receiveName"));
                address.put("telephone", str(a, "mobile").isEmpty() ? str(a, "phone") : str(a, "mobile"));
                address.put("areaId", str(a, "areaId"));
                address.put("address", str(a, "address"));
                address.put("zipCode", str(a, "zipCode"));
                all.add(address);
            }
        }
        if (all.isEmpty()) {
            return fail("暂无收货地址");
        }
        return ok("", page(all, r.number("pageApp", 1), r.number("pageSizeApp", 20)));
    }

    /** OrderusernameId, receiveApprName, areaId, receiverAderss, receiverMobile, receiverPhone, receiverZipCode. */
    private Object addMemberRecive(Request r) {
        String userId = r.text("OrderusernameId");
        if (store.find("users", "userId", userId) == null) {
            return fail("用户不存在");
        }
        JsonObject address = new JsonObject();
        address.addProperty("receiveId", store.nextId("addresses", "receiveId"));
        address.addProperty("userId", userId);
        String error = fillAddress(address, r);
        if (error != null) {
            return fail(error);
        }
        store.add("addresses", address);
        return ok("添加收货地址成功", new ArrayList<>());
    }

    /** receiverId and the fields of addMemberRecive. */
    private Object updateMemberRecive(Request r) {
        JsonObject address = store.find("addresses", "receiveId", r.text("receiverId"));
        if (address == null) {
            return fail("收货地址不存在");
        }
        JsonObject changed = address.deepCopy();
        String error = fillAddress(changed, r);
        if (error != null) {
            return fail(error);
        }
        for (Map.Entry<String, JsonElement> field : changed.entrySet()) {
            address.add(field.getKey(), field.getValue());
        }
        return ok("修改收货地址成功", new ArrayList<>());
    }

    /** receiverId. */
    private Object deleteMemberRecive(Request r) {
        JsonObject address = store.find("addresses", "receiveId", r.text("receiverId"));
        if (address == null) {
            return fail("收货地址不存在");
        }
        store.remove("addresses", address);
        return ok("删除收货地址成功", new ArrayList<>());
    }

    /** Sets the address fields from the request; the error message when a needed field is empty. */
    private static String fillAddress(JsonObject address, Request r) {
        if (r.text("receiveApprName").isEmpty() || r.text("receiverAderss").isEmpty()
                || (r.text("receiverMobile").isEmpty() && r.text("receiverPhone").isEmpty())) {
            return "收货人、电话和详细地址不能为空";
        }
        address.addProperty("receiveName", r.text("receiveApprName"));
        address.addProperty("areaId", r.text("areaId"));
        address.addProperty("address", r.text("receiverAderss"));
        address.addProperty("mobile", r.text("receiverMobile"));
        address.addProperty("phone", r.text("receiverPhone"));
        address.addProperty("zipCode", r.text("receiverZipCode"));
        return null;
    }

    // ---- recommended apps

    /** systemCategory (1 = Android), pageApp, pageSizeApp: ActionValue&lt;AppRecommend&gt;. */
    private Object appRecommend(Request r) {
        List<Map<String, Object>> apps = new ArrayList<>();
        for (JsonObject app : store.list("appRecommends")) {
            if (r.text("systemCategory").equals(str(app, "systemCategory"))) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("appName", str(app, "appName"));
                a.put("appIntroduct", str(app, "appIntroduct"));
                a.put("appUrl", str(app, "appUrl"));
                a.put("logoPath", str(app, "logoPath"));
                apps.add(a);
            }
        }
        return ok("", page(apps, r.number("pageApp", 1), r.number("pageSizeApp", 20)));
    }

    // ---- helpers

    private JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : store.find("users", "userName", phone);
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

    /** The level after the given one, or the same one at the top. */
    private JsonObject nextLevel(JsonObject level) {
        List<JsonObject> levels = store.list("levels");
        int i = levels.indexOf(level);
        return i >= 0 && i + 1 < levels.size() ? levels.get(i + 1) : level;
    }

    /** "男" or "male" → male; anything else → female. */
    private static String gender(String value) {
        return value.endsWith("男") || "male".equalsIgnoreCase(value) ? "male" : "female";
    }

    /** A stored path as a full URL on the host (an empty path stays empty, a full URL stays). */
    static String url(String base, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    static List<JsonObject> records(JsonObject record, String field) {
        List<JsonObject> records = new ArrayList<>();
        JsonArray array = record.getAsJsonArray(field);
        if (array != null) {
            for (JsonElement element : array) {
                records.add(element.getAsJsonObject());
            }
        }
        return records;
    }

    /** A list of one (Gson of this version cannot write the JDK's immutable lists). */
    static List<Object> one(Object item) {
        List<Object> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
