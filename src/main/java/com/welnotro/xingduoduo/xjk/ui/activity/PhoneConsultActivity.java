/*
 * Collects the details for booking a telephone consultation with a doctor: phone number, gender,
 * age, price tier and time slot. initData reads the caller's extras, and initViews sets defaults
 * and requests the doctor's details, whose result goes to doctorInfoCallback; bindDoctorInfo
 * writes the doctor's name and the two price lines. The time is chosen in
 * PatientSelectTimeCalendarActivity, which is opened with request code 10100 and read back in
 * onActivityResult. The submit click checks age and time before submitConsult sends the booking
 * with submitCallback.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.bean.PhoneConsultEntity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

public class PhoneConsultActivity extends BaseActivity {
    @Bind(2131624589)
    TextView time;
    @Bind(2131625835)
    EditText phone_number;
    @Bind(2131625674)
    TextView woman;
    @Bind(2131625675)
    EditText etAge;
    @Bind(2131625122)
    ImageButton ivWoman;
    @Bind(2131625121)
    ImageButton ivMan;
    @Bind(2131625672)
    TextView man;
    @Bind(2131625853)
    CheckBox cbHunder;
    @Bind(2131625852)
    TextView tvHunder;
    @Bind(2131625850)
    CheckBox cbFifity;
    @Bind(2131625849)
    TextView tvFifty;
    @Bind(2131625847)
    TextView timeHouse;
    @Bind(2131625252)
    ImageView share;
    @Bind(2131625251)
    TextView back;
    @Bind(2131624101)
    TextView title;
    @Bind(2131625855)
    TextView at_one_buy;
    @Bind(2131624867)
    TextView doctor_name;

    @Bind(2131625848)
    RelativeLayout rlFifty;
    @Bind(2131625851)
    RelativeLayout rlHubdred;
    Activity activity;
    String doctorId;
    String username;
    /**
     * Each %s takes a price; bindDoctorInfo colours the characters just before 元.
     */
    private String priceFormat1 = "0~15分钟：%s元/次";
    private String priceFormat2 = "15~30分钟：%s元/次";
    /**
     * The full "date  slot" text from the calendar screen; it stays null until a result arrives.
     */
    private String selectedDate;
    /**
     * gender is 0 for male and 1 for female, as set by selectMale and selectFemale. priceType is 0
     * for the first price line and 1 for the second, set by the tier rows.
     */
    private int gender = 0;
    private int priceType = 0;
    /**
     * Read by the time-slot click to pass the doctor's id on; while it is null, the calendar
     * screen gets no doctorId extra.
     */
    PhoneConsultEntity consultEntity;

    @Override
    protected   void  initData() {
        activity = this;
        title.setText("电话咨询");
        // Read under the key "doctorID"; the calendar screen is given the id from consultEntity
        // instead.
        doctorId = getIntent().getStringExtra("doctorID");
        doctorName = getIntent().getStringExtra("doctorName");
        username = getIntent().getStringExtra("username");
    }

    private void requestDoctorInfo() {
        // Passes activity, which initData assigns, so initData must already have run.
        AppServices.getInstance().getRequestManager().loadTelOrderDetail(activity, doctorInfoCallback, doctorId);
    }
String doctorName ="";
    void bindDoctorInfo(PhoneConsultEntity consultEntity) {
        doctor_name.setText(consultEntity.getDatasource().getName());
        doctor_name.setText(consultEntity.getDatasource().getName());
        // With price1 "50" the text is "0~15分钟：50元/次". '/' is at index 10, so the span covers
        // indices 7 to 9, the "50". The second line uses index2-4, so with price2 "100" the '/' is
        // at 12 and indices 8 to 11 are coloured.
        String format1 = String.format(this.priceFormat1, consultEntity.getDatasource().getPrice1());
        int index1 = format1.indexOf("/");

        SpannableString builder1 = new SpannableString(format1);
        builder1.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131493256)), index1 - 3, index1 - 1, 34);
        String format2 = String.format(this.priceFormat2, consultEntity.getDatasource().getPrice2());
        int index2 = format2.indexOf("/");

        SpannableString builder2 = new SpannableString(format2);
        builder2.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131493256)), index2 - 4, index2 - 1, 34);
        this.tvFifty.setText(builder1);
        this.tvHunder.setText(builder2);
    }

    ResultListener doctorInfoCallback = new PhoneConsultLoadCallback(this);


    @Override
    protected void initViews() {
        cbFifity.setChecked(true);
        // The phone number defaults to the session user's user name. The checked first tier and
        // the male selection match the initial priceType 0 and gender 0.
        phone_number.setText(SessionStore.getInstance().getUser().getUserName());
        String s = DateUtils.formatDate(System.currentTimeMillis());
        time.setText(s);
        selectMale();
        man.setTextColor(getResources().getColor(2131493406));
        requestDoctorInfo();
    }

    ResultListener submitCallback = new PhoneConsultSubmitCallback(this);

    private void submitConsult() {
        // Turns full-width colons back into ASCII ones, the reverse of the substitution that
        // getDetailTimeText makes on the calendar screen.
        String date = selectedDate.replace("：", ":");
        AppServices.getInstance().getRequestManager()
                .addTelConsulting(activity,
                        submitCallback,
                        doctorId,
                        SessionStore.getInstance().getUser().getUserId(),
                        phone_number.getText().toString().trim(),
                        gender,
                        Integer.valueOf(etAge.getText().toString().trim()),
                        date,
                        priceType,
                        50
                );
    }

    @Override
    protected int getLayoutId() {
        return 2130969078;
    }

    private void selectMale() {
        gender = 0;
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
    }

    private void selectFemale() {
        gender = 1;
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result with no data leaves the fields as they are.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 10100:
                switch (resultCode) {
                    case RESULT_OK:
                        selectedDate = data.getStringExtra("date");
                        Logger.debug("date" + selectedDate);
                        // The value is "date  slot" with two spaces, so split[1] is empty and
                        // split[2] is the slot's first part without spaces; e.g. "d  a b" splits
                        // into d, "", a, b.
                        String[] split = selectedDate.split(" ");
                        time.setText(split[0]);
                        timeHouse.setText(split[2]);
                        break;
                }
                break;
        }

    }

    @Override
    @OnClick({2131625845, 2131625251, 2131625659, 2131625848, 2131625851, 2131625671, 2131625673, 2131625846})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131625251:
                onBackPressed();
                break;
            case 2131625659:
                // Age is checked before the time label; submitConsult runs only when both are
                // non-empty.
                if (etAge.getText().toString().isEmpty()) {
                    ToastUtils.show(activity, "年龄不能为空");

                } else if (timeHouse.getText().toString().isEmpty()) {
                    ToastUtils.show(activity, "时间不能为空");
                } else {
                    submitConsult();
                }
                break;
            case 2131625848:
                // Each tier row sets priceType and both check boxes together, so exactly one box
                // stays checked.
                priceType = 0;
                cbFifity.setChecked(true);
                cbHunder.setChecked(false);

                break;
            case 2131625851:
                priceType = 1;
                cbFifity.setChecked(false);
                cbHunder.setChecked(true);
                break;
            case 2131625671:
                // Each gender row updates gender, the image selection and both label colours
                // together.
                selectMale();
                man.setTextColor(getResources().getColor(2131493406));
                woman.setTextColor(getResources().getColor(2131493351));
                break;
            case 2131625673:
                selectFemale();
                woman.setTextColor(getResources().getColor(2131493406));
                man.setTextColor(getResources().getColor(2131493351));
                break;

            case 2131625845:
                phone_number.setText("");
                break;
            case 2131625846:
                Intent intent = new Intent(activity, PatientSelectTimeCalendarActivity.class);
                if (consultEntity != null)
                    intent.putExtra("doctorId", consultEntity.getDatasource().getId());
                // onActivityResult only accepts this request code, 10100.
                startActivityForResult(intent, 10100);
                break;
        }
    }

}
