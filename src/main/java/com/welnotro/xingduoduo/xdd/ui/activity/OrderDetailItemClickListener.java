/*
 * Click handler for OrderDetailActivity's goods list. A product with sub-products opens the
 * combined-order screen for that product. Any other product opens its goods detail page by id.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.OrderPreviewGoods;

/**
 * A tapped order line opens the combined-order view when it has sub-products, otherwise the goods
 * detail page.
 */
class OrderDetailItemClickListener implements AdapterView.OnItemClickListener {
    final OrderDetailActivity activity;

    OrderDetailItemClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition can return something other than a product for header or footer rows;
        // the instanceof check makes those clicks do nothing.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof OrderPreviewGoods) {
            OrderPreviewGoods goods = (OrderPreviewGoods) item;
            // A null sub-product list and an empty one both count as a plain product.
            if (goods.getSubProduct() != null && !goods.getSubProduct().isEmpty()) {
                OrderCombineActivity.start(activity.context, goods);
            } else {
                GoodsDetailActivity.start(activity.context, goods.getGoodId());
            }
        }
    }
}
