/*
 * Applies the results of goods loads to GoodsCollectionActivity. A message with what 0 carries an
 * ActionValue. On success, its datasource replaces the shared goods list while refreshing, or is
 * appended to it otherwise, and both the grid and list adapters are given that list. On failure, a
 * refresh empties the list; the error or content state then follows from what remains, and a toast
 * is shown. A message with what 2 chooses the empty or content state from the list size.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class GoodsCollectionHandler extends Handler {
    final GoodsCollectionActivity activity;

    GoodsCollectionHandler(GoodsCollectionActivity activity) {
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
                        // setData and are attached again; 15 old goods and a 5-item result leave
                        // 5.
                        this.activity.goods = this.activity.pendingGoods;
                        this.activity.gridAdapter.setData(this.activity.goods);
                        this.activity.gridAdapter.notifyDataSetChanged();
                        this.activity.pullGv.setAdapter(this.activity.gridAdapter);
                        this.activity.listAdapter.setData(this.activity.goods);
                        this.activity.listAdapter.notifyDataSetChanged();
                        this.activity.pullLv.setAdapter(this.activity.listAdapter);
                    } else {
                        // Loading more appends to the current list: 15 goods plus a 5-item page
                        // give 20, and the adapters are simply notified.
                        this.activity.goods.addAll(this.activity.pendingGoods);
                        this.activity.gridAdapter.setData(this.activity.goods);
                        this.activity.gridAdapter.notifyDataSetChanged();
                        this.activity.listAdapter.setData(this.activity.goods);
                        this.activity.listAdapter.notifyDataSetChanged();
                    }

                    this.activity.showContent();
                } else {
                    // Unlike the classify handler, this checks whether any goods are already
                    // loaded rather than the page number. The toast then appears on every missing
                    // or unsuccessful result. A first page that fails (nothing collected any more)
                    // empties the list.
                    if (this.activity.refreshing) {
                        // The list is cleared in place rather than replaced, and both adapters are
                        // notified so the grid and list redraw.
                        this.activity.goods.clear();
                        this.activity.gridAdapter.notifyDataSetChanged();
                        this.activity.listAdapter.notifyDataSetChanged();
                    }
                    if (this.activity.goods.isEmpty()) {
                        this.activity.showError();
                    } else {
                        this.activity.showContent();
                    }
                    ToastUtils.show("您还没有收藏哦~");
                }
                break;
            case 2:
                // Decides from the list as it stands, whether an earlier what-0 message filled it
                // or left it empty.
                if(this.activity.goods.isEmpty()) {
                    this.activity.showEmpty();
                } else {
                    this.activity.showContent();
                }
        }

        // Both pull views get onRefreshComplete() after every message, including a what value with no case.
        this.activity.pullLv.onRefreshComplete();
        this.activity.pullGv.onRefreshComplete();
    }
}
