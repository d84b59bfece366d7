/*
 * Collects a patient's feedback on a consultation and sends it to the server. initData reads the
 * doctor and case ids from the Intent, starts loading the opinion list into infoCallback, and
 * preselects the yes mode and the 满意 row. Grid item clicks go to CommentOptionItemClickListener.
 * onClick keeps the yes/no mode, the satisfaction option and the refund flag in fields. On confirm
 * it passes them with the current mode's text to releaseDoctorComment, whose reply goes to
 * submitCallback, and a user who is not logged in is sent to the login screen instead.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.adapter.CommentOptionAdapter;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

/**
 * 反馈问诊-患者
 */
public class PatientConsultFeedBackActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.cbYes)
    ImageView cbYes;
    @Bind(R.id.cbNo)
    ImageView cbNo;
    @Bind(R.id.manyiCb)
    ImageView manyiCb;
    @Bind(R.id.manyi)
    TextView manyi;
    @Bind(R.id.henManyi)
    TextView henManyi;
    @Bind(R.id.henManyiCb)
    ImageView henManyiCb;
    @Bind(R.id.noManyi)
    TextView noManyi;
    @Bind(R.id.noManyiCb)
    ImageView noManyiCb;
    @Bind(R.id.etAssess)
    EditText etAssess;
    @Bind(R.id.gvSuggest)
    GridView gvSuggest;
    @Bind(R.id.llytYes)
    LinearLayout llytYes;
    @Bind(R.id.cbTuikuan)
    CheckBox cbTuikuan;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.llytNo)
    LinearLayout llytNo;
    @Bind(R.id.confirm)
    TextView confirm;

    String reasonId;
    CommentOptionAdapter suggestAdapter;
    private int satisfaction = 1;//1 不满意 2 满意 3 很满意
    private int refund = 0; //0 不退款 1 退款
    private boolean assessMode = true; // true 选择“是” false 选择“否”
    private String doctorId, casesId;// 医生ID 提问ID
    /**
     * Option id sent with a yes-mode comment. Each satisfaction row picks one entry of optionIds:
     * henManyi index 0, manyi index 1, noManyi index 2. The default equals optionIds[1], which
     * matches the 满意 row preselected in initData.
     */
    private String selectedOptionId = "8a04bc8b4fd9fd65014fee95ca0839b2";
    private String[] optionIds = {"8a04bc8b4fd9fd65014fee95b2a239b1", "8a04bc8b4fd9fd65014fee95ca0839b2", "8a04bc8b4fd9fd65014fee95ddee39b4"};
    private boolean stuteMode;

    /**
     * Both callbacks are built when the activity is constructed and hold a reference to it.
     * infoCallback receives the opinion list loaded in initData, and submitCallback receives the
     * reply to a submitted comment.
     */
    ResultListener infoCallback = new CommentOptionCallback(this);
    ResultListener submitCallback = new CommentSubmitCallback(this);

    @Override
    protected void initData() {
        cbTuikuan.setChecked(false);
        activity = this;
        title.setText("反馈");
        cbYes.setSelected(false);
        doctorId = getIntent().getStringExtra("doctorId");
        casesId = getIntent().getStringExtra("casesId");
        stuteMode = getIntent().getBooleanExtra("isStute", false);
        AppServices.getInstance().getRequestManager().loadOpinionList(activity, infoCallback);
        cbYes.setSelected(true);
        manyiCb.setSelected(true);
        manyi.setTextColor(Color.parseColor("#4dd5bc"));

    }


    @Override
    protected void initView() {
        // Item clicks on the suggestion grid are handled outside this class by
        // CommentOptionItemClickListener, which is given this activity.
        gvSuggest.setOnItemClickListener(new CommentOptionItemClickListener(this));

    }


    /**
     * Clears both marks so that only the one selected afterwards stays highlighted.
     */
    private void resetYesNo() {
        cbYes.setSelected(false);
        cbNo.setSelected(false);
    }


    @Override
    @OnClick({R.id.cbYes, R.id.back, R.id.cbNo, R.id.henManyi, R.id.manyi, R.id.noManyi, R.id.confirm, R.id.llytTuikuan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.manyi:
                selectedOptionId = optionIds[1];
                satisfaction = 2;
                // Every satisfaction case clears all three rows first, then marks its own check
                // image and colours its label, so exactly one row looks selected.
                resetSatisfaction();
                manyiCb.setSelected(true);
                manyi.setTextColor(Color.parseColor("#4dd5bc"));
                break;
            case R.id.henManyi:
                selectedOptionId = optionIds[0];
                satisfaction = 3;
                resetSatisfaction();
                henManyiCb.setSelected(true);
                henManyi.setTextColor(Color.parseColor("#ffb018"));
                break;
            case R.id.noManyi:
                selectedOptionId = optionIds[2];
                satisfaction = 1;
                resetSatisfaction();
                noManyiCb.setSelected(true);
                noManyi.setTextColor(Color.parseColor("#6e6e6e"));
                break;
            case R.id.llytTuikuan:
                // The check box's checked and selected states and refund flip together: checked
                // means refund 1, unchecked means 0. The value is sent in both yes and no modes.
                if (cbTuikuan.isChecked()) {
                    cbTuikuan.setChecked(false);
                    cbTuikuan.setSelected(false);
                    refund = 0;
                } else {
                    cbTuikuan.setChecked(true);
                    cbTuikuan.setSelected(true);
                    refund = 1;
                }
                break;
            case R.id.confirm:
                // This blocks when the current mode's text field is empty. The text sent is the one
                // belonging to the current mode.
                if ((assessMode ? etAssess : etContent).getText().toString().isEmpty()) {
                    ToastUtils.show(activity, "内容不能为空");
                } else {
                    if (MyApplication.getInstance().isLoggedIn()) {
                        // Yes mode sends reasonId, selectedOptionId, the flag 1 and etAssess. No
                        // mode sends empty strings for both ids, the flag 0 and etContent. Both
                        // pass 2 and the refund flag.
                        if (assessMode) {
                            AppServices.getInstance().getRequestManager().releaseDoctorComment(activity, submitCallback, doctorId, reasonId, selectedOptionId, casesId, 2, 1, etAssess.getText().toString(), refund);
                        } else {
                            AppServices.getInstance().getRequestManager().releaseDoctorComment(activity, submitCallback, doctorId, "", "", casesId, 2, 0, etContent.getText().toString(), refund);
                        }

                    } else {
                        // Nothing is sent in this case, so after logging in the user has to tap
                        // confirm again.
                        startActivity(new Intent(activity, UserLoginActivity.class));
                    }
                }
                break;
            case R.id.cbYes:
                // Switching mode shows only that mode's panel, and confirm then checks and sends
                // that panel's text field.
                resetYesNo();
                cbYes.setSelected(true);
                assessMode = true;
                llytYes.setVisibility(View.VISIBLE);
                llytNo.setVisibility(View.GONE);
                break;
            case R.id.cbNo:
                resetYesNo();
                cbNo.setSelected(true);
                assessMode = false;
                llytYes.setVisibility(View.GONE);
                llytNo.setVisibility(View.VISIBLE);
                break;
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_feedback;
    }


    /**
     * Resets all three satisfaction rows to unselected with colorGray4 text. Callers then
     * highlight the chosen row in its own colour (#4dd5bc, #ffb018 or #6e6e6e).
     */
    public void resetSatisfaction() {
        henManyiCb.setSelected(false);
        manyiCb.setSelected(false);
        noManyiCb.setSelected(false);
        henManyi.setTextColor(getResources().getColor(R.color.colorGray4));
        manyi.setTextColor(getResources().getColor(R.color.colorGray4));
        noManyi.setTextColor(getResources().getColor(R.color.colorGray4));
    }
}
