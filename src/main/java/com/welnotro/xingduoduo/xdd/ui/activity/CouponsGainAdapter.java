/*
 * Fills each row of the claimable-coupon list: it takes the row's CouponsGain from the owning
 * activity's coupons list and writes the amount, spending threshold and validity period into the
 * row's text views. It also wires the claim view to a new click listener, with the coupon attached
 * as the view's tag.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.xdd.model.CouponsGain;

import java.util.List;

public class CouponsGainAdapter extends BaseListAdapter<CouponsGain>
{
	/**
	 * Gives getView both its row data and the date formatter. Rows are read from this activity's
	 * coupons, not from the list passed to super.
	 */
	final CouponsGainActivity activity;

    public CouponsGainAdapter(CouponsGainActivity activity, Context context, List<CouponsGain> list)
    {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public int getLayoutId()
    {
        return 2130968838;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder)
    {
        // Position must be valid for activity.coupons, so that list has to keep the same length as
        // the adapter's own data.
        CouponsGain coupon = this.activity.coupons.get(position);
        TextView gainView = (TextView)holder.findView(2131624973);
        TextView amountView = (TextView)holder.findView(2131624966);
        TextView conditionsView = (TextView)holder.findView(2131624970);
        TextView startDateView = (TextView)holder.findView(2131624971);
        TextView endDateView = (TextView)holder.findView(2131624972);
        amountView.setText("" + coupon.getAmount());

        // For example, a conditions value of 100 is shown as 满100元可用.
        conditionsView.setText("满" + coupon.getConditions() + "元可用");

        // a start date of 0 means the coupon never expires
        if (coupon.getStartDate() != 0L)
        {
            startDateView.setText("有效期：" + this.activity.formatDate(coupon.getStartDate()));
            endDateView.setText("至：" + this.activity.formatDate(coupon.getEndDate()));
            endDateView.setVisibility(View.VISIBLE);
        }
        else
        {
            startDateView.setText("有效期：永久有效");
            endDateView.setVisibility(View.GONE);
        }

        // The tag ties the tapped view to its coupon, so whatever receives the view can tell which
        // row it came from.
        gainView.setTag(coupon);
        gainView.setOnClickListener(new CouponGainClickListener(this));
        return convertView;
    }
}
