/*
 * Shows the items of one cart package and their totals. start packs the cart id into a bundle, and
 * initData reads it back. initView hides the right button and attaches a footer held by
 * FooterView. setupContent sets the title, attaches an adapter over cartItems and requests the
 * package with GoodsCartCombineCallback, while showTotals writes the item count and summed
 * discount into the footer.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.GoodsCartCombineItem;

import java.util.ArrayList;

public class GoodsCartCombineActivity extends BaseActivity {
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.lv_goods)
    ListView lvGoods;

    GoodsCartCombineAdapter adapter;

    ArrayList<GoodsCartCombineItem> cartItems = new ArrayList<>();

    /**
     * Holds the footer's two text views; showTotals relies on initView having created it.
     */
    GoodsCartCombineActivity.FooterView footerView;

    private String cartId;

    static class FooterView {
        @Bind(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @Bind(R.id.tv_total)
        TextView tvTotal;

        final GoodsCartCombineActivity activity;

        public FooterView(GoodsCartCombineActivity activity, View view) {
            this.activity = activity;
            ButterKnife.bind(this, view);
        }
    }

    public static void start(Context context, String cartId) {
        Bundle bundle = new Bundle();
        bundle.putString("cartId", cartId);
        ActivityNavigator.getInstance().open(context, GoodsCartCombineActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_cart_combine;
    }

    @Override
    protected void initData() {
        super.initData();
        // Expects the "cartId" extra that start puts in its bundle; opening the screen without any
        // extras makes getExtras return null and this line fail.
        cartId = getIntent().getExtras().getString("cartId");
    }

    @Override
    protected void initView() {
        super.initView();
        btnCommonRight.setVisibility(View.INVISIBLE);
        View view = View.inflate(context, R.layout.goods_cart_combine_foot, null);
        footerView = new FooterView(this, view);
        // Must stay ahead of setAdapter in setupContent, because before Android 4.4 ListView
        // rejects footers added after an adapter is set.
        lvGoods.addFooterView(view);
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        tvCommonTitle.setText("套餐详情");
        adapter = new GoodsCartCombineAdapter(this, context, cartItems);
        lvGoods.setAdapter(adapter);
        loadCartCombine();
    }

    @OnClick({R.id.iv_common_left})
    @Override
    public void onClick(View view) {
        // BaseActivity's onClick runs first for every click, then this screen handles its back
        // icon.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_common_left:
                onBackPressed();
                break;
        }
    }

    private void loadCartCombine() {
        showLoading();
        ApiClient.getInstance().showCartPackage(context, new GoodsCartCombineCallback(this), cartId);
    }

    /**
     * The parameter shadows the field of the same name, so totals come from whatever list the
     * caller passes. Example: items with discount 12.5 and 7.5 and quantities 1 and 2 give "3" as
     * the goods count and "20.0" as the total; an empty list gives "0" and "0.0".
     */
    void showTotals(ArrayList<GoodsCartCombineItem> cartItems) {
        float total = 0;
        int number = 0;

        for (GoodsCartCombineItem item : cartItems) {
            total += item.getDiscount();
            number += item.getQuantity();
        }
        footerView.tvGoodsNumber.setText(number + "");
        footerView.tvTotal.setText(total + "");
    }
}
