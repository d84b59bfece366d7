/*
 * Connects ThemeHostActivity's fields and click handling to the views of its layout. bind first
 * lets the base binder run, then looks up each required view in source by id, casts it to the
 * field's type and stores it on the target. For the clickable views it also attaches a listener
 * that passes the clicked view to target.onClick, which tells the views apart by id. unbind
 * reverses the field part after the base unbind, so bind must have run before any of these fields
 * are read.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ThemeHostActivity$$ViewBinder<T extends com.welnotro.xingduoduo.xdd.ui.activity.ThemeHostActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Must be called once the layout exists in source, since every lookup here is required and the
   * first missing id stops binding with an exception.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Base fields are bound first, so this subclass's lookups run only after the base binding
    // succeeded.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each listener is attached before the variable moves on
    // to the next view.
    View view;
    // The same id is passed to the lookup and the cast, and the quoted description is used only to
    // word the error if the view is absent or of the wrong type.
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, 2131625505, "field 'ivThemeBg1'");
    target.ivThemeBg1 = finder.castView(view, 2131625505, "field 'ivThemeBg1'");
    // The description names both the field and the method because this one view is stored and also
    // forwards clicks.
    view = finder.findRequiredView(source, 2131625506, "field 'ivThemeBg2' and method 'onClick'");
    target.ivThemeBg2 = finder.castView(view, 2131625506, "field 'ivThemeBg2'");
    // The anonymous listener captures the final target and hands over the clicked view itself, so
    // target.onClick can switch on its id; the same listener shape repeats for each clickable view
    // below.
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Clicks here reach target.onClick too, which has no case for this id and therefore falls back
    // to its default index.
    view = finder.findRequiredView(source, 2131625507, "field 'ivTheme0' and method 'onClick'");
    target.ivTheme0 = finder.castView(view, 2131625507, "field 'ivTheme0'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625508, "field 'ivThemeBg3'");
    target.ivThemeBg3 = finder.castView(view, 2131625508, "field 'ivThemeBg3'");
    view = finder.findRequiredView(source, 2131625509, "field 'ivThemeBg4'");
    target.ivThemeBg4 = finder.castView(view, 2131625509, "field 'ivThemeBg4'");
    view = finder.findRequiredView(source, 2131625510, "field 'ivTheme1' and method 'onClick'");
    target.ivTheme1 = finder.castView(view, 2131625510, "field 'ivTheme1'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625511, "field 'ivTheme2' and method 'onClick'");
    target.ivTheme2 = finder.castView(view, 2131625511, "field 'ivTheme2'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625512, "field 'ivTheme3' and method 'onClick'");
    target.ivTheme3 = finder.castView(view, 2131625512, "field 'ivTheme3'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625513, "field 'ivTheme4' and method 'onClick'");
    target.ivTheme4 = finder.castView(view, 2131625513, "field 'ivTheme4'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625514, "field 'ivTheme5' and method 'onClick'");
    target.ivTheme5 = finder.castView(view, 2131625514, "field 'ivTheme5'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625515, "field 'ivTheme6' and method 'onClick'");
    target.ivTheme6 = finder.castView(view, 2131625515, "field 'ivTheme6'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625516, "field 'ivThemeBg5'");
    target.ivThemeBg5 = finder.castView(view, 2131625516, "field 'ivThemeBg5'");
    view = finder.findRequiredView(source, 2131625517, "field 'ivThemeBg6'");
    target.ivThemeBg6 = finder.castView(view, 2131625517, "field 'ivThemeBg6'");
    view = finder.findRequiredView(source, 2131625518, "field 'ivTheme7' and method 'onClick'");
    target.ivTheme7 = finder.castView(view, 2131625518, "field 'ivTheme7'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625519, "field 'ivTheme8' and method 'onClick'");
    target.ivTheme8 = finder.castView(view, 2131625519, "field 'ivTheme8'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625520, "field 'ivTheme9' and method 'onClick'");
    target.ivTheme9 = finder.castView(view, 2131625520, "field 'ivTheme9'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625521, "field 'ivTheme10' and method 'onClick'");
    target.ivTheme10 = finder.castView(view, 2131625521, "field 'ivTheme10'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625522, "field 'ivTheme11' and method 'onClick'");
    target.ivTheme11 = finder.castView(view, 2131625522, "field 'ivTheme11'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131625523, "field 'ivTheme12' and method 'onClick'");
    target.ivTheme12 = finder.castView(view, 2131625523, "field 'ivTheme12'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The state view is stored but given no listener; the activity drives its loading state
    // directly.
    view = finder.findRequiredView(source, 2131624145, "field 'mStateView'");
    target.mStateView = finder.castView(view, 2131624145, "field 'mStateView'");
    // This view is only looked up to receive a click listener and is not stored in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clearing the fields drops the activity's references to its views; the listeners set in bind
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Every field assigned in bind is set back to null here, including the clickable ones, so a
    // new field bound above needs a matching line in this list.
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.ivThemeBg1 = null;
    target.ivThemeBg2 = null;
    target.ivTheme0 = null;
    target.ivThemeBg3 = null;
    target.ivThemeBg4 = null;
    target.ivTheme1 = null;
    target.ivTheme2 = null;
    target.ivTheme3 = null;
    target.ivTheme4 = null;
    target.ivTheme5 = null;
    target.ivTheme6 = null;
    target.ivThemeBg5 = null;
    target.ivThemeBg6 = null;
    target.ivTheme7 = null;
    target.ivTheme8 = null;
    target.ivTheme9 = null;
    target.ivTheme10 = null;
    target.ivTheme11 = null;
    target.ivTheme12 = null;
    target.mStateView = null;
  }
}
