/*
 * Opens the detail screen for a tapped goods row, passing that goods' id.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

class CombineItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsCombineActivity activity;

    CombineItemClickListener(GoodsCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The item is read back from lvGoods by position. Anything that is not a GoodsSimple,
        // including null, is ignored.
        Object item = activity.lvGoods.getItemAtPosition(position);
        if (item instanceof GoodsSimple) {
            GoodsSimple goodsSimple = (GoodsSimple) item;
            GoodsDetailActivity.start(activity.context, goodsSimple.getId());
        }
    }
}
