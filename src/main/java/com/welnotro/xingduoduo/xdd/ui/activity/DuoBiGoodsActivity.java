/*
 * Goods detail screen where a logged-in user can exchange duobi for an item. start passes a bundle
 * keyed goodsId to ActivityNavigator and initParams reads that key from the intent extras;
 * initData sizes the image carousel and requests the detail through ApiClient with a
 * GoodsDetailCallback built around this activity's handler, and showGoodsDetail fills the views
 * from a GoodsDetail. The commit button checks login, then compares the displayed balance with the
 * displayed price before opening the confirm dialog; a login started from here returns through
 * onActivityResult to refresh the balance.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.PagerSlidingTabStrip;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.indicator.CirclePageIndicator;
import com.prirara.cube.widget.viewpager.JazzyViewPager;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.GoodsImgVPAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.GoodsDetailCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.GoodsDetail;
import com.welnotro.xingduoduo.xdd.model.GoodsImagePath;
import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentGoods_Comments;
import com.welnotro.xingduoduo.xdd.ui.fragment.FragmentGoods_ImgTxt;

import java.util.ArrayList;

public class DuoBiGoodsActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult in gotoLogin and matched in onActivityResult.
     */
    private static final int REQUEST_LOGIN = 1;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    UIButton btn_right;
    @Bind(R.id.viewpager_goods_imgs)
    JazzyViewPager viewpager_goods_imgs;
    @Bind(R.id.rlyt_imgs)
    RelativeLayout rlyt_imgs;
    @Bind(R.id.indicator_goods_imgs)
    CirclePageIndicator indicator_goods_imgs;
    @Bind(R.id.tv_goods_price)
    TextView tv_goods_price;//商品价格
    @Bind(R.id.tv_goods_name)
    TextView tv_goods_name;//商品名称
    @Bind(R.id.tv_goods_sales)
    TextView tv_goods_sales;//商品销量
    @Bind(R.id.tv_my_duobi_number)
    TextView tv_my_duobi_number;//我的多币数
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;
    @Bind(R.id.llyt_duobibottom)
    LinearLayout llyt_duobibottom;
    @Bind(R.id.viewpager_goods_recommend)
    ViewPager viewpager_goods_recommend;
    @Bind(R.id.tab_goods_recommend)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    /**
     * Holds the two tab pages, filled in showGoodsDetail with the image-text and comments
     * fragments for the same goods id.
     */
    Fragment[] fragments = new Fragment[2];
    GoodsDetail goodsDetail;
    ConfirmDialog exchangeDialog;
    private String goodsId;
    private FragmentPagerAdapter pagerAdapter;
    private GoodsImgVPAdapter imgAdapter;
    private ArrayList<GoodsImagePath> imagePaths = new ArrayList<GoodsImagePath>();
    ActionValue<GoodsDetail> detailValue = new ActionValue<GoodsDetail>();
    /**
     * Passed inside each GoodsDetailCallback; its pending messages and callbacks are cleared in
     * onDestroy.
     */
    private Handler handler = new GoodsDetailHandler2(this);
    /**
     * The bundle key goodsId must match the key read in initParams.
     */
    public static void start(Context context, String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        ActivityNavigator.getInstance().startActivity(context, DuoBiGoodsActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_duobi_goods;
    }

    @Override
    protected void initParams() {
        // Requires the launching intent to carry extras; getExtras returns null otherwise and this
        // line throws.
        goodsId = getIntent().getExtras().getString("goodsId");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        super.initData();
        tv_title.setText("商品详情");
        btn_right.setVisibility(View.INVISIBLE);
        llyt_loading.setVisibility(View.INVISIBLE);
        pagerSlidingTabStrip.setTextColor(getResources().getColor(R.color.common_word_grey));
        pagerSlidingTabStrip.setTextSelectColorResource(R.color.common_txt_theme_selected);
        //轮播视图的布局
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth());
        // Makes the carousel and its container squares with the screen width as side, so a
        // 1080-pixel-wide screen gives 1080 by 1080.
        viewpager_goods_imgs.setLayoutParams(params);
        ViewGroup.LayoutParams llyt_params = rlyt_imgs.getLayoutParams();
        llyt_params.height = ScreenUtils.getScreenWidth();
        llyt_params.width = ScreenUtils.getScreenWidth();
        rlyt_imgs.setLayoutParams(llyt_params);
        //加载商品详情数据
        loadGoodsDetail();
        //滑动特效
        viewpager_goods_imgs.setTransitionEffect(JazzyViewPager.TransitionEffect.CubeIn);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.btn_commit, R.id.llyt_network_error})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.onBackPressed();
                break;
            case R.id.btn_commit:
                if (!MyApplication.getInstance().isLoggedIn()) { // 用户未登陆
                    gotoLogin();
                    return;
                }
                // Both texts must be numeric, as written by showGoodsDetail: the balance from
                // getPrestige and the price as a truncated integer; the int balance is widened to
                // float, so a balance of 50 against a price of 80 gives 50.0 < 80.0 and the toast.
                if (Integer.parseInt(tv_my_duobi_number.getText().toString()) < Float.parseFloat(tv_goods_price.getText().toString())) {
                    ToastUtils.showToast("您还没有足够的多币哦^_^");
                    return;
                }
                showExchangeDialog();
                break;
            case R.id.llyt_network_error:
                loadGoodsDetail();
                break;
        }

    }

    /**
     * 显示商品详情
     */
    void showGoodsDetail(GoodsDetail data) {
        // Expects a non-null GoodsDetail; the price is cut to an integer by the cast, so 99.9
        // shows as 99.
        MobclickAgent.onEvent(this, "Goods_Info");
        tv_goods_price.setText(""+(int)data.getMarketPrice());
        tv_goods_name.setText(data.getName());
        tv_goods_sales.setText("销量 " + data.getSalesVolume() + "件");
        imagePaths = data.getImagePath();
        if (data.getImagePath() != null) {
            // Removes images whose isGdFlag is set; i-- re-checks the slot that the removal
            // shifted the next image into, so flags true, true, false leave only the third image.
            for (int i = 0; i < imagePaths.size(); i++) {
                if (imagePaths.get(i).isGdFlag()) {
                    imagePaths.remove(i);
                    i--;
                }
            }
        }
        // With no images left, a drawable background stands in for the carousel and the indicator
        // is not attached.
        if (imagePaths != null && imagePaths.size() > 0) {
            imgAdapter = new GoodsImgVPAdapter(imagePaths, this, viewpager_goods_imgs);
            viewpager_goods_imgs.setAdapter(imgAdapter);
            indicator_goods_imgs.setViewPager(viewpager_goods_imgs);
        } else {
            viewpager_goods_imgs.setBackgroundResource(R.drawable.shape_corner_point_green);
        }
        // Any failure while reading the user level is ignored, leaving the balance view with its
        // previous text.
        try {
            tv_my_duobi_number.setText(SessionStore.getInstance().getUserLevel().getPrestige() + "");
        }catch (Exception e){}
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", this.goodsId);
        fragments[0] = FragmentGoods_ImgTxt.newInstance(bundle);
        fragments[1] = FragmentGoods_Comments.newInstance(bundle);
        pagerAdapter = new GoodsPagerAdapter(DuoBiGoodsActivity.this, getSupportFragmentManager());
        // ViewPager treats a limit below 1 as 1, so one page on each side of the current tab is
        // still kept alive.
        viewpager_goods_recommend.setOffscreenPageLimit(0);
        viewpager_goods_recommend.setAdapter(pagerAdapter);
        pagerSlidingTabStrip.setViewPager(viewpager_goods_recommend);
    }

    /**
     * 加载商品详情
     */
    private void loadGoodsDetail() {
        // Shows the loading view before the request; this is also the retry path when the
        // network-error view is tapped.
        llyt_loading.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getGoodsDetail(this,
                new GoodsDetailCallback(handler), "/goods!getSerachGoodsDetail.action?", goodsId);
    }

    /**
     * 显示兑换对话框
     */
    private void showExchangeDialog() {
        // Reads the price from the goodsDetail field, not from showGoodsDetail's argument, so that
        // field must already hold the loaded detail when the commit button is pressed.
        exchangeDialog = new ConfirmDialog(this, "兑换商品", "是否确定兑换该商品？兑换成功将扣除您" + (int) goodsDetail.getMarketPrice() + "多币");
        exchangeDialog.confirmButton.setOnClickListener(new GoodsBuyClickListener(this));
        exchangeDialog.cancelButton.setOnClickListener(new DuoBiGoodsClickListener(this));
        exchangeDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears every pending message and posted callback for this handler, so
        // queued replies are not handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a result code of 2 from the login screen refreshes the balance; other result
            // codes and other request codes are ignored.
            case REQUEST_LOGIN:
                switch (resultCode) {
                    case 2:
                        tv_my_duobi_number.setText(SessionStore.getInstance().getUserLevel().getPrestige()+"");
                        break;
                }
                break;
        }
    }

    /**
     * 没有登陆，跳转登陆
     */
    protected void gotoLogin() {
        Intent intent = new Intent(this, UserLoginActivity.class);
        // overridePendingTransition must follow the start call directly to apply to this
        // transition.
        startActivityForResult(intent, REQUEST_LOGIN);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.anim_activity_alpha_hold);
    }

}
