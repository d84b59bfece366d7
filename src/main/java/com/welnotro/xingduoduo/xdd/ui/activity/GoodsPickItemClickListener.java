/*
 * Item click handler for the chat goods picker: the tapped row's object is returned to the calling
 * screen under the key goods, and then the picker closes.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

class GoodsPickItemClickListener implements AdapterView.OnItemClickListener {
    final SelectGoodsForChatActivity activity;

    GoodsPickItemClickListener(SelectGoodsForChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//对应的点击事件
        Object objGoods = activity.listView.getItemAtPosition(position);
        // The item's type picks the result code: 8 for a GoodsSimple and 7 for a GoodsCart. Any
        // other item is ignored and the picker stays open.
        if((objGoods instanceof GoodsSimple)){
            GoodsSimple gs = (GoodsSimple) objGoods;
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("goods",gs);
            intent.putExtras(b);
            activity.setResult(8,intent);
            activity.finish();
        }else if((objGoods instanceof GoodsCart)){
            GoodsCart gs = (GoodsCart) objGoods;
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("goods",gs);
            intent.putExtras(b);
            activity.setResult(7,intent);
            activity.finish();
        }
    }
}
