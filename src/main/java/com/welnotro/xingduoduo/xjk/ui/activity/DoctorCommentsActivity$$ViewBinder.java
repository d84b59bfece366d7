/*
 * ButterKnife view binder for DoctorCommentsActivity. bind runs the base binder, finds the title
 * back view, title, share icon and list view in source, casts them into the target's fields, and
 * attaches a click listener to the back view; unbind runs the base unbind and then nulls those
 * four fields.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class DoctorCommentsActivity$$ViewBinder<T extends DoctorCommentsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is missing, so the layout must
    // contain each of these views.
    view = finder.findRequiredView(source, R.id.title_back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.title_back, "field 'back'");
    // The listener gets this binder and the target, and the field comments name onClick as the
    // method it reaches.
    view.setOnClickListener(new DoctorCommentsClickListener(this,target));
    target.title = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'title'"), R.id.title_name, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.title_share, "field 'share'"), R.id.title_share, "field 'share'");
    target.rvMyRecyclerView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'rvMyRecyclerView'"), R.id.list_view, "field 'rvMyRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's view references after unbinding.
    target.back = null;
    target.title = null;
    target.share = null;
    target.rvMyRecyclerView = null;
  }
}
