/*
 * Captures Wrapper<SearchHistory> as a runtime Type so Gson keeps SearchHistory as the element
 * type.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.SearchHistory;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class SearchHistoryToken extends TypeToken<Wrapper<SearchHistory>> {

}
