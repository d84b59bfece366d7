/*
 * When the popup closes, the title bar starts slideUpAnim and frlytContainer starts fadeInAnim, so
 * both animations run together.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.PopupWindow;

class CommentPopupDismissListener implements PopupWindow.OnDismissListener {
    final GoodsCommentActivity activity;

    CommentPopupDismissListener(GoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.llytTitle.startAnimation(activity.slideUpAnim);
        activity.frlytContainer.startAnimation(activity.fadeInAnim);
    }
}
