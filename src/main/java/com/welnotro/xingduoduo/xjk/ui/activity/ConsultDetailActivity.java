/*
 * Shows one consultation case: the asker's header info, a paged list of VIP replies, and a bottom
 * bar whose actions depend on the case state. initData reads the case id and the state flags from
 * the intent extras. initViews then sets up the pull-to-refresh list and its header, and fires
 * both network requests. Both requests post their results to the shared handler. fillDetail fills
 * the header from questionDetail and picks the button labels. The single onClick serves the bound
 * bar views and the rating popup's tab texts. The labels that fillDetail writes choose which
 * branch a later click takes.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import chat.controller.ChatManager;
import chat.ui.activity.ChatActivity;

import com.easemob.easeui.domain.EaseUser;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.adapter.CommentOptionAdapter;
import com.welnotro.xingduoduo.xjk.adapter.VipReplyAdapter;
import com.welnotro.xingduoduo.xjk.bean.CaseConsultDetail;
import com.welnotro.xingduoduo.xjk.bean.CaseConsultDetail.QuestionDetail;
import com.welnotro.xingduoduo.xjk.bean.VIPReply;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.response.CaseConsultDetailHandler;
import com.welnotro.xingduoduo.xjk.response.VipReplyHandler;
import com.welnotro.xingduoduo.xjk.ui.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class ConsultDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.mListView)
    PullToRefreshListView mListView;
    CaseConsultDetail caseConsultDetail;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    TextView share;
    /**
     * headerView is inflated in initViews and added as the list header. fillDetail looks up the
     * header's child views inside it on every call.
     */
    private View headerView;
    private LinearLayout headerLayout;

    @Bind(R.id.quick_ask_doctor)
    TextView quickAskDoctor;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    @Bind(R.id.cancel_order)
    TextView cancelOrder;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    @Bind(R.id.btLine)
    LinearLayout btLine;
    @Bind(R.id.llyt_ask_doctor)
    LinearLayout llyt_ask_doctor;
    /**
     * context is set only in initData. initViews and both loaders read it, so initData must run
     * before them.
     */
    Activity context;
    List<VIPReply> vipReplies = new ArrayList<>();
    VipReplyAdapter vipReplyAdapter;
    /**
     * pageIndex is the 1-based page sent with the reply request. Pull-down and network retry reset
     * it to 1, and each pull-up adds one: from a fresh state, two pull-ups request page 3.
     */
    int pageIndex = 1;
    boolean isFirstPage = true;
    /**
     * questionDetail stays null until it is set outside this class. The share and pay branches
     * check for null, but fillDetail and the "立即解答" (answer now) branch read it directly, so they
     * must run only after it is set.
     */
    QuestionDetail questionDetail;
    @Bind(R.id.content)
    LinearLayout content;
    /**
     * casesId comes from the intent. While it is null, neither loadDetail nor loadVipReplies sends
     * anything.
     */
    String casesId;
    private boolean isHistory;
    private boolean isEvaluate;
    private boolean isPendingPayment;
    private boolean isClosed;
    private boolean isFinish;
    String consultTitle;
    /**
     * Builds a fresh rating popup and replaces popupWindow on every call. The popup is not shown
     * here. The middle rating is selected by default: tab2, tabIds[1], tabType 2. resetTabs and
     * the tab cases in onClick need this method to have run first, because the tab views are null
     * until then.
     */
    public void initPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_option, null);
        Button btn_submit = (Button) view.findViewById(R.id.btn_submit);
        tab3Icon = (ImageView) view.findViewById(R.id.iv_good);
        tab2Icon = (ImageView) view.findViewById(R.id.iv_common);
        tab3Text = (TextView) view.findViewById(R.id.tv_good);
        tab2Text = (TextView) view.findViewById(R.id.tv_common);
        tab1Text = (TextView) view.findViewById(R.id.tv_bad);
        tab1Icon = (ImageView) view.findViewById(R.id.iv_bad);
        tab1Icon = (ImageView) view.findViewById(R.id.iv_bad);
        tab1Icon = (ImageView) view.findViewById(R.id.iv_bad);
        // Only the three text labels get this activity as listener, so taps are handled by the
        // tv_good, tv_common and tv_bad cases in onClick.
        tab3Text.setOnClickListener(this);
        tab2Text.setOnClickListener(this);
        tab1Text.setOnClickListener(this);
        tab2Icon.setSelected(true);
        tab2Text.setTextColor(Color.parseColor("#4dd5bc"));
        selectedId = tabIds[1];
        tabType = 2;
        final EditText te_content = (EditText) view.findViewById(R.id.te_content);
        // The submit listener receives the text field so it can read the comment typed in it.
        btn_submit.setOnClickListener(new ConsultDetailSubmitCommentListener(this, te_content));
        optionGrid = (GridView) view.findViewById(R.id.gridView);
        optionGrid.setOnItemClickListener(new CommentOptionItemClickListener2(this));
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together, the outside-touchable flag, focusability and a background drawable let the
        // popup close on an outside tap. Focusability also lets the EditText inside take keyboard
        // input.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Requests one page of ten replies. VipReplyHandler posts the response to the shared handler.
     */
    final void loadVipReplies(int page) {
        if (casesId != null) {
            AppServices.getInstance().getHttpManager().getVipReplies(context, new VipReplyHandler(handler), casesId, page, 10);
        }
    }

    private ImageView tab3Icon;
    private ImageView tab2Icon;
    private ImageView tab1Icon;
    private TextView tab1Text;
    private TextView tab3Text;
    private TextView tab2Text;
    /**
     * Per onClick, the values are 1 for bad, 2 for common and 3 for good.
     */
    private int tabType = 1;
    GridView optionGrid;
    CommentOptionAdapter consultAdapter;
    /**
     * Starts equal to tabIds[1], the common entry. onClick replaces it with the id of whichever
     * tab is tapped.
     */
    String selectedId = "8a04bc8b4fd9fd65014fee95ca0839b2";
    // Option ids for the good, common and bad ratings
    private String[] tabIds = new String[]{"8a04bc8b4fd9fd65014fee95b2a239b1",
            "8a04bc8b4fd9fd65014fee95ca0839b2"
            , "8a04bc8b4fd9fd65014fee95ddee39b4",};
    /**
     * Overwritten in initData from the "type" extra. A missing extra is reset to "common".
     */
    private String consultType = "common";
    PopupWindow popupWindow;
    /**
     * Shared by both response handlers and cleared in onDestroy.
     */
    Handler handler = new ConsultDetailHandler(this);
    /**
     * Handed to loadOpinionList when the rating popup is opened from the share button.
     */
    ResultListener detailCallback = new ConsultDetailCommentOptionsCallback(this);
    ResultListener vipReplyCallback = new ConsultDetailCommentCallback(this);
    ResultListener orderCallback = new ConsultDetailCancelCallback(this);
    /**
     * Replaced each time the cancel dialog is opened.
     */
    PromptDialog cancelDialog;
    /**
     * Clears all three tabs before the caller highlights the chosen one. Text returns to the black
     * resource color.
     */
    public void resetTabs() {
        tab3Icon.setSelected(false);
        tab2Icon.setSelected(false);
        tab1Icon.setSelected(false);
        tab3Text.setTextColor(getResources().getColor(R.color.black));
        tab2Text.setTextColor(getResources().getColor(R.color.black));
        tab1Text.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every message and callback still queued on the handler, so responses queued before
        // destruction are not handled on a dead activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_detail;
    }

    @Override
    protected void initData() {
        context = this;
        title.setText("问题详情");
        share.setText("待评价");
        share.setVisibility(View.INVISIBLE);
        // getExtras() must be non-null, so the launching intent has to carry a bundle. A missing
        // "casesId" leaves casesId null, and no request is sent.
        casesId = getIntent().getExtras().getString("casesId");
        isFinish = getIntent().getExtras().getBoolean("isFinish", false);
        consultType = getIntent().getExtras().getString("type");
        isHistory = getIntent().getExtras().getBoolean("isHistory", false);
        isEvaluate = getIntent().getExtras().getBoolean("isPingjia", false);
        isPendingPayment = getIntent().getExtras().getBoolean("idDaiFuKuan", false);
        // A pending-payment case swaps the ask-doctor bar for btLine.
        if (isPendingPayment) {
            llyt_ask_doctor.setVisibility(View.GONE);
            btLine.setVisibility(View.VISIBLE);
        }
        // An evaluable case shows share with its default "待评价" (awaiting evaluation) label.
        if(isEvaluate) {
            share.setVisibility(View.VISIBLE);
        }
        // The null check keeps the equals calls in fillDetail from failing when no type was
        // passed.
        if (consultType == null)
            consultType = "common";
        Logger.e("vip咨询详情" + casesId);
        // A finished consultation hides the ask-doctor bar.
        if (isFinish) {
            llyt_ask_doctor.setVisibility(View.GONE);
        }
    }


    private void loadDetail() {
        if (casesId != null) {
            // CaseConsultDetailHandler posts the detail response to the shared handler.
            AppServices.getInstance().getRequestManager().loadCounselDetail(context,new CaseConsultDetailHandler( handler), casesId);
        }
    }

    @Override
    protected void initViews() {
        headerView = LayoutInflater.from(context).inflate(R.layout.header_consult_detail, null);
        headerLayout = (LinearLayout) headerView.findViewById(R.id.topic_header_ll);
        // BOTH enables the pull-down refresh and the pull-up next-page load handled below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.getRefreshableView().addHeaderView(headerView);
        mListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isFirstPage = true;
                pageIndex = 1;
                loadVipReplies(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isFirstPage = false;
                pageIndex++;
                loadVipReplies(pageIndex);
            }

        });
        // Arguments false and true keep image loading running during normal scrolls and pause it
        // only during flings.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
        if (isClosed) {
            share.setVisibility(View.GONE);
        }
        // Both requests go out together. Page 1 matches the initial pageIndex of 1.
        loadDetail();
        loadVipReplies(1);
    }

    /**
     * Needs headerView from initViews and a non-null questionDetail. The local title here is the
     * header's name view, not the activity's title field.
     */
    final void fillDetail() {
        TextView sex = (TextView) headerView.findViewById(R.id.consult_list_item_sex);
        TextView age = (TextView) headerView.findViewById(R.id.consult_list_ltem_age);
        TextView time = (TextView) headerView.findViewById(R.id.time);
        TextView title = (TextView) headerView.findViewById(R.id.consult_list_item_name);
        TextView desc = (TextView) headerView.findViewById(R.id.content);
        TextView consultTitleView = (TextView) headerView.findViewById(R.id.consult_title);
        CircleImageView avatar = (CircleImageView) headerView.findViewById(R.id.consult_list_item_avatar);
        // Appending "" makes the age a string, so setText does not treat the int as a resource id.
        age.setText(questionDetail.getAge() + "");
        time.setText(questionDetail.getCreateDate());
        desc.setText(questionDetail.getContent());
        // The header layout may lack consult_title, so that view is set only when found.
        if (consultTitleView != null) {
            consultTitleView.setText(questionDetail.getName());
        }
        // For "single" the header shows the asker's avatar and name; otherwise it shows the
        // doctor's. In both cases isSex true gives "男" (male), false gives "女" (female).
        if (consultType.equals("single")) {
            ImageLoaderUtils.displayAlternate(questionDetail.getAvatar(), avatar);
            title.setText(questionDetail.getName());
            if (questionDetail.isSex())
                sex.setText("男");
            else
                sex.setText("女");
        } else {
            ImageLoaderUtils.displayAlternate(questionDetail.getDoctorHead(), avatar);
            title.setText(questionDetail.getDoctorName());
            if (questionDetail.isSex())
                sex.setText("男");
            else
                sex.setText("女");
        }
        // These labels steer the quick_ask_doctor case in onClick: "立即解答" (answer now) opens a
        // chat, and "立即咨询" (consult now) opens ConsultVIPActivity.
        if (consultType.equals("single")) {
            quickAskDoctor.setText("立即解答");
        } else
            quickAskDoctor.setText("立即咨询");
        if (isHistory) {
            llyt_ask_doctor.setVisibility(View.GONE);
        }

        // Status 6 hides the ask bar only for a logged-in doctor.
        if (MyApplication.getInstance().isLoggedIn()) {
            if (questionDetail.getStatus() == 6 && (SessionStore.getInstance().getUser().isDoctor()))
                llyt_ask_doctor.setVisibility(View.GONE);
        }
        // Only the logged-in owner of the question sees share. Status 2 shows "已评价" (evaluated),
        // status 4 shows "待评价", and any other status hides it. When nobody is logged in, share
        // keeps the visibility set in initData.
        if (MyApplication.getInstance().isLoggedIn()) {
            if (questionDetail.getStatus() == 2 && (questionDetail.getUsername().equals(SessionStore.getInstance().getUser().getUserName()))) {
                share.setVisibility(View.VISIBLE);
                share.setText("已评价");
            } else if (questionDetail.getStatus() == 4 && (questionDetail.getUsername().equals(SessionStore.getInstance().getUser().getUserName()))) {
                share.setVisibility(View.VISIBLE);
                share.setText("待评价");
            } else
                share.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new confirmation dialog on every call. The button texts and listeners are set after
     * show().
     */
    private void showCancelOrderDialog() {
        cancelDialog = new PromptDialog(ConsultDetailActivity.this, "确定取消订单？");
        cancelDialog.show();
        cancelDialog.positiveButton.setText("确定");
        cancelDialog.negativeButton.setText("取消");
        cancelDialog.negativeButton.setOnClickListener(new ConsultDetailBackListener(this));
        cancelDialog.positiveButton.setOnClickListener(new ConsultDetailActionListener(this));
    }

    @Override
    @OnClick({R.id.back, R.id.quick_ask_doctor, R.id.share, R.id.cancel_order, R.id.goto_pay, R.id.llyt_network_error})
    public void onClick(View v) {
        // Switches on the tapped view's id, covering both the bound bar views and the popup's tv_*
        // labels.
        switch (v.getId()) {
            // A retry hides the error panel, shows the loading panel and reloads the detail and
            // page 1 of the replies.
            case R.id.llyt_network_error:
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                loadDetail();
                isFirstPage = true;
                pageIndex = 1;
                loadVipReplies(1);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.quick_ask_doctor:
                // Branches on the label that fillDetail wrote. Text matching neither label does
                // nothing.
                switch (quickAskDoctor.getText().toString()) {
                    case "立即咨询":
                        startActivity(new Intent(context, ConsultVIPActivity.class));
                        MobclickAgent.onEvent(context, "USER_CaseConsultDetail_VIP");
                        break;
                    case "立即解答":
                        // The result is set before finish(), so the caller receives RESULT_OK.
                        setResult(RESULT_OK);
                        EaseUser easeUser = new EaseUser();
                        easeUser.setNick(questionDetail.getName());
                        easeUser.setIdentity(1);
                        easeUser.setHeader("");
                        easeUser.setUserid(questionDetail.getMemberId());
                        easeUser.setAvatar(questionDetail.getAvatar());
                        easeUser.setUsername(questionDetail.getUsername());
                        // The asker is added as a chat contact before the chat screen opens with
                        // their username and the counsel id.
                        ChatManager.getInstance().addContact(easeUser);
                        Intent intent = new Intent(context, ChatActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", questionDetail.getUsername());
                        bundle.putString("questionId", questionDetail.getCounselId());
                        bundle.putBoolean("isKefu", false);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                }
                break;
            case R.id.share:
                if (questionDetail == null) {
                    break;
                }
                // An already-rated case, by status 2 or by label, shows a read-only dialog with
                // the satisfaction, comment and opinion. Otherwise a new rating popup is built and
                // the opinion options are requested.
                if (questionDetail.getStatus() == 2 || "已评价".equals(share.getText().toString())) {
                    PromptDialog dialog = new PromptDialog(context, questionDetail.getSatisfactionName(), questionDetail.getComment(), questionDetail.getOpinionName());
                    dialog.show();
                } else {
                    initPopup();
                    AppServices.getInstance().getRequestManager().loadOpinionList(context, detailCallback);
                }
                break;
            case R.id.cancel_order:
                showCancelOrderDialog();
                break;
            case R.id.goto_pay:
                if (questionDetail == null) {
                    break;
                }
                Intent buyService = new Intent(context, PatientBuyServiceActivity.class);
                // The pay screen gets the order id, casesId as questionId, the doctor's name and
                // type "vip".
                buyService.putExtra("orderId", questionDetail.getOrderId());
                buyService.putExtra("questionId", casesId);
                buyService.putExtra("username", questionDetail.getDoctorName());
                buyService.putExtra("type", "vip");
                startActivity(buyService);
                break;
            case R.id.tv_bad:
                // Bad maps to tabIds[2] and tabType 1. The tab is highlighted after resetTabs
                // clears the others.
                selectedId = tabIds[2];
                tabType = 1;
                resetTabs();
                tab1Icon.setSelected(true);
                tab1Text.setTextColor(Color.parseColor("#6e6e6e"));

                break;
            case R.id.tv_good:
                // Good maps to tabIds[0] and tabType 3.
                selectedId = tabIds[0];
                tabType = 3;
                resetTabs();
                tab3Icon.setSelected(true);
                tab3Text.setTextColor(Color.parseColor("#ffb018"));
                break;
            case R.id.tv_common:
                // Common maps to tabIds[1] and tabType 2, matching the default that initPopup
                // selects.
                selectedId = tabIds[1];
                tabType = 2;
                resetTabs();
                tab2Icon.setSelected(true);
                tab2Text.setTextColor(Color.parseColor("#4dd5bc"));
                break;
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard through v's window token, so v must be attached to a window.
     */
    void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
