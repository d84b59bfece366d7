package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentCart;

/**
 * 购物车: the cart opened from the goods screens (top-right button, buy now). It shows the cart
 * tab's FragmentCart under a title bar with a back button.
 */
public class ShoppingCartActivity extends BaseActivity {

    TextView tvCommonTitle;
    FragmentCart cartFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initView() {
        super.initView();
        tvCommonTitle = (TextView) findViewById(R.id.tv_common_title);
        tvCommonTitle.setText("购物车");
        findViewById(R.id.btn_common_left).setOnClickListener(this);

        cartFragment = new FragmentCart();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_cart_content, cartFragment).commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_common_left) {
            onBackPressed();
        }
    }
}
