/*
 * Keeps the cart's per-row checked states in step with a select-all checkbox and recomputes the
 * total price after each change. Writes go through cartAdapter.getCheckedStates(), followed by a
 * list refresh, and the fragment's allSelected flag decides how an uncheck is handled.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.widget.CompoundButton;

class CartSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    final FragmentCart fragment;

    CartSelectAllListener(FragmentCart fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton group, boolean isChecked) {
        // Without an adapter nothing changes, not even the total price.
        if (fragment.cartAdapter != null) {
            if (isChecked) {
                if (fragment.cartAdapter.getCheckedStates().size() > 0) {
                    for (int i = 0; i < fragment.cartAdapter.getCheckedStates().size(); i++) {
                        fragment.cartAdapter.getCheckedStates().set(i, isChecked);
                    }
                }

                fragment.cartAdapter.notifyDataSetChanged();
                // Setting the flag here lets a later uncheck take the branch that clears every
                // row.
                fragment.allSelected = true;
            } else {
                // With allSelected false, an uncheck clears rows only when all of them are
                // checked; with states [true, false], the loop stops at index 1 and nothing is
                // cleared.
                if (!fragment.allSelected) {
                    // Items are only cleared when every one of them is checked.
                    Boolean allChecked = false;
                    // An empty list leaves allChecked false, so nothing is cleared.
                    for (int i = 0; i < fragment.cartAdapter.getCheckedStates().size(); i++) {
                        if (fragment.cartAdapter.getCheckedStates().get(i)) {
                            allChecked = true;
                        } else {
                            allChecked = false;
                            break;
                        }
                    }
                    if (allChecked) {
                        for (int i = 0; i < fragment.cartAdapter.getCheckedStates().size(); i++) {
                            fragment.cartAdapter.getCheckedStates().set(i, isChecked);
                        }
                    }
                    fragment.cartAdapter.notifyDataSetChanged();
                } else {
                    // With allSelected true, every row is unchecked and the flag is reset to
                    // false.
                    for (int i = 0; i < fragment.cartAdapter.getCheckedStates().size(); i++) {
                        fragment.cartAdapter.getCheckedStates().set(i, isChecked);
                    }
                    fragment.cartAdapter.notifyDataSetChanged();
                    fragment.allSelected = false;
                }

            }
            // This runs after either branch, so the total reflects the new checked states.
            fragment.updateTotalPrice();
        }
    }
}
