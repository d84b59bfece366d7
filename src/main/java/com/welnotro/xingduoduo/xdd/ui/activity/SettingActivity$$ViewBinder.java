/*
 * Binds SettingActivity's header button and title, version text, cache-size text and two switches
 * by id. It also attaches click listeners to six views: back, comment, the data-saving row, clear
 * cache, the message row and share. unbind nulls the six bound fields and leaves the click
 * listeners on their views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // The base binder runs first, before the fields declared here.
        super.bind(finder, target, source);
        // Field names differ from their ids here: btn_right is bound from btnCommonRight and
        // tv_title from tvCommonTitle. Renaming either id in the layout means changing both the id
        // reference and the description text.
        target.btn_right = finder.castView((View) finder.findRequiredView(source, R.id.btnCommonRight, "field 'btn_right'"), R.id.btnCommonRight, "field 'btn_right'");
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tvCommonTitle, "field 'tv_title'"), R.id.tvCommonTitle, "field 'tv_title'");
        target.tv_current_version = finder.castView((View) finder.findRequiredView(source, R.id.tv_current_version, "field 'tv_current_version'"), R.id.tv_current_version, "field 'tv_current_version'");
        target.tv_cache_size = finder.castView((View) finder.findRequiredView(source, R.id.tv_cache_size, "field 'tv_cache_size'"), R.id.tv_cache_size, "field 'tv_cache_size'");
        // Both switches are cast to the field type, the material Switch. A view of another type
        // under this id fails at castView.
        target.switches_message = finder.castView((View) finder.findRequiredView(source, R.id.switches_message, "field 'switches_message'"), R.id.switches_message, "field 'switches_message'");
        target.switches_gprs = finder.castView((View) finder.findRequiredView(source, R.id.switches_gprs, "field 'switches_gprs'"), R.id.switches_gprs, "field 'switches_gprs'");
        ((View) finder.findRequiredView(source, R.id.btnCommonLeft, "method 'onClick'")).setOnClickListener(new SettingClickListenerFirst(this, target));
        ((View) finder.findRequiredView(source, R.id.on_comment, "method 'onClick'")).setOnClickListener(new SettingClickListenerSecond(this, target));
        ((View) finder.findRequiredView(source, R.id.gprs_open_close, "method 'onClick'")).setOnClickListener(new SettingClickListenerThird(this, target));
        ((View) finder.findRequiredView(source, R.id.tv_clear_cache, "method 'onClick'")).setOnClickListener(new SettingClickListenerFourth(this, target));
        ((View) finder.findRequiredView(source, R.id.message, "method 'onClick'")).setOnClickListener(new SettingClickListenerFifth(this, target));
        ((View) finder.findRequiredView(source, R.id.tv_share, "method 'onClick'")).setOnClickListener(new SettingClickListenerSixth(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only the six bound view fields are cleared. badge and dialog, which the activity creates
        // itself, are not touched.
        target.btn_right = null;
        target.tv_title = null;
        target.tv_current_version = null;
        target.tv_cache_size = null;
        target.switches_message = null;
        target.switches_gprs = null;
    }
}
