/*
 * Shows a paged month calendar for setting a doctor's call time, with a header, two hour pickers
 * and submit/cancel buttons, and sends the chosen values to the server. onCreate reads a VisitTime
 * and an Integer-to-String map from the intent, builds the views, moves currentCalendar to the
 * week start of the month's first day, and then fills a ViewFlipper with three CalendarAdapter
 * grids for the previous, current and next month. Every grid touch goes through one
 * GestureDetector, and the four slide animations share one AnimationListener; both helper objects
 * hold this activity. Month paging uses displayMonth and displayYear through previousMonth and
 * nextMonth. Submit checks the header date and the hours against today before calling
 * updateCallTime.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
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
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xjk.adapter.CalendarAdapter;
import com.welnotro.xingduoduo.xjk.bean.VisitTime;
import com.welnotro.xingduoduo.xjk.bean.VisitTime.DatasourceEntity.CallTimeEntity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;
import com.welnotro.xingduoduo.xjk.util.DateUtils;
import com.welnotro.xingduoduo.xjk.util.NumberFormatUtils;
import com.welnotro.xingduoduo.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import note.adapter.WeekGridView;
import note.utils.AnimDisplayMode;

/**
 * Acts as the click listener for the submit, cancel and title back views, and as the touch
 * listener for each calendar grid, so grid touches reach the gesture detector.
 */
public class DoctorCalendarActivity extends SwipeBackActivity implements OnClickListener,OnTouchListener{

    GridView currentGrid;//当前页面的Gridview
    private GridView prevGrid;  //上一页的GridView
    private GridView nextGrid;   //下一页的GridView

    RelativeLayout container;
    ViewFlipper viewFlipper;

    /**
     * Each adapter gets its own Calendar copy, shifted by -1, 0 or +1 month from currentCalendar,
     * and all three share callTimeMap.
     */
    CalendarAdapter prevAdapter;
    CalendarAdapter currentAdapter;
    CalendarAdapter nextAdapter;
    /**
     * Created at the end of onCreate with a listener that holds this activity; onTouch hands every
     * grid touch to it.
     */
    GestureDetector gestureDetector = null;
    private Context context=this;

    Activity activity;
    /**
     * This class never assigns it itself; while it is null, findPartById returns an empty string.
     */
    CallTimeEntity callTime;
    VisitTime visitTime;
    /**
     * Comes from the "map" intent extra, or is an empty map when that extra is absent, and is
     * handed to all three adapters.
     */
    HashMap<Integer,String> callTimeMap;
    List<String> weekNames;

    Animation animLeftIn;
    Animation animLeftOut;
    Animation animRightIn;
    Animation animRightOut;

    TextView tvDate;
    TextView tvWeekday;
    TextView tvMonthName;
    TextView tvSelectedTime;
    TextView tvMonth;
    Button btnSubmit;
    Button btnCancel;

    /**
     * Anchor for the three pages: refreshHeader resets its time, and previousMonth and nextMonth
     * move it to day 1 of displayMonth/displayYear.
     */
    Calendar currentCalendar = Calendar.getInstance();
    Calendar selectedCalendar = Calendar.getInstance();
    Calendar todayCalendar = Calendar.getInstance();

    /**
     * Zero-based like Calendar.MONTH; alignToWeekStart sets it, and the paging methods keep it
     * between 0 and 11.
     */
    private int displayMonth = 0; //月视图中的月份数字
    private int displayYear = 0;  //月视图中的年份

    private ArrayList<String> selectedDays = new ArrayList<>();
    private ArrayList<ArrayList<String>> selectedDayGroups = new ArrayList<>();
    private int firstDayOfWeek = 2; //星期第一天，2 代表周一

    /**
     * Hour strings compared as integers on submit; a start later than the end is refused, equal
     * values pass.
     */
    String startHour = "12";
    String endHour = "12";

    PickerView hourPicker;
    PickerView minutePicker;

    boolean submitting = false;

    /**
     * Listener objects keep a reference to this activity so they can reach its package-visible
     * fields.
     */
    private View.OnClickListener dayClickListener = new DoctorCalendarDateClickListener(this);
    private View.OnClickListener prevClickListener = new DoctorCalendarPrevClickListener(this);
    private View.OnClickListener nextClickListener = new DoctorCalendarNextClickListener(this);

    List<String> monthNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_doctor_call_time_calendar);
        // The cast has no null check, so a missing "time" extra leaves visitTime null.
        visitTime = (VisitTime) getIntent().getSerializableExtra("time");
        // With a missing "map" extra the adapters still get a non-null, empty map.
        if (getIntent().getSerializableExtra("map")!=null){
            callTimeMap = (HashMap<Integer,String>) getIntent().getSerializableExtra("map");
        }else {
            callTimeMap = new HashMap<>();
        }
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setScrimColor(0); // 滑动边界透明
        swipeBackLayout.setEdgeTrackingEnabled(1);

        // Order matters: initViews finds container and the header TextViews that addCalendarViews
        // and refreshHeader use, and alignToWeekStart sets displayMonth/displayYear before the
        // pages are built.
        initViews();
        alignToWeekStart();
        addCalendarViews(container);

        animLeftIn = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        animLeftOut = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
        animRightIn = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        animRightOut = AnimationUtils.loadAnimation(this, R.anim.push_right_out);

        // animationListener is a field initialiser, so it already exists when onCreate attaches it
        // to all four animations.
        animLeftIn.setAnimationListener(animationListener);
        animLeftOut.setAnimationListener(animationListener);
        animRightIn.setAnimationListener(animationListener);
        animRightOut.setAnimationListener(animationListener);

        gestureDetector = new GestureDetector(this, new DoctorCalendarGestureListener(this));
    }

    Animation scaleAnimation;
    private void initViews() {
        // Pulses from 80% to 120% around the view's centre over 3 seconds and repeats; both button
        // handlers clear it.
        scaleAnimation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setRepeatCount(Integer.MAX_VALUE);
        weekNames = new ArrayList<>();
        monthNames = new ArrayList<>();
        // Index 0 is Sunday, so Calendar.DAY_OF_WEEK (1 for Sunday to 7 for Saturday) minus 1
        // indexes this list directly.
        weekNames.add("周日");weekNames.add("周一");weekNames.add("周二");weekNames.add("周三");weekNames.add("周四");weekNames.add("周五");weekNames.add("周六");
        // Indexed by the zero-based Calendar.MONTH in refreshHeader.
        monthNames.add("JANUARY");monthNames.add("FEBRUARY");monthNames.add("MARCH");monthNames.add("APRIL");
        monthNames.add("MAY");monthNames.add("JUNE");monthNames.add("JULY");monthNames.add("AUGUST");
        monthNames.add("SEPTEMBER");monthNames.add("OCTOBER");monthNames.add("NOVEMBER");monthNames.add("DECEMBER");
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvDate = (TextView) findViewById(R.id.calendar_header_date);
        tvMonth = (TextView) findViewById(R.id.calendar_header_month_number);
        tvMonthName = (TextView) findViewById(R.id.calendar_header_month_name);
        tvWeekday = (TextView) findViewById(R.id.calendar_header_day);
        container = (RelativeLayout) findViewById(R.id.calendar_grid);

        ((TextView) findViewById(R.id.title_back)).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_name)).setText("特别设定");
        // The title bar's right view is hidden and disabled; this screen confirms with btnSubmit
        // instead.
        TextView tvConfirm = (TextView) findViewById(R.id.title_right);
        tvConfirm.setVisibility(View.GONE);
        tvConfirm.setEnabled(false);

        tvSelectedTime = (TextView) findViewById(R.id.tv_visit_time);

        hourPicker = (PickerView) findViewById(R.id.hour_picker);
        minutePicker = (PickerView) findViewById(R.id.minute_picker);

        List<String> data = new ArrayList<String>();
        List<String> minuteData = new ArrayList<String>();
        // Builds "00" to "23"; both pickers receive this same list of hours.
        for (int i = 0; i < 24; i++) {
            if (i<10){
                data.add("0" + i);
            }else {
                data.add("" + i);
            }
        }
        hourPicker.setData(data);
        minutePicker.setData(data);

        hourPicker.setOnSelectListener(new DoctorCalendarStartTimeListener(this));
        minutePicker.setOnSelectListener(new DoctorCalendarEndTimeListener(this));
    }

    void addCalendarViews(RelativeLayout calendarView) {
        viewFlipper = new ViewFlipper(this);
        // The id lets the divider added below be placed under the flipper through
        // RelativeLayout.BELOW.
        viewFlipper.setId(55);
        // refreshHeader returns the currentCalendar object itself after resetting its time, so
        // this assignment keeps the same object.
        currentCalendar = refreshHeader();

        initCalendarPages();

        LayoutParams flipperParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        calendarView.addView(viewFlipper, flipperParams);

        LinearLayout line = new LinearLayout(this);
        // A full-width divider one pixel high.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(RelativeLayout.BELOW, 55);
        line.setBackgroundColor(getResources().getColor(R.color.new_text_color));
        calendarView.addView(line, lineParams);
    }

    /**
     * 初始化日历页面，将上个月下个月本月分别放入到三个视图中
     */
    final void initCalendarPages() {
        // Copies are shifted so that currentCalendar itself does not move; for example, from a
        // 31st, add(MONTH, -1) into a 30-day month gives the 30th, because Calendar clamps the
        // day.
        Calendar prevCalendar = Calendar.getInstance();
        Calendar currnetCalendar = Calendar.getInstance();
        Calendar nextCalendar = Calendar.getInstance();

        prevCalendar.setTime(currentCalendar.getTime());
        currnetCalendar.setTime(currentCalendar.getTime());
        nextCalendar.setTime(currentCalendar.getTime());

        // 上一页
        prevGrid = new WeekGridView(context);
        prevCalendar.add(Calendar.MONTH, -1);
        prevAdapter = new CalendarAdapter(this, prevCalendar, callTimeMap);
        prevGrid.setAdapter(prevAdapter);
        prevGrid.setId(55);

        // 本月
        currentGrid = new WeekGridView(context);
        currentAdapter = new CalendarAdapter(this, currnetCalendar, callTimeMap);
        currentGrid.setAdapter(currentAdapter);
        currentGrid.setId(55);

        // 下月
        nextGrid = new WeekGridView(context);
        nextCalendar.add(Calendar.MONTH, +1);
        nextAdapter = new CalendarAdapter(this, nextCalendar, callTimeMap);
        nextGrid.setAdapter(nextAdapter);
        nextGrid.setId(55);

        currentGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);

        // Clearing first lets this method rebuild the pages on a flipper that already has
        // children.
        if (viewFlipper.getChildCount() != 0) {
            viewFlipper.removeAllViews();
        }
        // Child 0 is shown first; showNext moves to the next month, and showPrevious from child 0
        // wraps to the last child, the previous month.
        viewFlipper.addView(currentGrid);
        viewFlipper.addView(nextGrid);
        viewFlipper.addView(prevGrid);
    }

    /**
     * Example: displayMonth 0 (January) goes to 11 (December) and the year drops by one.
     */
    final void previousMonth() {
        --displayMonth;
        if (displayMonth == -1) {
            displayMonth = 11;
            --displayYear;
        }
        // The day is set to 1 before the month, so a day such as 31 cannot roll a shorter target
        // month over into the month after it.
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.MONTH, displayMonth);
        currentCalendar.set(Calendar.YEAR, displayYear);
    }

    final void nextMonth() {
        ++displayMonth;
        // Example: displayMonth 11 (December) goes to 0 (January) of the next year.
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

        // Worked example: if the 1st is a Wednesday (4), day = 2 and the calendar steps back two
        // days to Monday; if it is a Sunday (1), day = -1 becomes 6 and it steps back to the
        // Monday before.
        int calendarDay = currentCalendar.get(Calendar.DAY_OF_WEEK);
        int day = calendarDay - 2;//-2是因为默认日历有7天，其中星期日是第一天，而我们设置的第一天是星期一所以要-2
        day = day >= 0 ? day : 6;
        // A negative amount moves the date back by that many days and crosses into the previous
        // month when needed.
        currentCalendar.add(Calendar.DAY_OF_WEEK, -day);
    }


    private Calendar refreshHeader() {
        // The header always shows the current date, whatever month the pages display.
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        todayCalendar.setFirstDayOfWeek(firstDayOfWeek);
        // Adding 1 turns the zero-based MONTH into 1–12; onClick later parses this text back with
        // Integer.valueOf.
        tvMonth.setText(NumberFormatUtils.formatTwoDigits(todayCalendar.get(Calendar.MONTH) + 1) + "");
        tvMonthName.setText(monthNames.get(todayCalendar.get(Calendar.MONTH)));
        // Produces text such as "月-5日"; onClick relies on this shape, skipping "月-" (two
        // characters) and stopping before "日" to read the day.
        tvDate.setText("月-" + todayCalendar.get(Calendar.DAY_OF_MONTH)+ "日");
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
     * Searches callTime's details in order and returns the first matching id's part1, with ":"
     * turned into the full-width "："; it returns "" when callTime is null or nothing matches, and
     * id must be non-null because equals is called on it.
     */
    public String findPartById(String id){
        if (callTime != null) {
            for (int i = 0; i < callTime.getDetails().size(); i++) {
                if (id.equals(callTime.getDetails().get(i).getId())){
                    return callTime.getDetails().get(i).getPart1().replace(":","：");
                }
            }
        }
        return "";
    }

    /**
     * 四个翻页动画共用的监听
     */
    Animation.AnimationListener animationListener = new ComputeAnimationListener(this);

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
        // The exit animation is set right after finish.
        finish();
        ActivityUtils.overrideActivityAnim(DoctorCalendarActivity.this, AnimDisplayMode.PUSH_RIGHT);
    }

    ResultListener responseListener = new DoctorCalendarSubmitCallback(this);

    public void submitTime(){
        // Builds the value by joining the header texts: month number, date text with "-" removed,
        // weekday name, then startHour; endHour goes as a separate argument. Example: "03" + "月5日"
        // + "周三" + "09" gives "03月5日周三09".
        AppServices.getInstance().getHttpManager().updateCallTime(activity,responseListener, SessionStore.getInstance().getUser().getDoctorId(),0,1,tvMonth.getText().toString() + tvDate.getText().toString().replace("-","")+tvWeekday.getText().toString() + startHour,endHour);
    }

    private SwipeBackLayout swipeBackLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                // Both buttons first stop the pulse and hide themselves, so a submit that fails a
                // check below also leaves the buttons hidden.
                submitting = false;
                btnSubmit.clearAnimation();
                btnCancel.clearAnimation();
                btnSubmit.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                // Integer.valueOf throws NumberFormatException if the header texts are not in the
                // shape refreshHeader writes.
                int integerMonth = Integer.valueOf(tvMonth.getText().toString());
                int integerDay = Integer.valueOf(tvDate.getText().toString().substring(tvDate.getText().toString().indexOf("月") + 2,tvDate.getText().toString().indexOf("日")));
                String s = DateUtils.formatDate(System.currentTimeMillis());
                // split[1] is taken as the month and split[2] as the day of today's formatted
                // date.
                String[] split = s.split("-");
                int month = Integer.valueOf(split[1]);
                int day = Integer.valueOf(split[2]);
                Logger.log("integerMonth" + integerMonth + "integerDay" + integerDay +"month" + month + "day" + day + "s" + s );
                if (Integer.valueOf(startHour) > Integer.valueOf(endHour)){
                    ToastUtils.show(activity,"亲，时间是不能倒流的哦~~");
                    return;
                }
                // A lower header month is refused unless it is exactly 11 below today's, which
                // treats a January header in December as next year. Example: header 1, today 12 →
                // allowed; header 3, today 5 → refused.
                if (integerMonth < month && month - integerMonth != 11){
                    ToastUtils.show(activity,"亲，时间是不能倒流的哦~~");
                    return;
                }
                // The day check compares day numbers only when the months are the same.
                if (integerMonth == month && integerDay < day){
                    ToastUtils.show(activity,"亲，时间是不能倒流的哦~~");
                    return;
                }
                submitTime();
                break;
            case R.id.btn_cancel:
                submitting = false;
                btnSubmit.clearAnimation();
                btnCancel.clearAnimation();
                btnSubmit.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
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
