/*
 * Binds the consult-commit screen's views to the target activity's fields by looking each one up
 * by id in the source, and sends clicks on the back and commit views to the activity's onClick.
 * bind has to run before the activity touches any of these fields. unbind nulls them again so the
 * activity stops holding the views.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorThesisConsultCommitActivity$$ViewBinder<T extends DoctorThesisConsultCommitActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // The base binder does its part first; this method then handles only the fields declared
        // on the subclass.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the description text when the view is absent, and castView
        // fails when the view is not of the field's type. Either way, a layout mismatch shows up
        // at bind time instead of as a later null field.
        view = (View) finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, 2131625251, "field 'back'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // doClick runs only for clicks that the debouncing listener lets through, so a quick
            // double tap reaches onClick once.
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
        target.share = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131625252, "field 'share'"), 2131625252, "field 'share'");
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, 2131624571, "field 'listView'"), 2131624571, "field 'listView'");
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, 2131624187, "field 'etContent'"), 2131624187, "field 'etContent'");
        view = (View) finder.findRequiredView(source, 2131625782, "field 'commit' and method 'onClick'");
        target.commit = (TextView) finder.castView(view, 2131625782, "field 'commit'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // These fields are cleared after the base unbind, so the activity object no longer
        // references the views once unbinding is done.
        target.back = null;
        target.title = null;
        target.share = null;
        target.listView = null;
        target.etContent = null;
        target.commit = null;
    }

}
