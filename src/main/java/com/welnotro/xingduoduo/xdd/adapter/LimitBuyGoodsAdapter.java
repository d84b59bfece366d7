/*
 * Binds flash-sale goods to rows showing the image, name, sale price, crossed-out market price,
 * discount, share sold and stock left. A single activity status, given at construction, applies to
 * every row. That status can override the overlay picture chosen from each item's sold-out state.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.LimitBuyGoods;

import java.util.List;

public class LimitBuyGoodsAdapter extends BaseListAdapter<LimitBuyGoods> {
    /**
     * Status text of the sale round; the value 即将开场 switches the overlay on every row.
     */
    private String activityStatus;

    public LimitBuyGoodsAdapter(Context context, List<LimitBuyGoods> data, String activityStatus) {
        super(context, data);
        this.activityStatus = activityStatus;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_limit_buy_goods;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        TextView oldPriceText = holder.findViewById(R.id.old_price_text),
                nameText = holder.findViewById(R.id.name_text),
                discountText = holder.findViewById(R.id.goods_item_discount),
                priceText = holder.findViewById(R.id.price_text),
                bar_info_text = holder.findViewById(R.id.bar_info_text),
                last_goods_text = holder.findViewById(R.id.last_goods_text),
                progress_label_text = holder.findViewById(R.id.progress_label_text);
        ImageView goodsImage = holder.findViewById(R.id.item_image),
                shadow_image = holder.findViewById(R.id.shadow_image);
        LimitBuyGoods entity = list.get(position);
        LinearLayout buyLayout = holder.findViewById(R.id.buy_layout);
        ImageLoaderUtils.displayImage(entity.getCommonLogoPath(), goodsImage);
        nameText.setText(entity.getName());
        // The share sold is a float fraction. For example, 30 sold out of 120 gives 0.25, shown as
        // 25% and as progress 25.
        float percent = Float.valueOf(entity.getSellNum() + "") / Float.valueOf(entity.getLimitNum() + "");//百分比
        // Sale price over market price, times 10, gives the discount in tenths, cut to three
        // characters. A sale price of 30 against 100 shows "3.0"; 45 against 60 shows "7.5".
        discountText.setText((entity.getLimitFlashPrice()/ entity.getMarketPrice()  * 10.0 + "").substring(0, 3));
        priceText.setText(entity.getLimitFlashPrice() + "");
        bar_info_text.setText("已抢购" + (int) (percent * 100) + "%");
        ProgressBar progressBar = holder.findViewById(R.id.progress_bar);
        progressBar.setProgress((int) (percent * 100));
        // Remaining stock is the limit minus the number sold, so 120 and 30 show 剩余90件.
        last_goods_text.setText("剩余" + (entity.getLimitNum() - entity.getSellNum()) + "件");
        //设置中划线
        String textStr = "￥" + entity.getMarketPrice();
        SpannableString str = new SpannableString(textStr);
        StrikethroughSpan span = new StrikethroughSpan();
        // The strikethrough covers the whole text, including the ￥ sign.
        str.setSpan(span, 0, textStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPriceText.setText(str);
        //是否卖光
        if (entity.getSellNum() == entity.getLimitNum()) {
            shadow_image.setImageResource(R.mipmap.liangguang);
            buyLayout.setVisibility(View.GONE);
            progress_label_text.setVisibility(View.VISIBLE);
            progress_label_text.setText(entity.getLimitNum() + "件商品已卖光");
        } else {
            shadow_image.setImageResource(R.mipmap.tqgdt_nd2);
            buyLayout.setVisibility(View.VISIBLE);
            progress_label_text.setVisibility(View.GONE);
        }

        // This runs after the sold-out branch, so the upcoming-round overlay wins over both the
        // sold-out and normal overlays.
        if ("即将开场".equals(activityStatus))
            shadow_image.setImageResource(R.mipmap.jijiangkaichang);
        return convertView;
    }
}
