/*
 * Customises the library chat screen for two modes chosen by the "isKefu" argument: a consult chat
 * tied to a questionId, and a customer-service chat. In consult mode setUpView builds an
 * ExtraMessage from the session user and starts loading the question detail;
 * QuestionDetailCallback later fills questionDetail, which gates consult attributes, server
 * message logging and the VIP request. In service mode each outgoing message gets a JSON attribute
 * holding a queue name and, on the first send only, visitor details. Goods and orders, passed at
 * launch or picked through SelectOrderForChatActivity, go out as text messages carrying a "track"
 * or "order" JSON attribute.
 */
package chat.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import chat.controller.ChatManager;
import chat.controller.MessageKeys;
import chat.entity.ExtraMessage;
import chat.entity.GoodsTrackInfo;
import chat.prefs.PrefsUtil;

import com.easemob.EMCallBack;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.ui.EaseChatFragment;
import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.model.GoodsDetail;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;
import com.welnotro.xingduoduo.xdd.model.OrderSimple;
import com.welnotro.xingduoduo.xdd.ui.activity.SelectOrderForChatActivity;
import com.welnotro.xingduoduo.xjk.bean.CaseConsultDetail;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends EaseChatFragment
        implements View.OnClickListener,
        EaseChatFragment.EaseChatFragmentListener {

    /**
     * Set in onActivityCreated; the callbacks in this package reach the activity through this
     * field, so it must be assigned before their results arrive.
     */
    Activity hostActivity;
    Button backButton;
    TextView titleView;
    Button actionButton;
    ChatManager contactCache;
    /**
     * Built only in consult mode with a questionId; it stays null otherwise, which
     * attachConsultInfo checks.
     */
    ExtraMessage extraMessage;
    User userCurrent;
    String questionId;
    /**
     * Null until QuestionDetailCallback succeeds; requestDoctorVip, onSetMessageAttributes and the
     * doctor_send_vip handler each test it for null before use.
     */
    CaseConsultDetail.QuestionDetail questionDetail;
    /**
     * Created with the field initialisers, so it already holds this fragment before any lifecycle
     * method runs.
     */
    ResultListener questionCallback = new QuestionDetailCallback(this);
    private GoodsDetail goodsDetail;
    /**
     * Read from the arguments in initView; it decides the input menu, the action button, the
     * extend-menu length and which attributes outgoing messages get.
     */
    boolean kefuMode = false;


    /**
     * 隐藏对应的菜单项
     */
    protected int[] menuNameRes = {};
    /**
     * Indexed in step with menuNameRes and menuIdRes; all three start empty, so
     * registerExtendMenuItem adds nothing until they are filled, and the name and icon arrays must
     * be at least as long as menuIdRes.
     */
    protected int[] menuIconRes = {};
    protected int[] menuIdRes = {};
    /**
     * 定义acitivity的能力
     */
    private ChatFragmentListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    /**
     * 取出文件存储路径 fileDir
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //取出activity
        hostActivity = getActivity();
        //取出存储路径
        String fileDir = hostActivity.getFilesDir().getPath();
        // 商品详情
        goodsDetail = (GoodsDetail) getArguments().getSerializable("goods");
        // A "goods" Serializable passed at launch is sent to the peer as a track message once the
        // activity exists.
        if(goodsDetail != null){
            sendGoodsTrack(goodsDetail);
        }

    }



    /**
     * 获取宿主activity的回调接口
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails fast with a ClassCastException when the host activity does not implement
            // ChatFragmentListener.
            listener = (ChatFragmentListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * 初始化view组件
     */
    @Override
    protected void initView() {
        // getBoolean gives false when "isKefu" is absent, which selects consult mode; the session
        // user read next must be non-null for the isDoctor checks below.
        kefuMode = getArguments().getBoolean("isKefu");
        questionId = getArguments().getString("questionId");
        userCurrent = SessionStore.getInstance().getUser();

        super.initView();
        contactCache = ChatManager.getInstance();
        backButton = (Button) getView().findViewById(R.id.btn_back);
        titleView = (TextView) getView().findViewById(R.id.tv_slogan1);
        actionButton = (Button) getView().findViewById(R.id.btn_delete);

        if (!kefuMode) {
            inputMenu.chatPrimaryMenu.showVoiceView(false);
            inputMenu.chatPrimaryMenu.showEmojiconView(false);
            // A doctor chatting with a user whose identity is 3 gets a visible action button;
            // anyone else in consult mode gets it hidden while it still takes up its space.
            if (userCurrent.isDoctor() && EaseUserUtils.getUserIdentity(toChatUsername) == 3){
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("");
            }else actionButton.setVisibility(View.INVISIBLE);

        } else {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("");
            inputMenu.chatPrimaryMenu.showVoiceView(true);
            inputMenu.chatPrimaryMenu.showEmojiconView(true);
        }

    }

    /**
     * 初始化消息监听器
     */
    @Override
    protected void setUpView() {
        // The listener is registered before super.setUpView so the base setup already sees this
        // fragment's hooks.
        setChatFragmentListener(this);
        super.setUpView();

        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        //已经有了，就说明已经找大夫，或者客服分配过了
        if (!contactCache.getContacts().isEmpty() && contactCache.getContacts().containsKey(toChatUsername)) {
            EaseUser contact2 = contactCache.getContacts().get(toChatUsername);
            Logger.e(new Gson().toJson(contact2));
            if (!TextUtils.isEmpty(contact2.getNick()))
                titleView.setText(contact2.getNick());
            else titleView.setText(toChatUsername);
        } else titleView.setText(toChatUsername);

        // The request is only started here, so extraMessage is ready before questionDetail arrives
        // in the callback.
        if (!kefuMode && !TextUtils.isEmpty(questionId)) {
            loadQuestionDetail();
            extraMessage = new ExtraMessage();
            extraMessage.setQuestionsid(questionId);
            extraMessage.setUserid(userCurrent.getUserId());
            // Doctors are described by doctor name and head image with identity "2"; other users
            // by nickname and avatar with identity "1".
            if (userCurrent.isDoctor()) {
                extraMessage.setNickname(userCurrent.getDoctorName());
                extraMessage.setAvatar(userCurrent.getDoctorHead());
                extraMessage.setIdentity("2");
            } else {
                extraMessage.setNickname(userCurrent.getNickname());
                extraMessage.setAvatar(userCurrent.getAvatar());
                extraMessage.setIdentity("1");
            }
        }
    }

    private void loadQuestionDetail() {
        AppServices.getInstance().getRequestManager().loadCounselDetail(hostActivity,
                questionCallback, questionId);
    }

    /**
     * 根据点击的id做出判断
     *
     * @param v
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_delete:
                if (actionButton.getText().equals("")) {
                    requestDoctorVip();
                } else if (actionButton.getText().equals(""))
                    emptyHistory();
                break;
        }
    }

    private void requestDoctorVip() {
        // Returns silently until the question detail has loaded, because the request needs its
        // doctor id.
        if (questionDetail == null) return;
        AppServices.getInstance().getHttpManager().requestDoctorVip(hostActivity,
                new VipSendCallback(this), questionId, questionDetail.getDoctorId());
    }

    /**
     * 发送升级命令
     */
    final void sendVipCommand() {
        // Sends a CMD message with action "doctor_send_vip" to the current peer, carrying
        // questionId and doctorId attributes, which the peer's onEvent handles. Success and errors
        // are both ignored. questionDetail must be non-null; VipSendCallback calls this only after
        // requestDoctorVip has checked it.
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        CmdMessageBody cmdBody = new CmdMessageBody("doctor_send_vip");
        cmdMsg.setReceipt(toChatUsername);
        cmdMsg.setAttribute("questionId", questionId);
        cmdMsg.setAttribute("doctorId", questionDetail.getDoctorId());
        cmdMsg.addBody(cmdBody);
        Logger.json(new Gson().toJson(cmdMsg));
        EMChatManager.getInstance().sendMessage(cmdMsg, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    /**
     * 事件主要包括新消息监听，用户在线状态监听，消息回执
     *
     * @param event
     */
    @Override
    public void onEvent(EMNotifierEvent event) {
        super.onEvent(event);
        final EMMessage message = (EMMessage) event.getData();
        switch (event.getEvent()) {
            case EventNewCMDMessage:
                Logger.json(new Gson().toJson(message));
                // Only new-CMD events reach this cast, so the body is a CmdMessageBody.
                String action = ((CmdMessageBody) message.getBody()).action;
                String qId = null;
                try {
                    qId = message.getStringAttribute("questionId");
                } catch (EaseMobException e) {
                    e.printStackTrace();
                }
                switch (action) {
                    case "doctor_send_vip":
                        // Before the question has loaded there is no doctor to upgrade to.
                        if (questionDetail != null)
                            new VipUpgradeHandler(this, hostActivity, actionButton, questionDetail.getDoctorId(), questionDetail.getCounselId());
                        break;

                }
                break;
            default:
                break;
        }

    }


    /**
     * 可扩展注册对应的菜单项。修改menuIdRes，menuIconRes，menuNameRes或者继承本fragment重写此方法
     */
    @Override
    protected void registerExtendMenuItem() {
        // Service mode allows up to four items and consult mode two, further capped by
        // menuIdRes.length; for example kefuMode false with five ids registers indexes 0 and 1,
        // and empty arrays register none.
        int length = kefuMode ? 4 : 2;
        for (int i = 0; i < length && i < menuIdRes.length; i++) {
            inputMenu.registerExtendMenuItem(menuNameRes[i], menuIconRes[i], menuIdRes[i], extendMenuItemClickListener);
        }
    }

    /**
     * 设定消息属性
     * 客服模式：添加用户信息
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        if (!kefuMode) {
            // The caller receives RESULT_OK once any message is sent in consult mode.
            hostActivity.setResult(Activity.RESULT_OK);
            /*如果是文字消息*/
            if (message.getType() == EMMessage.Type.TXT && !TextUtils.isEmpty(questionId)
                    && questionDetail != null) {
                attachConsultInfo(message);
                postMessageRecord(((TextMessageBody) message.getBody()).getMessage(), message.getMsgTime());
            }
        } else {
            // 是否首次发送消息
            attachVisitorInfo(message);

            // Both helpers read the MessageKeys.WEICHAT attribute back through
            // getOrCreateJsonAttribute and add to it, so their keys collect in one JSON object
            // whatever order they run in.
            attachQueueName(message);
        }

    }

    /**
     * Posts each consult text message with isDoctor "1" or "0", the consult, doctor and member ids
     * from questionDetail, and the message time as a decimal string; SendMessageCallback ignores
     * the reply, so nothing is retried.
     */
    private void postMessageRecord(String msg, long msgTimestamp) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        if (userCurrent.isDoctor()) params.addBodyParameter("isDoctor", "1");
        else params.addBodyParameter("isDoctor", "0");
        params.addBodyParameter("consultingId", questionDetail.getCounselId());
        params.addBodyParameter("doctorId", questionDetail.getDoctorId());
        params.addBodyParameter("userId", questionDetail.getMemberId());
        params.addBodyParameter("content", msg);
        params.addBodyParameter("timestamp", msgTimestamp + "");
        httpUtils.send(HttpRequest.HttpMethod.POST,
                "",
                params,
                new SendMessageCallback(this));
    }

    @Override
    public void onEnterToChatDetails() {
    }

    @Override
    public void onAvatarClick(String username) {
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，demo这里不做覆盖，如需覆盖，return true
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        return;
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Returns true for every id, so the click counts as handled even for ids outside 1 to 4,
        // which do nothing. Id 4 opens the order picker with request code 5, whose result
        // onActivityResult handles.
        switch (itemId) {
            case 1:
                selectPicFromCamera();
                break;
            case 2:
                selectPicFromLocal();
                break;
            case 3:
                showExtendDialog();
                break;
            case 4:
                Intent intent = new Intent(hostActivity, SelectOrderForChatActivity.class);
                startActivityForResult(intent, 5);
                break;
        }
        return true;
    }

    /**
     * 弹出扩展窗口
     */
    private void showExtendDialog() {
        // Only a positive button is shown; ExtendMenuDialogCallback handles its press with this
        // fragment.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(hostActivity).positiveText(R.string.tips)
                .onPositive(new ExtendMenuDialogCallback(this)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            /**
             * 请求更多项
             */
            case 5:
                // The picker reports its choice through custom result codes: 7 a cart item, 8 a
                // simple goods, 9 an order, each read from the returned extras, so data must be
                // non-null for these codes; any other code, such as a cancel, does nothing.
                switch (resultCode) {
                    case 7:
                        GoodsCart goodsCart = (GoodsCart) data.getExtras().getSerializable("goods");
                        Logger.json(new Gson().toJson(goodsCart));
                        sendGoodsTrack(goodsCart);
                        break;
                    case 8:
                        GoodsSimple good = (GoodsSimple) data.getExtras().getSerializable("goods");
                        Logger.json(new Gson().toJson(good));
                        sendGoodsTrack(good);
                        break;
                    case 9:
                        OrderSimple orderSimple = (OrderSimple) data.getExtras().getSerializable("order");
                        Logger.json(new Gson().toJson(orderSimple));
                        sendOrderTrack(orderSimple);
                        break;


                }
                break;

            default:
                break;
        }
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Builds a new CustomChatRowProvider bound to this fragment on each call.
        return new CustomChatRowProvider(this);
    }

    /**
     * 发送消息的拓展属性userId
     *
     * @param message
     */
    private void attachConsultInfo(EMMessage message) {

        // Does nothing until extraMessage exists with a user id; otherwise copies the consult
        // identity onto the message. The avatar is read again from userCurrent rather than from
        // extraMessage, though setUpView filled both from the same getters.
        if (extraMessage == null || extraMessage.getUserid() == null) {
        } else {
            message.setAttribute("userId", extraMessage.getUserid());
            if (userCurrent.isDoctor()) {
                message.setAttribute("avatar", userCurrent.getDoctorHead());
            } else message.setAttribute("avatar", userCurrent.getAvatar());
            message.setAttribute("nickname", extraMessage.getNickname());
            message.setAttribute("identity", extraMessage.getIdentity());
            message.setAttribute("questionId", extraMessage.getQuestionsid());
        }


    }

    /**
     * 首次发送消息时附加 "visitor" 访客信息
     *
     * @param message
     */
    private void attachVisitorInfo(EMMessage message) {
        // IS_FIRST defaults to false and is reset to false after use, so visitor details are sent
        // at most once until something stores true again.
        boolean isFirst = (boolean) PrefsUtil.getValue(MessageKeys.IS_FIRST, false);
        if (isFirst) {
            JSONObject object = getOrCreateJsonAttribute(message);
            JSONObject visitor = new JSONObject();
            try {
                // The true name comes from preferences and the other visitor fields from
                // ConfigUtils.
                visitor.put(MessageKeys.TRUE_NAME, PrefsUtil.getValue(MessageKeys.TRUE_NAME, ""));
                visitor.put(MessageKeys.COMPANY_NAME, ConfigUtils.get(MessageKeys.COMPANY_NAME));
                visitor.put(MessageKeys.USER_NICKNAME, ConfigUtils.get(MessageKeys.USER_NICKNAME));
                visitor.put(MessageKeys.DESCRIPTION, ConfigUtils.get(MessageKeys.DESCRIPTION));
                visitor.put(MessageKeys.QQ, ConfigUtils.get(MessageKeys.QQ));
                visitor.put(MessageKeys.EMAIL, ConfigUtils.get(MessageKeys.EMAIL));
                visitor.put(MessageKeys.PHONE, ConfigUtils.get(MessageKeys.PHONE));
                object.put("visitor", visitor);
                message.setAttribute(MessageKeys.WEICHAT, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The flag is cleared even when building the JSON threw, so a failed attach is not
            // tried again.
            PrefsUtil.putValue(MessageKeys.IS_FIRST, false);
        }

    }

    /**
     * "queueName": "shouqian",
     *
     * @param message
     */
    private void attachQueueName(EMMessage message) {
        try {
            JSONObject object = getOrCreateJsonAttribute(message);
            if (message.getType() == EMMessage.Type.TXT && ((TextMessageBody) message.getBody()).getMessage().equals(""))
                object.put("queueName", "shouqian");
            else if (message.getType() == EMMessage.Type.TXT && ((TextMessageBody) message.getBody()).getMessage().equals(""))
                object.put("queueName", "shouhou");

            // The attribute is written back in every case, so the message carries the existing
            // object or an empty one even when no queue name was added.
            message.setAttribute(MessageKeys.WEICHAT, object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "track": {
     * "title": 商品名称
     * "img_url": 图片路径
     * "price": 商品价格
     * "desc": 商品编号
     * "item_url": 商品地址
     * "": 商品id
     * "cartId": 套餐的购物车id
     * }
     *
     * @param object
     */
    public void sendGoodsTrack(Object object) {
        // Maps one of three goods types onto a common GoodsTrackInfo; any other type, null
        // included, returns without sending. Numbers become text by concatenation, for example a
        // goods number 1024 becomes "1024".
        GoodsTrackInfo goodsTrackInfo = new GoodsTrackInfo();

        if (object instanceof GoodsDetail) {
            GoodsDetail goods = (GoodsDetail) object;
            goodsTrackInfo.setId(goods.getId());
            goodsTrackInfo.setDesc(goods.getGoodsSn() + "");
            goodsTrackInfo.setImgUrl(goods.getNewThumbnailGoodsImagePath());
            goodsTrackInfo.setPrice(goods.getGoods_price() + "");
            goodsTrackInfo.setTitle(goods.getName());
            goodsTrackInfo.setItemUrl("");


        } else if (object instanceof GoodsCart) {
            GoodsCart cart = (GoodsCart) object;
            goodsTrackInfo.setId(cart.getGoodsId());
            //如果是套卡
            if (cart.isPackage()) {
                goodsTrackInfo.setDesc("");
            } else {
                goodsTrackInfo.setDesc("");
            }
            goodsTrackInfo.setItemUrl("");
            goodsTrackInfo.setTitle(cart.getProductName());
            goodsTrackInfo.setPrice(cart.getProductPrice() + "");
            goodsTrackInfo.setImgUrl(cart.getNewSmallGoodsImagePath());
            //如果是套卡，拓展唯一id
            if (cart.isPackage()) goodsTrackInfo.setCartId(cart.getCartItemId());
        } else if (object instanceof GoodsSimple) {
            GoodsSimple goodSimple = (GoodsSimple) object;
            goodsTrackInfo.setId(goodSimple.getId());
            goodsTrackInfo.setTitle(goodSimple.getName());
            goodsTrackInfo.setDesc(goodSimple.getGoodsSn() + "");
            goodsTrackInfo.setImgUrl(goodSimple.getCommonLogoPath());
            goodsTrackInfo.setPrice(goodSimple.getGoods_price() + "");
            goodsTrackInfo.setItemUrl("");
        } else return;

        // The track data travels as a message attribute; this text is only the visible body.
        EMMessage message = EMMessage.createTxtSendMessage("", toChatUsername);

        JSONObject object1 = new JSONObject();
        JSONObject track = new JSONObject();
        try {
            track.put("title", goodsTrackInfo.getTitle());
            track.put("price", goodsTrackInfo.getPrice());
            track.put("desc", goodsTrackInfo.getDesc());
            track.put("img_url", goodsTrackInfo.getImgUrl());
            track.put("item_url", goodsTrackInfo.getItemUrl());
            track.put("", goodsTrackInfo.getId());
            // The key is added only when non-empty, so ordinary goods tracks have no "cartId".
            if (!TextUtils.isEmpty(goodsTrackInfo.getCartId()))
                track.put("cartId", goodsTrackInfo.getCartId());
            object1.put("track", track);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        message.setAttribute("", object1);
        //设定用户属性和排队中客服
        attachVisitorInfo(message);
        // Goods tracks get visitor details and a queue name whatever kefuMode is.
        attachQueueName(message);
        sendMessage(message);

    }

    /**
     * "order": {
     * "title": 支付状态 + 订单状态
     * "order_title": 订单标题
     * "price": 下单时间
     * "desc": 订单编号
     * "": 订单id
     * "img_url": 图片路径
     * "item_url": ""
     * }
     *
     * @param orderSimple
     */

    public void sendOrderTrack(OrderSimple orderSimple) {

        // Same flow as sendGoodsTrack but nested under "order"; the title joins payment and order
        // status with two spaces, so "paid" and "shipped" give "paid  shipped", and the price slot
        // carries the creation date. orderSimple must be non-null.
        EMMessage message = EMMessage.createTxtSendMessage("", toChatUsername);

        JSONObject object = new JSONObject();
        JSONObject track = new JSONObject();
        try {
            track.put("title", orderSimple.getPaymentStatus() + "  " + orderSimple.getOrderStatus());
            track.put("order_title", "");
            track.put("price", orderSimple.getCreate_date());
            track.put("desc", orderSimple.getOrderSn() + "");
            track.put("", orderSimple.getId());
            track.put("img_url", orderSimple.getNewSmallGoodsImagePath());
            track.put("item_url", "");
            object.put("order", track);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        message.setAttribute("", object);
        //设定用户属性和排队中客服
        attachVisitorInfo(message);
        attachQueueName(message);
        sendMessage(message);

    }


    /**
     * 获取EaseMobService的attribute
     *
     * @param message
     * @return
     */

    private JSONObject getOrCreateJsonAttribute(EMMessage message) {
        // Returns the message's existing MessageKeys.WEICHAT object so callers add to it, or a new
        // empty object when the attribute is missing or unreadable; each caller writes it back
        // with setAttribute.
        JSONObject object = null;
        try {
            object = message.getJSONObjectAttribute(MessageKeys.WEICHAT);
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
        if (object==null) object = new JSONObject();
        return object;
    }


}
