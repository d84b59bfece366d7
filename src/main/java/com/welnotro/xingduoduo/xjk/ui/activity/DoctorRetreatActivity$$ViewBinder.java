/*
 * Binds the retreat screen's widgets to the fields of DoctorRetreatActivity and attaches click
 * listeners to the back button, the confirm button and the three reason checkboxes; unbind clears
 * those same eight fields. Each required view is looked up by id from the source and cast to its
 * field's type, so a layout that lacks one of these ids, or uses a different widget type for it,
 * fails during bind rather than later.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorRetreatActivity$$ViewBinder<T extends DoctorRetreatActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // The base binder runs first, so the fields declared by BaseActivity are bound before this
        // class's own.
        super.bind(finder, target, source);

        View view;
        // The description string only feeds Butter Knife's error message when the view is missing
        // or the cast fails; it has no effect on a successful bind.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        // The listener is set on the same view instance that was just cast into the field, so the
        // field and the click handling refer to one widget.
        view.setOnClickListener(
                new DoctorRetreatFirstClickListener(this, target));
        target.content = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.content, "field 'content'"),
                R.id.content, "field 'content'");
        view = (View) finder.findRequiredView(source, R.id.tv_confirm_retreat,
                "field 'tv_confirm_retreat' and method 'onClick'");
        target.tv_confirm_retreat = (TextView) finder.castView(view, R.id.tv_confirm_retreat, "field 'tv_confirm_retreat'");
        view.setOnClickListener(
                new DoctorRetreatSecondClickListener(this, target));
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'");
        target.share = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.share, "field 'share'"),
                R.id.share, "field 'share'");
        view = (View) finder.findRequiredView(source, R.id.cb1, "field 'cb1' and method 'onClick'");
        target.cb1 = (CheckBox) finder.castView(view, R.id.cb1, "field 'cb1'");
        // Each checkbox gets its own listener instance, built from the same binder and target.
        view.setOnClickListener(
                new DoctorRetreatThirdClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.cb2, "field 'cb2' and method 'onClick'");
        target.cb2 = (CheckBox) finder.castView(view, R.id.cb2, "field 'cb2'");
        view.setOnClickListener(
                new DoctorRetreatThirdClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.cb3, "field 'cb3' and method 'onClick'");
        target.cb3 = (CheckBox) finder.castView(view, R.id.cb3, "field 'cb3'");
        view.setOnClickListener(
                new DoctorRetreatThirdClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields drops the activity's references to the views once it is unbound; the
        // base binder clears its own fields first.
        target.back = null;
        target.content = null;
        target.tv_confirm_retreat = null;
        target.title = null;
        target.share = null;
        target.cb1 = null;
        target.cb2 = null;
        target.cb3 = null;
    }
}
