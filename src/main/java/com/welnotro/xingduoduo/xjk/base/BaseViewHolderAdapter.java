/*
 * Routes row lookup and simple text and image setters through one ViewHelper shared by the whole
 * adapter. attachHolder is called once on a newly inflated row with its ids, and prepareView is
 * called with the row before binding, as BaseItemAdapter does ahead of any find or set call.
 */
package com.welnotro.xingduoduo.xjk.base;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.xjk.widget.ViewHelper;

public abstract class BaseViewHolderAdapter extends BaseAdapter {

    /**
     * One helper for the whole adapter, not one per row, so every attach, prepare, find and set
     * call goes through this instance.
     */
    protected final ViewHelper viewHelper = new ViewHelper();

    protected View attachHolder(View view, int[] viewIds) {
        return viewHelper.attach(view, viewIds);
    }

    protected void prepareView(View view) {
        viewHelper.prepare(view);
    }

    protected TextView findTextView(int id) {
        return viewHelper.getTextView(id);
    }

    protected ImageView findImageView(int id) {
        return viewHelper.getImageView(id);
    }

    protected <V extends View> V findView(int id) {
        return viewHelper.getView(id);
    }

    protected TextView setText2(int id, CharSequence text) {
        return viewHelper.setText(id, text);
    }

    protected ImageView setImage(int id, String url) {
        return viewHelper.setImage(id, url);
    }
}
