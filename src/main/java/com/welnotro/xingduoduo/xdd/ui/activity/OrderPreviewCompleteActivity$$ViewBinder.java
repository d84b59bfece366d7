/*
 * Connects the order-complete screen's layout to its activity. After the base binder has run, bind
 * looks up three views into the activity's fields and gives three buttons their listeners. unbind
 * lets the base clear its part first and then drops those three fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds OrderPreviewCompleteActivity's views and routes its three buttons to onClick.
 */
public class OrderPreviewCompleteActivity$$ViewBinder<T extends OrderPreviewCompleteActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The last argument describes what is being bound; findRequiredView puts it in the error
        // it raises when the layout lacks the id, so a missing id fails while binding rather than
        // at first use.
        view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
        target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
        view = finder.findRequiredView(source, R.id.tv_order_total, "field 'tvOrderTotal'");
        target.tvOrderTotal = finder.castView(view, R.id.tv_order_total, "field 'tvOrderTotal'");
        view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llytLoading'");
        target.llytLoading = finder.castView(view, R.id.llyt_loading, "field 'llytLoading'");
        view = finder.findRequiredView(source, R.id.btn_common_left, "method 'onClick'");
        // Each listener is built from this binder and the target. The buttons themselves are not
        // kept in fields, so unbind has nothing to clear for them.
        view.setOnClickListener(new OrderPreviewCompleteClickListenerOne(this, target));
        view = finder.findRequiredView(source, R.id.btn_order_pay, "method 'onClick'");
        view.setOnClickListener(new OrderPreviewCompleteClickListenerTwo(this, target));
        view = finder.findRequiredView(source, R.id.btn_order_info, "method 'onClick'");
        view.setOnClickListener(new OrderPreviewCompleteClickListenerThree(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.tvCommonTitle = null;
        target.tvOrderTotal = null;
        target.llytLoading = null;
    }
}
