/*
 * Shows the fixed user agreement. The layout supplies a title bar and a text view. initView fills
 * in the title and the five-section agreement text, and the bar's left button goes back.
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
 * 用户使用协议: the terms the user accepts when registering.
 */
public class ProtocolActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.tv_protocol_txt)
    TextView tv_protocol_txt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        tv_title.setText("用户使用协议");
        // INVISIBLE, not GONE, so the unused right button still takes its space in the title bar.
        btn_right.setVisibility(View.INVISIBLE);
        tv_protocol_txt.setText("一、注册与账号\n用户以本人手机号注册，应妥善保管账号和密码，因保管不善造成的损失由用户自行承担。\n\n"
                + "二、用户行为\n用户在论坛发布的内容应遵守法律法规，不得发布违法、侵权或骚扰他人的信息。\n\n"
                + "三、隐私\n我们只为提供服务而使用用户的手机号、收货地址等信息，不向第三方出售。\n\n"
                + "四、购物\n商品价格、库存以下单时页面显示为准，订单提交后请按提示完成付款。\n\n"
                + "五、协议变更\n本协议更新后将在应用内公布，继续使用即视为接受更新后的协议。");
    }

    @OnClick({R.id.btn_left})
    @Override
    public void onClick(View v) {
        // The base class sees the click first; only the left button is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                onBackPressed();
                break;
        }
    }
}
