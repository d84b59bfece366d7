/*
 * Shows one free consultation question with two pageable reply lists, one for doctors and one for
 * users, in a single pull-to-refresh list under a shared header. initView reads the case id and
 * role from the intent, builds the header and starts the detail request and page 1 of both lists.
 * All three loads report back through one shared handler. onClick switches tabs by swapping the
 * list's adapter and the reply bar, and submits a reply through a doctor or patient request
 * depending on the role flag.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.adapter.DoctorReplyAdapter;
import com.welnotro.xingduoduo.xjk.adapter.ReplyAdapter;
import com.welnotro.xingduoduo.xjk.bean.DoctorReply;
import com.welnotro.xingduoduo.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingduoduo.xjk.bean.QuestionDetailsHead.QuestionDetailsHeadData;
import com.welnotro.xingduoduo.xjk.bean.UserReply;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.response.DoctorReplyCallback;
import com.welnotro.xingduoduo.xjk.response.QuestionDetailsHeadCallback;
import com.welnotro.xingduoduo.xjk.response.UserReplyCallback;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultFreeDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Case id taken from the launching intent and sent with every load and submit request.
     */
    private String casesId;
    /**
     * Next page to request for each list: pull-down resets it to 1 and pull-up adds one, each list
     * keeping its own count.
     */
    int doctorPage = 1;
    int userPage = 1;
    /**
     * Set before each load so it reflects whether the request came from a pull-down or a pull-up.
     */
    boolean isPullDownRefresh = true;
    /**
     * Picks which list a pull refreshes. It starts true, so pulls page the doctor list until the
     * user tab is tapped.
     */
    boolean showingDoctorReplies = true;
    Activity activity;
    private View headerView;
    private TextView doctorTabText, userTabText;
    private View doctorIndicator, userIndicator, doctorContent, userContent;
    private RelativeLayout doctorTabLayout, userTabLayout;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.myListView)
    PullToRefreshListView myListView;
    List<DoctorReply> doctorReplies = new ArrayList<>();
    ReplyAdapter userReplyAdapter;
    List<UserReply> userReplies;
    DoctorReplyAdapter doctorReplyAdapter;
    @Bind(R.id.etReply)
    EditText etReply;
    @Bind(R.id.btnReply)
    Button btnReply;
    @Bind(R.id.llty_reply)
    LinearLayout lltyReply;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;

    /**
     * Read from the "isDoctor" extra, defaulting to false. It chooses the submit request and which
     * tab shows the reply bar.
     */
    boolean isDoctor;


    @Override
    protected void initView() {
        activity = this;
        title.setText("问题详情");

        isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        casesId = getIntent().getStringExtra("CasesId");

        // Hidden at start; only the tab cases in onClick show the bar again.
        lltyReply.setVisibility(View.GONE);

        // Inflated with no parent and added as a list header, so the question and the tabs scroll
        // together with the replies.
        headerView = LayoutInflater.from(activity).inflate(
                R.layout.consult_free_details_header, null);
        userIndicator = headerView.findViewById(R.id.userIndicator);
        doctorIndicator = headerView.findViewById(R.id.doctorIndicator);

        doctorContent = headerView.findViewById(R.id.doctor_content);
        userContent = headerView.findViewById(R.id.user_content);

        doctorTabLayout = (RelativeLayout) headerView.findViewById(R.id.doctorTabLayout);
        userTabLayout = (RelativeLayout) headerView.findViewById(R.id.userTabLayout);

        doctorTabText = (TextView) headerView.findViewById(R.id.doctorTabText);
        userTabText = (TextView) headerView.findViewById(R.id.userTabText);

        // The tab texts live in the header, not in the bound layout, so they are wired to onClick
        // here and not through the binder.
        doctorTabText.setOnClickListener(this);
        userTabText.setOnClickListener(this);

        myListView.getRefreshableView().addHeaderView(headerView);
        myListView.getRefreshableView().setHeaderDividersEnabled(true);
        // BOTH allows pulling down to reload and pulling up to fetch the next page.
        myListView.setMode(PullToRefreshBase.Mode.BOTH);
        myListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDownRefresh = true;
                if (showingDoctorReplies) {
                    doctorPage = 1;
                    loadDoctorReplies(doctorPage);
                } else {
                    userPage = 1;
                    loadUserReplies(userPage);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDownRefresh = false;
                if (showingDoctorReplies) {
                    // Example: once page 1 has loaded, a pull-up requests page 2, of 10 items, for
                    // the active list only.
                    doctorPage++;
                    loadDoctorReplies(doctorPage);
                } else {
                    userPage++;
                    loadUserReplies(userPage);
                }
            }
        });
        // This later call overrides the earlier true, so header dividers end up disabled.
        myListView.getRefreshableView().setHeaderDividersEnabled(false);

        // The detail request answers through a callback, so questionDetails is bound here only if
        // it has already been set.
        loadQuestionDetails();
        if (questionDetails != null)
            bindQuestionDetails(questionDetails.getDatasource());
        // Both lists request page 1 at start, whichever tab is active.
        loadDoctorReplies(1);
        loadUserReplies(1);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.consult_free_details;
    }

    /**
     * Besides the three bound ids, it also receives clicks from the two header tab texts
     * registered in initView.
     */
    @OnClick({R.id.back, R.id.btnReply, R.id.llyt_network_error})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btnReply://xin zeng
                if (isDoctor)//shi yisheng
                {
                    if (MyApplication.getInstance().isLoggedIn()) {
                        // Only an exactly empty string is rejected; text made of spaces is still
                        // sent.
                        if (!"".equals(etReply.getText().toString())) {
                            // Doctors submit with type 0 and results go to
                            // doctorReplySubmitCallback; the patient branch sends type 1 to
                            // userReplySubmitCallback.
                            AppServices.getInstance().getRequestManager().submitDoctorReply(activity, doctorReplySubmitCallback, casesId, 0, etReply.getText().toString());
                            MobclickAgent.onEvent(activity, "Doctor_reply");
                        } else
                            ToastUtils.show("内容不能为空");
                    } else {
                        // When not logged in, the login screen opens and the typed text stays in
                        // the field.
                        Intent intent = new Intent(activity, UserLoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    if (MyApplication.getInstance().isLoggedIn()) {
                        if (!"".equals(etReply.getText().toString())) {
                            AppServices.getInstance().getRequestManager().submitPatientReply(activity, userReplySubmitCallback, casesId, 1, etReply.getText().toString());
                            MobclickAgent.onEvent(activity, "USER_reply");
                        } else
                            ToastUtils.show("内容不能为空");
                    } else {
                        Intent intent = new Intent(activity, UserLoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.doctorTabText:
                MobclickAgent.onEvent(activity, "USER_see_doctor_reply");
                showingDoctorReplies = true;
                userIndicator.setVisibility(View.GONE);
                doctorIndicator.setVisibility(View.VISIBLE);

                doctorContent.setVisibility(View.VISIBLE);
                userContent.setVisibility(View.GONE);
                // The same list view is reused, so switching tabs only swaps its adapter and does
                // not reload.
                myListView.setAdapter(doctorReplyAdapter);

                // On the doctor tab only doctors get the reply bar; on the user tab only
                // non-doctors do.
                if (!isDoctor)
                    lltyReply.setVisibility(View.GONE);
                else if (isDoctor)
                    lltyReply.setVisibility(View.VISIBLE);
                break;
            case R.id.userTabText:
                MobclickAgent.onEvent(activity, "USER_see_user_reply");
                showingDoctorReplies = false;
                userIndicator.setVisibility(View.VISIBLE);
                doctorIndicator.setVisibility(View.GONE);

                doctorContent.setVisibility(View.GONE);
                userContent.setVisibility(View.VISIBLE);
                myListView.setAdapter(userReplyAdapter);
                if (!isDoctor)
                    lltyReply.setVisibility(View.VISIBLE);
                else
                    lltyReply.setVisibility(View.GONE);
                break;
            case R.id.llyt_network_error:
                // Retry swaps the error view for the loading view, then repeats the initial loads
                // with both page counters reset to 1.
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                loadQuestionDetails();
                isPullDownRefresh = true;
                doctorPage = 1;
                userPage = 1;
                loadDoctorReplies(1);
                loadUserReplies(1);
                break;
        }
    }

    //网络请求
    QuestionDetailsHead questionDetails;
    /**
     * Shared by the detail callback and both reply-list callbacks.
     */
    Handler handler = new ConsultFreeDetailsHandler(this);
    private void loadQuestionDetails() {
        AppServices.getInstance().getRequestManager()
                .loadQuestionDetail(activity, new QuestionDetailsHeadCallback(handler), casesId);
    }

    /**
     * Requests a fixed page size of 10; page is 1-based.
     */
    final void loadDoctorReplies(int page) {
        AppServices.getInstance().getRequestManager()
                .loadDoctorReplies(activity, new DoctorReplyCallback(handler), casesId,
                        page, 10);
    }

    final void loadUserReplies(int page) {
        AppServices.getInstance().getRequestManager()
                .loadMemberReplies(activity, new UserReplyCallback(handler), casesId, page, 10);
    }

    /**
     * Result listeners for the two submit requests; each is built with this activity.
     */
    ResultListener doctorReplySubmitCallback = new ConsultFreeReplyCallback(this);

    ResultListener userReplySubmitCallback = new ConsultFreeAddReplyCallback(this);

    /**
     * Uses the given view's window token, so any view attached to the window will do.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    /**
     * Looks the header views up on each call, so it can run again when new details arrive.
     */
    void bindQuestionDetails(QuestionDetailsHeadData data) {
        //头像
        CircleImageView iv_head = (CircleImageView) headerView.findViewById(R.id.headImg);
        LinearLayout llyt_info_bg = (LinearLayout) headerView.findViewById(R.id.llyt_info_bg);
        TextView tv_age = (TextView) headerView.findViewById(R.id.iv_age);
        ImageView iv_gender = (ImageView) headerView.findViewById(R.id.iv_gender);
        TextView tvQuestionDes = (TextView) headerView.findViewById(R.id.content);
        TextView tv_time = (TextView) headerView.findViewById(R.id.tvTime);
        TextView tv_name = (TextView) headerView.findViewById(R.id.tvName);
        TextView tvReplyCount = (TextView) headerView.findViewById(R.id.tvReplyCount);
        //头像
        ImageLoaderUtils.displayAlternate(data.getHeadImg(), iv_head);
        //年龄
        tv_age.setText(data.getAge() + "");
        //姓名
        if (!"".equals(data.getName()) && data.getName() != null) {
            tv_name.setText(data.getName());
        } else {
            tv_name.setText("匿名");
        }

        // Any value other than "男" gets the female background and icon.
        if (data.getSex().equals("男")) {
            llyt_info_bg.setBackgroundResource(R.drawable.bg_cicle_male);
            iv_gender.setImageResource(R.mipmap.icon_male);
        } else {
            llyt_info_bg.setBackgroundResource(R.drawable.bg_cicle_female);
            iv_gender.setImageResource(R.mipmap.icon_female);
        }
        //发表时间
        tv_time.setText(DateUtils.formatDateTime(DateUtils.parseDateTime(data.getCreateDate())));
        //回复数量
        tvReplyCount.setText(data.getReplyCount() + "");
        //问题描述
        tvQuestionDes.setText(data.getContent());
    }
}
