/*
 * Fills every view field of the day-ranking header holder from an inflated header view, and clears
 * them again on unbind. Butter Knife finds each view by id within source, throws if a required one
 * is absent, and casts it to the field's declared type. A layout that lacks an id or uses a
 * different widget class therefore fails at bind time, not at first use. The description strings
 * only name the field in those error messages.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

public class FragmentTopDayBang$HeaderViewHolder$$ViewBinder<T extends FragmentTopDayBang$HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    // Views are bound slot by slot: first the background and title images, then the slot 2, slot 1
    // and slot 3 groups, each with its container, avatar, ranking, name and add text, and last the
    // header container.
    View view;
    view = finder.findRequiredView(source, R.id.iv_dayTop, "field 'ivDayTop'");
    target.ivDayTop = finder.castView(view, R.id.iv_dayTop, "field 'ivDayTop'");
    view = finder.findRequiredView(source, R.id.iv_dayTop_title, "field 'ivDayTopTitle'");
    target.ivDayTopTitle = finder.castView(view, R.id.iv_dayTop_title, "field 'ivDayTopTitle'");
    view = finder.findRequiredView(source, R.id.llyt_top2, "field 'llytTop2'");
    target.llytTop2 = finder.castView(view, R.id.llyt_top2, "field 'llytTop2'");
    view = finder.findRequiredView(source, R.id.iv_avatar_2, "field 'ivAvatar2'");
    target.ivAvatar2 = finder.castView(view, R.id.iv_avatar_2, "field 'ivAvatar2'");
    view = finder.findRequiredView(source, R.id.text_ranking_2, "field 'ranking2'");
    target.ranking2 = finder.castView(view, R.id.text_ranking_2, "field 'ranking2'");
    view = finder.findRequiredView(source, R.id.tv_name_2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name_2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_add_2, "field 'tvAdd2'");
    target.tvAdd2 = finder.castView(view, R.id.tv_add_2, "field 'tvAdd2'");
    view = finder.findRequiredView(source, R.id.llyt_top1, "field 'llytTop1'");
    target.llytTop1 = finder.castView(view, R.id.llyt_top1, "field 'llytTop1'");
    view = finder.findRequiredView(source, R.id.iv_avatar_1, "field 'ivAvatar1'");
    target.ivAvatar1 = finder.castView(view, R.id.iv_avatar_1, "field 'ivAvatar1'");
    view = finder.findRequiredView(source, R.id.text_ranking_1, "field 'ranking1'");
    target.ranking1 = finder.castView(view, R.id.text_ranking_1, "field 'ranking1'");
    view = finder.findRequiredView(source, R.id.tv_name_1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name_1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_add_1, "field 'tvAdd1'");
    target.tvAdd1 = finder.castView(view, R.id.tv_add_1, "field 'tvAdd1'");
    view = finder.findRequiredView(source, R.id.llyt_top3, "field 'llytTop3'");
    target.llytTop3 = finder.castView(view, R.id.llyt_top3, "field 'llytTop3'");
    view = finder.findRequiredView(source, R.id.iv_avatar_3, "field 'ivAvatar3'");
    target.ivAvatar3 = finder.castView(view, R.id.iv_avatar_3, "field 'ivAvatar3'");
    view = finder.findRequiredView(source, R.id.text_ranking_3, "field 'ranking3'");
    target.ranking3 = finder.castView(view, R.id.text_ranking_3, "field 'ranking3'");
    view = finder.findRequiredView(source, R.id.tv_name_3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.tv_name_3, "field 'tvName3'");
    view = finder.findRequiredView(source, R.id.tv_add_3, "field 'tvAdd3'");
    target.tvAdd3 = finder.castView(view, R.id.tv_add_3, "field 'tvAdd3'");
    // The holder constructor resizes this container together with the background image, so both
    // must be bound before that resize runs.
    view = finder.findRequiredView(source, R.id.llyt_headerContainer, "field 'llytHeaderContainer'");
    target.llytHeaderContainer = finder.castView(view, R.id.llyt_headerContainer, "field 'llytHeaderContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivDayTop = null;
    target.ivDayTopTitle = null;
    target.llytTop2 = null;
    target.ivAvatar2 = null;
    target.ranking2 = null;
    target.tvName2 = null;
    target.tvAdd2 = null;
    target.llytTop1 = null;
    target.ivAvatar1 = null;
    target.ranking1 = null;
    target.tvName1 = null;
    target.tvAdd1 = null;
    target.llytTop3 = null;
    target.ivAvatar3 = null;
    target.ranking3 = null;
    target.tvName3 = null;
    target.tvAdd3 = null;
    target.llytHeaderContainer = null;
  }
}
