/*
 * Runs a free consultation form in which the user picks gender, age, content, anonymity and a
 * department, then submits it. initView sets the labels, and initData selects male and starts two
 * requests whose results reach handler through response wrappers. The department popup exists only
 * after initDepartmentPopup is given a list; before that, tapping the department field does
 * nothing. Submitting checks the inputs and requires a login, then shows a progress dialog and
 * sends the form with submitListener as the callback.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.InputMethodUtils;
import com.prirara.cube.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.bean.Department;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.response.DepartmentHandler;
import com.welnotro.xingduoduo.xjk.response.FreeConsultNumHandler;

import java.util.List;

/**
 * 描述：免费咨询
 */
public class ConsultFreeActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.back)
    TextView back;
    //男性
    @Bind(R.id.man)
    TextView man;
    //女性
    @Bind(R.id.woman)
    TextView woman;
    @Bind(R.id.title)
    TextView title;
    //提交
    @Bind(R.id.commet)
    TextView commet;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.huanzhe)
    TextView huanzhe;
    @Bind(R.id.iv_man)
    ImageButton ivMan;
    @Bind(R.id.iv_woman)
    ImageButton ivWoman;
    @Bind(R.id.et_age)
    EditText etAge;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.do_picture)
    ImageView doPicture;
    @Bind(R.id.tv_anonymity)
    TextView tvAnonymity;
    @Bind(R.id.iv_anonymity)
    ImageView ivAnonymity;
    @Bind(R.id.consultNum)
    TextView consultNum;
    @Bind(R.id.my_gridview)
    GridView myGridview;
    //免费咨询进度Dialog
    ProgressDialog progressDialog;
    /**
     * Starts at 1 and is flipped between 1 and 0 by the anonymity row, so a form sent without
     * touching that row is anonymous.
     */
    private int anonymous = 1;//是否匿名1代表匿名
    private int gender = 0;//患者性别1为女，0为男
    String consultNumFormat = "%s用户已咨询";
    @Bind(R.id.v)
    View v;
    //科室
    @Bind(R.id.tv_administrative)
    TextView tv_administrative;
    String picturePath;
    /**
     * While this stays empty, submit is refused; lin_history passes it on as it is.
     */
    String administrative = "";
    // Name of the department row tapped last; shown when the popup is confirmed.
    String name;
    /**
     * Both are created at field initialisation holding this activity; onDestroy clears the
     * handler's pending messages and callbacks.
     */
    Handler handler = new ConsultFreeHandler(this);
    ResultListener submitListener = new ConsultFreeRequestCallback(this);

    //科室选择
    PopupWindow departmentPopup;

    //获取科室的ListView 的Adapter
    ConsultFreeDepartmentAdapter departmentAdapter;

    //弹出拍照选择
    @Bind(R.id.btn_pop_photo_album)
    Button btnPopPhotoAlbum;
    @Bind(R.id.btn_pop_photo_camera)
    Button btnPopPhotoCamera;
    @Bind(R.id.btn_pop_photo_cancel)
    Button btnPopPhotoCancel;
    @Bind(R.id.llyt_pop_photo)
    LinearLayout llytPopPhoto;
    @Bind(R.id.rlyt_pop_container)
    RelativeLayout rlytPopContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultfree;
    }

    @Override
    protected void initView() {
        // Set here so the requests, intents and popup inflation that take context use this
        // activity.
        context = this;
        commet.setText("提交");
        title.setText("免费咨询");
    }

    /**
     * 获取当前免费咨询人数
     */
    public void loadConsultNum() {
        AppServices.getInstance().getRequestManager().loadCasesCount(context, new FreeConsultNumHandler(handler));
    }

    /**
     * 获取科室数据
     */
    private void loadDepartments() {
        AppServices.getInstance().getRequestManager().loadDepartments(new DepartmentHandler(handler));
    }

    @Override
    protected void initData() {
        myGridview.setVisibility(View.GONE);
        // Male is the starting choice, but only man's text colour is set here; woman keeps its
        // layout colour until a gender row is tapped.
        selectMan();
        man.setTextColor(getResources().getColor(R.color.green));
        loadDepartments();
        loadConsultNum();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除所有消息和回调，避免内存泄漏
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 选中男性
     */
    private void selectMan() {
        // Keeps gender and the two buttons' selected states together; selectWoman mirrors this
        // with 1.
        gender = 0;
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
    }

    private void selectWoman() {
        gender = 1;
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
    }


    //提交咨询问题
    public void submitConsult() {
        // A new dialog is made on every submit, and touches outside it do not close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("问题提交中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Age is sent as raw text rather than a number; the reply goes to submitListener.
        AppServices.getInstance().getRequestManager().submitFreeConsult(context, submitListener, anonymous, gender, etAge.getText().toString(), etContent.getText().toString(), administrative);

    }

    @OnClick({R.id.back, R.id.btn_pop_photo_album, R.id.v, R.id.btn_pop_photo_cancel, R.id.btn_pop_photo_camera, R.id.lin_maleboy,
            R.id.lin_femaleboy, R.id.commet, R.id.do_picture, R.id.lin_history, R.id.lin_anonymity, R.id.tv_administrative})
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_administrative:
                // The keyboard is hidden first so it does not cover the popup.
                InputMethodUtils.hideSoftInput(v);
                //免费咨询科室选择
                showDepartmentPopup();
                break;
            case R.id.lin_anonymity:

                // Example: from 1, one tap gives 0 with the minginew icon, and a second tap gives
                // 1 with mingioldnew.
                if (anonymous == 1) {
                    anonymous = 0;
                    ivAnonymity.setImageResource(R.mipmap.minginew);
                } else {
                    anonymous = 1;
                    ivAnonymity.setImageResource(R.mipmap.mingioldnew);
                }
                break;
            case R.id.lin_history:
                //免费咨询列表
                intent = new Intent(context, ConsultFreeListActivity.class);
                intent.putExtra("administrative", administrative);
                startActivity(intent);
                MobclickAgent.onEvent(context, "USER_FreeConsultList");
                break;
            case R.id.lin_maleboy:
                gender = 0;
                selectMan();
                // selectMan only updates gender and the buttons, so the label colours are swapped
                // here.
                man.setTextColor(getResources().getColor(R.color.green));
                woman.setTextColor(getResources().getColor(R.color.gray));
                break;
            case R.id.lin_femaleboy:
                gender = 1;
                selectWoman();
                woman.setTextColor(getResources().getColor(R.color.green));
                man.setTextColor(getResources().getColor(R.color.gray));
                break;
            case R.id.commet:
                // Checks run in order and stop at the first failure: age is trimmed, so spaces
                // alone count as empty, then content is checked untrimmed, then the department.
                if (etAge.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("年龄不能为空");
                } else if (etContent.getText().toString().isEmpty()) {
                    ToastUtils.show("内容不能为空");
                } else if ("".equals(administrative)) {
                    ToastUtils.show("科室不能为空");

                } else {
                    // Without a login the user is sent to the login screen and nothing is
                    // submitted, so submit must be tapped again afterwards.
                    if (MyApplication.getInstance().isLoggedIn()) {
                        // Submit and back are disabled before sending so that a second tap can
                        // neither start another request nor leave the screen.
                        commet.setEnabled(false);
                        back.setEnabled(false);
                        submitConsult();
                        MobclickAgent.onEvent(context, "USER_FreeConsultList_post");
                    } else {
                        startActivity(new Intent(context, UserLoginActivity.class));
                    }
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            // This id is not in the @OnClick list; clicks reach here only because
            // initDepartmentPopup registers this activity on that view, so departmentPopup already
            // exists.
            case R.id.llyt_pop_container:
                departmentPopup.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化科室选择弹窗
     */
    public void initDepartmentPopup(List<Department> list) {
        // Each call builds a new popup and adapter, replacing any earlier ones.
        View view = context.getLayoutInflater().inflate(R.layout.layout_department_list, null);
        departmentPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout llyt_pop_container = (LinearLayout) view.findViewById(R.id.llyt_pop_container);

        ListView lvDepartment = (ListView) view.findViewById(R.id.lv_department);
        departmentAdapter = new ConsultFreeDepartmentAdapter(this,list);
        lvDepartment.setAdapter(departmentAdapter);
        lvDepartment.setOnItemClickListener(new DepartmentItemClickListener(ConsultFreeActivity.this,lvDepartment));

        TextView dismiss =  (TextView)view.findViewById(R.id.tv_dismiss);
        TextView confirm =  (TextView)view.findViewById(R.id.tv_confirm);
        dismiss.setOnClickListener(new ConsultFreeDismissClickListener(ConsultFreeActivity.this));
        confirm.setOnClickListener(new ConsultFreeDepartmentConfirmListener(ConsultFreeActivity.this));
        llyt_pop_container.setOnClickListener(this);

        // The background drawable is set together with outside-touchable because older PopupWindow
        // versions react to outside touches only when a background is present.
        departmentPopup.setOutsideTouchable(true);
        departmentPopup.setBackgroundDrawable(new BitmapDrawable());
        departmentPopup.setFocusable(true);


    }

    private void showDepartmentPopup() {
        // Before initDepartmentPopup has run, the tap is ignored.
        if (departmentPopup != null) {
            // The popup is anchored to the field v bound to R.id.v, not to onClick's parameter of
            // the same name, and is centred with no offset.
            departmentPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }



}
