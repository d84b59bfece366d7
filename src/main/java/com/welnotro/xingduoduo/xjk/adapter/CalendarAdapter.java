/*
 * Builds a six-week month grid of Date cells and draws each cell as a new vertical LinearLayout
 * that holds the day number and a CalendarDayLabel text. The constructor runs alignToWeekStart and
 * then buildDays once, and both walk the Calendar the caller handed in, so that object ends up 42
 * days past the grid start. getView then colours each cell. Today and the selected date get the
 * caterpillar background, and a day matched in the notes map gets greySummary. Text for days
 * outside the displayed month is shown in greySummary.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import note.utils.CalendarDayLabel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 日历列表的适配器
 */
public class CalendarAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * The 42 cell dates in display order, filled once by buildDays in the constructor;
	 * notifyDataSetChanged does not rebuild it.
	 */
	ArrayList<Date> days;
	/**
	 * Notes keyed by one-based month number; left null by the two-argument constructor, which is
	 * why getView checks it before looking anything up.
	 */
	private HashMap<Integer, String> notes;

	private Calendar today = Calendar.getInstance();
	private Calendar month = Calendar.getInstance();
	private Calendar selectedDate = Calendar.getInstance();
	/**
	 * Captured when the adapter is created and used by getView as today, so it does not advance
	 * past midnight while the adapter lives.
	 */
	private Calendar todayCalendar = Calendar.getInstance();

	/**
	 * Zero-based month of the displayed month, set by alignToWeekStart and compared with each
	 * cell's month to choose the text colour.
	 */
	private int currentMonth = 0;

	Resources resources;

	public CalendarAdapter(Activity activity, Calendar month) {
		today.setTimeInMillis(System.currentTimeMillis());
		// Keeps the caller's Calendar object itself rather than a copy, so buildDays below moves
		// that same object forward.
		this.month = month;
		this.activity = activity;
		resources = this.activity.getResources();
		days = buildDays();
	}

	public CalendarAdapter(Activity activity, Calendar month,
			HashMap<Integer, String> map) {
		today.setTimeInMillis(System.currentTimeMillis());
		this.month = month;
		this.activity = activity;
		resources = this.activity.getResources();
		days = buildDays();
		if (map != null) {
			this.notes = map;
		} else {
			this.notes = new HashMap<Integer, String>();
		}
	}

	/**
	 * Only stores the reference; the highlight appears at the next getView, so callers need to
	 * trigger a redraw such as notifyDataSetChanged.
	 */
	public void setSelectedDate(Calendar selectDate) {
		this.selectedDate = selectDate;
	}

	/**
	 * 获取该月的天头 不是第一天
	 */
	private void alignToWeekStart() {
		month.set(Calendar.DAY_OF_MONTH, 1); // we're working on the first of the month
		// Field 2 is Calendar.MONTH; it is read after moving to the 1st, so it holds the displayed
		// month.
		currentMonth = month.get(2);

		// Field 7 is DAY_OF_WEEK (Sunday 1 to Saturday 7), so dow counts days since Monday:
		// Wednesday 4 gives 2, and Sunday 1 gives -1, which the next check turns into 6.
		int dow = month.get(7) - 2; // set day Monday
		if (dow < 0)
			dow = 6;
		// scroll back to the Monday of that week
		month.add(Calendar.DAY_OF_WEEK, -dow);

		// back up one more day
		month.add(5, -1);
	}

	/**
	 * 构建日历
	 */
	private ArrayList<Date> buildDays() {

		// Leaves month on the Sunday before the Monday of the 1st's week (field 5 is
		// DAY_OF_MONTH). With the 1st on a Wednesday the grid starts three days earlier; with the
		// 1st on a Sunday it starts a full week earlier, so the first row is all previous month.
		alignToWeekStart();

		ArrayList<Date> alldays = new ArrayList<Date>();

		int count = 1;
		// 42 cells make six rows of seven days, which covers any month even with a seven-day
		// lead-in (7 + 31 = 38). Each getTime returns a new Date, so later adds do not change the
		// stored dates.
		while (count <= 42) {
			alldays.add(month.getTime());
			month.add(Calendar.DAY_OF_MONTH, 1);
			count++;
		}
		return alldays;
	}

	/**
	 * 数据的条数
	 */
	@Override
	public int getCount() {
		return days.size();
	}

	/**
	 * 取得数据
	 */
	@Override
	public Object getItem(int position) {
		return days.get(position);
	}

	/**
	 * 取得数据的id
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 取得每一天的View
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is built on every call and convertView is never reused, so no state carries
		// over between positions.
		LinearLayout alllayout = new LinearLayout(activity);
		alllayout.setPadding(5, 5, 5, 5);

		// Offsetting by position (5000 here, 500 for the day number) gives each cell and its
		// number distinct ids within the grid.
		alllayout.setId(position + 5000);

		 LinearLayout inlayout = new LinearLayout(activity);
		inlayout.setOrientation(LinearLayout.HORIZONTAL);
		alllayout.setGravity(Gravity.CENTER);
		alllayout.setOrientation(LinearLayout.VERTICAL);
		alllayout.setBackgroundColor(resources.getColor(R.color.cell_bg));

		Date d = (Date) getItem(position);

		final Calendar date = Calendar.getInstance();
		date.setTime(d);
		// Despite its name, day holds the cell's zero-based month; it drives both the notes lookup
		// and the in-month check.
		int day = date.get(Calendar.MONTH);
		int day_of_week = date.get(Calendar.DAY_OF_WEEK);

		alllayout.setBackgroundColor(resources.getColor(R.color.cell_bg));

		if (day_of_week == 7) {
			alllayout.setBackgroundColor(resources.getColor(R.color.cell_bg));
		} else if (day_of_week == 1) {
			alllayout.setBackgroundColor(resources.getColor(R.color.cell_bg));
		}
		
		
		
		TextView calendarday_view = new TextView(activity);
		calendarday_view.setGravity(Gravity.CENTER_HORIZONTAL);
		calendarday_view.setTextSize(14);
		CalendarDayLabel cd = new CalendarDayLabel(date);
		// Both branches set the same label text; only the background differs when the cell is
		// today.
		if (isSameDay(todayCalendar.getTime(),
				date.getTime())) {
			alllayout.setBackgroundColor(resources.getColor(R.color.caterpillar));
			String dd = cd.toString();
			calendarday_view.setText(dd);
		} else {
			String dd = cd.toString();
			calendarday_view.setText(dd);
		}




		// This runs after the today check, and the note check further down can still replace the
		// colour with greySummary, so a noted day shows grey even when selected.
		if (isSameDay(selectedDate.getTime(),
				date.getTime())) { // 选择器选中
			alllayout.setBackgroundColor(resources.getColor(R.color.caterpillar));
		} else if (isSameDay(todayCalendar.getTime(),
				date.getTime())) { // 当前日期
			alllayout.setBackgroundColor(resources.getColor(R.color.caterpillar));
		}
		TextView dayView = new TextView(activity);
		
		dayView.setTextSize(18);
		dayView.setGravity(Gravity.CENTER_HORIZONTAL);
		// getDate is the deprecated day-of-month getter, so daynum runs from 1 to 31.
		int daynum = d.getDate();
		dayView.setText(String.valueOf(daynum));
		
		dayView.setId(position + 500);

		// The Date is kept as the cell's tag so code holding the view can read the day back.
		alllayout.setTag(d);

        if (notes!=null){
            // Looks up day+1, the one-based month of this cell, so leading and trailing days from
            // neighbouring months consult their own month's note.
            String note = notes.get(day+1);
            if (note!=null){
                // Takes the text between 月 and 日 as the day number: for key 3 and note 3月15日, n is
                // 15, so only the cell showing 15 in March is greyed.
                String n = note.substring(note.indexOf("月")+1,note.indexOf("日"));
                if (note!=null&&(""+daynum).equals(n)){
                    alllayout.setBackgroundResource(R.color.greySummary);
                }
            }
        }
		alllayout.addView(dayView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		alllayout.addView(calendarday_view, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// Compares month only; a 42-day grid cannot hold the same month of another year, so this
		// is enough to separate in-month days from overflow days.
		if (day == currentMonth) {
			if (day_of_week == 7) {
				calendarday_view.setTextColor(resources.getColor(R.color.text3));
				dayView.setTextColor(resources.getColor(R.color.text3));
			} else if (day_of_week == 1) {
				calendarday_view.setTextColor(resources.getColor(R.color.text3));
				dayView.setTextColor(resources.getColor(R.color.text3));
			} else {
				dayView.setTextColor(resources.getColor(R.color.text3));
				calendarday_view.setTextColor(resources.getColor(R.color.text3));
			}
		} else {
			dayView.setTextColor(resources.getColor(R.color.greySummary));
			calendarday_view.setTextColor(resources.getColor(R.color.greySummary));
		}

		return alllayout;
	}

	/**
	 * 日期改变时候的回调
	 */
	@Override
	public void notifyDataSetChanged() {
		// Only delegates; days is not rebuilt, so the grid keeps the month given at construction.
		super.notifyDataSetChanged();
	}

	/**
	 * 检查是否是同一天
	 * @param.一天
	 * @param.另一天
	 * @return.如果同一天就ture 如果不同就是false
	 */
	@SuppressWarnings("deprecation")
	private Boolean isSameDay(Date day1, Date day2) {

		// Uses the deprecated Date getters to compare year, month and day of month in the default
		// time zone, ignoring the time of day.
		return (day1.getYear() == day2.getYear()) && (day1.getMonth() == day2.getMonth())
				&& (day1.getDate() == day2.getDate());
	}

}
