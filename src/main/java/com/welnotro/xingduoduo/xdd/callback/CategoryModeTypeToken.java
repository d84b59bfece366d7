/*
 * Keeps ActionValue<CategoryMode> past erasure so CategoryModeCallback's Gson call sees the type
 * argument.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.CategoryMode;

class CategoryModeTypeToken extends com.google.gson.reflect.TypeToken<ActionValue<CategoryMode>> {
}
