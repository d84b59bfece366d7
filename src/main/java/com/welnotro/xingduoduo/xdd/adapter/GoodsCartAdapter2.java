/*
 * Drives the shopping cart list. Each row shows an item's image, name, specification, quantity and
 * price, plus a checkbox backed by the shared checkedStates list; quantity and delete controls
 * appear only in edit mode. Row listeners capture the item, its position and that row's holder,
 * and they report changes to the caller's Handler. getSelectedGoods walks checkedStates and list
 * together, so the two must stay the same length and in the same order.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsCartAdapter2 extends BaseListAdapter2<GoodsCart> {

  /**
   * One flag per item, aligned by index with list. It is supplied by the caller and changed both
   * here and by the row listeners.
   */
  List<Boolean> checkedStates;
  /**
   * Receives the 4001, 4002 and 4003 messages built by the row listeners.
   */
  Handler handler;
  /**
   * Shared scratch value: getView sets it to each item's quantity, and each plus or minus click
   * reloads it from the row's edit text before changing it.
   */
  int currentQuantity;
  /**
   * Created by DeleteClickListener and dismissed by the confirm and cancel listeners.
   */
  ConfirmDialog confirmDialog;
  /**
   * Read only in getView; setEditMode does not redraw, so the list must be refreshed before the
   * change shows.
   */
  private boolean editMode = false;
  private ArrayList<GoodsCart> selectedGoods;

  public GoodsCartAdapter2(Context context, ArrayList<GoodsCart> list, Handler handler,
      List<Boolean> checkedStates) {
    super(context, list);
    this.handler = handler;
    this.checkedStates = checkedStates;
    selectedGoods = new ArrayList<>();
  }

  public boolean isEditMode() {
    return editMode;
  }

  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    // A new row and holder are built on every call regardless of convertView, so each listener is
    // tied to the views it was created with.
    CartViewHolder holder = new CartViewHolder(this);
    convertView = View.inflate(context, R.layout.item_cart, null);

    holder.checkBox = (CheckBox) ViewFinder.findView(convertView, R.id.activity_goodscart_cblist);

    holder.goodsImage = (ImageView) ViewFinder.findView(convertView, R.id.iv_commentgoods_logo);
    holder.nameText = (TextView) ViewFinder.findView(convertView, R.id.tv_commentgoods_name);

    holder.specText = (TextView) ViewFinder.findView(convertView, R.id.tv_specifications);
    holder.packageIcon = (ImageView) ViewFinder.findView(convertView, R.id.tv_package);

    holder.numberText = (TextView) ViewFinder.findView(convertView, R.id.tv_number);
    holder.priceText = (TextView) ViewFinder.findView(convertView, R.id.tv_offprice);

    holder.editLayout = (RelativeLayout) ViewFinder.findView(convertView, R.id.rl_cart_edit);
    holder.decreaseView =
        (ImageView) ViewFinder.findView(convertView, R.id.activity_goodscart_numberdecrease);
    holder.quantityEdit =
        (EditText) ViewFinder.findView(convertView, R.id.activity_goodscart_numberedit);
    holder.increaseView =
        (ImageView) ViewFinder.findView(convertView, R.id.activity_goodscart_numberadd);
    holder.deleteButton = (Button) ViewFinder.findView(convertView, R.id.btn_delete);
    holder.soldOutIcon = (ImageView) ViewFinder.findView(convertView, R.id.iv_stop_sale);

    GoodsCart cart = list.get(position);
    currentQuantity = cart.getQuanity();

    if (cart.isMarketable()) {
      holder.checkBox.setChecked(checkedStates.get(position));
      holder.soldOutIcon.setVisibility(View.GONE);
    } else {
      // Off-sale items are cleared both in checkedStates and on screen, which keeps their flags
      // false.
      checkedStates.set(position, false);
      holder.checkBox.setChecked(false);
      holder.soldOutIcon.setVisibility(View.VISIBLE);
    }

    ImageLoaderUtils.displayImage(cart.getCommonLogoPath(), holder.goodsImage);

    if (cart.isPackage()) {
      holder.packageIcon.setVisibility(View.VISIBLE);
    } else {
      holder.packageIcon.setVisibility(View.INVISIBLE);
    }

    holder.nameText.setText(cart.getProductName());
    holder.specText.setText(cart.getSpecifications());
    // An empty specification is replaced by a standard-specification label.
    if (holder.specText.getText().equals("")) {
      holder.specText.setText("标准规格");
    }
    holder.numberText.setText(cart.getQuanity() + "");
    holder.priceText.setText(cart.getProductPrice() + "");
    holder.quantityEdit.setText(cart.getQuanity() + "");
    holder.decreaseView.setOnClickListener(new DecreaseClickListener(this, cart, holder, position));
    holder.increaseView.setOnClickListener(new IncreaseClickListener(this, cart, holder, position));

    // The check listener is attached after setChecked above, so restoring the stored state does
    // not trigger it.
    holder.checkBox.setOnCheckedChangeListener(new CartCheckListener(this, cart, position, holder));

    holder.deleteButton.setOnClickListener(new DeleteClickListener(this, cart, position));

    if (isEditMode()) {
      holder.editLayout.setVisibility(View.VISIBLE);
    } else {
      holder.editLayout.setVisibility(View.GONE);
    }

    return convertView;
  }

  /**
   * Collects the checked goods that are still marketable.
   *
   * @return selectedGoods
   */
  public ArrayList<GoodsCart> getSelectedGoods() {
    // One list instance is reused, so an earlier result changes on the next call. For example,
    // flags [true, false, true] with the third item off sale yield only the first item.
    selectedGoods.clear();
    for (int i = 0; i < checkedStates.size(); i++) {
      if (checkedStates.get(i) && list.get(i).isMarketable()) {
        selectedGoods.add(list.get(i));
      }
    }
    return selectedGoods;
  }

  public List<Boolean> getCheckedStates() {
    return checkedStates;
  }
}
