/*
 * Feeds a 7-column month grid with 42 consecutive dates, starting on the Sunday before the first
 * Monday on or before day 1 of the month. Each cell shows the day number and a label, and gets a
 * round background when the day appears in the event list for its month. Weekend days are shown in
 * red, and days outside the displayed month are hidden but keep their place.
 */
package note.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import note.utils.CalendarDayLabel;

public class CalendarAdapter extends BaseAdapter {

	private Activity activity;
	ArrayList<Date> days;
	/**
	 * Maps month numbers 1–12 to date strings whose text after the last '-' is a two-digit day.
	 */
	private Map<Integer, List<String>> eventMap;
	private List<String> eventDays;

	private Calendar nowCalendar = Calendar.getInstance();
	private Calendar gridCalendar = Calendar.getInstance();
	private Calendar selectedCalendar = Calendar.getInstance();
	/**
	 * Set to the construction time and never changed here, so it marks today.
	 */
	private Calendar markedCalendar = Calendar.getInstance();
	/**
	 * Zero-based month, as Calendar.MONTH, that the grid shows; cells from other months are
	 * hidden.
	 */
	private int displayedMonth = 0;

	Resources resources;

	public CalendarAdapter(Activity a, Calendar c, Map<Integer, List<String>> eventMap) {
		nowCalendar.setTimeInMillis(System.currentTimeMillis());
		// The caller's calendar is used directly and moved by buildDays, so afterwards it points
		// 42 days past the grid start.
		gridCalendar = c;
		activity = a;
		resources = activity.getResources();
		// Must run before any getView call, since it fixes both the day list and displayedMonth.
		days = buildDays();
		if (eventMap != null) {
			this.eventMap = eventMap;
		} else {
			this.eventMap = new HashMap<Integer, List<String>>();
		}
	}

	/**
	 * 设置被选中日期
	 *
	 * @param day
	 *            选中的Calendar对象
	 */
	public void setSelectedDate(Calendar day) {
		selectedCalendar = day;
	}

	/**
	 * 将日历移到月视图第一格的日期
	 */
	private void resetToGridStart() {
		gridCalendar.set(Calendar.DAY_OF_MONTH, 1);
		displayedMonth = gridCalendar.get(Calendar.MONTH);
		// Sunday is 1 and Monday is 2, so this counts days back to Monday; a Sunday start gives
		// -1, which is turned into 6.
		int firstDayOfWeek = gridCalendar.get(Calendar.DAY_OF_WEEK) - 2;
		if (firstDayOfWeek < 0) {
			firstDayOfWeek = 6;
		}
		gridCalendar.add(Calendar.DAY_OF_WEEK, -firstDayOfWeek);
		// Steps one further day back to a Sunday. A month starting on Wednesday begins the grid 3
		// days early; one starting on Sunday begins 7 days early, leaving a first row with no
		// visible days.
		gridCalendar.add(Calendar.DAY_OF_MONTH, -1);
	}

	/**
	 * 计算显示日期列表
	 */
	private ArrayList<Date> buildDays() {
		resetToGridStart();
		ArrayList<Date> caldays = new ArrayList<Date>();
		// 42 cells fill six rows of seven, enough for any month.
		while (caldays.size() < 42) {
			caldays.add(gridCalendar.getTime());
			gridCalendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		return caldays;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return days.size();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return days.get(position);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Each call builds a new cell; its id is position + 5000, and the day text's id is
		// position + 500.
		LinearLayout iv = new LinearLayout(activity);
		iv.setPadding(5, 5, 5, 5);
		iv.setId(position + 5000);

		LinearLayout dateMarkIV = new LinearLayout(activity);
		dateMarkIV.setOrientation(LinearLayout.HORIZONTAL);
		iv.setGravity(Gravity.CENTER);
		iv.setOrientation(LinearLayout.VERTICAL);
		iv.setBackgroundColor(resources.getColor(R.color.bbutton_white));

		Date mDate = (Date) getItem(position);
		Calendar dateCal = Calendar.getInstance();
		dateCal.setTime(mDate);
		int displayMonth = dateCal.get(Calendar.MONTH);
		int weekval = dateCal.get(Calendar.DAY_OF_WEEK);

		iv.setBackgroundColor(resources.getColor(R.color.bbutton_white));

		if (weekval == Calendar.SATURDAY) {
			iv.setBackgroundColor(resources.getColor(R.color.bbutton_white));
		} else if (weekval == Calendar.SUNDAY) {
			iv.setBackgroundColor(resources.getColor(R.color.bbutton_white));
		}

		TextView labelView = new TextView(activity);
		labelView.setGravity(Gravity.CENTER_HORIZONTAL);
		labelView.setTextSize(9);
		CalendarDayLabel calendarDayLabel = new CalendarDayLabel(dateCal);

		if (isSameDay(markedCalendar.getTime(), mDate)) {
			iv.setBackgroundColor(resources.getColor(R.color.bbutton_white));
			labelView.setText(calendarDayLabel.toString());
		} else {
			labelView.setText(calendarDayLabel.toString());
		}

		if (isSameDay(selectedCalendar.getTime(), mDate)) {
			iv.setBackgroundColor(resources.getColor(R.color.bbutton_white));
		} else if (isSameDay(markedCalendar.getTime(), mDate)) {
			iv.setBackgroundColor(resources.getColor(R.color.bbutton_white));
		}

		TextView dateTV = new TextView(activity);
		dateTV.setGravity(Gravity.CENTER_HORIZONTAL);
		// Day of month from 1 to 31, used both for display and for matching events.
		int date = mDate.getDate();
		dateTV.setText(String.valueOf(date));
		dateTV.setId(position + 500);
		iv.setTag(mDate);// 选择日期标记
		iv.addView(dateTV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		iv.addView(labelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// Calendar months start at 0, hence the + 1; only month and day are compared, never the
		// year.
		eventDays = eventMap.get(displayMonth + 1);
		if (eventDays != null && eventDays.size() > 0) {
			for (int i = 0; i < eventDays.size(); i++) {
				String day;
				// Pads the day to two digits, so day 5 becomes "05" and matches an entry ending in
				// "-05".
				if (date < 10) {
					day = "0" + date;
				} else {
					day = "" + date;
				}
				String da = eventDays.get(i);
				// An entry with no '-' gives lastIndexOf -1, so the whole string is compared.
				da = da.substring(da.lastIndexOf("-") + 1, da.length());
				if (day.equals(da)) {
					iv.setBackgroundResource(R.drawable.findreport4_day_round);
				}
			}
		}

		// Only days of the displayed month are colored; the rest are made invisible, which keeps
		// their grid space.
		if (displayMonth == displayedMonth) {
			if (weekval == Calendar.SATURDAY || weekval == Calendar.SUNDAY) {
				labelView.setTextColor(resources.getColor(R.color.red));
				dateTV.setTextColor(resources.getColor(R.color.red));
			} else {
				labelView.setTextColor(resources.getColor(R.color.black));
				dateTV.setTextColor(resources.getColor(R.color.black));
			}
		} else {
			dateTV.setTextColor(resources.getColor(2131493305));
			labelView.setTextColor(resources.getColor(2131493305));
			iv.setVisibility(View.INVISIBLE);
		}
		return iv;
	}

	/**
	 * 刷新（非 Javadoc)
	 *
	 * @see android.widget.BaseAdapter#notifyDataSetChanged()
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	/**
	 * 判断两个date是否是同一天
	 *
	 * @param date1
	 *            date1
	 * @param date2
	 *            date2
	 * @return 是或否
	 */
	private Boolean isSameDay(Date date1, Date date2) {
		// Compares year, month and day only, ignoring time of day.
		if (date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth() && date1.getDate() == date2.getDate()) {
			return true;
		} else {
			return false;
		}

	}
}
