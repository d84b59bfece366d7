/*
 * Gson TypeToken subclass that captures the full generic type Wrapper<Psychology>, so a Gson parse
 * keeps the Psychology element type that erasure would otherwise drop.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xjk.bean.Psychology;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class PsychologyWrapperTypeToken extends TypeToken<Wrapper<Psychology>>
{
    final PsychologyActivity activity;

    PsychologyWrapperTypeToken(PsychologyActivity psychologyActivity)
    {
        super();
        activity = psychologyActivity;
    }
}
