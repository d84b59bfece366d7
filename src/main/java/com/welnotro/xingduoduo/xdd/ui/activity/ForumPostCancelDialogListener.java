/*
 * Dialog button callback that discards the post being written. It saves an empty title, empty
 * content and an empty image list as the draft, then closes the publish screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

class ForumPostCancelDialogListener implements MaterialDialog.SingleButtonCallback{
	final ForumPostPublishActivity activity;
	ForumPostCancelDialogListener(ForumPostPublishActivity ppa){
		activity=ppa;
	}
	@Override
	public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
		//清空草稿
		activity.saveDraft("", "", new ArrayList<String>());
		activity.finish();
	}
}
