/*
 * Wires the password screen's views into the activity after the base binder has bound its own
 * fields. Six fields are looked up and cast to their declared types. The back and reset buttons
 * each get their own click listener, built with this binder and the activity. Unbinding clears the
 * same six fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the three password fields and sends the back and submit taps to onClick.
 */
public class UpdateUserPswActivity$$ViewBinder<T extends UpdateUserPswActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        // Runs first so the base activity's bindings exist before this screen's own are added.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is missing from the layout, and the last argument
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
        target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
        view = finder.findRequiredView(source, R.id.et_update_user_psw_old, "field 'et_update_user_psw_old'");
        target.et_update_user_psw_old = finder.castView(view, R.id.et_update_user_psw_old, "field 'et_update_user_psw_old'");
        view = finder.findRequiredView(source, R.id.et_update_user_psw_new, "field 'et_update_user_psw_new'");
        target.et_update_user_psw_new = finder.castView(view, R.id.et_update_user_psw_new, "field 'et_update_user_psw_new'");
        view = finder.findRequiredView(source, R.id.et_update_user_psw_new2, "field 'et_update_user_psw_new2'");
        target.et_update_user_psw_new2 = finder.castView(view, R.id.et_update_user_psw_new2, "field 'et_update_user_psw_new2'");
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
        view = finder.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        // Listeners are set on the views and are not removed in unbind; only the fields are
        // cleared.
        view.setOnClickListener(new UpdateUserPswClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_psw_reset, "method 'onClick'");
        view.setOnClickListener(new UpdateUserPswClickListener2(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // The fields are cleared after the base unbind and must not be read after this point.
        target.tv_title = null;
        target.btn_right = null;
        target.et_update_user_psw_old = null;
        target.et_update_user_psw_new = null;
        target.et_update_user_psw_new2 = null;
        target.llyt_loading = null;
    }
}
