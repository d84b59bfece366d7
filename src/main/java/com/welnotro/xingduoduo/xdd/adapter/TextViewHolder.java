/*
 * Holds the text view of a text-block row and is kept as that row's tag.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.widget.TextView;

class TextViewHolder {
    final PostContentAdapter adapter;

    TextViewHolder(PostContentAdapter adapter) {
        this.adapter = adapter;
    }

    TextView textView;
}
