/*
 * Binds the hospital detail screen's back, content, title and grid views to the target activity by
 * id. Only the back view gets a debouncing listener that calls the activity's onClick. unbind
 * nulls the same four fields after the base binder's unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;
import com.welnotro.xingduoduo.xjk.widget.MyGridView;

public class HospitalDetailActivity$$ViewBinder<T extends HospitalDetailActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, 2131625251, "field 'back'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // content, title and myGridview are looked up and type-checked but get no listener; the
        // activity wires its other buttons itself.
        target.content = (FrameLayout) finder.castView((View) finder.findRequiredView(source, 2131624080, "field 'content'"), 2131624080, "field 'content'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
        target.myGridview = (MyGridView) finder.castView((View) finder.findRequiredView(source, 2131625684, "field 'myGridview'"), 2131625684, "field 'myGridview'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.back = null;
        target.content = null;
        target.title = null;
        target.myGridview = null;
    }

}
