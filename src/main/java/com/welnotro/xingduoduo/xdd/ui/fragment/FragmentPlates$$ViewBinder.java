/*
 * Binds FragmentPlates' noData text view and its plate list after the base bindings, and clears
 * both fields on unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentPlates$$ViewBinder<T extends FragmentPlates> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.noData, "field 'noData'");
        target.noData = finder.castView(view, R.id.noData, "field 'noData'");
        // This lookup is optional: when the layout has no llytAdd, the field becomes null instead
        // of binding failing, which matches the Nullable field.
        view = finder.findOptionalView(source, R.id.llytAdd, null);
        target.llytAdd = finder.castView(view, R.id.llytAdd, "field 'llytAdd'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.noData = null;
        target.llytAdd = null;
    }
}
