/*
 * Builds the customer-service screen. initData reads the two online parameters, parses the agent
 * list with Gson, and sets up the QQ, WPA and feedback objects; initViews then sizes the banner
 * and attaches the badge to the online-chat label. onClick sends each entry to one of the helpers
 * below, which read the fields initData filled: kefuList for the two agents, qunConfig for the
 * group and message for the conversation text. The phone entry goes through a confirm dialog whose
 * confirm button reports back to the same onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.BadgeView;
import com.tencent.open.wpa.WPA;
import com.tencent.tauth.Tencent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.push.FeedbackPush;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.model.QQKeFu;
import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog;

import chat.controller.ChatManager;
import chat.ui.activity.ChatActivity;

import java.util.ArrayList;

/**
 * 客服中心: online customer-service chat (with a badge for its unread messages), two QQ agents and
 * a QQ group (numbers from the online parameters "QQ_KeFu" and "QQ_Qun"), a phone call, the help
 * page and feedback.
 */
public class QQKeFuActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.iv_kefu_poster)
    ImageView iv_kefu_poster;
    @Bind(R.id.tv_online_tips)
    TextView tv_online_tips;

    BadgeView badgeView;
    ConfirmDialog confirmDialog;

    private Tencent tencent;
    private WPA wpa;
    /**
     * Starts empty, so kefuQq yields "" when "QQ_KeFu" is unset; a parsed JSON list replaces it.
     */
    private ArrayList<QQKeFu> kefuList = new ArrayList<>();
    private String defaultQunKey = "YOUR_QQ_GROUP_KEY";
    private String qunConfig = "";
    private String kefuConfig = "";
    /** Text handed to the QQ conversation; may be empty. */
    private String message = "";

    /**
     * The "message" extra put here is what initData reads back into the message field.
     */
    public static void launch(Context context, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        ActivityNavigator.getInstance().startActivity(context, QQKeFuActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qqkefu;
    }

    @Override
    protected void initData() {
        kefuConfig = OnlineConfigAgent.getInstance().getConfigParams(this, "QQ_KeFu");
        qunConfig = OnlineConfigAgent.getInstance().getConfigParams(this, "QQ_Qun");
        // An empty parameter keeps the empty list; otherwise the JSON is parsed through the type
        // token into a list of QQKeFu.
        if (!TextUtils.isEmpty(kefuConfig)) {
            kefuList = new Gson().fromJson(kefuConfig, new QQKeFuListTypeToken(this).getType());
        }
        tencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", this);
        // The WPA helper is built from the Tencent instance's token, so the instance must be
        // created first.
        wpa = new WPA(this, tencent.getQQToken());
        // Null when the activity was started without a "message" extra.
        message = getIntent().getStringExtra("message");

        FeedbackAgent feedbackAgent = new FeedbackAgent(this);
        // The agent syncs and enables audio feedback and feedback push, after which FeedbackPush
        // is initialised.
        feedbackAgent.sync();
        feedbackAgent.openAudioFeedback();
        feedbackAgent.openFeedbackPush();
        FeedbackPush.getInstance(this).init(false);
    }

    @Override
    protected void initViews() {
        tv_title.setText("客服中心");
        btn_right.setVisibility(View.INVISIBLE);
        // The banner keeps its picture's proportions: its height is 0.33 of the screen width.
        iv_kefu_poster.getLayoutParams().height = (int) (DensityUtils.getScreenWidth() * 0.33055556f);

        // The badge is created here with its red "new" text, but this method does not show it.
        badgeView = new BadgeView(this, tv_online_tips);
        badgeView.setBadgePosition(2);
        badgeView.setBadgeBackgroundColor(Color.RED);
        badgeView.setText("new");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume is called on the UI thread, so runOnUiThread runs the checker at once; it runs
        // again each time the screen resumes.
        runOnUiThread(new UnreadMessageChecker(this));
    }

    @OnClick({R.id.btn_left, R.id.llyt_online_kefu, R.id.llyt_qq_kefu1, R.id.llyt_qq_kefu2, R.id.llyt_qq_qun,
            R.id.llyt_tel_kefu, R.id.llyt_help, R.id.llyt_feedback})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.llyt_online_kefu:
                openOnlineKefu();
                break;
            case R.id.llyt_qq_kefu1:
                startConversation(kefuQq(0), message);
                break;
            case R.id.llyt_qq_kefu2:
                startConversation(kefuQq(1), message);
                break;
            case R.id.llyt_qq_qun:
                joinQqGroup();
                break;
            case R.id.llyt_tel_kefu:
                // Each tap builds a new dialog and keeps it in confirmDialog, so the dial case
                // dismisses the one shown last.
                confirmDialog = new ConfirmDialog(this, getString(R.string.dialog_call_kefu_title),
                        getString(R.string.dialog_call_kefu_message));
                confirmDialog.messageView.setTextSize(14f);
                // Clicks on the confirm button come back into this onClick rather than going to a
                // separate handler.
                confirmDialog.confirmButton.setOnClickListener(this);
                confirmDialog.cancelButton.setOnClickListener(new QQKeFuActionClickListener(this));
                confirmDialog.show();
                break;
            case R.id.dialog_button1:
                // Call confirmed: the dialer opens with the service number.
                confirmDialog.dismiss();
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.kefu_phone_number))));
                break;
            case R.id.llyt_help:
                startActivity(new Intent(this, HelpActivity.class));
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            case R.id.llyt_feedback:
                Intent intent = new Intent(this, FeedBackActivity.class);
                // A fresh FeedbackAgent supplies its default conversation's id, which is passed on
                // under "conversation_id".
                intent.putExtra("conversation_id", new FeedbackAgent(this).getDefaultConversation().getId());
                startActivity(intent);
                break;
        }
    }

    /** Chat with the online service needs the app and the chat login, else the login screen opens. */
    private void openOnlineKefu() {
        if (MyApplication.getInstance().isLoggedIn() && ChatManager.getInstance().isLoggedIn2()) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("userId", "service_demo");
            intent.putExtra("isKefu", true);
            startActivity(intent);
        } else {
            UserLoginActivity.start(this);
        }
    }

    /** QQ number of the agent at this place of the configured list, "" when there is none. */
    private String kefuQq(int index) {
        // Example: a list with one agent gives that agent's QQ for index 0 and "" for index 1, so
        // the second entry does nothing; a null list from Gson also gives "".
        return kefuList != null && index < kefuList.size() ? kefuList.get(index).getQq() : "";
    }

    private void startConversation(String kefuId, String message) {
        // An empty QQ number does nothing; a non-zero result (e.g. QQ not installed) shows a toast.
        if (!TextUtils.isEmpty(kefuId)) {
            int result = wpa.startWPAConversation(this, kefuId, message);
            if (result != 0) {
                ToastUtils.show("sorry，出错了，再试一下吧^_^");
            }
        }
    }

    private void joinQqGroup() {
        // Example: with "QQ_Qun" unset, qunConfig is "" and defaultQunKey is used; any non-empty
        // parameter value replaces it.
        String groupKey = TextUtils.isEmpty(qunConfig) ? defaultQunKey : qunConfig;
        tencent.joinQQGroup(this, groupKey);
    }
}
