package chat.ui.fragment;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welnotro.xingduoduo.xdd.ui.activity.SelectGoodsForChatActivity;

/**
 * Opens the goods picker for the chat: the positive button lists the cart's goods (type 1), any
 * other button the collected goods (type 2). The pick comes back to ChatFragment under request
 * code 5.
 */
class ExtendMenuDialogCallback implements MaterialDialog.SingleButtonCallback {
    final ChatFragment fragment;

    ExtendMenuDialogCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(fragment.hostActivity, SelectGoodsForChatActivity.class);
        intent.putExtra("type", which == DialogAction.POSITIVE ? 1 : 2);
        fragment.startActivityForResult(intent, 5);
    }
}
