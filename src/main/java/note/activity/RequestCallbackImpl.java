/*
 * Handles the reply to the note request. On success it dismisses the loading dialog, caches any
 * note returned and opens ReportActivity in place of the home screen. On error it dismisses the
 * dialog, logs the message and shows a toast.
 */
package note.activity;

import android.content.Intent;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.app.MyApplication;

import note.bean.Wrapper;
import note.service2.ResultCallback;
import note.utils.AnimDisplayMode;
import note.utils.AsyncTaskUtils;
import note.utils.DisplayUtils;

class RequestCallbackImpl implements ResultCallback<Wrapper> {
		
    final HomeActivity2 activity;

	RequestCallbackImpl(HomeActivity2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Wrapper t) {
		Logger.log("日历", "succeed");
		activity.loadingDialog.dismiss();
		activity.noteBean = t.getDatasource();
		if (activity.noteBean != null) {
			// The key joins the user id with today's date, so each user gets one entry per day;
			// 3600 * 24 = 86400 is the number of seconds in a day.
			activity.contextHelper.put(MyApplication.getInstance().getUserId2() + AsyncTaskUtils.getCurrentDate(), activity.noteBean, 3600 * 24);
			Intent intent = new Intent(activity.activity, ReportActivity.class);
			intent.putExtra("Note", activity.noteBean);
			intent.putExtra("isHome", true);
			activity.startActivity(intent);
			DisplayUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);
			activity.finish();
		}else{
			// A null note still opens the report with isHome, just without the Note extra, and the
			// home screen is finished on both branches.
			Intent intent = new Intent(activity.activity, ReportActivity.class);
			intent.putExtra("isHome", true);
			activity.startActivity(intent);
			DisplayUtils.applyTransition(activity.activity, AnimDisplayMode.PUSH_LEFT);
			activity.finish();
		}
	}

	@Override
	public void onError(String msg) {
		activity.loadingDialog.dismiss();
		Logger.log(msg);
		ToastUtils.show("网络连接失败，请重试");
	}
	
}
