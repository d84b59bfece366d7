/*
 * Chat row that shows a product card built from the TRACK object in a message's JSON attribute.
 * The layout is chosen by message direction, and onFindViewById attaches a GoodsClickListener to
 * the card container. onSetUpView fills the image and texts and stores itemId and cartId, which
 * the listener reads when the card is tapped.
 */
package chat.row;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.easemob.exceptions.EaseMobException;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;

import chat.controller.MessageKeys;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 传递商品消息
 */
public class GoodsChatRow extends EaseChatRow {
    private LinearLayout container;
    private CircleImageView avatarView;
    private ImageView imageView;
    private TextView titleView;
    private TextView descView;
    private TextView priceView;
    /**
     * Package-private so GoodsClickListener can read them; optString leaves them empty rather than
     * null when the key is absent.
     */
    String itemId;
    String cartId;

    public GoodsChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * 根据消息方向加载布局
     */
    @Override
    protected void onInflatView() {
        // Received messages use the receive layout and all others use the send layout; both must
        // contain every id looked up in onFindViewById.
        inflater.inflate(message.direct == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_goods_message : R.layout.ease_row_send_goods_message, this);
    }

    @Override
    protected void onFindViewById() {
        avatarView = (CircleImageView) findViewById(R.id.iv_userhead);
        imageView = (ImageView) findViewById(R.id.img_goods);
        titleView = (TextView) findViewById(R.id.tv_goods_name);
        descView = (TextView) findViewById(R.id.tv_desc);
        priceView = (TextView) findViewById(R.id.tv_price);
        container = (LinearLayout) findViewById(R.id.ll_goods_row);
        // The listener keeps a reference to this row, so it sees the id values at click time
        // rather than at setup time.
        container.setOnClickListener(new GoodsClickListener(this));
    }

    @Override
    protected void onUpdateView() {
    }

    /**
     * 填充信息
     */
    @Override
    protected void onSetUpView() {
        try {
            JSONObject msgType = message.getJSONObjectAttribute(MessageKeys.MSG_TYPE);
            // A message without a TRACK entry leaves the views and the id fields unchanged.
            if (msgType.has(MessageKeys.TRACK)) {
                JSONObject track = msgType.getJSONObject(MessageKeys.TRACK);
                // title, price, desc, img_url and item_url are required. If any is missing,
                // getString throws before any view is touched, and the exception is only printed
                // and logged.
                String title = track.getString("title");
                String price = track.getString("price");
                String desc = track.getString("desc");
                String imgUrl = track.getString("img_url");
                String itemUrl = track.getString("item_url");
                itemId = track.optString("id");
                cartId = track.optString("cartId");
                Glide.with(context).load(imgUrl).into(imageView);
                titleView.setText(title);
                descView.setText(desc);
                priceView.setText(price);
                // The item URL is kept on the row as its view tag.
                setTag(itemUrl);
            }
        } catch (EaseMobException e) {
            e.printStackTrace();
            Logger.logException(e);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
    }

    @Override
    protected void onBubbleClick() {}

}
