/*
 * Turns the combined-goods response into the cart list. The JSON is parsed into
 * ActionValueT<GoodsCartCombine>, and the main product is copied into a new GoodsCartCombineItem
 * placed before the product details. That list then feeds the adapter and the totals, and the
 * content view is shown. A parse failure or a transport error shows the error view instead.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.Gson;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.GoodsCartCombine;
import com.welnotro.xingduoduo.xdd.model.GoodsCartCombineItem;

class GoodsCartCombineCallback implements ResponseHandler {
  final GoodsCartCombineActivity activity;

  GoodsCartCombineCallback(GoodsCartCombineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showResult(String ret) {
    try {
      Gson gson = new Gson();
      // Any parse or mapping failure is printed and the error view is shown.
      ActionValueT<GoodsCartCombine> actionValue = gson.fromJson(ret, new GoodsCartCombineTypeToken(this).getType());
      GoodsCartCombine goodsCartCombine = actionValue.getDatasource();
      GoodsCartCombineItem item = new GoodsCartCombineItem();
      item.setSpecifications(goodsCartCombine.getSpecifications());
      item.setDiscount(goodsCartCombine.getPrice());
      item.setImagePath(goodsCartCombine.getImagePath());
      item.setQuantity(goodsCartCombine.getQuantity());
      item.setName(goodsCartCombine.getName());
      item.setPrice(goodsCartCombine.getPrice());

      // cartItems is the productDetail list itself, so adding at index 0 changes it too; a null
      // list throws here and is caught below.
      activity.cartItems = goodsCartCombine.getProductDetail();
      activity.cartItems.add(0, item);
      activity.adapter.setData(activity.cartItems);
      activity.adapter.notifyDataSetChanged();

      // Totals are taken from the same list the adapter shows, which includes the main item.
      activity.showTotals(activity.cartItems);
      activity.showContentView();
    } catch (Exception e) {
      e.printStackTrace();
      activity.showErrorView();
    }
  }

  @Override
  public void showError(String error) {
    // A failed request shows the error view without touching cartItems.
    activity.showErrorView();
  }
}
