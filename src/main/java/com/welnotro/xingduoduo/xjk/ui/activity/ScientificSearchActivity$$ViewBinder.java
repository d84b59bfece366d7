/*
 * Binds the search screen's views onto a ScientificSearchActivity after the base binder has bound
 * its own. Each view is found by id and cast to its field type. The back, clean and search views
 * also get click listeners built from this binder and the target. The other six views, including
 * the history and hot-search containers, are bound without listeners. unbind lets the base binder
 * clear first, then nulls all nine fields that bind filled.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ScientificSearchActivity$$ViewBinder<T extends ScientificSearchActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id, or a view of the wrong type, makes the lookup fail with the description string
    // naming the field or method.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new ScientificSearchClickListenerOne(this, target));
    view = (View) finder.findRequiredView(source, R.id.clean, "field 'clean' and method 'onClick'");
    target.clean = (TextView) finder.castView(view, R.id.clean, "field 'clean'");
    view.setOnClickListener(new ScientificSearchClickListenerTwo(this, target));
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // share is looked up as a required view, so the search layout must contain an R.id.share view
    // even though this binder gives it no listener.
    target.share = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.searchContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_content, "field 'searchContent'"), R.id.search_content, "field 'searchContent'");
    view = (View) finder.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = (ImageView) finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new ScientificSearchClickListenerThree(this, target));
    target.historySearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.historySearch, "field 'historySearch'"), R.id.historySearch, "field 'historySearch'");
    target.hostSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hostSearch, "field 'hostSearch'"), R.id.hostSearch, "field 'hostSearch'");
    // content must be a LinearLayout in this layout, or castView fails.
    target.content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field is nulled so the activity no longer holds its views after unbinding.
    target.back = null;
    target.clean = null;
    target.title = null;
    target.share = null;
    target.searchContent = null;
    target.search = null;
    target.historySearch = null;
    target.hostSearch = null;
    target.content = null;
  }
}
