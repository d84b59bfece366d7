package com.welnotro.xingduoduo.base;

import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.R;

import butterknife.ButterKnife;

/**
 * View binder of {@link BaseFragment}, the parent of every fragment's binder: binds the optional
 * StateView (id mStateView) that BaseFragment's show* methods drive.
 */
public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        StateView stateView = finder.findOptionalView(source, R.id.mStateView, "field 'mStateView'");
        target.mStateView = stateView;
    }

    @Override
    public void unbind(T target) {
        target.mStateView = null;
    }
}
