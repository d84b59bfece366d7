/*
 * Binds the views of ConsultFreeDetailsActivity's layout into the activity's fields, after the
 * base binder has run, and attaches click listeners to three of those views; unbind later clears
 * the same nine fields. bind has to run before the activity reads any of these fields. Every
 * lookup goes through findRequiredView, so ButterKnife throws, quoting the description string, if
 * an id is missing from the source.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ConsultFreeDetailsActivity$$ViewBinder<T extends ConsultFreeDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // Parent bindings run first so the base-class fields are set before this subclass binds its
    // own.
    super.bind(finder, target, source);

    // view is reused for the three views that both fill a field and take a listener, so the
    // listener lands on the same View that was cast into the field.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Each listener is built from this binder and the target, so it holds a reference to the
    // activity.
    view.setOnClickListener(new ConsultFreeDetailsClickListener1(this, target));
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.myListView = finder.castView(finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
    target.etReply = finder.castView(finder.findRequiredView(source, R.id.etReply, "field 'etReply'"), R.id.etReply, "field 'etReply'");
    view = finder.findRequiredView(source, R.id.btnReply, "field 'btnReply' and method 'onClick'");
    target.btnReply = finder.castView(view, R.id.btnReply, "field 'btnReply'");
    view.setOnClickListener(new ConsultFreeDetailsClickListener2(this, target));
    target.lltyReply = finder.castView(finder.findRequiredView(source, R.id.llty_reply, "field 'lltyReply'"), R.id.llty_reply, "field 'lltyReply'");
    target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
    view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
    view.setOnClickListener(new ConsultFreeDetailsClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling every field after unbind leaves the activity holding no references to the unbound
    // views.
    target.back = null;
    target.title = null;
    target.share = null;
    target.myListView = null;
    target.etReply = null;
    target.btnReply = null;
    target.lltyReply = null;
    target.llyt_loading = null;
    target.llyt_network_error = null;
  }
}
