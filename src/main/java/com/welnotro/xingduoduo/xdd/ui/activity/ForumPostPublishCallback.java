/*
 * Handles the publish request's reply by parsing it into an ActionValue. On success it shows a
 * confirmation snackbar whose action closes the screen, clears BitmapLoader, and schedules a
 * finish. A parse error shows a retry toast, while a null or unsuccessful value shows nothing. The
 * progress dialog is dismissed on every path, including showError.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.os.Handler;
import android.support.design.widget.Snackbar;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.utils.bitmap.BitmapLoader;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class ForumPostPublishCallback implements ResponseHandler{
	final ForumPostPublishActivity activity;
	ForumPostPublishCallback(ForumPostPublishActivity ppa){
		activity=ppa;
	}
	@Override
	public void showResult(String s) {
		try {
			ActionValue av=new Gson().fromJson(s,ActionValue.class);
			//如果API返回结果为true，则发帖成功，弹出提示框。
			if (av!=null){
				if (av.isSuccess()){
					Snackbar sb = Snackbar.make(activity.btnCommonRight, "帖子发表成功，请等待小编审核！审核通过会有积分赠送哦~", Snackbar.LENGTH_SHORT);
					//点击提示框后退出activity
					sb.setAction("确定", new ForumPostSnackbarDismissListener(this));
					sb.show();
					//发帖成功，清除BitmapLoader缓存。
					BitmapLoader.reset();
					Handler dialogHandler = new Handler();
					// The 3000 ms delay gives the snackbar time to be seen, and the screen closes
					// even if its action is never tapped.
					dialogHandler.postDelayed(new ForumPostFinishTask(this),3000L);
				}
			}
		} catch (Exception e) {
			ToastUtils.show("发帖失败，请重试！");
		}
		activity.progressDialog.dismiss();
	}

	@Override
	public void showError(String s) {
		activity.progressDialog.dismiss();
	}
}
