/*
 * Fills grid cells with a goods logo, name, price and monthly sales. Every logo gets the same
 * square size, computed once in the constructor from the screen width and reused for every cell.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.List;

public class GoodsGridAdapter extends BaseListAdapter2<GoodsSimple> {
	int itemSize = 0;
	private LinearLayout.LayoutParams itemLayoutParams;
	private GoodsSimple goods;

	public GoodsGridAdapter(Context context, List<GoodsSimple> list) {
		super(context, list);
		itemSize = ScreenUtils.getScreenWidth();
		// The side is half the screen width minus 20 dp in pixels. On a 1080 px screen where 20 dp
		// is 60 px, that gives 540 - 60 = 480 px.
		itemLayoutParams = new LinearLayout.LayoutParams(itemSize / 2 - ScreenUtils.dip2px(context, 20), itemSize / 2 - ScreenUtils.dip2px(context, 20));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_goods_grid, null);
		}
		ImageView image = ViewFinder.find(convertView, R.id.iv_goods_icon);
		image.setLayoutParams(itemLayoutParams);
		TextView name = ViewFinder.find(convertView, R.id.tv_grid_item_name);
		TextView price = ViewFinder.find(convertView, R.id.tv_grid_item_price);
		TextView sales = ViewFinder.find(convertView, R.id.tv_grid_item_sales);
		// goods is a field overwritten on every call, so it holds only the item of the most
		// recently bound cell.
		goods = list.get(position);
		ImageLoaderUtils.displayImage(goods.getCommonLogoPath(), image);
		name.setText(goods.getName());
		price.setText("￥"+goods.getGoods_price());
		sales.setText("月销量 "+goods.getSalesVolume());
		return convertView;
	}
}
