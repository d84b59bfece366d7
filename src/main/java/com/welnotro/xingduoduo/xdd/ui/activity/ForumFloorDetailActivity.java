/*
 * Shows the replies under one forum floor in a list that loads more pages on pull-up, with a reply
 * box below it. initParams reads the floor, forum and topic ids and two flags from the intent
 * extras. initData sets up the adapter and loads page 1. Every load goes through loadReplies; both
 * its callback and the reply-submit callback report through handler. showReplyHint puts a "回复
 * name：" hint on the input, and sendReply later puts that hint in front of the typed text and
 * submits it, but only for a logged-in user. page and isRefresh are set together before each load.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.InputMethodUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.PostReplyAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSPostSecReplyInfoCallback;
import com.welnotro.xingduoduo.xdd.callback.ForumReplySubmitCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSFloorReply;
import com.welnotro.xingduoduo.xdd.model.BBSPostSecReplyInfo;
import com.welnotro.xingduoduo.xdd.model.User;

import java.util.ArrayList;

public class ForumFloorDetailActivity extends BaseActivity {

  @Bind(2131624878)
  public PullToRefreshListView pullLv;
  @Bind(2131624183)
  TextView tvCommonTitle;
  @Bind(2131624164)
  EditText etReply;
  @Bind(2131624165)
  Button btnReply;

  /**
   * Both replyId and replyFloorId are taken from the first reply by bindFloorInfo and sent with
   * every submitted reply.
   */
  private String replyId;
  String replyFloorId;
  BBSPostSecReplyInfo selectedReply;
  /**
   * True for loads that restart at page 1 (pull-down or retry), false for a pull-up that requests
   * the next page.
   */
  boolean isRefresh = true;

  /** 是否需要弹起键盘 */
  boolean replyFocus = false;
  /**
   * Read from the isMessage extra; the right title button is shown only when it is true.
   */
  private boolean isMessage = false;
  /**
   * Starts empty, but initParams overwrites it with the extra, which may be null; onClick checks
   * for both before opening the post.
   */
  private String topicId = "";

  ActionValue<BBSPostSecReplyInfo> replyAction = new ActionValue<>();
  ArrayList<BBSPostSecReplyInfo> replyList = new ArrayList<>();
  ArrayList<BBSPostSecReplyInfo> cachedReplies = new ArrayList<>();
  ActionValueT<BBSFloorReply> floorAction = new ActionValueT<>();
  @Bind(2131624178)
  UIButton btnCommonRight;

  /** 回复楼层Id */
  String floorId;
  private String forumId;
  private String replyContent = "";
  PostReplyAdapter replyAdapter;
  private int indexCount;
  /**
   * Filled in onResume only while still null and a user is logged in, so a login made elsewhere is
   * picked up when the user returns to this screen.
   */
  private User currentUser;
  int page = 1;
  ListView listView;

  /**
   * Receives the results of both the reply-list request and the reply submission through their
   * callbacks.
   */
  private Handler handler = new ForumFloorDetailHandler(this);

  @Override
  protected int getLayoutId() {
    return 2130968610;
  }

  public static void startActivity(Context from, Bundle data) {
    ActivityNavigator.getInstance().startActivity(from, ForumFloorDetailActivity.class, data);
  }

  @Override
  protected void initParams() {
    super.initParams();
    // getExtras must be non-null, so the activity has to be started with a Bundle; a missing
    // string key gives null and a missing boolean gives false.
    floorId = getIntent().getExtras().getString("floorId");
    forumId = getIntent().getExtras().getString("forumId");
    replyFocus = getIntent().getExtras().getBoolean("isReplyFocus");
    isMessage = getIntent().getExtras().getBoolean("isMessage");
    topicId = getIntent().getExtras().getString("topicId");
  }

  @Override
  protected void initView() {
    // With only PULL_FROM_END set, the gesture pages forward; page 1 is reloaded through the retry
    // click.
    pullLv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    listView = pullLv.getRefreshableView();
    listView.setCacheColorHint(0);
    listView.setDivider(getResources().getDrawable(2130838102));
    // A zero divider height hides the divider drawable set just above.
    listView.setDividerHeight(0);
  }

  @Override
  protected void initData() {
    super.initData();

    etReply.setHint("说点啥...");
    tvCommonTitle.setText("楼层信息");
    btnCommonRight.setText("原帖");
    // The 原帖 button appears only when the activity was opened with isMessage; INVISIBLE keeps its
    // layout space otherwise.
    if (isMessage) {
      btnCommonRight.setVisibility(View.VISIBLE);
    } else {
      btnCommonRight.setVisibility(View.INVISIBLE);
    }
    replyAdapter = new PostReplyAdapter(this, replyList);
    listView.setAdapter(replyAdapter);
    loadReplies(floorId, page);
  }

  /**
   * Reads the floor number and ids from element 0 only, so the list must be non-empty or get(0)
   * throws; e.g. an indexCount of 5 makes the title 5楼. replyId and replyFloorId both receive that
   * first reply's id.
   */
  final void bindFloorInfo(ArrayList<BBSPostSecReplyInfo> replyList) {
    indexCount = replyList.get(0).getIndexCount();
    tvCommonTitle.setText(indexCount + "楼");
    replyId = replyList.get(0).getId();
    replyFloorId = replyList.get(0).getId();
  }

  @Override
  protected void initListener() {
    super.initListener();
    listView.setOnItemClickListener(new ForumFloorDetailItemClickListener(this));
    pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        isRefresh = true;
        page = 1;
        loadReplies(floorId, page);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        isRefresh = false;
        // page is incremented before the request, so from page 1 a pull-up loads page 2.
        page++;
        loadReplies(floorId, page);
      }
    });

    ReplyContentFilter srf = new ReplyContentFilter(this);
    // setFilters replaces any filters already on the field, leaving ReplyContentFilter as the only
    // one.
    etReply.setFilters(new InputFilter[] { srf });
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (MyApplication.getInstance().isLoggedIn() && currentUser == null) {
      currentUser = SessionStore.getInstance().getUser();
    }
  }

  /**
   * 加载楼层回复
   */
  private void loadReplies(String floorId, int pageId) {
    // The reply page arrives through handler, not as a return value.
    ApiClient.getInstance().getSecondaryReplies(this, new BBSPostSecReplyInfoCallback(handler),
        floorId, pageId);
  }

  @OnClick({ 2131624176, 2131624165, 2131624178, 2131625099 })
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case 2131624165:
        sendReply();
        break;
      case 2131624178:
        // Opens the original post only when topicId is neither null nor empty.
        if (topicId != null && !"".equals(topicId)) {
          ForumPostDetailActivity.start(context, forumId, topicId);
        }
        break;
      case 2131624176:
        onBackPressed();
        break;
      case 2131625099:
        // Retry shows the loading view and restarts from page 1, like a pull-down refresh.
        showLoadingView();
        page = 1;
        isRefresh = true;
        loadReplies(floorId, page);
        break;
      default:
        break;
    }
  }

  /**
   * 回复帖子和楼层
   */
  private void sendReply() {
    // Empty input only shows a toast; nothing is sent and the hint is left as it is.
    if (etReply.getText().toString().length() == 0) {
      ToastUtils.show("您还没有输入回复内容哦！");
    } else {
      // The default placeholder hint is cleared so it is not put in front of the reply; a hint set
      // by showReplyHint stays and becomes the reply's prefix.
      if (etReply.getHint().toString().equals("说点啥...")) {
        etReply.setHint("");
      }
      // Example: after showReplyHint for user A the hint is 回复 A：, so typing ok gives 回复 A：ok;
      // with the default hint cleared the content is just ok.
      replyContent = etReply.getHint().toString() + etReply.getText().toString();
      // Without a login nothing is sent; the user is taken to the login screen and the typed text
      // stays in the field.
      if (MyApplication.getInstance().isLoggedIn()) {
        String userId = SessionStore.getInstance().getUser().getUser_id();
        ApiClient.getInstance().replyToPost(this, new ForumReplySubmitCallback(handler), forumId,
            replyId, replyContent, userId, replyFloorId);
        etReply.setClickable(false);
      } else {
        UserLoginActivity.start(context);
      }
    }
  }

  /**
   * Sets a 回复 name： hint, focuses the input and opens the soft keyboard; sendReply later puts this
   * hint in front of the typed text.
   */
  public void showReplyHint(String userName, String commentId) {
    etReply.setHint("回复 " + userName + "：");
    etReply.setFocusable(true);
    etReply.requestFocus();
    InputMethodUtils.showSoftInput(etReply);
  }
}
