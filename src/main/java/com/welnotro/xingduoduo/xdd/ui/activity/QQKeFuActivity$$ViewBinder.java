/*
 * Wires QQKeFuActivity to its layout. bind looks up four views and stores them in the activity's
 * fields, then gives each of eight clickable views its own listener, built with this binder and
 * the activity. The base binder runs first in both bind and unbind. unbind clears only the four
 * fields and leaves the listeners on their views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the service centre's title, banner and online-chat label; the eight entries go to onClick.
 */
public class QQKeFuActivity$$ViewBinder<T extends QQKeFuActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        // The base class's fields are bound before this screen's own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id;
        // castView then casts the view to the field's type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.iv_kefu_poster, "field 'iv_kefu_poster'");
        target.iv_kefu_poster = finder.castView(view, R.id.iv_kefu_poster, "field 'iv_kefu_poster'");
        view = finder.findRequiredView(source, R.id.tv_online_tips, "field 'tv_online_tips'");
        target.tv_online_tips = finder.castView(view, R.id.tv_online_tips, "field 'tv_online_tips'");
        // From here on, views are looked up only to attach listeners; none is kept in a field, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        view.setOnClickListener(new QQKeFuClickListenerOne(this, target));
        view = finder.findRequiredView(source, R.id.llyt_online_kefu, "method 'onClick'");
        view.setOnClickListener(new QQKeFuClickListenerTwo(this, target));
        view = finder.findRequiredView(source, R.id.llyt_qq_kefu1, "method 'onClick'");
        view.setOnClickListener(new QQKeFuClickListenerThree(this, target));
        view = finder.findRequiredView(source, R.id.llyt_qq_kefu2, "method 'onClick'");
        view.setOnClickListener(new QQKeFuClickListenerFour(this, target));
        view = finder.findRequiredView(source, R.id.llyt_qq_qun, "method 'onClick'");
        view.setOnClickListener(new QQKeFuClickListenerFive(this, target));
        view = finder.findRequiredView(source, R.id.llyt_tel_kefu, "method 'onClick'");
        view.setOnClickListener(new QQKeFuClickListenerSix(this, target));
        view = finder.findRequiredView(source, R.id.llyt_help, "method 'onClick'");
        view.setOnClickListener(new QQKeFuClickListenerSeven(this, target));
        view = finder.findRequiredView(source, R.id.llyt_feedback, "method 'onClick'");
        view.setOnClickListener(new QQKeFuClickListenerEight(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.tv_title = null;
        target.btn_right = null;
        target.iv_kefu_poster = null;
        target.tv_online_tips = null;
    }
}
