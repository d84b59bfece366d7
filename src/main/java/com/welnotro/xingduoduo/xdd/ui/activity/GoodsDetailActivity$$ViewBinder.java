/*
 * Binds the product detail screen's views into the activity's fields and wires click listeners,
 * extending the base activity binder so shared views are bound first. bind looks each view up by
 * id, casts it into the matching field and attaches a listener where needed. unbind nulls the same
 * fields. Each bind should be paired with an unbind once the target's views go away.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * Runs the same lookup-and-cast pair for every field, then attaches listeners to five further
   * views that only need a click handler and get no field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The base binder runs first so the fields it owns are set before this class adds the screen's
    // own views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that failure. A view absent from the inflated layout therefore stops
    // binding at this point and does not leave a null field.
    view = finder.findRequiredView(source, 2131624183, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, 2131624183, "field 'tvCommonTitle'");
    // This view is stored in a field and also gets a click listener, so its description names both
    // uses.
    view = finder.findRequiredView(source, 2131624178, "field 'btnCommonRight' and method 'onClick'");
    target.btnCommonRight = finder.castView(view, 2131624178, "field 'btnCommonRight'");
    // The listener is built from both the binder and the target, so clicks reach the activity
    // instance being bound.
    view.setOnClickListener(new GoodsDetailButtonClickA(this, target));
    view = finder.findRequiredView(source, 2131624230, "field 'rlytGoodsinfoTitle'");
    target.rlytGoodsinfoTitle = finder.castView(view, 2131624230, "field 'rlytGoodsinfoTitle'");
    view = finder.findRequiredView(source, 2131624231, "field 'tbl'");
    target.tbl = finder.castView(view, 2131624231, "field 'tbl'");
    view = finder.findRequiredView(source, 2131624232, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131624232, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131624233, "field 'goodsLv'");
    target.goodsLv = finder.castView(view, 2131624233, "field 'goodsLv'");
    view = finder.findRequiredView(source, 2131624204, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131624204, "field 'viewpager'");
    view = finder.findRequiredView(source, 2131624424, "field 'indicator'");
    target.indicator = finder.castView(view, 2131624424, "field 'indicator'");
    view = finder.findRequiredView(source, 2131624153, "field 'rlytImgs'");
    target.rlytImgs = finder.castView(view, 2131624153, "field 'rlytImgs'");
    view = finder.findRequiredView(source, 2131624779, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, 2131624779, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, 2131624828, "field 'btnCollect'");
    target.btnCollect = finder.castView(view, 2131624828, "field 'btnCollect'");
    view = finder.findRequiredView(source, 2131624829, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, 2131624829, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, 2131624830, "field 'tvGoodsCostPrice'");
    target.tvGoodsCostPrice = finder.castView(view, 2131624830, "field 'tvGoodsCostPrice'");
    view = finder.findRequiredView(source, 2131624831, "field 'tvSellNumber'");
    target.tvSellNumber = finder.castView(view, 2131624831, "field 'tvSellNumber'");
    view = finder.findRequiredView(source, 2131624159, "field 'tvTransInfo'");
    target.tvTransInfo = finder.castView(view, 2131624159, "field 'tvTransInfo'");
    view = finder.findRequiredView(source, 2131624832, "field 'lltyGainCoupons'");
    target.lltyGainCoupons = finder.castView(view, 2131624832, "field 'lltyGainCoupons'");
    view = finder.findRequiredView(source, 2131624834, "field 'tvTaocan'");
    target.tvTaocan = finder.castView(view, 2131624834, "field 'tvTaocan'");
    view = finder.findRequiredView(source, 2131624833, "field 'rlytCombine'");
    target.rlytCombine = finder.castView(view, 2131624833, "field 'rlytCombine'");
    view = finder.findRequiredView(source, 2131624505, "field 'recycle'");
    target.recycle = finder.castView(view, 2131624505, "field 'recycle'");
    view = finder.findRequiredView(source, 2131624837, "field 'ratingbarItem'");
    target.ratingbarItem = finder.castView(view, 2131624837, "field 'ratingbarItem'");
    view = finder.findRequiredView(source, 2131624169, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, 2131624169, "field 'tvNickname'");
    view = finder.findRequiredView(source, 2131624836, "field 'llytDiscussUserContainer'");
    target.llytDiscussUserContainer = finder.castView(view, 2131624836, "field 'llytDiscussUserContainer'");
    view = finder.findRequiredView(source, 2131624799, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131624799, "field 'tvContent'");
    view = finder.findRequiredView(source, 2131624838, "field 'tvStandard'");
    target.tvStandard = finder.castView(view, 2131624838, "field 'tvStandard'");
    view = finder.findRequiredView(source, 2131624798, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131624798, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131624839, "field 'tvAllComment'");
    target.tvAllComment = finder.castView(view, 2131624839, "field 'tvAllComment'");
    view = finder.findRequiredView(source, 2131624835, "field 'llytComment'");
    target.llytComment = finder.castView(view, 2131624835, "field 'llytComment'");
    view = finder.findRequiredView(source, 2131624827, "field 'labelView'");
    target.labelView = finder.castView(view, 2131624827, "field 'labelView'");
    // From here on the views are only looked up to attach a listener and are not kept in any
    // field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131624176, "method 'onClick'");
    view.setOnClickListener(new GoodsDetailButtonClickB(this, target));
    view = finder.findRequiredView(source, 2131624229, "method 'onClick'");
    view.setOnClickListener(new GoodsDetailClickA(this, target));
    view = finder.findRequiredView(source, 2131624225, "method 'onClick'");
    view.setOnClickListener(new GoodsDetailClickB(this, target));
    view = finder.findRequiredView(source, 2131624228, "method 'onClick'");
    view.setOnClickListener(new GoodsDetailClickC(this, target));
    view = finder.findRequiredView(source, 2131625099, "method 'onClick'");
    view.setOnClickListener(new GoodsDetailClickD(this, target));
  }

  /**
   * Clears every field set in bind, after the base binder clears its own. This lets the activity
   * drop its view references; the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.rlytGoodsinfoTitle = null;
    target.tbl = null;
    target.scrollView = null;
    target.goodsLv = null;
    target.viewpager = null;
    target.indicator = null;
    target.rlytImgs = null;
    target.tvGoodsName = null;
    target.btnCollect = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCostPrice = null;
    target.tvSellNumber = null;
    target.tvTransInfo = null;
    target.lltyGainCoupons = null;
    target.tvTaocan = null;
    target.rlytCombine = null;
    target.recycle = null;
    target.ratingbarItem = null;
    target.tvNickname = null;
    target.llytDiscussUserContainer = null;
    target.tvContent = null;
    target.tvStandard = null;
    target.tvTime = null;
    target.tvAllComment = null;
    target.llytComment = null;
    target.labelView = null;
  }
}
