/*
 * Main-thread handler for another user's zone screen that turns request results into view updates.
 * A what of 0 carries the user profile, 2 a failed load, 407 the result of a like, unlike or
 * reward, and 9017 a network failure. A successful like, unlike or reward shows a fading +1 or -1
 * tip and posts a runnable that hides it a second later. After every message the letter, post
 * count and follow views are enabled again and the pull-to-refresh indicator is stopped.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

class SeeOtherZoneHandler extends Handler {
    final SeeOtherZoneActivity activity;

    SeeOtherZoneHandler(SeeOtherZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                ActionValue<UserLevel> actionValue0 = (ActionValue) msg.obj;
                if (null != actionValue0) {
                    // Only the first datasource entry is read. Its image list decides whether the
                    // avatar frame or the image adapter is shown.
                    activity.imageUrls = actionValue0.getDatasource().get(0).getImage_url();
                    if (null != activity.imageUrls && !activity.imageUrls.isEmpty()) {
                        activity.ivAvatarFrame.setVisibility(View.GONE);
                        activity.imageAdapter.setLevelImages(activity.imageUrls);
                    } else {
                        activity.ivAvatarFrame.setVisibility(View.VISIBLE);
                    }
                    activity.updateUserInfo(actionValue0.getDatasource().get(0));
                    activity.showContent();
                } else {
                    activity.showError();
                }
                break;
            case 2:// 请求数据失败
                ToastUtils.show("网络连接错误，请重试！");
                activity.showError();
                break;
            case 407://喜欢、取消喜欢、打赏返回的数据
                activity.actionValue = (ActionValueT) msg.obj;
                // Each branch matches the exact message text, so any other wording skips the tip
                // and the count change but is still toasted below.
                if (null != activity.actionValue && activity.actionValue.getMessage().equals("喜欢成功")) {
                    activity.tvSignature.setVisibility(View.VISIBLE);
                    activity.tvSignature.setText("+1");
                    activity.tvSignature.startAnimation(activity.fadeInAnim);
                    activity.tvFollow.setSelected(true);
                    // Example: with likeCount at 5, a successful like shows 6 and selects
                    // tvFollow; a later unlike brings it back to 5 and deselects tvFollow.
                    activity.likeCount = activity.likeCount + 1;
                    activity.tvLikeNum.setText(activity.likeCount + "");
                    // The +1 tip is hidden 1000 ms later by LikeTipHideRunnable.
                    activity.handler.postDelayed(new LikeTipHideRunnable(this), 1000);
                }
                if (null != activity.actionValue && activity.actionValue.getMessage().equals("打赏成功")) {
                    activity.tvFocusCount.setVisibility(View.VISIBLE);
                    activity.tvFocusCount.setText("+1");
                    activity.tvFocusCount.startAnimation(activity.fadeInAnim);
                    // The reward tip uses tvFocusCount and does not touch likeCount.
                    activity.handler.postDelayed(new RewardTipHideRunnable(this), 1000);
                }
                if (null != activity.actionValue && activity.actionValue.getMessage().equals("取消喜欢")) {
                    activity.tvSignature.setVisibility(View.VISIBLE);
                    activity.tvSignature.setText("-1");
                    activity.tvSignature.startAnimation(activity.fadeInAnim);
                    activity.tvFollow.setSelected(false);
                    activity.likeCount = activity.likeCount - 1;
                    activity.tvLikeNum.setText(activity.likeCount + "");
                    // The -1 tip is hidden 1000 ms later by UnlikeTipHideRunnable.
                    activity.handler.postDelayed(new UnlikeTipHideRunnable(this), 1000);
                }
                // Every 407 result is toasted: its own message when present, or a retry text when
                // it is null.
                if (null != activity.actionValue) {
                    ToastUtils.show(activity.actionValue.getMessage());
                } else {
                    ToastUtils.show("网络连接错误，请重试！");
                }
                break;
            case 9017://网络连接失败
                ToastUtils.show("网络连接失败，请重试");
                break;
        }
        // These lines run for every message, including codes not listed above, so the action views
        // are enabled again for the next tap.
        activity.tvLetter.setEnabled(true);
        activity.tvPostCount.setEnabled(true);
        activity.tvFollow.setEnabled(true);
        activity.pullLv.onRefreshComplete();
    }
}
