/*
 * Opens the goods detail screen for a tapped row in the collection list. The item's id goes into
 * the intent extras under the key goods_id. The screen is started for a result with request code
 * 1, so GoodsCollectionActivity receives onActivityResult when it returns. After the screen is
 * started, the id is also handed to SessionStore.addCollectGoods.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

class GoodsCollectionListClickListener implements AdapterView.OnItemClickListener {
    final GoodsCollectionActivity activity;

    GoodsCollectionListClickListener(GoodsCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = this.activity.pullLv.getRefreshableView().getItemAtPosition(position);
        if(item instanceof GoodsSimple) {
            GoodsSimple goods = (GoodsSimple)item;
            Intent intent = new Intent(this.activity, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_id", goods.getId());
            intent.putExtras(bundle);
            this.activity.startActivityForResult(intent, 1);
            SessionStore.getInstance().addCollectGoods(goods.getId());
        }
    }
}
