/*
 * Provides Gson the parameterized type ActionValue<SearchKeyWord> so payload elements become
 * SearchKeyWord objects.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.SearchKeyWord;

class SearchKeyWordType extends TypeToken<ActionValue<SearchKeyWord>> {

}
