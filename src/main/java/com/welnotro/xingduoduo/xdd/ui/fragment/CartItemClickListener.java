/*
 * Opens a screen for a tapped cart row: ordinary goods go to the goods detail page by goods id,
 * and package entries go to the combined-cart page by cart item id.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsCartCombineActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivity;

class CartItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentCart fragment;

    CartItemClickListener(FragmentCart fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item is read back from the fragment's cartListView at the clicked position, and any
        // item that is not a GoodsCart is ignored by the check below.
        Object item = fragment.cartListView.getItemAtPosition(position);
        if (item instanceof GoodsCart) {
            GoodsCart goods = (GoodsCart) item;
            if (!goods.isPackage()) {
                GoodsDetailActivity.start(fragment.activity, goods.getGoodsId());
            } else {
                GoodsCartCombineActivity.start(fragment.activity, goods.getCartItemId());
            }
        }
    }
}
