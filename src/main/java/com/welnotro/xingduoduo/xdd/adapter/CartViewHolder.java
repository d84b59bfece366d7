package com.welnotro.xingduoduo.xdd.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one cart row. One is made per getView call and captured by that row's listeners, which
 * read quantityEdit and update numberText.
 */
class CartViewHolder {
  final GoodsCartAdapter2 adapter;
  CheckBox checkBox;
  ImageView goodsImage;
  TextView nameText;
  TextView specText;
  ImageView packageIcon;
  TextView numberText;
  TextView priceText;
  RelativeLayout editLayout;
  ImageView decreaseView;
  EditText quantityEdit;
  ImageView increaseView;
  Button deleteButton;
  ImageView soldOutIcon;

  CartViewHolder(GoodsCartAdapter2 adapter) {
    this.adapter = adapter;
  }
}
