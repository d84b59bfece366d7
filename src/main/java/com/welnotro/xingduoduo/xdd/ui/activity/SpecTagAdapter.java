/*
 * Supplies the spec sheet's flow layout with one TextView per GoodsStandard, inflated from tv_type
 * and labelled with that standard's specification text.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.GoodsStandard;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/*
 * 商品规格选择框中的规格标签
 */
class SpecTagAdapter extends com.zhy.view.flowlayout.TagAdapter<GoodsStandard> {
    final GoodsCombineActivity$SheetDialogView sheetDialogView;
    final GoodsCombineActivity activity;
    SpecTagAdapter(GoodsCombineActivity$SheetDialogView dialogView, List list, GoodsCombineActivity activity) {
        super(list);
        sheetDialogView = dialogView;
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position,
            GoodsStandard t) {
        // Inflating against the parent without attaching gives the view the parent's layout params
        // while leaving the flow layout to add it. The context comes from the dialog view's
        // activity.
        TextView st = (TextView) LayoutInflater.from(sheetDialogView.activity.context).inflate(
                R.layout.tv_type, parent, false);
        st.setText(t.getSpecifications());
        return st;
    }
}
