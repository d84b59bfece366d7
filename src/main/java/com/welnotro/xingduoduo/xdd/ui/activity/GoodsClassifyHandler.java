/*
 * Applies the results of goods loads to GoodsClassifyActivity. A message with what 0 carries an
 * ActionValue. On success, its datasource either replaces the shared goods list (while refreshing)
 * or is appended to it, and both the grid and list adapters are given that one list. On failure it
 * shows the error state on page 1, and a toast plus the content on later pages. A message with
 * what 2 picks the empty or content state from the current list.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class GoodsClassifyHandler extends Handler {
    final GoodsClassifyActivity activity;

    GoodsClassifyHandler(GoodsClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                this.activity.actionValue = (ActionValue)message.obj;
                if (this.activity.actionValue != null && this.activity.actionValue.isSuccess()) {
                    this.activity.pendingGoods = this.activity.actionValue.getDatasource();
                    if (this.activity.refreshing) {
                        // A refresh swaps in the new list object, so both adapters get it through
                        // setData and are attached again; 20 old goods and a 10-item result leave
                        // 10 goods, not 30.
                        this.activity.goods = this.activity.pendingGoods;
                        this.activity.gridAdapter.setData(this.activity.goods);
                        this.activity.gridAdapter.notifyDataSetChanged();
                        this.activity.pullGv.setAdapter(this.activity.gridAdapter);
                        this.activity.listAdapter.setData(this.activity.goods);
                        this.activity.listAdapter.notifyDataSetChanged();
                        this.activity.pullLv.setAdapter(this.activity.listAdapter);
                    } else {
                        // Loading more appends to the existing list: 20 goods plus a 10-item page
                        // give 30, and the adapters are refreshed with the same list.
                        this.activity.goods.addAll(this.activity.pendingGoods);
                        this.activity.gridAdapter.setData(this.activity.goods);
                        this.activity.gridAdapter.notifyDataSetChanged();
                        this.activity.listAdapter.setData(this.activity.goods);
                        this.activity.listAdapter.notifyDataSetChanged();
                    }

                    this.activity.showContent();
                } else if (this.activity.page == 1) {
                    this.activity.showError();
                } else {
                    ToastUtils.show("没有更多了哦~");
                    this.activity.showContent();
                }
                break;
            case 2:
                if(this.activity.goods.isEmpty()) {
                    this.activity.showEmpty();
                }  else {
                    this.activity.showContent();
                }
        }

        // Both pull views get onRefreshComplete() after every message, including a what value with no case.
        this.activity.pullLv.onRefreshComplete();
        this.activity.pullGv.onRefreshComplete();
    }
}
