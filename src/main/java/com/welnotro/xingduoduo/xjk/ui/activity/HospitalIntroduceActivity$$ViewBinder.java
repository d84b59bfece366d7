/*
 * Binds the hospital introduce screen's back, title, share, logo and content views to the target
 * activity, type-checking each one against its field. Back-view clicks go to the activity's
 * onClick through a debouncing listener. unbind nulls all five fields after the base unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.imageview.AutoAdjustHeightImageView;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class HospitalIntroduceActivity$$ViewBinder<T extends HospitalIntroduceActivity> extends BaseActivity$$ViewBinder<T> {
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
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'");
        // share is bound but gets no listener here, so this class routes none of its taps.
        target.share = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131625252, "field 'share'"), 2131625252, "field 'share'");
        // The logo must be an AutoAdjustHeightImageView and content a TextView, or castView fails
        // during bind.
        target.hospitalLogo = (AutoAdjustHeightImageView) finder.castView((View) finder.findRequiredView(source, 2131625789, "field 'hospitalLogo'"), 2131625789, "field 'hospitalLogo'");
        target.content = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624080, "field 'content'"), 2131624080, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.back = null;
        target.title = null;
        target.share = null;
        target.hospitalLogo = null;
        target.content = null;
    }

}
