package com.welnotro.xingduoduo.xjk.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;

/**
 * A small pop-up menu under a list row's view with one item, "删除" (id R.id.del). The row's view
 * carries its position as an Integer tag, which is handed to the listener as the value.
 */
public class ActionMenuDialog {

    private final OnMenuItemClickListener listener;
    private final PopupWindow popup;
    private boolean showing;
    private View anchor;

    public ActionMenuDialog(Activity activity, OnMenuItemClickListener listener) {
        this.listener = listener;
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        TextView delete = new TextView(activity);
        delete.setId(R.id.del);
        delete.setText("删除");
        delete.setTextColor(Color.BLACK);
        delete.setPadding(padding * 2, padding, padding * 2, padding);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(view.getId());
            }
        });
        menu.addView(delete);
        popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void onItemClick(int itemId) {
        Object tag = anchor == null ? null : anchor.getTag();
        int value = tag instanceof Integer ? (Integer) tag : -1;
        listener.onMenuItemClick(this, value, itemId);
    }

    /** The menu opens only while showing is set; clearing it closes an open menu. */
    public void setShowing(boolean showing) {
        if (!showing) {
            close();
        }
        this.showing = showing;
    }

    public void show(View anchor) {
        if (!showing) {
            return;
        }
        this.anchor = anchor;
        popup.showAsDropDown(anchor);
    }

    public void close() {
        showing = false;
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
