/*
 * Gson type token whose getType() yields the generic type ActionValue<BBSAd>, which
 * SessionStore.getBbsAd uses to parse its cached JSON.
 */
package com.welnotro.xingduoduo.app;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSAd;

class BbsAdTypeToken extends TypeToken<ActionValue<BBSAd>> {
        final SessionStore sessionStore;

        BbsAdTypeToken(SessionStore sessionStore) {
            this.sessionStore = sessionStore;
        }
    }
