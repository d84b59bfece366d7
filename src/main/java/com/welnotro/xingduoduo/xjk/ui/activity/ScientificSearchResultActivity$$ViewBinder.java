/*
 * Binds ScientificSearchResultActivity's views from the layout into its fields and attaches their
 * click listeners; unbind clears those fields again. The parent bindings from
 * BaseActivity$$ViewBinder run first in both bind and unbind.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ScientificSearchResultActivity$$ViewBinder<T extends ScientificSearchResultActivity>
		extends BaseActivity$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// findRequiredView throws when the id is missing, and the text passed here names the field
		// and method in that error.
		view = (View) finder.findRequiredView(source, R.id.back,
				"field 'back' and method 'onClick'");
		target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
		// The listener receives this binder and the target activity; back, share and
		// error_click_reload each get their own listener class.
		view.setOnClickListener(new ScientificSearchResultClickListenerOne(this, target));
		view = (View) finder.findRequiredView(source, R.id.share,
				"field 'share' and method 'onClick'");
		target.share = (ImageView) finder.castView(view, R.id.share, "field 'share'");
		view.setOnClickListener(new ScientificSearchResultClickListenerTwo(this, target));
		target.myListview = finder.castView(
				(View) finder.findRequiredView(source, R.id.myListview,
						"field 'myListview'"), R.id.myListview, "field 'myListview'");
		target.mStateView = finder.castView(
				(View) finder.findRequiredView(source, R.id.stateview,
						"field 'mStateView'"), R.id.stateview, "field 'mStateView'");
		target.title = finder.castView(
				(View) finder.findRequiredView(source, R.id.title, "field 'title'"),
				R.id.title, "field 'title'");
		// error_click_reload has no field, so only its listener is set and unbind has nothing to
		// clear for it.
		view = (View) finder.findRequiredView(source, R.id.error_click_reload,
				"method 'onClick'");
		view.setOnClickListener(new ScientificSearchResultClickListenerThree(this, target));

	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.back = null;
		target.share = null;
		target.myListview = null;
		target.mStateView = null;
		target.title = null;
	}
}
