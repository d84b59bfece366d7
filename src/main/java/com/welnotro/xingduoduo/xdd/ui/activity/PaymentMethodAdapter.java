/*
 * List adapter that draws each OrderPayment as a row with an icon, a type label and a discount
 * text for OrderPreviewCompleteActivity. The base class holds the items list, inflates the layout
 * from getLayoutId and provides a ViewHolder for view lookup, so getView only fills the row's
 * views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.xdd.model.OrderPayment;

import java.util.List;

class PaymentMethodAdapter extends BaseListAdapter<OrderPayment>
{
    final OrderPreviewCompleteActivity activity;

    public PaymentMethodAdapter(OrderPreviewCompleteActivity orderpreviewcompleteactivity, Context context, List list)
    {
        super(context, list);
        activity = orderpreviewcompleteactivity;
    }

    @Override
    public int getLayoutId()
    {
        return 0x7f040107;
    }

    @Override
    public View getView(int i, View view, ViewHolder viewholder)
    {
        ImageView imageview = (ImageView)viewholder.findView(0x7f0e040e);
        TextView textview = (TextView)viewholder.findView(0x7f0e040f);
        TextView textview1 = (TextView)viewholder.findView(0x7f0e0410);
        textview.setText(items.get(i).getType());
        // A discount of exactly "0" hides the text but keeps its space (INVISIBLE, not GONE); the
        // text is still set either way, and a null discount throws here.
        if(items.get(i).getDiscountPrice().equals("0"))
        {
            textview1.setVisibility(View.INVISIBLE);
        } else
        {
            textview1.setVisibility(View.VISIBLE);
        }
        textview1.setText(items.get(i).getDiscountPrice());
        // The icon is picked by exact match on the type string; an unmatched type leaves the
        // ImageView's current image, which may come from a reused row.
        switch(items.get(i).getType())
        {
        default:
            return view;

        case "\u652F\u4ED8\u5B9D": 
            imageview.setImageResource(0x7f020229);
            return view;

        case "\u5FAE\u4FE1\u652F\u4ED8": 
            imageview.setImageResource(0x7f02022c);
            return view;

        case "\u94F6\u8054\u652F\u4ED8": 
            imageview.setImageResource(0x7f02022b);
            return view;
        }
    }
}
