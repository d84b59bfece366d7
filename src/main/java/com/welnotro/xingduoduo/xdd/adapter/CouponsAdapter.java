/*
 * Renders a user's coupons with the amount, minimum spend and validity, styling each row by its
 * use state. Unused coupons are drawn in the main color with a date range or a permanent label.
 * Used and expired coupons turn gray and show a status label in place of dates. Dates are epoch
 * milliseconds formatted as year-month-day.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.xdd.model.Coupons;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponsAdapter extends BaseListAdapter<Coupons> {

    public CouponsAdapter(Context context, List<Coupons> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_coupons;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        Coupons entity = list.get(position);
        TextView amountText = holder.findViewById(R.id.coupons_amount_text), yuanText = holder.findViewById(R.id.coupons_yuan_text);
        RelativeLayout container = holder.findViewById(R.id.coupons_item_container);
        // startDateText and endDateText are the first and third date fields; tv2 is shown and
        // hidden together with the start date.
        TextView conditionText = holder.findViewById(R.id.coupons_condition_text), startDateText, endDateText;
        //日期开始
        TextView tv2 = holder.findViewById(R.id.coupons_date_text2);
        startDateText = holder.findViewById(R.id.coupons_date_text);
        endDateText = holder.findViewById(R.id.coupons_date_text3);
        //数据
        amountText.setText(entity.getAmount() + "");
        // A condition of 100 reads 满100元可使用.
        conditionText.setText("满" + entity.getConditions() + "元可使用");
        // Status 0 means unused, 1 used and 2 expired. Any other value leaves the colors,
        // background and visibility of a recycled row unchanged.
        switch (entity.getIsUsed()) {
            //未使用
            case 0:
                container.setBackgroundResource(R.drawable.ic_coupons_available);
                yuanText.setTextColor(ContextCompat.getColor(context, R.color.color_main));
                amountText.setTextColor(ContextCompat.getColor(context, R.color.color_main));
                // Visibility is restored here because a row recycled from a used or expired coupon
                // may have these views hidden.
                startDateText.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                // A start date of 0 means there is no validity window, so only 永久可用 is shown.
                if (entity.getStartDate() != 0) {
                    startDateText.setText(formatDate(entity.getStartDate()));
                    endDateText.setText(formatDate(entity.getEndDate()));
                } else {
                    endDateText.setText("永久可用");
                    startDateText.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                }
                break;
            //已使用
            case 1:
                yuanText.setTextColor(ContextCompat.getColor(context, R.color.color_gray));
                amountText.setTextColor(ContextCompat.getColor(context, R.color.color_gray));
                container.setBackgroundResource(R.drawable.ic_coupons_disabled);
                endDateText.setText("已使用");
                startDateText.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                break;
            //过期
            case 2:
                yuanText.setTextColor(ContextCompat.getColor(context, R.color.color_gray));
                amountText.setTextColor(ContextCompat.getColor(context, R.color.color_gray));
                container.setBackgroundResource(R.drawable.ic_coupons_disabled);
                endDateText.setText("已过期");
                startDateText.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * DateFormat.format accepts a Number and reads it as milliseconds since the epoch, so the
     * double is formatted as a date. A new formatter is built on each call.
     */
    private String formatDate(double date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
