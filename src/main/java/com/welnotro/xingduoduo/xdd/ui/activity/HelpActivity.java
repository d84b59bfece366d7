/*
 * Static help screen. getLayoutId names the layout, and Butter Knife fills the three @Bind fields.
 * initView then sets the title, hides the unused right button and fills in a fixed list of five
 * questions and answers.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;

/**
 * 帮助: short answers to the common questions about shopping in the app.
 */
public class HelpActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.tv_help_txt)
    TextView tv_help_txt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        tv_title.setText("帮助");
        // INVISIBLE rather than GONE keeps the button's space, so the title bar layout does not
        // shift.
        btn_right.setVisibility(View.INVISIBLE);
        tv_help_txt.setText("1. 如何购买商品？\n选好商品后点击“立即购买”或加入购物车，在订单提交页填写收货地址并提交订单。\n\n"
                + "2. 支持哪些付款方式？\n支付宝、微信支付和货到付款。\n\n"
                + "3. 如何查看订单和物流？\n在“我的”页面打开“我的订单”，进入订单详情可查看物流信息。\n\n"
                + "4. 忘记密码怎么办？\n在登录页点击“忘记密码”，用注册手机号获取验证码后设置新密码。\n\n"
                + "5. 还有其他问题？\n请到“客服中心”联系在线客服，或在“关于我们”中提交意见反馈。");
    }

    @OnClick({R.id.btn_left})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                // The left button acts like the system back key and closes this screen.
                onBackPressed();
                break;
        }
    }
}
