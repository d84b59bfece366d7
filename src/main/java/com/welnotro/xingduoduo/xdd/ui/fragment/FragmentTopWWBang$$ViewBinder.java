/*
 * Binds FragmentTopWWBang for Butter Knife. After the base binder, it looks up and casts the
 * required pull-to-refresh list, and routes the right button's clicks to the fragment's onClick
 * through a WWBang listener. Unbind clears the list field.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment$$ViewBinder;

public class FragmentTopWWBang$$ViewBinder<T extends FragmentTopWWBang> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.pull_lv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pull_lv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.btn_right1, "method 'onClick'");
    view.setOnClickListener(new WWBangBinderClickListener(this,target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pullLv = null;
  }
}
