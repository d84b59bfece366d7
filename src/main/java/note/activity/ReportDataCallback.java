/*
 * Result callback that loads the report note and picks the male or female layout from the note's
 * sex field. It then caches the note under the user id plus today's date and builds and fills the
 * views.
 */
package note.activity;

import android.widget.Toast;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.constants.LevelIcons;

import note.bean.Wrapper;
import note.service2.ResultCallback;
import note.utils.AsyncTaskUtils;

class ReportDataCallback implements ResultCallback<Wrapper> {
    final ReportActivity activity;

    ReportDataCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Wrapper data) {

        // A null datasource returns early, leaving the current layout and note untouched.
        if (data.getDatasource() == null) {
            return;
        }
        activity.note = data.getDatasource();

        // Only the string "1" picks the male layout; any other value, null included, picks the
        // default one. Each branch also sets the static LevelIcons.gender.
        if ("1".equals(activity.note.getSex())) {
            LevelIcons.gender = "man";
            activity.setContentView(R.layout.activity_report_man);
        } else {
            LevelIcons.gender = "woman";
            activity.setContentView(R.layout.activity_report);
        }

        activity.noteCache.save(MyApplication.getInstance().getUserId2()
                + AsyncTaskUtils.getCurrentDate(), activity.note);
        // initViews and then bindData run after setContentView, so they work on the layout just
        // chosen.
        activity.initViews();
        activity.bindData();
    }

    @Override
    public void onError(String message) {
        // A failed request only shows a toast, and the screen is left as it was.
        Toast.makeText(activity.activity, "请求失败，请检查网络后重试~~", Toast.LENGTH_SHORT).show();
    }
}
