/*
 * Binds the eight views of FragmentScientific from the given source into its fields and clears all
 * of them again in unbind. The share icon and the network-error layout are both stored and also
 * given a click listener, each its own listener object built with this binder and the target. The
 * other six views are plain field bindings with no listener.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentScientific$$ViewBinder<T extends FragmentScientific> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // The description names both the field and the method, so a missing view reports both
        // uses.
        view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        // The listener goes on the view just cast into target.share; castView does not change the
        // local view.
        view.setOnClickListener(new ScientificFragmentClickListener(
                this,
                target
        ));
        // view is reused for every lookup, so each listener must be set before the next
        // findRequiredView reassigns it.
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
        view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
        target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
        view.setOnClickListener(new ScientificFragmentActionClickListener(
                this,
                target
        ));
        view = finder.findRequiredView(source, R.id.rlyt_title, "field 'rlyt_title'");
        target.rlyt_title = finder.castView(view, R.id.rlyt_title, "field 'rlyt_title'");
        view = finder.findRequiredView(source, R.id.my_pager, "field 'my_pager'");
        target.my_pager = finder.castView(view, R.id.my_pager, "field 'my_pager'");
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Every field bound above is set to null so the fragment keeps no views once unbound; the
        // click listeners are left on the views.
        target.back = null;
        target.title = null;
        target.share = null;
        target.llyt_loading = null;
        target.llyt_network_error = null;
        target.rlyt_title = null;
        target.my_pager = null;
        target.tabLayout = null;
    }
}
