/*
 * Gson type token yielding ArrayList<String>, used by SessionStore.getCollectGoods to parse the
 * stored list of collected goods ids.
 */
package com.welnotro.xingduoduo.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 获取收藏的商品
 */
class CollectGoodsTypeToken extends TypeToken<ArrayList<String>> {
        final SessionStore sessionStore;

        CollectGoodsTypeToken(SessionStore sessionStore) {
            this.sessionStore = sessionStore;
        }
    }
