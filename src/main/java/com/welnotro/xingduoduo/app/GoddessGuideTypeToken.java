/*
 * Gson type token yielding ActionValue<BBSPost>, which SessionStore.getGoddessGuide uses to turn
 * its cached JSON back into typed post content.
 */
package com.welnotro.xingduoduo.app;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

class GoddessGuideTypeToken extends TypeToken<ActionValue<BBSPost>> {
        final SessionStore sessionStore;

        GoddessGuideTypeToken(SessionStore sessionStore) {
            this.sessionStore = sessionStore;
        }
    }
