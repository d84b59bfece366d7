/*
 * Gson type token yielding ActionValue<Ad>, which SessionStore.getCenterGoods uses to parse the
 * cached home goods ad JSON.
 */
package com.welnotro.xingduoduo.app;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;

class CenterGoodsTypeToken extends TypeToken<ActionValue<Ad>> {
        final SessionStore sessionStore;

        CenterGoodsTypeToken(SessionStore sessionStore) {
            this.sessionStore = sessionStore;
        }
    }
