/*
 * Month calendar screen. A ViewFlipper holds three week-grid pages for the previous, current and
 * next month, each backed by a CalendarAdapter, and touches on the grids go through a
 * GestureDetector. The month position is kept in two forms. monthIndex and yearIndex hold a
 * 0-based month and a full year, with two-digit strings derived from them for the current,
 * previous and next months. The Calendar currentCalendar is what the grids are built from.
 * onCreate registers a receiver for login and close broadcasts, sets up the views, derives the
 * month strings, builds the flipper, requests marks for the three months through the cache store,
 * and prepares the flip animations. goNextMonth and goPrevMonth shift the indices by one month and
 * request only the month that has newly become adjacent.
 */
package note.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xdd.model.UserLevel;
import com.welnotro.xingduoduo.xjk.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import note.Base.BaseFragActivity;
import note.adapter.CalendarAdapter;
import note.adapter.WeekGridView;
import note.bean.CalendarWrapper;
import note.bean.Wrapper;
import note.service.AppServices;
import note.service2.ResultCallback;
import note.utils.BitmapLoader;
import note.utils.CacheStore;
import note.utils.LoadingDialog;

public class CalendarActivity extends BaseFragActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Anchor date for building the grids. setupCalendar replaces its time through resolveCalendar,
     * and goNextMonth and goPrevMonth move it to day 1 of the new month.
     */
    Calendar currentCalendar = Calendar.getInstance();
    /**
     * Starts at the construction time. resolveCalendar treats an epoch-zero value here as meaning
     * that no date is selected.
     */
    Calendar selectedCalendar = Calendar.getInstance();
    private Calendar today = Calendar.getInstance();
    /**
     * monthIndex runs 0..11 like Calendar.MONTH, and yearIndex is the full year. The wrap logic in
     * goNextMonth and goPrevMonth keeps monthIndex inside that range.
     */
    private int monthIndex = 0;
    private int yearIndex = 0;
    GestureDetector gestureDetector = null;
    private CalendarEventReceiver eventReceiver;

    ViewFlipper flipper;
    private TextView monthTitle;
    private Context context = this;
    /**
     * Applied to both today and currentCalendar in resolveCalendar.
     */
    private int firstDayOfWeek = Calendar.MONDAY;
    Activity activity;
    Dialog loadingDialog;

    private Bitmap bgBitmap;
    CircleImageView avatarView;
    private TextView nicknameText, titleText, countText;
    private User user;
    private ImageView levelIcon;
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Each of the three month slots has its own callback, so a loadCalendar result can be matched
     * to the current, next or previous request.
     */
    ResultCallback<CalendarWrapper> currentMonthCallback = new CalendarDataCallback(this);
    ResultCallback<CalendarWrapper> nextMonthCallback = new NextMonthCalendarCallback(this);
    ResultCallback<CalendarWrapper> prevMonthCallback = new PrevMonthCalendarCallback(this);
    CacheStore noteCache;
    LinearLayout container;
    CalendarAdapter currentAdapter;
    CalendarAdapter prevAdapter;
    CalendarAdapter nextAdapter;
    /**
     * currentMonth, nextMonth and prevMonth hold two-digit strings "01".."12" that become the
     * month part of the "year-MM" cache keys.
     */
    String currentMonth;
    private String nextMonth;
    private String prevMonth;
    String selectedMonth;
    GridView currentGrid;
    private GridView nextGrid;
    private GridView prevGrid;
    Animation flipInLeft;
    Animation flipOutLeft;
    Animation flipInRight;
    Animation flipOutRight;
    List<String> selectedDays = new ArrayList<String>();
    /**
     * All three adapters receive this one map from fillGrids. It is created in onCreate before
     * setupCalendar, so no adapter gets null.
     */
    Map<Integer, List<String>> dayMarks;
    LinearLayout contentLayout;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Each grid forwards its touches here. gestureDetector is created at the end of onCreate,
        // before any touch can arrive.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        dayMarks = new HashMap<Integer, List<String>>();
        // The receiver listens for "LOGIN_SUCCEED" and "CLOSE" and is unregistered in onDestroy.
        eventReceiver = new CalendarEventReceiver(this);
        IntentFilter filter=new IntentFilter();
        filter.addAction("LOGIN_SUCCEED");
        filter.addAction("CLOSE");
        activity.registerReceiver(eventReceiver, filter);
        noteCache = CacheStore.getInstance(activity);
        //设置加载进度弹框
        loadingDialog = LoadingDialog.createDialog(activity);
        LoadingDialog.setMessage("请骚侯~~");
        setContentView(R.layout.activity_calendarr);
        // The order matters. initViews finds monthTitle and container. initCalendarDate writes
        // monthTitle and derives the month strings. setupCalendar fills container. loadMonthMarks
        // builds its keys from the month strings.
        initViews();
        initCalendarDate();
        setupCalendar(container);
        loadMonthMarks();
        // All four flip animations share animationListener, which was already built when the
        // activity was constructed.
        flipInLeft = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        flipOutLeft = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
        flipInRight = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        flipOutRight = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
        flipInLeft.setAnimationListener(animationListener);
        flipOutLeft.setAnimationListener(animationListener);
        flipInRight.setAnimationListener(animationListener);
        flipOutRight.setAnimationListener(animationListener);
        gestureDetector = new GestureDetector(this, new CalendarGestureListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bgBitmap != null) {
            bgBitmap.recycle();
        }
        // The receiver is unregistered only if onCreate got far enough to create it.
        if (eventReceiver != null) {
            unregisterReceiver(eventReceiver);
        }
    }


    /**
     * Requests marks for the three shown months under "year-MM" keys. The previous and next keys
     * move to the adjacent year when the month wraps.
     */
    final void loadMonthMarks() {
        AppServices.getInstance().getCacheStore().loadCalendar(activity, yearIndex + "-" + currentMonth, currentMonthCallback);
        AppServices.getInstance().getCacheStore().loadCalendar(activity, nextMonthKey(), nextMonthCallback);
        AppServices.getInstance().getCacheStore().loadCalendar(activity, prevMonthKey(), prevMonthCallback);
    }

    /** The "year-MM" key of the month after the current one; January's is in the next year. */
    private String nextMonthKey() {
        // With yearIndex Y and nextMonth "01" the key is (Y+1)-01; with nextMonth "07" it stays
        // Y-07.
        return ("01".equals(nextMonth) ? yearIndex + 1 : yearIndex) + "-" + nextMonth;
    }

    /** The "year-MM" key of the month before the current one; December's is in the year before. */
    private String prevMonthKey() {
        // With yearIndex Y and prevMonth "12" the key is (Y-1)-12; with prevMonth "04" it stays
        // Y-04.
        return ("12".equals(prevMonth) ? yearIndex - 1 : yearIndex) + "-" + prevMonth;
    }

    private void initViews() {
        levelIcon = (ImageView) findViewById(R.id.levelIcon);
        countText = (TextView) findViewById(R.id.countText);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        int h = getResources().getDisplayMetrics().heightPixels;
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.profile_pic_default)
                .showImageOnFail(R.mipmap.profile_pic_default)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        monthTitle = (TextView) findViewById(R.id.monthtitle);
        // This is the layout that setupCalendar adds the flipper and the divider to.
        container = (LinearLayout) findViewById(R.id.calendar_grid_layout);
        ImageView backButton = (ImageView) findViewById(R.id.backButton);

        backButton.setOnClickListener(this);
        avatarView = (CircleImageView) findViewById(R.id.accountImage);
        nicknameText = (TextView) findViewById(R.id.nicknameText);
        titleText = (TextView) findViewById(R.id.titleText);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.calendar_top);
        // If the header background runs out of memory, the error is absorbed and bgBitmap stays
        // null, which onDestroy checks for.
        try {
            bgBitmap = BitmapLoader.loadBitmap(activity, R.mipmap.topbg);
            BitmapDrawable bgDrawable = new BitmapDrawable(bgBitmap);
            rl.setBackgroundDrawable(bgDrawable);
        } catch (OutOfMemoryError er) {
            // the screen works without its background
        }
    }

    final void setupCalendar(LinearLayout container) {
        flipper = new ViewFlipper(this);
        // Id 55 is the view the divider's BELOW rule refers to.
        flipper.setId(55);
        //定为中间的那个
        currentCalendar = resolveCalendar();
        fillGrids();
        RelativeLayout.LayoutParams flipperParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        container.addView(flipper, flipperParams);
        LinearLayout ll = new LinearLayout(this);
        RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        llParams.addRule(RelativeLayout.BELOW, 55);
        ll.setBackgroundColor(getResources().getColor(R.color.divider));
        container.addView(ll, llParams);
    }

    final void fillGrids() {
        // Each page gets its own copy, so the add() calls below never move currentCalendar itself.
        Calendar prevCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        Calendar nextCal = Calendar.getInstance();
        prevCal.setTime(currentCalendar.getTime());
        currentCal.setTime(currentCalendar.getTime());
        nextCal.setTime(currentCalendar.getTime());
        prevGrid = new WeekGridView(this.context);
        // Calendar.add carries into the year: a January anchor makes the previous page December of
        // the year before.
        prevCal.add(Calendar.MONTH, -1);
        prevAdapter = new CalendarAdapter(this, prevCal, dayMarks);
        prevGrid.setAdapter(prevAdapter);
        prevGrid.setId(55);
        currentGrid = new WeekGridView(this.context);
        currentAdapter = new CalendarAdapter(this, currentCal, dayMarks);
        currentGrid.setAdapter(currentAdapter);
        currentGrid.setId(55);
        nextGrid = new WeekGridView(this.context);
        nextCal.add(Calendar.MONTH, 1);
        nextAdapter = new CalendarAdapter(this, nextCal, dayMarks);
        nextGrid.setAdapter(nextAdapter);
        nextGrid.setId(55);
        currentGrid.setOnTouchListener(this);
        prevGrid.setOnTouchListener(this);
        nextGrid.setOnTouchListener(this);
        // Clearing before adding keeps exactly three pages when the grids are rebuilt.
        if (flipper.getChildCount() != 0) {
            flipper.removeAllViews();
        }
        // Child 0 is shown first. The next month is one step forward, and the previous month is
        // reached one step back by wrapping to the last child.
        flipper.addView(currentGrid);
        flipper.addView(nextGrid);
        flipper.addView(prevGrid);
        // The title uses the anchor's year and its month plus one, since Calendar.MONTH counts
        // from 0; for example, month index 2 is shown as 03.
        String date = currentCalendar.get(Calendar.YEAR) + "年" + NumberFormatUtils.formatTwoDigits(currentCalendar.get(Calendar.MONTH) + 1) + "月";
        monthTitle.setText(date);
    }

    final void goPrevMonth() {
        // Stepping back from January (index 0) gives -1, which wraps to December (index 11) of the
        // year before.
        monthIndex--;
        if (monthIndex == -1) {
            monthIndex = 11;
            yearIndex--;
        }
        // Padding keeps two digits: index 8 gives "09", and index 9 gives "10".
        if (monthIndex + 1 < 10) {
            currentMonth = "0" + (monthIndex + 1);
        } else {
            currentMonth = "" + (monthIndex + 1);
        }
        // currentMonth "01" gives prevMonth "12", "10" gives "09", and "12" gives "11".
        if (Integer.valueOf(currentMonth) - 1 < 1) {
            prevMonth = "12";
        } else if (Integer.valueOf(currentMonth) - 1 < 10) {
            prevMonth = "0" + (Integer.valueOf(currentMonth) - 1);
        } else {
            prevMonth = "" + (Integer.valueOf(currentMonth) - 1);
        }
        // Only the newly adjacent previous month is requested. prevMonthKey moves a "12" key into
        // yearIndex - 1.
        AppServices.getInstance().getCacheStore().loadCalendar(activity, prevMonthKey(), prevMonthCallback);
        // The day is set to 1 before the month and year change. Otherwise a day such as 31 would
        // roll over into the following month when the target month is shorter.
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.MONTH, monthIndex);
        currentCalendar.set(Calendar.YEAR, yearIndex);
    }

    final void goNextMonth() {
        // Stepping forward from December (index 11) gives 12, which wraps to January (index 0) of
        // the next year.
        monthIndex++;
        if (monthIndex == 12) {
            monthIndex = 0;
            yearIndex++;
        }
        if (monthIndex + 1 < 10) {
            currentMonth = "0" + (monthIndex + 1);
        } else {
            currentMonth = "" + (monthIndex + 1);
        }
        // currentMonth "12" gives nextMonth "01", "08" gives "09", and "09" gives "10".
        if (Integer.valueOf(currentMonth) + 1 > 12) {
            nextMonth = "01";
        } else if (Integer.valueOf(currentMonth) + 1 < 10) {
            nextMonth = "0" + (Integer.valueOf(currentMonth) + 1);
        } else {
            nextMonth = "" + (Integer.valueOf(currentMonth) + 1);
        }
        // Only the newly adjacent next month is requested. nextMonthKey moves a "01" key into
        // yearIndex + 1.
        AppServices.getInstance().getCacheStore().loadCalendar(activity, nextMonthKey(), nextMonthCallback);
        // Day 1 is set first for the same overflow reason as in goPrevMonth.
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.MONTH, monthIndex);
        currentCalendar.set(Calendar.YEAR, yearIndex);
    }

    final void initCalendarDate() {
        final int dayAdjustAmount = 6;
        // Resetting to day 1 first makes monthIndex and yearIndex describe the month itself. The
        // shift back to Monday below happens only after they are read.
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);//重置成第一天
        monthIndex = currentCalendar.get(Calendar.MONTH);
        yearIndex = currentCalendar.get(Calendar.YEAR);
        if (monthIndex + 1 < 10) {
            currentMonth = "0" + (monthIndex + 1);
        } else {
            currentMonth = "" + (monthIndex + 1);
        }
        // The same derivation of prevMonth and nextMonth as in the step methods, here done for
        // both neighbours at once.
        if (Integer.valueOf(currentMonth) - 1 < 1) {
            prevMonth = "12";
        } else if (Integer.valueOf(currentMonth) - 1 < 10) {
            prevMonth = "0" + (Integer.valueOf(currentMonth) - 1);
        } else {
            prevMonth = "" + (Integer.valueOf(currentMonth) - 1);
        }
        if (Integer.valueOf(currentMonth) + 1 > 12) {
            nextMonth = "01";
        } else if (Integer.valueOf(currentMonth) + 1 < 10) {
            nextMonth = "0" + (Integer.valueOf(currentMonth) + 1);
        } else {
            nextMonth = "" + (Integer.valueOf(currentMonth) + 1);
        }
        String date = currentCalendar.get(Calendar.YEAR) + "年" + NumberFormatUtils.formatTwoDigits(currentCalendar.get(Calendar.MONTH) + 1) + "月";
        monthTitle.setText(date);
        //获取星期一
        int diff = currentCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
        diff = diff >= 0 ? diff : dayAdjustAmount;
        currentCalendar.add(Calendar.DAY_OF_WEEK, -diff);
    }

    Animation.AnimationListener animationListener = new FlipAnimationListener(this);


    private Calendar resolveCalendar() {
        // today is refreshed to the current time on every call.
        today.setTimeInMillis(System.currentTimeMillis());
        today.setFirstDayOfWeek(firstDayOfWeek);
        Calendar selectedDate = selectedCalendar;
        // An epoch-zero selection means nothing is selected, so the anchor takes the current time;
        // any other value copies the selected instant. Both branches set Monday as the first day
        // of the week, and the method returns the same currentCalendar object it changed.
        if (selectedCalendar.getTimeInMillis() == 0) {
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
            currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
        } else {
            currentCalendar.setTimeInMillis(selectedDate.getTimeInMillis());
            currentCalendar.setFirstDayOfWeek(firstDayOfWeek);
        }
        return currentCalendar;

    }


    @Override
    public void onBackPressed() {
        // Back simply finishes the activity, without the push transition that the other screens
        // play.
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up any change in login state since the screen was last
        // shown.
        refreshUser();
    }

    private void refreshUser() {
        if (MyApplication.getInstance().isLoggedIn()) {
            user = SessionStore.getInstance().getUser();
            UserLevel userLevel = SessionStore.getInstance().getUserLevel();
            // A null avatar URL falls back to the fixed drawable URI, and empty or failing URLs
            // are covered by displayOptions.
            if (user.getAvatar() != null) {
                imageLoader.displayImage(user.getAvatar(), avatarView, displayOptions);
            } else {
                imageLoader.displayImage("drawable://2130837687", avatarView, displayOptions);
            }
            nicknameText.setText(user.getNickname());
            countText.setText("" + userLevel.getGroupId());
            // Clearing the click listener removes the login prompt that a logged-out pass may have
            // attached earlier.
            avatarView.setOnClickListener(null);
            countText.setVisibility(View.VISIBLE);
            levelIcon.setVisibility(View.VISIBLE);
        } else {
            imageLoader.displayImage("drawable://2130837687", avatarView, displayOptions);
            // When logged out, the placeholder name comes from R.string.master, tapping the avatar
            // opens the login prompt listener, and the level count and icon are hidden.
            nicknameText.setText(R.string.master);
            avatarView.setOnClickListener(new LoginPromptClickListener(this));
            countText.setVisibility(View.GONE);
            levelIcon.setVisibility(View.GONE);
        }
    }

    /**
     * These listeners, like the callbacks above, are built when the activity is constructed, each
     * holding this activity.
     */
    ResultCallback<Wrapper> wrapperCallback = new NoteDetailCallback(this);

    private View.OnClickListener dateClickListener = new TodayClickListener(this);

    private View.OnClickListener nextClickListener = new NextMonthClickListener(this);

    private View.OnClickListener prevClickListener = new PreviousMonthClickListener(this);

}
