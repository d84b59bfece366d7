/*
 * Binds the combination goods list, one row per GoodsSimple, and keeps the screen's totals. Each
 * row shows an image, name, price and struck-through market price. It then reads
 * activity.selectedGoodsMap by position for its check mark and spec text, and attaches check and
 * spec listeners bound to that position. updatePrice rebuilds allPrice and couponPrice from the
 * selected rows plus the main goods' chosen spec and writes them to the two total labels. The
 * check listener and the spec select listener call it after a selection changes.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of goods offered in the combination; check state and spec text come from
 * activity.selectedGoodsMap, keyed by row position.
 */
class CombineGoodsAdapter extends BaseAdapter {
    final GoodsCombineActivity activity;
    private Context context;
    List<GoodsSimple> goodsList;

    public CombineGoodsAdapter(GoodsCombineActivity activity, Activity context, List goods) {
        this.activity = activity;
        this.context = context;
        this.goodsList = goods;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // Recycled rows are reused as they are; every field and listener below is set again on
        // each call, so nothing from a former position stays.
        if (convertView == null) {
            view = View.inflate(context, R.layout.lv_combine_split, null);
        } else {
            view = convertView;
        }

        GoodsSimple goods = goodsList.get(position);

        ImageView ivCommon = (ImageView) ViewFinder.find(view, R.id.iv_common);
        TextView tvGoodsName = (TextView) ViewFinder.find(view, R.id.tv_goods_name);
        ImageView ivChecked = (ImageView) ViewFinder.find(view, R.id.iv_selected);
        TextView tvPrice = (TextView) ViewFinder.find(view, R.id.tv_price);
        TextView tvMarketPrice = (TextView) ViewFinder.find(view, R.id.tv_market_price);
        final TextView tvSpec = (TextView) ViewFinder.find(view, R.id.tv_spec);

        ImageLoaderUtils.displayImage(goods.getCommonLogoPath(), ivCommon);
        tvGoodsName.setText(goods.getName());
        tvPrice.setText("￥" + goods.getGoods_price());
        //设置商品市场价格及中划线
        String marketPrice = "￥" + goods.getMarketPrice();
        SpannableString spannableString = new SpannableString(marketPrice);
        // The span runs from 0 to the full length, so the ￥ sign is struck through as well; the
        // exclusive flags keep it from spreading to inserted text.
        spannableString.setSpan(new StrikethroughSpan(), 0, marketPrice.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置中划线
        tvMarketPrice.setText(spannableString);

        ivChecked.setTag(goods);
        // A new listener is made on each bind because a recycled view may now show a different
        // position.
        ivChecked.setOnClickListener(new CombineCheckClickListener(this, position, tvSpec));
        if (activity.selectedGoodsMap.containsKey(position)) {
            ivChecked.setSelected(true);
            // A selected row must hold a non-null product, since its specifications are read
            // without a check.
            tvSpec.setText(goods.getProduct().getSpecifications());
        } else {
            ivChecked.setSelected(false);
            tvSpec.setText("");
        }
        tvSpec.setOnClickListener(new CombineSpecClickListener(this, position));
        return view;
    }

    public void setGoodsList(ArrayList<GoodsSimple> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void updatePrice() {
        // Both totals restart at zero, so repeated calls rebuild them rather than adding onto old
        // sums.
        activity.allPrice = 0f;
        activity.couponPrice = 0f;
        if (activity.selectedGoodsMap.size() > 0) {
            for (Map.Entry<Integer, GoodsSimple> entry : activity.selectedGoodsMap.entrySet()) {
                GoodsSimple goods = entry.getValue();
                activity.allPrice += Float.parseFloat(goods.getProduct().getPrice());
                // Each selected row adds its market price minus the chosen product price. For
                // example, rows priced "20" and "30" with market prices 25 and 40 give allPrice 50
                // and couponPrice 15.
                activity.couponPrice += (float) (goods.getMarketPrice()
                        - Float.parseFloat(goods.getProduct()
                        .getPrice()));
            }
        }
        // A negative selector position leaves the main goods out. Otherwise its chosen spec price
        // is added, so a spec of "100" lifts 50 to 150.
        if (activity.specSelector.getPosition() >= 0) {
            // Parses the whole price text: "99.50" becomes 99.5.
            activity.totalPrice = Float.valueOf(activity.goodsDetail.getProductDetail().get(activity.specSelector.getPosition())
                    .getPrice());
            activity.allPrice = activity.allPrice + activity.totalPrice;
            // The main goods' saving uses its market price minus goods_price, not minus the chosen
            // spec's price.
            activity.couponPrice = activity.couponPrice + (activity.goodsDetail.getMarketPrice()
                    - Float.valueOf(activity.goodsDetail.getGoods_price()));
        }
        // Floats print in Java's default form, so 150 shows as "合计：￥150.0".
        activity.tv_all_price.setText("合计：￥" + activity.allPrice);
        activity.tv_coupon_price.setText("优惠：￥" + activity.couponPrice);
    }
}
