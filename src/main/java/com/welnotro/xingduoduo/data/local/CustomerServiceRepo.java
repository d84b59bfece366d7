package com.welnotro.xingduoduo.data.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.SearchKeyWord;

import java.util.ArrayList;

/**
 * Data kept in the app itself. The search screen falls back to these hot keywords when the hot
 * search request fails; they are the shop's main section titles.
 */
public class CustomerServiceRepo {

    private static final String[] HOT_KEYWORDS = {"全球套套", "男女用具", "情趣服饰", "调情用品"};

    /** A new list on each call, so the caller may change it. */
    public static ArrayList<SearchKeyWord> getHotKeywords() {
        // SearchKeyWord has no setter; it is filled the way the server's keywords are, from JSON.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < HOT_KEYWORDS.length; i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"hotsearch\":\"").append(HOT_KEYWORDS[i]).append("\"}");
        }
        json.append(']');
        return new Gson().fromJson(json.toString(), new TypeToken<ArrayList<SearchKeyWord>>() {
        }.getType());
    }
}
