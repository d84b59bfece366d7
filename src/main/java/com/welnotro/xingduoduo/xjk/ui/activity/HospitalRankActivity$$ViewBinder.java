/*
 * Binds HospitalRankActivity's views after the base binder has bound its own. Five required views
 * are looked up by id and cast into the activity's fields, and the back and share views each get
 * their own click listener. unbind runs the base unbind first and then nulls the same five fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class HospitalRankActivity$$ViewBinder<T extends HospitalRankActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // ButterKnife's findRequiredView fails with the given description when the id is missing
        // from the layout, so all five ids must exist in the bound view.
        view = finder.findRequiredView(source, R.id.backImage, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.backImage, "field 'back'");
        view.setOnClickListener(new HospitalRankClickListener(this, target));
        view = finder.findRequiredView(source, R.id.shareImageButton, "field 'share' and method 'onClick'");
        target.share = finder.castView(view, R.id.shareImageButton, "field 'share'");
        view.setOnClickListener(new HospitalRankClickListener2(this, target));
        target.title = finder.castView(finder.findRequiredView(source, R.id.backTextView,
                "field 'title'"), R.id.backTextView, "field 'title'");
        target.frameContent = finder.castView(finder.findRequiredView(source, R.id.frame_content,
                "field 'frameContent'"), R.id.frame_content, "field 'frameContent'");
        target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.hospital_rank_llyt,
                "field 'llyt_loading'"), R.id.hospital_rank_llyt, "field 'llyt_loading'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.back = null;
        target.share = null;
        target.title = null;
        target.frameContent = null;
        target.llyt_loading = null;

    }
}
