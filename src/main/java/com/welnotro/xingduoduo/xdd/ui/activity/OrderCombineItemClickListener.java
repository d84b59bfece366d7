package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.OrderPreviewGoods;

/**
 * Opens the detail page of the tapped product of a combined order; the footer row is ignored.
 */
class OrderCombineItemClickListener implements AdapterView.OnItemClickListener {
    final OrderCombineActivity activity;

    OrderCombineItemClickListener(OrderCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof OrderPreviewGoods) {
            GoodsDetailActivity.start(activity.context, ((OrderPreviewGoods) item).getGoodId());
        }
    }
}
