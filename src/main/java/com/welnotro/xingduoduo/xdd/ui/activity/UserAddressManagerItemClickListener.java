/*
 * Handles taps on an address row in one of two modes, chosen by the activity's selectMode flag.
 * Browsing opens the edit screen for that address. Selecting returns the address to the caller and
 * stores it as the default.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.UserAddress;

class UserAddressManagerItemClickListener implements AdapterView.OnItemClickListener {
  final UserAddressManagerActivity activity;

  UserAddressManagerItemClickListener(UserAddressManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    if (!activity.selectMode) {
      // The item is looked up through the inner list view, so position includes any header rows.
      // Rows that are not a UserAddress are ignored.
      Object object = activity.pullLv.getRefreshableView().getItemAtPosition(position);
      if (object instanceof UserAddress) {
        UserAddress address = (UserAddress) object;
        Intent intent = new Intent(activity, UserAddressUpdateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1);
      }
    } else {
      Object object = activity.pullLv.getRefreshableView().getItemAtPosition(position);
      if (object instanceof UserAddress) {
        UserAddress address = (UserAddress) object;
        Intent intent = new Intent(activity, OrderSubmitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        intent.putExtras(bundle);
        // Result code 6 carries the address back in the "address" extra. With setResult, the
        // intent's target class launches nothing.
        activity.setResult(6, intent);
        SessionStore.getInstance().saveDefaultAddress(address);
        activity.finish();
      }
    }
  }
}
