/*
 * Shows a month calendar with swipe navigation between months, a header with the user's avatar,
 * nickname and level, and per-month note data loaded through NoteManager. A ViewFlipper holds
 * grids for the previous, current and next month, and touches on any grid go to a GestureDetector.
 * Month position is kept three ways that the navigation methods update together: monthIndex with
 * yearValue, two-digit month strings used in "year-MM" data keys, and currentCalendar, from which
 * refreshGrids builds the grids. A broadcast receiver registered in onCreate is unregistered in
 * onDestroy.
 */
package com.welnotro.xingduoduo.note.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.model.User;
import com.welnotro.xingduoduo.model.UserLevel;
import com.welnotro.xingduoduo.note.Base.BaseFragActivity;
import com.welnotro.xingduoduo.note.adapter.CalendarAdapter;
import com.welnotro.xingduoduo.note.adapter.CalendarGridView;
import com.welnotro.xingduoduo.note.bean.CalendarWrapper;
import com.welnotro.xingduoduo.note.bean.Wrapper;
import com.welnotro.xingduoduo.note.face.DataCallback;
import com.welnotro.xingduoduo.note.manager.NoteManager;
import com.welnotro.xingduoduo.note.utils.ActivityHelper;
import com.welnotro.xingduoduo.note.utils.BitmapLoader;
import com.welnotro.xingduoduo.note.utils.DialogUtils;
import com.welnotro.xingduoduo.note.utils.MonthFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarActivity extends BaseFragActivity implements View.OnClickListener, View.OnTouchListener {

	LinearLayout calendarContainer;
	GridView currentGrid;
	private GridView prevGrid, nextGrid;
	ViewFlipper monthFlipper;
	CalendarAdapter currentAdapter, prevAdapter, nextAdapter;
	LinearLayout rootLayout;
	Animation flipLeftInAnim, flipLeftOutAnim, flipRightInAnim,
			flipRightOutAnim;
	GestureDetector gestureDetector = null;
	String dateKey;
	/**
	 * The same map instance is handed to every CalendarAdapter that refreshGrids builds.
	 */
	Map<Integer, List<String>> dayNotes;
	Dialog loadingDialog;
	private User currentUser;
	private TextView nicknameText, levelIdText, headerText;
	private ImageView levelIcon;
	private LoginReceiver loginReceiver;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions;
	CircleImageView avatarView;//头像
	Activity activity;//Activity的实例
	private Bitmap backgroundBitmap;

	private Calendar todayCalendar = Calendar.getInstance();
	Calendar currentCalendar = Calendar.getInstance();
	/**
	 * syncCalendar takes the calendar position from this object's time unless that time is zero.
	 * It is set at construction and changed nowhere in this class.
	 */
	Calendar savedCalendar = Calendar.getInstance();
	/**
	 * 0-based like Calendar.MONTH, so 0 is January and 11 is December; currentMonth holds the
	 * matching 1-based two-digit string.
	 */
	private int monthIndex = 0;// 当前月index
	private int yearValue = 0;// 年值
	String currentMonth;// 当期月份（1,2,….12）
	private String prevMonth;
	private String nextMonth;
	/**
	 * syncCalendar applies this to both calendars, so weeks begin on Monday.
	 */
	private int firstDayOfWeek = Calendar.MONDAY;
	List<String> selectedDates = new ArrayList<String>();
	private Context context = this;
	private TextView monthTitle;
	ActivityHelper helper;

	DataCallback<CalendarWrapper> currentMonthCallback = new CurrentMonthCallback(this);
	DataCallback<CalendarWrapper> nextMonthCallback = new NextMonthCallback(this);
	DataCallback<CalendarWrapper> prevMonthCallback = new PrevMonthCallback(this);
	private View.OnClickListener currentMonthClickListener = new CurrentMonthClickListener(this);
	private View.OnClickListener nextMonthClickListener = new NextMonthClickListener(this);
	private View.OnClickListener prevMonthClickListener = new PrevMonthClickListener(this);
	DataCallback<Wrapper> wrapperCallback = new WrapperCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//保存当前Activity的实例
		activity = this;
		// 生成数据容器
		dayNotes = new HashMap<Integer, List<String>>();
		//注册接收广播
		loginReceiver = new LoginReceiver(this);
		// The receiver handles the "LOGIN_SUCCEED" and "CLOSE" actions and stays registered until
		// onDestroy.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("LOGIN_SUCCEED");
		intentFilter.addAction("CLOSE");
		//注册广播
		activity.registerReceiver(loginReceiver, intentFilter);
		helper = ActivityHelper.from(activity);
		loadingDialog = DialogUtils.createLoadingDialog(activity);
		DialogUtils.showMessage("请骚侯~~");
		// 初始化布局
		setContentView(R.layout.activity_calendar);
		// initViews must run before initCurrentMonth, which writes the month title, and before
		// setupFlipper, which fills the calendar container that initViews looks up.
		initViews();
		// 设置当前月份
		initCurrentMonth();
		// setupFlipper resets currentCalendar via syncCalendar before building the grids.
		setupFlipper(calendarContainer);
		// 加载该用户的月历数据
		loadMonthData();
		// 加载动画
		flipLeftInAnim = AnimationUtils.loadAnimation(this,
				R.anim.calender_flip_left_in);
		flipLeftOutAnim = AnimationUtils.loadAnimation(this,
				R.anim.calender_flip_left_out);
		flipRightInAnim = AnimationUtils.loadAnimation(this,
				R.anim.calender_flip_right_in);
		flipRightOutAnim = AnimationUtils.loadAnimation(this,
				R.anim.calender_flip_right_out);
		// 手势侦听
		gestureDetector = new GestureDetector(this,
				new CalendarGestureListener(this));
		// 动画侦听
		flipLeftInAnim.setAnimationListener(animationListener);
		// A single listener instance receives the events of all four flip animations.
		flipLeftOutAnim.setAnimationListener(animationListener);
		flipRightInAnim.setAnimationListener(animationListener);
		flipRightOutAnim.setAnimationListener(animationListener);
	}

	//内存优化
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (backgroundBitmap != null)
			backgroundBitmap.recycle();
		if (loginReceiver != null)
			unregisterReceiver(loginReceiver);
	}

	Animation.AnimationListener animationListener = new MonthAnimationListener(
			this);

	final void loadMonthData() {
		// Requests data for three months under "year-MM" keys, e.g. for May the keys end in "-05",
		// "-06" and "-04". All three keys use yearValue unchanged.
		NoteManager.getInstance().getCalendarData().load(activity, "" + yearValue + "-" + currentMonth, currentMonthCallback);
		NoteManager.getInstance().getCalendarData().load(activity, "" + yearValue + "-" + nextMonth, nextMonthCallback);
		NoteManager.getInstance().getCalendarData().load(activity, "" + yearValue + "-" + prevMonth, prevMonthCallback);
	}

	private void initViews() {
		levelIdText = (TextView) findViewById(R.id.level_id_text);
		levelIcon = (ImageView) findViewById(R.id.level_icon);
		rootLayout = (LinearLayout) findViewById(R.id.root_layout);
		// 获取屏幕高度
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int height = dm.heightPixels;
		//初始化图片异步加载配置
		displayOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.setting_default_big_head) // 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.setting_default_big_head) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
			.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
			.imageScaleType(ImageScaleType.NONE)
			.build();
		//当前月份
		monthTitle = (TextView) findViewById(R.id.current_month);
		//月历容器
		calendarContainer = (LinearLayout) findViewById(R.id.calendar);
		//Back Button
		ImageView backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		//头像AvatarView
		avatarView = (CircleImageView) findViewById(R.id.account_cover);
		//昵称TextView
		nicknameText = (TextView) findViewById(R.id.nickname_text);
		//月历title
		headerText = (TextView) findViewById(R.id.month_header);
		//Title layout
		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		// An OutOfMemoryError is swallowed, leaving the title's default background and a null
		// backgroundBitmap that onDestroy skips.
		try {
			//设置背景
			backgroundBitmap = BitmapLoader.load(activity, R.drawable.note_template_bg);
			titleLayout.setBackground(new BitmapDrawable(backgroundBitmap));
		} catch (OutOfMemoryError e) {
		}
	}

	final void setupFlipper(LinearLayout calendarContainer) {
		monthFlipper = new ViewFlipper(this);
		// Id 55 is the anchor that the divider's RelativeLayout.BELOW rule names; refreshGrids
		// gives the grids the same id.
		monthFlipper.setId(55);
		currentCalendar = syncCalendar();
		// The grids are built, and the month title set, before the flipper is added to the
		// container.
		refreshGrids();
		RelativeLayout.LayoutParams framePM = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		calendarContainer.addView(monthFlipper, framePM);
		LinearLayout hline = new LinearLayout(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 1);
		params.addRule(RelativeLayout.BELOW, 55);
		hline.setBackgroundColor(getResources().getColor(R.color.line_color));
		calendarContainer.addView(hline, params);
	}

	/* generates the grids for the previous, current and next month */
	final void refreshGrids() {
		// The three copies of currentCalendar let the previous and next grids shift by a month
		// without moving currentCalendar itself.
		Calendar calendarStart = Calendar.getInstance();
		Calendar calendarUpper = Calendar.getInstance();
		Calendar calendarLower = Calendar.getInstance();
		calendarStart.setTime(currentCalendar.getTime());
		calendarUpper.setTime(currentCalendar.getTime());
		calendarLower.setTime(currentCalendar.getTime());
		// 生成前一个月历
		prevGrid = new CalendarGridView(this.context);
		// Calendar.add rolls the year when needed, e.g. one month before January gives December of
		// the prior year.
		calendarUpper.add(Calendar.MONTH, -1);
		prevAdapter = new CalendarAdapter(this, calendarUpper, dayNotes);
		prevGrid.setAdapter(prevAdapter);
		prevGrid.setId(55);
		// ------------------------------------------------------------
		// 生成今天月历
		currentGrid = new CalendarGridView(this.context);
		currentAdapter = new CalendarAdapter(this, calendarStart, dayNotes);
		currentGrid.setAdapter(currentAdapter);
		currentGrid.setId(55);
		// ------------------------------------------------------------
		// 生成后一个月历
		nextGrid = new CalendarGridView(this.context);
		calendarLower.add(Calendar.MONTH, 1);
		nextAdapter = new CalendarAdapter(this, calendarLower, dayNotes);
		nextGrid.setAdapter(nextAdapter);
		nextGrid.setId(55);
		currentGrid.setOnTouchListener(this);// 为之后的左右翻滚月份作准备
		prevGrid.setOnTouchListener(this);
		nextGrid.setOnTouchListener(this);
		// Clearing first keeps the flipper at exactly three children when the grids are rebuilt.
		if (monthFlipper.getChildCount() != 0)
			monthFlipper.removeAllViews();
		// Child order is current, next, previous. The flipper first shows the current grid, the
		// next grid follows it, and the previous grid is reached by wrapping backwards from the
		// first child.
		monthFlipper.addView(currentGrid);
		monthFlipper.addView(nextGrid);
		monthFlipper.addView(prevGrid);
		// The title is the year, "年", the formatted 1-based month and "月"; Calendar.MONTH is
		// 0-based, hence the +1.
		String leftString = currentCalendar.get(Calendar.YEAR) + "年"
				+ MonthFormatter.format(currentCalendar.get(Calendar.MONTH) + 1)
				+ "月";
		monthTitle.setText(leftString);
	}

	/* moves the calendar back one month */
	final void goToPreviousMonth() {
		// Steps the 0-based month back, wrapping -1 to 11 and moving yearValue back one year, then
		// rebuilds currentMonth and prevMonth from it.
		monthIndex--;
		if (monthIndex == -1) {
			monthIndex = 11;
			yearValue--;
		}
		// Index 8 becomes "09" and index 9 becomes "10", so indexes 0 to 11 always give two
		// digits.
		if (monthIndex < 9) {
			currentMonth = "0" + (monthIndex + 1);
		} else {
			currentMonth = "" + (monthIndex + 1);
		}
		// prevMonth is one less than currentMonth and is padded below 10, e.g. "10" gives "09".
		if ((Integer.valueOf(currentMonth) - 1) < 10) {
			prevMonth = "0" + (Integer.valueOf(currentMonth) - 1);
		} else {
			prevMonth = "" + (Integer.valueOf(currentMonth) - 1);
		}
		// Only the previous month's data is requested here, and its key uses the updated
		// yearValue.
		NoteManager.getInstance().getCalendarData().load(activity, "" + yearValue + "-" + prevMonth, prevMonthCallback);
		// Day 1 is valid in every month; a day such as 31 would otherwise overflow a 30-day month.
		currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
		currentCalendar.set(Calendar.MONTH, monthIndex);
		currentCalendar.set(Calendar.YEAR, yearValue);
	}

	/* moves the calendar forward one month */
	final void goToNextMonth() {
		// Mirrors goToPreviousMonth: 12 wraps to 0 and yearValue advances, then currentMonth and
		// nextMonth are rebuilt and only the next month's data is requested.
		monthIndex++;
		if (monthIndex == 12) {
			monthIndex = 0;
			yearValue++;
		}
		if (monthIndex < 9) {
			currentMonth = "0" + (monthIndex + 1);
		} else {
			currentMonth = "" + (monthIndex + 1);
		}
		// nextMonth is currentMonth plus one and is padded below 10, e.g. "08" gives "09".
		if ((Integer.valueOf(currentMonth) + 1) < 10) {
			nextMonth = "0" + (Integer.valueOf(currentMonth) + 1);
		} else {
			nextMonth = "" + (Integer.valueOf(currentMonth) + 1);
		}
		NoteManager.getInstance().getCalendarData().load(activity, "" + yearValue + "-" + nextMonth, nextMonthCallback);
		currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
		currentCalendar.set(Calendar.MONTH, monthIndex);
		currentCalendar.set(Calendar.YEAR, yearValue);
	}

	/* 设置当前日期 */
	final void initCurrentMonth() {
		// Month and year are read from the 1st of the current month; afterwards the calendar is
		// moved back to the first day of that week.
		currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
		monthIndex = currentCalendar.get(Calendar.MONTH);
		yearValue = currentCalendar.get(Calendar.YEAR);
		if (monthIndex < 9) {
			currentMonth = "0" + (monthIndex + 1);
		} else {
			currentMonth = "" + (monthIndex + 1);
		}
		if ((Integer.valueOf(currentMonth) - 1) < 10) {
			prevMonth = "0" + (Integer.valueOf(currentMonth) - 1);
		} else {
			prevMonth = "" + (Integer.valueOf(currentMonth) - 1);
		}
		if ((Integer.valueOf(currentMonth) + 1) < 10) {
			nextMonth = "0" + (Integer.valueOf(currentMonth) + 1);
		} else {
			nextMonth = "" + (Integer.valueOf(currentMonth) + 1);
		}
		String leftString = currentCalendar.get(Calendar.YEAR) + "年"
				+ MonthFormatter.format(currentCalendar.get(Calendar.MONTH) + 1) + "月";
		monthTitle.setText(leftString);
		int weekDays = 7;
		// Converts DAY_OF_WEEK (Sunday 1 to Saturday 7) into days since Monday: Monday gives 0,
		// and Sunday gives -1, which is mapped to 6.
		int currentWeekDay = currentCalendar.get(Calendar.DAY_OF_WEEK) - 2;
		if (currentWeekDay < 0)// 星期天
		{
			currentWeekDay = weekDays - 1;
		}
		// Moves back to the Monday on or before the 1st, e.g. a 1st on Wednesday (4) gives 2, so
		// the calendar goes two days back.
		currentCalendar.add(Calendar.DAY_OF_WEEK, -currentWeekDay);
	}

	/**
	 * 同步日历
	 */
	private Calendar syncCalendar() {
		// todayCalendar always takes the current time, while currentCalendar follows savedCalendar
		// unless that holds time zero.
		todayCalendar.setTimeInMillis(System.currentTimeMillis());
		todayCalendar.setFirstDayOfWeek(firstDayOfWeek);
		// 同步今天的日期
		if (savedCalendar.getTimeInMillis() == 0) {
			currentCalendar.setTimeInMillis(System.currentTimeMillis());
			currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
		} else {
			currentCalendar.setTimeInMillis(savedCalendar.getTimeInMillis());
			currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
		}
		return currentCalendar;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		// Returns the detector's result, so only recognised gestures consume the touch and other
		// events stay with the grid.
		if (gestureDetector.onTouchEvent(ev))
			return true;
		else
			return false;
	}

	@Override
	public void onBackPressed() {
		// Finishes without applying a transition animation.
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Login state is read again on every resume, so a login made while this screen was hidden
		// shows when it returns.
		refreshUser();
	}

	private void refreshUser() {
		if (MyApplication.getInstance().isLoggedIn()) {
			currentUser = AppCache.getInstance().getUser();
			UserLevel userLevel = AppCache.getInstance().getUserLevel();
			if (currentUser.getAvatar() != null) {
				imageLoader.displayImage(currentUser.getAvatar(),
						avatarView, displayOptions);
			} else {
				imageLoader.displayImage("drawable://" + R.drawable.setting_default_big_head,
						avatarView, displayOptions);
			}
			nicknameText.setText(currentUser.getNickname());
			// Only the numeric group id is shown here, converted to text.
			levelIdText.setText(userLevel.getGroupId() + "");
		} else {
			imageLoader.displayImage("drawable://" + R.drawable.setting_default_big_head,
					avatarView, displayOptions);
			nicknameText.setText(R.string.login);
			// When logged out, tapping the avatar goes to LoginClickListener2 and the level views
			// are hidden.
			avatarView.setOnClickListener(new LoginClickListener2(this));
			levelIdText.setVisibility(View.GONE);
			levelIcon.setVisibility(View.GONE);
		}
	}
}
