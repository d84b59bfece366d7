/*
 * Binds the appeal screen's views onto a PatientAppealActivity after the base binder, attaching
 * click listeners to back and commet. title and appealContent are only stored, and unbind nulls
 * all four fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class PatientAppealActivity$$ViewBinder<T extends PatientAppealActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (android.widget.TextView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new PatientAppealClickListener1(this, target));
        target.title = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // commet is both stored and given a listener, so its description names the field and
        // onClick.
        view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
        target.commet = (android.widget.TextView) finder.castView(view, R.id.commet, "field 'commet'");
        view.setOnClickListener(new PatientAppealClickListener2(this, target));
        // appealContent must be an EditText in the layout, since castView checks the found view
        // against this type.
        target.appealContent = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.appeal_content, "field 'appealContent'"), R.id.appeal_content, "field 'appealContent'");
    }

    @Override
    public void unbind(T target) {
        // Base unbinding runs first, then the four fields set in bind are cleared.
        super.unbind(target);
        target.back = null;
        target.title = null;
        target.commet = null;
        target.appealContent = null;
    }
}
