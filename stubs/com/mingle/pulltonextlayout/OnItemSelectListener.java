/* Stand-in for PullToNextLayout's OnItemSelectListener (not served by any registry): told which
   item a PullToNextLayout shows now, with that item's view. */
package com.mingle.pulltonextlayout;

import android.view.View;

public interface OnItemSelectListener {
    void onSelectItem(int position, View view);
}
