/*
 * Persists the user session and cached screen data in the ConfigUtils key-value store: objects go
 * in as Gson JSON strings and are parsed again on every read, so each getter returns a new object
 * and edits to it are lost unless passed back to a save method. An empty stored string means
 * nothing saved, and getters then return null, zero or an empty list. Login spans three keys:
 * markLoggedIn sets the flag and level, saveUser stores the user JSON, logout resets all three,
 * and MyApplication.isLoggedIn needs all three present.
 */
package com.welnotro.xingduoduo.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirara.cube.utils.ConfigUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;
import com.welnotro.xingduoduo.xdd.model.BBSAd;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.model.BBSPlateCategory;
import com.welnotro.xingduoduo.xdd.model.BBSPlates;
import com.welnotro.xingduoduo.xdd.model.BBSPost;
import com.welnotro.xingduoduo.xdd.model.CategoryMode;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xdd.model.UserAddress;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

import chat.controller.MessageKeys;
import chat.prefs.PrefsUtil;

import java.util.ArrayList;

public class SessionStore {
    /**
     * Created on the first getInstance call; the object holds no data of its own, everything lives
     * in ConfigUtils.
     */
    static SessionStore instance;
    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    //保存别名
    public void saveAlias(String alias) {
        ConfigUtils.putString("key_alis", alias);
    }

    //保存clientId
    public void saveClientId(String cid) {
        ConfigUtils.putString("key_cid", cid);
    }

    //保存用户信息
    public synchronized void saveUser(String json) {
        // json must parse into a User; its fields are copied into the MessageKeys profile entries,
        // phone falls back to the user name when empty, description and QQ get fixed values, and
        // the raw JSON is kept for getUser.
        PrefsUtil.putValue(MessageKeys.IS_FIRST, true);
        User user = new com.google.gson.Gson().fromJson(json, User.class);
        ConfigUtils.putString(MessageKeys.AVATAR, user.getAvatar());
        ConfigUtils.putString(MessageKeys.COMPANY_NAME, user.getAddress());
        ConfigUtils.putString(MessageKeys.USER_NICKNAME, user.getNickname());
        ConfigUtils.putString(MessageKeys.DESCRIPTION, "风中的裤衩，孤孤单单，迎风飘扬");
        ConfigUtils.putString(MessageKeys.QQ, "");
        ConfigUtils.putString(MessageKeys.PHONE, TextUtils.isEmpty(user.getPhone()) ? user.getUserName() : user.getPhone());
        ConfigUtils.putString(MessageKeys.EMAIL, user.getEmail());
        ConfigUtils.putString("key_user_info", json);

        // A saved default address whose receiveId is the empty string is cleared; one with
        // receiveId 7 is kept.
        if (getDefaultAddress() != null && "".equals(getDefaultAddress().getReceiveId())) {
            clearDefaultAddress();
        }
    }

    //获取用户信息
    public User getUser() {
        String userJson = ConfigUtils.getString("key_user_info");
        // Parses on every call and returns null after logout, which sets this key to an empty
        // string.
        return userJson.equals("") ? null : new com.google.gson.Gson().fromJson(userJson, User.class);
    }

    //登出并清除用户信息
    public void logout() {
        // Resets the three login keys, the default address and the goods count; collected goods,
        // search history, message counts and cached ads are kept.
        ConfigUtils.putString("key_user_info", "");
        ConfigUtils.putBoolean("key_user_login", false);
        ConfigUtils.putString("key_user_level", "");
        clearDefaultAddress();
        saveGoodsNumber(0);
    }


    //用户登录成功后，保存必要信息
    public void markLoggedIn(String userLevel) {
        // userLevel must be UserLevel JSON, since getUserLevel parses it and isLoggedIn needs a
        // non-null result.
        ConfigUtils.putBoolean("key_user_login", true);
        ConfigUtils.putString("key_user_level", userLevel);
    }

    //获取当前用户等级信息
    public UserLevel getUserLevel() {
        String userLevelJson = ConfigUtils.getString("key_user_level");
        return userLevelJson.equals("") ? null : new com.google.gson.Gson().fromJson(userLevelJson, UserLevel.class);
    }

    //保存默认地址
    public void saveDefaultAddress(UserAddress userAddress) {
        // toJson(null) stores the text null, which getDefaultAddress parses back to null.
        ConfigUtils.putString("key_default_address", new Gson().toJson(userAddress).toString());
    }

    //获取默认地址
    public UserAddress getDefaultAddress() {
        String json = ConfigUtils.getString("key_default_address");
        return json.equals("") ? null : new com.google.gson.Gson().fromJson(json, UserAddress.class);
    }

    //清除默认地址
    public void clearDefaultAddress() {
        ConfigUtils.putString("key_default_address", "");
    }

    //保存商品数量
    public void saveGoodsNumber(int number) {
        ConfigUtils.putInt("key_goods_number", number);
    }

    //获取商品数量
    public int getGoodsNumber() {
        return ConfigUtils.getInt("key_goods_number", 0);
    }

    //添加收藏商品
    public void addCollectGoods(String goodsId) {
        // Read-modify-write of the whole stored list: an id already present is not added again,
        // new ids go to the end, and the list is saved even when unchanged.
        ArrayList<String> goodsIds = getCollectGoods();
        if (!goodsIds.contains(goodsId)) {
            goodsIds.add(goodsId);
        }
        saveCollectGoods(goodsIds);
    }


    //获取收藏的商品
    public ArrayList<String> getCollectGoods() {
        ArrayList<String> goodsIds = new ArrayList<>();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String idsJson = ConfigUtils.getString("key_collect_goods");
        // The type token makes Gson build an ArrayList<String>; the plain ArrayList class would
        // lose the element type.
        return idsJson.equals("") ? goodsIds : gson.fromJson(idsJson,
                new CollectGoodsTypeToken(this).getType());
    }

    //移除收藏的商品
    public void removeCollectGoods(String goodsId) {
        ArrayList<String> goodsIds = getCollectGoods();
        // remove(Object) drops the first equal entry; since add never stores duplicates, the id is
        // gone entirely afterwards.
        if (goodsIds.contains(goodsId)) {
            goodsIds.remove(goodsId);
        }
        saveCollectGoods(goodsIds);
    }

    //保存收藏的商品
    public void saveCollectGoods(ArrayList<String> goodsIds) {
        ConfigUtils.putString("key_collect_goods", new Gson().toJson(goodsIds).toString());
    }

    //是否是收藏的商品
    public boolean isCollectGoods(String goodsId) {
        return getCollectGoods().contains(goodsId);
    }

    //保存首页广告
    public void saveCenterAd(ActionValue<Ad> centerAd) {
        ConfigUtils.putString("key_center_ad", new Gson().toJson(centerAd).toString());
    }

    //获取首页广告
    public ActionValue<Ad> getCenterAd() {
        String json = ConfigUtils.getString("key_center_ad");
        // The token carries the Ad type argument so Gson builds Ad content instead of generic
        // maps.
        return json.equals("") ? null : new Gson().fromJson(json, new CenterAdTypeToken(this).getType());
    }

    //保存类别数据
    public void saveCategory(CategoryMode category) {
        ConfigUtils.putString("key_category", new Gson().toJson(category).toString());
    }

    //获取类别数据
    public CategoryMode getCategory() {
        String json = ConfigUtils.getString("key_category");
        return json.equals("") ? null : new com.google.gson.Gson().fromJson(json, CategoryMode.class);
    }

    //保存首页商品广告
    public void saveCenterGoods(ActionValue<Ad> goodsAd) {
        ConfigUtils.putString("key_center_goods", new Gson().toJson(goodsAd).toString());
    }

    //获取首页商品广告
    public ActionValue<Ad> getCenterGoods() {
        String json = ConfigUtils.getString("key_center_goods");
        return json.equals("") ? null : new Gson().fromJson(json, new CenterGoodsTypeToken(this).getType());
    }

    //保存bbs广告
    public void saveBbsAd(ActionValue<BBSAd> bbsAd) {
        ConfigUtils.putString("key_bbs_ad_new", new Gson().toJson(bbsAd).toString());
    }

    //获取bbs广告
    public ActionValue<BBSAd> getBbsAd() {
        String json = ConfigUtils.getString("key_bbs_ad_new");
        return json.equals("") ? null : new Gson().fromJson(json, new BbsAdTypeToken(this).getType());
    }

    //保存女神指导
    public void saveGoddessGuide(ActionValue<BBSPost> goddessGuide) {
        ConfigUtils.putString("key_goddess_guide", new Gson().toJson(goddessGuide).toString());
    }

    //获取女神指导
    public ActionValue<BBSPost> getGoddessGuide() {
        String json = ConfigUtils.getString("key_goddess_guide");
        return json.equals("") ? null : new Gson().fromJson(json, new GoddessGuideTypeToken(this).getType());
    }

    //保存所有可关联版块
    public void savePlates(BBSPlates plates) {
        ConfigUtils.putString("key_plates", new Gson().toJson(plates).toString());
    }

    //获取版块数据
    public BBSPlates getPlates() {
        String json = ConfigUtils.getString("key_plates");
        if (!json.equals("")) {
            try {
                // Unparseable JSON is logged and its key removed, so later calls return null
                // instead of retrying the broken value.
                BBSPlates bbsPlates = new Gson().fromJson(json, BBSPlates.class);
                return bbsPlates;
            } catch (Exception e) {
                e.printStackTrace();
                ConfigUtils.remove("key_plates");
            }
        }
        return null;
    }

    //获取所有关联版块
    public ArrayList<BBSPlate> getAssociatedPlates() {
        ArrayList<BBSPlate> plates = new ArrayList<>();
        // getPlates runs twice here, parsing the JSON twice; categories with a null or empty forum
        // list are skipped, and each plate goes to this list or getUnassociatedPlates by
        // isAssociated.
        if (getPlates() != null) {
            for (BBSPlateCategory pates : getPlates().getDatasource()) {
                if (pates.getForum() == null || pates.getForum().isEmpty()) {
                    continue;
                }
                for (BBSPlate plate : pates.getForum()) {
                    if (plate.isAssociated()) {
                        plates.add(plate);
                    }
                }
            }
        }
        return plates;
    }

    //获取所有未关联版块
    public ArrayList<BBSPlate> getUnassociatedPlates() {
        ArrayList<BBSPlate> plates = new ArrayList<>();
        // Same walk as getAssociatedPlates with the test inverted; empty list when no plates are
        // stored.
        if (getPlates() != null) {
            for (BBSPlateCategory pates : getPlates().getDatasource()) {
                if (pates.getForum() == null || pates.getForum().isEmpty()) {
                    continue;
                }
                for (BBSPlate plate : pates.getForum()) {
                    if (!plate.isAssociated()) {
                        plates.add(plate);
                    }
                }
            }
        }
        return plates;
    }

    //保存信息数量
    public void saveMessageCount(int count) {
        // The three counters default to 0 when never saved.
        ConfigUtils.putInt("key_message", count);
    }

    //获取信息数量
    public int getMessageCount() {
        return ConfigUtils.getInt("key_message", 0);
    }

    //保存站内信数量
    public void saveLetterCount(int count) {
        ConfigUtils.putInt("key_letter", count);
    }

    //获取站内信数量
    public int getLetterCount() {
        return ConfigUtils.getInt("key_letter", 0);
    }

    //保存系统消息数量
    public void saveSysMsgCount(int count) {
        ConfigUtils.putInt("key_sys_msg", count);
    }

    //获取系统消息数量
    public int getSysMsgCount() {
        return ConfigUtils.getInt("key_sys_msg", 0);
    }

    //添加历史搜索
    public void addSearchHistory(String history) {
        ArrayList<String> historyList = getSearchHistory();
        // Same rules as collected goods: a repeated search is neither added again nor moved, so
        // entries keep first-search order.
        if (!historyList.contains(history)) {
            historyList.add(history);
        }
        saveSearchHistory(historyList);
    }


    //获取搜索历史
    public ArrayList<String> getSearchHistory() {
        ArrayList<String> historys = new ArrayList<>();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String idsJson = ConfigUtils.getString("key_search");
        return idsJson.equals("") ? historys : gson.fromJson(idsJson,
                new SearchTypeToken(this).getType());
    }

    //移除搜索历史
    public void removeSearchHistory(String history) {
        ArrayList<String> historyList = getSearchHistory();
        if (historyList.contains(history)) {
            historyList.remove(history);
        }
        saveSearchHistory(historyList);
    }

    //保存搜索历史
    public void saveSearchHistory(ArrayList<String> historyList) {
        ConfigUtils.putString("key_search", new Gson().toJson(historyList).toString());
    }

    //保存版本信息
    public void saveVersion(String versionName,int versionCode){
        // Both go in as strings; concatenation turns a null name into the text null and a code of
        // 45 into the string 45.
        ConfigUtils.putString("key_version_name",""+versionName);
        ConfigUtils.putString("key_version_code",""+versionCode);
    }

    //获取版本名称
    public String getVersionName(){
        return ConfigUtils.getString("key_version_name");
    }
}
