/*
 * Shows each ordered goods item with an editable comment box and three rating bars, and collects
 * what the user enters in a parallel list of OrderComment objects. The constructor makes one
 * comment per goods item with preset text and three ratings of 5. getView fills a fresh row from
 * that list and attaches a text watcher and three rating listeners. Each of these writes changes
 * back to the entry at the same position. Callers read the result through getComments.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.OrderComment;
import com.welnotro.xingduoduo.xdd.model.OrderPreviewGoods;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentAdapter extends BaseListAdapter2<OrderPreviewGoods> {

    /**
     * This list is indexed like list: entry i belongs to goods item i. The goods list must
     * therefore keep the size and order it had at construction.
     */
    ArrayList<OrderComment> comments = new ArrayList<>();

    public OrderCommentAdapter(Context context, List<OrderPreviewGoods> list) {
        super(context, list);
        for (int i = 0; i < list.size(); i++) {
            // The default comment is preset praise text with 5 for quality, service and delivery,
            // so an untouched row still holds full marks.
            OrderComment orderComment = new OrderComment(list.get(i).getGoodId(), "真不错，全5分", 5f, 5f, 5f);
            comments.add(orderComment);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and a freshly inflated view are made on every call, and convertView is
        // ignored. So each row gets its own listeners, and no watcher from another position stays
        // on the EditText.
        final CommentViewHolder holder = new CommentViewHolder(this);

        convertView = View.inflate(context, R.layout.item_order_comment, null);

        holder.logoView = (ImageView) convertView.findViewById(R.id.iv_logo);
        holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
        holder.quantityView = (TextView) convertView.findViewById(R.id.tv_quantity);
        holder.specView = (TextView) convertView.findViewById(R.id.tv_specifications);
        holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
        holder.subtotalView = (TextView) convertView.findViewById(R.id.tv_subtotal);
        holder.qualityBar = (RatingBar) convertView.findViewById(R.id.bar_item_quality);
        holder.serviceBar = (RatingBar) convertView.findViewById(R.id.bar_item_service);
        holder.deliveryBar = (RatingBar) convertView.findViewById(R.id.bar_item_delivery);
        holder.activityBadge = (ImageView) convertView.findViewById(R.id.activityBadge);
        holder.commentInput = (EditText) convertView.findViewById(R.id.tv_content);

        OrderPreviewGoods order = list.get(position);

        //图片加载
        ImageLoaderUtils.displayImage(order.getCommonLogoPath(), holder.logoView);

        if (order.getSubProduct() != null && !order.getSubProduct().isEmpty()) {
            holder.activityBadge.setVisibility(View.VISIBLE);
        } else {
            holder.activityBadge.setVisibility(View.INVISIBLE);
        }

        holder.nameView.setText(order.getProductName());

        holder.quantityView.setText("" + order.getQuantity());

        holder.specView.setText(order.getSpecifications());

        if (order.getSpecifications() == null) {
            holder.specView.setText("标准规格");
        }

        holder.priceView.setText("" + order.getProductPrice());

        // The subtotal is computed here as quantity times unit price; for example, 3 × 12.5 gives
        // 37.5.
        holder.subtotalView.setText("" + order.getQuantity() * order.getProductPrice());

        // A row bound again shows what is stored for it; the default text stays a hint.
        OrderComment comment = comments.get(position);
        if (!comment.getContent().equals(holder.commentInput.getHint().toString()))
            holder.commentInput.setText(comment.getContent());
        holder.qualityBar.setRating(comment.getGoodsQuality());
        holder.serviceBar.setRating(comment.getServiceAttitude());
        holder.deliveryBar.setRating(comment.getDeliverySpeed());

        // Listeners are attached only after the stored values are restored above, so restoring
        // does not fire them and rewrite the comment.
        holder.commentInput.addTextChangedListener(new CommentTextWatcher(this, position, holder));
        holder.qualityBar.setOnRatingBarChangeListener(new GoodsQualityListener(this, position, holder));
        holder.serviceBar.setOnRatingBarChangeListener(new ServiceAttitudeListener(this, position, holder));
        holder.deliveryBar.setOnRatingBarChangeListener(new DeliverySpeedListener(this, position, holder));

        return convertView;
    }

    public ArrayList<OrderComment> getComments() {
        return comments;
    }
}
