/*
 * Binds the nearby-hospital screen's views to the target activity. back, the city label and share
 * each get a debouncing listener that calls the activity's onClick, while vie, frameContent and
 * llyt_loading are only looked up. unbind nulls all seven fields after the base unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class HospitalNearbyActivity$$ViewBinder<T extends HospitalNearbyActivity> extends BaseActivity$$ViewBinder<T> {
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
        // The field keeps the spelling seleceAddress; tapping this view opens the city picker in
        // the activity's onClick.
        view = (View) finder.findRequiredView(source, 2131625870, "field 'seleceAddress' and method 'onClick'");
        target.seleceAddress = (TextView) finder.castView(view, 2131625870, "field 'seleceAddress'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, 2131625252, "field 'share' and method 'onClick'");
        target.share = (ImageView) finder.castView(view, 2131625252, "field 'share'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // vie is assigned as a plain View with no castView, because its field type is View. It
        // serves as the anchor for the activity's city popup.
        target.vie = (View) finder.findRequiredView(source, 2131624312, "field 'vie'");
        target.frameContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, 2131625856, "field 'frameContent'"), 2131625856, "field 'frameContent'");
        // llyt_loading must be a LinearLayout, or castView fails during bind.
        target.llyt_loading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131625087, "field 'llyt_loading'"), 2131625087, "field 'llyt_loading'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.back = null;
        target.title = null;
        target.seleceAddress = null;
        target.share = null;
        target.vie = null;
        target.frameContent = null;
        target.llyt_loading = null;
    }

}
