/*
 * Binds FragmentPlatePost's views after the base fragment's bindings. It stores the
 * pull-to-refresh list and the up button on the target and attaches click listeners to the up
 * button and the refresh view. Unbind clears the two stored fields after the base unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentPlatePost$$ViewBinder<T extends FragmentPlatePost> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id, so the
        // layout must contain pullLv, fabUp and refresh.
        view = finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'");
        target.pullLv = finder.castView(view, R.id.pullLv, "field 'pullLv'");
        view = finder.findRequiredView(source, R.id.fabUp, "field 'fabUp' and method 'onClick'");
        target.fabUp = finder.castView(view, R.id.fabUp, "field 'fabUp'");
        view.setOnClickListener(new PlatePostClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
        view.setOnClickListener(new PlatePostClickListener2(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.pullLv = null;
        target.fabUp = null;
    }
}
