/*
 * Click handler for an order card: it logs the row's orderId and opens the order detail screen
 * only when that id is non-empty, reading the field at click time.
 */
package chat.row;

import android.text.TextUtils;
import android.view.View;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xdd.ui.activity.OrderDetailActivity;

class OrderClickListener implements View.OnClickListener {
    final OrderChatRow row;

    OrderClickListener(OrderChatRow orderChatRow) {
        row = orderChatRow;
    }

    @Override
    public void onClick(View view) {
        Logger.e(row.orderId);
        if (!TextUtils.isEmpty(row.orderId)) {
            OrderDetailActivity.start(row.context, row.orderId);
        }
    }
}
