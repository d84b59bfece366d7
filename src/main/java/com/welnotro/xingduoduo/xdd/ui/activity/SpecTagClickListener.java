/*
 * Tag-click hook for the spec sheet that takes no action when a tag is clicked.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

class SpecTagClickListener implements com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener {
    final GoodsCombineActivity$SheetDialogView sheetDialogView;
    final GoodsCombineActivity activity;
    SpecTagClickListener(GoodsCombineActivity$SheetDialogView dialogView, GoodsCombineActivity activity) {
        this.sheetDialogView = dialogView;
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position,
            FlowLayout parent) {
        // Every click returns true, whatever the tag or position, and nothing else is done here.
        return true;
    }
}
