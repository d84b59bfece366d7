/*
 * Shows one forum topic with its header, a hot-reply list and a paged reply list, and lets the
 * user reply, like, collect, report, share and reverse the sort order. Network requests go through
 * ApiClient with callbacks built on the shared handler, and results come back as the fields
 * starter, topicInfo, replies and hotReplies. After that, bindStarter, refreshHotList and
 * updateCommentCount redraw the header. initAdapter and initListener depend on listView and on the
 * header that initView chose from forumId. The paging fields page, refresh and sortType are shared
 * with ForumPostDetailRefreshListener and the popup menu, which change them before calling
 * loadPosts.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.LinearLayoutForListView;
import com.prirara.cube.widget.UnScrollListView;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.socialize.UMShareAPI;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.utils.share.ShareContent;
import com.welnotro.xingduoduo.utils.share.UmengShareUtil;
import com.welnotro.xingduoduo.utils.share.UmengShareUtil.SharePlate;
import com.welnotro.xingduoduo.xdd.adapter.CommentUserAdapter;
import com.welnotro.xingduoduo.xdd.adapter.PostContentAdapter;
import com.welnotro.xingduoduo.xdd.adapter.ReplyListAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.ActionValueCallback2;
import com.welnotro.xingduoduo.xdd.callback.BBSPostDetailCallback;
import com.welnotro.xingduoduo.xdd.callback.BBSTopicReplyHandler;
import com.welnotro.xingduoduo.xdd.callback.PayActionCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.BBSPostDetail;
import com.welnotro.xingduoduo.xdd.model.BBSPostReply;
import com.welnotro.xingduoduo.xdd.model.BBSPostStarter;
import com.welnotro.xingduoduo.xdd.model.BBSTopicReply;
import com.welnotro.xingduoduo.xdd.model.GoddnessGuide;
import com.welnotro.xingduoduo.xdd.model.User;

import java.util.ArrayList;
import java.util.List;

public class ForumPostDetailActivity extends BaseActivity {
    /**
     * Topic id from the launch extras, sent with the list, reply, collect and share requests.
     */
    String topicId;
    /**
     * 1-based page of replies: reset to 1 by pull-down, empty-state reload and re-sort, and
     * incremented by pull-up.
     */
    int page = 1;
    /**
     * Sort order passed to getHotPosts; the reverse menu item switches it between 0 and 1.
     */
    int sortType = 0;
    /**
     * True when page 1 is being requested again, false when the next page is requested; only set
     * here and by the refresh listener before loadPosts.
     */
    boolean refresh = true;
    ActionValueT<BBSPostDetail> detailValue = new ActionValueT<>();
    BBSPostDetail postDetail;
    BBSPostStarter starter;
    /**
     * Backing list handed to replyAdapter when it is created in initAdapter.
     */
    List<BBSPostReply> replies = new ArrayList<>();
    /**
     * Replies shown in the header's hot list; refreshHotList hides that section while this list is
     * empty.
     */
    List<BBSPostReply> hotReplies = new ArrayList<>();
    /**
     * Topic data read for the reply count, collect state, reply, report and share; toggleCollect
     * and share both check it for null first.
     */
    BBSPostReply topicInfo;
    ReplyListAdapter replyAdapter;
    ReplyListAdapter hotAdapter;
    ActionValueT<BBSTopicReply> replyValue = new ActionValueT<>();
    /** Results of the collect and cancel-collect requests, set by ForumPostDetailHandler. */
    ActionValue<?> collectResult;
    ActionValue<?> cancelCollectResult;

    /**
     * Entries of the report dialog, loaded from R.array.same_city in initParams.
     */
    String[] reportReasons;
    /**
     * The value "22" selects the HeaderViewGoddness layout and any other value selects
     * HeaderViewNormal, so exactly one of the two header fields below is non-null after initView.
     */
    String forumId;
    ForumPostDetailActivity.HeaderViewNormal headerNormal;
    ForumPostDetailActivity.HeaderViewGoddness headerGoddness;
    /**
     * Single handler that every request callback in this class is built with.
     */
    Handler handler = new ForumPostDetailHandler(this);

    ListView listView;
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv;
    @Bind(R.id.et_reply)
    EditText etReply;
    @Bind(R.id.btn_reply)
    Button btnReply;
    private View menuView;
    PopupWindow menuPopup;
    private View shareView;
    PopupWindow sharePopup;
    ActionValue<?> bottomAction;
    ActionValue<?> topAction;
    PostContentAdapter contentAdapter;
    /**
     * Screen width in pixels, used in bindStarter to size the three small poster images.
     */
    int screenWidth;
    /**
     * Logged-in user whose id is sent with reply, collect and report requests; stays null until
     * onResume finds a logged-in session.
     */
    private User user;

    /**
     * Puts both ids into the extras under the same keys that initParams reads back.
     */
    public static void start(Context context, String forumId, String topicId) {
        Bundle extras = new Bundle();
        extras.putString("forumId", forumId);
        extras.putString("topicId", topicId);
        ActivityNavigator.getInstance().navigate(context, ForumPostDetailActivity.class, extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_post_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched in onResume rather than once at creation, so a user who logs in through
        // UserLoginActivity and comes back is picked up; once set, it is not replaced.
        if (MyApplication.getInstance().isLoggedIn() && user == null) {
            user = SessionStore.getInstance().getUser();
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Requires launch extras as set by start; forumId must not be null, because initView and
        // later methods call equals on it.
        topicId = getIntent().getExtras().getString("topicId");
        forumId = getIntent().getExtras().getString("forumId");
        screenWidth = ScreenUtils.getScreenWidth();
        reportReasons = getResources().getStringArray(R.array.same_city);
    }

    @Override
    protected void initView() {
        super.initView();
        // BOTH enables pull-down, which restarts at page 1, and pull-up, which loads the next
        // page; ForumPostDetailRefreshListener handles both.
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullLv.getRefreshableView();
        listView.setBackgroundColor(ContextCompat.getColor(context, R.color.background));
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // The same test is repeated in every method that touches a header, so each method uses
        // only the header object created here.
        if (forumId.equals("22")) {
            View headerView = View.inflate(this, R.layout.activity_forum_post_detail_header_goddness, null);
            headerGoddness = new ForumPostDetailActivity.HeaderViewGoddness(headerView);
            listView.addHeaderView(headerView);
        } else {
            View header = View.inflate(this, R.layout.activity_forum_post_detail_header_normal, null);
            headerNormal = new ForumPostDetailActivity.HeaderViewNormal(header);
            listView.addHeaderView(header);
        }
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // Both adapters use the same class and differ only in their list and in the last argument,
        // 1 for the main list and 2 for the hot list.
        replyAdapter = new ReplyListAdapter(this, replies, forumId, 1);
        listView.setAdapter(replyAdapter);

        hotAdapter = new ReplyListAdapter(this, hotReplies, forumId, 2);
        if (forumId.equals("22")) {
            headerGoddness.lvHot.setAdapter(hotAdapter);
            tvCommonTitle.setText("导购详情");
        } else {
            headerNormal.lvHot.setAdapter(hotAdapter);
            tvCommonTitle.setText("帖子详情");
        }

        // Requests start only after both adapters exist, so returned data has adapters to fill.
        loadTopic();
        loadPosts(page);
    }


    @Override
    protected void initListener() {
        super.initListener();
        pullLv.setOnRefreshListener(new ForumPostDetailRefreshListener(this));
        listView.setOnItemClickListener(new ForumPostDetailListItemClickListener(this));

        // Only the branch matching the header built in initView runs; the goddness content list
        // gets its click listener later, in bindStarter.
        if (headerNormal != null) {
            headerNormal.lvHot.setOnItemClickListener(new ForumPostDetailHotItemClickListener(this));
            headerNormal.lvContent.setOnItemClickListener(new ForumPostDetailNoOpItemClickListener(this));
        }
        if (headerGoddness != null) {
            headerGoddness.lvHot.setOnItemClickListener(new ForumPostDetailFeaturedItemClickListener(this));
        }

        // setFilters replaces the whole filter array, so this one filter is the only one on the
        // reply box.
        ForumPostDetailInputFilter inputFilter = new ForumPostDetailInputFilter(this);
        etReply.setFilters(new InputFilter[]{inputFilter});
    }

    @OnClick({R.id.btn_common_left, R.id.btn_common_more, R.id.btn_reply, R.id.iv_empty_reload})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_common_left:
                onBackPressed();
                break;
            case R.id.btn_common_more:
                showMenu();
                break;
            case R.id.btn_reply:
                sendReply();
                break;
            // The empty-state reload repeats the initial load from page 1.
            case R.id.iv_empty_reload:
                refresh = true;
                page = 1;
                loadTopic();
                loadPosts(page);
                break;
        }
    }

    /**
     * Fills the chosen header from starter's topic and, for forum "22", from its GoddnessGuide
     * goods data. It expects a non-null topic with a non-null title, and a group id from 1 to the
     * length of LevelIcons.icons, because the icon index is groupId - 1. For example, group id 3
     * shows icons[2].
     */
    final void bindStarter(BBSPostStarter starter) {
        BBSPostReply topic = starter.getTopic();
        final GoddnessGuide guide = starter.getGodnessGuide();

        //导购贴
        if (forumId.equals("22")) {
            headerGoddness.ivLevel.setImageResource(LevelIcons.icons[topic.getGroupId() - 1]);
            // The sex flag only picks the placeholder shown while the avatar loads: ic_me when
            // true, ic_default_avatar when false.
            if (topic.isSex()) {
                ImageLoaderUtils.displayImage(topic.getAvatarUrl(), headerGoddness.ivAvatar, R.drawable.ic_me);
            } else {
                ImageLoaderUtils.displayImage(topic.getAvatarUrl(), headerGoddness.ivAvatar, R.drawable.ic_default_avatar);
            }
            headerGoddness.tvNickname.setText(topic.getNickname());
            headerGoddness.tvTitle.setText(topic.getTitle().toString().trim());

            contentAdapter = new PostContentAdapter(this, topic.getContent());
            // The adapter is attached only when there is content; with empty content, lvContent
            // keeps whatever adapter it already had.
            if (topic.getContent() != null && !topic.getContent().isEmpty()) {
                headerGoddness.lvContent.setAdapter(contentAdapter);
            }

            headerGoddness.lvContent.setOnItemClickListener(new ForumPostReplyPhotoItemClickListener(this, topic));
            headerGoddness.btnLikeMore.setOnClickListener(new ForumPostReplyPraiseClickListener(this, topic));

            if (topic.getCommentUsers() != null && !topic.getCommentUsers().isEmpty()) {
                headerGoddness.lvLike.setAdapter(new CommentUserAdapter(context, topic.getCommentUsers(), 6));
            }

            headerGoddness.ivAvatar.setOnClickListener(new ForumPostReplyUserClickListener(this, topic));

            // Uses the same label format as updateCommentCount, so the count reads the same
            // whichever method set it last.
            headerGoddness.tvWhole.setText("全部评论(" + topic.getReplyCount() + ")");

            //绑定导购商品数据
            ImageLoaderUtils.displayImage(guide.getQiniuGuideImg(), headerGoddness.ivGuideBg);

            headerGoddness.tvSanwei.setText(guide.getWhole());
            // Without a main goods id, the whole recommendation block is hidden and none of its
            // views or listeners are set.
            if (TextUtils.isEmpty(guide.getGoodsId())) {
                headerGoddness.llytRecommendContainer.setVisibility(View.GONE);
            } else {
                headerGoddness.llytRecommendContainer.setVisibility(View.VISIBLE);
                // This block reads recommended entries 0 to 2. If an index is missing, the catch
                // ends binding at that point: views filled earlier keep their values, and the tags
                // and buy listeners of the missing entries are never set.
                try {
                    ImageLoaderUtils.displayImage(guide.getCommonLogoPath(), headerGoddness.ivPoster1);
                    headerGoddness.tvGoodsNam1.setText(guide.getGoodsName());
                    headerGoddness.tvGoodsPrice1.setText("￥" + guide.getGoodsPrice());
                    headerGoddness.tvGoodsSale1.setText("月销量" + guide.getSalesVolume() + "件");

                    // The goods id is stored on the view's tag; each listener is built with only
                    // the activity and gets no id of its own.
                    headerGoddness.btnBuy.setTag(guide.getGoodsId());
                    headerGoddness.btnBuy.setOnClickListener(new ForumPostGoodsClickListener(this));

                    ImageLoaderUtils.displayImage(guide.getRecommended().get(0).getCommonLogoPath(), headerGoddness.ivPoster2);
                    headerGoddness.tvGoodsNam2.setText(guide.getRecommended().get(0).getRecommendedName());
                    headerGoddness.tvGoodsPrice2.setText("￥" + guide.getRecommended().get(0).getRecommendedPrice());
                    headerGoddness.llytGoods2.setTag(guide.getRecommended().get(0).getRecommendedId());
                    headerGoddness.llytGoods2.setOnClickListener(new ForumPostGoodsClickListener(this));

                    ImageLoaderUtils.displayImage(guide.getRecommended().get(1).getCommonLogoPath(), headerGoddness.ivPoster3);
                    headerGoddness.tvGoodsNam3.setText(guide.getRecommended().get(1).getRecommendedName());
                    headerGoddness.tvGoodsPrice3.setText("￥" + guide.getRecommended().get(1).getRecommendedPrice());
                    headerGoddness.llytGoods3.setTag(guide.getRecommended().get(1).getRecommendedId());
                    headerGoddness.llytGoods3.setOnClickListener(new ForumPostGoodsClickListener(this));

                    ImageLoaderUtils.displayImage(guide.getRecommended().get(2).getCommonLogoPath(), headerGoddness.ivPoster4);
                    headerGoddness.tvGoodsNam4.setText(guide.getRecommended().get(2).getRecommendedName());
                    headerGoddness.tvGoodsPrice4.setText("￥" + guide.getRecommended().get(2).getRecommendedPrice());
                    headerGoddness.llytGoods4.setTag(guide.getRecommended().get(2).getRecommendedId());
                    headerGoddness.llytGoods4.setOnClickListener(new ForumPostGoodsClickListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            headerGoddness.iv_zan.setOnClickListener(new ForumPostDetailTabClickListener(this));
            // Splits the screen width, minus 30dp, into three equal squares. On a 1080px screen
            // where 30dp is 90px, each side is (1080 - 90) / 3 = 330px. The same LayoutParams
            // object is given to all three posters.
            int imgWidth = (screenWidth - ScreenUtils.dip2px(context, 30.0f)) / 3;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgWidth);
            headerGoddness.ivPoster2.setLayoutParams(params);
            headerGoddness.ivPoster3.setLayoutParams(params);
            headerGoddness.ivPoster4.setLayoutParams(params);
        } else {//普通贴
            headerNormal.tvWhole.setText("全部评论(" + topic.getReplyCount() + ")");
            headerNormal.tvHonour.setText(topic.getGroupName());
            headerNormal.ivLevel.setImageResource(LevelIcons.icons[topic.getGroupId() - 1]);

            // Tag priority: the jinghua flag 1 shows ic_bounty first; otherwise a style colour of
            // exactly "FF0000" shows ic_guanfang; otherwise the tag is hidden.
            if (topic.getJinghua() == 1) {
                headerNormal.ivTag.setImageResource(R.drawable.ic_bounty);
            } else if (topic.getStyleColor() != null && !topic.getStyleColor().equals("")
                    && topic.getStyleColor().equals("FF0000")) {
                headerNormal.ivTag.setImageResource(R.drawable.ic_guanfang);
            } else {
                headerNormal.ivTag.setVisibility(View.GONE);
            }


            if (topic.isSex()) {
                headerNormal.ivGender.setImageResource(R.drawable.ic_sex_male);
                ImageLoaderUtils.displayImage(topic.getAvatarUrl(), headerNormal.ivAvatar, R.drawable.ic_me);
            } else {
                headerNormal.ivGender.setImageResource(R.drawable.ic_sex_female);
                ImageLoaderUtils.displayImage(topic.getAvatarUrl(), headerNormal.ivAvatar, R.drawable.ic_default_avatar);
            }
            headerNormal.tvNickname.setText(topic.getNickname());
            // A null nickname is shown as "***", and isShowName 1 then overrides any name with the
            // anonymous label, because it is applied last.
            if (topic.getNickname() == null) {
                headerNormal.tvNickname.setText("***");
            }

            if (topic.getIsShowName() == 1) {
                headerNormal.tvNickname.setText("匿名用户");
            }
            headerNormal.tvTitle.setText(topic.getTitle().toString().trim());
            headerNormal.tvTime.setText(topic.getCreateTime());

            contentAdapter = new PostContentAdapter(this, topic.getContent());
            if (topic.getContent() != null && !topic.getContent().isEmpty()) {
                headerNormal.lvContent.setAdapter(contentAdapter);
            }
            headerNormal.lvContent.setOnItemClickListener(new ForumPostReplyImageItemClickListener(this, topic));
            headerNormal.btnLikeMore.setOnClickListener(new ForumPostReplyLikesClickListener(this, topic));

            // In the normal header this icon gets the sort listener, while the goddness header
            // gives iv_zan the tab listener.
            headerNormal.iv_zan.setOnClickListener(new ForumPostDetailSortClickListener(this));

            if (topic.getCommentUsers() != null && !topic.getCommentUsers().isEmpty()) {
                headerNormal.lvLike.setAdapter(new CommentUserAdapter(context, topic.getCommentUsers(), 6));
            }
            headerNormal.ivAvatar.setOnClickListener(new ForumPostReplyAuthorClickListener(this, topic));
        }
    }

    /**
     * Needs topicInfo to be set; it only rewrites the count label of the active header.
     */
    final void updateCommentCount() {
        if ("22".equals(forumId)) {
            headerGoddness.tvWhole.setText("全部评论(" + topicInfo.getReplyCount() + ")");
        } else {
            headerNormal.tvWhole.setText("全部评论(" + topicInfo.getReplyCount() + ")");
        }
    }

    /**
     * Checks run in order: login first (opening the login screen if needed), then a reply of at
     * least one character after trimming, then loaded topic data. Only then is the reply sent with
     * the topic's post type, id and title.
     */
    private void sendReply() {
        if (MyApplication.getInstance().isLoggedIn()) {
            if (etReply.getText().toString().trim().length() < 1) {
                ToastUtils.showToast("回复不能少于1个字");
            } else {
                if (starter != null) {
                    ApiClient.getInstance().replyToTopic(context, new BBSTopicReplyHandler(handler), forumId, topicInfo.getPostTypeId(), topicId, "" + topicInfo.getTitle(), "" + etReply.getText().toString(), user.getUser_id());
                    // Disabling the button blocks a second send while this request is pending.
                    btnReply.setClickable(false);
                } else {
                    ToastUtils.showToast("获取帖子信息失败，请重试！");
                }
            }
        } else {
            UserLoginActivity.start(context);
        }

    }

    /**
     * Reads starter before checking login, so starter must already be loaded even when the user is
     * not logged in; action is passed to addComment unchanged.
     */
    final void addComment(int action) {
        BBSPostReply topic = starter.getTopic();
        if (!MyApplication.getInstance().isLoggedIn()) {
            UserLoginActivity.start(context);
        } else {
            ApiClient.getInstance().addComment(this, new ForumPostCommentCallback(this, topic), topicId, action);
        }
    }

    /**
     * Same binding as the like list in bindStarter, but with 8 instead of 6 as the adapter's last
     * argument; an empty or null user list leaves the current list as it is.
     */
    final void bindLikeUsers(BBSPostReply assist) {
        if (assist.getCommentUsers() != null && !assist.getCommentUsers().isEmpty()) {
            if (forumId.equals("22")) {
                headerGoddness.lvLike.setAdapter(new CommentUserAdapter(context, assist.getCommentUsers(), 8));
            } else {
                headerNormal.lvLike.setAdapter(new CommentUserAdapter(context, assist.getCommentUsers(), 8));
            }
        }
    }

    /**
     * Hides the hot section while hotReplies is empty; otherwise it passes the list to hotAdapter
     * and redraws it.
     */
    final void refreshHotList() {
        if (forumId.equals("22")) {
            if (hotReplies.isEmpty()) {
                headerGoddness.llytHotContainer.setVisibility(View.GONE);
            } else {
                headerGoddness.llytHotContainer.setVisibility(View.VISIBLE);
                hotAdapter.setData(hotReplies);
                hotAdapter.notifyDataSetChanged();
            }
        } else {
            if (hotReplies.isEmpty()) {
                headerNormal.llytHotContainer.setVisibility(View.GONE);
            } else {
                headerNormal.llytHotContainer.setVisibility(View.VISIBLE);
                hotAdapter.setData(hotReplies);
                hotAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Shows the loading state. The topic header itself comes with page 1 of loadPosts, whose
     * result (case 9003 of ForumPostDetailHandler) binds it and hides the loading state.
     */
    final void loadTopic() {
        showLoading();
    }

    /**
     * Requests one page of replies at the current sortType; the result reaches handler through
     * BBSPostDetailCallback.
     */
    final void loadPosts(int currentPage) {
        ApiClient.getInstance().getHotPosts(this, new BBSPostDetailCallback(handler), topicId, currentPage, sortType);
    }

    final void toggleCollect() {
        if (MyApplication.getInstance().isLoggedIn()) {
            // Cancels only when the topic is known and marked collected; a null topicInfo falls
            // through to collect. The two requests use different callback classes, both on
            // handler.
            if (topicInfo != null && topicInfo.isCollect()) {
                ApiClient.getInstance().cancelCollectTopic(this, new ActionValueCallback2(handler), user.getUser_id(), topicId);
            } else {
                ApiClient.getInstance().collectTopic(this, new PayActionCallback(handler), user.getUser_id(), topicId);
            }
        } else {
            UserLoginActivity.start(context);
        }
    }

    /**
     * The popup and its PopMenuView are built on first use and reused; the PopMenuView is
     * reachable only through the click listeners it registers on its own buttons.
     */
    private void showMenu() {
        if (menuPopup == null) {
            menuView = View.inflate(this, R.layout.pop_menu_topic_detail, null);
            menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            new ForumPostDetailActivity.PopMenuView(menuView);
        }
        menuPopup.setFocusable(true);
        menuPopup.setOutsideTouchable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // PopupWindow needs a background drawable for outside touches to dismiss it, so a
        // transparent one is set.
        menuPopup.setBackgroundDrawable(colorDrawable);
        menuPopup.setAnimationStyle(R.style.AnimationPreview);
        // The popup fills the screen and is anchored to its own content view at the top right.
        menuPopup.showAtLocation(menuView, Gravity.RIGHT | Gravity.TOP, 0, 0);
    }

    /**
     * Shows reportReasons as an action sheet; the chosen item is handled by
     * ForumPostDetailMenuItemClickListener.
     */
    final void showReportDialog() {
        com.flyco.dialog.widget.ActionSheetDialog dialog = new com.flyco.dialog.widget.ActionSheetDialog(context, reportReasons, null);
        dialog.title("请选择举报理由").titleTextSize(14.0f).layoutAnimation((LayoutAnimationController) null).show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnOperItemClickL(new ForumPostDetailMenuItemClickListener(this));
    }

    /**
     * Checks starter and topicId, but sends topicInfo's id with the chosen reason and the user's
     * id.
     */
    final void reportPost(String reportReason) {
        if (MyApplication.getInstance().isLoggedIn()) {
            if (starter != null && topicId != null) {
                ApiClient.getInstance().reportPost(this, new ForumPostReportCallback(this), topicInfo.getId(), reportReason, user.getUser_id());
            } else {
                ToastUtils.showToast("获取帖子信息失败，请重试！");
            }
        } else {
            UserLoginActivity.start(context);
        }

    }

    /**
     * Built once like the menu popup; it is shown at the bottom over a translucent backdrop.
     */
    final void showShareMenu() {
        if (sharePopup == null) {
            shareView = View.inflate(this, R.layout.pop_menu_topic_share, null);
            sharePopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            new ForumPostDetailActivity.PopViewShare(shareView);
        }
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#77000000"));
        sharePopup.setBackgroundDrawable(colorDrawable);
        sharePopup.setAnimationStyle(R.style.AnimationPreviewShare);
        sharePopup.showAtLocation(shareView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Builds the share text from the topic and does nothing while topicInfo is null. The text is
     * the first "text" item that is not the four-character sequence \r\n, and the image is the
     * first "img" item's Qiniu address. If no text is found, the topic title becomes the text and
     * a fixed title is used. For example, items [text "\r\n", img A, text "Hi"] give text "Hi",
     * image A and the topic's title.
     */
    private void share(SharePlate plate) {
        // The share link is built from topicId alone.
        final String CONTENT_URL = "http://bbs.example:8080/bbs3/guanggaotuijian/share/topic/" + topicId + ".jhtml";
        String targetUrl = CONTENT_URL;
        String content = "";
        String imageUrl = "";
        String titile = "";
        if (topicInfo != null) {
            if (topicInfo.getContent() != null && topicInfo.getContent().size() > 0) {
                for (int i = 0; i < topicInfo.getContent().size(); i++) {
                    if (topicInfo.getContent().get(i).getType().equals("text")) {
                        content = topicInfo.getContent().get(i).getContent();
                        if (content.equals("\\r\\n")) {
                            // a post with only line breaks as text falls back to the title below
                            content = "";
                            continue;
                        }
                        break;
                    }
                }
                // Searched separately, so the image does not have to come before or after the
                // chosen text.
                for (int i = 0; i < topicInfo.getContent().size(); i++) {
                    if (topicInfo.getContent().get(i).getType().equals("img")) {
                        imageUrl = topicInfo.getContent().get(i).getQiniuContent();
                        break;
                    }
                }
            }
            titile = topicInfo.getTitle();
            if ("".equals(content)) {
                content = topicInfo.getTitle();
                titile = "泡泡";
            }

            ShareContent shareContent = new ShareContent(titile, content, targetUrl, imageUrl, "");
            UmengShareUtil shareUtil = new UmengShareUtil(this);
            shareUtil.share2(plate, shareContent);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the share SDK receives results from the screens it
        // opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Binds the four menu buttons and the backdrop container to one click handler; any click on
     * these, the backdrop included, closes the menu after its action.
     */
    class PopMenuView implements View.OnClickListener {

        @Bind(R.id.btn_pop_post_favor)
        Button btnCollect;
        @Bind(R.id.btn_pop_post_report)
        Button btnReport;

        @Bind(R.id.btn_pop_post_share)
        Button btnShare;
        @Bind(R.id.btn_pop_post_reverse)
        Button btnReverse;

        @Bind(R.id.llyt_container)
        LinearLayout llytContainer;

        public PopMenuView(View view) {
            ButterKnife.bind(this, view);
            btnCollect.setOnClickListener(this);
            btnReport.setOnClickListener(this);
            btnShare.setOnClickListener(this);
            btnReverse.setOnClickListener(this);
            llytContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pop_post_reverse:
                    // Reversing switches sortType between 0 and 1 and reloads from page 1 as a
                    // fresh list.
                    refresh = true;
                    page = 1;
                    if (sortType == 1) {
                        sortType = 0;
                        loadPosts(page);
                    } else {
                        sortType = 1;
                        loadPosts(page);
                    }
                    break;
                case R.id.btn_pop_post_share:
                    showShareMenu();
                    break;
                case R.id.btn_pop_post_favor:
                    toggleCollect();
                    break;
                case R.id.btn_pop_post_report:
                    showReportDialog();
                    break;

            }
            menuPopup.dismiss();
        }
    }


    /**
     * Holder for the normal header's views, bound once by ButterKnife in the constructor.
     */
    class HeaderViewNormal {
        @Bind(R.id.iv_avatar)
        RoundedImageView ivAvatar;
        @Bind(R.id.iv_gender)
        ImageView ivGender;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;
        @Bind(R.id.iv_starter)
        ImageView ivStarter;
        @Bind(R.id.iv_zan)
        ImageView iv_zan;
        @Bind(R.id.iv_banzhu)
        ImageView ivBanzhu;
        @Bind(R.id.iv_level)
        ImageView ivLevel;


        @Bind(R.id.tv_honour)
        TextView tvHonour;
        @Bind(R.id.tv_time)
        TextView tvTime;

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.lv_content)
        LinearLayoutForListView lvContent;
        @Bind(R.id.btn_like_more)
        UIButton btnLikeMore;
        @Bind(R.id.lv_like)
        LinearLayoutForListView lvLike;

        @Bind(R.id.iv_tag)
        ImageView ivTag;
        @Bind(R.id.llyt_hot_container)
        LinearLayout llytHotContainer;
        @Bind(R.id.lv_hot)
        UnScrollListView lvHot;
        @Bind(R.id.tv_whole)
        TextView tvWhole;

        public HeaderViewNormal(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the forum "22" header, including the main goods card, three recommended goods and
     * the hot-reply section.
     */
    class HeaderViewGoddness {
        @Bind(R.id.iv_zan)
        ImageView iv_zan;

        @Bind(R.id.iv_guide_bg)
        ImageView ivGuideBg;
        @Bind(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;
        @Bind(R.id.iv_level)
        ImageView ivLevel;
        @Bind(R.id.tv_sanwei)
        TextView tvSanwei;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.lv_content)
        LinearLayoutForListView lvContent;
        @Bind(R.id.btn_like_more)
        UIButton btnLikeMore;
        @Bind(R.id.lv_like)
        LinearLayoutForListView lvLike;

        @Bind(R.id.iv_poster_1)
        ImageView ivPoster1;
        @Bind(R.id.tv_goods_name_1)
        TextView tvGoodsNam1;
        @Bind(R.id.tv_goods_price_1)
        TextView tvGoodsPrice1;
        @Bind(R.id.tv_goods_sale_1)
        TextView tvGoodsSale1;
        @Bind(R.id.btn_buy)
        UIButton btnBuy;

        @Bind(R.id.llyt_goods_2)
        LinearLayout llytGoods2;
        @Bind(R.id.iv_poster_2)
        ImageView ivPoster2;
        @Bind(R.id.tv_goods_name_2)
        TextView tvGoodsNam2;
        @Bind(R.id.tv_goods_price_2)
        TextView tvGoodsPrice2;

        @Bind(R.id.llyt_goods_3)
        LinearLayout llytGoods3;
        @Bind(R.id.iv_poster_3)
        ImageView ivPoster3;
        @Bind(R.id.tv_goods_name_3)
        TextView tvGoodsNam3;
        @Bind(R.id.tv_goods_price_3)
        TextView tvGoodsPrice3;

        @Bind(R.id.llyt_goods_4)
        LinearLayout llytGoods4;
        @Bind(R.id.iv_poster_4)
        ImageView ivPoster4;
        @Bind(R.id.tv_goods_name_4)
        TextView tvGoodsNam4;
        @Bind(R.id.tv_goods_price_4)
        TextView tvGoodsPrice4;
        @Bind(R.id.llyt_recommend_container)
        LinearLayout llytRecommendContainer;
        @Bind(R.id.llyt_hot_container)
        LinearLayout llytHotContainer;
        @Bind(R.id.lv_hot)
        UnScrollListView lvHot;
        @Bind(R.id.tv_whole)
        TextView tvWhole;

        public HeaderViewGoddness(View headerView) {
            ButterKnife.bind(this, headerView);
        }
    }

    /**
     * Binds the share panel; the WeChat buttons share and then close it, while cancel and the
     * backdrop only close it.
     */
    class PopViewShare implements View.OnClickListener {
        @Bind(R.id.btn_pop_wx)
        Button btnWeixin;
        @Bind(R.id.btn_pop_wx_circle)
        Button btnWeixinCircle;
        @Bind(R.id.btn_pop_post_cancel)
        Button btnPopPostCancel;
        @Bind(R.id.rlyt_pop_share_container)
        RelativeLayout rlytPopShareContainer;

        public PopViewShare(View shareView) {
            ButterKnife.bind(this, shareView);
            btnWeixin.setOnClickListener(this);
            btnWeixinCircle.setOnClickListener(this);
            btnPopPostCancel.setOnClickListener(this);
            rlytPopShareContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pop_wx:
                    share(SharePlate.WX);
                    sharePopup.dismiss();
                    break;
                case R.id.btn_pop_wx_circle:
                    share(SharePlate.CIRCLE);
                    sharePopup.dismiss();
                    break;
                case R.id.btn_pop_post_cancel:
                    sharePopup.dismiss();
                    break;
                case R.id.rlyt_pop_share_container:
                    sharePopup.dismiss();
                    break;
            }
        }
    }


}
