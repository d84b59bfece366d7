/*
 * Fills the registration activity's view fields and connects five views to click listeners that
 * hold this binder and the target. The get-code button is the only view that is both stored in a
 * field and wired for clicks, because the activity later recolours and disables it while the
 * countdown runs. bind and unbind call the base binder first, and unbind sets the eight fields set
 * here back to null.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the registration form and sends the back, get-code, register, protocol and to-login taps
 * to onClick.
 */
public class UserRegisterActivity$$ViewBinder<T extends UserRegisterActivity> extends BaseActivity$$ViewBinder<T> {
    /**
     * If an id is missing from the layout, or its view has the wrong type, findRequiredView or
     * castView throws with the quoted description.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.et_register_user_name, "field 'et_register_user_name'");
        target.et_register_user_name = finder.castView(view, R.id.et_register_user_name, "field 'et_register_user_name'");
        view = finder.findRequiredView(source, R.id.et_register_vcode, "field 'et_register_vcode'");
        target.et_register_vcode = finder.castView(view, R.id.et_register_vcode, "field 'et_register_vcode'");
        // One lookup serves both the field and the listener, so the description names both. The
        // listener is set on the same view object after the cast.
        view = finder.findRequiredView(source, R.id.btn_get_vcode, "field 'btn_get_vcode' and method 'onClick'");
        target.btn_get_vcode = finder.castView(view, R.id.btn_get_vcode, "field 'btn_get_vcode'");
        view.setOnClickListener(new UserRegisterSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.et_register_psw_1, "field 'et_register_psw_1'");
        target.et_register_psw_1 = finder.castView(view, R.id.et_register_psw_1, "field 'et_register_psw_1'");
        view = finder.findRequiredView(source, R.id.et_register_nick_name, "field 'et_register_nick_name'");
        target.et_register_nick_name = finder.castView(view, R.id.et_register_nick_name, "field 'et_register_nick_name'");
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
        // The listener numbering follows the order of ids in the activity's @OnClick list, not the
        // order of wiring here: back is first and get-code second.
        view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        view.setOnClickListener(new UserRegisterFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_register_agress2register, "method 'onClick'");
        view.setOnClickListener(new UserRegisterThirdClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_register_protocol, "method 'onClick'");
        view.setOnClickListener(new UserRegisterFourthClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_register_login, "method 'onClick'");
        view.setOnClickListener(new UserRegisterFifthClickListener(this, target));
    }

    /**
     * btn_get_vcode is cleared along with the other fields, but its click listener stays on the
     * view.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.tv_title = null;
        target.btn_right = null;
        target.et_register_user_name = null;
        target.et_register_vcode = null;
        target.btn_get_vcode = null;
        target.et_register_psw_1 = null;
        target.et_register_nick_name = null;
        target.llyt_loading = null;
    }
}
