/*
 * Turns each health-consult call into a map of named parameters and hands it to a new
 * ApiRequestSender; each call picks request(), which sends GET, or submit(), which sends POST. All
 * methods return void, so the answer reaches only the ResultListener the caller passes in. The
 * class keeps no fields; the only outside state it reads is the current user in SessionStore, in
 * requestVipConsultList and grabQuestion. Paged calls share one pattern, sending page and row as
 * pageApp and pageSizeApp.
 */
package com.welnotro.xingduoduo.xjk.net;

import android.content.Context;

import com.welnotro.xingduoduo.app.SessionStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 健康咨询接口（VIP、电话咨询、钱包、医生端），每个方法发一个请求，结果交给 listener。
 */
public class HttpManager {
    /**
     * The context is not stored and the class has no fields, so one instance can be shared while
     * each call passes its own Context on to ApiRequestSender.
     */
    public HttpManager(Context context) {
    }

    /**
     * VIP 咨询的回复
     */
    public void getVipReplies(Context context, ResultListener listener, String casesId, int page, int row) {
        // A fresh sender per call binds this listener to this one request; ApiRequestSender keeps
        // only the listener, so each reply goes to the listener given with its own call.
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        // ApiRequestSender writes every non-File value with String.valueOf, so a null casesId is
        // sent as the text null rather than left out; the same holds for every String parameter in
        // this class.
        params.put("casesId", casesId);
        // page and row travel as text: page 2 with row 20 sends pageApp=2 and pageSizeApp=20.
        // Nothing here checks that either is positive.
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!getVipReplies.action", params);
    }

    /**
     * 我的 VIP 咨询列表
     */
    public void requestVipConsultList(Context context, ResultListener listener, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        // The member id is read from SessionStore at the moment of the call, not passed in; if
        // getUser() returns null this line throws NullPointerException and no request is sent.
        params.put("memberId", SessionStore.getInstance().getUser().getUserId());
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!requestVipConsultList.action", params);
    }

    /**
     * 医生的图文咨询列表
     */
    public void getTexCounsels(Context context, ResultListener listener, String doctorId, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_vip_consulting!getTexCounsels.action", params);
    }

    /**
     * 医生的电话咨询列表
     */
    public void getPhoneCounsels(Context context, ResultListener listener, String doctorId, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        // Sends the same three parameters as getTexCounsels; only the action path differs.
        sender.request("http://www.mall.example/shopxx/app/jk_tel_counsel!getPhoneCounsels.action", params);
    }

    /**
     * 病人查看电话咨询详情
     */
    public void getPhoneDetail(Context context, ResultListener listener, String casesId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        // This call sends its id under casesId while getPhoneConsultDetail below sends it under
        // consultId, so the two calls are not drop-in swaps for each other.
        params.put("casesId", casesId);
        sender.request("http://www.mall.example/shopxx/app/jk_tel_counsel!getPhoneDetail.action", params);
    }

    /**
     * 医生查看电话咨询详情
     */
    public void getPhoneConsultDetail(Context context, ResultListener listener, String consultId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("consultId", consultId);
        sender.request("http://www.mall.example/shopxx/app/jk_tel_counsel!getPhoneConsultDetail.action", params);
    }

    /**
     * 修改电话咨询时间
     */
    public void updatePhoneConsultTime(Context context, ResultListener listener, String consultId, int type, String time) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("consultId", consultId);
        // type goes as a number in text and time as the caller's string unchanged; no time format
        // is checked or built here.
        params.put("type", type);
        params.put("time", time);
        // submit() sends POST, where the list and detail calls above use request() and GET.
        sender.submit("http://www.mall.example/shopxx/app/jk_tel_counsel!updatePhoneConsultTime.action", params);
    }

    /**
     * 确认电话咨询已完成
     */
    public void completeConsult(Context context, ResultListener listener, String casesId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("casesId", casesId);
        // completeConsult and finishConsult send the same single casesId by POST and differ only
        // in the action path, so calling the wrong one raises no error on the client.
        sender.submit("http://www.mall.example/shopxx/app/jk_tel_counsel!completeConsult.action", params);
    }

    /**
     * 结束电话咨询
     */
    public void finishConsult(Context context, ResultListener listener, String casesId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("casesId", casesId);
        sender.submit("http://www.mall.example/shopxx/app/jk_tel_counsel!finishConsult.action", params);
    }

    /**
     * 退单
     */
    public void retreatOrder(Context context, ResultListener listener, String orderId, int type, String content) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", orderId);
        params.put("type", type);
        // content is sent as given, with no length or emptiness check here.
        params.put("content", content);
        sender.submit("http://www.mall.example/shopxx/app/jk_tel_counsel!retreatOrder.action", params);
    }

    /**
     * 申诉
     */
    public void appeal(Context context, ResultListener listener, String doctorId, String reason, String id) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        // reason is sent as the caller's text, untrimmed and unchecked, and id goes under the bare
        // key id next to doctorId.
        params.put("reason", reason);
        params.put("id", id);
        sender.submit("http://www.mall.example/shopxx/app/jk_tel_counsel!appeal.action", params);
    }

    /**
     * 医生收到的投诉
     */
    public void getDoctorComplaints(Context context, ResultListener listener, String doctorId, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_tel_counsel!getDoctorComplaints.action", params);
    }

    /**
     * 病人预约时查看医生的出诊时间
     */
    public void getVisitTime(Context context, ResultListener listener, String doctorId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        // getVisitTime and getDoctorVisitTime send the same single doctorId by GET and differ only
        // in the action path.
        sender.request("http://www.mall.example/shopxx/app/jk_doctor_time!getVisitTime.action", params);
    }

    /**
     * 医生自己的出诊时间
     */
    public void getDoctorVisitTime(Context context, ResultListener listener, String doctorId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        sender.request("http://www.mall.example/shopxx/app/jk_doctor_time!getDoctorVisitTime.action", params);
    }

    /**
     * 设置每周出诊时间
     */
    public void setDoctorVisitTime(Context context, ResultListener listener, String doctorId, int week, int state, String startTime, String endTime) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        // week and state are ints sent as text, so week 3 and state 1 become week=3 and state=1;
        // startTime and endTime pass through as given, so their format is the caller's to get
        // right.
        params.put("week", week);
        params.put("state", state);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        sender.submit("http://www.mall.example/shopxx/app/jk_doctor_time!setDoctorVisitTime.action", params);
    }

    /**
     * 修改某一天的通话时间
     */
    public void updateCallTime(Context context, ResultListener listener, String doctorId, int week, int state, String startTime, String endTime) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        params.put("week", week);
        params.put("state", state);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // Same five parameters and types as setDoctorVisitTime; only the action path differs.
        sender.submit("http://www.mall.example/shopxx/app/jk_doctor_time!updateCallTime.action", params);
    }

    /**
     * 查询出诊价格
     */
    public void queryVisitMoney(Context context, ResultListener listener, String doctorId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        sender.request("http://www.mall.example/shopxx/app/jk_doctor!queryVisitMoney.action", params);
    }

    /**
     * 修改出诊价格
     */
    public void updateVisitMoney(Context context, ResultListener listener, String doctorId, int type, String price) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        // type is sent as a number while price stays the caller's string, so 12.50 arrives as
        // 12.50 with no rounding or parsing.
        params.put("type", type);
        params.put("price", price);
        sender.submit("http://www.mall.example/shopxx/app/jk_doctor!updateVisitMoney.action", params);
    }

    /**
     * 医生排行
     */
    public void findDoctorRank(Context context, ResultListener listener, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        // Only paging is sent, with no doctor or member key; getHospitalRank below sends the same
        // two parameters.
        sender.request("http://www.mall.example/shopxx/app/jk_doctor!findDoctorRank.action", params);
    }

    /**
     * 地图上的医生
     */
    public void getDoctors(Context context, ResultListener listener, String id, double lat, double lng, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        // lat and lng are doubles written by String.valueOf: 31.23 becomes 31.23, but a value
        // below 0.001 in size, such as 0.0001, becomes 1.0E-4.
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_doctor!getDoctors.action", params);
    }

    /**
     * 医院排行
     */
    public void getHospitalRank(Context context, ResultListener listener, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_hospital!getHospitalRank.action", params);
    }

    /**
     * 医生端的免费咨询列表
     */
    public void getFreeConsultList(Context context, ResultListener listener, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        // This list sends only paging and no doctorId; requestGrabAnswers below adds doctorId and
        // type.
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_free_consult!getFreeConsultList.action", params);
    }

    /**
     * 可抢答的问题
     */
    public void requestGrabAnswers(Context context, ResultListener listener, String doctorId, int page, int row, int type) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        params.put("type", type);
        sender.request("http://www.mall.example/shopxx/app/jk_free_consult!requestGrabAnswers.action", params);
    }

    /**
     * 抢答
     */
    public void grabQuestion(Context context, ResultListener listener, String casesId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        // doctorId comes from the session user rather than a parameter, as it does in the other
        // doctor calls; a null getUser() throws NullPointerException here before anything is sent.
        params.put("doctorId", SessionStore.getInstance().getUser().getDoctorId());
        params.put("casesId", casesId);
        sender.submit("http://www.mall.example/shopxx/app/jk_free_consult!grabQuestion.action", params);
    }

    /**
     * 诊断笔记
     */
    public void getDiagnosisNotes(Context context, ResultListener listener, int page, int row, String doctorId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        // The signature takes page and row before doctorId, unlike the other paged doctor calls;
        // the keys sent are the same, and a call written in the usual order does not compile
        // because doctorId is a String.
        params.put("doctorId", doctorId);
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_cases!getDiagnosisNotes.action", params);
    }

    /**
     * 我的钱包
     */
    public void getWalletInfo(Context context, ResultListener listener, String doctorId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        // Only doctorId is sent; this call has no paging, unlike getSettlementDetails below.
        params.put("doctorId", doctorId);
        sender.request("http://www.mall.example/shopxx/app/jk_wallet!getWalletInfo.action", params);
    }

    /**
     * 结算明细
     */
    public void getSettlementDetails(Context context, ResultListener listener, String doctorId, int page, int row) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        params.put("pageApp", page);
        params.put("pageSizeApp", row);
        sender.request("http://www.mall.example/shopxx/app/jk_wallet!getSettlementDetails.action", params);
    }

    /**
     * 医生向病人推荐升级为 VIP 咨询
     */
    public void requestDoctorVip(Context context, ResultListener listener, String questionId, String doctorId) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        // The signature takes questionId first and doctorId second, the reverse of calls such as
        // appeal and getTexCounsels where doctorId leads.
        params.put("questionId", questionId);
        params.put("doctorId", doctorId);
        sender.submit("http://www.mall.example/shopxx/app/jk_vip_consulting!requestDoctorVip.action", params);
    }

    /**
     * 提交论文咨询：文字和所选的服务类目（DoctorThesisConsultActivity 勾选的每一项）
     */
    public void commitThesisConsult(Context context, ResultListener listener, String doctorId, ArrayList<String> items,
            String content) {
        ApiRequestSender sender = new ApiRequestSender(context, listener);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("doctorId", doctorId);
        params.put("content", content);
        // A null or empty items list sends no item keys at all; doctorId and content go either
        // way.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Keys count from 1: items [a, b, c] send item1=a, item2=b and item3=c. Duplicate
                // entries still go under separate keys, since each key follows its position.
                params.put("item" + (i + 1), items.get(i));
            }
        }
        // ApiRequestSender adds the parameters in the map's iteration order, which for a HashMap
        // is not the order of the put calls.
        sender.submit("http://www.mall.example/shopxx/app/jk_thesis_consult!commitThesisConsult.action", params);
    }
}
