/*
 * Lets the user pick a consultation day and an hour range for a doctor, then hands the choice back
 * to the caller as an activity result. onCreate sets up the views, positions the calendar state,
 * builds a ViewFlipper of three month grids (current, next and previous), and then requests the
 * doctor's visit times, whose reply arrives through the handler field. Touches on every grid go
 * through one GestureDetector, and the four slide animations share one listener. The header labels
 * and selectedDate are filled from the current time. The confirm click checks the hours and the
 * header date before returning selectedDate plus the time-slot text under the "date" extra.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.prirara.cube.app.ActivityBinder;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.xjk.adapter.CalendarAdapter;
import com.welnotro.xingduoduo.xjk.bean.VisitTime;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.VisitTimeHandler;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;
import com.welnotro.xingduoduo.xjk.util.DateUtils;
import com.welnotro.xingduoduo.xjk.util.NumberFormatUtils;
import com.welnotro.xingduoduo.xjk.widget.PickerView;

import note.adapter.WeekGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import note.utils.AnimDisplayMode;

/**
 * Registered as the touch listener of each month grid, and as the click listener of the back and
 * confirm views.
 */
public class PatientSelectTimeCalendarActivity extends SwipeBackActivity implements View.OnClickListener, View.OnTouchListener {
    Activity activity;

    //月份翻页布局
    ViewFlipper calendarFlipper;

    //头部view
    TextView monthNumberText;
    TextView dayText;
    TextView monthNameText;
    TextView weekdayText;

    //日历月份guideView
    RelativeLayout container;

    //滑动画面对象
    private GridView prevGrid;
    GridView currentGrid;
    private GridView nextGrid;
    CalendarAdapter currentAdapter;
    CalendarAdapter prevAdapter;
    CalendarAdapter nextAdapter;

    //向左、向右滑动效果相关
    Animation enterFromRightAnim;
    Animation exitToLeftAnim;
    Animation enterFromLeftAnim;
    Animation exitToRightAnim;

    private String doctorId;

    TextView timeSlotView;
    /**
     * Visit-time data for the doctor; getDetailTimeText searches its details and treats null as no
     * data.
     */
    VisitTime.DatasourceEntity.CallTimeEntity callTime;

    List<String> weekNames;
    List<String> monthNames;
    GestureDetector gestureDetector = null;

    private Context context = this;
    /**
     * selectedCalendar is the month the grids are built around and is reset by refreshDateLabels
     * from initialCalendar; todayCalendar only feeds the header labels.
     */
    Calendar selectedCalendar = Calendar.getInstance();
    Calendar initialCalendar = Calendar.getInstance();
    Calendar todayCalendar = Calendar.getInstance();

    /**
     * Zero-based month and full year, kept apart from selectedCalendar so that prevMonth and
     * nextMonth can wrap 0..11 and carry into the year.
     */
    private int displayMonth = 0;
    private int displayYear = 0;
    /**
     * Text of the form year-month-day returned in the result; the month goes through
     * formatTwoDigits while the day is appended as it is.
     */
    String selectedDate;

    /**
     * Hour bounds kept as text. onClick compares them as integers, and since both start at "12",
     * pickers the user never touches pass the order check.
     */
    String startHour = "12";
    String endHour = "12";

    private SwipeBackLayout swipeBackLayout;

    /**
     * Receives the visit-time reply requested by loadDoctorSchedule; onDestroy clears its queue.
     */
    Handler handler = new CallTimeHandler(this);

    private View.OnClickListener todayClickListener = new TodayClickListener(this);
    private View.OnClickListener prevMonthClickListener = new PrevWeekClickListener(this);
    private View.OnClickListener nextMonthClickListener = new NextWeekClickListener(this);


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every grid's touches go to the gesture detector created in onCreate; its return value
        // tells the grid whether the event was consumed.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(2130969087);

        // Null when the caller sends no "doctorId" extra; it is passed on as it is to the schedule
        // request.
        doctorId = getIntent().getStringExtra("doctorId");

        swipeBackLayout = getSwipeBackLayout();
        // Colour 0 is fully transparent, so nothing darkens the screen behind during a swipe back.
        swipeBackLayout.setScrimColor(0);
        swipeBackLayout.setEdgeTrackingEnabled(1);
        // initViews must come before addCalendarView, because refreshDateLabels writes to the
        // header TextViews and reads the name lists that initViews creates.
        initViews();
        moveToWeekStart();
        addCalendarView(container);
        enterFromRightAnim = AnimationUtils.loadAnimation(this, 2131034226);
        exitToLeftAnim = AnimationUtils.loadAnimation(this, 2131034227);
        enterFromLeftAnim = AnimationUtils.loadAnimation(this, 2131034228);
        exitToRightAnim = AnimationUtils.loadAnimation(this, 2131034229);
        enterFromRightAnim.setAnimationListener(animationListener);
        exitToLeftAnim.setAnimationListener(animationListener);
        enterFromLeftAnim.setAnimationListener(animationListener);
        exitToRightAnim.setAnimationListener(animationListener);
        // The gesture listener is built after the grids already route touches to onTouch, which is
        // fine because no touch can arrive before onCreate returns.
        gestureDetector = new GestureDetector(this, new CalendarGestureListener(this));
        loadDoctorSchedule();
    }


    /**
     * A field initializer, so this listener already exists when onCreate attaches it to the four
     * animations.
     */
    Animation.AnimationListener animationListener = new AnimationEndListener(this);

    private void initViews() {
        weekNames = new ArrayList<>();
        monthNames = new ArrayList<>();
        // The order follows Calendar.DAY_OF_WEEK minus one: index 0 is Sunday (value 1) and index
        // 6 is Saturday (value 7).
        weekNames.add("周天");
        weekNames.add("周一");
        weekNames.add("周二");
        weekNames.add("周三");
        weekNames.add("周四");
        weekNames.add("周五");
        weekNames.add("周六");

        // Indexed directly by the zero-based Calendar.MONTH.
        monthNames.add("JANUARY");
        monthNames.add("FEBRUARY");
        monthNames.add("MARCH");
        monthNames.add("APRIL");
        monthNames.add("MAY");
        monthNames.add("JUNE");
        monthNames.add("JULY");
        monthNames.add("AUGUST");
        monthNames.add("SEPTEMBER");
        monthNames.add("OCTOBER");
        monthNames.add("NOVEMBER");
        monthNames.add("DECEMBER");

        dayText = ((TextView) findViewById(2131625114));
        monthNumberText = ((TextView) findViewById(2131625707));
        monthNameText = ((TextView) findViewById(2131625708));
        weekdayText = ((TextView) findViewById(2131625709));
        container = ((RelativeLayout) findViewById(2131625116));

        TextView tvBack = (TextView) findViewById(2131625251);
        tvBack.setOnClickListener(this);

        TextView tvTitle = (TextView) findViewById(2131624101);
        tvTitle.setText("修改时间");

        TextView rightText = (TextView) findViewById(2131625871);
        rightText.setText("确定");
        rightText.setOnClickListener(this);

        //时间段
        timeSlotView = (TextView) findViewById(2131625710);
        PickerView startPickerView = (PickerView) findViewById(2131625714);
        PickerView endPickerView = (PickerView) findViewById(2131625715);
        List<String> data = new ArrayList<>();
        List<String> middles = new ArrayList<>();
        // Hour labels 00 through 23; single digits get a leading zero so every entry has two
        // characters.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                data.add("0" + i);
            } else {
                data.add(i + "");
            }
        }

        startPickerView.setData(data);
        endPickerView.setData(data);

        startPickerView.setOnSelectListener(new TimeSlotStartListener(this));
        endPickerView.setOnSelectListener(new TimeSlotEndListener(this));
    }

    void addCalendarView(RelativeLayout parent) {
        calendarFlipper = new ViewFlipper(this);
        // The divider's BELOW rule refers to id 55; among parent's direct children only the
        // flipper carries it, so the one-pixel line sits under the calendar.
        calendarFlipper.setId(55);
        selectedCalendar = refreshDateLabels();
        buildPages();
        RelativeLayout.LayoutParams viewFlipperLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        parent.addView(calendarFlipper, viewFlipperLP);
        LinearLayout separatorLineLayout = new LinearLayout(this);


        RelativeLayout.LayoutParams dividerLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        dividerLP.addRule(RelativeLayout.BELOW, 55);

        separatorLineLayout.setBackgroundColor(getResources().getColor(2131493370));
        parent.addView(separatorLineLayout, dividerLP);
    }

    /**
     * Builds the grids from three copies of selectedCalendar shifted by -1, 0 and +1 month, so no
     * adapter holds selectedCalendar itself. Existing children are removed first, so a second call
     * replaces the pages instead of stacking them.
     */
    final void buildPages() {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendar3 = Calendar.getInstance();

        calendar1.setTime(selectedCalendar.getTime());
        calendar2.setTime(selectedCalendar.getTime());
        calendar3.setTime(selectedCalendar.getTime());
        prevGrid = new WeekGridView(context);
        calendar1.add(Calendar.MONTH, -1);
        prevAdapter = new CalendarAdapter(this, calendar1);
        prevGrid.setAdapter(prevAdapter);
        prevGrid.setId(55);

        currentGrid = new WeekGridView(context);
        currentAdapter = new CalendarAdapter(this, calendar2);
        currentGrid.setAdapter(currentAdapter);
        currentGrid.setId(55);


        nextGrid = new WeekGridView(context);
        calendar3.add(Calendar.MONTH, 1);
        nextAdapter = new CalendarAdapter(this, calendar3);
        nextGrid.setAdapter(nextAdapter);
        nextGrid.setId(55);

        currentGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);
        if (calendarFlipper.getChildCount() != 0)
            calendarFlipper.removeAllViews();

        // Child order is current, next, previous. The flipper starts on index 0; showNext moves to
        // the following month, and showPrevious wraps round to the last child, the previous month.
        calendarFlipper.addView(currentGrid);
        calendarFlipper.addView(nextGrid);
        calendarFlipper.addView(prevGrid);
    }

    /**
     * Steps displayMonth back one month, wrapping 0 to 11 and decrementing the year; e.g. month 0
     * of a year becomes month 11 of the year before. Setting the day to 1 keeps a day such as 31
     * from spilling into the next month once month and year change.
     */
    final void prevMonth() {
        this.displayMonth -= 1;
        if (displayMonth == -1) {
            displayMonth = 11;
            displayYear -= 1;
        }
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(Calendar.MONTH, displayMonth);
        selectedCalendar.set(Calendar.YEAR, displayYear);
    }

    /**
     * Mirror of prevMonth: 11 wraps to 0 and the year goes up by one.
     */
    final void nextMonth() {
        this.displayMonth += 1;
        if (displayMonth == 12) {
            displayMonth = 0;
            displayYear += 1;
        }
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(Calendar.MONTH, displayMonth);
        selectedCalendar.set(Calendar.YEAR, displayYear);
    }

    private int firstDayOfWeek = Calendar.MONDAY;

    /**
     * Records the current month and year, then moves selectedCalendar back from the 1st to the
     * Monday on or before it. DAY_OF_WEEK minus MONDAY gives 0 for Monday through 5 for Saturday,
     * and -1 for Sunday, which becomes 6. For example, a 1st that falls on Thursday (value 5)
     * gives 3, so the calendar moves back three days.
     */
    final void moveToWeekStart() {
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);

        this.displayMonth = selectedCalendar.get(Calendar.MONTH);
        this.displayYear = selectedCalendar.get(Calendar.YEAR);

        int todayDayOfWeek = selectedCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;

        if (todayDayOfWeek < 0)
            todayDayOfWeek = 6;

        selectedCalendar.add(Calendar.DAY_OF_WEEK, -todayDayOfWeek);
    }


    /**
     * Fills the header from the current time. It then sets selectedCalendar to initialCalendar's
     * instant, or to now when that instant is 0 ms, and returns it with Monday as the first day of
     * the week.
     */
    private Calendar refreshDateLabels() {

        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        todayCalendar.setFirstDayOfWeek(firstDayOfWeek);
        monthNumberText.setText("" + NumberFormatUtils.formatTwoDigits(todayCalendar.get(Calendar.MONTH) + 1));
        monthNameText.setText(monthNames.get(todayCalendar.get(Calendar.MONTH)));
        // onClick recovers the day from this text by skipping the two characters from 月 and
        // reading up to 日; e.g. "月-15日" yields "15".
        dayText.setText("月-" + todayCalendar.get(Calendar.DATE) + "日");
        selectedDate = todayCalendar.get(Calendar.YEAR) + "-" + NumberFormatUtils.formatTwoDigits(todayCalendar.get(Calendar.MONTH) + 1) + "-" + todayCalendar.get(Calendar.DATE);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekNames directly.
        weekdayText.setText(weekNames.get(todayCalendar.get(Calendar.DAY_OF_WEEK) - 1));
        if (initialCalendar.getTimeInMillis() == 0) {
            selectedCalendar.setTimeInMillis(System.currentTimeMillis());
            selectedCalendar.setFirstDayOfWeek(firstDayOfWeek);
        } else {
            selectedCalendar.setTimeInMillis(initialCalendar.getTimeInMillis());
            selectedCalendar.setFirstDayOfWeek(firstDayOfWeek);

        }
        return selectedCalendar;
    }


    /**
     * Asks for the visit times of doctorId; the reply is handed to handler through a
     * VisitTimeHandler.
     */
    public void loadDoctorSchedule() {
        AppServices.getInstance().getHttpManager().getVisitTime(activity, new VisitTimeHandler(handler), doctorId);
    }

    /**
     * Scans callTime's details in order for an entry whose id equals the argument and returns its
     * part1, with ASCII colons turned into full-width ones. It returns "" when callTime is null or
     * no id matches. id must not be null, since equals is called on it.
     */
    public String getDetailTimeText(String id) {
        if (callTime != null) {
            for (int i = 0; i < callTime.getDetails().size(); i++) {
                if (id.equals(callTime.getDetails().get(i).getId())) {
                    return callTime.getDetails().get(i).getPart1().replace(":", "：");
                }
            }
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        ActivityBinder.getInstance().removeActivity(this);
        // Drops any message still queued, so a late schedule reply is not handled after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        finish();
        ActivityUtils.overrideActivityAnim(this, AnimDisplayMode.PUSH_RIGHT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131625251:
                onBackPressed();
                break;
            case 2131625871:
                // The chosen month comes from the header's month number and the day from dayText's
                // digits. Today's month and day come from splitting DateUtils.formatDate output on
                // '-', which expects the month in field 1 and the day in field 2.
                int integerMonth = Integer.valueOf(monthNumberText.getText().toString());
                int integerDay = Integer.valueOf(dayText.getText().toString().substring(dayText.getText().toString().indexOf("月") + 2, dayText.getText().toString().indexOf("日")));
                String s = DateUtils.formatDate(System.currentTimeMillis());
                int month = Integer.valueOf(s.split("-")[1]);
                int day = Integer.valueOf(s.split("-")[2]);
                Logger.debug("integerMonth" + integerMonth + "integerDay" + integerDay + "month" + month + "day" + day + "s" + s);
                // The checks run in this order: start hour after end hour, then month, then day.
                // The first one that holds shows the toast, and no result is returned.
                if (Integer.valueOf(startHour) > Integer.valueOf(endHour)) {
                    ToastUtils.show(activity, "亲，时间是不能倒流的哦~~");
                } else if (integerMonth < month) {
                    ToastUtils.show(activity, "亲，时间是不能倒流的哦~~");
                } else if (integerDay < day) {
                    ToastUtils.show(activity, "亲，时间是不能倒流的哦~~");
                } else {
                    // An empty time-slot label blocks the result with its own message.
                    if (timeSlotView.getText().toString().trim().isEmpty()) {
                        ToastUtils.show(activity, "该时间段医生不在线~");
                    } else {
                        Intent intent = new Intent();
                        // Date and slot are separated by two spaces; PhoneConsultActivity splits
                        // on single spaces and reads index 2 for that reason.
                        intent.putExtra("date", selectedDate + "  " + timeSlotView.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                break;
        }
    }
}
