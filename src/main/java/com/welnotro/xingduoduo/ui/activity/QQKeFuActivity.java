/*
 * Builds a support screen from which the user can open a QQ chat with one of up to two support
 * contacts, join a QQ group, start a call, send feedback or open the help page. onCreate runs
 * initData, initViews, setupViews and initListeners in that order. initData reads the two online
 * config strings, creates the Tencent and WPA clients and reads the intent's "message" extra.
 * setupViews then replaces the bundled contact list with the list parsed from config. onClick
 * dispatches each button: the contact buttons pass the saved message to startConversation, and the
 * group button goes through joinQqGroup.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.tencent.open.wpa.WPA;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.push.FeedbackPush;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.data.ServiceListProvider;
import com.welnotro.xingduoduo.model.QQKeFu;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.view.ConfirmDialog;

import java.util.ArrayList;

@ContentView(R.layout.activity_qqkefu)
public class QQKeFuActivity extends BaseSwipeBackActivity {
	@ViewInject(R.id.rightButton)
	private Button rightButton;
	@ViewInject(R.id.titleView)
	private TextView titleView;
	@ViewInject(R.id.bannerImage)
	ImageView bannerImage;
	private FeedbackAgent feedbackAgent;
	private Tencent tencent;
	private WPA wpa;
	/**
	 * Support contacts by position: entry 0 backs the kefu1 button and entry 1 backs the kefu2
	 * button.
	 */
	private ArrayList<QQKeFu> kefuList = new ArrayList<>();
	/**
	 * Group key that joinQqGroup uses when the QQ_Qun config value is empty.
	 */
	private String defaultQunKey = "YOUR_QQ_GROUP_KEY";
	private String qunConfig = "";
	private String message = "";
	/**
	 * Raw JSON from the QQ_KeFu online config, which setupViews parses into kefuList.
	 */
	String kefuConfig = "";
	ConfirmDialog confirmDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qqkefu);
		ViewUtils.inject(this);
		initData();
		initViews();
		setupViews();
		initListeners();
	}
	
	@Override
	protected void initData() {
		// setupViews and joinQqGroup fall back to local defaults when these config strings are
		// empty.
		kefuConfig = MobclickAgent.getConfigParams(this, "QQ_KeFu");
		qunConfig = MobclickAgent.getConfigParams(this, "QQ_Qun");
		tencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", this);
		// WPA is built from the Tencent instance's token, so the Tencent client has to be created
		// first.
		wpa = new WPA(this, tencent.getQQToken());
		kefuList = ServiceListProvider.getKefuList();
		Bundle bundle = getIntent().getExtras();
		// Text that is prefilled into every conversation opened from kefu1 or kefu2.
		message = bundle.getString("message");
		feedbackAgent = new FeedbackAgent(this);
		feedbackAgent.sync();
		feedbackAgent.openAudioFeedback();
		feedbackAgent.openFeedbackPush();
		FeedbackPush.getInstance(this).init(false);
	}
	
	@Override
	protected void initViews() {
		int screenWidth = DensityUtils.getScreenWidth();
		// The banner height is a fixed fraction of the screen width; for a 1080 px wide screen it
		// is (int)(1080 * 0.33055556f) = 357 px.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.33055556f));
		bannerImage.setLayoutParams(layoutParams);
	}
	
	@Override
	protected void setupViews() {
		rightButton.setVisibility(View.INVISIBLE);
		titleView.setText("客服中心");
		// When the config string is present, its JSON replaces the list set in initData, and the
		// next check catches a result that is null or empty.
		if (kefuConfig != "") {
			Gson gson = new Gson();
			kefuList = gson.fromJson(kefuConfig, new KefuListTypeToken(this).getType());
		}
		// Restores the bundled list so the kefu buttons still have entries to read.
		if (kefuList == null || kefuList.isEmpty()) {
			kefuList = ServiceListProvider.getKefuList();
		}
	}
	
	@Override
	protected void initListeners() {
	
	}
	
	/**
	 * Click targets are bound through the OnClick annotation, which is why initListeners is empty.
	 */
	@Override
	@OnClick({R.id.backButton, R.id.callButton, R.id.kefu1, R.id.kefu2, R.id.qun, R.id.tuijian, R.id.faq})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backButton:
				finish();
				break;
			case R.id.faq:
				startActivity(new Intent(this, HelpActivity.class));
				overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
				break;
			case R.id.tuijian:
				Intent intent = new Intent(this, FeedBackActivity.class);
				// The feedback screen receives the id of the default conversation, taken from a
				// fresh FeedbackAgent.
				intent.putExtra("conversation_id", new FeedbackAgent(this).getDefaultConversation().getId());
				startActivity(intent);
				break;
			case R.id.callButton:
				confirmDialog = new ConfirmDialog(this, getString(R.string.call_dialog_title), getString(R.string.call_dialog_message));
				confirmDialog.messageView.setTextSize(14f);
				// The confirm and cancel actions live in separate listener classes, and each
				// receives this activity.
				confirmDialog.confirmButton.setOnClickListener(new KeFuCallConfirmListener(this));
				confirmDialog.cancelButton.setOnClickListener(new KeFuCallCancelListener(this));
				confirmDialog.show();
				break;
			case R.id.kefu1:
				startConversation(this.kefuList.get(0).getQq(), this.message);
				break;
			case R.id.kefu2:
				// The second button acts only when the list has a second entry; otherwise the
				// click does nothing.
				if (this.kefuList.size() > 1)
					startConversation(this.kefuList.get(1).getQq(), this.message);
				break;
			case R.id.qun:
				joinQqGroup();
				break;
			default:
				break;
		}
	}
	
	/**
	 * Opens a QQ chat with the given id, carrying message as the prefilled text. An empty id skips
	 * the call, and any nonzero result from startWPAConversation shows an error toast.
	 */
	private void startConversation(String kefuID, String message) {
		if (!"".equals(kefuID)) {
			int result = wpa.startWPAConversation(this, kefuID, message);
			if (result != 0) {
				ToastUtil.showToast(this, "sorry，出错了，再试一下吧^_^");
			}
		}
	}
	
	/**
	 * Joins the group named by the QQ_Qun config value, or by defaultQunKey when that value is
	 * null or empty (TextUtils.isEmpty treats both the same).
	 */
	private void joinQqGroup() {
		String groupKey = this.qunConfig;
		if (TextUtils.isEmpty(qunConfig)) {
			groupKey = defaultQunKey;
		}
		tencent.joinQQGroup(this, groupKey);
	}
	
}
