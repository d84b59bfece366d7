/*
 * Shows the posts of one forum plate in a pull-to-refresh list, with a header row for the plate's
 * logo, title, description and stick posts. newInstance stores the list type and the plate as
 * arguments, and readArguments reads them back. initViews prepares the list and header, initData
 * attaches the adapter, fills the header and requests the first page, and bindListeners wires
 * refresh, item clicks and scroll pausing. FragmentPlatePost$2 changes page and refreshing before
 * each load, and every request reports to one handler.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.adapter.ForumPostsAdapter;
import com.welnotro.xingduoduo.xdd.adapter.PostTitleAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSPostCallback;
import com.welnotro.xingduoduo.xdd.callback.BBSPostHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.model.BBSPost;

import java.util.ArrayList;

public class FragmentPlatePost extends BaseFragment {

    /**
     * Chooses the endpoint in loadPosts, where 1 and 2 are the only values that request topics.
     */
    int type;
    BBSPlate plate;
    /**
     * Set true when page is reset to 1, and false when the next page is requested.
     */
    boolean refreshing = true;
    int page = 1;

    ActionValue<BBSPost> stickAction = new ActionValue<>();

    ArrayList<BBSPost> posts = new ArrayList<>();
    ArrayList<BBSPost> postsBuffer = new ArrayList<>();

    ActionValue<BBSPost> postAction = new ActionValue<>();

    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv;

    ArrayList<BBSPost> postList = new ArrayList<>();

    @Bind(R.id.fabUp)
    FloatingActionButton fabUp;

    ForumPostsAdapter adapter;
    PostTitleAdapter plateAdapter;

    FragmentPlatePost$HeaderView headerView;

    ListView listView;

    /**
     * Every API callback created in this class gets this handler.
     */
    private Handler handler = new PlatePostHandler(this);

    /**
     * Static forwarder so that FragmentPlatePost$2, a separate class, can reach the private
     * loadPosts.
     */
    static void access$7100(FragmentPlatePost post, int page) {
        post.loadPosts(page);
    }

    /**
     * The keys "type" and "plate" must match the ones read in readArguments, and the plate is
     * stored as a Serializable.
     */
    public static FragmentPlatePost newInstance(int type, BBSPlate plate) {

        FragmentPlatePost fragment = new FragmentPlatePost();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("plate", plate);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        plate = (BBSPlate) bundle.getSerializable("plate");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_posts;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);

        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullLv.getRefreshableView();
        listView.setDivider(null);

        listView.setSelector(new ColorDrawable(0x00));

        // Inflated with no parent and added as a list header; on older Android versions a header
        // must be added before setAdapter is called.
        View headerView1 = View.inflate(context, R.layout.items_post_header, null);
        headerView = new FragmentPlatePost$HeaderView(this, headerView1);
        listView.addHeaderView(headerView1);

    }

    @Override
    protected void initData() {
        super.initData();

        adapter = new ForumPostsAdapter(context, posts, type);
        listView.setAdapter(adapter);
        loadPosts(page);
        showLoading();

        ImageLoaderUtils.displayImage(plate.getLogo(), headerView.ivLogo);
        headerView.tvTitle.setText(plate.getTitle());
        headerView.tvDesc.setText(plate.getDescription());

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        pullLv.setOnRefreshListener(new FragmentPlatePost$2(this));

        headerView.lvStickPosts.setOnItemClickListener(new PlatePostStickItemClickListener(this));
        listView.setOnItemClickListener(new PlatePostItemClickListener(this));
        // Image loading pauses while the list is dragged but not during a fling.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader
                .getInstance(), true, false));
    }

    @OnClick({R.id.fabUp, R.id.refresh})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fabUp:
                // Plays a 500 ms rubber-band animation, then focuses the list even in touch mode
                // and selects position 0, which is the header row because headers count in list
                // positions.
                YoYo.with(Techniques.RubberBand).duration(500L).playOn(fabUp);
                pullLv.getRefreshableView().requestFocusFromTouch();
                pullLv.getRefreshableView().setSelection(0);
                break;

            case R.id.refresh:
                refreshing = true;
                page = 1;
                loadPosts(page);
                showLoading();
                break;
        }
    }

    private void loadPosts(int page) {
        // Requests 20 posts per page from one of two endpoints; any other type sends no topic
        // request, but page 1 still loads the stick posts.
        switch (type) {
            case 1:
                ApiClient.getInstance().getForumTopics(context, new BBSPostCallback(handler),
                        "/new/appTopForumList.jhtml?", plate.getId() + "", page, 20);
                break;

            case 2:
                ApiClient.getInstance().getForumTopics(context, new BBSPostCallback(handler),
                        "/new/appTopForumJingList.jhtml?", plate.getId() + "", page, 20);
                break;
        }

        // Example: a refresh sets page to 1 and sends both requests, while a pull-up from page 1
        // loads page 2 and sends only the topic request.
        if (page == 1) {
            loadStickPosts();
        }
    }

    private void loadStickPosts() {
        // Requests the first 10 stick posts for the plate id as a string, through a BBSPostHandler
        // instead of a BBSPostCallback.
        ApiClient.getInstance().getTopForums(context, new
                        BBSPostHandler

                        (handler), plate.getId() + "", 1, 10
        );
    }

}
