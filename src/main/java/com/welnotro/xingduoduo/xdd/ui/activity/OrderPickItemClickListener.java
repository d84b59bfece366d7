/*
 * Item click handler for the chat order picker: a tapped OrderSimple is put in the result bundle
 * under the key order and returned with result code 9. The picker then finishes.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.OrderSimple;

class OrderPickItemClickListener implements AdapterView.OnItemClickListener {
    final SelectOrderForChatActivity activity;

    OrderPickItemClickListener(SelectOrderForChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//对应的点击事件
        Object objOrder = this.activity.listView.getItemAtPosition(position);
        // Rows that are not an OrderSimple are ignored, and the picker stays open.
        if(objOrder instanceof OrderSimple){
            OrderSimple os = (OrderSimple) objOrder;
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("order",os);
            intent.putExtras(b);
            this.activity.setResult(9,intent);
            this.activity.finish();
        }
    }
}
