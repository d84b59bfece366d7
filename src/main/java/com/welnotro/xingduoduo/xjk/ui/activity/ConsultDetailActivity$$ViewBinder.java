/*
 * Connects the consultation detail screen's fields to the views in its inflated layout, and
 * detaches them again. bind runs the base class's binding first. It then looks up each view by id,
 * casts it to the field's type and stores it on the target. Six views also get their own click
 * listener: back, share, quick ask, cancel order, go to pay and the network-error panel, the same
 * six ids listed in the activity's @OnClick. unbind clears those same fields after the base class
 * has cleared its own.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ConsultDetailActivity$$ViewBinder<T extends ConsultDetailActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final Finder finder, T target, Object source) {
        // The base binder runs first, so the views declared by BaseActivity are bound before this
        // class's own fields.
        super.bind(finder, target, source);
        // findRequiredView uses the description string in its error when the id is not found in
        // the layout, and castView casts the view to the field's declared type.
        target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.mListView, "field 'mListView'"), R.id.mListView, "field 'mListView'");
        target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
        // The view is kept in a local because it is both stored in the field and handed its click
        // listener. The same pattern repeats for each clickable view below.
        View view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // Each listener is built with this binder and the target activity.
        view.setOnClickListener(new ConsultDetailClickListener(this, target));
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        View view2 = (View) finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = finder.castView(view2, R.id.share, "field 'share'");
        view2.setOnClickListener(new ConsultDetailClickListener2(this, target));
        View view3 = (View) finder.findRequiredView(source, R.id.quick_ask_doctor, "field 'quickAskDoctor' and method 'onClick'");
        target.quickAskDoctor = finder.castView(view3, R.id.quick_ask_doctor, "field 'quickAskDoctor'");
        view3.setOnClickListener(new ConsultDetailClickListener3(this, target));
        target.llyt_loading = finder.castView((View) finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
        View view4 = (View) finder.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onClick'");
        target.cancelOrder = finder.castView(view4, R.id.cancel_order, "field 'cancelOrder'");
        view4.setOnClickListener(new ConsultDetailClickListener4(this, target));
        View view5 = (View) finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onClick'");
        target.gotoPay = finder.castView(view5, R.id.goto_pay, "field 'gotoPay'");
        view5.setOnClickListener(new ConsultDetailClickListener5(this, target));
        target.btLine = finder.castView((View) finder.findRequiredView(source, R.id.btLine, "field 'btLine'"), R.id.btLine, "field 'btLine'");
        target.llyt_ask_doctor = finder.castView((View) finder.findRequiredView(source, R.id.llyt_ask_doctor, "field 'llyt_ask_doctor'"), R.id.llyt_ask_doctor, "field 'llyt_ask_doctor'");
        View view6 = (View) finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
        target.llyt_network_error = finder.castView(view6, R.id.llyt_network_error, "field 'llyt_network_error'");
        view6.setOnClickListener(new ConsultDetailClickListener6(this, target));
    }

    @Override
    public void unbind(T target) {
        // The base class clears its fields first. Then every field set in bind is nulled, so the
        // activity keeps no references to the views after unbinding.
        super.unbind(target);
        target.mListView = null;
        target.content = null;
        target.back = null;
        target.title = null;
        target.share = null;
        target.quickAskDoctor = null;
        target.llyt_loading = null;
        target.cancelOrder = null;
        target.gotoPay = null;
        target.btLine = null;
        target.llyt_ask_doctor = null;
        target.llyt_network_error = null;
    }
}
