/*
 * Binds ConsultSelfActivity's views after the base binder runs. It stores the title, both
 * pull-to-refresh lists and the loading layout in fields. It also attaches click listeners to
 * back, share and the network-error layout, which are stored in fields too. Lookups use
 * findRequiredView, so a layout missing any of these ids fails at bind time.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ConsultSelfActivity$$ViewBinder<T extends ConsultSelfActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new ConsultSelfClickListener1(this, target));
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        view.setOnClickListener(new ConsultSelfClickListener2(this, target));
        target.myListView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'myListView'"), R.id.list_view, "field 'myListView'");
        // lv_display, the disease category list, is bound as a second PullToRefreshListView.
        target.diseaseListView = finder.castView(finder.findRequiredView(source, R.id.lv_display, "field 'diseaseListView'"), R.id.lv_display, "field 'diseaseListView'");
        target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
        // The error layout is kept as a field so its visibility can be toggled, and it is also
        // registered for clicks so the user can retry.
        view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
        target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
        view.setOnClickListener(new ConsultSelfClickListener3(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Clears each of the seven fields set in bind.
        target.back = null;
        target.title = null;
        target.share = null;
        target.myListView = null;
        target.diseaseListView = null;
        target.llyt_loading = null;
        target.llyt_network_error = null;
    }
}
