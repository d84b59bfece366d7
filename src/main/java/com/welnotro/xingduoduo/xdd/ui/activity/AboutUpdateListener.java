/*
 * Routes the result of an update check to the About screen. Status 0 and status 2 both open the
 * update agent's dialog with the returned response, 1 shows an image toast, and 3 shows a
 * retry-on-timeout toast. Any other status is ignored.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ToastUtils;

class AboutUpdateListener implements UmengUpdateListener {
    final AboutActivity activity;
    AboutUpdateListener(AboutActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int i, UpdateResponse updateResponse) {
        switch (i) {
            case 0:
                /* 有更新 */
                UmengUpdateAgent.showUpdateDialog(activity, updateResponse);
                break;
            case 1:
        	/* 无更新 */
                ToastUtils.showImageToast(activity,
                        R.drawable.ic_toast_new_version);
                break;
            // Handled exactly like status 0, passing the same response on to the dialog.
            case 2:
                UmengUpdateAgent.showUpdateDialog(activity,
                        updateResponse);

                break;
            case 3:
                Toast.makeText(activity, "请求超时，请重试！",
                        Toast.LENGTH_SHORT).show();
                break;
            // Unknown status codes end here with no feedback to the user.
            default:
                break;
        }
    }
}
