/*
 * List adapter for the forum plate tabs: each row shows a plate's name and logo. The row at
 * selectedIndex gets the purple text and the active logo, and every other row gets the muted
 * colour and the normal logo.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPlateCategory;

import java.util.List;

class ForumPlatesAdapter extends BaseListAdapter<BBSPlateCategory> {
    final ForumPlatesActivity activity;

    /**
     * 当前选择的index
     */
    int selectedIndex = 0;

    /**
     * Only stores the index. Rows redraw with the new highlight only when the list binds them
     * again, so callers must refresh the adapter after this call.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public ForumPlatesAdapter(ForumPlatesActivity activity, Context ctx, List<BBSPlateCategory> list) {
        super(ctx, list);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_forum_bottom_tab;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ImageView iv = (ImageView) holder.findView(R.id.iv);
        TextView tv = (TextView) holder.findView(R.id.tv);
        tv.setText(list.get(position).getName());
        // Example: with selectedIndex 2, only position 2 loads getLogoActive(), and positions 0, 1
        // and 3 load getLogoLink().
        if (position == selectedIndex) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.text_purple1));
            ImageLoaderUtils.displayImage(list.get(position).getLogoActive(), iv);
        } else {
            tv.setTextColor(Color.parseColor("#D4C0DF"));
            ImageLoaderUtils.displayImage(list.get(position).getLogoLink(), iv);
        }
        return convertView;
    }
}
