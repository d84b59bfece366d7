/*
 * Result listener for map fragment requests whose replies need no handling. It discards both
 * successful responses and failures without any feedback.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import com.welnotro.xingduoduo.xjk.net.ResultListener;

/***
 * 不处理任何结果的空回调
 */
class EmptyResponseCallback implements ResultListener {
    final FragmentMapDoctor fragment;

    EmptyResponseCallback(FragmentMapDoctor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFailure(String error) {
    }
}
