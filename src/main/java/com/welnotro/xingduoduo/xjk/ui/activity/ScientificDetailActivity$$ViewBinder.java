/*
 * Binds the article-detail screen's views onto a ScientificDetailActivity after the base binder
 * has done its own fields. Each view is looked up by resource id through the Finder and cast to
 * the field's type. The back, reply, share and reload views also get click listeners built from
 * this binder and the target. Reload is wired for clicks only and never stored in a field. unbind
 * lets the base binder clear its fields first, then nulls the seven fields that bind filled.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ScientificDetailActivity$$ViewBinder<T extends ScientificDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The base binder runs first so that fields declared in BaseActivity are set before this
    // subclass's own views.
    super.bind(finder, target, source);

    View view;
    // A required lookup fails with the given description text when the id is absent from source,
    // so every id used here must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new ScientificDetailClickListener1(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_reply, "field 'btn_reply' and method 'onClick'");
    target.btn_reply = (Button) finder.castView(view, R.id.btn_reply, "field 'btn_reply'");
    view.setOnClickListener(new ScientificDetailClickListener2(this, target));
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = (ImageView) finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new ScientificDetailClickListener3(this, target));
    target.my_listview = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.my_listview, "field 'my_listview'"), R.id.my_listview, "field 'my_listview'");
    target.mStateView = (StateView) finder.castView((View) finder.findRequiredView(source, R.id.mStateView, "field 'mStateView'"), R.id.mStateView, "field 'mStateView'");
    target.et_reply = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_reply, "field 'et_reply'"), R.id.et_reply, "field 'et_reply'");
    // btn_reload has no matching field, so only its click listener is attached and unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
    view.setOnClickListener(new ScientificDetailClickListener4(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field drops the activity's references to the views once it is unbound.
    target.back = null;
    target.btn_reply = null;
    target.title = null;
    target.share = null;
    target.my_listview = null;
    target.mStateView = null;
    target.et_reply = null;
  }
}
