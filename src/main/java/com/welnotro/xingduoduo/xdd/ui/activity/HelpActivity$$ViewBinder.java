/*
 * Butter Knife view binder for HelpActivity. bind lets the base binder run first, then finds the
 * title, right button and help text by id and stores them in the activity's fields, and wires the
 * left button to a click listener. unbind clears the same three fields after the base unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the title and the help text; the back button goes to onClick.
 */
public class HelpActivity$$ViewBinder<T extends HelpActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the id is not in the inflated
        // layout, so every id here must exist in activity_help.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.tv_help_txt, "field 'tv_help_txt'");
        target.tv_help_txt = finder.castView(view, R.id.tv_help_txt, "field 'tv_help_txt'");
        // The left button is only given a listener and is never stored, so unbind has no field to
        // clear for it.
        view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        view.setOnClickListener(new HelpClickListener(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.tv_title = null;
        target.btn_right = null;
        target.tv_help_txt = null;
    }
}
