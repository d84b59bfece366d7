/*
 * Opens the row's rating dialog only for received messages and ignores taps on sent ones, checking
 * the message direction at click time.
 */
package chat.row;

import android.view.View;

import com.easemob.chat.EMMessage;

class ReceiveClickListener implements View.OnClickListener {
    final MessageRow row;

    ReceiveClickListener(MessageRow messageRow) {
        row = messageRow;
    }

    @Override
    public void onClick(View view) {
        if (row.message.direct == EMMessage.Direct.RECEIVE) {
            row.showRatingDialog();
        }
    }
}
