/*
 * Keeps GoodsDetailActivity.productNum in step with the quantity field on every edit, but only
 * when the text parses as an integer.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class GoodsDetailQuantityWatcher implements TextWatcher {
  final GoodsDetailActivity activity;
  GoodsDetailQuantityWatcher(GoodsDetailActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    try {
      // Reads the field itself rather than s, so the value is the whole current text. Empty or
      // non-numeric input leaves productNum unchanged.
      activity.productNum = Integer.parseInt(activity.quantityEdit.getText().toString().trim());
    } catch (NumberFormatException e) {
      // 输入为空或非数字时保留原数量
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
