/*
 * Robolectric tests that drive the chat screen through its views and check what the service
 * account's conversation holds. The agent's messages are fed in with receive(), and screen text is
 * located by walking the view tree with find and row. Every test but the last logs in first; the
 * last checks that a logged-out user is sent to login. Picker screens are followed with next, and
 * their results are passed back by hand.
 */
package chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import chat.ui.fragment.ChatFragment;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.welnotro.xingduoduo.AppTest;
import com.google.gson.Gson;
import com.welnotro.xingduoduo.R;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.xdd.model.GoodsDetail;
import com.welnotro.xingduoduo.xdd.model.OrderSimple;
import com.welnotro.xingduoduo.xdd.ui.activity.OrderDetailActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.QQKeFuActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SelectGoodsForChatActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SelectOrderForChatActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Chat with customer service: the agent's side is played through the IM stand-in's receive(). */
public class ChatActivityTest extends AppTest {

    /**
     * The service account: the chat's userId and the conversation lastSent reads.
     */
    private static final String AGENT = "service_demo";

    /** Opens the online service from the customer-service centre. */
    private static ChatActivity openServiceChat() {
        QQKeFuActivity centre = open(QQKeFuActivity.class);
        tap(centre, R.id.llyt_online_kefu);
        return next(centre, ChatActivity.class);
    }

    /** The first shown view under root of this type (and with this text, unless null). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Depth-first, parent before children, so the first match in layout order wins. A non-null
        // text is compared after casting to TextView, so text search only suits TextView types;
        // hidden views never match.
        if (type.isInstance(root) && root.isShown()
                && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView row(ChatActivity chat, String text) {
        // Lets queued UI work, such as list updates after a send or receive, run before searching.
        idle(300);
        TextView row = find(chat.getWindow().getDecorView(), TextView.class, text);
        assertNotNull("no row " + text, row);
        return row;
    }

    /** A message of the agent 小美 (the agent is named in the weichat attribute). */
    private static EMMessage fromAgent(String text, JSONObject weichat) throws Exception {
        EMMessage message = EMMessage.createTxtSendMessage(text, null);
        message.setFrom(AGENT);
        // put adds the agent entry to the caller's weichat object and returns that same object, so
        // keys such as ctrlType travel along.
        message.setAttribute("weichat", weichat.put("agent", new JSONObject().put("userNickname", "小美")));
        return message;
    }

    private static EMMessage lastSent() {
        List<EMMessage> messages = EMChatManager.getInstance().getConversation(AGENT).getAllMessages();
        // Newest message in the service conversation; an empty conversation throws.
        return messages.get(messages.size() - 1);
    }

    @Test
    public void asksTheAgentAndRatesTheService() throws Exception {
        logIn();
        ChatActivity chat = openServiceChat();
        // the top-right button: a service chat has no consultation to upgrade
        chat.findViewById(R.id.btn_delete).performClick();
        find(chat.getWindow().getDecorView(), EditText.class, null).setText("请问什么时候发货？");
        row(chat, "发送").performClick();
        // Sent messages show as rows prefixed with 我:.
        row(chat, "我: 请问什么时候发货？");
        assertEquals("请问什么时候发货？", ((TextMessageBody) lastSent().getBody()).getMessage());
        assertEquals(PHONE, lastSent().getFrom()); // the chat account is the user name

        EMChatManager.getInstance().receive(fromAgent("您好，今天下午发货", new JSONObject()));
        // Received messages show the sender account before the colon.
        row(chat, AGENT + ": 您好，今天下午发货");

        // An empty text with ctrlType inviteEnquiry arrives as an invitation row naming the
        // agent's nickname, not as a chat line.
        EMChatManager.getInstance().receive(fromAgent("", new JSONObject().put("ctrlType", "inviteEnquiry")));
        row(chat, "小美 邀请您对本次服务进行评价").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), RatingBar.class, null).setRating(5);
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("很满意");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The rating is a float, so 5 stars reads 5.0, both in the row and in the summary sent
        // back.
        row(chat, "我: 评价: 5.0星 很满意");
        assertEquals("enquiry", lastSent().getJSONObjectAttribute("weichat").getString("ctrlType"));
        assertEquals("5.0", lastSent().getJSONObjectAttribute("weichat").getJSONObject("ctrlArgs").getString("summary"));
    }

    @Test
    public void opensTheOrderCardThatTheAgentSends() throws Exception {
        logIn();
        ChatActivity chat = openServiceChat();
        JSONObject order = new JSONObject().put("id", "9001").put("title", "已付款  待发货")
                .put("order_title", "订单 20261215001").put("price", "2026-12-15 10:00")
                .put("desc", "20261215001").put("img_url", "").put("item_url", "");
        EMMessage card = fromAgent("", new JSONObject());
        // The order card travels in the msgtype attribute; order_title, title and desc become
        // separate rows.
        card.setAttribute("msgtype", new JSONObject().put("order", order));
        EMChatManager.getInstance().receive(card);
        row(chat, "订单 20261215001");
        // The card's click is taken two levels above the desc text, so the tap goes to that
        // ancestor.
        row(chat, "已付款  待发货");
        ((View) row(chat, "20261215001").getParent().getParent()).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void sendsTheCardOfTheGoodsAskedAbout() throws Exception {
        logIn();
        // as the goods detail screen's 客服 button opens the chat
        GoodsDetail goods = new Gson().fromJson(
                "{\"id\":\"11\",\"goodsSn\":\"SN0011\",\"name\":\"超薄安全套\",\"goods_price\":\"39.9\"}", GoodsDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", AGENT).putExtra("isKefu", true).putExtra("goods", goods);
        // Opening with a goods extra sends the goods card with no user action; the track fields
        // come from name, goods_price and goodsSn.
        open(intent, ChatActivity.class);
        // the card's attribute key is hidden in the code ("")
        JSONObject track = lastSent().getJSONObjectAttribute("").getJSONObject("track");
        assertEquals("超薄安全套", track.getString("title"));
        assertEquals("39.9", track.getString("price"));
        assertEquals("SN0011", track.getString("desc"));
    }

    @Test
    public void sendsTheCardOfAPickedOrderAndLeavesTheGoodsPicker() throws Exception {
        logIn();
        ChatActivity chat = openServiceChat();
        // The chat screen's first fragment receives the extend menu clicks.
        ChatFragment fragment = (ChatFragment) chat.getSupportFragmentManager().getFragments().get(0);
        // the extend menu's items 4 (orders) and 3 (goods); the menu's names and icons are hidden in the code
        fragment.onExtendMenuItemClick(4, null);
        SelectOrderForChatActivity picker = next(chat, SelectOrderForChatActivity.class);
        ListView orders = ((PullToRefreshListView) picker.findViewById(R.id.pullLv)).getRefreshableView();
        int first = orders.getHeaderViewsCount();
        // The list loads in the background; its first row after the headers holds an OrderSimple
        // once loading ends.
        idleUntil(() -> orders.getItemAtPosition(first) instanceof OrderSimple);
        orders.performItemClick(null, first, 0);
        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // result is handed to the chat here.
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(((OrderSimple) orders.getItemAtPosition(first)).getOrderSn(),
                lastSent().getJSONObjectAttribute("").getJSONObject("order").getString("desc"));

        // Goods first ask for confirmation, and the positive button leads to the goods picker.
        fragment.onExtendMenuItemClick(3, null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        SelectGoodsForChatActivity goods = next(chat, SelectGoodsForChatActivity.class);
        goods.findViewById(R.id.btn_common_back).performClick();
        assertTrue(goods.isFinishing());
    }

    @Test
    public void aNewIntentKeepsTheSameChatAndRestartsForAnother() {
        logIn();
        Intent same = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", AGENT).putExtra("isKefu", true);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, same).setup();
        // The same userId leaves the screen running.
        controller.newIntent(new Intent(same));
        assertFalse(controller.get().isFinishing());

        Intent other = new Intent(same).putExtra("userId", "13800000003").putExtra("isKefu", false);
        // A different chat partner makes the screen finish and start itself again for that userId.
        controller.newIntent(other);
        assertTrue(controller.get().isFinishing());
        assertEquals("13800000003", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void needsTheUserLoggedIn() {
        // Without logIn, the online service entry must lead to the login screen instead of the
        // chat.
        QQKeFuActivity centre = open(QQKeFuActivity.class);
        tap(centre, R.id.llyt_online_kefu);
        next(centre, UserLoginActivity.class);
    }
}
