/*
 * Holds the full type ActionValue<LoveEntry> so Gson maps the payload into LoveEntry objects.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.LoveEntry;

class LoveEntryType extends TypeToken<ActionValue<LoveEntry>> {

}
