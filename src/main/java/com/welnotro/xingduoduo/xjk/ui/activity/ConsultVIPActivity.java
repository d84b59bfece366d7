/*
 * Lets a user fill in and submit a VIP consultation question addressed to a chosen doctor. The
 * doctor comes either from intent extras at start or from DoctorSearchActivity through
 * onActivityResult with request code 10010. The sex toggle and anonymity checkbox keep their state
 * in patientSex and anonymous, while age and question text are read from the EditTexts only when
 * submitting. initData binds the views and sends a price request for doctorId that answers through
 * the handler field, whose queue onDestroy clears. Submission validates the form, shows a progress
 * dialog and posts the fields, with ConsultVIPSubmitCallback receiving this activity and the
 * dialog.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ActionValueTextHandler;

public class ConsultVIPActivity extends BaseActivity {


    @Bind(R.id.man) TextView man;
    @Bind(R.id.woman) TextView woman;
    @Bind(R.id.commet) TextView commet;

    @Bind(R.id.et_age) EditText etAge;
    @Bind(R.id.et_content) EditText etContent;
    @Bind(R.id.tv_select_doctor) TextView tvSelectDoctor;
    @Bind(R.id.iv_man) ImageButton ivMan;
    @Bind(R.id.iv_woman) ImageButton ivWoman;
    @Bind(R.id.iv_anonymity) ImageView ivAnonymity;
    @Bind(R.id.btn_pop_photo_album) Button btnPopPhotoAlbum;
    @Bind(R.id.btn_pop_photo_camera) Button btnPopPhotoCamera;
    @Bind(R.id.btn_pop_photo_cancel) Button btnPopPhotoCancel;
    @Bind(R.id.id_grid_view) GridView myGridview;
    @Bind(R.id.llyt_pop_photo) LinearLayout llytPopPhoto;
    @Bind(R.id.rlyt_pop_container) RelativeLayout rlytPopContainer;
    @Bind(R.id.ll_select) LinearLayout seleceRela;

    /** 标题控件 */
    @Bind(R.id.title) TextView title;
    @Bind(R.id.back) TextView back;

    /**
     * Null until a doctor arrives from the intent or from the search result; submitConsult sends
     * it as it stands.
     */
    private String doctorId;
    String doctorName,username;
    private User user;
    private boolean anonymous = false;
    /**
     * patientSex holds the value sent for the toggle: "0" when setMale ran and "1" when setFemale
     * ran, starting at male.
     */
    private String patientSex = "0";
    @Bind(R.id.iv_demand_picture1) ImageView image;

    @Bind(R.id.tv_do_consult_num) TextView consult_num;
    @Bind(R.id.iv_demand_picture) ImageView do_picture;


    @Bind(R.id.fl_root_view)
    View v;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_vip;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages(null) drops everything still queued on handler, so nothing
        // posted for the price request runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void initData(){
        context=this;
        // Binding must come before the setText calls below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        commet.setText("提交");
        title.setText("VIP咨询");
        doctorName=getIntent().getStringExtra("doctorName");
        doctorId=getIntent().getStringExtra("doctorID");
        username=getIntent().getStringExtra("username");
        // The name is shown only when the intent carried a doctor id; otherwise the label keeps
        // its initial text, which submitConsult treats as no doctor chosen.
        if (doctorId!=null&&!"".equals(doctorName)){
            tvSelectDoctor.setText(doctorName);
        }
        loadDoctorList();
    }

    public void loadDoctorList() {
        // The response handler wraps the handler field, which is a field initializer and so
        // already exists when initData calls this.
        AppServices.getInstance().getRequestManager().loadQuestionPrice(new ActionValueTextHandler(this.handler), doctorId);
    }


    @Override
    protected void initListeners() {
        // Sets the form defaults: grid hidden, male selected with its label red, matching
        // patientSex's initial "0"; user is fetched only when logged in.
        myGridview.setVisibility(View.GONE);
        setMale();
        man.setTextColor(getResources().getColor(R.color.red));
        if (MyApplication.getInstance().isLoggedIn()) {
            user = SessionStore.getInstance().getUser();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetching user here picks up a login made in UserLoginActivity, which commet opens for
        // a logged-out user. Re-enabling seleceRela restores a selector on returning from another
        // screen.
        if (MyApplication.getInstance().isLoggedIn()) {
            user = SessionStore.getInstance().getUser();
        }
        seleceRela.setEnabled(true);
    }
    /**
     * setMale and setFemale keep the two buttons' selected state and patientSex in step; callers
     * set the label colours separately.
     */
    private void setMale(){
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
        patientSex="0";
    }
    private void setFemale(){
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
        patientSex="1";
    }

    @Override
    @OnClick({R.id.back,R.id.selece_rela,R.id.commet,R.id.btn_pop_photo_album, R.id.v,R.id.btn_pop_photo_cancel,R.id.btn_pop_photo_camera,R.id.llyt_man,R.id.llyt_woman,
            R.id.do_picture,R.id.llyt_isaniony,R.id.llty_see})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.llty_see:
                startActivity(new Intent(context,ConsultVIPListActivity.class));
                break;
            case R.id.selece_rela:
                // The clicked view is disabled so repeated taps do not open more pickers; 10010
                // must match the case in onActivityResult.
                startActivityForResult(new Intent(context,DoctorSearchActivity.class), 10010);
                v.setEnabled(false);
                break;
            case R.id.llyt_man:
                setMale();
                man.setTextColor(getResources().getColor(R.color.red));
                woman.setTextColor(getResources().getColor(R.color.light_black));
                break;
            case R.id.llyt_woman:
                setFemale();
                woman.setTextColor(getResources().getColor(R.color.red));
                man.setTextColor(getResources().getColor(R.color.light_black));
                break;
            case R.id.llyt_isaniony:
                // Flips anonymous and swaps the checkbox image to match; submitConsult turns the
                // flag into "1" or "0".
                if (anonymous) {
                    anonymous = false;
                    ivAnonymity.setImageResource(R.drawable.checkbox_off_background);
                } else {
                    anonymous = true;
                    ivAnonymity.setImageResource(R.drawable.checkbox_on_background);
                }
                break;
            case R.id.commet:
                // Without a login nothing is submitted and the login screen opens instead.
                if (MyApplication.getInstance().isLoggedIn())
                    submitConsult();
                else
                    startActivity(new Intent(context, UserLoginActivity.class));
                break;
        }
    }


    private void submitConsult() {
        // Validation stops at the first failure in the order doctor, age, question. Because of the
        // trim, an age of "  " becomes "" and shows the age prompt; a non-empty age is sent as
        // typed, without parsing.
        String Age = etAge.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        String isAnonymous=anonymous?"1":"0";
        // Only the exact placeholder text fails this check, so any other label passes, including
        // the fixed text set for head_rela results.
        if ( this.tvSelectDoctor.getText().toString().equals("选择医生") ) {
            ToastUtils.show("您还未选择医师");
        }else if (TextUtils.isEmpty(Age)){
            ToastUtils.show("请输入您的年龄");
        } else if (TextUtils.isEmpty(content)){
            ToastUtils.show("请输入您的问题");
        } else {
            // commet is disabled and the dialog ignores taps outside it, which blocks a second
            // submission while the request runs.
            commet.setEnabled(false);
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("问题提交中...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            HttpUtils http = new HttpUtils();
            RequestParams params = new RequestParams();

            // user is set only while logged in, in initListeners or onResume, which is why the
            // commet case checks the login before calling this.
            params.addBodyParameter("userId", user.getUserId());
            params.addBodyParameter("doctorId", doctorId);
            params.addBodyParameter("isAnonymous", isAnonymous);//查询我是否匿名（0：不匿名，1：匿名）
            params.addBodyParameter("patientSex", patientSex);
            params.addBodyParameter("patientAge", Age);
            params.addBodyParameter("patientQuest", content);

            Logger.e("http://www.consult-service.example/shopxx/app/jk_vip_consulting!vipConsult.action");
            http.send(HttpMethod.POST, "http://www.consult-service.example/shopxx/app/jk_vip_consulting!vipConsult.action", params, new ConsultVIPSubmitCallback(this,dialog));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no data, the current doctor selection is kept.
        if (data == null)return;

        switch (requestCode) {
            case 10010:
                Doctor doc = (Doctor) data.getSerializableExtra("doctor");
                Logger.json(new Gson().toJson(doc));
                this.doctorId = doc.getDoctorId();
                this.doctorName = doc.getName();
                this.username=doc.getUsername();
                // With head_rela set, the label shows a fixed text instead of the name, while
                // doctorId, doctorName and username still come from the returned Doctor.
                if(data.getBooleanExtra("head_rela",false))
                    tvSelectDoctor.setText("推荐医师");
                else
                    tvSelectDoctor.setText(doc.getName());
                break;
        }
    }

    String consultedFormat = "%s用户已咨询";
    /**
     * Built with this activity; it is shared by the price request and by onDestroy's cleanup.
     */
    Handler handler = new ConsultVIPActivityHandler(this);

}
