/* Part of the stand-in backend (see StandInServer): the health consultation endpoints of HealthConsultApi and HttpManager (jobs J44-J60).
   Answers have the shapes that the app's models and handlers parse: lists as Wrapper {success, message,
   datasource: [...]}, single objects as ActionValueT {success, message, datasource: {...}}. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static server.AccountApi.fail;
import static server.AccountApi.ok;
import static server.AccountApi.page;
import static server.Store.flag;
import static server.Store.num;
import static server.Store.str;

class HealthApi {
    private static final String MALL = "http://www.mall.example/shopxx";
    private static final String APP = "/app/";

    private final Store store;

    HealthApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        // home, doctors, hospitals, psychology (J44-J48)
        on(server, "jk_article!getAdvertising", this::advertising);
        on(server, "jk_doctor!recommendedDoctor", this::recommendedDoctors);
        on(server, "jk_hospital!recommendedHospital", this::recommendedHospitals);
        on(server, "jk_department!departmentList", r -> ok("", all("departments")));
        on(server, "area!areaList", r -> ok("", areas()));
        on(server, "jk_doctor!searchDoctor", this::searchDoctor);
        on(server, "jk_doctor!selectDoctorArea", this::doctorsNear);
        on(server, "jk_doctor!getDoctorArea", this::doctorsInCity);
        on(server, "jk_doctor!getDoctors", this::doctorsNear);
        on(server, "jk_doctor!getDoctorDetail", this::doctorDetail);
        on(server, "jk_follow!saveFollow", this::saveFollow);
        on(server, "jk_follow!getFollowList", this::followList);
        on(server, "jk_hospital!getNearbyHospitalList", this::hospitalsNear);
        on(server, "jk_hospital!getHospitalList", this::hospitalsInCity);
        on(server, "jk_hospital!getHospitalDetail", this::hospitalDetail);
        on(server, "jk_doctor!psychologicalCounselingRoom", this::psychologyRooms);
        on(server, "jk_doctor!getDegree", r -> ok("", all("degrees")));
        // health knowledge (J53)
        on(server, "jk_article!getArticleCategory", r -> ok("", all("articleCategories")));
        on(server, "jk_article!knowledgeListByCategory", this::articles);
        on(server, "jk_article!knowledgeDetail", this::article);
        on(server, "jk_article!getArticleShareUrl", this::articleShareUrl);
        on(server, "jk_article_comment!getCommentAction", this::articleComments);
        on(server, "jk_article_comment!comment", this::commentArticle);
        on(server, "jk_article_praise!praise", this::praiseArticle);
        on(server, "jk_article!knowledgeSearchPage", this::hotSearches);
        on(server, "jk_article!knowledgeSearch", this::searchArticles);
    }

    private static void on(StandInServer server, String action, StandInServer.Endpoint endpoint) {
        server.on("mall", APP + action + ".action", endpoint);
    }

    // ---- J44 home

    private Object advertising(Request r) {
        List<Object> ads = new ArrayList<>();
        for (JsonObject article : store.list("articles")) {
            if (!str(article, "guideImg").isEmpty()) {
                ads.add(obj("articleId", str(article, "id"), "imgUrl", url(str(article, "guideImg"))));
            }
        }
        return ok("", ads);
    }

    private Object recommendedDoctors(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject d : byPopularity(store.list("doctors"))) {
            list.add(obj("doctorId", str(d, "doctorId"), "name", str(d, "name"), "headimgurl", url(str(d, "headimgurl"))));
        }
        return ok("", list);
    }

    private Object recommendedHospitals(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject h : store.list("hospitals")) {
            list.add(obj("hospitaId", str(h, "hospitaId"), "name", str(h, "name"), "headimgurl", url(str(h, "headimgurl"))));
        }
        return ok("", list);
    }

    // ---- J45 find a doctor

    /** The provinces with their cities: DoctorProvince {rootId, rootName, childArea: [{childId, childName}]}. */
    private List<Object> areas() {
        List<Object> list = new ArrayList<>();
        for (JsonObject p : store.list("healthAreas")) {
            List<Object> cities = new ArrayList<>();
            for (JsonElement c : p.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                cities.add(obj("childId", str(city, "id"), "childName", str(city, "name")));
            }
            list.add(obj("rootId", str(p, "id"), "rootName", str(p, "name"), "childArea", cities));
        }
        return list;
    }

    /**
     * keyWord (name or speciality), area ("provinceId" or "provinceId,cityId"), sections (a
     * department name), sequence (0 default, 1 most comments, 2 most popular), lat/lng for the
     * distance; paged.
     */
    private Object searchDoctor(Request r) {
        String keyword = r.text("keyWord");
        String[] area = r.text("area").split(",");
        String section = r.text("sections");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (!keyword.isEmpty() && !str(d, "name").contains(keyword) && !str(d, "goodat").contains(keyword)) {
                continue;
            }
            if (!area[0].isEmpty() && !inArea(d, area)) {
                continue;
            }
            if (!section.isEmpty() && !section.equals(departmentName(str(d, "departmentId")))) {
                continue;
            }
            found.add(d);
        }
        if (r.number("sequence", 0) == 1) {
            found.sort(Comparator.comparingInt((JsonObject d) -> comments(str(d, "doctorId")).size()).reversed());
        } else if (r.number("sequence", 0) == 2) {
            found = byPopularity(found);
        }
        return ok("", doctors(page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10)), r));
    }

    /** Doctors by distance from lat/lng (nearest first); paged. */
    private Object doctorsNear(Request r) {
        List<JsonObject> all = store.list("doctors");
        double lat = coordinate(r, "lat");
        double lng = coordinate(r, "lng");
        all.sort(Comparator.comparingDouble(d -> distance(d, lat, lng)));
        return ok("", doctors(page(all, r.number("pageApp", 1), r.number("pageSizeApp", 10)), r));
    }

    /** Doctors whose city is areaName; paged. */
    private Object doctorsInCity(Request r) {
        String city = r.text("areaName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (city.isEmpty() || city.startsWith(str(d, "area")) || str(d, "area").startsWith(city)) {
                found.add(d);
            }
        }
        return ok("", doctors(page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10)), r));
    }

    /** Doctor list rows: Doctor {doctorId, username, name, headimgurl, doctorPost, introduce, popularity, area, lat, lng, distance}. */
    private List<Object> doctors(List<JsonObject> records, Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject d : records) {
            JsonObject row = obj("doctorId", str(d, "doctorId"), "username", str(d, "username"), "name", str(d, "name"),
                    "headimgurl", url(str(d, "headimgurl")), "doctorPost", str(d, "doctorPost"),
                    "introduce", str(d, "goodat"), "popularity", num(d, "popularity"), "area", str(d, "area"),
                    "lat", str(d, "lat"), "lng", str(d, "lng"));
            if (r.get("lat") != null && r.get("lng") != null) {
                row.addProperty("distance", km(distance(d, coordinate(r, "lat"), coordinate(r, "lng"))));
            }
            list.add(row);
        }
        return list;
    }

    // ---- J46 doctor page, follows

    /** doctorId, userId (when logged in): DoctorDetail.DatasourceEntity. */
    private Object doctorDetail(Request r) {
        JsonObject d = store.find("doctors", "doctorId", r.text("doctorId"));
        if (d == null) {
            return fail("医生不存在");
        }
        JsonObject hospital = store.find("hospitals", "hospitaId", str(d, "hopitalId"));
        JsonObject detail = obj("doctorId", str(d, "doctorId"), "username", str(d, "username"),
                "hopitalId", str(d, "hopitalId"), "doctorName", str(d, "name"), "headimgurl", url(str(d, "headimgurl")),
                "position", str(d, "doctorPost"), "area", str(d, "area"),
                "hopital", hospital == null ? "" : str(hospital, "name"), "popularity", num(d, "popularity"),
                "goodat", str(d, "goodat"), "introduce", str(d, "introduce"), "lat", str(d, "lat"), "lng", str(d, "lng"),
                "isCertification", flag(d, "isCertification"),
                "follow", follow(r.text("userId"), str(d, "doctorId"), 1) != null,
                "followNum", followers(str(d, "doctorId"), 1));
        List<JsonObject> comments = comments(str(d, "doctorId"));
        List<Object> satisfaction = new ArrayList<>();
        for (JsonObject s : store.list("satisfactions")) {
            int count = 0;
            for (JsonObject c : comments) {
                count += str(c, "satisfactionId").equals(str(s, "id")) ? 1 : 0;
            }
            satisfaction.add(obj("name", str(s, "name"), "count", count));
        }
        List<Object> opinions = new ArrayList<>();
        for (JsonObject o : store.list("opinions")) {
            int count = 0;
            for (JsonObject c : comments) {
                count += str(c, "opinionId").equals(str(o, "id")) ? 1 : 0;
            }
            opinions.add(obj("name", str(o, "name"), "count", count));
        }
        List<Object> texts = new ArrayList<>();
        for (JsonObject c : comments) {
            if (!str(c, "content").isEmpty()) {
                texts.add(obj("name", userName(str(c, "userId")), "content", str(c, "content")));
            }
        }
        detail.add("satisfactionList", json(satisfaction));
        detail.add("opinionList", json(opinions));
        detail.add("comment", json(texts));
        return ok("", detail);
    }

    /**
     * jkId, type (1 doctor, 2 hospital), memberId: follows, or unfollows when already followed.
     * Following answers "关注成功" with the new follower count, unfollowing "取消关注成功".
     */
    private Object saveFollow(Request r) {
        String member = r.text("memberId");
        String id = r.text("jkId");
        int type = r.number("type", 1);
        if (member.isEmpty()) {
            return fail("请先登录");
        }
        if ((type == 1 ? store.find("doctors", "doctorId", id) : store.find("hospitals", "hospitaId", id)) == null) {
            return fail(type == 1 ? "医生不存在" : "医院不存在");
        }
        JsonObject follow = follow(member, id, type);
        if (follow != null) {
            store.remove("follows", follow);
            return ok("取消关注成功", String.valueOf(followers(id, type)));
        }
        store.add("follows", obj("memberId", member, "jkId", id, "type", type));
        return ok("关注成功", String.valueOf(followers(id, type)));
    }

    /** memberId, type (1 doctors as Doctor rows, 2 hospitals as NearbyHospital rows), page, pageSize. */
    private Object followList(Request r) {
        String member = r.text("memberId");
        int type = r.number("type", 1);
        List<JsonObject> followed = new ArrayList<>();
        for (JsonObject f : store.list("follows")) {
            if (str(f, "memberId").equals(member) && num(f, "type") == type) {
                JsonObject target = type == 1 ? store.find("doctors", "doctorId", str(f, "jkId"))
                        : store.find("hospitals", "hospitaId", str(f, "jkId"));
                if (target != null) {
                    followed.add(target);
                }
            }
        }
        followed = page(followed, r.number("page", 1), r.number("pageSize", 10));
        return ok("", type == 1 ? doctors(followed, r) : hospitals(followed, r));
    }

    private JsonObject follow(String member, String id, int type) {
        for (JsonObject f : store.list("follows")) {
            if (str(f, "memberId").equals(member) && str(f, "jkId").equals(id) && num(f, "type") == type) {
                return f;
            }
        }
        return null;
    }

    private int followers(String id, int type) {
        int count = 0;
        for (JsonObject f : store.list("follows")) {
            count += str(f, "jkId").equals(id) && num(f, "type") == type ? 1 : 0;
        }
        return count;
    }

    // ---- J47 hospitals

    private Object hospitalsNear(Request r) {
        List<JsonObject> all = store.list("hospitals");
        double lat = coordinate(r, "lat");
        double lng = coordinate(r, "lng");
        all.sort(Comparator.comparingDouble(h -> distance(h, lat, lng)));
        return ok("", hospitals(page(all, r.number("pageApp", 1), r.number("pageSizeApp", 10)), r));
    }

    private Object hospitalsInCity(Request r) {
        String city = r.text("areaName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : store.list("hospitals")) {
            if (city.isEmpty() || str(h, "address").contains(city.replace("市", ""))) {
                found.add(h);
            }
        }
        return ok("", hospitals(page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10)), r));
    }

    /** NearbyHospital {hospitaId, name, address, introduce, headimgurl, pictureUrl, lat, lng, distance}. */
    private List<Object> hospitals(List<JsonObject> records, Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject h : records) {
            JsonObject row = obj("hospitaId", str(h, "hospitaId"), "name", str(h, "name"), "address", str(h, "address"),
                    "introduce", str(h, "introduce"), "headimgurl", url(str(h, "headimgurl")),
                    "pictureUrl", url(str(h, "headimgurl")), "lat", str(h, "lat"), "lng", str(h, "lng"));
            if (r.get("lat") != null && r.get("lng") != null) {
                row.addProperty("distance", km(distance(h, coordinate(r, "lat"), coordinate(r, "lng"))));
            }
            list.add(row);
        }
        return list;
    }

    /** hospitalId, userId: Hospital.HospitalDetail with its doctors. */
    private Object hospitalDetail(Request r) {
        JsonObject h = store.find("hospitals", "hospitaId", r.text("hospitalId"));
        if (h == null) {
            return fail("医院不存在");
        }
        List<Object> doctors = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (str(d, "hopitalId").equals(str(h, "hospitaId"))) {
                doctors.add(obj("doctorId", str(d, "doctorId"), "name", str(d, "name"), "headimgurl", url(str(d, "headimgurl"))));
            }
        }
        return ok("", obj("hospitaId", str(h, "hospitaId"), "name", str(h, "name"), "headimgurl", url(str(h, "headimgurl")),
                "introduce", str(h, "introduce"), "address", str(h, "address"), "phone", str(h, "phone"),
                "lat", str(h, "lat"), "lng", str(h, "lng"),
                "follow", follow(r.text("userId"), str(h, "hospitaId"), 2) != null,
                "followNum", followers(str(h, "hospitaId"), 2), "doctorList", doctors));
    }

    // ---- J48 psychological counselling

    /** Doctors with a counsellor degree; area ("provinceId" or "provinceId,cityId"), degree (id), sort (1 = most popular); paged. */
    private Object psychologyRooms(Request r) {
        String[] area = r.text("area").split(",");
        String degree = r.text("degree");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (str(d, "degreeId").isEmpty() || (!degree.isEmpty() && !degree.equals(str(d, "degreeId")))
                    || (!area[0].isEmpty() && !inArea(d, area))) {
                continue;
            }
            found.add(d);
        }
        if (r.number("sort", 0) == 1) {
            found = byPopularity(found);
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject d : page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            JsonObject degreeRecord = store.find("degrees", "id", str(d, "degreeId"));
            list.add(obj("id", str(d, "doctorId"), "doctorName", str(d, "name"),
                    "psychologistName", degreeRecord == null ? "" : str(degreeRecord, "name"),
                    "positionName", str(d, "doctorPost"), "avatar", url(str(d, "headimgurl")), "cityName", str(d, "area"),
                    "popularity", num(d, "popularity"), "introduce", str(d, "goodat")));
        }
        return ok("", list);
    }

    // ---- J53 health knowledge

    /** category (none: all), pageApp, pageSizeApp: ScienceDetail rows. */
    private Object articles(Request r) {
        String category = r.text("category");
        List<JsonObject> found = where(store.list("articles"), a -> category.isEmpty() || category.equals(str(a, "categoryId")));
        if (r.get("pageApp") != null) {
            found = page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10));
        }
        return ok("", articleRows(found));
    }

    private static List<Object> articleRows(List<JsonObject> articles) {
        List<Object> list = new ArrayList<>();
        for (JsonObject a : articles) {
            list.add(obj("id", str(a, "id"), "title", str(a, "title"), "description", str(a, "description"), "icon", url(str(a, "icon"))));
        }
        return list;
    }

    /** id, memberId (when logged in): ScienceItemDetail {title, content, guideImg, praiseCount, praise}. */
    private Object article(Request r) {
        JsonObject a = store.find("articles", "id", r.text("id"));
        if (a == null) {
            return fail("文章不存在");
        }
        return ok("", obj("title", str(a, "title"), "content", str(a, "content"), "guideImg", url(str(a, "guideImg")),
                "praiseCount", num(a, "praiseCount"), "praise", praise(r.text("memberId"), str(a, "id")) != null));
    }

    private Object articleShareUrl(Request r) {
        JsonObject a = store.find("articles", "id", r.text("id"));
        if (a == null) {
            return fail("文章不存在");
        }
        List<Object> list = new ArrayList<>();
        list.add(obj("description", MALL + "/app/jk_article!knowledgeDetail.action?id=" + str(a, "id")));
        return ok("", list);
    }

    /** articleId, type (DESC: newest first), pageApp, pageSizeApp: ScientificComment {nickname, avatar, content, createDate (ms)}. */
    private Object articleComments(Request r) {
        List<JsonObject> found = where(store.list("articleComments"), c -> str(c, "articleId").equals(r.text("articleId")));
        if ("DESC".equals(r.text("type"))) {
            java.util.Collections.reverse(found);
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject c : page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            JsonObject user = store.find("users", "userId", str(c, "userId"));
            list.add(obj("nickname", user == null ? "" : str(user, "nickname"),
                    "avatar", user == null ? "" : url(str(user, "avatar")), "content", str(c, "content"),
                    "createDate", millis(str(c, "createDate"))));
        }
        return ok("", list);
    }

    /** articleId, memberId, content. */
    private Object commentArticle(Request r) {
        if (store.find("users", "userId", r.text("memberId")) == null) {
            return fail("请先登录");
        }
        if (store.find("articles", "id", r.text("articleId")) == null) {
            return fail("文章不存在");
        }
        if (r.text("content").isEmpty()) {
            return fail("评论内容不能为空");
        }
        store.add("articleComments", obj("articleId", r.text("articleId"), "userId", r.text("memberId"),
                "content", r.text("content"), "createDate", now()));
        return ok("评论成功", "");
    }

    /** articleId, memberId: praises, or withdraws the member's praise; ScientificPraise {message, datasource {praiseCount}}. */
    private Object praiseArticle(Request r) {
        JsonObject a = store.find("articles", "id", r.text("articleId"));
        if (a == null || store.find("users", "userId", r.text("memberId")) == null) {
            return fail(a == null ? "文章不存在" : "请先登录");
        }
        JsonObject praise = praise(r.text("memberId"), str(a, "id"));
        if (praise != null) {
            store.remove("articlePraises", praise);
            a.addProperty("praiseCount", num(a, "praiseCount") - 1);
            return ok("取消点赞", obj("praiseCount", num(a, "praiseCount")));
        }
        store.add("articlePraises", obj("articleId", str(a, "id"), "memberId", r.text("memberId")));
        a.addProperty("praiseCount", num(a, "praiseCount") + 1);
        return ok("点赞成功", obj("praiseCount", num(a, "praiseCount")));
    }

    private JsonObject praise(String member, String articleId) {
        for (JsonObject p : store.list("articlePraises")) {
            if (str(p, "memberId").equals(member) && str(p, "articleId").equals(articleId)) {
                return p;
            }
        }
        return null;
    }

    /** The hot search words: SearchHistory {hostKey}. */
    private Object hotSearches(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject a : store.list("articles")) {
            if (!str(a, "hot").isEmpty()) {
                list.add(obj("hostKey", str(a, "hot")));
            }
        }
        return ok("", list);
    }

    /** key, pageApp, pageSizeApp: the articles whose title, description or content has the key. */
    private Object searchArticles(Request r) {
        String key = r.text("key");
        List<JsonObject> found = where(store.list("articles"), a -> !key.isEmpty() && (str(a, "title").contains(key)
                || str(a, "description").contains(key) || str(a, "content").contains(key)));
        return ok("", articleRows(page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10))));
    }

    // ---- helpers

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private List<Object> all(String collection) {
        return new ArrayList<Object>(store.list(collection));
    }

    private boolean inArea(JsonObject d, String[] area) {
        return area[0].equals(str(d, "provinceId")) && (area.length < 2 || area[1].isEmpty() || area[1].equals(str(d, "cityId")));
    }

    private String departmentName(String id) {
        JsonObject department = store.find("departments", "id", id);
        return department == null ? "" : str(department, "name");
    }

    private String userName(String userId) {
        JsonObject user = store.find("users", "userId", userId);
        return user == null ? "" : str(user, "nickname");
    }

    private List<JsonObject> comments(String doctorId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.list("doctorComments")) {
            if (str(c, "doctorId").equals(doctorId)) {
                list.add(c);
            }
        }
        return list;
    }

    private static List<JsonObject> byPopularity(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt((JsonObject d) -> num(d, "popularity")).reversed());
        return sorted;
    }

    private static double coordinate(Request r, String name) {
        try {
            return Double.parseDouble(r.text(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in metres from the record's lat/lng. */
    private static double distance(JsonObject record, double lat, double lng) {
        double lat1 = Math.toRadians(Double.parseDouble(str(record, "lat")));
        double lat2 = Math.toRadians(lat);
        double dLng = Math.toRadians(lng - Double.parseDouble(str(record, "lng")));
        double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return 6371000 * Math.acos(Math.max(-1, Math.min(1, cos)));
    }

    private static String km(double metres) {
        return String.format(Locale.ROOT, "%.1fkm", metres / 1000);
    }

    static String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : MALL + path;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** A JSON object of name/value pairs (values: String, Number, Boolean, JsonElement or a list of those). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], json(pairs[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(json(item));
            }
            return array;
        }
        if (value instanceof Number) {
            return new com.google.gson.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new com.google.gson.JsonPrimitive((Boolean) value);
        }
        return value == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(String.valueOf(value));
    }

    static List<JsonObject> where(List<JsonObject> records, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : records) {
            if (test.test(record)) {
                list.add(record);
            }
        }
        return list;
    }
}
