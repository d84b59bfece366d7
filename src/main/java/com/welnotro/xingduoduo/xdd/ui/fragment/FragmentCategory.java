/*
 * Shows the goods category screen: a category grid, a tag grid of ads and one recommended ad
 * image, all inside a pull-to-refresh scroll view. initView sizes items from the screen width.
 * initData builds both adapters, shows any cached CategoryMode from SessionStore at once and then
 * requests fresh data. The same request is also started by pull-down and by the state view's
 * refresh button, and its result returns through the handler. showCategory fills the grids and the
 * recommend image from a mode, and handleAdClick turns an Ad's category code into the screen it
 * opens.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.UnScrollGridView;
import com.prirara.cube.widget.imageview.UIImageViewBorder;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.CategoryModeCallback;
import com.welnotro.xingduoduo.xdd.model.ACategory;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;
import com.welnotro.xingduoduo.xdd.model.CategoryMode;
import com.welnotro.xingduoduo.xdd.ui.activity.CategoryActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.DuobiCenterActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsBrandActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsClassifyActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsLimitBuyActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.SearchActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.Theme212Activity;
import com.welnotro.xingduoduo.xdd.ui.activity.ThemeHostActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ThemeNormalActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

import note.activity.NoteMainActivity;

public class FragmentCategory extends BaseFragment {
    /**
     * Read from SessionStore in initData; null there means nothing is cached, which decides
     * whether the screen starts in the loading state.
     */
    CategoryMode categoryMode;
    @Bind(R.id.tv_title)
    TextView tv_title;
    RelativeLayout.LayoutParams categoryItemParams;
    RelativeLayout.LayoutParams tagItemParams;
    @Bind(R.id.btn_common_back)
    Button btn_common_back;
    @Bind(R.id.category_gv)
    UnScrollGridView gvCategory;

    @Bind(R.id.tag_gv)
    UnScrollGridView gvTag;

    @Bind(R.id.iv_category_recommend)
    UIImageViewBorder ivCategoryRecommend;
    /**
     * These lists are passed to the adapters when they are built; showCategory later replaces
     * adapter data through setData.
     */
    List<ACategory> categories = new ArrayList<>();
    ArrayList<Ad> ads = new ArrayList<>();
    @Bind(R.id.category_pull_sv)
    PullToRefreshScrollView pullSv;
    ActionValue<CategoryMode> categoryValue = new ActionValue<>();
    ArrayList<CategoryMode> categoryModes = new ArrayList<>();
    private CategoryListAdapter categoryAdapter;
    private AdListAdapter tagAdapter;// 标签
    /**
     * Stays null until a shown mode has at least one ad, and a click on the recommend image while
     * it is null only shows the not-found toast.
     */
    Ad recommendAd;// 推荐位广告

    /**
     * loadCategory hands this handler to CategoryModeCallback, so the load result comes back through
     * it.
     */
    private Handler handler = new CategoryMessageHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // Only pull-down is enabled, so the empty pull-up callback in the refresh listener does
        // not fire.
        pullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        int width = ScreenUtils.getScreenWidth();
        // 以屏幕宽度为基准宽度，减去两侧 10dp 边距
        int innerWidth = width - ScreenUtils.dp2px(mActivity, 10) * 2;
        // All item sizes scale with the screen width: on a 1080 px screen a category item is about
        // 510 by 180 px and a tag item is 270 by 300 px.
        categoryItemParams = new RelativeLayout.LayoutParams(
                (int) (width * 0.4722222f),
                (int) (width * 0.16666667f));
        tagItemParams = new RelativeLayout.LayoutParams(
                (int) (width * 0.25f),
                (int) (width * 0.2777778f));
        // The width is the measured screen width minus the margins. On a 1080 px screen, if 10dp
        // is 30 px, the width is 1020 px. The height is 380 px on a 1080 px screen.
        LinearLayout.LayoutParams recommendParams = new LinearLayout.LayoutParams(
                innerWidth, (int) (width * 0.35185185f),
                1.0f);
        ivCategoryRecommend.setLayoutParams(recommendParams);
    }

    @Override
    protected void initData() {
        super.initData();
        // The title keeps a 184:76 width-to-height ratio based on a 30dp height; if 30dp is 90 px,
        // the width is 90 * 184 / 76 = 217.9, truncated to 217 px.
        int standard = ScreenUtils.dp2px(mActivity, 30);
        int width = (int) (standard * 184 / 76.0f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, standard);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        tv_title.setLayoutParams(params);

        // The adapters must exist before showCategory runs below, because it calls setData on both
        // of them.
        categoryAdapter = new CategoryListAdapter(this, mActivity, categories);
        tagAdapter = new AdListAdapter(this, mActivity, ads);
        gvCategory.setAdapter(categoryAdapter);
        gvTag.setAdapter(tagAdapter);

        categoryMode = SessionStore.getInstance()
                .getCategory();
        if (categoryMode != null) {
            showCategory(categoryMode);
        }

        // The loading state is shown only when nothing is cached; otherwise the cached content
        // stays visible while the new request runs.
        if (categoryMode == null) {
            mStateView.setCurrentState(StateView.STATE_LOADING);
        } else {
            mStateView.setCurrentState(StateView.STATE_CONTENT);
        }

        // The back button is hidden when the host is MainActivity, and INVISIBLE keeps its space
        // in the layout; under any other host it stays visible.
        if (getActivity() instanceof MainActivity) {
            btn_common_back.setVisibility(View.INVISIBLE);
        }

        // The request is sent even when cached data was just shown, so the screen is refreshed on
        // every initData.
        loadCategory();
    }

    @Override
    protected void setListener() {
        pullSv.setOnRefreshListener(new FragmentCategory$2(this));
    }

    /**
     * Called from initData, the state view's refresh button and the pull-down listener; each call
     * starts a new request and nothing here cancels an earlier one.
     */
    final void loadCategory() {
        // 下载分类界面
        ApiClient.getInstance()
                .getGoodsCategory(mActivity, new CategoryModeCallback(handler));
    }

    /**
     * Expects initData to have created the adapters and a non-null mode.
     */
    final void showCategory(CategoryMode mode) {
        List<ACategory> category = mode.getCategory();
        categoryAdapter.setData(category);
        categoryAdapter.notifyDataSetChanged();

        tagAdapter.setData(mode.getLabel());
        tagAdapter.notifyDataSetChanged();

        // Only the first ad is used; an empty ad list leaves recommendAd unchanged. The null check
        // skips the image once onDestroyView has unbound the view.
        if (!mode.getAd()
                .isEmpty() && ivCategoryRecommend != null) {
            recommendAd = mode.getAd()
                    .get(0);
            ImageLoaderUtils.displayImage(recommendAd.getCommonLogoPath(), ivCategoryRecommend);
        }
    }

    @Override
    @OnClick({R.id.iv_category_recommend, R.id.ll_template1, R.id.btn_state_refresh,
            R.id.btn_common_back})
    public void onClick(View v) {
        // A click on the recommend image logs its analytics event even when recommendAd is null
        // and only a toast appears.
        switch (v.getId()) {
            case R.id.iv_category_recommend:
                handleAdClick(recommendAd);
                MobclickAgent.onEvent(mActivity, "Category_recommend");
                break;
            case R.id.ll_template1:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            case R.id.btn_state_refresh:
                // The loading state is set before the request so the state view changes at once on
                // tap.
                mStateView.setCurrentState(StateView.STATE_LOADING);
                loadCategory();
                break;
            case R.id.btn_common_back:
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * Dispatches on the ad's category code string, where homeId carries the target id or, for code
     * "6", the page address; code "5" and any code not listed open nothing.
     */
    public void handleAdClick(Ad tag) {
        if (tag == null) {
            ToastUtils.showToast("没找到该商品");
            return;
        }
        switch (tag.getGdCategory()) {
            case "1": // 商品
                GoodsDetailActivity.start(mActivity, tag.getHomeId());
                break;
            case "2": // 分类
                GoodsClassifyActivity.start(mActivity, tag.getHomeId(), tag.getName(), 0);
                break;
            case "3": // 帖子
                ForumPostDetailActivity.start(mActivity, tag.getIntroduction(), tag.getHomeId());
                break;
            case "4": // 专题
                // The special homeId "isTime" opens the limited-time screen; otherwise an empty
                // introduction gives the generic classify screen, and a non-empty one is passed as
                // the style to ThemeNormalActivity.
                if (tag.getHomeId()
                        .equals("isTime")) {
                    GoodsLimitBuyActivity.launch(mActivity);
                } else if (TextUtils.isEmpty(tag.getIntroduction())) {//通用专题
                    GoodsClassifyActivity.start(mActivity, tag.getHomeId(), tag.getName(), 1);
                } else {//指定样式专题
                    ThemeNormalActivity.start(mActivity, tag.getName(), tag.getIntroduction());
                }
                break;
            case "5":
                break;
            case "6": // URL
                WebActivity.start(mActivity, tag.getName(), tag.getHomeId());
                break;
            case "7":
                // Introduction "0" opens the host theme screen; any other value is parsed as an
                // int, so "3" opens Theme212Activity with 3.
                if (tag.getIntroduction()
                        .equals("0")) {
                    ThemeHostActivity.start(mActivity, tag.getName(), tag.getHomeId());
                } else {
                    Theme212Activity.start(mActivity, Integer.parseInt(tag.getIntroduction()), tag.getName(),
                            tag.getHomeId());
                }
                break;
            case "8": // 品牌街
                GoodsBrandActivity.start(mActivity);
                break;
            case "9": // 多币夺宝
                // Without a login this opens the login screen instead of the coin center.
                if (MyApplication.getInstance()
                        .isLoggedIn()) {
                    DuobiCenterActivity.startActivity(mActivity);
                } else {
                    UserLoginActivity.start(mActivity);
                }
                break;
            case "10":
                GoodsClassifyActivity.start(mActivity, tag.getHomeId(), tag.getName(), 2);
                break;
            case "11": // 笔记
                startActivity(new Intent(mActivity, NoteMainActivity.class));
                break;
            case "12": // 分类
                CategoryActivity.start(mActivity);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the seven bound view fields, so code that runs after this must not rely
        // on them.
        ButterKnife.unbind(this);
    }
}
