/*
 * Handles a tap on the coupon list: the tapped Coupons object goes back to the calling screen as
 * this screen's result, and the coupon screen closes.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingduoduo.xdd.model.Coupons;

class CouponsItemClickListener implements AdapterView.OnItemClickListener {
    final CouponsActivity activity;

    CouponsItemClickListener(CouponsActivity couponsActivity) {
        this.activity = couponsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up on the inner list view, and a row whose item is not a Coupons
        // object is ignored, so the screen stays open.
        Object obj = this.activity.pullLv.getRefreshableView().getItemAtPosition(position);
        if (obj instanceof Coupons) {
            Coupons coupons = (Coupons) obj;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("Coupons", coupons);
            intent.putExtras(bundle);
            this.activity.setResult(4, intent);
            this.activity.finish();
        }
    }
}
