/*
 * Renders a vertical timeline of shipment tracking entries; each row has a dot between an upper
 * and a lower connecting line, plus time and status text. The constructor builds the drawables and
 * layout params once, and getView reuses them for every row. Position 0 gets the large highlighted
 * style and every other row the small grey one. The top line is hidden on the first row and the
 * bottom line on the last, so the line runs only between dots.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundFrameLayout;
import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.xdd.model.ExpressItem;

import java.util.List;

public class ExpressAdapter extends BaseListAdapter2<ExpressItem> {

    /**
     * Dot fills: the theme color for the first row and light grey for the others. Each is a single
     * shared instance set on many ImageViews.
     */
    ColorDrawable firstBackground;
    ColorDrawable otherBackground;
    /**
     * Size params are built once from 10, 15 and 20 passed through ScreenUtils.dip2px. The same
     * objects are attached to every row's views, so changing one alters every row that holds it.
     */
    FrameLayout.LayoutParams firstIconParams;
    FrameLayout.LayoutParams smallIconParams;
    LinearLayout.LayoutParams firstLayoutParams;
    LinearLayout.LayoutParams otherLayoutParams;

    public ExpressAdapter(Context context, List<ExpressItem> list) {
        super(context, list);
        firstBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.app_theme));
        otherBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.light_gray2));

        smallIconParams = new FrameLayout.LayoutParams(ScreenUtils.dip2px(context, 10f), ScreenUtils.dip2px(context, 10f), Gravity.CENTER);
        firstIconParams = new FrameLayout.LayoutParams(ScreenUtils.dip2px(context, 15f), ScreenUtils.dip2px(context, 15f), Gravity.CENTER);
        firstLayoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 20f), ScreenUtils.dip2px(context, 20f));
        otherLayoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 10f), ScreenUtils.dip2px(context, 10f));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A passed-in row is reused when present. Every style below is set in both branches, so
        // nothing from the row's earlier position shows through.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_list_express, null);
        }
        RoundFrameLayout dotLayout = (RoundFrameLayout) ViewFinder.find(convertView, R.id.dot_layout);
        TextView time = (TextView) ViewFinder.find(convertView, R.id.time);
        TextView status = (TextView) ViewFinder.find(convertView, R.id.status);
        ImageView line_top = (ImageView) ViewFinder.find(convertView, R.id.line_top);
        ImageView line_bottom = (ImageView) ViewFinder.find(convertView, R.id.line_bottom);
        LinearLayout line_center = (LinearLayout) ViewFinder.find(convertView, R.id.line_center);
        RoundedImageView dotImageView = (RoundedImageView) ViewFinder.find(convertView, R.id.dot_image);

        ExpressItem item = list.get(position);

        // Both lines are reset to visible first, because a recycled row may have been the first or
        // last one and still have a line hidden.
        line_top.setVisibility(View.VISIBLE);
        line_bottom.setVisibility(View.VISIBLE);

        //初始化圆点
        if (position == 0) {
            // The first entry gets the larger dot (20 outer, 15 inner), dark text and no upper
            // line.
            line_center.setBackgroundColor(ContextCompat.getColor(context, R.color.disable_color));
            line_top.setVisibility(View.INVISIBLE);
            dotImageView.setImageDrawable(firstBackground);
            dotImageView.setLayoutParams(firstIconParams);
            dotLayout.setLayoutParams(firstLayoutParams);
            dotLayout.getDelegate().setCornerRadius(ScreenUtils.dip2px(context, 25f));
            dotLayout.getDelegate().setBackgroundColor(Color.parseColor("#FFC088EF"));
            status.setTextColor(ContextCompat.getColor(context, R.color.black_2));
            time.setTextColor(ContextCompat.getColor(context, R.color.black_2));
        } else {
            // Every later entry gets the 10-sized dot, the light-grey fill and blue text.
            line_center.setBackgroundColor(Color.parseColor("#F0F0F0"));
            dotImageView.setImageDrawable(otherBackground);
            dotImageView.setLayoutParams(smallIconParams);
            dotLayout.setLayoutParams(otherLayoutParams);
            dotLayout.getDelegate().setCornerRadius(ScreenUtils.dip2px(context, 10f));
            dotLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray2));
            status.setTextColor(ContextCompat.getColor(context, R.color.blue_text));
            time.setTextColor(ContextCompat.getColor(context, R.color.blue_text));
        }

        // This is checked separately from position 0, so a one-item list hides both lines and
        // shows a lone dot.
        if (position == list.size() - 1) {
            line_bottom.setVisibility(View.INVISIBLE);
        }

        time.setText(item.getTime());
        status.setText(item.getStatus());

        return convertView;
    }
}
