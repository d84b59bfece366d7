package note.activity;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;

import note.bean.CalendarWrapper;
import note.service2.ResultCallback;

class PrevMonthCalendarCallback implements ResultCallback<CalendarWrapper> {
    final CalendarActivity activity;

    PrevMonthCalendarCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CalendarWrapper data) {

        if (data.getDatasource() != null) {
            // Marks are stored under the previous month's number, so currentMonth "5" stores under
            // 4 and "01" under 12. A null list leaves the map unchanged.
            activity.dayMarks.put((Integer.valueOf(activity.currentMonth) + 10) % 12 + 1, data.getDatasource());
        }
    }

    @Override
    public void onError(String message) {
        // On failure the loading dialog closes, the message is logged, and a network-failure toast
        // is shown.
        activity.loadingDialog.dismiss();
        Logger.info("日历", message);
        ToastUtils.show("网络连接失败，请重试");
    }
}
