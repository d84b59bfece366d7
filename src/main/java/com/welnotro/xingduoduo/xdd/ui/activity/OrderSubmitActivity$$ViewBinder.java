/*
 * Connects the order-submit layout to OrderSubmitActivity. After the base binder has run, bind
 * stores fourteen views in the activity's fields and attaches eight click listeners. Three of
 * those listeners go to payment check boxes that are also stored in fields. unbind runs the base
 * first and then sets the same fourteen fields to null, so the activity must not touch them after
 * unbinding. The listeners stay attached to their views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds OrderSubmitActivity's views and routes its eight clickable views to onClick.
 */
public class OrderSubmitActivity$$ViewBinder<T extends OrderSubmitActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each description string is what findRequiredView reports when the id is missing from the
        // layout. A layout without one of these ids therefore fails here, while binding, rather
        // than at first use.
        view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tv_common_title'");
        target.tv_common_title = finder.castView(view, R.id.tv_common_title, "field 'tv_common_title'");
        view = finder.findRequiredView(source, R.id.lv_order_submit_goods, "field 'lv_order_submit_goods'");
        target.lv_order_submit_goods = finder.castView(view, R.id.lv_order_submit_goods, "field 'lv_order_submit_goods'");
        view = finder.findRequiredView(source, R.id.tv_order_submit_name, "field 'tv_order_submit_name'");
        target.tv_order_submit_name = finder.castView(view, R.id.tv_order_submit_name, "field 'tv_order_submit_name'");
        view = finder.findRequiredView(source, R.id.tv_order_submit_phone, "field 'tv_order_submit_phone'");
        target.tv_order_submit_phone = finder.castView(view, R.id.tv_order_submit_phone, "field 'tv_order_submit_phone'");
        view = finder.findRequiredView(source, R.id.tv_order_submit_address, "field 'tv_order_submit_address'");
        target.tv_order_submit_address = finder.castView(view, R.id.tv_order_submit_address, "field 'tv_order_submit_address'");
        view = finder.findRequiredView(source, R.id.tv_order_submit_goods_price, "field 'tv_order_submit_goods_price'");
        target.tv_order_submit_goods_price = finder.castView(view, R.id.tv_order_submit_goods_price, "field 'tv_order_submit_goods_price'");
        view = finder.findRequiredView(source, R.id.tv_order_submit_postage, "field 'tv_order_submit_postage'");
        target.tv_order_submit_postage = finder.castView(view, R.id.tv_order_submit_postage, "field 'tv_order_submit_postage'");
        view = finder.findRequiredView(source, R.id.tv_order_submit_prestige, "field 'tv_order_submit_prestige'");
        target.tv_order_submit_prestige = finder.castView(view, R.id.tv_order_submit_prestige, "field 'tv_order_submit_prestige'");
        view = finder.findRequiredView(source, R.id.tv_order_submit_total, "field 'tv_order_submit_total'");
        target.tv_order_submit_total = finder.castView(view, R.id.tv_order_submit_total, "field 'tv_order_submit_total'");
        view = finder.findRequiredView(source, R.id.et_order_submit_memo, "field 'et_order_submit_memo'");
        target.et_order_submit_memo = finder.castView(view, R.id.et_order_submit_memo, "field 'et_order_submit_memo'");
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
        target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");

        // The three payment boxes are both fields and click targets. The listener lets onClick
        // keep exactly one box checked, and the fields let the activity read which one it is.
        view = finder.findRequiredView(source, R.id.cb_order_pay_zhifubao, "field 'cb_order_pay_zhifubao' and method 'onClick'");
        target.cb_order_pay_zhifubao = finder.castView(view, R.id.cb_order_pay_zhifubao, "field 'cb_order_pay_zhifubao'");
        // Listener numbering does not follow the order of attachment: the boxes take Three to
        // Five, and the plain views below take One, Two, Six, Seven and Eight.
        view.setOnClickListener(new OrderSubmitClickListenerThree(this, target));
        view = finder.findRequiredView(source, R.id.cb_order_pay_daofu, "field 'cb_order_pay_daofu' and method 'onClick'");
        target.cb_order_pay_daofu = finder.castView(view, R.id.cb_order_pay_daofu, "field 'cb_order_pay_daofu'");
        view.setOnClickListener(new OrderSubmitClickListenerFour(this, target));
        view = finder.findRequiredView(source, R.id.cb_order_pay_wx, "field 'cb_order_pay_wx' and method 'onClick'");
        target.cb_order_pay_wx = finder.castView(view, R.id.cb_order_pay_wx, "field 'cb_order_pay_wx'");
        view.setOnClickListener(new OrderSubmitClickListenerFive(this, target));

        // These five views are click targets only. No field keeps them, so unbind has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.btn_common_left, "method 'onClick'");
        view.setOnClickListener(new OrderSubmitClickListenerOne(this, target));
        view = finder.findRequiredView(source, R.id.rlyt_order_submit_address, "method 'onClick'");
        view.setOnClickListener(new OrderSubmitClickListenerTwo(this, target));
        view = finder.findRequiredView(source, R.id.btn_order_submit, "method 'onClick'");
        view.setOnClickListener(new OrderSubmitClickListenerSix(this, target));
        view = finder.findRequiredView(source, R.id.llyt_order_submit_price, "method 'onClick'");
        view.setOnClickListener(new OrderSubmitClickListenerSeven(this, target));
        view = finder.findRequiredView(source, R.id.llyt_order_submit_goods, "method 'onClick'");
        view.setOnClickListener(new OrderSubmitClickListenerEight(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Every field bound above is cleared here, including the three boxes, so anything that
        // reads them after unbind gets null.
        target.tv_common_title = null;
        target.lv_order_submit_goods = null;
        target.tv_order_submit_name = null;
        target.tv_order_submit_phone = null;
        target.tv_order_submit_address = null;
        target.tv_order_submit_goods_price = null;
        target.tv_order_submit_postage = null;
        target.tv_order_submit_prestige = null;
        target.tv_order_submit_total = null;
        target.et_order_submit_memo = null;
        target.llyt_loading = null;
        target.cb_order_pay_zhifubao = null;
        target.cb_order_pay_daofu = null;
        target.cb_order_pay_wx = null;
    }
}
