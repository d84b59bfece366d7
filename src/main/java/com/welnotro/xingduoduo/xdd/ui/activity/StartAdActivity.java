/*
 * Routes a push notification or an external view link to the matching screen. For a VIEW intent,
 * its URI query parameters go to an SmsJumpRunnable after two seconds. Any other intent must carry
 * a NotifyMessage under the "message" extra, which initContent keeps in notifyMessage for
 * handleNotification and jumpToTarget. A foreground message hides the ad image and jumps at once;
 * otherwise a DelayedJumpRunnable is posted two seconds later.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.igexin.sdk.PushManager;
import com.prirara.cube.utils.ConfigUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.model.NotifyMessage;

/**
 * 处理推送消息和外部链接，跳转到对应页面
 */
public class StartAdActivity extends BaseActivity {

    ImageView adImage;

    NotifyMessage notifyMessage;

    @Override
    protected int getLayoutId() {
        return 2130969037;
    }

    @Override
    protected void initContent() {
        super.initContent();
        adImage = (ImageView) findViewById(R.id.ivSplash);

        String action = getIntent().getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            handleViewIntent();
        } else {
            Bundle bundle = getIntent().getExtras();
            notifyMessage = (NotifyMessage) bundle.getSerializable("message");
            if (notifyMessage.isForground()) {
                adImage.setVisibility(View.GONE);
            }
            handleNotification();
        }
        setSwipeBackEnabled(false);
    }

    private void handleViewIntent() {
        Intent it = getIntent();
        String action = it.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            //第一步取得 URI 目标地址
            Uri uri = it.getData();
            // With no data URI nothing is posted, and the activity stays open on its own layout.
            if (uri != null) {
                MobclickAgent.onEvent(StartAdActivity.this, "SMS");

                //第二部分取得URI参数
                String id = uri.getQueryParameter("id");
                String name = uri.getQueryParameter("name");
                String tag = uri.getQueryParameter("tag");

                new Handler().postDelayed(new SmsJumpRunnable(this, tag, id, name), 2000);
            }
        }
    }

    private void handleNotification() {
        if (notifyMessage.isForground()) {
            jumpToTarget();
        } else {
            new Handler().postDelayed(new DelayedJumpRunnable(this), 2000);
        }

    }

    final void jumpToTarget() {
        // Sends push feedback with the task and message ids stored in ConfigUtils and a fixed
        // action number.
        PushManager.getInstance().sendFeedbackMessage(StartAdActivity.this, ConfigUtils.getString("taskId"), ConfigUtils.getString("messageId"), 90002);
        Intent startRequest = new Intent(StartAdActivity.this, MainActivity.class);
        // Both intents start out aimed at MainActivity. The switch retargets only jumpRequest, and
        // a type outside 1 to 7 leaves it on MainActivity.
        Intent jumpRequest = new Intent(StartAdActivity.this, MainActivity.class);
        Bundle bundle = new Bundle();
        switch (notifyMessage.getType()) {
            case 1:// 商品详情
                //跳转到商品详情页面
                bundle.putSerializable("goods_id", notifyMessage.getId());
                jumpRequest.setClass(StartAdActivity.this, GoodsDetailActivity.class);
                break;

            case 2:// 小类页面
                //跳转到分类页面，类型0
                bundle.putSerializable("id", notifyMessage.getId());
                bundle.putString("title", notifyMessage.getTitle());
                bundle.putInt("type", 0);
                jumpRequest.setClass(StartAdActivity.this, GoodsClassifyActivity.class);
                break;

            case 3:// 分类或限时购页面
                //跳转到分类页面，类型1
                bundle.putSerializable("id", notifyMessage.getId());
                bundle.putString("title", notifyMessage.getTitle());
                bundle.putInt("type", 1);
                //判断是否为限时购
                if (notifyMessage.getId().equals("isTime")) {
                    jumpRequest.setClass(StartAdActivity.this, GoodsLimitBuyActivity.class);
                } else {
                    jumpRequest.setClass(StartAdActivity.this, GoodsClassifyActivity.class);
                }
                break;

            case 4:// 论坛详情
                //跳转到论坛详情
                bundle.putString("forumId", notifyMessage.getExtra1());
                bundle.putString("topicId", notifyMessage.getId());
                jumpRequest.setClass(StartAdActivity.this, ForumPostDetailActivity.class);
                break;

            case 5:// 主题
                //跳转到主题详情界面
                bundle.putString("title", notifyMessage.getTitle());
                bundle.putString("id", notifyMessage.getId());
                jumpRequest.setClass(StartAdActivity.this, ThemeHostActivity.class);
                break;

            case 6: // 系统消息
                //跳转到系统消息
                jumpRequest.setClass(StartAdActivity.this, SystemMessageActivity.class);
                break;

            case 7: // 网页
                //跳转到网页
                bundle.putString("title", notifyMessage.getTitle());
                // For web pages, the message's id field carries the address that is passed as url.
                bundle.putString("url", notifyMessage.getId());
                jumpRequest.setClass(StartAdActivity.this, WebActivity.class);
                break;

            default:
                jumpRequest.setClass(StartAdActivity.this, MainActivity.class);
                break;
        }

        jumpRequest.putExtras(bundle);

        // startActivities puts the last intent on top. From the background, MainActivity is
        // created beneath the target so Back lands there; in the foreground, only the target is
        // added to the current stack.
        if (notifyMessage.isForground()) {
            startActivities(new Intent[]{jumpRequest});
        } else {
            startActivities(new Intent[]{startRequest, jumpRequest});
        }
        overridePendingTransition(2131034196, 2131034197);
        finish();
    }
}
