/*
 * Connects Splash2Activity's four view fields to the views under the source with matching ids, and
 * clears them again on unbind. Each lookup is required, so a layout without one of these ids makes
 * bind fail. The jump container is both a field and a click target, and its clicks go to the
 * activity's onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class Splash2Activity$$ViewBinder<T extends Splash2Activity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.ivSplash, "field 'ivSplash'");
        target.ivSplash = finder.castView(view, R.id.ivSplash, "field 'ivSplash'");
        view = finder.findRequiredView(source, R.id.ivAd, "field 'ivAd'");
        target.ivAd = finder.castView(view, R.id.ivAd, "field 'ivAd'");
        view = finder.findRequiredView(source, R.id.llytJump, "field 'llytJump' and method 'onClick'");
        target.llytJump = finder.castView(view, R.id.llytJump, "field 'llytJump'");
        // The debouncing listener ignores a click that follows another too closely, so one tap
        // runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCountdown, "field 'tvCountdown'");
        target.tvCountdown = finder.castView(view, R.id.tvCountdown, "field 'tvCountdown'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.ivSplash = null;
        target.ivAd = null;
        target.llytJump = null;
        target.tvCountdown = null;
    }
}
