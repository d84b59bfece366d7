/*
 * Lets the user pick a date and a time on a paged month calendar and returns them to the calling
 * activity. It follows the same layout and steps as the other calendar screen: onCreate builds the
 * views, aligns currentCalendar to the week start, fills a ViewFlipper with previous/current/next
 * CalendarAdapter grids built without a call-time map, and sends grid touches to a
 * GestureDetector. refreshHeader stores today's date in selectedDate, and the title bar's right
 * action returns selectedDate plus the shown time text as the "data" extra with RESULT_OK.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.prirara.cube.app.ActivityBinder;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.util.NumberFormatUtils;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;
import com.welnotro.xingduoduo.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import note.adapter.WeekGridView;
import note.utils.AnimDisplayMode;

/**
 * Handles clicks on the title back and confirm views, and passes every grid touch to the gesture
 * detector.
 */
public class DoctorCalendarChangeActivity extends SwipeBackActivity implements OnClickListener,OnTouchListener{

    GridView currentGrid;//当前页面的Gridview
    private GridView prevGrid;  //上一页的GridView
    private GridView nextGrid;   //下一页的GridView

    RelativeLayout container;
    ViewFlipper viewFlipper;

    /**
     * Built with the two-argument constructor, so these adapters get no call-time map.
     */
    com.welnotro.xingduoduo.xjk.adapter.CalendarAdapter prevAdapter;
    com.welnotro.xingduoduo.xjk.adapter.CalendarAdapter currentAdapter;
    com.welnotro.xingduoduo.xjk.adapter.CalendarAdapter nextAdapter;
    GestureDetector gestureDetector = null;
    private Context context=this;

    private Activity activity;
    /**
     * Written by refreshHeader as year, "-", month, "-", day, with only the month going through
     * formatTwoDigits, and read when the result is returned.
     */
    String selectedDate;
    List<String> weekNames;

    Animation animLeftIn;
    Animation animLeftOut;
    Animation animRightIn;
    Animation animRightOut;

    TextView tvDate;
    TextView tvWeekday;
    TextView tvSelectedTime;

    Calendar currentCalendar = Calendar.getInstance();
    Calendar selectedCalendar = Calendar.getInstance();
    private Calendar todayCalendar = Calendar.getInstance();

    private int displayMonth = 0; //月视图中的月份数字
    private int displayYear = 0;  //月视图中的年份

    private int firstDayOfWeek = 2; //星期第一天，2 代表周一

    /**
     * Hour strings kept on the activity for the picker listeners, which receive this activity.
     */
    String startHour = "12";
    String endHour = "12";

    /**
     * Each listener object holds this activity, so it can reach its package-visible fields.
     */
    private View.OnClickListener dayClickListener = new DoctorCalendarTodayClickListener(this);
    private View.OnClickListener prevClickListener = new DoctorCalendarPrevClickListener2(this);
    private View.OnClickListener nextClickListener = new DoctorCalendarNextClickListener2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_doctor_call_time_calendar);
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setScrimColor(0); // 滑动边界透明
        swipeBackLayout.setEdgeTrackingEnabled(1);

        // initViews must run first, because refreshHeader and addCalendarViews use the views it
        // finds.
        initViews();
        alignToWeekStart();
        addCalendarViews(container);

        animLeftIn = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        animLeftOut = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
        animRightIn = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        animRightOut = AnimationUtils.loadAnimation(this, R.anim.push_right_out);

        // animationListener is a field initialiser, so it is set before onCreate attaches it here.
        animLeftIn.setAnimationListener(animationListener);
        animLeftOut.setAnimationListener(animationListener);
        animRightIn.setAnimationListener(animationListener);
        animRightOut.setAnimationListener(animationListener);

        gestureDetector = new GestureDetector(this, new DoctorCalendarChangeGestureListener(this));
    }

    private void initViews() {
        weekNames = new ArrayList<>();
        // Index 0 is Sunday, written "周天" here, so DAY_OF_WEEK minus 1 indexes the list directly.
        weekNames.add("周天");weekNames.add("周一");weekNames.add("周二");weekNames.add("周三");weekNames.add("周四");weekNames.add("周五");weekNames.add("周六");
        tvDate = (TextView) findViewById(R.id.calendar_header_date);
        tvWeekday = (TextView) findViewById(R.id.calendar_header_day);
        container = (RelativeLayout) findViewById(R.id.calendar_grid);

        ((TextView) findViewById(R.id.title_back)).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_name)).setText("修改时间");
        // Unlike the other calendar screen, the title bar's right view is the confirm action here.
        TextView tvConfirm = (TextView) findViewById(R.id.title_right);
        tvConfirm.setText("确定");
        tvConfirm.setOnClickListener(this);

        tvSelectedTime = (TextView) findViewById(R.id.tv_visit_time);

        // Local variables: the pickers stay reachable only through the listeners set below.
        PickerView hourPicker = (PickerView) findViewById(R.id.hour_picker);
        PickerView minutePicker = (PickerView) findViewById(R.id.minute_picker);

        List<String> data = new ArrayList<String>();
        List<String> minuteData = new ArrayList<String>();
        // Builds "00" to "23", and both pickers receive this same hour list.
        for (int i = 0; i < 24; i++) {
            if (i<10){
                data.add("0" + i);
            }else {
                data.add("" + i);
            }
        }
        hourPicker.setData(data);
        minutePicker.setData(data);

        hourPicker.setOnSelectListener(new DoctorCalendarStartTimeListener2(this));
        minutePicker.setOnSelectListener(new DoctorCalendarEndTimeListener2(this));
    }

    void addCalendarViews(RelativeLayout calendarView) {
        viewFlipper = new ViewFlipper(this);
        // The id lets the divider below be placed under the flipper with RelativeLayout.BELOW.
        viewFlipper.setId(55);
        currentCalendar = refreshHeader();

        initCalendarPages();

        LayoutParams flipperParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        calendarView.addView(viewFlipper, flipperParams);

        LinearLayout line = new LinearLayout(this);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(RelativeLayout.BELOW, 55);
        line.setBackgroundColor(getResources().getColor(R.color.new_text_color));
        calendarView.addView(line, lineParams);
    }

    final void initCalendarPages() {
        // Copies keep currentCalendar fixed while the neighbouring pages are shifted by one month
        // each.
        Calendar prevCalendar = Calendar.getInstance();
        Calendar currnetCalendar = Calendar.getInstance();
        Calendar nextCalendar = Calendar.getInstance();

        prevCalendar.setTime(currentCalendar.getTime());
        currnetCalendar.setTime(currentCalendar.getTime());
        nextCalendar.setTime(currentCalendar.getTime());

        // 上一页
        prevGrid = new WeekGridView(context);
        prevCalendar.add(Calendar.MONTH, -1);
        prevAdapter = new com.welnotro.xingduoduo.xjk.adapter.CalendarAdapter(this, prevCalendar);
        prevGrid.setAdapter(prevAdapter);
        prevGrid.setId(55);

        // 本月
        currentGrid = new WeekGridView(context);
        currentAdapter = new com.welnotro.xingduoduo.xjk.adapter.CalendarAdapter(this, currnetCalendar);
        currentGrid.setAdapter(currentAdapter);
        currentGrid.setId(55);

        // 下月
        nextGrid = new WeekGridView(context);
        nextCalendar.add(Calendar.MONTH, +1);
        nextAdapter = new com.welnotro.xingduoduo.xjk.adapter.CalendarAdapter(this, nextCalendar);
        nextGrid.setAdapter(nextAdapter);
        nextGrid.setId(55);

        currentGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);

        // Clearing first lets the pages be rebuilt on a flipper that already has children.
        if (viewFlipper.getChildCount() != 0) {
            viewFlipper.removeAllViews();
        }
        // Child 0 (this month) shows first; showNext reaches next month, and showPrevious wraps to
        // the last child, last month.
        viewFlipper.addView(currentGrid);
        viewFlipper.addView(nextGrid);
        viewFlipper.addView(prevGrid);
    }

    final void previousMonth() {
        // Example: from 0 (January), the month becomes 11 and the year drops by one.
        --displayMonth;
        if (displayMonth == -1) {
            displayMonth = 11;
            --displayYear;
        }
        // The day is set to 1 first, so a day like 31 cannot roll a shorter month over.
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.MONTH, displayMonth);
        currentCalendar.set(Calendar.YEAR, displayYear);
    }

    final void nextMonth() {
        // Example: from 11 (December), the month becomes 0 and the year rises by one.
        ++displayMonth;
        if (displayMonth == 12) {
            displayMonth = 0;
            ++displayYear;
        }
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.MONTH, displayMonth);
        currentCalendar.set(Calendar.YEAR, displayYear);
    }

    /**
     * 将日历调整到本月一号所在周的周一
     */
    final void alignToWeekStart() {
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        //当前时间 为默认月份
        displayMonth = currentCalendar.get(Calendar.MONTH);
        displayYear = currentCalendar.get(Calendar.YEAR);

        // Worked example: if the 1st is a Saturday (7), day = 5 and the date steps back five days
        // to Monday; if it is a Sunday (1), day = -1 becomes 6.
        int calendarDay = currentCalendar.get(Calendar.DAY_OF_WEEK);
        int day = calendarDay - 2;//-2是因为默认日历有7天，其中星期日是第一天，而我们设置的第一天是星期一所以要-2
        day = day >= 0 ? day : 6;
        currentCalendar.add(Calendar.DAY_OF_WEEK, -day);
    }


    private Calendar refreshHeader() {
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        todayCalendar.setFirstDayOfWeek(firstDayOfWeek);
        // The header shows the current date as month, "月", day, "日", for example "03月5日", without
        // the dash used on the other calendar screen.
        tvDate.setText(NumberFormatUtils.formatTwoDigits((todayCalendar.get(Calendar.MONTH) + 1)) + "月" + todayCalendar.get(Calendar.DAY_OF_MONTH) + "日");
        selectedDate = todayCalendar.get(Calendar.YEAR) + "-" + NumberFormatUtils.formatTwoDigits((todayCalendar.get(Calendar.MONTH) + 1)) + "-" + todayCalendar.get(Calendar.DAY_OF_MONTH);
        tvWeekday.setText(weekNames.get(todayCalendar.get(Calendar.DAY_OF_WEEK) - 1));
        // selectedCalendar comes from Calendar.getInstance(), so its millis are 0 only if
        // something sets it so; otherwise currentCalendar takes selectedCalendar's time.
        if (selectedCalendar.getTimeInMillis() == 0) {
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
            currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
        } else {
            currentCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
            currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
        }
        return currentCalendar;
    }

    /**
     * 四个翻页动画共用的监听
     */
    Animation.AnimationListener animationListener = new TakeNumberAnimationListener(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        ActivityBinder.getInstance().removeActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after finish.
        finish();
        ActivityUtils.overrideActivityAnim(DoctorCalendarChangeActivity.this, AnimDisplayMode.PUSH_RIGHT);
    }

    private SwipeBackLayout swipeBackLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_right:
                Intent intent = new Intent();
                // The result is selectedDate, two spaces, then the trimmed time text; a caller can
                // split on the double space.
                intent.putExtra("data",selectedDate + "  " + tvSelectedTime.getText().toString().trim());
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.title_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

}
