/*
 * Binds the four header widgets of FragmentPlatePost$HeaderView by id from the inflated header
 * layout and clears them again on unbind. Unlike the fragment binders, it has no base binder to
 * call first.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

public class FragmentPlatePost$HeaderView$$ViewBinder<T extends FragmentPlatePost$HeaderView> implements ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {

        View view;
        // Each lookup is required, so the header layout must contain ivLogo, tvTitle, tvDesc and
        // lvStickPosts, or binding fails with the quoted field description.
        view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tvDesc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.lvStickPosts, "field 'lvStickPosts'");
        target.lvStickPosts = finder.castView(view, R.id.lvStickPosts, "field 'lvStickPosts'");
    }

    @Override public void unbind(T target) {
        target.ivLogo = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.lvStickPosts = null;
    }
}
