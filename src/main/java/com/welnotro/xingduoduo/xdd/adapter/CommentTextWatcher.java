/*
 * Copies each edit of a row's comment box into the matching OrderComment in
 * OrderCommentAdapter.comments. It uses the row position fixed when the watcher was created.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {

    final OrderCommentAdapter owner;
    final int position;
    final CommentViewHolder holder;

    CommentTextWatcher(OrderCommentAdapter adapter, int position, CommentViewHolder holder) {
        super();
        this.owner = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only this callback acts. It reads the whole text from the holder's EditText rather than the
     * changed range, so the stored content matches the box after every change.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        owner.comments.get(this.position).setContent(this.holder.commentInput.getText().toString());
    }
}
