/*
 * Shows user addresses as a list, one row per UserAddress, with the receiver's name, the phone
 * number, and a third line built from the area id followed by the address. Rows are recycled
 * through an AddressViewHolder kept in the view's tag, so the text views are looked up only when a
 * row is first inflated.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.xdd.model.UserAddress;

import java.util.ArrayList;

public class AddressAdapter extends BaseListAdapter2<UserAddress> {

  public AddressAdapter(Context context, ArrayList<UserAddress> list) {
    super(context, list);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    AddressViewHolder holder;

    // A null convertView means there is no recycled row, so the layout is inflated and its three
    // text views are cached in a new holder stored as the tag.
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_my_address, null);
      holder = new AddressViewHolder();
      holder.nameText = (TextView) convertView.findViewById(R.id.tv_2_name);
      holder.phoneText = (TextView) convertView.findViewById(R.id.tv_2_phone);
      holder.addressText = (TextView) convertView.findViewById(R.id.tv_2_address);
      convertView.setTag(holder);
    } else {
      holder = (AddressViewHolder) convertView.getTag();
    }

    UserAddress info = list.get(position);
    holder.nameText.setText(info.getReceiveName());
    holder.phoneText.setText(info.getTelephone());
    holder.addressText.setText(info.getAreaId() + info.getAddress());

    return convertView;
  }
}
