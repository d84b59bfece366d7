/*
 * Caches an address row's three text views, stored as the row's tag.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.widget.TextView;

class AddressViewHolder {
  TextView nameText;
  TextView phoneText;
  TextView addressText;
}
