/*
 * Shows another user's profile: a header with avatar, nickname, sex icon, counts and a row of
 * images sits above a pull-to-refresh list of that user's reply posts. The user id comes from the
 * launch bundle under "userId". loadUserInfo sends it to ApiClient with a UserLevelCallback
 * wrapped around the shared handler, and updateUserInfo writes a UserLevel into the header and
 * list. Like and follow taps go out through submitAction with a UserRewardHandler on the same
 * handler. onDestroy clears that handler's queue.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.adapter.LevelImageAdapter;
import com.welnotro.xingduoduo.xdd.adapter.ReplyPostAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.UserLevelCallback;
import com.welnotro.xingduoduo.xdd.callback.UserRewardHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValueT;
import com.welnotro.xingduoduo.xdd.model.UserLevel;
import com.welnotro.xingduoduo.xdd.model.UserReward;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看其他人的个人空间
 */
public class SeeOtherZoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 启动当前Activity
     *
     * @param context
     * @param userId  要查看的用户ID
     */
    public static void start(Context context, String userId) {
        // initData reads the id back under the same "userId" key, so changing one key without the
        // other leaves userId null.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        ActivityNavigator.getInstance().startActivity(context, SeeOtherZoneActivity.class, bundle);
    }

    @Bind(R.id.btn_common_right)
    Button btn_right;
    @Bind(R.id.tv_common_title)
    TextView title;
    @Bind(R.id.pull_lv)
    PullToRefreshListView pullLv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_zone_layout;
    }

    @Override
    protected void initData()
    {
        fadeInAnim = AnimationUtils.loadAnimation(activity, R.anim.enter_custom);
        // getExtras() is used without a null check, so the activity must be opened with a bundle,
        // as start does.
        userId = getIntent().getExtras().getString("userId");
    }

    @Override
    protected void initView() {
        // INVISIBLE hides the right-hand button but keeps its space in the title bar.
        btn_right.setVisibility(View.INVISIBLE);

        //下拉刷新
        pullLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        listView = pullLv.getRefreshableView();
        // The header is inflated with no parent and searched by id on its own. Its views sit
        // outside what the binder fills, so they are looked up by hand here.
        View vHeader = LayoutInflater.from(activity).inflate(R.layout.activity_user_zone_header_layout, null);
        tvPostCount = (TextView) vHeader.findViewById(R.id.tv_post_count);
        tvSignature = (TextView) vHeader.findViewById(R.id.tv_signature);
        tvFocusCount = (TextView) vHeader.findViewById(R.id.tv_photo_count);
        rvImages = (RecyclerView) vHeader.findViewById(R.id.rv_images);
        ivAvatar = (CircleImageView) vHeader.findViewById(R.id.iv_avatar);
        tvNickname = (TextView) vHeader.findViewById(R.id.tv_nickname);
        tvFocusNum = (TextView) vHeader.findViewById(R.id.tv_focus_num);
        tvLikeNum = (TextView) vHeader.findViewById(R.id.tv_like_num);
        tvLetter = (TextView) vHeader.findViewById(R.id.tv_user_letter);
        ivSex = (ImageView) vHeader.findViewById(R.id.iv_sex);
        ivAvatarFrame = (ImageView) vHeader.findViewById(R.id.iv_avatar_frame);
        tvFollow = (TextView) vHeader.findViewById(R.id.tv_user_follow);
        // These three taps come to this activity's onClick, which tells them apart by view id.
        tvPostCount.setOnClickListener(this);
        tvLetter.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        //Header View
        listView.addHeaderView(vHeader);
        //取消Header和ListView之间的分割线
        listView.setHeaderDividersEnabled(false);
    }

    @Override
    protected void initContent()
    {
        super.initContent();
        //标题
        title.setText("个人主页");
        // The profile request is sent here; the reply comes back through the handler.
        loadUserInfo();

        // imageAdapter is created here and used by initListener, so initContent has to run before
        // initListener or that call fails on null.
        imageAdapter = new LevelImageAdapter(activity, imageUrls);
        rvImages.setAdapter(imageAdapter);

        LinearLayoutManager liner = new LinearLayoutManager(activity);
        // Horizontal orientation lays the images out as one scrolling row.
        liner.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(liner);
    }

    @Override
    protected void initListener() {
        // initView sets only PULL_FROM_START, so the pull-down callback is the one that fires, and
        // it re-requests the whole profile.
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadUserInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listView.setOnItemClickListener(new ReplyPostItemClickListener(this));
        imageAdapter.setItemClickListener(new ImageClickListener(this));
    }

    ListView listView;
    TextView tvPostCount, tvFocusCount, tvSignature, tvLikeNum;
    private TextView tvNickname, tvFocusNum;
    TextView tvLetter, tvFollow;
    private CircleImageView ivAvatar;
    private ImageView ivSex;
    ImageView ivAvatarFrame;
    LevelImageAdapter imageAdapter;
    private RecyclerView rvImages;
    private ReplyPostAdapter replyAdapter;
    Animation fadeInAnim;
    /**
     * This list is handed to LevelImageAdapter in initContent and is the list that adapter reads.
     */
    List<UserLevel.ImageUrlEntity> imageUrls = new ArrayList<>();
    private String userId;
    ActionValueT<UserReward> actionValue = new ActionValueT<>();
    /**
     * Copy of the like total from the most recent updateUserInfo.
     */
    int likeCount;
    /**
     * Last profile shown; it is null until updateUserInfo runs and is what the letter tap passes
     * on.
     */
    UserLevel userLevel;

    @OnClick({R.id.btn_back, R.id.btn_error})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_letter:
                ForumLetterActivity.open(activity, 0, userLevel, null);
                break;
            case R.id.tv_post_count:
                //点赞
                if (MyApplication.getInstance().isLoggedIn()) {
                    submitAction(1);
                    // 提交期间禁用互动按钮
                    tvPostCount.setEnabled(false);
                    tvLetter.setEnabled(false);
                    tvFollow.setEnabled(false);
                } else {
                    UserLoginActivity.start(activity);
                }
                break;
            case R.id.tv_user_follow:
                //关注
                if (MyApplication.getInstance().isLoggedIn()) {
                    submitAction(2);
                    // Same disabling of the three interaction views as in the like branch.
                    tvPostCount.setEnabled(false);
                    tvLetter.setEnabled(false);
                    tvFollow.setEnabled(false);
                } else {
                    UserLoginActivity.start(activity);
                }
                break;
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                // showLoading runs before the retry request is sent.
                showLoading();
                loadUserInfo();
                break;
        }
    }

    /**
     * 更新UI效果
     *
     * @param userLevel
     */
    void updateUserInfo(UserLevel userLevel)
    {
        // Kept so the letter tap can pass this profile to ForumLetterActivity.
        this.userLevel = userLevel;
        ivAvatarFrame.setEnabled(false);
        tvNickname.setText(userLevel.getNickname());
        // A true isSex picks the male icon and false picks the female icon.
        if (userLevel.isSex()) {
            ivSex.setImageResource(R.mipmap.ic_sex_male);
        } else {
            ivSex.setImageResource(R.mipmap.ic_sex_female);
        }
        // Concatenating with "" turns the int into text; setText with a bare int would read it as
        // a string resource id instead.
        tvFocusNum.setText("" + userLevel.getFocus_count());
        likeCount = userLevel.getLike_count();
        tvLikeNum.setText("" + userLevel.getLike_count());
        String imageUrl = userLevel.getAvatar();
        ImageLoaderUtils.displayImage(imageUrl, ivAvatar, R.mipmap.cosphoto);
        //数据适配
        replyAdapter = new ReplyPostAdapter(activity, userLevel.getReplyPost());
        listView.setAdapter(replyAdapter);
        // 改变关注按钮状态
        if (userLevel.isLikeed()) {
            tvFollow.setSelected(true);
        } else {
            tvFollow.setSelected(false);
        }

    }

    /**
     * 请求其他人的个人主页信息
     */
    final void loadUserInfo() {
        // The callback wraps the shared handler, so the result reaches SeeOtherZoneHandler rather
        // than being returned here.
        ApiClient.getInstance().getGuestUserInfo(activity, new UserLevelCallback(handler), userId);
    }

    /**
     * 提交互动请求
     *
     * @param value 互动类型
     */
    private void submitAction(int value) {
        // Sends the interaction code chosen in onClick, 1 or 2, together with the viewed user's
        // id.
        ApiClient.getInstance().sendInteraction(activity, new UserRewardHandler(handler), userId, value);
    }

    /**
     * Created with this activity when the activity is constructed, and shared by both request
     * callbacks.
     */
    Handler handler = new SeeOtherZoneHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every message still queued on the handler, so none of them is handled after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
