/*
 * Wires PictureFragment to its layout: bind finds the pull-to-refresh list in the given source and
 * stores it, and attaches a click listener to the network-error view; unbind clears the list
 * reference again.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class PictureFragment$$ViewBinder<T extends PictureFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
        target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
        // The error view only gets a listener and is not kept in a field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
        view.setOnClickListener(new PictureFragmentClickListener(
                this,
                target
        ));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.myListView = null;
    }
}
