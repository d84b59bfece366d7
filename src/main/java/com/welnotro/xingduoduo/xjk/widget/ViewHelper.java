package com.welnotro.xingduoduo.xjk.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * View holder of an adapter's rows. attach finds a row's views once, by the adapter's id list;
 * prepare picks the row the getters and setters then act on. Views are addressed by their index in
 * the id list.
 */
public class ViewHelper {

    private final Map<View, View[]> holders = new WeakHashMap<View, View[]>();
    private View[] current;

    public View attach(View row, int[] viewIds) {
        View[] views = new View[viewIds.length];
        for (int i = 0; i < viewIds.length; i++) {
            views[i] = row.findViewById(viewIds[i]);
        }
        holders.put(row, views);
        return row;
    }

    public void prepare(View row) {
        current = holders.get(row);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int index) {
        return (V) current[index];
    }

    public TextView getTextView(int index) {
        return (TextView) current[index];
    }

    public ImageView getImageView(int index) {
        return (ImageView) current[index];
    }

    public TextView setText(int index, CharSequence text) {
        TextView view = getTextView(index);
        view.setText(text);
        return view;
    }

    public ImageView setImage(int index, String url) {
        ImageView view = getImageView(index);
        ImageLoader.getInstance().displayImage(url, view);
        return view;
    }
}
