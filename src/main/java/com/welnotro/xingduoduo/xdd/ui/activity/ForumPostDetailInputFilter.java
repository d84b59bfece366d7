package com.welnotro.xingduoduo.xdd.ui.activity;

import android.text.InputFilter;
import android.text.Spanned;

import com.prirara.cube.utils.ToastUtils;

import java.util.regex.Pattern;

/**
 * Input filter of ForumPostDetailActivity's text fields: typed or pasted text that holds an emoji
 * (U+1F000..U+1FAFF, or a symbol of U+2600..U+27BF) is dropped with a toast; other text passes.
 */
class ForumPostDetailInputFilter implements InputFilter {
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\u2600-\\u27bf]");

    final ForumPostDetailActivity activity;

    ForumPostDetailInputFilter(ForumPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (EMOJI.matcher(source.subSequence(start, end)).find()) {
            ToastUtils.show(activity, "不支持输入表情");
            return "";
        }
        return null;
    }
}
