/*
 * Gson type token yielding ActionValue<Ad>, so SessionStore.getCenterAd gets Ad content back
 * rather than generic maps.
 */
package com.welnotro.xingduoduo.app;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;

class CenterAdTypeToken extends TypeToken<ActionValue<Ad>> {
        final SessionStore sessionStore;

        CenterAdTypeToken(SessionStore sessionStore) {
            this.sessionStore = sessionStore;
        }
    }
