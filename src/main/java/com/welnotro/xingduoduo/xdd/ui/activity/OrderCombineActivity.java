/*
 * Shows the goods in a product bundle as a list. start puts the bundle into the launch extras
 * under combine, and initData reads it back. initUi lists the main product first, then the
 * sub-products. A footer under the list shows the total quantity and price, and the back icon
 * calls onBackPressed.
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
import com.welnotro.xingduoduo.xdd.model.OrderPreviewGoods;

import java.util.ArrayList;
import java.util.List;

public class OrderCombineActivity extends BaseActivity {

    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.lv_goods)
    ListView lvGoods;

    OrderCombineGoodsAdapter adapter;
    FooterView footerView;
    private OrderPreviewGoods orderGoods;

    private List<OrderPreviewGoods> goodsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.c_act_order_combine;
    }

    /**
     * The combine key here must match the one initData reads.
     */
    public static void start(Context context, OrderPreviewGoods currentProduct) {
        Bundle b = new Bundle();
        b.putSerializable("combine", currentProduct);
        ActivityNavigator.getInstance().startActivity(context, OrderCombineActivity.class, b);
    }

    @Override
    protected void initData() {
        super.initData();
        // Needs a launch intent that carries the combine extra, such as the one start builds.
        orderGoods = (OrderPreviewGoods) getIntent().getExtras().getSerializable("combine");
    }

    @Override
    protected void initViews() {
        super.initViews();
        btnCommonRight.setVisibility(View.INVISIBLE);

        View footerContainerView = View.inflate(context, R.layout.tpl_order_combine_footer, null);
        footerView = new FooterView(footerContainerView);
        // Added here, before initUi sets the adapter, because older ListView versions reject
        // footers added after setAdapter.
        lvGoods.addFooterView(footerContainerView);


    }

    @Override
    protected void initUi() {
        super.initUi();
        tvCommonTitle.setText("套餐详情");

        // Inserting at index 0 puts the main product first, and updateTotals then covers the main
        // product and every sub-product.
        goodsList = orderGoods.getSubProduct();
        goodsList.add(0, orderGoods.getMainProductDetail());
        adapter = new OrderCombineGoodsAdapter(this, context, goodsList);
        lvGoods.setAdapter(adapter);
        updateTotals(goodsList);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        lvGoods.setOnItemClickListener(new OrderCombineItemClickListener(this));
    }

    @Override
    @OnClick({R.id.iv_common_back})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_common_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Adds getProductPrice times the quantity of each entry. For example, prices 10 and 5 with
     * quantities 2 and 1 give a total of 25.0 and a number of 3. The float is shown via string
     * concatenation, so 25 appears as "25.0".
     */
    private void updateTotals(List<OrderPreviewGoods> goodsList) {
        float total = 0;
        int number = 0;
        for (OrderPreviewGoods org : goodsList) {
            total += org.getProductPrice() * org.getQuantity();
            number = number + org.getQuantity();
        }
        footerView.tvGoodsNumber.setText(number + "");
        footerView.tvTotal.setText(total + "");
    }

    class FooterView {
        @Bind(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @Bind(R.id.tv_total)
        TextView tvTotal;

        /**
         * Binds the two footer text views from the inflated footer, so the layout must contain
         * both ids.
         */
        public FooterView(View footerContainer) {
            ButterKnife.bind(this, footerContainer);
        }
    }
}
