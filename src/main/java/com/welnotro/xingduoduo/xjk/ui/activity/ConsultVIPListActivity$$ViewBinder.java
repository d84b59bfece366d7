/*
 * Wires ConsultVIPListActivity's title, back button, share icon and pull-to-refresh list to its
 * fields after the base binder runs. It also attaches click listeners to back and to one view that
 * has no field, so that view is looked up only to take its listener. unbind clears the same four
 * fields after the base class unbinds.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ConsultVIPListActivity$$ViewBinder<T extends ConsultVIPListActivity> extends BaseActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    super.bind(finder, target, source);
    // back is kept in a local so that one lookup serves both the field and its listener.
    View view1 = (View)finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = ((TextView)finder.castView(view1, 2131625251, "field 'back'"));
    view1.setOnClickListener(new ConsultVIPListActivityClickListener1(this, target));
    target.title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'"));
    target.share = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131625252, "field 'share'"), 2131625252, "field 'share'"));
    target.listview = ((PullToRefreshListView)finder.castView((View)finder.findRequiredView(source, 2131624878, "field 'listview'"), 2131624878, "field 'listview'"));
    ((View)finder.findRequiredView(source, 2131625099, "method 'onClick'")).setOnClickListener(new ConsultVIPListActivityClickListener2(this, target));
  }

  @Override
  public void unbind(T target)
  {
    super.unbind(target);
    target.back = null;
    target.title = null;
    target.share = null;
    target.listview = null;
  }
}
