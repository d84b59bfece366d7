/*
 * Binds SplashActivity's one ad image field to the view with the ivAd id, failing in bind if the
 * layout lacks it, and sets the field back to null on unbind.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class SplashActivity$$ViewBinder<T extends SplashActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.ivAd, "field 'ivAd'");
        target.ivAd = finder.castView(view, R.id.ivAd, "field 'ivAd'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.ivAd = null;
    }
}
