/*
 * Binds payment options to list rows: each row shows the option's type name, its discount text and
 * an icon chosen by type, plus a checkbox checked only for the row at selectedIndex.
 * OrderPayItemClickListener changes that index and redraws the list.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.xdd.model.OrderPayment;

import java.util.List;

class PaymentAdapter extends BaseListAdapter<OrderPayment> {
    /**
     * Starts at 0, so the first option is checked until another row is tapped.
     */
    private int selectedIndex;
    final OrderPayActivity activity;

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public PaymentAdapter(OrderPayActivity activity, Context context, List<OrderPayment> data) {
        super(context, data);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return 2130968862;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView ivIcon = (ImageView) holder.findView(R.id.ivIcon);
        TextView tvName = (TextView) holder.findView(R.id.tvName);
        TextView tvOutline = (TextView) holder.findView(R.id.tvOutline);
        CheckBox checkBox = (CheckBox) holder.findView(R.id.cbPaymentOption);
        // Both states are set on every bind so that a reused row view does not keep a previous
        // row's check.
        if (getSelectedIndex() == position) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        tvName.setText(this.list.get(position).getType());
        // A discount of "0" hides the text but keeps its space, since INVISIBLE still takes layout
        // room.
        if (this.list.get(position).getDiscountPrice().equals("0")) {
            tvOutline.setVisibility(View.INVISIBLE);
        } else {
            tvOutline.setVisibility(View.VISIBLE);
        }
        tvOutline.setText(this.list.get(position).getDiscountPrice());
        // Three type names pick their own icon; any other name sets no image, leaving the view's
        // current one.
        switch (this.list.get(position).getType()) {
            case "支付宝":
                ivIcon.setImageResource(2130838057);
                break;
            case "微信支付":
                ivIcon.setImageResource(2130838060);
                break;
            case "银联支付":
                ivIcon.setImageResource(2130838059);
                break;
        }
        return convertView;
    }
}
