/*
 * Shares a ShareContent through the Umeng social SDK, either to one chosen platform or by opening
 * a panel that offers WEIXIN, WEIXIN_CIRCLE, SINA, QZONE and QQ. share2 maps a SharePlate value to
 * a SHARE_MEDIA and routes to shareToPlatform or shareToAll. Both build the image the same way and
 * report results through one ShareResultListener. The activity given to the constructor is the
 * context for every image and share action.
 */
package com.welnotro.xingduoduo.utils.share;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirara.cube.utils.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class UmengShareUtil {

	private Activity activity;
	/**
	 * Platforms offered in the panel that shareToAll opens.
	 */
	final SHARE_MEDIA[] displayPlatforms = new SHARE_MEDIA[] { SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
			SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ };

	/**
	 * One listener instance serves every share started from this object.
	 */
	UMShareListener shareListener = new ShareResultListener(this);

	public UmengShareUtil(Activity ac) {
		activity = ac;
	}


	public void share2(SharePlate plate, ShareContent shareContent) {
		// Each single-platform value maps to exactly one SHARE_MEDIA; ALL opens the platform panel
		// instead of sharing directly.
		switch (plate) {
		case WX:
			shareToPlatform(shareContent, SHARE_MEDIA.WEIXIN);
			break;
		case CIRCLE:
			shareToPlatform(shareContent, SHARE_MEDIA.WEIXIN_CIRCLE);
			break;
		case SINA:
			shareToPlatform(shareContent, SHARE_MEDIA.SINA);
			break;
		case QQ:
			shareToPlatform(shareContent, SHARE_MEDIA.QQ);
			break;
		case QZone:
			shareToPlatform(shareContent, SHARE_MEDIA.QZONE);
			break;
		case ALL:
			shareToAll(shareContent);
			break;
		}
	}

	private void shareToPlatform(ShareContent shareContent, SHARE_MEDIA platform) {
		Logger.debug(new Gson().toJson(shareContent));
		UMImage image = null;
		// A non-empty image URL wins over a local path; the path is decoded to a full-size bitmap;
		// with neither, image stays null.
		if (!TextUtils.isEmpty(shareContent.getImageUrl())) {
			image = new UMImage(activity,shareContent.getImageUrl());
		} else if (!TextUtils.isEmpty(shareContent.getImagePath()))
			image = new UMImage(activity, BitmapFactory.decodeFile(shareContent.getImagePath()));
		// The SINA branch sets no title; every other platform gets title, text, target URL and
		// image.
		if (platform == SHARE_MEDIA.SINA)
			new ShareAction(activity).setPlatform(platform).setCallback(shareListener)
					.withText(shareContent.getText())
					.withTargetUrl(shareContent.getTargetUrl()).
					withMedia(image)
					.share();
		else
			new ShareAction(activity).setPlatform(platform).setCallback(shareListener)
					.withTitle(shareContent.getTitle())
					.withText(shareContent.getText())
					.withTargetUrl(shareContent.getTargetUrl())
					.withMedia(image)
					.share();
	}

	private void shareToAll(ShareContent shareContent) {
		Logger.debug(new Gson().toJson(shareContent));
		UMImage image = null;
		if (!TextUtils.isEmpty(shareContent.getImageUrl()))
			image = new UMImage(activity,shareContent.getImageUrl());
		else if (!TextUtils.isEmpty(shareContent.getImagePath()))
			image = new UMImage(activity, BitmapFactory.decodeFile(shareContent.getImagePath()));
		// The panel is opened rather than shared, so the user picks the platform; as in the SINA
		// branch, no title is set.
		new ShareAction(activity).setDisplayList(displayPlatforms)
				.withText(shareContent.getText())
				.withTargetUrl(shareContent.getTargetUrl())
				.withMedia(image)
				.setListenerList(shareListener, shareListener)
				.open();
	}

	/**
	 * Share targets accepted by share2; every value but ALL picks one platform.
	 */
	public enum SharePlate {
		WX,
		CIRCLE,
		SINA,
		QQ,
		QZone,
		ALL,
	}
}
