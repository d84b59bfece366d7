/* Part of the stand-in backend (see StandInServer): the health consultation endpoints of HealthConsultApi and HttpManager.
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
import java.util.Map;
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
        // home, doctors, hospitals, psychology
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
        // health knowledge
        on(server, "jk_article!getArticleCategory", r -> ok("", all("articleCategories")));
        on(server, "jk_article!knowledgeListByCategory", this::articles);
        on(server, "jk_article!knowledgeDetail", this::article);
        on(server, "jk_article!getArticleShareUrl", this::articleShareUrl);
        on(server, "jk_article_comment!getCommentAction", this::articleComments);
        on(server, "jk_article_comment!comment", this::commentArticle);
        on(server, "jk_article_praise!praise", this::praiseArticle);
        on(server, "jk_article!knowledgeSearchPage", this::hotSearches);
        on(server, "jk_article!knowledgeSearch", this::searchArticles);
        // free consultation, self-check
        on(server, "jk_free_consult!getCasesCount", r -> ok("", obj("count", store.list("questions").size())));
        on(server, "jk_free_consult!freeConsult", this::askQuestion);
        on(server, "jk_free_consult!getQuestionList", this::questionList);
        on(server, "jk_cases!getQuestionDetail", this::questionDetail);
        on(server, "jk_cases!getDoctorReply", r -> ok("", replies(r, true)));
        on(server, "jk_cases!getMemberReply", r -> ok("", replies(r, false)));
        on(server, "jk_cases!doctorReplyConsult", this::replyQuestion);
        on(server, "jk_cases!selfDiagnoseList", this::diseaseGroups);
        on(server, "jk_cases!getDiseaseDetail", this::disease);
        on(server, "jk_cases!searchDisease", this::searchDiseases);
        on(server, "jk_vip_consulting!getConsultingList", this::consultsOfDisease);
        // VIP and phone consultation, payment
        on(server, "jk_vip_consulting!questionPrice", this::questionPrice);
        on(server, "jk_vip_consulting!vipConsult", this::askVip);
        on(server, "jk_order!getAlipaySign", this::alipaySign);
        on(server, "jk_order!alipayNotify", this::alipayNotify);
        on(server, "jk_vip_consulting!requestVipConsultList", this::vipList);
        on(server, "jk_vip_consulting!getCounselDetail", this::counselDetail);
        on(server, "jk_vip_consulting!getVipReplies", this::vipReplies);
        on(server, "jk_vip_consulting!cancel", r -> cancel(r.text("consultingId"), "vip"));
        on(server, "jk_vip_consulting!finish", r -> setStatus(r.text("consultingId"), "vip", 1, 4));
        on(server, "jk_vip_consulting!requestDoctorVip", this::offerVip);
        on(server, "jk_doctor!getOpinionList", r -> ok("", all("opinions")));
        on(server, "jk_doctor!releaseComment", this::comment);
        on(server, "jk_tel_counsel!getTelOrderDetail", this::telPrices);
        on(server, "jk_doctor_time!getVisitTime", this::visitTime);
        on(server, "jk_tel_counsel!addTelCounsel", this::askPhone);
        on(server, "jk_tel_counsel!getPhoneDetail", r -> phoneDetail(r.text("casesId")));
        on(server, "jk_tel_counsel!cancel", r -> cancel(r.text("consultingId"), "phone"));
        on(server, "jk_tel_counsel!finishConsult", r -> callEnded(setStatus(r.text("casesId"), "phone", 1, 5)));
        on(server, "jk_tel_counsel!completeConsult", r -> callEnded(setStatus(r.text("casesId"), "phone", 1, 5)));
        // my health manager
        on(server, "jk_doctor!getMyDoctor", this::myDoctors);
        on(server, "jk_cases!getCounselHistory", this::counselHistory);
        on(server, "jk_wallet!getWalletInfo", this::wallet);
        on(server, "jk_wallet!getSettlementDetails", this::settlements);
        // doctor side
        on(server, "jk_doctor!findDoctorRank", r -> ok("", doctors(page(byPopularity(store.list("doctors")), r.number("pageApp", 1), r.number("pageSizeApp", 10)), r)));
        on(server, "jk_hospital!getHospitalRank", r -> ok("", hospitals(page(store.list("hospitals"), r.number("pageApp", 1), r.number("pageSizeApp", 10)), r)));
        on(server, "jk_free_consult!requestGrabAnswers", this::grabbable);
        on(server, "jk_free_consult!grabQuestion", this::grab);
        on(server, "jk_free_consult!getFreeConsultList", this::doctorQuestions);
        on(server, "jk_cases!getDiagnosisNotes", this::diagnosisNotes);
        on(server, "jk_doctor_time!getDoctorVisitTime", this::visitTime);
        on(server, "jk_doctor_time!setDoctorVisitTime", this::setVisitTime);
        on(server, "jk_doctor_time!updateCallTime", this::setVisitTime);
        on(server, "jk_doctor!queryVisitMoney", this::visitMoney);
        on(server, "jk_doctor!updateVisitMoney", this::updateVisitMoney);
        on(server, "jk_tel_counsel!getPhoneCounsels", r -> ok("", obj("counsels", counselsOfDoctor(r, "phone"))));
        on(server, "jk_vip_consulting!getTexCounsels", r -> ok("", obj("counsels", counselsOfDoctor(r, "vip"))));
        on(server, "jk_tel_counsel!getPhoneConsultDetail", r -> phoneDetail(r.text("consultId")));
        on(server, "jk_tel_counsel!updatePhoneConsultTime", this::changePhoneTime);
        on(server, "jk_tel_counsel!retreatOrder", this::retreat);
        on(server, "jk_tel_counsel!getDoctorComplaints", this::complaints);
        on(server, "jk_tel_counsel!appeal", this::appeal);
        on(server, "jk_thesis_consult!commitThesisConsult", this::thesis);
    }

    private static void on(StandInServer server, String action, StandInServer.Endpoint endpoint) {
        server.on("mall", APP + action + ".action", endpoint);
    }

    // ---- home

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

    // ---- find a doctor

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

    // ---- doctor page, follows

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

    // ---- hospitals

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

    // ---- psychological counselling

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

    // ---- health knowledge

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

    // ---- free consultation

    /** userId, isAnonymous, patientSex (0 male, 1 female), patientAge, patientQuest, department (id): Result {datasource {message}}. */
    private Object askQuestion(Request r) {
        if (store.find("users", "userId", r.text("userId")) == null) {
            return result(false, "请先登录");
        }
        if (r.text("patientQuest").isEmpty() || r.text("patientAge").isEmpty()) {
            return result(false, "年龄和问题不能为空");
        }
        if (store.find("departments", "id", r.text("department")) == null) {
            return result(false, "请选择科室");
        }
        store.add("questions", obj("casesId", store.nextId("questions", "casesId"), "userId", r.text("userId"),
                "department", r.text("department"), "sex", r.number("patientSex", 0) == 1 ? "女" : "男",
                "age", r.number("patientAge", 0), "content", r.text("patientQuest"),
                "isAnonymous", r.number("isAnonymous", 0), "createDate", now(), "doctorId", "", "replies", new ArrayList<>()));
        return result(true, "提交成功，医生会尽快回复您");
    }

    private static Object result(boolean success, String message) {
        java.util.Map<String, Object> answer = success ? ok(message, obj("message", message)) : fail(message);
        answer.put("datasource", obj("message", message));
        return answer;
    }

    /** departmentApp (id), sortTypeApp (0 newest question, 1 newest reply), keywordsApp; paged: PatientConsult rows. */
    private Object questionList(Request r) {
        String department = r.text("departmentApp");
        String keyword = r.text("keywordsApp");
        List<JsonObject> found = where(store.list("questions"), q -> (department.isEmpty() || department.equals(str(q, "department")))
                && (keyword.isEmpty() || str(q, "content").contains(keyword)));
        java.util.Collections.reverse(found);
        if (r.number("sortTypeApp", -1) == 1) {
            found.sort(Comparator.comparing((JsonObject q) -> lastReply(q)).reversed());
        }
        return ok("", questionRows(page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10))));
    }

    private List<Object> questionRows(List<JsonObject> questions) {
        List<Object> list = new ArrayList<>();
        for (JsonObject q : questions) {
            list.add(obj("id", str(q, "casesId"), "avatar", avatar(q), "age", num(q, "age"), "sex", str(q, "sex"),
                    "content", str(q, "content"), "createDate", str(q, "createDate"),
                    "replyNum", q.getAsJsonArray("replies").size(), "departmentCategory", departmentName(str(q, "department"))));
        }
        return list;
    }

    private static String lastReply(JsonObject q) {
        JsonArray replies = q.getAsJsonArray("replies");
        return replies.size() == 0 ? "" : str(replies.get(replies.size() - 1).getAsJsonObject(), "createDate");
    }

    private String avatar(JsonObject q) {
        JsonObject user = store.find("users", "userId", str(q, "userId"));
        return user == null || num(q, "isAnonymous") == 1 ? "" : url(str(user, "avatar"));
    }

    /** casesId: QuestionDetailsHead {datasource {name, headImg, age, sex, createDate, replyCount, content}}. */
    private Object questionDetail(Request r) {
        JsonObject q = store.find("questions", "casesId", r.text("casesId"));
        if (q == null) {
            return fail("问题不存在");
        }
        return ok("", obj("name", num(q, "isAnonymous") == 1 ? "匿名用户" : userName(str(q, "userId")), "headImg", avatar(q),
                "age", num(q, "age"), "sex", str(q, "sex"), "createDate", str(q, "createDate"),
                "replyCount", q.getAsJsonArray("replies").size(), "content", str(q, "content"),
                "counselId", str(q, "casesId"), "memberId", str(q, "userId"),
                "username", userPhone(str(q, "userId")), "status", 1));
    }

    /** casesId; paged: DoctorReply {doctorName, avatar, replyContent, replyCreateDate} or UserReply {replyName, replyContent, replyCreateDate, replyIsAnonymous}. */
    private List<Object> replies(Request r, boolean doctors) {
        List<Object> list = new ArrayList<>();
        JsonObject q = store.find("questions", "casesId", r.text("casesId"));
        if (q == null) {
            return list;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("replies")) {
            if (doctors == !str(e.getAsJsonObject(), "doctorId").isEmpty()) {
                found.add(e.getAsJsonObject());
            }
        }
        for (JsonObject reply : page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            if (doctors) {
                JsonObject d = store.find("doctors", "doctorId", str(reply, "doctorId"));
                list.add(obj("doctorName", str(d, "name"), "avatar", url(str(d, "headimgurl")),
                        "replyContent", str(reply, "content"), "replyCreateDate", millis(str(reply, "createDate"))));
            } else {
                boolean anonymous = num(reply, "isAnonymous") == 1;
                list.add(obj("replyName", userName(str(reply, "userId")), "replyContent", str(reply, "content"),
                        "replyCreateDate", millis(str(reply, "createDate")), "replyIsAnonymous", anonymous));
            }
        }
        return list;
    }

    /** casesId, content, and doctorId (a doctor's answer) or userId (the asker's follow-up). */
    private Object replyQuestion(Request r) {
        JsonObject q = store.find("questions", "casesId", r.text("casesId"));
        if (q == null) {
            return fail("问题不存在");
        }
        if (r.text("content").isEmpty()) {
            return fail("回复内容不能为空");
        }
        String doctorId = r.text("doctorId");
        if (!doctorId.isEmpty() && store.find("doctors", "doctorId", doctorId) == null) {
            return fail("医生不存在");
        }
        if (doctorId.isEmpty() && !str(q, "userId").equals(r.text("userId"))) {
            return fail("只有提问者可以追问");
        }
        q.getAsJsonArray("replies").add(obj("doctorId", doctorId, "userId", doctorId.isEmpty() ? r.text("userId") : "",
                "content", r.text("content"), "isAnonymous", r.number("isAnonymous", 0), "createDate", now()));
        return ok("回复成功", "");
    }

    // ---- self-check

    /** MyConsult {name, diseaseCategory: [{diseaseCategoryId, diseaseCategoryName}]}. */
    private Object diseaseGroups(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject group : store.list("diseaseGroups")) {
            List<Object> diseases = new ArrayList<>();
            for (JsonObject d : where(store.list("diseases"), d -> str(d, "group").equals(str(group, "name")))) {
                diseases.add(obj("diseaseCategoryId", str(d, "id"), "diseaseCategoryName", str(d, "name")));
            }
            list.add(obj("name", str(group, "name"), "diseaseCategory", diseases));
        }
        return ok("", list);
    }

    private Object disease(Request r) {
        JsonObject d = store.find("diseases", "id", r.text("diseaseCategoryId"));
        if (d == null) {
            return fail("疾病不存在");
        }
        return ok("", obj("alias", str(d, "alias"), "instructions", str(d, "instructions"), "manifestations", str(d, "manifestations"),
                "cause", str(d, "cause"), "checkDiagnosis", str(d, "checkDiagnosis"), "prevention", str(d, "prevention")));
    }

    /** search; paged: Lanjiao rows {id, name}. */
    private Object searchDiseases(Request r) {
        String key = r.text("search");
        List<Object> list = new ArrayList<>();
        for (JsonObject d : page(where(store.list("diseases"), d -> !key.isEmpty() && (str(d, "name").contains(key)
                || str(d, "alias").contains(key) || str(d, "manifestations").contains(key))), r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            list.add(obj("id", str(d, "id"), "name", str(d, "name")));
        }
        return ok("", list);
    }

    /** diseaseCategoryId; paged: the paid VIP consultations about the disease (Disease rows). */
    private Object consultsOfDisease(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : page(where(store.list("consults"), c -> str(c, "diseaseCategoryId").equals(r.text("diseaseCategoryId"))
                && num(c, "status") != unpaid(c) && num(c, "status") != 3), r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            JsonObject d = store.find("doctors", "doctorId", str(c, "doctorId"));
            list.add(obj("consultingId", str(c, "id"), "doctorName", str(d, "name"), "doctorHead", url(str(d, "headimgurl")),
                    "sex", flag(c, "female") ? "女" : "男", "age", num(c, "age"), "content", str(c, "content")));
        }
        return ok("", list);
    }

    // ---- VIP and phone consultation, payment

    /**
     * orderId: the order's price (DoctorPrice {datasource {price}}); the VIP form sends a doctor
     * id there and gets the number of users who consulted the doctor.
     */
    private Object questionPrice(Request r) {
        JsonObject order = store.find("jkOrders", "orderId", r.text("orderId"));
        if (order != null) {
            return ok("", obj("price", str(order, "price")));
        }
        String doctorId = r.text("orderId");
        List<String> users = new ArrayList<>();
        for (JsonObject c : where(store.list("consults"), c -> str(c, "doctorId").equals(doctorId))) {
            if (!users.contains(str(c, "memberId"))) {
                users.add(str(c, "memberId"));
            }
        }
        return ok("", String.valueOf(users.size()));
    }

    /** userId, doctorId, isAnonymous, patientSex, patientAge, patientQuest: a new unpaid consultation and its order {orderId, consultingId}. */
    private Object askVip(Request r) {
        JsonObject user = store.find("users", "userId", r.text("userId"));
        JsonObject doctor = store.find("doctors", "doctorId", r.text("doctorId"));
        if (user == null || doctor == null) {
            return fail(user == null ? "请先登录" : "请选择医生");
        }
        if (r.text("patientQuest").isEmpty()) {
            return fail("请输入您的问题");
        }
        JsonObject consult = newConsult("vip", r.text("userId"), doctor, money(doctor).get("consultPrice").getAsString());
        consult.addProperty("female", "1".equals(r.text("patientSex")));
        consult.addProperty("age", r.number("patientAge", 0));
        consult.addProperty("content", r.text("patientQuest"));
        consult.addProperty("isAnonymous", r.number("isAnonymous", 0));
        return ok("提交成功，请支付", obj("orderId", str(consult, "orderId"), "consultingId", str(consult, "id")));
    }

    /** doctorId, memberId, phone, sex, age, orderTime, orderDuration (0: 15 minutes, 1: 30 minutes), money: a new unpaid phone consultation {orderId, counselId}. */
    private Object askPhone(Request r) {
        JsonObject user = store.find("users", "userId", r.text("memberId"));
        JsonObject doctor = store.find("doctors", "doctorId", r.text("doctorId"));
        if (user == null || doctor == null) {
            return fail(user == null ? "请先登录" : "医生不存在");
        }
        if (r.text("phone").isEmpty() || r.text("orderTime").isEmpty()) {
            return fail("请填写电话和预约时间");
        }
        JsonObject prices = money(doctor);
        boolean longCall = r.number("orderDuration", 0) == 1;
        String price = longCall ? prices.get("telConsultPrice2").getAsString() : prices.get("telConsultPrice1").getAsString();
        JsonObject consult = newConsult("phone", r.text("memberId"), doctor, price);
        consult.addProperty("female", r.number("sex", 0) == 1);
        consult.addProperty("age", r.number("age", 0));
        consult.addProperty("phone", r.text("phone"));
        consult.addProperty("orderTime", r.text("orderTime"));
        consult.addProperty("duration", longCall ? 30 : 15);
        return ok("预约成功，请支付", obj("orderId", str(consult, "orderId"), "counselId", str(consult, "id")));
    }

    private JsonObject newConsult(String kind, String memberId, JsonObject doctor, String price) {
        String id = store.nextId("consults", "id");
        String orderId = "JK" + store.nextId("jkOrders", "number");
        store.add("jkOrders", obj("orderId", orderId, "number", orderId.substring(2), "consultId", id, "price", price, "paid", false));
        JsonObject consult = obj("id", id, "kind", kind, "orderId", orderId, "memberId", memberId,
                "doctorId", str(doctor, "doctorId"), "price", price, "createDate", now(), "replies", new ArrayList<>());
        consult.addProperty("status", unpaid(consult));
        store.add("consults", consult);
        return consult;
    }

    /** orderId: the Alipay order string of an unpaid order (the app hands it to the Alipay SDK). */
    private Object alipaySign(Request r) {
        JsonObject order = store.find("jkOrders", "orderId", r.text("orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (flag(order, "paid")) {
            return fail("订单已支付");
        }
        JsonObject consult = store.find("consults", "id", str(order, "consultId"));
        // The order string holds a fixed partner value and carries no sign or sign_type field. A
        // real mobile.securitypay.pay order string must be signed by the merchant's server before
        // the Alipay SDK accepts it.
        String payInfo = "partner=\"stand-in\"&out_trade_no=\"" + str(order, "orderId") + "\"&subject=\""
                + ("phone".equals(str(consult, "kind")) ? "电话咨询" : "VIP咨询") + "\"&total_fee=\"" + str(order, "price")
                + "\"&notify_url=\"" + MALL + APP + "jk_order!alipayNotify.action\"&service=\"mobile.securitypay.pay\"";
        return ok("", payInfo);
    }

    /**
     * out_trade_no, trade_status: Alipay's server notice of a payment (notify_url of the order
     * string). TRADE_SUCCESS marks the order paid and opens its consultation (status 1).
     */
    private Object alipayNotify(Request r) {
        JsonObject order = store.find("jkOrders", "orderId", r.text("out_trade_no"));
        if (order == null) {
            return fail("订单不存在");
        }
        // Any request that names a known out_trade_no and has trade_status TRADE_SUCCESS marks the
        // order paid here, and the notice's sign field is never read. A real Alipay notice carries
        // a signature that the receiving server checks.
        if ("TRADE_SUCCESS".equals(r.text("trade_status")) && !flag(order, "paid")) {
            order.addProperty("paid", true);
            JsonObject consult = store.find("consults", "id", str(order, "consultId"));
            if (consult != null && num(consult, "status") == unpaid(consult)) {
                consult.addProperty("status", 1);
            }
        }
        return ok("success", "");
    }

    /** memberId; paged: the member's VIP consultations (VipList rows). */
    private Object vipList(Request r) {
        List<Object> list = new ArrayList<>();
        List<JsonObject> mine = where(store.list("consults"), c -> "vip".equals(str(c, "kind")) && str(c, "memberId").equals(r.text("memberId")));
        java.util.Collections.reverse(mine);
        for (JsonObject c : page(mine, r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            JsonObject d = store.find("doctors", "doctorId", str(c, "doctorId"));
            list.add(obj("consultingId", str(c, "id"), "doctorName", str(d, "name"), "doctorHead", url(str(d, "headimgurl")),
                    "content", str(c, "content"), "createDate", str(c, "createDate")));
        }
        return ok("", list);
    }

    /** counselId: CaseConsultDetail.QuestionDetail (its sex is true for a man, unlike the phone detail's). */
    private Object counselDetail(Request r) {
        JsonObject c = store.find("consults", "id", r.text("counselId"));
        if (c == null) {
            return fail("咨询不存在");
        }
        JsonObject d = store.find("doctors", "doctorId", str(c, "doctorId"));
        JsonObject user = store.find("users", "userId", str(c, "memberId"));
        JsonObject detail = obj("counselId", str(c, "id"), "orderId", str(c, "orderId"), "memberId", str(c, "memberId"),
                "username", str(user, "userName"), "name", str(user, "nickname"), "avatar", url(str(user, "avatar")),
                "sex", !flag(c, "female"), "age", num(c, "age"), "content", str(c, "content"), "createDate", str(c, "createDate"),
                "status", num(c, "status"), "doctorId", str(c, "doctorId"), "doctorUsername", str(d, "username"),
                "doctorName", str(d, "name"), "doctorHead", url(str(d, "headimgurl")));
        addComment(detail, c);
        return ok("", detail);
    }

    private void addComment(JsonObject detail, JsonObject consult) {
        JsonObject comment = store.find("doctorComments", "counselId", str(consult, "id"));
        if (comment != null) {
            JsonObject satisfaction = store.find("satisfactions", "id", str(comment, "satisfactionId"));
            JsonObject opinion = store.find("opinions", "id", str(comment, "opinionId"));
            detail.addProperty("satisfactionName", satisfaction == null ? "" : str(satisfaction, "name"));
            detail.addProperty("opinionName", opinion == null ? "" : str(opinion, "name"));
            detail.addProperty("comment", str(comment, "content"));
        }
    }

    /** casesId; paged: VIPReply {type (1 doctor, 0 patient), content, createDate, doctorAvatar}. */
    private Object vipReplies(Request r) {
        List<Object> list = new ArrayList<>();
        JsonObject c = store.find("consults", "id", r.text("casesId"));
        if (c == null) {
            return ok("", list);
        }
        JsonObject d = store.find("doctors", "doctorId", str(c, "doctorId"));
        List<JsonObject> replies = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("replies")) {
            replies.add(e.getAsJsonObject());
        }
        for (JsonObject reply : page(replies, r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            list.add(obj("type", num(reply, "type"), "content", str(reply, "content"), "createDate", str(reply, "createDate"),
                    "doctorAvatar", url(str(d, "headimgurl"))));
        }
        return ok("", list);
    }

    /** The status of an unpaid consultation: 4 for a phone call, 5 for VIP (4 is a finished VIP consultation to rate). */
    private static int unpaid(JsonObject consult) {
        return "vip".equals(str(consult, "kind")) ? 5 : 4;
    }

    /** Cancels an unpaid consultation of the kind (to status 3). */
    private Object cancel(String id, String kind) {
        JsonObject c = store.find("consults", "id", id);
        if (c == null || !kind.equals(str(c, "kind"))) {
            return fail("订单不存在");
        }
        if (num(c, "status") != unpaid(c)) {
            return fail("已支付的订单不能取消");
        }
        c.addProperty("status", 3);
        return ok("取消完成", "取消完成");
    }

    /** The doctor ended a booked call: the app's order screen reads 咨询完成 from the datasource. */
    private static Object callEnded(Map<String, Object> answer) {
        if (Boolean.TRUE.equals(answer.get("success"))) {
            answer.put("datasource", "咨询完成");
        }
        return answer;
    }

    /** Moves a consultation of the kind from status `from` to `to`. */
    private Map<String, Object> setStatus(String id, String kind, int from, int to) {
        JsonObject c = store.find("consults", "id", id);
        if (c == null || !kind.equals(str(c, "kind"))) {
            return fail("咨询不存在");
        }
        if (num(c, "status") != from) {
            return fail(num(c, "status") == unpaid(c) ? "订单还未支付" : "咨询状态不允许此操作");
        }
        c.addProperty("status", to);
        return ok("操作成功", "");
    }

    /**
     * questionId (the consultation of the chat), doctorId: the doctor offers the patient a VIP
     * consultation; it is recorded as an unpaid VIP consultation of the patient with this doctor.
     */
    private Object offerVip(Request r) {
        JsonObject c = store.find("consults", "id", r.text("questionId"));
        JsonObject doctor = store.find("doctors", "doctorId", r.text("doctorId"));
        if (c == null || doctor == null) {
            return fail(c == null ? "咨询不存在" : "医生不存在");
        }
        JsonObject consult = newConsult("vip", str(c, "memberId"), doctor, money(doctor).get("consultPrice").getAsString());
        consult.addProperty("content", str(c, "content"));
        consult.addProperty("age", num(c, "age"));
        consult.addProperty("female", flag(c, "female"));
        return ok("已向患者推荐VIP咨询", obj("orderId", str(consult, "orderId"), "consultingId", str(consult, "id")));
    }

    /**
     * userId, doctorId, counselId, satisfactionId, opinionId, content, commentType, isAnswerCall,
     * isRefund: the patient's rating of a finished consultation (status 5/4 to 6 for a phone call,
     * to 2 for VIP).
     */
    private Object comment(Request r) {
        JsonObject c = store.find("consults", "id", r.text("counselId"));
        if (c == null || !str(c, "memberId").equals(r.text("userId"))) {
            return fail(c == null ? "咨询不存在" : "只能评价自己的咨询");
        }
        if (num(c, "status") == unpaid(c) || num(c, "status") == 3) {
            return fail("订单未支付，不能评价");
        }
        if (store.find("doctorComments", "counselId", str(c, "id")) != null) {
            return fail("已经评价过了");
        }
        store.add("doctorComments", obj("doctorId", str(c, "doctorId"), "userId", r.text("userId"),
                "satisfactionId", r.text("satisfactionId"), "opinionId", r.text("opinionId"), "content", r.text("content"),
                "counselId", str(c, "id"), "isAnswerCall", r.number("isAnswerCall", 1), "isRefund", r.number("isRefund", 0),
                "createDate", now()));
        c.addProperty("status", "phone".equals(str(c, "kind")) ? 6 : 2);
        return ok("评价成功", "");
    }

    /** doctorId: PhoneConsultEntity {datasource {id, name, price1 (15 min), price2 (30 min)}}. */
    private Object telPrices(Request r) {
        JsonObject d = store.find("doctors", "doctorId", r.text("doctorId"));
        if (d == null) {
            return fail("医生不存在");
        }
        JsonObject prices = money(d);
        return ok("", obj("id", str(d, "doctorId"), "name", str(d, "name"),
                "price1", prices.get("telConsultPrice1").getAsString(), "price2", prices.get("telConsultPrice2").getAsString()));
    }

    /** The doctor's prices: VisitMoney fields, with the defaults when the doctor set none. */
    private JsonObject money(JsonObject doctor) {
        JsonObject m = store.find("visitMoney", "doctorId", str(doctor, "doctorId"));
        if (m == null) {
            m = obj("doctorId", str(doctor, "doctorId"), "consultPrice", "30", "telConsultPrice1", "50", "telConsultPrice2", "90");
            store.add("visitMoney", m);
        }
        return m;
    }

    /** casesId / consultId: PhoneDetail {datasource {...}}. */
    private Object phoneDetail(String id) {
        JsonObject c = store.find("consults", "id", id);
        if (c == null || !"phone".equals(str(c, "kind"))) {
            return fail("咨询不存在");
        }
        JsonObject d = store.find("doctors", "doctorId", str(c, "doctorId"));
        JsonObject user = store.find("users", "userId", str(c, "memberId"));
        JsonObject detail = obj("orderId", str(c, "orderId"), "name", str(user, "nickname"), "avatar", url(str(user, "avatar")),
                "sex", flag(c, "female"), "age", num(c, "age"), "phone", str(c, "phone"), "createDate", str(c, "createDate"),
                "orderTime", str(c, "orderTime"), "doctorTime", str(c, "doctorTime"), "doctorUser", str(d, "name"),
                "durationLabel", num(c, "duration") + "分钟", "money", str(c, "price"), "status", num(c, "status"));
        addComment(detail, c);
        return ok("", detail);
    }

    // ---- my health manager

    /** userId; paged: the doctors the user follows or consults with (MyDoctor rows). */
    private Object myDoctors(Request r) {
        String member = r.text("userId");
        List<String> ids = new ArrayList<>();
        for (JsonObject f : where(store.list("follows"), f -> str(f, "memberId").equals(member) && num(f, "type") == 1)) {
            ids.add(str(f, "jkId"));
        }
        // a doctor who grabbed the member's free question consults with the member too (as the history says)
        for (JsonObject q : where(store.list("questions"), q -> str(q, "userId").equals(member))) {
            ids.add(str(q, "doctorId"));
        }
        for (JsonObject c : where(store.list("consults"), c -> str(c, "memberId").equals(member)
                && num(c, "status") != unpaid(c) && num(c, "status") != 3)) {
            ids.add(str(c, "doctorId"));
        }
        List<JsonObject> doctors = new ArrayList<>();
        for (String id : ids) {
            JsonObject d = store.find("doctors", "doctorId", id);
            if (d != null && !doctors.contains(d)) {
                doctors.add(d);
            }
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject d : page(doctors, r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            list.add(obj("doctorId", str(d, "doctorId"), "name", str(d, "name"), "headimgurl", url(str(d, "headimgurl")),
                    "doctorPost", str(d, "doctorPost"), "popularity", num(d, "popularity"), "area", str(d, "area"),
                    "introduce", str(d, "goodat")));
        }
        return ok("", list);
    }

    /**
     * memberId: ConsultHistory rows {id, counselType (1 free, 2 text, 3 phone), status, doctorId, doctorName, doctorUser,
     * avatar}. A free question that a doctor grabbed is that doctor's text consultation in progress (status 1, the chat
     * that the grab opened; its id is the question's counselId).
     */
    private Object counselHistory(Request r) {
        String member = r.text("memberId");
        List<Object> list = new ArrayList<>();
        for (JsonObject q : where(store.list("questions"), q -> str(q, "userId").equals(member))) {
            JsonObject d = store.find("doctors", "doctorId", str(q, "doctorId"));
            list.add(d == null ? obj("id", str(q, "casesId"), "counselType", 1, "status", "1", "doctorId", "",
                    "doctorName", "免费咨询", "doctorUser", "", "avatar", "")
                    : obj("id", str(q, "casesId"), "counselType", 2, "status", "1", "doctorId", str(d, "doctorId"),
                    "doctorName", str(d, "name"), "doctorUser", str(d, "username"), "avatar", url(str(d, "headimgurl"))));
        }
        for (JsonObject c : where(store.list("consults"), c -> str(c, "memberId").equals(member))) {
            JsonObject d = store.find("doctors", "doctorId", str(c, "doctorId"));
            list.add(obj("id", str(c, "id"), "counselType", "phone".equals(str(c, "kind")) ? 3 : 2,
                    "status", String.valueOf(num(c, "status")), "doctorId", str(d, "doctorId"), "doctorName", str(d, "name"),
                    "doctorUser", str(d, "username"), "avatar", url(str(d, "headimgurl"))));
        }
        return ok("", list);
    }

    /** doctorId: MyWallet {datasource {inspectionNum (paid consultations), balance}}. */
    private Object wallet(Request r) {
        double balance = 0;
        int count = 0;
        for (JsonObject c : where(store.list("consults"), c -> str(c, "doctorId").equals(r.text("doctorId")))) {
            JsonObject order = store.find("jkOrders", "orderId", str(c, "orderId"));
            if (order != null && flag(order, "paid")) {
                balance += Double.parseDouble(str(order, "price"));
                count++;
            }
        }
        return ok("", obj("inspectionNum", count, "balance", String.valueOf(Math.round(balance))));
    }

    private Object settlements(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject s : page(where(store.list("settlements"), s -> str(s, "doctorId").equals(r.text("doctorId"))),
                r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            list.add(obj("createDate", str(s, "createDate"), "bankCardNo", str(s, "bankCardNo"), "status", num(s, "status")));
        }
        return ok("", list);
    }

    // ---- doctor side

    /** doctorId, type (0: open questions, 1: the doctor's own); paged: GrabAnswer {datasource {counsels}}. */
    private Object grabbable(Request r) {
        String doctorId = r.text("doctorId");
        List<JsonObject> found = where(store.list("questions"), q -> r.number("type", 0) == 1
                ? str(q, "doctorId").equals(doctorId) : str(q, "doctorId").isEmpty());
        List<Object> list = new ArrayList<>();
        for (JsonObject q : page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            list.add(obj("id", str(q, "casesId"), "avatar", avatar(q), "sex", "男".equals(str(q, "sex")),
                    "content", str(q, "content"), "createDate", str(q, "createDate")));
        }
        return ok("", obj("counsels", list));
    }

    /** doctorId, casesId: the first doctor to grab an open question answers it. */
    private Object grab(Request r) {
        JsonObject q = store.find("questions", "casesId", r.text("casesId"));
        if (q == null || store.find("doctors", "doctorId", r.text("doctorId")) == null) {
            return fail(q == null ? "问题不存在" : "只有医生可以抢答");
        }
        if (!str(q, "doctorId").isEmpty()) {
            return fail(str(q, "doctorId").equals(r.text("doctorId")) ? "您已抢到该问题" : "该问题已被其他医生抢答");
        }
        q.addProperty("doctorId", r.text("doctorId"));
        return ok("抢答成功", "");
    }

    /** paged: the open free questions for doctors (PatientConsult rows). */
    private Object doctorQuestions(Request r) {
        List<JsonObject> found = store.list("questions");
        java.util.Collections.reverse(found);
        return ok("", questionRows(page(found, r.number("pageApp", 1), r.number("pageSizeApp", 10))));
    }

    /** doctorId; paged: the questions the doctor answered (MyYizhenJiLu {datasource {cases}}). */
    private Object diagnosisNotes(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject q : page(where(store.list("questions"), q -> str(q, "doctorId").equals(r.text("doctorId"))),
                r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            list.add(obj("id", str(q, "casesId"), "avatar", avatar(q), "sex", "男".equals(str(q, "sex")), "age", num(q, "age"),
                    "content", str(q, "content"), "createDate", str(q, "createDate")));
        }
        return ok("", obj("cases", list));
    }

    /** doctorId: VisitTime {datasource {callTime {week1..week7 (detail ids), especial, details [{id, part1}]}}}. */
    private Object visitTime(Request r) {
        if (store.find("doctors", "doctorId", r.text("doctorId")) == null) {
            return fail("医生不存在");
        }
        return ok("", obj("callTime", visitTimes(r.text("doctorId"))));
    }

    private JsonObject visitTimes(String doctorId) {
        JsonObject t = store.find("visitTimes", "doctorId", doctorId);
        if (t == null) {
            t = obj("doctorId", doctorId, "details", new ArrayList<>());
            store.add("visitTimes", t);
        }
        return t;
    }

    /** doctorId, week (1-7; 0 with a date in startTime for one day), state (1 on, 0 off), startTime, endTime. */
    private Object setVisitTime(Request r) {
        if (store.find("doctors", "doctorId", r.text("doctorId")) == null) {
            return fail("医生不存在");
        }
        int week = r.number("week", -1);
        if (week < 0 || week > 7) {
            return fail("星期不正确");
        }
        JsonObject t = visitTimes(r.text("doctorId"));
        String field = week == 0 ? "especial" : "week" + week;
        if (r.number("state", 1) == 0) {
            t.remove(field);
            return ok("保存成功", "");
        }
        if (r.text("endTime").isEmpty() || (week != 0 && r.text("startTime").compareTo(r.text("endTime")) > 0)) {
            return fail("结束时间不能早于开始时间");
        }
        if (week == 0) {
            t.addProperty(field, r.text("startTime") + " " + r.text("endTime"));
            return ok("保存成功", "");
        }
        String id = String.valueOf(t.getAsJsonArray("details").size() + 1);
        t.getAsJsonArray("details").add(obj("id", id, "part1", clock(r.text("startTime")) + "~" + clock(r.text("endTime"))));
        t.addProperty(field, id);
        return ok("保存成功", "");
    }

    /** The app sends whole hours ("08"); the slots read "08:00". */
    private static String clock(String time) {
        return time.contains(":") ? time : time + ":00";
    }

    private Object visitMoney(Request r) {
        JsonObject d = store.find("doctors", "doctorId", r.text("doctorId"));
        if (d == null) {
            return fail("医生不存在");
        }
        JsonObject m = money(d);
        return ok("", obj("consultPrice", str(m, "consultPrice"), "telConsultPrice1", str(m, "telConsultPrice1"),
                "telConsultPrice2", str(m, "telConsultPrice2")));
    }

    /** doctorId, type (0 VIP text, 1 phone 15 min, 2 phone 30 min), price. */
    private Object updateVisitMoney(Request r) {
        JsonObject d = store.find("doctors", "doctorId", r.text("doctorId"));
        if (d == null) {
            return fail("医生不存在");
        }
        double price;
        try {
            price = Double.parseDouble(r.text("price"));
        } catch (NumberFormatException e) {
            return fail("价格不正确");
        }
        if (price < 0) {
            return fail("价格不正确");
        }
        String[] fields = {"consultPrice", "telConsultPrice1", "telConsultPrice2"};
        int type = r.number("type", -1);
        if (type < 0 || type > 2) {
            return fail("价格类型不正确");
        }
        money(d).addProperty(fields[type], r.text("price"));
        return ok("修改成功", "");
    }

    /**
     * doctorId; paged: the doctor's paid consultations of a kind (the counsels of MyPaintPhoneConsult / MyPaintTexCounsel);
     * the text ones also hold the free questions that the doctor grabbed, each his text consultation in progress (status 1
     * 回答中, whose row opens the chat that the grab opened).
     */
    private List<Object> counselsOfDoctor(Request r, String kind) {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : where(store.list("consults"), c -> kind.equals(str(c, "kind"))
                && str(c, "doctorId").equals(r.text("doctorId")) && num(c, "status") != unpaid(c) && num(c, "status") != 3)) {
            JsonObject user = store.find("users", "userId", str(c, "memberId"));
            list.add(obj("id", str(c, "id"), "username", str(user, "userName"), "avatar", url(str(user, "avatar")),
                    "sex", !flag(c, "female"), "content", "phone".equals(kind) ? str(c, "orderTime") : str(c, "content"),
                    "createDate", str(c, "createDate"), "status", num(c, "status")));
        }
        for (JsonObject q : where(store.list("questions"), q -> "vip".equals(kind) && str(q, "doctorId").equals(r.text("doctorId")))) {
            list.add(obj("id", str(q, "casesId"), "username", str(store.find("users", "userId", str(q, "userId")), "userName"),
                    "avatar", avatar(q), "sex", "男".equals(str(q, "sex")), "content", str(q, "content"),
                    "createDate", str(q, "createDate"), "status", 1));
        }
        return page(list, r.number("pageApp", 1), r.number("pageSizeApp", 10));
    }

    /** consultId, type, time: the doctor moves a booked phone call to another time. */
    private Object changePhoneTime(Request r) {
        JsonObject c = store.find("consults", "id", r.text("consultId"));
        if (c == null || !"phone".equals(str(c, "kind"))) {
            return fail("咨询不存在");
        }
        if (num(c, "status") != 1) {
            return fail("只有已预约的电话咨询可以改时间");
        }
        if (r.text("time").isEmpty()) {
            return fail("请选择时间");
        }
        c.addProperty("doctorTime", r.text("time"));
        c.addProperty("orderTime", r.text("time"));
        return ok("修改成功", "");
    }

    /** orderId, type, content: the doctor declines a booked consultation; it is refunded (status 3). */
    private Object retreat(Request r) {
        JsonObject order = store.find("jkOrders", "orderId", r.text("orderId"));
        JsonObject c = order == null ? store.find("consults", "id", r.text("orderId")) : store.find("consults", "id", str(order, "consultId"));
        if (c == null) {
            return fail("订单不存在");
        }
        if (num(c, "status") != 1) {
            return fail("该订单不能退单");
        }
        c.addProperty("status", 3);
        c.addProperty("retreatReason", r.text("content"));
        return ok("退单成功", "");
    }

    private Object complaints(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : page(where(store.list("complaints"), c -> str(c, "doctorId").equals(r.text("doctorId"))),
                r.number("pageApp", 1), r.number("pageSizeApp", 10))) {
            list.add(obj("id", str(c, "id"), "type", num(c, "type"), "content", str(c, "content"), "createDate", str(c, "createDate")));
        }
        return ok("", list);
    }

    /** doctorId, reason, id (a complaint): the doctor's appeal. */
    private Object appeal(Request r) {
        JsonObject c = store.find("complaints", "id", r.text("id"));
        if (c == null || !str(c, "doctorId").equals(r.text("doctorId"))) {
            return fail("投诉不存在");
        }
        if (r.text("reason").isEmpty()) {
            return fail("请填写申诉理由");
        }
        c.addProperty("appeal", r.text("reason"));
        return ok("申诉已提交", "");
    }

    /** doctorId, content, image1..n (files): a thesis consultation request. */
    private Object thesis(Request r) {
        if (store.find("doctors", "doctorId", r.text("doctorId")) == null) {
            return fail("只有医生可以提交论文咨询");
        }
        if (r.text("content").isEmpty()) {
            return fail("请填写咨询内容");
        }
        List<String> items = new ArrayList<>();
        while (!r.text("item" + (items.size() + 1)).isEmpty()) {
            items.add(r.text("item" + (items.size() + 1)));
        }
        store.add("theses", obj("doctorId", r.text("doctorId"), "content", r.text("content"), "items", items, "createDate", now()));
        return ok("提交成功", "");
    }

    private String userPhone(String userId) {
        JsonObject user = store.find("users", "userId", userId);
        return user == null ? "" : str(user, "userName");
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

    /** Kilometres as a plain number: the app parses it and writes its own "km" after it. */
    private static String km(double metres) {
        return String.format(Locale.ROOT, "%.2f", metres / 1000);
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
