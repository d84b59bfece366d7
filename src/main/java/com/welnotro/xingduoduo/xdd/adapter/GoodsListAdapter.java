/*
 * Fills goods rows with a logo, name, current price, monthly sales and the market price drawn
 * struck through. The logo's square size is computed once in the constructor and applied to every
 * row. Each row reuses the recycled view when one is passed in.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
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

public class GoodsListAdapter extends BaseListAdapter2<GoodsSimple> {
	private LinearLayout.LayoutParams imageLayoutParams;

	private GoodsSimple goods;

	public GoodsListAdapter(Context context, List<GoodsSimple> list) {
		super(context, list);
		// The logo side is 37.5% of the screen width, truncated to an int, so a 1080 px screen
		// gives 405 px.
		int imageSize = (int) (ScreenUtils.getScreenWidth() * 0.375);
		imageLayoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_goods_list, null);
		}
		ImageView image = ViewFinder.find(convertView, R.id.common_icon);
		TextView name = ViewFinder.find(convertView, R.id.itme_name);
		TextView price = ViewFinder.find(convertView, R.id.iv_new_price);
		TextView marketPrice = ViewFinder.find(convertView, R.id.iv_old_price);
		TextView sales = ViewFinder.find(convertView, R.id.tv_sales_volume);
		image.setLayoutParams(imageLayoutParams);
		// goods is a shared field replaced on each call, so it holds only the last bound item.
		goods = list.get(position);
		ImageLoaderUtils.displayImage(goods.getCommonLogoPath(), image);
		name.setText(goods.getName());
		price.setText("￥" + goods.getGoods_price());
		sales.setText("月销量" + goods.getSalesVolume());
		String oldPrice = "原价:￥" + goods.getMarketPrice();
		SpannableString spannableString = new SpannableString(oldPrice);
		StrikethroughSpan stkSpan = new StrikethroughSpan();
		// The strike covers the whole label including its prefix. SPAN_EXCLUSIVE_EXCLUSIVE keeps
		// text inserted at either end from being struck.
		spannableString.setSpan(stkSpan, 0, oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		marketPrice.setText(spannableString);
		return convertView;
	}
}
