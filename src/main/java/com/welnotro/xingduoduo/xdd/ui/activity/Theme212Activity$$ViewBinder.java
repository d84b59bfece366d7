/*
 * Connects the views of a Theme212Activity to its fields and click handlers through ButterKnife's
 * Finder. bind looks up each view by its resource id in the given source and casts it to the type
 * of the matching field on the target. It stores the view in that field, and for clickable image
 * views it also attaches a new Theme212ClickListener object built from this binder and the target.
 * The base binder's bind and unbind run first, so base-class fields are handled before this
 * class's. The views fall into six theme sections, each ending with a scroll-view field, followed
 * by mStateView and a back button. unbind sets this class's view fields back to null, so bind must
 * run before they are read, and they must not be read again after unbind until the next bind.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * The bound T extends Theme212Activity lets bind and unbind assign the activity's view fields
 * directly, so those fields must be reachable from this package, meaning not private. If a field
 * is renamed, removed or given another type in the activity, this class stops compiling until both
 * bind and unbind are changed to match. Inheriting from BaseActivity$$ViewBinder lets the base
 * class bind its own fields through the same finder and source. This class then adds only the
 * views declared on Theme212Activity.
 */
public class Theme212Activity$$ViewBinder<T extends Theme212Activity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The finder decides how source is searched for ids: for an activity binding the source is the
   * activity itself, and for a view binding it is a root view. bind walks the layout in a fixed
   * order: title and right button, then six theme sections of background images, clickable images
   * and one scroll view each, then the state view and the back button. The first lookup or cast
   * that fails throws and ends the method. Fields assigned and listeners attached before that
   * point stay in place, and the rest stay untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the base binder first means the base-class fields are set before any of this class's
    // lookups run. If the base binding throws because one of its required views is missing, none
    // of the fields below are assigned. No listeners from this method are attached either.
    super.bind(finder, target, source);

    // One local variable is reused for every view that needs both a field and a listener. Each
    // such view is looked up once, stored in the field after the cast, and then given its
    // listener. The variable is reassigned before every use, so a value never carries over from
    // one block to the next.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from the source, and
    // its message includes the description string given here. castView takes its target type from
    // the field being assigned and throws if the view in the layout has a different type. For
    // example, if tv_common_title were missing from the layout, binding would stop here. The error
    // would name field 'tvCommonTitle', and every later field would stay unassigned.
    target.tvCommonTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'"), R.id.tv_common_title, "field 'tvCommonTitle'");
    // Views that need only a field are found and cast in one expression and get no listener.
    // btnCommonRight is stored for the activity's own use; clicks on it are not wired in this
    // binder.
    target.btnCommonRight = finder.castView((View) finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight'"), R.id.btn_common_right, "field 'btnCommonRight'");
    // The first background image of section one gets only a field assignment. The same holds for
    // every Bg or B view in the later sections: none of them receives a click listener here.
    target.ivTheme1Bg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme1_bg_1, "field 'ivTheme1Bg1'"), R.id.iv_theme1_bg_1, "field 'ivTheme1Bg1'");
    // For views that also get a listener, the description names both the field and method
    // 'onClick', because this single lookup serves both. A missing id therefore reports both uses
    // in one error message.
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_1, "field 'ivTheme11' and method 'onClick'");
    // The cast result goes into the field, while the listener below is set on the same View
    // reference before the cast. Both refer to one object, so the stored image view is the one
    // whose clicks the listener receives.
    target.ivTheme11 = finder.castView(view, R.id.iv_theme1_1, "field 'ivTheme11'");
    // Each clickable view gets a new listener object built from this binder and the target. Which
    // listener class goes with which view is fixed only by these lines, because the class suffixes
    // do not follow the view numbers. For example, iv_theme1_2 gets Theme212ClickListener21 and
    // iv_theme1_3 gets Theme212ClickListener210. When adding or moving a view, copy the pairing as
    // written rather than inferring it from a pattern.
    view.setOnClickListener(new Theme212ClickListener1(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_2, "field 'ivTheme12' and method 'onClick'");
    target.ivTheme12 = finder.castView(view, R.id.iv_theme1_2, "field 'ivTheme12'");
    view.setOnClickListener(new Theme212ClickListener21(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_3, "field 'ivTheme13' and method 'onClick'");
    target.ivTheme13 = finder.castView(view, R.id.iv_theme1_3, "field 'ivTheme13'");
    view.setOnClickListener(new Theme212ClickListener210(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_4, "field 'ivTheme14' and method 'onClick'");
    target.ivTheme14 = finder.castView(view, R.id.iv_theme1_4, "field 'ivTheme14'");
    view.setOnClickListener(new Theme212ClickListener132(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_5, "field 'ivTheme15' and method 'onClick'");
    target.ivTheme15 = finder.castView(view, R.id.iv_theme1_5, "field 'ivTheme15'");
    view.setOnClickListener(new Theme212ClickListener242(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_6, "field 'ivTheme16' and method 'onClick'");
    target.ivTheme16 = finder.castView(view, R.id.iv_theme1_6, "field 'ivTheme16'");
    view.setOnClickListener(new Theme212ClickListener35(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_7, "field 'ivTheme17' and method 'onClick'");
    target.ivTheme17 = finder.castView(view, R.id.iv_theme1_7, "field 'ivTheme17'");
    view.setOnClickListener(new Theme212ClickListener43(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_8, "field 'ivTheme18' and method 'onClick'");
    target.ivTheme18 = finder.castView(view, R.id.iv_theme1_8, "field 'ivTheme18'");
    view.setOnClickListener(new Theme212ClickListener153(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_9, "field 'ivTheme19' and method 'onClick'");
    target.ivTheme19 = finder.castView(view, R.id.iv_theme1_9, "field 'ivTheme19'");
    view.setOnClickListener(new Theme212ClickListener263(this, target));
    // Section one's clickable ids run from iv_theme1_1 to iv_theme1_18 without gaps. iv_theme1_10
    // follows iv_theme1_9 here, and each maps to the field with the same digits, here ivTheme110.
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_10, "field 'ivTheme110' and method 'onClick'");
    target.ivTheme110 = finder.castView(view, R.id.iv_theme1_10, "field 'ivTheme110'");
    view.setOnClickListener(new Theme212ClickListener2(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_11, "field 'ivTheme111' and method 'onClick'");
    target.ivTheme111 = finder.castView(view, R.id.iv_theme1_11, "field 'ivTheme111'");
    view.setOnClickListener(new Theme212ClickListener12(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_12, "field 'ivTheme112' and method 'onClick'");
    target.ivTheme112 = finder.castView(view, R.id.iv_theme1_12, "field 'ivTheme112'");
    view.setOnClickListener(new Theme212ClickListener13(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_13, "field 'ivTheme113' and method 'onClick'");
    target.ivTheme113 = finder.castView(view, R.id.iv_theme1_13, "field 'ivTheme113'");
    view.setOnClickListener(new Theme212ClickListener14(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_14, "field 'ivTheme114' and method 'onClick'");
    target.ivTheme114 = finder.castView(view, R.id.iv_theme1_14, "field 'ivTheme114'");
    view.setOnClickListener(new Theme212ClickListener15(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_15, "field 'ivTheme115' and method 'onClick'");
    target.ivTheme115 = finder.castView(view, R.id.iv_theme1_15, "field 'ivTheme115'");
    view.setOnClickListener(new Theme212ClickListener16(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_16, "field 'ivTheme116' and method 'onClick'");
    target.ivTheme116 = finder.castView(view, R.id.iv_theme1_16, "field 'ivTheme116'");
    view.setOnClickListener(new Theme212ClickListener17(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_17, "field 'ivTheme117' and method 'onClick'");
    target.ivTheme117 = finder.castView(view, R.id.iv_theme1_17, "field 'ivTheme117'");
    view.setOnClickListener(new Theme212ClickListener18(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme1_18, "field 'ivTheme118' and method 'onClick'");
    target.ivTheme118 = finder.castView(view, R.id.iv_theme1_18, "field 'ivTheme118'");
    view.setOnClickListener(new Theme212ClickListener19(this, target));
    // The scroll view ends section one and gets a field but no listener. Each later section closes
    // the same way with its own scroll-view field.
    target.svTheme1Neiyi = finder.castView((View) finder.findRequiredView(source, R.id.sv_theme1_neiyi, "field 'svTheme1Neiyi'"), R.id.sv_theme1_neiyi, "field 'svTheme1Neiyi'");
    // Section two puts background images between groups of clickable images: Bg2 comes before
    // iv_theme2_3, Bg3 before iv_theme2_7 and Bg4 before iv_theme2_13. The order of these
    // statements only changes which missing view is reported first, and which fields are already
    // set when an exception stops bind.
    target.ivTheme2Bg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme2_bg_1, "field 'ivTheme2Bg1'"), R.id.iv_theme2_bg_1, "field 'ivTheme2Bg1'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_1, "field 'ivTheme21' and method 'onClick'");
    target.ivTheme21 = finder.castView(view, R.id.iv_theme2_1, "field 'ivTheme21'");
    view.setOnClickListener(new Theme212ClickListener20(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_2, "field 'ivTheme22' and method 'onClick'");
    target.ivTheme22 = finder.castView(view, R.id.iv_theme2_2, "field 'ivTheme22'");
    view.setOnClickListener(new Theme212ClickListener22(this, target));
    target.ivTheme2Bg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme2_bg_2, "field 'ivTheme2Bg2'"), R.id.iv_theme2_bg_2, "field 'ivTheme2Bg2'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_3, "field 'ivTheme23' and method 'onClick'");
    target.ivTheme23 = finder.castView(view, R.id.iv_theme2_3, "field 'ivTheme23'");
    view.setOnClickListener(new Theme212ClickListener23(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_4, "field 'ivTheme24' and method 'onClick'");
    target.ivTheme24 = finder.castView(view, R.id.iv_theme2_4, "field 'ivTheme24'");
    view.setOnClickListener(new Theme212ClickListener24(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_5, "field 'ivTheme25' and method 'onClick'");
    target.ivTheme25 = finder.castView(view, R.id.iv_theme2_5, "field 'ivTheme25'");
    view.setOnClickListener(new Theme212ClickListener25(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_6, "field 'ivTheme26' and method 'onClick'");
    target.ivTheme26 = finder.castView(view, R.id.iv_theme2_6, "field 'ivTheme26'");
    view.setOnClickListener(new Theme212ClickListener26(this, target));
    target.ivTheme2Bg3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme2_bg_3, "field 'ivTheme2Bg3'"), R.id.iv_theme2_bg_3, "field 'ivTheme2Bg3'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_7, "field 'ivTheme27' and method 'onClick'");
    target.ivTheme27 = finder.castView(view, R.id.iv_theme2_7, "field 'ivTheme27'");
    view.setOnClickListener(new Theme212ClickListener27(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_8, "field 'ivTheme28' and method 'onClick'");
    target.ivTheme28 = finder.castView(view, R.id.iv_theme2_8, "field 'ivTheme28'");
    view.setOnClickListener(new Theme212ClickListener28(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_9, "field 'ivTheme29' and method 'onClick'");
    target.ivTheme29 = finder.castView(view, R.id.iv_theme2_9, "field 'ivTheme29'");
    view.setOnClickListener(new Theme212ClickListener29(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_10, "field 'ivTheme210' and method 'onClick'");
    target.ivTheme210 = finder.castView(view, R.id.iv_theme2_10, "field 'ivTheme210'");
    view.setOnClickListener(new Theme212ClickListener30(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_11, "field 'ivTheme211' and method 'onClick'");
    target.ivTheme211 = finder.castView(view, R.id.iv_theme2_11, "field 'ivTheme211'");
    // The listener for iv_theme2_11 is Theme212ClickListener110, while its neighbours use 30 and
    // 32. The mapping is whatever these lines state.
    view.setOnClickListener(new Theme212ClickListener110(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_12, "field 'ivTheme212' and method 'onClick'");
    target.ivTheme212 = finder.castView(view, R.id.iv_theme2_12, "field 'ivTheme212'");
    view.setOnClickListener(new Theme212ClickListener32(this, target));
    target.ivTheme2Bg4 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme2_bg_4, "field 'ivTheme2Bg4'"), R.id.iv_theme2_bg_4, "field 'ivTheme2Bg4'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_13, "field 'ivTheme213' and method 'onClick'");
    target.ivTheme213 = finder.castView(view, R.id.iv_theme2_13, "field 'ivTheme213'");
    view.setOnClickListener(new Theme212ClickListener42(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_14, "field 'ivTheme214' and method 'onClick'");
    target.ivTheme214 = finder.castView(view, R.id.iv_theme2_14, "field 'ivTheme214'");
    view.setOnClickListener(new Theme212ClickListener52(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_15, "field 'ivTheme215' and method 'onClick'");
    target.ivTheme215 = finder.castView(view, R.id.iv_theme2_15, "field 'ivTheme215'");
    view.setOnClickListener(new Theme212ClickListener62(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_16, "field 'ivTheme216' and method 'onClick'");
    target.ivTheme216 = finder.castView(view, R.id.iv_theme2_16, "field 'ivTheme216'");
    view.setOnClickListener(new Theme212ClickListener72(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_17, "field 'ivTheme217' and method 'onClick'");
    target.ivTheme217 = finder.castView(view, R.id.iv_theme2_17, "field 'ivTheme217'");
    view.setOnClickListener(new Theme212ClickListener82(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme2_18, "field 'ivTheme218' and method 'onClick'");
    target.ivTheme218 = finder.castView(view, R.id.iv_theme2_18, "field 'ivTheme218'");
    view.setOnClickListener(new Theme212ClickListener92(this, target));
    // svTheme2Male closes section two, which has eighteen clickable images, iv_theme2_1 through
    // iv_theme2_18, and four background images.
    target.svTheme2Male = finder.castView((View) finder.findRequiredView(source, R.id.sv_theme2_male, "field 'svTheme2Male'"), R.id.sv_theme2_male, "field 'svTheme2Male'");
    // Section three has the most clickable images, nineteen, from iv_theme3_1 through
    // iv_theme3_19. Its three background images come before iv_theme3_1, iv_theme3_3 and
    // iv_theme3_7.
    target.ivTheme3Bg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme3_bg_1, "field 'ivTheme3Bg1'"), R.id.iv_theme3_bg_1, "field 'ivTheme3Bg1'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_1, "field 'ivTheme31' and method 'onClick'");
    target.ivTheme31 = finder.castView(view, R.id.iv_theme3_1, "field 'ivTheme31'");
    view.setOnClickListener(new Theme212ClickListener102(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_2, "field 'ivTheme32' and method 'onClick'");
    target.ivTheme32 = finder.castView(view, R.id.iv_theme3_2, "field 'ivTheme32'");
    view.setOnClickListener(new Theme212ClickListener112(this, target));
    target.ivTheme3Bg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme3_bg_2, "field 'ivTheme3Bg2'"), R.id.iv_theme3_bg_2, "field 'ivTheme3Bg2'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_3, "field 'ivTheme33' and method 'onClick'");
    target.ivTheme33 = finder.castView(view, R.id.iv_theme3_3, "field 'ivTheme33'");
    view.setOnClickListener(new Theme212ClickListener122(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_4, "field 'ivTheme34' and method 'onClick'");
    target.ivTheme34 = finder.castView(view, R.id.iv_theme3_4, "field 'ivTheme34'");
    view.setOnClickListener(new Theme212ClickListener142(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_5, "field 'ivTheme35' and method 'onClick'");
    target.ivTheme35 = finder.castView(view, R.id.iv_theme3_5, "field 'ivTheme35'");
    view.setOnClickListener(new Theme212ClickListener152(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_6, "field 'ivTheme36' and method 'onClick'");
    target.ivTheme36 = finder.castView(view, R.id.iv_theme3_6, "field 'ivTheme36'");
    view.setOnClickListener(new Theme212ClickListener162(this, target));
    target.ivTheme3Bg3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme3_bg_3, "field 'ivTheme3Bg3'"), R.id.iv_theme3_bg_3, "field 'ivTheme3Bg3'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_7, "field 'ivTheme37' and method 'onClick'");
    target.ivTheme37 = finder.castView(view, R.id.iv_theme3_7, "field 'ivTheme37'");
    view.setOnClickListener(new Theme212ClickListener172(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_8, "field 'ivTheme38' and method 'onClick'");
    target.ivTheme38 = finder.castView(view, R.id.iv_theme3_8, "field 'ivTheme38'");
    view.setOnClickListener(new Theme212ClickListener182(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_9, "field 'ivTheme39' and method 'onClick'");
    target.ivTheme39 = finder.castView(view, R.id.iv_theme3_9, "field 'ivTheme39'");
    view.setOnClickListener(new Theme212ClickListener192(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_10, "field 'ivTheme310' and method 'onClick'");
    target.ivTheme310 = finder.castView(view, R.id.iv_theme3_10, "field 'ivTheme310'");
    view.setOnClickListener(new Theme212ClickListener202(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_11, "field 'ivTheme311' and method 'onClick'");
    target.ivTheme311 = finder.castView(view, R.id.iv_theme3_11, "field 'ivTheme311'");
    view.setOnClickListener(new Theme212ClickListener212(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_12, "field 'ivTheme312' and method 'onClick'");
    target.ivTheme312 = finder.castView(view, R.id.iv_theme3_12, "field 'ivTheme312'");
    view.setOnClickListener(new Theme212ClickListener222(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_13, "field 'ivTheme313' and method 'onClick'");
    target.ivTheme313 = finder.castView(view, R.id.iv_theme3_13, "field 'ivTheme313'");
    view.setOnClickListener(new Theme212ClickListener232(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_14, "field 'ivTheme314' and method 'onClick'");
    target.ivTheme314 = finder.castView(view, R.id.iv_theme3_14, "field 'ivTheme314'");
    view.setOnClickListener(new Theme212ClickListener252(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_15, "field 'ivTheme315' and method 'onClick'");
    target.ivTheme315 = finder.castView(view, R.id.iv_theme3_15, "field 'ivTheme315'");
    view.setOnClickListener(new Theme212ClickListener262(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_16, "field 'ivTheme316' and method 'onClick'");
    target.ivTheme316 = finder.castView(view, R.id.iv_theme3_16, "field 'ivTheme316'");
    view.setOnClickListener(new Theme212ClickListener272(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_17, "field 'ivTheme317' and method 'onClick'");
    target.ivTheme317 = finder.castView(view, R.id.iv_theme3_17, "field 'ivTheme317'");
    view.setOnClickListener(new Theme212ClickListener282(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_18, "field 'ivTheme318' and method 'onClick'");
    target.ivTheme318 = finder.castView(view, R.id.iv_theme3_18, "field 'ivTheme318'");
    view.setOnClickListener(new Theme212ClickListener292(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme3_19, "field 'ivTheme319' and method 'onClick'");
    target.ivTheme319 = finder.castView(view, R.id.iv_theme3_19, "field 'ivTheme319'");
    view.setOnClickListener(new Theme212ClickListener302(this, target));
    // svTheme3Female closes section three. As in the other sections, it is found and cast but gets
    // no listener.
    target.svTheme3Female = finder.castView((View) finder.findRequiredView(source, R.id.sv_theme3_female, "field 'svTheme3Female'"), R.id.sv_theme3_female, "field 'svTheme3Female'");
    // Section four starts with two background images in a row before its first clickable image.
    // More backgrounds come later, before iv_theme4_5, iv_theme4_9 and iv_theme4_12.
    target.ivTheme4Bg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme4_bg_1, "field 'ivTheme4Bg1'"), R.id.iv_theme4_bg_1, "field 'ivTheme4Bg1'");
    target.ivTheme4Bg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme4_bg_2, "field 'ivTheme4Bg2'"), R.id.iv_theme4_bg_2, "field 'ivTheme4Bg2'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_1, "field 'ivTheme41' and method 'onClick'");
    target.ivTheme41 = finder.castView(view, R.id.iv_theme4_1, "field 'ivTheme41'");
    view.setOnClickListener(new Theme212ClickListener31(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_2, "field 'ivTheme42' and method 'onClick'");
    target.ivTheme42 = finder.castView(view, R.id.iv_theme4_2, "field 'ivTheme42'");
    view.setOnClickListener(new Theme212ClickListener322(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_3, "field 'ivTheme43' and method 'onClick'");
    target.ivTheme43 = finder.castView(view, R.id.iv_theme4_3, "field 'ivTheme43'");
    view.setOnClickListener(new Theme212ClickListener33(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_4, "field 'ivTheme44' and method 'onClick'");
    target.ivTheme44 = finder.castView(view, R.id.iv_theme4_4, "field 'ivTheme44'");
    view.setOnClickListener(new Theme212ClickListener34(this, target));
    target.ivTheme4Bg3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme4_bg_3, "field 'ivTheme4Bg3'"), R.id.iv_theme4_bg_3, "field 'ivTheme4Bg3'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_5, "field 'ivTheme45' and method 'onClick'");
    target.ivTheme45 = finder.castView(view, R.id.iv_theme4_5, "field 'ivTheme45'");
    view.setOnClickListener(new Theme212ClickListener362(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_6, "field 'ivTheme46' and method 'onClick'");
    target.ivTheme46 = finder.castView(view, R.id.iv_theme4_6, "field 'ivTheme46'");
    view.setOnClickListener(new Theme212ClickListener37(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_7, "field 'ivTheme47' and method 'onClick'");
    target.ivTheme47 = finder.castView(view, R.id.iv_theme4_7, "field 'ivTheme47'");
    view.setOnClickListener(new Theme212ClickListener38(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_8, "field 'ivTheme48' and method 'onClick'");
    target.ivTheme48 = finder.castView(view, R.id.iv_theme4_8, "field 'ivTheme48'");
    view.setOnClickListener(new Theme212ClickListener39(this, target));
    target.ivTheme4Bg4 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme4_bg_4, "field 'ivTheme4Bg4'"), R.id.iv_theme4_bg_4, "field 'ivTheme4Bg4'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_9, "field 'ivTheme49' and method 'onClick'");
    target.ivTheme49 = finder.castView(view, R.id.iv_theme4_9, "field 'ivTheme49'");
    view.setOnClickListener(new Theme212ClickListener40(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_10, "field 'ivTheme410' and method 'onClick'");
    target.ivTheme410 = finder.castView(view, R.id.iv_theme4_10, "field 'ivTheme410'");
    view.setOnClickListener(new Theme212ClickListener41(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_11, "field 'ivTheme411' and method 'onClick'");
    target.ivTheme411 = finder.castView(view, R.id.iv_theme4_11, "field 'ivTheme411'");
    view.setOnClickListener(new Theme212ClickListener422(this, target));
    target.ivTheme4Bg5 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme4_bg_5, "field 'ivTheme4Bg5'"), R.id.iv_theme4_bg_5, "field 'ivTheme4Bg5'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_12, "field 'ivTheme412' and method 'onClick'");
    target.ivTheme412 = finder.castView(view, R.id.iv_theme4_12, "field 'ivTheme412'");
    // iv_theme4_12 to iv_theme4_14 use Theme212ClickListener111, 211 and 310, so again the
    // listener suffix cannot be worked out from the view id.
    view.setOnClickListener(new Theme212ClickListener111(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_13, "field 'ivTheme413' and method 'onClick'");
    target.ivTheme413 = finder.castView(view, R.id.iv_theme4_13, "field 'ivTheme413'");
    view.setOnClickListener(new Theme212ClickListener211(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_14, "field 'ivTheme414' and method 'onClick'");
    target.ivTheme414 = finder.castView(view, R.id.iv_theme4_14, "field 'ivTheme414'");
    view.setOnClickListener(new Theme212ClickListener310(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_15, "field 'ivTheme415' and method 'onClick'");
    target.ivTheme415 = finder.castView(view, R.id.iv_theme4_15, "field 'ivTheme415'");
    view.setOnClickListener(new Theme212ClickListener53(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_16, "field 'ivTheme416' and method 'onClick'");
    target.ivTheme416 = finder.castView(view, R.id.iv_theme4_16, "field 'ivTheme416'");
    view.setOnClickListener(new Theme212ClickListener63(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme4_17, "field 'ivTheme417' and method 'onClick'");
    target.ivTheme417 = finder.castView(view, R.id.iv_theme4_17, "field 'ivTheme417'");
    view.setOnClickListener(new Theme212ClickListener73(this, target));
    // svTheme4Yanshi closes section four, which holds seventeen clickable images, iv_theme4_1
    // through iv_theme4_17, and five background images.
    target.svTheme4Yanshi = finder.castView((View) finder.findRequiredView(source, R.id.sv_theme4_yanshi, "field 'svTheme4Yanshi'"), R.id.sv_theme4_yanshi, "field 'svTheme4Yanshi'");
    // Section five puts its background images in pairs (Bg1 and Bg2, Bg3 and Bg4, and so on)
    // between groups of clickable images, and ends with a single Bg9 before its scroll view.
    target.ivTheme5Bg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_1, "field 'ivTheme5Bg1'"), R.id.iv_theme5_bg_1, "field 'ivTheme5Bg1'");
    target.ivTheme5Bg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_2, "field 'ivTheme5Bg2'"), R.id.iv_theme5_bg_2, "field 'ivTheme5Bg2'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_1, "field 'ivTheme51' and method 'onClick'");
    target.ivTheme51 = finder.castView(view, R.id.iv_theme5_1, "field 'ivTheme51'");
    view.setOnClickListener(new Theme212ClickListener83(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_2, "field 'ivTheme52' and method 'onClick'");
    target.ivTheme52 = finder.castView(view, R.id.iv_theme5_2, "field 'ivTheme52'");
    view.setOnClickListener(new Theme212ClickListener93(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_3, "field 'ivTheme53' and method 'onClick'");
    target.ivTheme53 = finder.castView(view, R.id.iv_theme5_3, "field 'ivTheme53'");
    view.setOnClickListener(new Theme212ClickListener103(this, target));
    target.ivTheme5Bg3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_3, "field 'ivTheme5Bg3'"), R.id.iv_theme5_bg_3, "field 'ivTheme5Bg3'");
    target.ivTheme5Bg4 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_4, "field 'ivTheme5Bg4'"), R.id.iv_theme5_bg_4, "field 'ivTheme5Bg4'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_4, "field 'ivTheme54' and method 'onClick'");
    target.ivTheme54 = finder.castView(view, R.id.iv_theme5_4, "field 'ivTheme54'");
    view.setOnClickListener(new Theme212ClickListener113(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_5, "field 'ivTheme55' and method 'onClick'");
    target.ivTheme55 = finder.castView(view, R.id.iv_theme5_5, "field 'ivTheme55'");
    view.setOnClickListener(new Theme212ClickListener123(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_6, "field 'ivTheme56' and method 'onClick'");
    target.ivTheme56 = finder.castView(view, R.id.iv_theme5_6, "field 'ivTheme56'");
    view.setOnClickListener(new Theme212ClickListener133(this, target));
    target.ivTheme5Bg5 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_5, "field 'ivTheme5Bg5'"), R.id.iv_theme5_bg_5, "field 'ivTheme5Bg5'");
    target.ivTheme5Bg6 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_6, "field 'ivTheme5Bg6'"), R.id.iv_theme5_bg_6, "field 'ivTheme5Bg6'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_7, "field 'ivTheme57' and method 'onClick'");
    target.ivTheme57 = finder.castView(view, R.id.iv_theme5_7, "field 'ivTheme57'");
    view.setOnClickListener(new Theme212ClickListener143(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_8, "field 'ivTheme58' and method 'onClick'");
    target.ivTheme58 = finder.castView(view, R.id.iv_theme5_8, "field 'ivTheme58'");
    view.setOnClickListener(new Theme212ClickListener163(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_9, "field 'ivTheme59' and method 'onClick'");
    target.ivTheme59 = finder.castView(view, R.id.iv_theme5_9, "field 'ivTheme59'");
    view.setOnClickListener(new Theme212ClickListener173(this, target));
    target.ivTheme5Bg7 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_7, "field 'ivTheme5Bg7'"), R.id.iv_theme5_bg_7, "field 'ivTheme5Bg7'");
    target.ivTheme5Bg8 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_8, "field 'ivTheme5Bg8'"), R.id.iv_theme5_bg_8, "field 'ivTheme5Bg8'");
    // Between iv_theme5_9 and iv_theme5_10 sit the Bg7 and Bg8 backgrounds. The field for
    // iv_theme5_10 is ivTheme510, following the same digit pattern as the other sections.
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_10, "field 'ivTheme510' and method 'onClick'");
    target.ivTheme510 = finder.castView(view, R.id.iv_theme5_10, "field 'ivTheme510'");
    view.setOnClickListener(new Theme212ClickListener183(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_11, "field 'ivTheme511' and method 'onClick'");
    target.ivTheme511 = finder.castView(view, R.id.iv_theme5_11, "field 'ivTheme511'");
    view.setOnClickListener(new Theme212ClickListener193(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_12, "field 'ivTheme512' and method 'onClick'");
    target.ivTheme512 = finder.castView(view, R.id.iv_theme5_12, "field 'ivTheme512'");
    view.setOnClickListener(new Theme212ClickListener203(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_13, "field 'ivTheme513' and method 'onClick'");
    target.ivTheme513 = finder.castView(view, R.id.iv_theme5_13, "field 'ivTheme513'");
    view.setOnClickListener(new Theme212ClickListener213(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_14, "field 'ivTheme514' and method 'onClick'");
    target.ivTheme514 = finder.castView(view, R.id.iv_theme5_14, "field 'ivTheme514'");
    view.setOnClickListener(new Theme212ClickListener223(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_15, "field 'ivTheme515' and method 'onClick'");
    target.ivTheme515 = finder.castView(view, R.id.iv_theme5_15, "field 'ivTheme515'");
    view.setOnClickListener(new Theme212ClickListener233(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_16, "field 'ivTheme516' and method 'onClick'");
    target.ivTheme516 = finder.castView(view, R.id.iv_theme5_16, "field 'ivTheme516'");
    view.setOnClickListener(new Theme212ClickListener243(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_17, "field 'ivTheme517' and method 'onClick'");
    target.ivTheme517 = finder.castView(view, R.id.iv_theme5_17, "field 'ivTheme517'");
    view.setOnClickListener(new Theme212ClickListener253(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme5_18, "field 'ivTheme518' and method 'onClick'");
    target.ivTheme518 = finder.castView(view, R.id.iv_theme5_18, "field 'ivTheme518'");
    view.setOnClickListener(new Theme212ClickListener273(this, target));
    // Bg9 is the only background image in section five that is not part of a pair, and it comes
    // after the last clickable image, iv_theme5_18.
    target.ivTheme5Bg9 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme5_bg_9, "field 'ivTheme5Bg9'"), R.id.iv_theme5_bg_9, "field 'ivTheme5Bg9'");
    // svTheme5Tt closes section five, which holds eighteen clickable images, iv_theme5_1 through
    // iv_theme5_18.
    target.svTheme5Tt = finder.castView((View) finder.findRequiredView(source, R.id.sv_theme5_tt, "field 'svTheme5Tt'"), R.id.sv_theme5_tt, "field 'svTheme5Tt'");
    // Section six starts with two background images whose ids use the bg_ form. The later ones
    // differ: iv_theme6_b3, iv_theme6_b4 and iv_theme6_b5 fill the fields ivTheme6B3, ivTheme6B4
    // and ivTheme6B5, and iv_theme6_bg_6 fills ivTheme6Bg6. Keep these exact ids and field names
    // when changing the layout or the activity.
    target.ivTheme6Bg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme6_bg_1, "field 'ivTheme6Bg1'"), R.id.iv_theme6_bg_1, "field 'ivTheme6Bg1'");
    target.ivTheme6Bg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme6_bg_2, "field 'ivTheme6Bg2'"), R.id.iv_theme6_bg_2, "field 'ivTheme6Bg2'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_1, "field 'ivTheme61' and method 'onClick'");
    target.ivTheme61 = finder.castView(view, R.id.iv_theme6_1, "field 'ivTheme61'");
    view.setOnClickListener(new Theme212ClickListener274(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_2, "field 'ivTheme62' and method 'onClick'");
    target.ivTheme62 = finder.castView(view, R.id.iv_theme6_2, "field 'ivTheme62'");
    view.setOnClickListener(new Theme212ClickListener283(this, target));
    // This id has no bg_ part, unlike iv_theme6_bg_1, iv_theme6_bg_2 and iv_theme6_bg_6. A layout
    // entry renamed to the bg_ form would make this lookup throw.
    target.ivTheme6B3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme6_b3, "field 'ivTheme6B3'"), R.id.iv_theme6_b3, "field 'ivTheme6B3'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_3, "field 'ivTheme63' and method 'onClick'");
    target.ivTheme63 = finder.castView(view, R.id.iv_theme6_3, "field 'ivTheme63'");
    view.setOnClickListener(new Theme212ClickListener293(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_4, "field 'ivTheme64' and method 'onClick'");
    target.ivTheme64 = finder.castView(view, R.id.iv_theme6_4, "field 'ivTheme64'");
    view.setOnClickListener(new Theme212ClickListener303(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_5, "field 'ivTheme65' and method 'onClick'");
    target.ivTheme65 = finder.castView(view, R.id.iv_theme6_5, "field 'ivTheme65'");
    view.setOnClickListener(new Theme212ClickListener312(this, target));
    target.ivTheme6B4 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme6_b4, "field 'ivTheme6B4'"), R.id.iv_theme6_b4, "field 'ivTheme6B4'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_6, "field 'ivTheme66' and method 'onClick'");
    target.ivTheme66 = finder.castView(view, R.id.iv_theme6_6, "field 'ivTheme66'");
    view.setOnClickListener(new Theme212ClickListener323(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_7, "field 'ivTheme67' and method 'onClick'");
    target.ivTheme67 = finder.castView(view, R.id.iv_theme6_7, "field 'ivTheme67'");
    view.setOnClickListener(new Theme212ClickListener332(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_8, "field 'ivTheme68' and method 'onClick'");
    target.ivTheme68 = finder.castView(view, R.id.iv_theme6_8, "field 'ivTheme68'");
    view.setOnClickListener(new Theme212ClickListener342(this, target));
    target.ivTheme6B5 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme6_b5, "field 'ivTheme6B5'"), R.id.iv_theme6_b5, "field 'ivTheme6B5'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_9, "field 'ivTheme69' and method 'onClick'");
    target.ivTheme69 = finder.castView(view, R.id.iv_theme6_9, "field 'ivTheme69'");
    view.setOnClickListener(new Theme212ClickListener352(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_10, "field 'ivTheme610' and method 'onClick'");
    target.ivTheme610 = finder.castView(view, R.id.iv_theme6_10, "field 'ivTheme610'");
    // iv_theme6_10 through iv_theme6_17 use Theme212ClickListener3 through
    // Theme212ClickListener10, in increasing order. This is the only stretch in the file where the
    // suffixes count up in step with the views.
    view.setOnClickListener(new Theme212ClickListener3(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_11, "field 'ivTheme611' and method 'onClick'");
    target.ivTheme611 = finder.castView(view, R.id.iv_theme6_11, "field 'ivTheme611'");
    view.setOnClickListener(new Theme212ClickListener4(this, target));
    target.ivTheme6Bg6 = finder.castView((View) finder.findRequiredView(source, R.id.iv_theme6_bg_6, "field 'ivTheme6Bg6'"), R.id.iv_theme6_bg_6, "field 'ivTheme6Bg6'");
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_12, "field 'ivTheme612' and method 'onClick'");
    target.ivTheme612 = finder.castView(view, R.id.iv_theme6_12, "field 'ivTheme612'");
    view.setOnClickListener(new Theme212ClickListener5(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_13, "field 'ivTheme613' and method 'onClick'");
    target.ivTheme613 = finder.castView(view, R.id.iv_theme6_13, "field 'ivTheme613'");
    view.setOnClickListener(new Theme212ClickListener6(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_14, "field 'ivTheme614' and method 'onClick'");
    target.ivTheme614 = finder.castView(view, R.id.iv_theme6_14, "field 'ivTheme614'");
    view.setOnClickListener(new Theme212ClickListener7(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_15, "field 'ivTheme615' and method 'onClick'");
    target.ivTheme615 = finder.castView(view, R.id.iv_theme6_15, "field 'ivTheme615'");
    view.setOnClickListener(new Theme212ClickListener8(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_16, "field 'ivTheme616' and method 'onClick'");
    target.ivTheme616 = finder.castView(view, R.id.iv_theme6_16, "field 'ivTheme616'");
    view.setOnClickListener(new Theme212ClickListener9(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_theme6_17, "field 'ivTheme617' and method 'onClick'");
    target.ivTheme617 = finder.castView(view, R.id.iv_theme6_17, "field 'ivTheme617'");
    view.setOnClickListener(new Theme212ClickListener10(this, target));
    // svTheme6Tiaoqing closes section six, which holds seventeen clickable images, iv_theme6_1
    // through iv_theme6_17.
    target.svTheme6Tiaoqing = finder.castView((View) finder.findRequiredView(source, R.id.sv_theme6_tiaoqing, "field 'svTheme6Tiaoqing'"), R.id.sv_theme6_tiaoqing, "field 'svTheme6Tiaoqing'");
    // mStateView is required like every other view here. A layout without state_view therefore
    // fails binding, even though all the theme sections before it were bound.
    target.mStateView = finder.castView((View) finder.findRequiredView(source, R.id.state_view, "field 'mStateView'"), R.id.state_view, "field 'mStateView'");
    // The back button is the only view here with a listener but no field, so its description names
    // just method 'onClick'. The view is not stored on the target, so unbind has nothing to clear
    // for it.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // The back button's listener is Theme212ClickListener11, and like every listener it receives
    // this binder and the target. This is the last step of bind, so a failure at any earlier
    // lookup leaves the back button without a listener.
    view.setOnClickListener(new Theme212ClickListener11(this, target));
  }

  /**
   * unbind reverses only the field assignments made by bind. It sets each of this class's view
   * fields to null, in the same order bind assigned them. Calling it before bind, or calling it
   * twice, just writes null into fields that may already be null.
   */
  @Override public void unbind(T target) {
    // The base binder clears its own fields first, and then this class's fields are reset below.
    super.unbind(target);

    // Setting the fields to null drops the target's references to the views, so the activity does
    // not keep the view tree reachable through these fields after unbind. Code in the activity
    // that reads any of these fields afterwards gets null until bind runs again. The click
    // listeners attached in bind are not removed here; they stay on the views themselves.
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    // Background image fields are cleared the same way as clickable ones. Every field assigned in
    // bind appears in this list, whether or not it had a listener.
    target.ivTheme1Bg1 = null;
    target.ivTheme11 = null;
    target.ivTheme12 = null;
    target.ivTheme13 = null;
    target.ivTheme14 = null;
    target.ivTheme15 = null;
    target.ivTheme16 = null;
    target.ivTheme17 = null;
    target.ivTheme18 = null;
    target.ivTheme19 = null;
    target.ivTheme110 = null;
    target.ivTheme111 = null;
    target.ivTheme112 = null;
    target.ivTheme113 = null;
    target.ivTheme114 = null;
    target.ivTheme115 = null;
    target.ivTheme116 = null;
    target.ivTheme117 = null;
    target.ivTheme118 = null;
    // Clearing svTheme1Neiyi completes section one. The field list below keeps the same section
    // grouping as bind, so a field added to bind should be added at the matching place here.
    target.svTheme1Neiyi = null;
    target.ivTheme2Bg1 = null;
    target.ivTheme21 = null;
    target.ivTheme22 = null;
    target.ivTheme2Bg2 = null;
    target.ivTheme23 = null;
    target.ivTheme24 = null;
    target.ivTheme25 = null;
    target.ivTheme26 = null;
    target.ivTheme2Bg3 = null;
    target.ivTheme27 = null;
    target.ivTheme28 = null;
    target.ivTheme29 = null;
    target.ivTheme210 = null;
    target.ivTheme211 = null;
    target.ivTheme212 = null;
    target.ivTheme2Bg4 = null;
    target.ivTheme213 = null;
    target.ivTheme214 = null;
    target.ivTheme215 = null;
    target.ivTheme216 = null;
    target.ivTheme217 = null;
    target.ivTheme218 = null;
    // svTheme2Male, set at the end of section two in bind, is cleared at the same point here.
    target.svTheme2Male = null;
    target.ivTheme3Bg1 = null;
    target.ivTheme31 = null;
    target.ivTheme32 = null;
    target.ivTheme3Bg2 = null;
    target.ivTheme33 = null;
    target.ivTheme34 = null;
    target.ivTheme35 = null;
    target.ivTheme36 = null;
    target.ivTheme3Bg3 = null;
    target.ivTheme37 = null;
    target.ivTheme38 = null;
    target.ivTheme39 = null;
    target.ivTheme310 = null;
    target.ivTheme311 = null;
    target.ivTheme312 = null;
    target.ivTheme313 = null;
    target.ivTheme314 = null;
    target.ivTheme315 = null;
    target.ivTheme316 = null;
    target.ivTheme317 = null;
    target.ivTheme318 = null;
    target.ivTheme319 = null;
    // Section three's scroll-view field is reset after its nineteen image fields and three
    // background fields.
    target.svTheme3Female = null;
    target.ivTheme4Bg1 = null;
    target.ivTheme4Bg2 = null;
    target.ivTheme41 = null;
    target.ivTheme42 = null;
    target.ivTheme43 = null;
    target.ivTheme44 = null;
    target.ivTheme4Bg3 = null;
    target.ivTheme45 = null;
    target.ivTheme46 = null;
    target.ivTheme47 = null;
    target.ivTheme48 = null;
    target.ivTheme4Bg4 = null;
    target.ivTheme49 = null;
    target.ivTheme410 = null;
    target.ivTheme411 = null;
    target.ivTheme4Bg5 = null;
    target.ivTheme412 = null;
    target.ivTheme413 = null;
    target.ivTheme414 = null;
    target.ivTheme415 = null;
    target.ivTheme416 = null;
    target.ivTheme417 = null;
    // Section four's scroll-view field is reset after its seventeen clickable image fields and
    // five background fields.
    target.svTheme4Yanshi = null;
    target.ivTheme5Bg1 = null;
    target.ivTheme5Bg2 = null;
    target.ivTheme51 = null;
    target.ivTheme52 = null;
    target.ivTheme53 = null;
    target.ivTheme5Bg3 = null;
    target.ivTheme5Bg4 = null;
    target.ivTheme54 = null;
    target.ivTheme55 = null;
    target.ivTheme56 = null;
    target.ivTheme5Bg5 = null;
    target.ivTheme5Bg6 = null;
    target.ivTheme57 = null;
    target.ivTheme58 = null;
    target.ivTheme59 = null;
    target.ivTheme5Bg7 = null;
    target.ivTheme5Bg8 = null;
    target.ivTheme510 = null;
    target.ivTheme511 = null;
    target.ivTheme512 = null;
    target.ivTheme513 = null;
    target.ivTheme514 = null;
    target.ivTheme515 = null;
    target.ivTheme516 = null;
    target.ivTheme517 = null;
    target.ivTheme518 = null;
    target.ivTheme5Bg9 = null;
    // Section five ends with Bg9 and then svTheme5Tt, matching the order in bind.
    target.svTheme5Tt = null;
    target.ivTheme6Bg1 = null;
    target.ivTheme6Bg2 = null;
    target.ivTheme61 = null;
    target.ivTheme62 = null;
    // Section six mixes the B-named fields ivTheme6B3 to ivTheme6B5 with Bg-named ones. Every one
    // is cleared, as in bind.
    target.ivTheme6B3 = null;
    target.ivTheme63 = null;
    target.ivTheme64 = null;
    target.ivTheme65 = null;
    target.ivTheme6B4 = null;
    target.ivTheme66 = null;
    target.ivTheme67 = null;
    target.ivTheme68 = null;
    target.ivTheme6B5 = null;
    target.ivTheme69 = null;
    target.ivTheme610 = null;
    target.ivTheme611 = null;
    target.ivTheme6Bg6 = null;
    target.ivTheme612 = null;
    target.ivTheme613 = null;
    target.ivTheme614 = null;
    target.ivTheme615 = null;
    target.ivTheme616 = null;
    target.ivTheme617 = null;
    // svTheme6Tiaoqing is the last theme field reset, closing section six.
    target.svTheme6Tiaoqing = null;
    // mStateView is the last field cleared. The back button needs no matching line because bind
    // never stored it in a field.
    target.mStateView = null;
  }
}
