/*
 * Handles the calendar data result for CalendarActivity by hiding its content layout, storing a
 * non-empty day list in dayMarks under the current month and refreshing the adapter. On error it
 * rebuilds the calendar in its container, logs the message and dismisses the loading dialog.
 */
package note.activity;

import android.view.View;

import com.prirara.cube.utils.logger.Logger;

import note.bean.CalendarWrapper;
import note.service2.ResultCallback;

class CalendarDataCallback implements ResultCallback<CalendarWrapper> {
	final CalendarActivity calendarActivity;
	
	CalendarDataCallback(CalendarActivity activity){
		calendarActivity=activity;
	}
	
	@Override
	public void onResult(CalendarWrapper result) {
		calendarActivity.contentLayout.setVisibility(View.GONE);
		// A null datasource keeps the earlier selectedDays, so the current month can be stored
		// with the previously loaded list.
		if (result.getDatasource() != null) {
			calendarActivity.selectedDays = result.getDatasource();
		}
		if (calendarActivity.selectedDays != null && calendarActivity.selectedDays.size() > 0) {
			calendarActivity.dayMarks.put(Integer.valueOf(calendarActivity.currentMonth), calendarActivity.selectedDays);
		}

		calendarActivity.currentAdapter.notifyDataSetChanged();
	}

	@Override
	public void onError(String result) {
		calendarActivity.setupCalendar(calendarActivity.container);
		calendarActivity.contentLayout.setVisibility(View.GONE);
		Logger.info("日历", result);
		calendarActivity.loadingDialog.dismiss();
	}
}
