/*
 * Binds FragmentMe's views for ButterKnife. bind looks up each view by its generated id in source,
 * casts it to the field's type, stores it on the target, and attaches click listeners to the views
 * whose taps the fragment handles. unbind clears the same fields. Every lookup is required, so
 * bind fails at once if any of these views is absent from the inflated layout. The base binder's
 * bind and unbind run first, so fields declared on the base fragment are handled there.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

/**
 * The binder is generic over T, so it serves FragmentMe and any subclass. It writes the target's
 * fields directly, which requires those fields to be non-private.
 */
public class FragmentMe$$ViewBinder<T extends FragmentMe> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted string only names the field in the error thrown when the view is missing.
    // castView uses the same string if the view is not of the field's type.
    view = finder.findRequiredView(source, 2131624668, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624668, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131624691, "field 'rlyt_login'");
    target.rlyt_login = finder.castView(view, 2131624691, "field 'rlyt_login'");
    // This view is both stored and given a listener from one lookup. The same holds for tv_login
    // below.
    view = finder.findRequiredView(source, 2131624167, "field 'iv_me_head' and method 'onClick'");
    target.iv_me_head = finder.castView(view, 2131624167, "field 'iv_me_head'");
    // Each listener receives both this binder and the target, so it can reach the fragment when
    // the view is tapped.
    view.setOnClickListener(new HeadClickListener(this, target));
    view = finder.findRequiredView(source, 2131624692, "field 'tv_me_user_name'");
    target.tv_me_user_name = finder.castView(view, 2131624692, "field 'tv_me_user_name'");
    view = finder.findRequiredView(source, 2131624694, "field 'tv_user_level'");
    target.tv_user_level = finder.castView(view, 2131624694, "field 'tv_user_level'");
    view = finder.findRequiredView(source, 2131624693, "field 'tv_user_duobi_number'");
    target.tv_user_duobi_number = finder.castView(view, 2131624693, "field 'tv_user_duobi_number'");
    view = finder.findRequiredView(source, 2131624690, "field 'tv_login' and method 'onClick'");
    target.tv_login = finder.castView(view, 2131624690, "field 'tv_login'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, 2131624170, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, 2131624170, "field 'ivLevel'");
    view = finder.findRequiredView(source, 2131624168, "field 'ivGender'");
    target.ivGender = finder.castView(view, 2131624168, "field 'ivGender'");
    view = finder.findRequiredView(source, 2131624498, "field 'iv_me_bg_img'");
    target.iv_me_bg_img = finder.castView(view, 2131624498, "field 'iv_me_bg_img'");
    view = finder.findRequiredView(source, 2131624499, "field 'sv_me'");
    target.sv_me = finder.castView(view, 2131624499, "field 'sv_me'");
    view = finder.findRequiredView(source, 2131624702, "field 'rippleLayout'");
    target.rippleLayout = finder.castView(view, 2131624702, "field 'rippleLayout'");
    view = finder.findRequiredView(source, 2131624362, "field 'tvKefu'");
    target.tvKefu = finder.castView(view, 2131624362, "field 'tvKefu'");
    view = finder.findRequiredView(source, 2131624700, "field 'tvSysMessage'");
    target.tvSysMessage = finder.castView(view, 2131624700, "field 'tvSysMessage'");
    view = finder.findRequiredView(source, 2131624705, "field 'switches_protect'");
    target.switches_protect = finder.castView(view, 2131624705, "field 'switches_protect'");
    view = finder.findRequiredView(source, 2131624707, "field 'llyt_app_recommend_container'");
    target.llyt_app_recommend_container = finder.castView(view, 2131624707, "field 'llyt_app_recommend_container'");
    // From here on, each view is looked up only to attach a listener and is not kept in any field.
    // That is why unbind has nothing to clear for these views.
    view = finder.findRequiredView(source, 2131624695, "method 'onClick'");
    view.setOnClickListener(new OrderClickListener(this, target));
    view = finder.findRequiredView(source, 2131624697, "method 'onClick'");
    view.setOnClickListener(new DuobiClickListener(this, target));
    view = finder.findRequiredView(source, 2131624696, "method 'onClick'");
    view.setOnClickListener(new CollectionClickListener(this, target));
    view = finder.findRequiredView(source, 2131624708, "method 'onClick'");
    view.setOnClickListener(new AboutClickListener(this, target));
    view = finder.findRequiredView(source, 2131624698, "method 'onClick'");
    view.setOnClickListener(new KefuClickListener(this, target));
    view = finder.findRequiredView(source, 2131624704, "method 'onClick'");
    view.setOnClickListener(new ProtectClickListener(this, target));
    view = finder.findRequiredView(source, 2131624699, "method 'onClick'");
    view.setOnClickListener(new SysMessageClickListener(this, target));
    view = finder.findRequiredView(source, 2131624368, "method 'onClick'");
    view.setOnClickListener(new AppRecommendClickListener(this, target));
    view = finder.findRequiredView(source, 2131624706, "method 'onClick'");
    view.setOnClickListener(new SettingClickListener(this, target));
    view = finder.findRequiredView(source, 2131624701, "method 'onClick'");
    view.setOnClickListener(new CouponsClickListener(this, target));
    view = finder.findRequiredView(source, 2131624703, "method 'onClick'");
    view.setOnClickListener(new HealthClickListener(this, target));
  }

  /**
   * Nulls exactly the fields bind assigned, after the base binder clears its own. Listeners
   * attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.rlyt_login = null;
    target.iv_me_head = null;
    target.tv_me_user_name = null;
    target.tv_user_level = null;
    target.tv_user_duobi_number = null;
    target.tv_login = null;
    target.ivLevel = null;
    target.ivGender = null;
    target.iv_me_bg_img = null;
    target.sv_me = null;
    target.rippleLayout = null;
    target.tvKefu = null;
    target.tvSysMessage = null;
    target.switches_protect = null;
    target.llyt_app_recommend_container = null;
  }
}
