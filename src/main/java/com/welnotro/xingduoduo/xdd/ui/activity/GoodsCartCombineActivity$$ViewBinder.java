/*
 * Binds the package-detail screen's title, right-hand button and goods list into
 * GoodsCartCombineActivity after the base binder runs. It also routes clicks on the back icon to
 * the activity's onClick. unbind nulls the three fields after the base cleanup.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class GoodsCartCombineActivity$$ViewBinder<T extends GoodsCartCombineActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
    // castView casts to the field's declared type, so the view behind btn_common_right must be a
    // UIButton and lv_goods a ListView.
    target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight'");
    target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
    // Only the back icon is wired to a listener here, and that listener hands the view to the
    // activity's onClick.
    view = finder.findRequiredView(source, R.id.iv_common_left, "method 'onClick'");
    ((View) view).setOnClickListener(
      new GoodsCartCombineClickListener(target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.lvGoods = null;
  }

  public class GoodsCartCombineClickListener implements View.OnClickListener {
    private T target;
    public GoodsCartCombineClickListener(T target) {
      this.target = target;
    }
    @Override
    public void onClick(View view) {
      target.onClick(view);
    }
  }
}
