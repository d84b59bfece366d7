/*
 * Lets the user pick goods to send in a chat from one of two lists, chosen by the int extra
 * "type". Type 1 shows cart goods through GoodsCartAdapter. Type 2 shows favorites through
 * GoodsSimpleAdapter and pages them with pull-up. goodsType decides the pull mode, the adapter and
 * which ApiClient request loadGoods sends. pageIndex and isRefreshing track paging: a pull-down or
 * a retry resets to page 1, and a pull-up moves on by one page.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.GoodsListCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.model.GoodsSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天时选择发送的商品
 */
public class SelectGoodsForChatActivity extends BaseActivity {

    //由上界面带过来的类型，根据类型来请求不同的列表数据
    //购物车中的商品
    int goodsType = 1;
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.pull_lv)
    PullToRefreshListView pullLv;
    ListView listView;
    /**
     * True for a load of page 1 and false for a next-page load. It starts true because the first
     * load is page 1.
     */
    boolean isRefreshing = true;
    List<GoodsCart> cartGoods = new ArrayList<>();
    List<GoodsSimple> goodsList = new ArrayList<>();
    List<GoodsSimple> selectedGoods = new ArrayList<>();
    GoodsCartAdapter cartAdapter;
    GoodsSimpleAdapter goodsAdapter;
    ActionValue<GoodsSimple> actionValue = new ActionValue<>();
    /**
     * Pages are numbered from 1.
     */
    int pageIndex = 1;
    private Handler handler = new SelectGoodsHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_goods_new_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras() has no null check, so a bundle is required. A bundle without "type" yields
        // 0, which matches no case below, leaving no pull mode change, no adapter and no request.
        goodsType = getIntent().getExtras().getInt("type");
    }

    @Override
    protected void initView() {
        super.initView();
        switch (goodsType) {
            case 1:
                //禁用模式
                pullLv.setMode(PullToRefreshBase.Mode.DISABLED);
                break;
            case 2:
                //上拉加载更多
                pullLv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                break;
        }
        // The transparent selector removes the pressed highlight on rows.
        listView = pullLv.getRefreshableView();
        listView.setHeaderDividersEnabled(true);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    protected void initContent() {
        super.initContent();
        btnCommonRight.setVisibility(View.INVISIBLE);
        tvCommonTitle.setText("选择商品");

        // The loading view is shown before the first request for pageIndex, which starts at 1.
        showLoading();
        loadGoods(pageIndex);

        // Only the adapter for the current goodsType is created; the other stays null. Each
        // adapter gets this activity and the list field for its type.
        switch (goodsType) {
            case 1:
                cartAdapter = new GoodsCartAdapter(this, activity, cartGoods);
                listView.setAdapter(cartAdapter);
                break;
            case 2:
                goodsAdapter = new GoodsSimpleAdapter(this, activity, goodsList);
                listView.setAdapter(goodsAdapter);
                break;
        }
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener(new GoodsPickItemClickListener(this));
        // Type 1 sets DISABLED and type 2 sets PULL_FROM_END, so in practice only the pull-up
        // callback fires, and only for type 2.
        pullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefreshing = true;
                pageIndex = 1;
                loadGoods(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefreshing = false;
                // Example: with pageIndex at 1, one pull-up makes it 2 and requests page 2, and a
                // second pull-up requests page 3.
                pageIndex++;
                loadGoods(pageIndex);
            }
        });
    }


    @OnClick({R.id.btn_common_back, R.id.llyt_network_error})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.llyt_network_error:
                // A retry after a network error starts over from page 1, the same as a pull-down.
                isRefreshing = true;
                pageIndex = 1;
                loadGoods(pageIndex);
                break;
        }
    }

    /**
     * 按类型加载商品列表
     *
     * @param page 页码
     */
    final void loadGoods(int page) {
        // Type 1 goes to loadCartGoods, type 2 asks for favorite goods at the given page, and any
        // other type sends nothing.
        switch (goodsType) {
            case 1:
                loadCartGoods();
                break;
            case 2:
                // 加载收藏商品
                ApiClient.getInstance().listFavoriteApp(this, new GoodsListCallback(handler), page);
                break;
            default:
        }
    }

    private void loadCartGoods() {
        // Unlike the favorites request, which uses the imported GoodsListCallback built on the
        // handler, this uses the same-package GoodsListCallback built on the activity. The full
        // name is needed because the simple name refers to the imported class.
        ApiClient.getInstance().showCart(this, new com.welnotro.xingduoduo.xdd.ui.activity.GoodsListCallback(this), pageIndex);
    }

}
