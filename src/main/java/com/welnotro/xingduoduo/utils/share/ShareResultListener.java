/*
 * Tells the user through a toast whether a share succeeded, failed or was cancelled; the message
 * is the same whichever platform reports it.
 */
package com.welnotro.xingduoduo.utils.share;

import com.prirara.cube.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
	final UmengShareUtil shareUtil;

	ShareResultListener(UmengShareUtil shareUtil) {
		this.shareUtil = shareUtil;
	}

	@Override
	public void onResult(SHARE_MEDIA platform) {
		ToastUtils.show(" 分享成功");
	}

	@Override
	public void onError(SHARE_MEDIA platform, Throwable t) {
		ToastUtils.show(" 分享失败");
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		ToastUtils.show(" 分享取消");
	}
}
