/*
 * Builds and sends the app's health-section server calls for articles, comments, doctors,
 * hospitals, consultations, replies, follows and payment signing. Each public method creates a new
 * ApiRequestSender from a Context and the caller's ResultListener, fills a new HashMap of
 * parameters, and hands it with a fixed endpoint to either sender.request or sender.submit. No
 * method returns a value, and no state carries from one call to the next apart from the stored
 * Context. Member-specific values are read from SessionStore's current user; some reads are
 * guarded by MyApplication.isLoggedIn and some are not. The constructor also configures the
 * inherited xUtils HttpUtils settings.
 */
package com.welnotro.xingduoduo.xjk.net;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康咨询接口
 */
public class HealthConsultApi extends HttpUtils {
  /**
   * Context kept from the constructor. Only methods without their own Context parameter use it,
   * such as loadKnowledgeByCategory, loadArticleComments, saveFollow and loadQuestionList. Methods
   * that take a Context parameter shadow this field and pass the argument to the sender instead.
   */
  private Context context;

  /**
   * Stores the context before applying the HttpUtils settings, so the field is set before any
   * method can build a sender from it.
   */
  public HealthConsultApi(Context context) {
    this.context = context;
    configUserAgent("gzip");
    // Lets this HttpUtils instance run up to five requests at the same time.
    configRequestThreadPoolSize(5);
    // 1000 * 10 = 10,000 milliseconds, so the timeout is ten seconds.
    configTimeout(1000 * 10);
    // A cache size of 0 leaves this instance with no room for cached responses.
    configHttpCacheSize(0);
  }

  /**
   * Pages articles of one category. pageApp is sent as an int and pageSizeApp as the string the
   * caller gives. All three values are put without checks, so a null category is sent as a null
   * map value.
   */
  public void loadKnowledgeByCategory(ResultListener listener, int pageApp, String pageSizeApp,
      String category) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("pageApp", pageApp);
    params.put("pageSizeApp", pageSizeApp);
    params.put("category", category);
    sender.request("http://www.mall.example/shopxx/app/jk_article!knowledgeListByCategory.action", params);
  }

  /**
   * Sends no parameters, but an empty map is still passed so the sender always receives a map.
   */
  public void loadArticleCategories(ResultListener listener) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_article!getArticleCategory.action", params);
  }

  /**
   * Calls the same endpoint as loadKnowledgeByCategory, but sends no paging or category keys and
   * uses the caller's Context rather than the stored one.
   */
  public void loadKnowledgeList(Context context, ResultListener listener) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_article!knowledgeListByCategory.action", params);
  }

  /**
   * Fetches one article by id. A member id is added only for a logged-in user, so anonymous
   * viewers can still load the detail.
   */
  public void loadKnowledgeDetail(Context context, ResultListener listener, String articleId) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("id", articleId);
    // The isLoggedIn check comes first, so the session user is read only when someone is logged
    // in.
    if (MyApplication.getInstance().isLoggedIn()) {
      params.put("memberId", SessionStore.getInstance().getUser().getUserId());
    }
    sender.request("http://www.mall.example/shopxx/app/jk_article!knowledgeDetail.action", params);
  }

  /**
   * Asks for the share address of the article with the given id.
   */
  public void loadArticleShareUrl(ResultListener listener, String id) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("id", id);
    sender.request("http://www.mall.example/shopxx/app/jk_article!getArticleShareUrl.action", params);
  }

  /**
   * Pages the comments of one article. Only the article id and the page number vary between calls.
   */
  public void loadArticleComments(ResultListener listener, String id, int page) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("articleId", id);
    // flag, sort order and page size are fixed here. For example, page 2 is always requested with
    // pageSizeApp "10" and type "DESC".
    params.put("flag", 0);
    params.put("type", "DESC");
    params.put("pageSizeApp", "10");
    params.put("pageApp", page);
    sender.request("http://www.mall.example/shopxx/app/jk_article_comment!getCommentAction.action", params);
  }

  /**
   * Reads the session user's id without an isLoggedIn guard, so call this only when SessionStore
   * holds a user. Otherwise getUser().getUserId() is dereferenced on whatever getUser returns.
   */
  public void praiseArticle(ResultListener listener, String id) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("articleId", id);
    params.put("memberId", SessionStore.getInstance().getUser().getUserId());
    sender.request("http://www.mall.example/shopxx/app/jk_article_praise!praise.action", params);
  }

  /**
   * Sends article id, session member id and the comment text. Like praiseArticle, it needs a
   * session user to be present.
   */
  public void commentOnArticle(ResultListener listener, String id, String content) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("articleId", id);
    params.put("memberId", SessionStore.getInstance().getUser().getUserId());
    params.put("content", content);
    sender.request("http://www.mall.example/shopxx/app/jk_article_comment!comment.action", params);
  }

  /**
   * 加载知识搜索页内容
   */
  public void loadKnowledgeSearchPage(Context context, ResultListener listener) {
    // Requests the search page content with an empty parameter map and the caller's Context.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_article!knowledgeSearchPage.action", params);
  }

  /**
   * 根据关键词查询知识
   */
  public void searchKnowledge(Context context, ResultListener listener, int page, int row, String key) {
    // The row argument is sent as pageSizeApp and key as the search term. None of the three values
    // is checked before being put.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    params.put("key", key);
    sender.request("http://www.mall.example/shopxx/app/jk_article!knowledgeSearch.action", params);
  }

  /**
   * 根据附近城市查询医生
   */
  public void loadDoctorsByArea(Context context, ResultListener listener, int page, int row, double lat,
      double lng) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    // Paging uses the same pageApp/pageSizeApp keys as the other list calls in this class.
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    params.put("lng", lat);
    params.put("lat", lng);
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!selectDoctorArea.action", params);
  }

  /**
   * 查询医生
   */
  public void searchDoctors(Context context, ResultListener listener, int page, int row, double lng,
      double lat, String area, int sequence, String sections, int docService, String name) {
    // Coordinates, paging, sequence and docService are always sent. area, name and sections are
    // added only when they hold usable text.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    params.put("lng", lng);
    params.put("lat", lat);
    // area is skipped when it is null, empty or ends with a comma. For example, "Beijing," is
    // omitted, while "Beijing" is sent as the area.
    if (area != null && !area.endsWith(",") && !"".equals(area)) {
      params.put("area", area);
    }
    // Empty text and null are both skipped. "".equals(null) is false, so the name != null test
    // still excludes null. A non-empty name is sent under the keyword key.
    if (!"".equals(name) && name != null) {
      params.put("keyWord", name);
    }
    // Sent even when 0, so the server always receives a sequence value.
    params.put("sequence", sequence);
    if (!"".equals(sections) && sections != null) {
      params.put("sections", sections);
    }
    params.put("docService", docService);
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!searchDoctor.action", params);
  }

  /**
   * 根据地区加载医生
   */
  public void loadDoctorAreas(Context context, ResultListener listener, int page, int row, String name) {
    // Pages doctor areas filtered by areaName. The name is put unchecked, so null or empty reaches
    // the map as given.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    params.put("areaName", name);
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!getDoctorArea.action", params);
  }

  /**
   * 加载心理咨询室
   */
  public void loadPsychologicalCounselingRooms(Context context, ResultListener listener, double lat,
      double lng, int page, int row, int sortType, String area, String degrees) {
    // Sends sort and paging every time. area and degrees are each added only when non-null and
    // non-empty.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("sort", sortType);
    //    根据地区查找
    if (area != null && !"".equals(area)) {
      params.put("area", area);
    }
    //              根据医生等级查找
    if (degrees != null && !"".equals(degrees)) {
      params.put("degree", degrees);
    }
    params.put("sort", sortType);
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!psychologicalCounselingRoom.action", params);
  }

  /**
   * 加载医生详情
   */
  public void loadDoctorDetail(Context context, ResultListener listener, String doctorId) {
    // Loads one doctor. For a logged-in user the session id is added under the key userId, whereas
    // article detail uses memberId.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("doctorId", doctorId);
    if (MyApplication.getInstance().isLoggedIn()) {
      params.put("userId", SessionStore.getInstance().getUser().getUserId());
    }
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!getDoctorDetail.action", params);
  }

  /**
   * 加载推荐医生
   */
  public void loadRecommendedDoctors(Context context, ResultListener listener) {
    // Sends no parameters. The server chooses which doctors are recommended.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!recommendedDoctor.action", params);
  }

  /**
   * 加载推荐医院
   */
  public void loadRecommendedHospitals(Context context, ResultListener listener) {
    // Same empty-parameter pattern as the recommended-doctor call, but against the hospital
    // controller.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_hospital!recommendedHospital.action", params);
  }

  /**
   * 加载附近医院
   */
  public void loadNearbyHospitals(Context context, ResultListener listener, int page, int row, double lng,
      double lat) {
    // Sends both coordinates with paging. Put order has no effect, since the values land in a
    // HashMap.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("lng", lng);
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    params.put("lat", lat);
    sender.request("http://www.mall.example/shopxx/app/jk_hospital!getNearbyHospitalList.action", params);
  }

  /**
   * 加载医院列表
   */
  public void loadHospitalList(Context context, ResultListener listener, int page, int row, String name) {
    // Pages hospitals filtered by areaName, with the same parameter shape as loadDoctorAreas.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    params.put("areaName", name);
    sender.request("http://www.mall.example/shopxx/app/jk_hospital!getHospitalList.action", params);
  }

  /**
   * 自助检查列表
   */
  public void loadSelfDiagnoseList(Context context, ResultListener listener) {
    // Requests the self-check list with no parameters.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_cases!selfDiagnoseList.action", params);
  }

  /**
   * 加载医院详情
   */
  public void loadHospitalDetail(Context context, ResultListener listener, String hospitalId) {
    // Loads one hospital. The session userId is added only when logged in, following the same
    // pattern as loadDoctorDetail.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("hospitalId", hospitalId);
    if (MyApplication.getInstance().isLoggedIn()) {
      params.put("userId", SessionStore.getInstance().getUser().getUserId());
    }
    sender.request("http://www.mall.example/shopxx/app/jk_hospital!getHospitalDetail.action", params);
  }

  /**
   * 加载咨询列表
   */
  public void loadConsultingList(Context context, ResultListener listener, String patientId, int page, int row) {
    // The patientId argument is sent under the diseaseCategoryId key, followed by paging.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("diseaseCategoryId", patientId);
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!getConsultingList.action", params);
  }

  /**
   * 加载疾病详情
   */
  public void loadDiseaseDetail(Context context, ResultListener listener, String diseaseCategoryId) {
    // Sends only the disease category id to the cases controller.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("diseaseCategoryId", diseaseCategoryId);
    sender.request("http://www.mall.example/shopxx/app/jk_cases!getDiseaseDetail.action", params);
  }

  /**
   * 加载广告栏
   */
  public void loadAdvertisements(Context context, ResultListener listener) {
    // Advertisements are requested from the article controller with no parameters.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_article!getAdvertising.action", params);
  }

  /**
   * 加载问题详情
   */
  public void loadQuestionDetail(Context context, ResultListener listener, String casesId) {
    // Sends the case id under casesId.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("casesId", casesId);
    sender.request("http://www.mall.example/shopxx/app/jk_cases!getQuestionDetail.action", params);
  }

  /**
   * 加载咨询详情
   */
  public void loadCounselDetail(Context context, ResultListener listener, String counselId) {
    // Sends the counsel id under counselId to the consulting controller.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("counselId", counselId);
    sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!getCounselDetail.action", params);
  }

  /**
   * 完成咨询
   */
  public void finishConsulting(Context context, ResultListener listener, String counselId,
      String counselDoctorId) {
    // counselId is sent under consultingId and counselDoctorId under doctorId.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("consultingId", counselId);
    params.put("doctorId", counselDoctorId);
    sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!finish.action", params);
  }

  /**
   * 环信注册
   */
  public void registerHuanxinUser(Context context, ResultListener listener, String id) {
    // The id argument is sent as the username value to the member controller.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("username", id);
    sender.request("http://www.mall.example/shopxx/app/member!HXregistara.action", params);
  }

  /**
   * 加载电话预约详情
   */
  public void loadTelOrderDetail(Context context, ResultListener listener, String doctorId) {
    // Sends the doctor id to load that doctor's telephone-appointment detail.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("doctorId", doctorId);
    sender.request("http://www.mall.example/shopxx/app/jk_tel_counsel!getTelOrderDetail.action", params);
  }

  /**
   * 添加电话预约信息
   */
  public void addTelConsulting(Context context, ResultListener listener, String doctorId, String userId,
      String phone, int sex, int age, String orderTime, int orderDuration, int money) {
    // All eight values are put unconditionally and go through submit rather than request. The
    // member id comes from the userId argument, not from SessionStore.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("doctorId", doctorId);
    params.put("memberId", userId);
    params.put("phone", phone);
    params.put("sex", sex);
    params.put("age", age);
    params.put("orderTime", orderTime);
    params.put("orderDuration", orderDuration);
    params.put("money", money);
    sender.submit("http://www.mall.example/shopxx/app/jk_tel_counsel!addTelCounsel.action", params);
  }

  /**
   * 支付宝支付
   */
  public void loadAlipaySign(Context context, ResultListener listener, String orderId) {
    // Sends only the order id and uses submit. The caller must already hold an order id.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("orderId", orderId);
    sender.submit("http://www.mall.example/shopxx/app/jk_order!getAlipaySign.action", params);
  }

  /**
   * 加载我的医生
   */
  public void loadMyDoctors(Context context, ResultListener listener, int page, int row) {
    // Reads the session user without an isLoggedIn guard, so a session user must exist. Paging
    // follows the common pageApp/pageSizeApp keys.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("userId", SessionStore.getInstance().getUser().getUserId());
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!getMyDoctor.action", params);
  }

  /**
   * 加载医生回复
   */
  public void loadDoctorReplies(Context context, ResultListener listener, String userId, int page, int row) {
    // The userId argument is sent under casesId, so callers pass a case id here.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("casesId", userId);
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    sender.request("http://www.mall.example/shopxx/app/jk_cases!getDoctorReply.action", params);
  }

  /**
   * 加载病人回复
   */
  public void loadMemberReplies(Context context, ResultListener listener, String userId, int page, int row) {
    // Same parameter shape as loadDoctorReplies, including userId sent as casesId, but it targets
    // the member-reply endpoint.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("casesId", userId);
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    sender.request("http://www.mall.example/shopxx/app/jk_cases!getMemberReply.action", params);
  }

  /**
   * Reads the session user id before building the map. The history is requested under memberId
   * with no paging.
   */
  public void loadCounselHistory(Context context, ResultListener listener) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    String userId = SessionStore.getInstance().getUser().getUserId();
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("memberId", userId);
    sender.request("http://www.mall.example/shopxx/app/jk_cases!getCounselHistory.action", params);
  }

  /**
   * Posts a free consultation through submit. Each argument goes under a different key:
   * askingDoctorSex becomes patientSex, counselDate becomes patientAge, and counselContent becomes
   * patientQuest. The session user must be present.
   */
  public void submitFreeConsult(Context context, ResultListener listener, int isAnonymous,
      int askingDoctorSex, String counselDate, String counselContent, String department) {
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    String userId = SessionStore.getInstance().getUser().getUserId();
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("userId", userId);
    params.put("isAnonymous", isAnonymous);
    params.put("patientSex", askingDoctorSex);
    params.put("patientAge", counselDate);
    params.put("patientQuest", counselContent);
    params.put("department", department);
    sender.submit("http://www.mall.example/shopxx/app/jk_free_consult!freeConsult.action", params);
  }

  /**
   * 加载满意度列表
   */
  public void loadOpinionList(Context context, ResultListener listener) {
    // Requests the opinion list with no parameters.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!getOpinionList.action", params);
  }

  /**
   * 发布医生评价
   */
  public void releaseDoctorComment(Context context, ResultListener listener, String doctorId,
      String opinionId, String satisfactionId, String counselId, int commentType, int isAnswerCall,
      String content, int isRefund) {
    // userId is included only for a logged-in user. Every other field is always put, and ints such
    // as isRefund are sent even when 0.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    if (MyApplication.getInstance().isLoggedIn()) {
      params.put("userId", SessionStore.getInstance().getUser().getUserId());
    }
    params.put("doctorId", doctorId);
    params.put("opinionId", opinionId);
    params.put("satisfactionId", satisfactionId);
    params.put("counselId", counselId);
    params.put("isAnswerCall", isAnswerCall);
    params.put("content", content);
    params.put("commentType", commentType);
    params.put("isRefund", isRefund);
    sender.submit("http://www.mall.example/shopxx/app/jk_doctor!releaseComment.action", params);
  }

  /**
   * 加载健康档案数字
   */
  public void loadCasesCount(Context context, ResultListener listener) {
    // Count request with no parameters and the caller's Context.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_free_consult!getCasesCount.action", params);
  }

  /**
   * 加载完成咨询数量
   */
  public void loadFinishCount(Context context, ResultListener listener) {
    // Same no-parameter count pattern, aimed at the consulting controller.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!getFinishCount.action", params);
  }

  /**
   * 病人回复
   */
  public void submitPatientReply(Context context, ResultListener listener, String flag, int id,
      String userId) {
    // Posts to the same endpoint as submitDoctorReply. This variant sends the session user's
    // userId, while the other sends the session user's doctorId. flag is sent as casesId, id as
    // isAnonymous, and userId as the reply content.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    String userId2 = SessionStore.getInstance().getUser().getUserId();
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("userId", userId2);
    params.put("casesId", flag);
    params.put("isAnonymous", id);
    params.put("content", userId);
    sender.submit("http://www.mall.example/shopxx/app/jk_cases!doctorReplyConsult.action", params);
  }

  /**
   * 医生回复
   */
  public void submitDoctorReply(Context context, ResultListener listener, String flag, int id,
      String userId) {
    // Differs from submitPatientReply only in the identity sent. getDoctorId of the session user
    // goes under doctorId, and the argument mapping is the same.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    String userId2 = SessionStore.getInstance().getUser().getDoctorId();
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("doctorId", userId2);
    params.put("casesId", flag);
    params.put("isAnonymous", id);
    params.put("content", userId);
    sender.submit("http://www.mall.example/shopxx/app/jk_cases!doctorReplyConsult.action", params);
  }

  /**
   * 搜索疾病
   */
  public void searchDiseases(Context context, ResultListener listener, String search, int page, int row) {
    // A search list that goes through submit, unlike the other paged lists, which use request.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("search", search);
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    sender.submit("http://www.mall.example/shopxx/app/jk_cases!searchDisease.action", params);
  }

  /**
   * 取消咨询
   */
  public void cancelConsulting(Context context, ResultListener listener, String consultingId) {
    // Sends consultingId to the consulting controller's cancel endpoint.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("consultingId", consultingId);
    sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!cancel.action", params);
  }

  /**
   * 取消电话咨询
   */
  public void cancelTelConsulting(Context context, ResultListener listener, String consultingId) {
    // Uses the same consultingId key as cancelConsulting but the telephone-counsel controller, so
    // the caller must pick the method that matches the consultation kind.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("consultingId", consultingId);
    sender.request("http://www.mall.example/shopxx/app/jk_tel_counsel!cancel.action", params);
  }

  /**
   * 收藏、取消收藏
   */
  public void saveFollow(ResultListener listener, String id, int type) {
    // Sends the target id as jkId and the type value unchanged. The session member id is read
    // unguarded, so a session user is required.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("jkId", id);
    params.put("type", type);
    params.put("memberId", SessionStore.getInstance().getUser().getUserId());
    sender.request("http://www.mall.example/shopxx/app/jk_follow!saveFollow.action", params);
  }

  /**
   * 加载收藏列表
   */
  public void loadFollowList(ResultListener listener, int page, int row, int type) {
    // Uses page/pageSize keys rather than the pageApp/pageSizeApp keys used elsewhere in this
    // class. The type and session member id are also sent.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("page", page);
    params.put("pageSize", row);
    params.put("type", type);
    params.put("memberId", SessionStore.getInstance().getUser().getUserId());
    sender.request("http://www.mall.example/shopxx/app/jk_follow!getFollowList.action", params);
  }

  /**
   * 加载科室列表
   */
  public void loadDepartments(ResultListener listener) {
    // Requests the department list with no parameters and the stored Context.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_department!departmentList.action", params);
  }

  /**
   * 加载提问列表
   */
  public void loadQuestionList(ResultListener listener, int page, int row, String department, int sortType,
      String keyword) {
    // Paging is always sent. The department, sort type and keyword filters are each added only
    // when set.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("pageApp", page);
    params.put("pageSizeApp", row);
    // Only the empty string is filtered here. !"".equals(null) is true, so a null department is
    // put as a null value.
    if (!"".equals(department)) {
      params.put("departmentApp", department);
    }
    // -1 marks "no sort chosen". For example, sortType 0 is sent as 0, while -1 leaves sortTypeApp
    // out.
    if (sortType != -1) {
      params.put("sortTypeApp", sortType);
    }
    // Same rule as department: "" omits keywordsApp, while null is put into the map.
    if (!"".equals(keyword)) {
      params.put("keywordsApp", keyword);
    }
    sender.request("http://www.mall.example/shopxx/app/jk_free_consult!getQuestionList.action", params);
  }

  /**
   * 加载地区列表
   */
  public void loadAreas(ResultListener listener) {
    // Requests the area list with no parameters.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/area!areaList.action", params);
  }

  /**
   * 加载医生等级列表
   */
  public void loadDegrees(ResultListener listener) {
    // Requests doctor degree levels with no parameters. The results can feed the degrees filter of
    // loadPsychologicalCounselingRooms.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    sender.request("http://www.mall.example/shopxx/app/jk_doctor!getDegree.action", params);
  }

  /**
   * 提问价格
   */
  public void loadQuestionPrice(ResultListener listener, String id) {
    // The id argument is sent under orderId to fetch the question price.
    ApiRequestSender sender = new ApiRequestSender(context, listener);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("orderId", id);
    sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!questionPrice.action", params);
  }
}
