/*
 * Wires the filter screen's views into a ForumScreenActivity through ButterKnife. bind lets the
 * base binder attach its shared views first, then looks up each required view by id, stores the
 * title and confirm button, and gives nine views a debouncing click listener that forwards to
 * target.onClick. It also gathers two button groups into lists. unbind only reverses the field
 * assignments, so it must follow bind, and it leaves the listeners on the views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ForumScreenActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ForumScreenActivity> extends com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before any lookup here so the fields declared by the base binder are set first. Each
    // findRequiredView call below throws if the id is absent from source, so a layout missing any
    // of these views fails at bind time.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    // This id is both a field and a click target, so the same view object is cast into
    // btnCommonRight and then given a listener.
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight' and method 'onClick'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624197, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624198, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624199, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624200, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624201, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624202, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624203, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three ids registered for clicks above are looked up again and collected in the order
    // written, so genders.get(0) is the view with the first id. selectGender in the activity
    // indexes this list by that position.
    target.genders = butterknife.ButterKnife.Finder.listOf(
        finder.<android.widget.Button>findRequiredView(source, 2131624197, "field 'genders'"), 
        finder.<android.widget.Button>findRequiredView(source, 2131624198, "field 'genders'"), 
        finder.<android.widget.Button>findRequiredView(source, 2131624199, "field 'genders'"));
    // Same for the four time buttons: positions 0 to 3 follow the order of the ids here, which
    // selectTime depends on.
    target.times = butterknife.ButterKnife.Finder.listOf(
        finder.<android.widget.Button>findRequiredView(source, 2131624200, "field 'times'"), 
        finder.<android.widget.Button>findRequiredView(source, 2131624201, "field 'times'"), 
        finder.<android.widget.Button>findRequiredView(source, 2131624202, "field 'times'"), 
        finder.<android.widget.Button>findRequiredView(source, 2131624203, "field 'times'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the bound fields are cleared; the listeners set in bind stay on the views.
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.genders = null;
    target.times = null;
  }
}
