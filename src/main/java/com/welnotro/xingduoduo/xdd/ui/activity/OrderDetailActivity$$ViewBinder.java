/*
 * Connects the order detail screen's fields and click handlers to views in its inflated layout,
 * then releases them again. bind first lets the base binder attach its own views. It then looks up
 * each view by id, casts it to the field's declared type and stores it on the target. Four views
 * also get a debouncing listener that forwards to the target's single onClick. unbind clears the
 * same fields after the base unbind, so fields are only usable between the two calls.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Generic over the activity type, so the same binder also serves subclasses of
 * OrderDetailActivity; the superclass binder handles whatever BaseActivity declares.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> extends BaseActivity$$ViewBinder<T>{
  /**
   * Every lookup uses findRequiredView, so an id absent from the layout stops binding with an
   * error whose text quotes the field or method being bound. The single local view is reused and
   * overwritten at each step.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Binds the base class's views before this screen's own, so an error from the base layout
    // surfaces first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_order_payment, "field 'tvOrderPayment'");
    target.tvOrderPayment = finder.castView(view, R.id.tv_order_payment, "field 'tvOrderPayment'");
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.tv_goods_total, "field 'tvGoodsTotal'");
    target.tvGoodsTotal = finder.castView(view, R.id.tv_goods_total, "field 'tvGoodsTotal'");
    view = finder.findRequiredView(source, R.id.llyt_activities, "field 'llytActivities'");
    target.llytActivities = finder.castView(view, R.id.llyt_activities, "field 'llytActivities'");
    view = finder.findRequiredView(source, R.id.tv_freight_tips, "field 'tvFreightTips'");
    target.tvFreightTips = finder.castView(view, R.id.tv_freight_tips, "field 'tvFreightTips'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.tv_coupon_tips, "field 'tvCouponTips'");
    target.tvCouponTips = finder.castView(view, R.id.tv_coupon_tips, "field 'tvCouponTips'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.llyt_coupon, "field 'llytCoupon'");
    target.llytCoupon = finder.castView(view, R.id.llyt_coupon, "field 'llytCoupon'");
    view = finder.findRequiredView(source, R.id.llyt_member, "field 'llytMember'");
    target.llytMember = finder.castView(view, R.id.llyt_member, "field 'llytMember'");
    view = finder.findRequiredView(source, R.id.tv_member_level, "field 'tvMemberLevel'");
    target.tvMemberLevel = finder.castView(view, R.id.tv_member_level, "field 'tvMemberLevel'");
    view = finder.findRequiredView(source, R.id.tv_member_tips, "field 'tvMemberTips'");
    target.tvMemberTips = finder.castView(view, R.id.tv_member_tips, "field 'tvMemberTips'");
    view = finder.findRequiredView(source, R.id.tv_member, "field 'tvMember'");
    target.tvMember = finder.castView(view, R.id.tv_member, "field 'tvMember'");
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llytLoading'");
    target.llytLoading = finder.castView(view, R.id.llyt_loading, "field 'llytLoading'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    // Cancel and submit are bound both as fields and as click targets. The listener goes on the
    // view just stored, so these clicks reach the same onClick as the back arrow, which tells them
    // apart by id.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // cancel or submit does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rfl_message, "field 'rflMessage'");
    target.rflMessage = finder.castView(view, R.id.rfl_message, "field 'rflMessage'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    // The back arrow and the next view are click-only: no field is stored for them, so unbind has
    // nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.img_common_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is written as a literal number rather than an R constant. It must equal the literal
    // used in OrderDetailActivity's @OnClick list and switch, or the click reaches onClick but
    // matches no case.
    view = finder.findRequiredView(source, 2131624270, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields after the base class has unbound its own, so the activity no longer holds
   * these views; the click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvOrderSn = null;
    target.tvOrderPayment = null;
    target.lvGoods = null;
    target.tvGoodsNumber = null;
    target.tvGoodsTotal = null;
    target.llytActivities = null;
    target.tvFreightTips = null;
    target.tvFreight = null;
    target.tvCouponTips = null;
    target.tvCoupon = null;
    target.llytCoupon = null;
    target.llytMember = null;
    target.tvMemberLevel = null;
    target.tvMemberTips = null;
    target.tvMember = null;
    target.llytLoading = null;
    target.tvTotal = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.rflMessage = null;
    target.tvMessage = null;
  }
}
