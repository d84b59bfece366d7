/*
 * Snackbar action listener that closes the publish screen through the callback, letting the user
 * leave before the delayed finish runs.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

class ForumPostSnackbarDismissListener implements View.OnClickListener{
	final ForumPostPublishCallback callback;
	ForumPostSnackbarDismissListener(ForumPostPublishCallback ppc){
		callback=ppc;
	}
	@Override
	public void onClick(View v) {
		//发帖成功后，关闭当前界面
		callback.activity.finish();
	}
}
