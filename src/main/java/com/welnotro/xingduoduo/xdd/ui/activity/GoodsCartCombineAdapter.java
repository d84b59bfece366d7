/*
 * Renders the rows of a combined-goods cart, showing the image, name, specification, price and
 * quantity of each item. A group header sits above the first two rows. Row 0 is labelled as the
 * main item and row 1 as the start of the combined items. This matches GoodsCartCombineCallback,
 * which puts the main item at index 0 of the list it hands over.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsCartCombineItem;

import java.util.List;

class GoodsCartCombineAdapter extends BaseListAdapter<GoodsCartCombineItem> {
    final GoodsCartCombineActivity activity;

  public GoodsCartCombineAdapter(GoodsCartCombineActivity activity, Context cxt, List<GoodsCartCombineItem> list) {
    super(cxt, list);
    this.activity = activity;
  }

  @Override
  public int getLayoutId() {
    return 2130968832;
  }

  @Override
  public View getView(int position, View convertView, ViewHolder holder) {
    ImageView ivGoodsImage = (ImageView) holder.getView(R.id.ivGoodsImage);
    TextView tvGoodsName = (TextView) holder.getView(R.id.tvGoodsName);
    TextView tvSpecification = (TextView) holder.getView(R.id.tvSpecification);
    TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
    TextView tvNumber = (TextView) holder.getView(R.id.tvNumber);
    View divider = holder.getView(R.id.divider);
    LinearLayout llItemGroup = (LinearLayout) holder.getView(R.id.llItemGroup);
    TextView tvItemGroup = (TextView) holder.getView(R.id.tvItemGroup);

    ImageLoaderUtils.displayImage(dataList.get(position).getImagePath(), ivGoodsImage);
    tvGoodsName.setText(dataList.get(position).getName());
    tvSpecification.setText("规格：" + dataList.get(position).getSpecifications());
    tvPrice.setText("￥" + dataList.get(position).getPrice());
    // Price and quantity get plain text prefixes; for example, a quantity of 2 shows as ×2.
    tvNumber.setText("×" + dataList.get(position).getQuantity());

    // Only the first row shows the divider, and a recycled row has it hidden again by the else
    // branch.
    if (position == 0) {
        divider.setVisibility(View.VISIBLE);
    } else {
        divider.setVisibility(View.GONE);
    }

    // Only rows 0 and 1 get a header, so every combined item after the first sits under the row-1
    // header without one of its own.
    if (position == 0) {
      llItemGroup.setVisibility(View.VISIBLE);
      tvItemGroup.setText("主商品");
    } else if (position == 1) {
      llItemGroup.setVisibility(View.VISIBLE);
      tvItemGroup.setText("组合商品");
    } else {
        llItemGroup.setVisibility(View.GONE);
    }

    return convertView;
  }

}
