/*
 * Dialog button callback that keeps the post being written. It reads the current title and content
 * text and the activity's imagePaths list, passes them to saveDraft, and then closes the publish
 * screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ForumPostConfirmDialogListener implements MaterialDialog.SingleButtonCallback{
	final ForumPostPublishActivity activity;
	ForumPostConfirmDialogListener(ForumPostPublishActivity ppa){
		activity=ppa;
	}
	@Override
	public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
		//保存草稿后退出
		activity.saveDraft(activity.etTitle.getText().toString(), activity.etContent.getText().toString(), activity.imagePaths);
		activity.finish();
	}
}
