/*
 * Shows the about screen. It labels the title bar and the current version, and prepares the
 * feedback service when data is initialised. One onClick switch routes six clickable items: going
 * back, opening the protocol or help screens, starting feedback with the default conversation,
 * asking the update service for a new version, or opening the store page. The update check
 * registers a listener on the static update agent, and onDestroy removes it again.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.DeviceInfo;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.push.FeedbackPush;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

	@Bind(R.id.tv_title)
	public TextView tv_title;

	@Bind(R.id.btn_right)
	public Button btn_right;

	@Bind(R.id.tv_current_version)
	public TextView tv_current_version;

	private FeedbackAgent feedbackAgent;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_about;
	}

	public static void start(Context context) {
		ActivityNavigator.getInstance().startActivity(context, AboutActivity.class);
	}

	@Override
	protected void initData() {
		feedbackAgent = new FeedbackAgent(this);
		feedbackAgent.sync();
		feedbackAgent.openAudioFeedback();
		feedbackAgent.openFeedbackPush();

		FeedbackPush push = FeedbackPush.getInstance(this);
		push.init(false);
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void setupViews() {
		btn_right.setVisibility(View.INVISIBLE);
		tv_title.setText("关于我们");
		// Prefixes the version name with V, so a version name of 2.1.0 shows as V2.1.0.
		tv_current_version.setText("V" + DeviceInfo.getVersionName());

	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void onDestroy() {
		// The listener set in onClick is an anonymous class that holds this activity; replacing it
		// with null stops the update agent from keeping a reference to a destroyed activity.
		UmengUpdateAgent.setUpdateListener(null);
		super.onDestroy();
	}

	/**
	 * Every id in the annotation needs a case below, otherwise its click does nothing.
	 */
	@Override
	@OnClick({R.id.btn_left, R.id.ll_show_protocol, R.id.ll_show_help, R.id.ll_feeback, R.id.ll_update, R.id.ll_market})
	public void onClick(View v) {
	    switch (v.getId()) {
		case R.id.btn_left:// 退出
			onBackPressed();
			break;
		case R.id.ll_show_protocol:// 用户使用协议列表
			ActivityNavigator.getInstance().startActivity(context, ProtocolActivity.class);
			break;
		case R.id.ll_show_help: // 帮助、支持
			ActivityNavigator.getInstance().startActivity(context, HelpActivity.class);
			break;
		case R.id.ll_feeback://意见反馈
			// FeedBackActivity receives the default conversation's id under the key
			// conversation_id.
			Intent intent = new Intent(AboutActivity.this, FeedBackActivity.class);
			FeedbackAgent agent = new FeedbackAgent(this);
			Conversation conversation = agent.getDefaultConversation();
			String conversationId = conversation.getId();
			intent.putExtra("conversation_id", conversationId);
			startActivity(intent);
			break;
		case R.id.ll_update: // 检查更新
			// The result comes back through onUpdateReturned. Auto popup is switched off, and the
			// Yes branch shows the update dialog itself.
			UmengUpdateAgent.update(this);
			UmengUpdateAgent.setUpdateAutoPopup(false);
			UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
				@Override
				public void onUpdateReturned(int i, UpdateResponse updateResponse) {
					// Statuses other than the four handled here give the user no feedback.
					switch (i) {
					case UpdateStatus.Yes: // has update
						UmengUpdateAgent.showUpdateDialog(AboutActivity.this, updateResponse);
						break;
					case UpdateStatus.No: // has no update
						Toast.makeText(AboutActivity.this, "已经是最新版本", Toast.LENGTH_SHORT).show();
						break;
					case UpdateStatus.NoneWifi: // none wifi
						Toast.makeText(AboutActivity.this, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
						break;
					case UpdateStatus.Timeout: // time out
						Toast.makeText(AboutActivity.this, "超时", Toast.LENGTH_SHORT).show();
						break;
					}
				}
			});

			break;
		case R.id.ll_market: // 去应用市场评价
			try {
				// The market: scheme is resolved by whatever store app is installed; when none is,
				// startActivity throws ActivityNotFoundException and a toast is shown instead.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(AboutActivity.this, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
