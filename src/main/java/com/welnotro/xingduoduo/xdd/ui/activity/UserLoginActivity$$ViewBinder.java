/*
 * Fills the login activity's view fields from its layout and connects its four tappable views to
 * listeners that hold this binder and the target. The base binder runs first in both bind and
 * unbind. unbind sets the five fields set here back to null, so the activity must not use them
 * afterwards.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the login form and sends the back, login, forgotten-password and register taps to
 * onClick.
 */
public class UserLoginActivity$$ViewBinder<T extends UserLoginActivity> extends BaseActivity$$ViewBinder<T> {
    /**
     * findRequiredView and castView throw, naming the quoted field or method, when an id is
     * missing from the layout or its view has the wrong type. This way a layout mismatch shows up
     * at bind time.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.et_login_user_name, "field 'et_login_user_name'");
        target.et_login_user_name = finder.castView(view, R.id.et_login_user_name, "field 'et_login_user_name'");
        view = finder.findRequiredView(source, R.id.et_login_user_psw, "field 'et_login_user_psw'");
        target.et_login_user_psw = finder.castView(view, R.id.et_login_user_psw, "field 'et_login_user_psw'");
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
        // The back button, login button, forgotten-password row and register row are wired for
        // clicks only; none of them is kept in a field.
        view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        view.setOnClickListener(new UserLoginFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_login_login, "method 'onClick'");
        view.setOnClickListener(new UserLoginSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.llyt_forget_psw, "method 'onClick'");
        view.setOnClickListener(new UserLoginThirdClickListener(this, target));
        view = finder.findRequiredView(source, R.id.llyt_register, "method 'onClick'");
        view.setOnClickListener(new UserLoginFourthClickListener(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.tv_title = null;
        target.btn_right = null;
        target.et_login_user_name = null;
        target.et_login_user_psw = null;
        target.llyt_loading = null;
    }
}
