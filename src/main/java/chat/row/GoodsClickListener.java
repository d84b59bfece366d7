/*
 * Click handler for a product card that reads the ids from its row when tapped. A non-empty cartId
 * takes priority and opens the cart combine screen; otherwise a non-empty itemId opens the product
 * detail screen. When both are empty, the tap does nothing.
 */
package chat.row;

import android.text.TextUtils;
import android.view.View;

import com.welnotro.xingduoduo.xdd.ui.activity.GoodsCartCombineActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivity;

class GoodsClickListener implements View.OnClickListener {
    final GoodsChatRow row;
    GoodsClickListener(GoodsChatRow goodsChatRow) {
        row = goodsChatRow;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(row.cartId)) {
            GoodsCartCombineActivity.start(row.context, row.cartId);
        } else if (!TextUtils.isEmpty(row.itemId)) {
            GoodsDetailActivity.start(row.context, row.itemId);
        }
    }
}
