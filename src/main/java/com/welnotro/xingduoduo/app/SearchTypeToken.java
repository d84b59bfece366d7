package com.welnotro.xingduoduo.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing captures ArrayList<String> for Gson, which a class literal would erase.
 */
class SearchTypeToken extends TypeToken<ArrayList<String>> {
        final SessionStore sessionStore;

        SearchTypeToken(SessionStore sessionStore) {
            this.sessionStore = sessionStore;
        }
    }
