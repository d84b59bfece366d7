/*
 * Wires UserForgetPsdActivity's views at bind time: after the base binder runs, each view is
 * looked up by resource id, cast into its matching target field, and three views get click
 * listeners built from this binder and the target. unbind undoes only the field assignments and
 * leaves the base binder's work to super.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class UserForgetPsdActivity$$ViewBinder<T extends UserForgetPsdActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from source, so every
   * listed view must exist in the inflated layout.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624183, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131624178, "field 'btn_right'");
    target.btn_right = finder.castView(view, 2131624178, "field 'btn_right'");
    view = finder.findRequiredView(source, 2131624400, "field 'et_find_psw_phone'");
    target.et_find_psw_phone = finder.castView(view, 2131624400, "field 'et_find_psw_phone'");
    view = finder.findRequiredView(source, 2131624401, "field 'et_find_psw_vcode'");
    target.et_find_psw_vcode = finder.castView(view, 2131624401, "field 'et_find_psw_vcode'");
    view = finder.findRequiredView(source, 2131624402, "field 'btn_get_vcode' and method 'onClick'");
    target.btn_get_vcode = finder.castView(view, 2131624402, "field 'btn_get_vcode'");
    // The listener goes on the same view just stored in btn_get_vcode, because this lookup asked
    // for both a field and a method.
    view.setOnClickListener(new UserForgetPsdFirstClickListener(this,target));
    view = finder.findRequiredView(source, 2131624403, "field 'et_find_psw_1'");
    target.et_find_psw_1 = finder.castView(view, 2131624403, "field 'et_find_psw_1'");
    view = finder.findRequiredView(source, 2131624404, "field 'et_find_psw_2'");
    target.et_find_psw_2 = finder.castView(view, 2131624404, "field 'et_find_psw_2'");
    view = finder.findRequiredView(source, 2131625087, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131625087, "field 'llyt_loading'");
    // These two lookups only attach a click listener; no target field holds these views, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(new UserForgetPsdSecondClickListener(this,target));
    view = finder.findRequiredView(source, 2131624405, "method 'onClick'");
    view.setOnClickListener(new UserForgetPsdThirdClickListener(this,target));
  }

  @Override public void unbind(T target) {
    // Super runs before the fields are nulled, mirroring bind; the listeners set above stay on
    // their views.
    super.unbind(target);

    target.tv_title = null;
    target.btn_right = null;
    target.et_find_psw_phone = null;
    target.et_find_psw_vcode = null;
    target.btn_get_vcode = null;
    target.et_find_psw_1 = null;
    target.et_find_psw_2 = null;
    target.llyt_loading = null;
  }
}
