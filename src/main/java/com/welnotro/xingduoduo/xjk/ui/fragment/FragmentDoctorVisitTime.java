/*
 * Shows and edits a doctor's weekly visit hours. initData requests the saved schedule with
 * handler, a VisitTimeHandler built on this fragment; updateViews turns callTime into text for the
 * seven weekday labels and the special-date label. Tapping a weekday opens a full-screen popup
 * with two hour pickers whose listeners and confirm button all receive this fragment.
 * setWeekTimeRange and loadTimeSlots read the shared startHour and endHour fields, so the pickers
 * must set those before either runs. Tapping the special entry opens a calendar activity, and its
 * returned date replaces tv_special.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.constants.RequestCodes;
import com.welnotro.xingduoduo.xjk.bean.VisitTime;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.response.VisitTimeStatusHandler;
import com.welnotro.xingduoduo.xjk.ui.activity.DoctorCalendarActivity;
import com.welnotro.xingduoduo.xjk.widget.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <b>功能描述：</b>出诊时间<br />
 */
public class FragmentDoctorVisitTime extends BaseFragment {

    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.monday_time)
    TextView mondayTime;
    @Bind(R.id.tuee_time)
    TextView teueTime;
    @Bind(R.id.wed_time)
    TextView wedTime;
    @Bind(R.id.thur_time)
    TextView thurTime;
    @Bind(R.id.fir_time)
    TextView firTime;
    @Bind(R.id.sat_time)
    TextView satTime;
    @Bind(R.id.sun_time)
    TextView sunTime;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.tv_special)
    TextView tv_special;

    /**
     * Source for updateViews and getTimeText; while it is null both leave the labels untouched or
     * yield an empty string.
     */
    VisitTime.DatasourceEntity.CallTimeEntity callTime;
    VisitTime visitTime;
    /**
     * Two-digit hour strings shared between the picker listeners and the save and display methods;
     * showTimePicker resets both to "12" on each open.
     */
    String startHour = "12";
    String endHour = "12";
    /**
     * Keyed by the month number parsed from tv_special; a later click with the same month
     * overwrites the entry, and the whole map goes to the calendar activity.
     */
    private HashMap<Integer,String> timeMap = new HashMap<Integer,String>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_visit_time;
    }

    @Override
    protected void initData() {
        super.initData();
        loadVisitTime();
    }

    @Override
    @OnClick({R.id.special_set, R.id.monday_tv, R.id.teuesday_tv, R.id.wednesday_tv, R.id.thursday_tv, R.id.firday_tv, R.id.sat_tv, R.id.sun_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.special_set:
                Intent intent = new Intent(activity,DoctorCalendarActivity.class);
                String date = tv_special.getText().toString().trim();
                if(date !=null && !"".equals(date)){
                    // For a label such as "3月15日" the text before "月" is "3", so the map gets key
                    // 3 with the full label as its value.
                    int index = date.indexOf("月");
                    timeMap.put(Integer.valueOf(date.substring(0,index)),date);
                }
                intent.putExtra("map",timeMap);
                intent.putExtra("time",visitTime);
                startActivityForResult(intent, RequestCodes.REQUEST_DOCTOR_CALENDAR);
                MobclickAgent.onEvent(activity, "DOCTOR_Calender");
                break;
            case R.id.monday_tv:
                showTimePicker(1, "周一");
                break;
            case R.id.teuesday_tv:
                showTimePicker(2, "周二");
                break;
            case R.id.wednesday_tv:
                showTimePicker(3, "周三");
                break;
            case R.id.thursday_tv:
                showTimePicker(4, "周四");
                break;
            case R.id.firday_tv:
                showTimePicker(5, "周五");
                break;
            case R.id.sat_tv:
                showTimePicker(6, "周六");
                break;
            case R.id.sun_tv:
                showTimePicker(7, "周日");
                break;
        }
    }


    /**
     * 显示时间选择器
     */
    public void showTimePicker(int week, String text) {
        final View popupView = activity.getLayoutInflater().inflate(R.layout.popup_edit_time_setting, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//绑定布局文件
        final PickerView startPickerView = (PickerView) popupView.findViewById(R.id.start_time);
        PickerView endPickerView = (PickerView) popupView.findViewById(R.id.end_time);
        Button confirmBtn = (Button) popupView.findViewById(R.id.confirm);
        TextView tvWeek = (TextView) popupView.findViewById(R.id.week);
        tvWeek.setText(text);
        // Tapping the popup's outer llyt_all area dismisses it without saving.
        LinearLayout llytAll = (LinearLayout) popupView.findViewById(R.id.llyt_all);
        llytAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The confirm listener is given the weekday number (1 for Monday through 7 for Sunday) so
        // it knows which day the chosen range belongs to.
        confirmBtn.setOnClickListener(new TimeRangeConfirmListener(this, popupWindow, week));

        // Builds "00" through "23", zero-padded so that the default "12" and values such as "08"
        // match the picker entries exactly.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(i + "");
            }
        }
        // Resetting here stops a previous popup's choice from leaking into this day; confirming
        // without touching either picker gives the range 12 to 12.
        startHour = "12";
        endHour = "12";
        startPickerView.setData(list);
        endPickerView.setData(list);
        startPickerView.setOnSelectListener(new VisitStartTimeListener(this));
        endPickerView.setOnSelectListener(new VisitEndTimeListener(this));
        //以下这些设置，使他可以在外面点击取消
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(content, Gravity.CENTER, 0, 0);
    }

    public void loadVisitTime() {
        // The response goes to a VisitTimeStatusHandler wrapping handler, keyed by the logged-in
        // user's doctor id.
        AppServices.getInstance().getHttpManager().getDoctorVisitTime(activity, new VisitTimeStatusHandler(handler), SessionStore.getInstance().getUser().getDoctorId());
    }


    public void loadTimeSlots(int week) {
        // Sends the weekday, the constant 1 and the current startHour and endHour; the reply goes
        // to the shared callback.
        AppServices.getInstance().getHttpManager().setDoctorVisitTime(activity, callback, SessionStore.getInstance().getUser().getDoctorId(), week, 1, startHour, endHour);
    }

    /**
     * Each callTime field holds an id that getTimeText resolves to display text; a null id leaves
     * that label's current text unchanged.
     */
    final void updateViews() {

        if (callTime != null) {
            if (callTime.getEspecial() != null) {
                tv_special.setText(getTimeText(callTime.getEspecial()));
            }
            if (callTime.getWeek1() != null) {
                mondayTime.setText(getTimeText(callTime.getWeek1()));
            }
            if (callTime.getWeek2() != null) {
                teueTime.setText(getTimeText(callTime.getWeek2()));
            }
            if (callTime.getWeek3() != null) {
                wedTime.setText(getTimeText(callTime.getWeek3()));

            }
            if (callTime.getWeek4() != null) {
                thurTime.setText(getTimeText(callTime.getWeek4()));

            }
            if (callTime.getWeek5() != null) {
                firTime.setText(getTimeText(callTime.getWeek5()));

            }
            if (callTime.getWeek6() != null) {
                satTime.setText(getTimeText(callTime.getWeek6()));

            }
            if (callTime.getWeek7() != null) {
                sunTime.setText(getTimeText(callTime.getWeek7()));
            }
        }

    }

    /**
     * Scans the details list in order and returns the first match's part1 with ASCII colons turned
     * into full-width ones, so "08:00" becomes "08：00"; it returns "" when callTime is null or no
     * id matches.
     */
    public String getTimeText(String id) {
        if (callTime != null) {
            for (int i = 0; i < callTime.getDetails().size(); i++) {
                if (id.equals(callTime.getDetails().get(i).getId())) {
                    return callTime.getDetails().get(i).getPart1().replace(":", "：");
                }
            }
        }
        return "";
    }

    ResultListener callback = new SaveResultCallback(this);

    /**
     * Formats the shared hours as "HH：00~HH：00"; for startHour "08" and endHour "17" the label
     * reads "08：00~17：00". A week outside 1 to 7 changes nothing.
     */
    public void setWeekTimeRange(int week) {
        switch (week) {
            case 1:
                mondayTime.setText(startHour + "：00" + "~" + endHour + "：00");
                break;
            case 2:
                teueTime.setText(startHour + "：00" + "~" + endHour + "：00");
                break;
            case 3:
                wedTime.setText(startHour + "：00" + "~" + endHour + "：00");
                break;
            case 4:
                thurTime.setText(startHour + "：00" + "~" + endHour + "：00");
                break;
            case 5:
                firTime.setText(startHour + "：00" + "~" + endHour + "：00");
                break;
            case 6:
                satTime.setText(startHour + "：00" + "~" + endHour + "：00");
                break;
            case 7:
                sunTime.setText(startHour + "：00" + "~" + endHour + "：00");
                break;

        }
    }

    Handler handler = new VisitTimeHandler(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data updates the label, using its "date" string
        // as-is.
        if (data != null && resultCode == activity.RESULT_OK) {
            String date = data.getStringExtra("date");
            tv_special.setText(date);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages so none are handled after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
