/*
 * Wires SystemMessageActivity to its layout. The title text, the right button and the
 * pull-to-refresh list become fields, and the back and refresh buttons get click listeners only.
 * Both listeners call the same onClick, which tells them apart by view id, and any of the five ids
 * missing from the layout makes bind fail.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class SystemMessageActivity$$ViewBinder<T extends SystemMessageActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.pullLv, "field 'pullLv'");
        target.pullLv = finder.castView(view, R.id.pullLv, "field 'pullLv'");
        view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
        // Debouncing drops a click that follows another too closely, so one tap gives one back
        // press or reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iBtn_refresh, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Only the three fields are cleared; the two click listeners stay on their views.
        target.tv_title = null;
        target.btn_right = null;
        target.pullLv = null;
    }
}
