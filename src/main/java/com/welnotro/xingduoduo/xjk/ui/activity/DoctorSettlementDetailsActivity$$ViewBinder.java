/*
 * Binds the settlement details screen's widgets to DoctorSettlementDetailsActivity: the back
 * button, which also gets a click listener, the title, the share icon, the pull-to-refresh list
 * and the loading layout. Each view is required and cast to its field's type, and unbind clears
 * the same five fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorSettlementDetailsActivity$$ViewBinder<T extends DoctorSettlementDetailsActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // The base binder runs first, so BaseActivity's own fields are bound before these.
        super.bind(finder, target, source);

        View view;
        // The description string only feeds Butter Knife's error message when the view is missing
        // or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        // The listener goes on the same view that was cast into back, so the field and the click
        // handling refer to one widget.
        view.setOnClickListener(
                new SettlementDetailsClickListener(this, target));
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'");
        target.share = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.share, "field 'share'"),
                R.id.share, "field 'share'");
        target.myListview = (PullToRefreshListView) finder.castView(
                (View) finder.findRequiredView(source, R.id.myListview, "field 'myListview'"),
                R.id.myListview, "field 'myListview'");
        // The loading layout is bound without a listener and only referenced through the field.
        target.llyt_loading = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"),
                R.id.llyt_loading, "field 'llyt_loading'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // All five fields assigned in bind are cleared after the base binder clears its own.
        target.back = null;
        target.title = null;
        target.share = null;
        target.myListview = null;
        target.llyt_loading = null;
    }
}
