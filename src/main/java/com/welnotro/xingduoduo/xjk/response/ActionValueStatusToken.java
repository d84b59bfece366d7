/*
 * Lets Gson build ActionValueT<String> with its type argument kept despite erasure.
 */
package com.welnotro.xingduoduo.xjk.response;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;

class ActionValueStatusToken extends TypeToken<ActionValueT<String>> {

}
