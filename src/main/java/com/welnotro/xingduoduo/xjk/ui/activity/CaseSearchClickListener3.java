/*
 * Opens the case search result screen when a view is tapped, passing that view's tag as the search
 * text under the "search" extra.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.view.View;

class CaseSearchClickListener3 implements View.OnClickListener {
  final CaseSearchActivity activity;

  CaseSearchClickListener3(CaseSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // The tag must be a String or null, because the cast throws ClassCastException for any other
    // tag type.
    String search = (String) v.getTag();
    Intent intent = new Intent(activity.context,CaseSearchResultActivity.class);
    intent.putExtra("search",search);
    activity.startActivity(intent);
  }
}
