/*
 * Chat row that shows an order card built from the ORDER object in a message's JSON attribute. The
 * layout is picked by message direction, and onFindViewById attaches an OrderClickListener to the
 * card container. onSetUpView fills the image, title, order title, description and price, and
 * stores orderId for the listener to read on a tap.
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
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;

import chat.controller.MessageKeys;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单信息消息
 */
public class OrderChatRow extends EaseChatRow {
    private CircleImageView avatarView;
    private ImageView imageView;
    private TextView titleView;
    private TextView orderTitleView;
    private TextView descView;
    private TextView priceView;
    private LinearLayout container;
    /**
     * Package-private for OrderClickListener. optString leaves it empty rather than null when the
     * order has no id, and a tap then opens nothing.
     */
    String orderId;

    public OrderChatRow(Context context, EMMessage message, int position,
                        BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * 根据消息方向加载布局
     */
    @Override
    protected void onInflatView() {
        // Incoming messages get the receive layout and everything else the send layout; both must
        // provide ll_order_row and the other ids used below.
        inflater.inflate(message.direct == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_order_mesage : R.layout.ease_row_send_order_message, this);
    }

    /**
     * 通过id获取组件
     */
    @Override
    protected void onFindViewById() {
        avatarView = (CircleImageView) findViewById(R.id.iv_userhead);
        imageView = (ImageView) findViewById(R.id.img_goods);
        titleView = (TextView) findViewById(R.id.tv_goods_name);
        orderTitleView = (TextView) findViewById(R.id.tv_order_num);
        descView = (TextView) findViewById(R.id.tv_desc);
        priceView = (TextView) findViewById(R.id.tv_price);
        container = (LinearLayout) findViewById(R.id.ll_order_row);
        container.setOnClickListener(new OrderClickListener(this));
    }

    /**
     * 刷新页面
     */
    @Override
    protected void onUpdateView() {
    }

    /**
     * 填充消息
     */
    @Override
    protected void onSetUpView() {
        try {
            JSONObject msgType = message.getJSONObjectAttribute(MessageKeys.MSG_TYPE);
            // Without an ORDER entry the method returns and leaves the views unchanged.
            if (msgType.has(MessageKeys.ORDER)) {
                JSONObject order = msgType.getJSONObject(MessageKeys.ORDER);
                // Six keys are required here. One missing key makes getString throw before any
                // view is set, and the catch below only prints the stack trace.
                String title = order.getString("title");
                String orderTitle = order.getString("order_title");
                String price = order.getString("price");
                String desc = order.getString("desc");
                String imgUrl = order.getString("img_url");
                String itemUrl = order.getString("item_url");
                orderId = order.optString("id");
                // Glide shows the default image until the picture at imgUrl has loaded.
                Glide.with(context).load(imgUrl).placeholder(R.mipmap.image_default).into(imageView);
                titleView.setText(title);
                orderTitleView.setText(orderTitle);
                descView.setText(desc);
                priceView.setText(price);
                // The item URL is kept on the row as its view tag.
                setTag(itemUrl);
            }
        } catch (EaseMobException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息气泡框点击事件
     */
    @Override
    protected void onBubbleClick() {}


}
