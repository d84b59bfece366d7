/*
 * Bound to the looper of the thread that constructs it, it turns network results into changes on
 * the coupon screen. A what of 2 reports a connection failure, 413 delivers a page of coupons that
 * replaces or extends the list, and 501 carries the outcome of a claim. It writes the activity's
 * coupons, loadingState adapter and empty-state views directly. Every message, including unknown
 * codes, ends by completing the pull-to-refresh view.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class CouponsGainHandler extends Handler
{
    final CouponsGainActivity activity;

    CouponsGainHandler(CouponsGainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        // network error
        case 2:
        	ToastUtils.show ("网络连接错误，请重试~~");
            // Reads coupons without a null check, so it must already hold a list. With nothing
            // loaded, the empty state replaces the loading view; with rows already shown, those
            // rows stay and only the loading indicator goes.
            if (this.activity.coupons.isEmpty())
            {
            	this.activity.showEmpty();
            }
            else
            {
            	this.activity.hideLoading();
            }

            break;

        // coupon list loaded
        case 413:
            ActionValue listResult = (ActionValue)message.obj;

            if (listResult != null)
            {
                // On refresh the whole list is replaced and a new adapter is installed. On
                // load-more the page is appended to the same list, and the existing adapter is
                // given it and told to redraw.
                if (this.activity.isRefresh)
                {
                	this.activity.coupons = listResult.getDatasource();
                    this.activity.loadingState = new CouponsGainAdapter(this.activity, activity.context, this.activity.coupons);
                    this.activity.listView.setAdapter(this.activity.loadingState);
                }
                else
                {
                	this.activity.coupons.addAll(listResult.getDatasource());
                    this.activity.loadingState.setData(this.activity.coupons);
                    this.activity.loadingState.notifyDataSetChanged();
                }

                this.activity.hideLoading();

				// Runs only after a non-null result, so a null obj leaves the previous screen
				// state untouched.
				if (this.activity.coupons == null|| this.activity.coupons.size() == 0) 
				{
					this.activity.tv_null_coupons.setVisibility(View.VISIBLE);
						this.activity.tv_null_coupons.setText("暂时还没有可领的优惠券~~");
						this.activity.showEmpty();
                }
            }

            break;

        // result of claiming a coupon
        case 501:
            ActionValue gainResult = (ActionValue)message.obj;

            if (gainResult != null)
            {
                if (gainResult.isSuccess())
                {
                	ToastUtils.show(gainResult.getMessage());
                }
                else if ("此用户已经领取过优惠卷".equals(gainResult.getMessage()))
                {
                	ToastUtils.show("您已领过该优惠券");
                }
                else
                {
                	ToastUtils.show("领取失败，请重试！");
                }
            }

            break;

        default:
            break;
        }

        // Placed after the switch so the refresh indicator stops whatever the outcome.
        this.activity.pullLv.complete();
    }
}
