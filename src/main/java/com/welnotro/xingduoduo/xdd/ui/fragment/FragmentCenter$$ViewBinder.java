/*
 * Connects FragmentCenter's view fields to the views under source and wires up the tappable ones.
 * bind calls the base binder, then for each field asks finder for the view with a given resource
 * id, casts it to the field's type and stores it on the target. For a tappable view, that same
 * View reference also receives a new listener built from this binder and the target. unbind undoes
 * only the field half, nulling every field that bind set, after the base unbind. Lookups happen in
 * one pass, so the first missing or mistyped view stops binding at that point.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

/**
 * Writes target's fields directly. This works because FragmentCenter declares them with default
 * access and this class lives in the same package. Moving either class to another package, or
 * making a bound field private, would stop this from compiling.
 */
public class FragmentCenter$$ViewBinder<T extends FragmentCenter> extends BaseFragment$$ViewBinder<T> {
  /**
   * With ButterKnife's Finder, findRequiredView throws IllegalStateException when source holds no
   * view with the id, and its message quotes the description passed here, such as field 'cmd0Vp1'.
   * Removing an id from the layout therefore fails during bind and names the field, instead of
   * leaving a null field to crash later. A view of the wrong class also fails at this step, with a
   * cast exception.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    // The base bindings run before any lookup below, and unbind keeps the same order, so whatever
    // the base binder sets on target is already in place.
    super.bind(finder, target, source);

    // The pager and its indicator strip get no listener here. The fragment adds its own
    // page-change listener to cmd0Vp1 in initListeners and fills cmd0Ind1 with dots in
    // setupBanner.
    target.cmd0Vp1 = finder.castView(finder.findRequiredView(source, R.id.cmd0_vp_1, "field 'cmd0Vp1'"), R.id.cmd0_vp_1, "field 'cmd0Vp1'");
    target.cmd0Ind1 = finder.castView(finder.findRequiredView(source, R.id.cmd0_ind1, "field 'cmd0Ind1'"), R.id.cmd0_ind1, "field 'cmd0Ind1'");
    // Reused for every tappable view. One lookup feeds both castView and setOnClickListener, so
    // the field and the listener always refer to the same View object.
    View view;
    // The description mentions both the field and onClick because this single lookup serves both.
    // The text matters only when the lookup fails, as part of the exception message.
    view = finder.findRequiredView(source, R.id.cmd1_iv1, "field 'cmd1Iv1' and method 'onClick'");
    target.cmd1Iv1 = finder.castView(view, R.id.cmd1_iv1, "field 'cmd1Iv1'");
    // Each tappable view gets its own listener object holding this binder and the target, and all
    // of them share that one target. A view holds one click listener at a time, so a later
    // setOnClickListener on the same view from the fragment replaces this one.
    view.setOnClickListener(
      new CenterClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.cmd1_iv2, "field 'cmd1Iv2' and method 'onClick'");
    target.cmd1Iv2 = finder.castView(view, R.id.cmd1_iv2, "field 'cmd1Iv2'");
    view.setOnClickListener(
      new CenterClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.cmd1_iv3, "field 'cmd1Iv3' and method 'onClick'");
    target.cmd1Iv3 = finder.castView(view, R.id.cmd1_iv3, "field 'cmd1Iv3'");
    view.setOnClickListener(
      new CenterClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.cmd1_iv4, "field 'cmd1Iv4' and method 'onClick'");
    target.cmd1Iv4 = finder.castView(view, R.id.cmd1_iv4, "field 'cmd1Iv4'");
    view.setOnClickListener(
      new CenterClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.cmd1_iv5, "field 'cmd1Iv5' and method 'onClick'");
    target.cmd1Iv5 = finder.castView(view, R.id.cmd1_iv5, "field 'cmd1Iv5'");
    view.setOnClickListener(
      new CenterClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.cmd1_iv6, "field 'cmd1Iv6' and method 'onClick'");
    target.cmd1Iv6 = finder.castView(view, R.id.cmd1_iv6, "field 'cmd1Iv6'");
    view.setOnClickListener(
      new CenterClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.cmd1_iv7, "field 'cmd1Iv7' and method 'onClick'");
    target.cmd1Iv7 = finder.castView(view, R.id.cmd1_iv7, "field 'cmd1Iv7'");
    view.setOnClickListener(
      new CenterClickListener7(this, target));
    // From here on the tiles are UIImageViewBorder fields. The layout must declare these ids with
    // that class or a subclass for the assignment to succeed.
    view = finder.findRequiredView(source, R.id.cmd2_iv1, "field 'cmd2Iv1' and method 'onClick'");
    target.cmd2Iv1 = finder.castView(view, R.id.cmd2_iv1, "field 'cmd2Iv1'");
    view.setOnClickListener(
      new CenterClickListener8(this, target));
    view = finder.findRequiredView(source, R.id.cmd2_iv2, "field 'cmd2Iv2' and method 'onClick'");
    target.cmd2Iv2 = finder.castView(view, R.id.cmd2_iv2, "field 'cmd2Iv2'");
    view.setOnClickListener(
      new CenterClickListener9(this, target));
    // cmd3Iv1 is wired like the other tiles. The binder sets listeners without regard to any
    // visibility change the fragment makes later.
    view = finder.findRequiredView(source, R.id.cmd3_iv1, "field 'cmd3Iv1' and method 'onClick'");
    target.cmd3Iv1 = finder.castView(view, R.id.cmd3_iv1, "field 'cmd3Iv1'");
    view.setOnClickListener(
      new CenterClickListener10(this, target));
    // Section title TextViews such as cmd4TvTitle take no listener. FragmentCenter.updateTitles
    // sets their text from its four-entry titles array on each loadAll and onResume.
    target.cmd4TvTitle = finder.castView(finder.findRequiredView(source, R.id.cmd4_tv_title, "field 'cmd4TvTitle'"), R.id.cmd4_tv_title, "field 'cmd4TvTitle'");
    view = finder.findRequiredView(source, R.id.cmd4_iv1, "field 'cmd4Iv1' and method 'onClick'");
    target.cmd4Iv1 = finder.castView(view, R.id.cmd4_iv1, "field 'cmd4Iv1'");
    view.setOnClickListener(
      new CenterClickListener11(this, target));
    view = finder.findRequiredView(source, R.id.cmd4_iv2, "field 'cmd4Iv2' and method 'onClick'");
    target.cmd4Iv2 = finder.castView(view, R.id.cmd4_iv2, "field 'cmd4Iv2'");
    view.setOnClickListener(
      new CenterClickListener12(this, target));
    view = finder.findRequiredView(source, R.id.cmd4_iv3, "field 'cmd4Iv3' and method 'onClick'");
    target.cmd4Iv3 = finder.castView(view, R.id.cmd4_iv3, "field 'cmd4Iv3'");
    view.setOnClickListener(
      new CenterClickListener13(this, target));
    view = finder.findRequiredView(source, R.id.cmd4_iv4, "field 'cmd4Iv4' and method 'onClick'");
    target.cmd4Iv4 = finder.castView(view, R.id.cmd4_iv4, "field 'cmd4Iv4'");
    view.setOnClickListener(
      new CenterClickListener14(this, target));
    view = finder.findRequiredView(source, R.id.cmd5_iv1, "field 'cmd5Iv1' and method 'onClick'");
    target.cmd5Iv1 = finder.castView(view, R.id.cmd5_iv1, "field 'cmd5Iv1'");
    view.setOnClickListener(
      new CenterClickListener15(this, target));
    target.cmd6TvTitle = finder.castView(finder.findRequiredView(source, R.id.cmd6_tv_title, "field 'cmd6TvTitle'"), R.id.cmd6_tv_title, "field 'cmd6TvTitle'");
    view = finder.findRequiredView(source, R.id.cmd6_iv1, "field 'cmd6Iv1' and method 'onClick'");
    target.cmd6Iv1 = finder.castView(view, R.id.cmd6_iv1, "field 'cmd6Iv1'");
    view.setOnClickListener(
      new CenterClickListener16(this, target));
    view = finder.findRequiredView(source, R.id.cmd6_iv2, "field 'cmd6Iv2' and method 'onClick'");
    target.cmd6Iv2 = finder.castView(view, R.id.cmd6_iv2, "field 'cmd6Iv2'");
    view.setOnClickListener(
      new CenterClickListener17(this, target));
    view = finder.findRequiredView(source, R.id.cmd6_iv3, "field 'cmd6Iv3' and method 'onClick'");
    target.cmd6Iv3 = finder.castView(view, R.id.cmd6_iv3, "field 'cmd6Iv3'");
    view.setOnClickListener(
      new CenterClickListener18(this, target));
    view = finder.findRequiredView(source, R.id.cmd6_iv4, "field 'cmd6Iv4' and method 'onClick'");
    target.cmd6Iv4 = finder.castView(view, R.id.cmd6_iv4, "field 'cmd6Iv4'");
    view.setOnClickListener(
      new CenterClickListener19(this, target));
    view = finder.findRequiredView(source, R.id.cmd6_iv5, "field 'cmd6Iv5' and method 'onClick'");
    target.cmd6Iv5 = finder.castView(view, R.id.cmd6_iv5, "field 'cmd6Iv5'");
    view.setOnClickListener(
      new CenterClickListener20(this, target));
    view = finder.findRequiredView(source, R.id.cmd7_iv1, "field 'cmd7Iv1' and method 'onClick'");
    target.cmd7Iv1 = finder.castView(view, R.id.cmd7_iv1, "field 'cmd7Iv1'");
    view.setOnClickListener(
      new CenterClickListener21(this, target));
    target.cmd8TvTitle = finder.castView(finder.findRequiredView(source, R.id.cmd8_tv_title, "field 'cmd8TvTitle'"), R.id.cmd8_tv_title, "field 'cmd8TvTitle'");
    view = finder.findRequiredView(source, R.id.cmd8_iv1, "field 'cmd8Iv1' and method 'onClick'");
    target.cmd8Iv1 = finder.castView(view, R.id.cmd8_iv1, "field 'cmd8Iv1'");
    view.setOnClickListener(
      new CenterClickListener22(this, target));
    view = finder.findRequiredView(source, R.id.cmd8_iv2, "field 'cmd8Iv2' and method 'onClick'");
    target.cmd8Iv2 = finder.castView(view, R.id.cmd8_iv2, "field 'cmd8Iv2'");
    view.setOnClickListener(
      new CenterClickListener23(this, target));
    view = finder.findRequiredView(source, R.id.cmd8_iv3, "field 'cmd8Iv3' and method 'onClick'");
    target.cmd8Iv3 = finder.castView(view, R.id.cmd8_iv3, "field 'cmd8Iv3'");
    view.setOnClickListener(
      new CenterClickListener24(this, target));
    view = finder.findRequiredView(source, R.id.cmd8_iv4, "field 'cmd8Iv4' and method 'onClick'");
    target.cmd8Iv4 = finder.castView(view, R.id.cmd8_iv4, "field 'cmd8Iv4'");
    view.setOnClickListener(
      new CenterClickListener25(this, target));
    view = finder.findRequiredView(source, R.id.cmd8_iv5, "field 'cmd8Iv5' and method 'onClick'");
    target.cmd8Iv5 = finder.castView(view, R.id.cmd8_iv5, "field 'cmd8Iv5'");
    view.setOnClickListener(
      new CenterClickListener26(this, target));
    view = finder.findRequiredView(source, R.id.cmd9_iv1, "field 'cmd9Iv1' and method 'onClick'");
    target.cmd9Iv1 = finder.castView(view, R.id.cmd9_iv1, "field 'cmd9Iv1'");
    view.setOnClickListener(
      new CenterClickListener27(this, target));
    target.cmd10TvTitle = finder.castView(finder.findRequiredView(source, R.id.cmd10_tv_title, "field 'cmd10TvTitle'"), R.id.cmd10_tv_title, "field 'cmd10TvTitle'");
    view = finder.findRequiredView(source, R.id.cmd10_iv1, "field 'cmd10Iv1' and method 'onClick'");
    target.cmd10Iv1 = finder.castView(view, R.id.cmd10_iv1, "field 'cmd10Iv1'");
    view.setOnClickListener(
      new CenterClickListener28(this, target));
    view = finder.findRequiredView(source, R.id.cmd10_iv2, "field 'cmd10Iv2' and method 'onClick'");
    target.cmd10Iv2 = finder.castView(view, R.id.cmd10_iv2, "field 'cmd10Iv2'");
    view.setOnClickListener(
      new CenterClickListener29(this, target));
    view = finder.findRequiredView(source, R.id.cmd10_iv3, "field 'cmd10Iv3' and method 'onClick'");
    target.cmd10Iv3 = finder.castView(view, R.id.cmd10_iv3, "field 'cmd10Iv3'");
    view.setOnClickListener(
      new CenterClickListener30(this, target));
    view = finder.findRequiredView(source, R.id.cmd10_iv4, "field 'cmd10Iv4' and method 'onClick'");
    target.cmd10Iv4 = finder.castView(view, R.id.cmd10_iv4, "field 'cmd10Iv4'");
    view.setOnClickListener(
      new CenterClickListener31(this, target));
    view = finder.findRequiredView(source, R.id.cmd11_iv1, "field 'cmd11Iv1' and method 'onClick'");
    target.cmd11Iv1 = finder.castView(view, R.id.cmd11_iv1, "field 'cmd11Iv1'");
    view.setOnClickListener(
      new CenterClickListener32(this, target));
    view = finder.findRequiredView(source, R.id.cmd11_iv2, "field 'cmd11Iv2' and method 'onClick'");
    target.cmd11Iv2 = finder.castView(view, R.id.cmd11_iv2, "field 'cmd11Iv2'");
    view.setOnClickListener(
      new CenterClickListener33(this, target));
    view = finder.findRequiredView(source, R.id.cmd11_iv3, "field 'cmd11Iv3' and method 'onClick'");
    target.cmd11Iv3 = finder.castView(view, R.id.cmd11_iv3, "field 'cmd11Iv3'");
    // The listener types used for cmd11Iv3 and cmd12Iv1 are separate classes from the ones before.
    // Each is still constructed with only this binder and the target.
    view.setOnClickListener(
      new CenterClickListener42(this, target));
    view = finder.findRequiredView(source, R.id.cmd12_iv1, "field 'cmd12Iv1' and method 'onClick'");
    target.cmd12Iv1 = finder.castView(view, R.id.cmd12_iv1, "field 'cmd12Iv1'");
    view.setOnClickListener(
      new CenterClickListener52(this, target));
    // The six cut1_iv ids are stored in fields named cmd13Iv1 to cmd13Iv6. Unlike the tiles above,
    // they get no click listener here, and the fragment's @OnClick list does not include these ids
    // either.
    target.cmd13Iv1 = finder.castView(finder.findRequiredView(source, R.id.cut1_iv1, "field 'cmd13Iv1'"), R.id.cut1_iv1, "field 'cmd13Iv1'");
    target.cmd13Iv2 = finder.castView(finder.findRequiredView(source, R.id.cut1_iv2, "field 'cmd13Iv2'"), R.id.cut1_iv2, "field 'cmd13Iv2'");
    target.cmd13Iv3 = finder.castView(finder.findRequiredView(source, R.id.cut1_iv3, "field 'cmd13Iv3'"), R.id.cut1_iv3, "field 'cmd13Iv3'");
    target.cmd13Iv4 = finder.castView(finder.findRequiredView(source, R.id.cut1_iv4, "field 'cmd13Iv4'"), R.id.cut1_iv4, "field 'cmd13Iv4'");
    target.cmd13Iv5 = finder.castView(finder.findRequiredView(source, R.id.cut1_iv5, "field 'cmd13Iv5'"), R.id.cut1_iv5, "field 'cmd13Iv5'");
    target.cmd13Iv6 = finder.castView(finder.findRequiredView(source, R.id.cut1_iv6, "field 'cmd13Iv6'"), R.id.cut1_iv6, "field 'cmd13Iv6'");
    // These are plain lookups for the containers, the post grid, the title, the pull-to-refresh
    // view and the countdown pair. The fragment configures them later in initView, initListeners
    // and startCountdown.
    target.cmd3Container = finder.castView(finder.findRequiredView(source, R.id.cmd3_container, "field 'cmd3Container'"), R.id.cmd3_container, "field 'cmd3Container'");
    target.cmdGoddessGv = finder.castView(finder.findRequiredView(source, R.id.cmd_goddess_gv, "field 'cmdGoddessGv'"), R.id.cmd_goddess_gv, "field 'cmdGoddessGv'");
    target.cmdGoddessContainer = finder.castView(finder.findRequiredView(source, R.id.cmd_goddess_container, "field 'cmdGoddessContainer'"), R.id.cmd_goddess_container, "field 'cmdGoddessContainer'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.pullSv = finder.castView(finder.findRequiredView(source, R.id.pull_sv, "field 'pullSv'"), R.id.pull_sv, "field 'pullSv'");
    target.cmd2Counddown = finder.castView(finder.findRequiredView(source, R.id.cmd2_counddown, "field 'cmd2Counddown'"), R.id.cmd2_counddown, "field 'cmd2Counddown'");
    target.tv_countdown = finder.castView(finder.findRequiredView(source, R.id.tv_countdown, "field 'tv_countdown'"), R.id.tv_countdown, "field 'tv_countdown'");
    view = finder.findRequiredView(source, R.id.tv_more_activity, "field 'tv_more_activity' and method 'onClick'");
    target.tv_more_activity = finder.castView(view, R.id.tv_more_activity, "field 'tv_more_activity'");
    view.setOnClickListener(
      new CenterClickListener122(this, target));
    view = finder.findRequiredView(source, R.id.tv_more_cmd_4_tv_title, "field 'tv_more_cmd_4_tv_title' and method 'onClick'");
    target.tv_more_cmd_4_tv_title = finder.castView(view, R.id.tv_more_cmd_4_tv_title, "field 'tv_more_cmd_4_tv_title'");
    view.setOnClickListener(
      new CenterClickListener222(this, target));
    view = finder.findRequiredView(source, R.id.tv_more_cmd_6_tv_title, "field 'tv_more_cmd_6_tv_title' and method 'onClick'");
    target.tv_more_cmd_6_tv_title = finder.castView(view, R.id.tv_more_cmd_6_tv_title, "field 'tv_more_cmd_6_tv_title'");
    view.setOnClickListener(
      new CenterClickListener322(this, target));
    view = finder.findRequiredView(source, R.id.tv_more_cmd_8_tv_title, "field 'tv_more_cmd_8_tv_title' and method 'onClick'");
    target.tv_more_cmd_8_tv_title = finder.castView(view, R.id.tv_more_cmd_8_tv_title, "field 'tv_more_cmd_8_tv_title'");
    view.setOnClickListener(
      new CenterClickListenerOne(this, target));
    view = finder.findRequiredView(source, R.id.tv_more_cmd_10_tv_title, "field 'tv_more_cmd_10_tv_title' and method 'onClick'");
    target.tv_more_cmd_10_tv_title = finder.castView(view, R.id.tv_more_cmd_10_tv_title, "field 'tv_more_cmd_10_tv_title'");
    view.setOnClickListener(
      new CenterClickListenerTwo(this, target));
    // Bound with no listener, so tapping cmd_goddess_btn_more does nothing until
    // FragmentCenter.initListeners gives it the shared CenterClickListener.
    target.cmd_goddess_btn_more = finder.castView(finder.findRequiredView(source, R.id.cmd_goddess_btn_more, "field 'cmd_goddess_btn_more'"), R.id.cmd_goddess_btn_more, "field 'cmd_goddess_btn_more'");
    // R.id.tvTitle and R.id.tv_title are different ids. The tvTitle field holds the tv_title view
    // bound above, while this view is looked up only to receive a listener and is kept in no
    // field, which is why its description names just the method.
    view = finder.findRequiredView(source, R.id.tvTitle, "method 'onClick'");
    view.setOnClickListener(
      new CenterClickListenerThree(this, target));
  }

  /**
   * Clears exactly the fields bind assigned, so the fragment holds no view references after
   * unbinding. The listeners set in bind stay on the views; only the target's references to those
   * views go away.
   */
  @Override public void unbind(T target) {
    // The base unbind runs first, matching the order used in bind.
    super.unbind(target);

    // The view found by R.id.tvTitle has no field, so there is nothing to clear for it. Every
    // other lookup in bind has a matching null assignment below.
    target.cmd0Vp1 = null;
    target.cmd0Ind1 = null;
    target.cmd1Iv1 = null;
    target.cmd1Iv2 = null;
    target.cmd1Iv3 = null;
    target.cmd1Iv4 = null;
    target.cmd1Iv5 = null;
    target.cmd1Iv6 = null;
    target.cmd1Iv7 = null;
    target.cmd2Iv1 = null;
    target.cmd2Iv2 = null;
    target.cmd3Iv1 = null;
    target.cmd4TvTitle = null;
    target.cmd4Iv1 = null;
    target.cmd4Iv2 = null;
    target.cmd4Iv3 = null;
    target.cmd4Iv4 = null;
    target.cmd5Iv1 = null;
    target.cmd6TvTitle = null;
    target.cmd6Iv1 = null;
    target.cmd6Iv2 = null;
    target.cmd6Iv3 = null;
    target.cmd6Iv4 = null;
    target.cmd6Iv5 = null;
    target.cmd7Iv1 = null;
    target.cmd8TvTitle = null;
    target.cmd8Iv1 = null;
    target.cmd8Iv2 = null;
    target.cmd8Iv3 = null;
    target.cmd8Iv4 = null;
    target.cmd8Iv5 = null;
    target.cmd9Iv1 = null;
    target.cmd10TvTitle = null;
    target.cmd10Iv1 = null;
    target.cmd10Iv2 = null;
    target.cmd10Iv3 = null;
    target.cmd10Iv4 = null;
    target.cmd11Iv1 = null;
    target.cmd11Iv2 = null;
    target.cmd11Iv3 = null;
    target.cmd12Iv1 = null;
    target.cmd13Iv1 = null;
    target.cmd13Iv2 = null;
    target.cmd13Iv3 = null;
    target.cmd13Iv4 = null;
    target.cmd13Iv5 = null;
    target.cmd13Iv6 = null;
    target.cmd3Container = null;
    target.cmdGoddessGv = null;
    target.cmdGoddessContainer = null;
    target.tvTitle = null;
    target.pullSv = null;
    target.cmd2Counddown = null;
    target.tv_countdown = null;
    target.tv_more_activity = null;
    target.tv_more_cmd_4_tv_title = null;
    target.tv_more_cmd_6_tv_title = null;
    target.tv_more_cmd_8_tv_title = null;
    target.tv_more_cmd_10_tv_title = null;
    target.cmd_goddess_btn_more = null;
  }
}
