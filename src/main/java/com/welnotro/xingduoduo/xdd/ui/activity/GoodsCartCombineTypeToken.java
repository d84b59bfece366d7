/*
 * Subclasses TypeToken so Gson can recover the full generic type ActionValueT<GoodsCartCombine>,
 * which erasure would otherwise hide, when parsing the response.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.GoodsCartCombine;

class GoodsCartCombineTypeToken extends TypeToken<ActionValueT<GoodsCartCombine>> {
  final GoodsCartCombineCallback callback;

  GoodsCartCombineTypeToken(GoodsCartCombineCallback callback) {
    this.callback = callback;
  }
}
