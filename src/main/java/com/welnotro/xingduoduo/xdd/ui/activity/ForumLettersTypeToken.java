/*
 * Captures the ActionValue<Letter> generic type for Gson at runtime. The owner field just holds
 * the callback that creates the token.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Letter;

class ForumLettersTypeToken extends TypeToken<ActionValue<Letter>> {
    final ForumLettersRequestCallback owner;

    ForumLettersTypeToken(ForumLettersRequestCallback owner) {
        this.owner = owner;
    }
}
