/*
 * Shows the current time of a phone consultation and lets the patient pick a new one. initData
 * reads the time and id extras, and initView then shows that time with a today/tomorrow/later
 * label worked out by dayOffset. Tapping rlyt_mytime opens DoctorCalendarChangeActivity with
 * request code 10080, and the returned text goes into myTime with the same kind of label. Confirm
 * hands the text in myTime back to the caller as the time extra.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;

/**
 * 问诊时间修改
 */
public class PatientChangeTimeActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.rlyt_mytime)
    RelativeLayout rlyt_mytime;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.my_day)
    TextView my_day;
    @Bind(R.id.day)
    TextView day;
    @Bind(R.id.myTime)
    TextView myTime;
    @Bind(R.id.confirm)
    TextView confirm;

    /**
     * Set to this in initData and used as the Context for the calendar Intent.
     */
    private Activity activity;
    private String selectedTime;
    private String recordId;


    @Override
    protected void initData() {
        activity = this;
        title.setText("电话问诊");

        // selectedTime stays null when the caller sent no time extra, and initView checks for that
        // before setting the text.
        selectedTime = getIntent().getStringExtra("time");
        recordId = getIntent().getStringExtra("id");


    }

    @Override
    protected void initView() {
        if (null != selectedTime) {
            time.setText(selectedTime);
        }
        // Offset 0 shows 今天 and 1 shows 明天. Every other value, including the negative values
        // returned for past dates, shows 两天后.
        if (dayOffset(selectedTime) == 0) {
            day.setText("今天");
        } else if (dayOffset(selectedTime) == 1) {
            day.setText("明天");
        } else {
            day.setText("两天后");
        }

    }

    // 返回与今天相差的天数，之前的日期返回负数
    public int dayOffset(String start) {
        // Expects start in a yyyy-MM-dd layout: the month is the two characters after the first
        // '-', and the day sits at offsets 4 to 6 from it. Shorter or non-numeric input throws.
        // The year is the four characters before the first '-'. Days are counted across months and
        // years, and a past date gives a negative value.
        java.sql.Date date = new java.sql.Date(System.currentTimeMillis());
        // Only today's month and day are formatted here, and the year comes from the Calendar
        // below. For example, if today formats as 03-04 and start reads 03 and 05 for month and
        // day in the current year, the two midnights are 86400000 ms apart and the result is 1.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MM-dd");
        String nowTime = format.format(date);
        String record_year = start.substring(start.indexOf("-") - 4, start.indexOf("-"));
        String record_month = start.substring(start.indexOf("-") + 1, start.indexOf("-") + 3);
        String today_month = nowTime.substring(0, nowTime.indexOf("-"));
        String record_day = start.substring(start.indexOf("-") + 4, start.indexOf("-") + 6);
        String today_day = nowTime.substring(nowTime.indexOf("-") + 1, nowTime.length());
        // Both dates are taken at midnight, so the difference is in whole days.
        java.util.Calendar now = java.util.Calendar.getInstance();
        now.setTime(date);
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.clear();
        today.set(now.get(java.util.Calendar.YEAR), Integer.valueOf(today_month) - 1, Integer.valueOf(today_day));
        java.util.Calendar record = java.util.Calendar.getInstance();
        record.clear();
        record.set(Integer.valueOf(record_year), Integer.valueOf(record_month) - 1, Integer.valueOf(record_day));
        // Rounding instead of truncating keeps a 23-hour or 25-hour day across a daylight-saving
        // change at one: 82800000 / 86400000.0 is about 0.96, which rounds to 1.
        return (int) Math.round((record.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            switch (requestCode) {
                case 10080:
                    // The returned text is shown as it is and then parsed by dayOffset, so it must
                    // follow the same date layout.
                    if (resultCode == RESULT_OK) {
                        String str = data.getStringExtra("data");
                        myTime.setText(str);
                        if (dayOffset(str) == 0) {
                            my_day.setText("今天");
                        } else if (dayOffset(str) == 1) {
                            my_day.setText("明天");
                        } else {
                            my_day.setText("两天后");
                        }

                    }

                    break;

            }
        }

    }

    @Override
    @OnClick({R.id.back,  R.id.confirm, R.id.myTime, R.id.rlyt_mytime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.confirm:
                Intent intent = new Intent();
                // The caller receives whatever myTime shows, which is the picked time or its
                // current text if nothing was picked.
                intent.putExtra("time", myTime.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.rlyt_mytime:
                // Request code 10080 must match the case in onActivityResult, which is where the
                // picked time arrives.
                startActivityForResult(new Intent(activity, DoctorCalendarChangeActivity.class), 10080);
                break;

        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_patientchangetime;
    }


}
