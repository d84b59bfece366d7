/*
 * Binds the order preview screen's layout views into the activity's fields and attaches click
 * listeners to some of them, then clears those fields again on unbind. bind lets the base binder
 * run first. For each view id it then finds the view in source, casts it to the field's declared
 * type and stores it on the target. Views that also take clicks get a listener built from this
 * binder and the target. unbind calls the base unbind and then nulls exactly the 28 fields that
 * bind set, so the two methods share nothing but the target's fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.LinearLayoutForListView;
import com.prirara.cube.widget.UnScrollListView;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * The type parameter is bounded by OrderPreviewActivity, so every target.xxx assignment below
 * needs the matching package-visible field on that activity, or on a subclass of it.
 */
public class OrderPreviewActivity$$ViewBinder<T extends OrderPreviewActivity> extends BaseActivity$$ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		// Base-class bindings are done before any of this class's own lookups, so a view missing
		// from the base layout fails first.
		super.bind(finder, target, source);
		// One local variable is reused for every lookup; each lookup overwrites it, and it is then
		// either cast into a field, given a listener, or both.
		View view;
		// findRequiredView throws when the id is not found in source. The quoted description is
		// used only to name the field in that error, so a layout without this id fails at bind
		// time rather than later with a null field.
		view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
		// castView converts the found view to the field's type, here TextView. If the layout
		// element has a different type, the failure is reported with the same id and description.
		target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
		view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight'");
		target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
		view = finder.findRequiredView(source, R.id.llyt_address_select, "field 'llytAddressSelect'");
		target.llytAddressSelect = finder.castView(view, R.id.llyt_address_select, "field 'llytAddressSelect'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
		target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
		target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.llyt_address_selected, "field 'llytAddressSelected'");
		target.llytAddressSelected = finder.castView(view, R.id.llyt_address_selected, "field 'llytAddressSelected'");
		view = finder.findRequiredView(source, R.id.cb_offline, "field 'cbOffline'");
		target.cbOffline = finder.castView(view, R.id.cb_offline, "field 'cbOffline'");
		view = finder.findRequiredView(source, R.id.cb_online, "field 'cbOnline'");
		target.cbOnline = finder.castView(view, R.id.cb_online, "field 'cbOnline'");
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
		// The description names both the field and onClick because this one view is stored in
		// llytCoupon and also receives a listener. A missing view is therefore reported under both
		// roles.
		view = finder.findRequiredView(source, R.id.llyt_coupon, "field 'llytCoupon' and method 'onClick'");
		target.llytCoupon = finder.castView(view, R.id.llyt_coupon, "field 'llytCoupon'");
		// The listener is given this binder and the target. It is attached after the cast, so a
		// failed cast stops bind before any listener is set on this view.
		view.setOnClickListener(
				new OrderPreviewFirstClickListener(
						this, target));
		view = finder.findRequiredView(source, R.id.tv_member_level, "field 'tvMemberLevel'");
		target.tvMemberLevel = finder.castView(view, R.id.tv_member_level, "field 'tvMemberLevel'");
		view = finder.findRequiredView(source, R.id.tv_member_tips, "field 'tvMemberTips'");
		target.tvMemberTips = finder.castView(view, R.id.tv_member_tips, "field 'tvMemberTips'");
		view = finder.findRequiredView(source, R.id.tv_member, "field 'tvMember'");
		target.tvMember = finder.castView(view, R.id.tv_member, "field 'tvMember'");
		view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
		target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
		view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llytLoading'");
		target.llytLoading = finder.castView(view, R.id.llyt_loading, "field 'llytLoading'");
		view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
		target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
		view = finder.findRequiredView(source, R.id.tv_online_tips, "field 'tvOnlineTips'");
		target.tvOnlineTips = finder.castView(view, R.id.tv_online_tips, "field 'tvOnlineTips'");
		view = finder.findRequiredView(source, R.id.tv_offline_tips, "field 'tvOfflineTips'");
		target.tvOfflineTips = finder.castView(view, R.id.tv_offline_tips, "field 'tvOfflineTips'");
		view = finder.findRequiredView(source, R.id.llyt_activity, "field 'llytActivity'");
		target.llytActivity = finder.castView(view, R.id.llyt_activity, "field 'llytActivity'");
		view = finder.findRequiredView(source, R.id.llyt_member, "field 'llytMember'");
		target.llytMember = finder.castView(view, R.id.llyt_member, "field 'llytMember'");
		// The back button gets only a listener; no field on the target holds it.
		view = finder.findRequiredView(source, R.id.btn_common_back, "method 'onClick'");
		view.setOnClickListener(
				new OrderPreviewSecondClickListener(
						this, target));
		// This view is looked up by a literal integer id instead of an R.id constant. The same
		// literal appears in the activity's @OnClick list and in its onClick switch.
		view = finder.findRequiredView(source, 2131624291, "method 'onClick'");
		view.setOnClickListener(
				new OrderPreviewThirdClickListener(
						this, target));
		// The address-select view was already found and stored at the llytAddressSelect binding.
		// This second lookup of the same id exists only to attach its click listener.
		view = finder.findRequiredView(source, R.id.llyt_address_select, "method 'onClick'");
		view.setOnClickListener(
				new OrderPreviewFourthClickListener(
						this, target));
		view = finder.findRequiredView(source, R.id.llyt_online, "method 'onClick'");
		view.setOnClickListener(
				new OrderPreviewFifthClickListener(
						this, target));
		view = finder.findRequiredView(source, R.id.llyt_offline, "method 'onClick'");
		view.setOnClickListener(
				new OrderPreviewSixthClickListener(
						this, target));
		// The submit button is bound last. A missing btn_submit therefore fails only after all
		// earlier fields and listeners have been set.
		view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
		view.setOnClickListener(
				new OrderPreviewSeventhClickListener(
						this, target));
	}

	/**
	 * Undoes bind for the target; it does not remove the click listeners that bind attached to the
	 * views.
	 */
	@Override
	public void unbind(T target) {
		// Base fields are released first, mirroring the order used in bind.
		super.unbind(target);
		// Each field assigned in bind is set to null so the activity stops referencing its views
		// once unbound. Any code reading these fields afterwards sees null.
		target.tvCommonTitle = null;
		target.btnCommonRight = null;
		target.llytAddressSelect = null;
		target.tvName = null;
		target.tvPhone = null;
		target.tvAddress = null;
		target.llytAddressSelected = null;
		target.cbOffline = null;
		target.cbOnline = null;
		target.lvGoods = null;
		target.tvGoodsNumber = null;
		target.tvGoodsTotal = null;
		target.llytActivities = null;
		target.tvFreightTips = null;
		target.tvFreight = null;
		target.tvCouponTips = null;
		target.tvCoupon = null;
		target.llytCoupon = null;
		target.tvMemberLevel = null;
		target.tvMemberTips = null;
		target.tvMember = null;
		target.etMessage = null;
		target.llytLoading = null;
		target.tvTotal = null;
		target.tvOnlineTips = null;
		target.tvOfflineTips = null;
		target.llytActivity = null;
		target.llytMember = null;
	}
}
