/*
 * Shows a themed promotional page made of fixed image slots that are filled from one list of ads.
 * initData reads the screen width and the title, initViews sizes every slot as a fixed fraction of
 * that width, and setupContent sets the title and starts an ad request whose result is delivered
 * through AdAltCallback to a handler. showAds fills backgrounds and logos by list position.
 * onClick maps the tapped logo to a position in the ads field, and handleAdClick opens a screen
 * chosen by the ad's category. Because the sizes depend on screenWidth, initData must run before
 * initViews.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.buttons.UIButton;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.AdAltCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;

import java.util.ArrayList;

public class ThemeHostActivity extends BaseActivity {

    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.iv_theme_bg1)
    ImageView ivThemeBg1;
    @Bind(R.id.iv_theme_bg2)
    ImageView ivThemeBg2;
    @Bind(R.id.iv_theme0)
    ImageView ivTheme0;
    @Bind(R.id.iv_theme_bg3)
    ImageView ivThemeBg3;
    @Bind(R.id.iv_theme_bg4)
    ImageView ivThemeBg4;
    @Bind(R.id.iv_theme1)
    ImageView ivTheme1;
    @Bind(R.id.iv_theme2)
    ImageView ivTheme2;
    @Bind(R.id.iv_theme3)
    ImageView ivTheme3;
    @Bind(R.id.iv_theme4)
    ImageView ivTheme4;
    @Bind(R.id.iv_theme5)
    ImageView ivTheme5;
    @Bind(R.id.iv_theme6)
    ImageView ivTheme6;
    @Bind(R.id.iv_theme_bg5)
    ImageView ivThemeBg5;
    @Bind(R.id.iv_theme_bg6)
    ImageView ivThemeBg6;
    @Bind(R.id.iv_theme7)
    ImageView ivTheme7;
    @Bind(R.id.iv_theme8)
    ImageView ivTheme8;
    @Bind(R.id.iv_theme9)
    ImageView ivTheme9;
    @Bind(R.id.iv_theme10)
    ImageView ivTheme10;
    @Bind(R.id.iv_theme11)
    ImageView ivTheme11;
    @Bind(R.id.iv_theme12)
    ImageView ivTheme12;
    @Bind(R.id.mStateView)
    StateView mStateView;
    /**
     * Stays 0 until initData runs; if initViews read it first, every slot would be sized 0 by 0.
     */
    private int screenWidth = 0;
    /**
     * This default is replaced in initData by the "title" extra, which becomes null when the extra
     * is missing.
     */
    private String title = "主题会场";
    ActionValue<Ad> adValues = new ActionValue<>();
    /**
     * onClick reads ads at positions 0 through 12, one per clickable logo.
     */
    ArrayList<Ad> ads = new ArrayList<>();
    /**
     * Gets this activity at construction so the ad callback can reach it through this handler.
     */
    private Handler handler = new ThemeHostHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_host;
    }

    /**
     * Both values travel as string extras; because the extras are always attached here, launching
     * through this method guarantees that initData finds a bundle.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, ThemeHostActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        screenWidth = ScreenUtils.getScreenWidth();
        // getExtras() is null when the activity is started without extras, so a launch that
        // bypasses start fails here.
        title = getIntent().getExtras().getString("title");
    }

    @Override
    protected void initViews() {
        //背景图
        int imageHeight1 = (int) (screenWidth * 0.94166666F);
        // Each height is the width times a fixed ratio, truncated by the int cast; for a width of
        // 1080 this gives 480.
        int imageHeight2 = (int) (screenWidth * 0.44444445F);
        int imageHeight3 = (int) (screenWidth * 0.33333334F);
        int imageHeight4 = (int) (screenWidth * 1.0222223F);
        int imageHeight5 = (int) (screenWidth * 0.36944443F);
        int imageHeight6 = (int) (screenWidth * 0.7277778F);
        // The params class is chosen per view to match the type of that view's parent container,
        // LinearLayout or RelativeLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, imageHeight1);
        ivThemeBg1.setLayoutParams(params);
        params = new LinearLayout.LayoutParams(screenWidth, imageHeight2);
        ivThemeBg2.setLayoutParams(params);
        params = new LinearLayout.LayoutParams(screenWidth, imageHeight3);
        ivThemeBg3.setLayoutParams(params);
        params = new LinearLayout.LayoutParams(screenWidth, imageHeight5);
        ivThemeBg5.setLayoutParams(params);
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(screenWidth, imageHeight6);
        ivThemeBg6.setLayoutParams(relativeLayout);
        relativeLayout = new RelativeLayout.LayoutParams(screenWidth, imageHeight4);
        ivThemeBg4.setLayoutParams(relativeLayout);

        //logo
        int logoHeight0 = (int) (screenWidth * 0.39166668F);
        int logoWidth = (int) (screenWidth * 0.40833333F);
        int logoHeight = (int) (screenWidth * 0.31111112F);
        relativeLayout = new RelativeLayout.LayoutParams(screenWidth, logoHeight0);
        ivTheme0.setLayoutParams(relativeLayout);
        // One params object is shared by six logos, so changing it later would resize all six at
        // once.
        params = new LinearLayout.LayoutParams(logoWidth, logoHeight);
        ivTheme1.setLayoutParams(params);
        ivTheme2.setLayoutParams(params);
        ivTheme3.setLayoutParams(params);
        ivTheme4.setLayoutParams(params);
        ivTheme5.setLayoutParams(params);
        ivTheme6.setLayoutParams(params);

        // The smaller grid of logos uses its own size; for a width of 1080 it is 189 wide by 216
        // high.
        int logoWidth1 = (int) (screenWidth * 0.175F);
        int logoHeight1 = (int) (screenWidth * 0.2F);
        params = new LinearLayout.LayoutParams(logoWidth1, logoHeight1);
        ivTheme7.setLayoutParams(params);
        ivTheme8.setLayoutParams(params);
        ivTheme9.setLayoutParams(params);
        ivTheme10.setLayoutParams(params);
        ivTheme11.setLayoutParams(params);
        ivTheme12.setLayoutParams(params);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void setupContent() {
        tvCommonTitle.setText(title);
        // INVISIBLE hides the button but keeps its space in the title bar, so the title does not
        // shift.
        btnCommonRight.setVisibility(View.INVISIBLE);
        loadAds();
    }

    /**
     * 显示数据
     */
    void showAds(ArrayList<Ad> ads) {
        // The whole mapping runs in one try, so a short list stops at the first missing position.
        // With 8 ads, all six backgrounds and the logos for positions 0 to 7 are filled, then
        // get(8) throws and ivTheme8 through ivTheme12 keep their previous images.
        try {
            //背景图
            String url1 = ads.get(0).getCommonGuardPath();
            ImageLoaderUtils.displayImage(url1, ivThemeBg1);
            ImageLoaderUtils.displayImage(ads.get(1).getCommonGuardPath(), ivThemeBg2);
            ImageLoaderUtils.displayImage(ads.get(2).getCommonGuardPath(), ivThemeBg3);
            ImageLoaderUtils.displayImage(ads.get(3).getCommonGuardPath(), ivThemeBg4);
            ImageLoaderUtils.displayImage(ads.get(4).getCommonGuardPath(), ivThemeBg5);
            ImageLoaderUtils.displayImage(ads.get(5).getCommonGuardPath(), ivThemeBg6);
            //icons
            ImageLoaderUtils.displayImage(ads.get(0).getCommonLogoPath(), ivTheme0);
            ImageLoaderUtils.displayImage(ads.get(1).getCommonLogoPath(), ivTheme1);
            ImageLoaderUtils.displayImage(ads.get(2).getCommonLogoPath(), ivTheme2);
            ImageLoaderUtils.displayImage(ads.get(3).getCommonLogoPath(), ivTheme3);
            ImageLoaderUtils.displayImage(ads.get(4).getCommonLogoPath(), ivTheme4);
            ImageLoaderUtils.displayImage(ads.get(5).getCommonLogoPath(), ivTheme5);
            ImageLoaderUtils.displayImage(ads.get(6).getCommonLogoPath(), ivTheme6);
            ImageLoaderUtils.displayImage(ads.get(7).getCommonLogoPath(), ivTheme7);
            ImageLoaderUtils.displayImage(ads.get(8).getCommonLogoPath(), ivTheme8);
            ImageLoaderUtils.displayImage(ads.get(9).getCommonLogoPath(), ivTheme9);
            ImageLoaderUtils.displayImage(ads.get(10).getCommonLogoPath(), ivTheme10);
            ImageLoaderUtils.displayImage(ads.get(11).getCommonLogoPath(), ivTheme11);
            ImageLoaderUtils.displayImage(ads.get(12).getCommonLogoPath(), ivTheme12);
        } catch (Exception e) {

        }
    }

    /**
     * iv_theme0 has no case and falls through to default with index 0, so it opens ads[0].
     * btn_common_back and iv_theme_bg2 return before any lookup.
     */
    @Override
    @OnClick({R.id.btn_common_back, R.id.iv_theme_bg2, R.id.iv_theme0, R.id.iv_theme1,
            R.id.iv_theme2, R.id.iv_theme3, R.id.iv_theme4,
            R.id.iv_theme5, R.id.iv_theme6, R.id.iv_theme7,
            R.id.iv_theme8, R.id.iv_theme9, R.id.iv_theme10,
            R.id.iv_theme11, R.id.iv_theme12})
    public void onClick(View v) {
        int index = 0;
        // Each logo id sets the matching position; for example iv_theme7 gives index 7 and leads
        // to ads.get(7).
        switch (v.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                return;
            case R.id.iv_theme_bg2:
                // The context field comes from the base class.
                Intent intent = new Intent(context, CouponsGainActivity.class);
                startActivity(intent);
                return;
            case R.id.iv_theme1:
                index = 1;
                break;
            case R.id.iv_theme2:
                index = 2;
                break;
            case R.id.iv_theme3:
                index = 3;
                break;
            case R.id.iv_theme4:
                index = 4;
                break;
            case R.id.iv_theme5:
                index = 5;
                break;
            case R.id.iv_theme6:
                index = 6;
                break;
            case R.id.iv_theme7:
                index = 7;
                break;
            case R.id.iv_theme8:
                index = 8;
                break;
            case R.id.iv_theme9:
                index = 9;
                break;
            case R.id.iv_theme10:
                index = 10;
                break;
            case R.id.iv_theme11:
                index = 11;
                break;
            case R.id.iv_theme12:
                index = 12;
                break;
            default:
                break;
        }
        // The try covers both the lookup and handleAdClick, so a position past the end of ads, or
        // any exception raised while routing, ends in the same toast.
        try {
            Ad ad = ads.get(index);
            handleAdClick(ad);
        } catch (Exception e) {
            ToastUtils.show("没有找到该条数据");
            e.printStackTrace();
        }
    }

    /**
     * 按广告类型跳转到对应页面
     */
    private void handleAdClick(Ad target) {
        // A null entry in the list ends here with a toast instead of opening anything.
        if (target == null) {
            ToastUtils.show("没找到该商品");
            return;
        }
        // A null category would throw on the equals below, which the try in onClick turns into its
        // toast.
        String type = target.getGdCategory();
        // Category "1" opens the goods detail screen by homeId, "2" opens the category list with
        // mode 0, "4" opens limited-time buying when homeId is "isTime" and otherwise the category
        // list with mode 1, and "7" opens Theme212Activity. Any other category does nothing.
        if (type.equals("1")) {
            GoodsDetailActivity.start(context, target.getHomeId());
        } else if (type.equals("2")) {
            GoodsClassifyActivity.start(context, target.getHomeId(), target.getName(), 0);
        } else if (target.getGdCategory().equals("4")) {
            if (target.getHomeId().equals("isTime")) {
                GoodsLimitBuyActivity.launch(context);
            } else {
                GoodsClassifyActivity.start(context, target.getHomeId(), target.getName(), 1);
            }
        } else if (target.getGdCategory().equals("7")) {
            // The introduction must parse as an int; a non-numeric value throws
            // NumberFormatException, which onClick catches and reports with its toast.
            Theme212Activity.start(this, Integer.parseInt(target.getIntroduction()), target.getName(), target.getHomeId());

        }
    }

    private void loadAds() {
        // The loading state is set before the request starts, so it shows for the whole time the
        // request is running.
        mStateView.setCurrentState(StateView.STATE_LOADING);
        // The fixed key "18" is passed where ThemeNormalActivity passes its url extra, and the
        // result reaches this activity only through handler.
        ApiClient.getInstance().getIndexUi(this, new AdAltCallback(handler), "18");
    }

}
