/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * GoodsCartCombineActivity.onClick, passing the clicked view so the activity can tell views apart.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCartCombineClickListener extends DebouncingOnClickListener {
  final GoodsCartCombineActivity$$ViewBinder binder;

  final GoodsCartCombineActivity activity;

  GoodsCartCombineClickListener(GoodsCartCombineActivity$$ViewBinder binder, GoodsCartCombineActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}
