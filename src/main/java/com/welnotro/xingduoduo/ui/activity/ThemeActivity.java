/*
 * Shows a themed page of tappable ad images. The page uses one of three fixed layouts, chosen by
 * the type extra, and each tapped image opens the screen its entry points to. start packs type,
 * title and url into the launching Intent. onCreate runs initData, initViews and setupContent in
 * that order, so the extras and screen width are read before sizeLayoutsForType sizes the views
 * and before loadIndexUi sends the request. The reply comes back as a Message on ThemeHandler,
 * which either stores the list in adList and passes it to showImages or reveals the empty layout.
 * onClick and openAd read the same adList by position, so logo N maps to entry N-1.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.DensityUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.buttons.UIImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.callback.IndexUiCallback;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.Ad;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.ToastUtil;
import com.welnotro.xingduoduo.util.image.DisplayOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 主题页面
 * (调用/goods!getIndexUi.action?接口)
 * */
@ContentView(R.layout.activity_theme)
public class ThemeActivity extends BaseSwipeBackActivity {
    //type=0 的大布局
    @ViewInject(R.id.style_0_scroll_view)
    ScrollView style0ScrollView;
    //标题
    @ViewInject(R.id.title_text)
    TextView titleText;
    /**
     * initViews hides this button with INVISIBLE rather than GONE, so it still takes up its space
     * in the title bar.
     */
    @ViewInject(R.id.right_button)
    UIButton rightButton;//隐藏了个按钮

    /**
     * The five type-0 guard images get the guard paths of entries 0 to 4 in showImages, and
     * sizeLayoutsForType sets their heights from the screen width.
     */
    @ViewInject(R.id.style_0_guard_image_1)
    ImageView style0GuardImage1;
    @ViewInject(R.id.style_0_guard_image_2)
    ImageView style0GuardImage2;
    @ViewInject(R.id.style_0_guard_image_4)
    ImageView style0GuardImage4;
    @ViewInject(R.id.style_0_guard_image_3)
    ImageView style0GuardImage3;
    @ViewInject(R.id.style_0_guard_image_5)
    ImageView style0GuardImage5;
    //style_0_logo_image_1~6
    @ViewInject(R.id.style_0_logo_image_1)
    UIImageView style0LogoImage1;
    /**
     * Logo images 1 to 6 of every style are the tap targets listed in onClick's annotation; logo N
     * both displays and opens adList entry N-1.
     */
    @ViewInject(R.id.style_0_logo_image_2)
    UIImageView style0LogoImage2;
    @ViewInject(R.id.style_0_logo_image_3)
    UIImageView style0LogoImage3;
    @ViewInject(R.id.style_0_logo_image_4)
    UIImageView style0LogoImage4;
    @ViewInject(R.id.style_0_logo_image_5)
    UIImageView style0LogoImage5;
    @ViewInject(R.id.style_0_logo_image_6)
    UIImageView style0LogoImage6;

    //type=1 的大布局
    @ViewInject(R.id.style_1_scroll_view)
    ScrollView style1ScrollView;
    //style_1_guard_image_1~N
    @ViewInject(R.id.style_1_guard_image_1)
    ImageView style1GuardImage1;
    /**
     * Type 1 has only two guard images, filled from entries 0 and 1, but its six logos still need
     * six entries.
     */
    @ViewInject(R.id.style_1_guard_image_2)
    ImageView style1GuardImage2;
    //style_1_logo_image_1~N
    @ViewInject(R.id.style_1_logo_image_1)
    UIImageView style1LogoImage1;
    @ViewInject(R.id.style_1_logo_image_2)
    UIImageView style1LogoImage2;
    @ViewInject(R.id.style_1_logo_image_3)
    UIImageView style1LogoImage3;
    @ViewInject(R.id.style_1_logo_image_4)
    UIImageView style1LogoImage4;
    @ViewInject(R.id.style_1_logo_image_5)
    UIImageView style1LogoImage5;
    @ViewInject(R.id.style_1_logo_image_6)
    UIImageView style1LogoImage6;

    //type=2 的大布局
    @ViewInject(R.id.style_2_scroll_view)
    ScrollView style2ScrollView;
    //style_2_guard_image_1~N
    @ViewInject(R.id.style_2_guard_image_1)
    ImageView style2GuardImage1;
    /**
     * Type 2 has six guard images, so its guards need all six entries, just as its logos do.
     */
    @ViewInject(R.id.style_2_guard_image_2)
    ImageView style2GuardImage2;
    @ViewInject(R.id.style_2_guard_image_3)
    ImageView style2GuardImage3;
    @ViewInject(R.id.style_2_guard_image_4)
    ImageView style2GuardImage4;
    @ViewInject(R.id.style_2_guard_image_5)
    ImageView style2GuardImage5;
    @ViewInject(R.id.style_2_guard_image_6)
    ImageView style2GuardImage6;
    //style_2_logo_image_1~N
    @ViewInject(R.id.style_2_logo_image_1)
    UIImageView style2LogoImage1;
    @ViewInject(R.id.style_2_logo_image_2)
    UIImageView style2LogoImage2;
    @ViewInject(R.id.style_2_logo_image_3)
    UIImageView style2LogoImage3;
    @ViewInject(R.id.style_2_logo_image_4)
    UIImageView style2LogoImage4;
    @ViewInject(R.id.style_2_logo_image_5)
    UIImageView style2LogoImage5;
    @ViewInject(R.id.style_2_logo_image_6)
    UIImageView style2LogoImage6;

    //加载中布局
    @ViewInject(R.id.loading_layout)
    LinearLayout loadingLayout;
    //空数据布局
    @ViewInject(R.id.empty_layout)
    LinearLayout emptyLayout;

    //图片操作数据
    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * One options object is shared by every displayImage call in showImages.
     */
    public DisplayImageOptions displayOptions = DisplayOptions.getImageOptions();
    //传参
    String title = "";
    /**
     * type picks which of the three scroll views is shown and how sizeLayoutsForType and
     * showImages fill it. A value other than 0, 1 or 2 matches no switch case, so no view is sized
     * and no image is loaded.
     */
    int type = 0; //默认值,0~2
    /**
     * url is passed unchanged as the last argument of the index UI request in loadIndexUi.
     */
    private String url = "";
    int index=1;

    //屏幕宽度
    int screenWidth;

    ActionValue<Ad> ITEM = new ActionValue<Ad>();
    /**
     * Launches this screen. The keys type, title and url must match the ones initData reads back.
     */
    public static void start(Context context, int type, String title,String imgUrl) {
        Intent intent = new Intent(context, ThemeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        bundle.putString("url",imgUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        // ViewUtils.inject binds the @ViewInject fields and the @OnClick handler. Every view field
        // stays null until it runs, so the init methods must come after it.
        ViewUtils.inject(this);

        // Order matters here. initData fills type, screenWidth, title and url, which the next
        // calls read. Run later, the views would be sized for type 0 with a width of 0, since both
        // fields start at 0.
        initData();
        initViews();
        setupContent();
        afterInit();
    }

    @Override
    protected void initData() {
        // screenWidth is the base for every width and height computed in sizeLayoutsForType.
        screenWidth= DensityUtils.getScreenWidth();

        Bundle bundle = getIntent().getExtras();
        // Bundle returns null for a missing string key and 0 for a missing int key, so a launch
        // without type falls back to the type-0 layout.
        title = bundle.getString("title");
        type = bundle.getInt("type");
        url = bundle.getString("url");
    }

    @Override
    protected void initViews() {
        rightButton.setVisibility(View.INVISIBLE);
        sizeLayoutsForType();
    }

    @Override
    protected void setupContent() {
        titleText.setText(title);
        // The title is set before the request starts, so it shows while loading.
        loadIndexUi();
    }

    @Override
    protected void afterInit() {
    }

    /**
     * 设置宽度
     */
    private void sizeLayoutsForType(){
        //首先隐藏这两个布局
        emptyLayout.setVisibility(View.GONE);
        // Both overlays start hidden. loadIndexUi turns loading on right after, and handleMessage
        // hides both again when the reply arrives.
        loadingLayout.setVisibility(View.GONE);
        //然后根据类型设置宽高
        switch(type){
            case 0:
                style0ScrollView.setVisibility(View.VISIBLE);
                style1ScrollView.setVisibility(View.GONE);
                style2ScrollView.setVisibility(View.GONE);
                // Each guard height is screenWidth times a fixed ratio, cast to int, which
                // truncates. With screenWidth 1080, 1080 × 0.8138889 gives about 879.00002, stored
                // as 879.
                LinearLayout.LayoutParams guardImage1 = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.8138889f));
                style0GuardImage1.setLayoutParams(guardImage1);
                RelativeLayout.LayoutParams guardImage2 = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.76111114f));
                style0GuardImage2.setLayoutParams(guardImage2);
                // One params object is set on guard images 2 and 4, so they always get the same
                // size; changing guardImage2 changes both.
                style0GuardImage4.setLayoutParams(guardImage2);
                LinearLayout.LayoutParams guardImage3 = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.23194444f));
                style0GuardImage3.setLayoutParams(guardImage3);
                LinearLayout.LayoutParams guardImage5 = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.275f));
                style0GuardImage5.setLayoutParams(guardImage5);
                //logo 高度按取整后的宽度计算
                int logoWidth1 = (int) (screenWidth * 0.78333336f);
                LinearLayout.LayoutParams logoImage1_1 = new LinearLayout.LayoutParams(logoWidth1, (int) (logoWidth1 * 0.5319149f));
                style0LogoImage1.setLayoutParams(logoImage1_1);
                style0LogoImage4.setLayoutParams(logoImage1_1);
                int logoWidth2 = (int) (screenWidth * 0.38194445f);
                // Logos 2, 3, 5 and 6 share this one narrower params object.
                LinearLayout.LayoutParams logoImage2_1 = new LinearLayout.LayoutParams(logoWidth2, (int) (logoWidth2 * 0.74545455f));
                style0LogoImage2.setLayoutParams(logoImage2_1);
                style0LogoImage3.setLayoutParams(logoImage2_1);
                style0LogoImage5.setLayoutParams(logoImage2_1);
                style0LogoImage6.setLayoutParams(logoImage2_1);
                break;
            case 1:
                style0ScrollView.setVisibility(View.GONE);
                style1ScrollView.setVisibility(View.VISIBLE);
                style2ScrollView.setVisibility(View.GONE);
                //style_1_guard_image_1~N
                LinearLayout.LayoutParams image1 = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.40416667f));
                style1GuardImage1.setLayoutParams(image1);
                FrameLayout.LayoutParams image2 = new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth * 2.6111112f));
                style1GuardImage2.setLayoutParams(image2);
                //style_1_logo_image_1~N
                int ivWidth1 = (int) (screenWidth * 0.7361111f);
                LinearLayout.LayoutParams ivArguments = new LinearLayout.LayoutParams(ivWidth1, (int) (ivWidth1 * 0.4528302f));
                // Gravity on LinearLayout params places this narrower-than-screen logo against the
                // right edge of its parent; logos 1 and 6 share it. Logo 2 sits left, logos 3 and
                // 4 sit right, and logo 5 keeps the default gravity.
                ivArguments.gravity = Gravity.RIGHT;
                style1LogoImage1.setLayoutParams(ivArguments);
                style1LogoImage6.setLayoutParams(ivArguments);
                int ivWidth2 = (int) (screenWidth * 0.5972222f);
                LinearLayout.LayoutParams ivArguments2 = new LinearLayout.LayoutParams(ivWidth2, (int) (ivWidth2 * 0.6744186f));
                ivArguments2.gravity = Gravity.LEFT;
                style1LogoImage2.setLayoutParams(ivArguments2);
                // ivWidth3 uses the same factor as ivWidth1, so logos 3 and 4 are as wide as logos
                // 1 and 6 but use a different height ratio.
                int ivWidth3 = (int) (screenWidth * 0.7361111f);
                LinearLayout.LayoutParams ivArguments3 = new LinearLayout.LayoutParams(ivWidth3, (int) (ivWidth3 * 0.5566038f));
                ivArguments3.gravity = Gravity.RIGHT;
                style1LogoImage3.setLayoutParams(ivArguments3);
                style1LogoImage4.setLayoutParams(ivArguments3);
                int ivWidth4 = (int) (screenWidth * 0.6388889f);
                LinearLayout.LayoutParams ivArguments4 = new LinearLayout.LayoutParams(ivWidth4, (int) (ivWidth4 * 0.70869565f));
                style1LogoImage5.setLayoutParams(ivArguments4);
                break;
            case 2:
                style0ScrollView.setVisibility(View.GONE);
                style1ScrollView.setVisibility(View.GONE);
                style2ScrollView.setVisibility(View.VISIBLE);
                //style_2_guard_image_1~N
                LinearLayout.LayoutParams tImage1 = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.69027776f));
                style2GuardImage1.setLayoutParams(tImage1);
                RelativeLayout.LayoutParams tImage2 = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.75f));
                style2GuardImage2.setLayoutParams(tImage2);
                LinearLayout.LayoutParams tImage3 = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.325f));
                style2GuardImage3.setLayoutParams(tImage3);
                RelativeLayout.LayoutParams tImage4 = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.38333333f));
                style2GuardImage4.setLayoutParams(tImage4);
                LinearLayout.LayoutParams tImage5 = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.31944445f));
                style2GuardImage5.setLayoutParams(tImage5);
                RelativeLayout.LayoutParams tImage6 = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 1.0972222f));
                style2GuardImage6.setLayoutParams(tImage6);
                //style_2_logo_image_1~N
                int styleO2Width1 = (int) (screenWidth * 0.7222222f);
                LinearLayout.LayoutParams styleO2Params1 = new LinearLayout.LayoutParams(styleO2Width1, (int) (styleO2Width1 * 0.5192308f));
                style2LogoImage1.setLayoutParams(styleO2Params1);
                int styleO2Width2 = (int) (screenWidth * 0.3402778f);
                // Logos 2 and 3 get square params, with height equal to width. With screenWidth
                // 720, both sides are (int)(720 × 0.3402778) = 245.
                LinearLayout.LayoutParams styleO2Params2 = new LinearLayout.LayoutParams(styleO2Width2, styleO2Width2);
                style2LogoImage2.setLayoutParams(styleO2Params2);
                style2LogoImage3.setLayoutParams(styleO2Params2);
                // Logos 4 to 6 have the same width as logo 1, with a slightly different height
                // ratio.
                int styleO2Width3 = (int) (screenWidth * 0.7222222f);
                LinearLayout.LayoutParams styleO2Params3 = new LinearLayout.LayoutParams(styleO2Width3, (int) (styleO2Width3 * 0.5307692f));
                style2LogoImage4.setLayoutParams(styleO2Params3);
                style2LogoImage5.setLayoutParams(styleO2Params3);
                style2LogoImage6.setLayoutParams(styleO2Params3);
                break;
        }
    }

    /**
     * Loads the guard and logo paths of adList into the views of the active type, with entry i
     * feeding guard i+1 and logo i+1. The calls run in order inside one try. A list shorter than
     * the layout needs throws IndexOutOfBoundsException at the first missing entry: images
     * requested before it stay, the rest stay empty, and the exception is only printed. An empty
     * list loads nothing.
     */
    private void showImages(ArrayList<Ad> adList) {
        switch (type) {
            case 0:
                try {
                    // displayImage only starts the load; ImageLoader fills the view
                    // asynchronously, so this method returns before any image is shown.
                    imageLoader.displayImage(adList.get(0).getCommonGuardPath(), style0GuardImage1, displayOptions);
                    imageLoader.displayImage(adList.get(1).getCommonGuardPath(), style0GuardImage2, displayOptions);
                    imageLoader.displayImage(adList.get(2).getCommonGuardPath(), style0GuardImage3, displayOptions);
                    imageLoader.displayImage(adList.get(3).getCommonGuardPath(), style0GuardImage4, displayOptions);
                    imageLoader.displayImage(adList.get(4).getCommonGuardPath(), style0GuardImage5, displayOptions);
                    imageLoader.displayImage(adList.get(0).getCommonLogoPath(), style0LogoImage1, displayOptions);
                    imageLoader.displayImage(adList.get(1).getCommonLogoPath(), style0LogoImage2, displayOptions);
                    imageLoader.displayImage(adList.get(2).getCommonLogoPath(), style0LogoImage3, displayOptions);
                    imageLoader.displayImage(adList.get(3).getCommonLogoPath(), style0LogoImage4, displayOptions);
                    imageLoader.displayImage(adList.get(4).getCommonLogoPath(), style0LogoImage5, displayOptions);
                    imageLoader.displayImage(adList.get(5).getCommonLogoPath(), style0LogoImage6, displayOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    imageLoader.displayImage(adList.get(0).getCommonGuardPath(), style1GuardImage1, displayOptions);
                    imageLoader.displayImage(adList.get(1).getCommonGuardPath(), style1GuardImage2, displayOptions);
                    imageLoader.displayImage(adList.get(0).getCommonLogoPath(), style1LogoImage1, displayOptions);
                    imageLoader.displayImage(adList.get(1).getCommonLogoPath(), style1LogoImage2, displayOptions);
                    imageLoader.displayImage(adList.get(2).getCommonLogoPath(), style1LogoImage3, displayOptions);
                    imageLoader.displayImage(adList.get(3).getCommonLogoPath(), style1LogoImage4, displayOptions);
                    imageLoader.displayImage(adList.get(4).getCommonLogoPath(), style1LogoImage5, displayOptions);
                    imageLoader.displayImage(adList.get(5).getCommonLogoPath(), style1LogoImage6, displayOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    imageLoader.displayImage(adList.get(0).getCommonGuardPath(), style2GuardImage1, displayOptions);
                    imageLoader.displayImage(adList.get(1).getCommonGuardPath(), style2GuardImage2, displayOptions);
                    imageLoader.displayImage(adList.get(2).getCommonGuardPath(), style2GuardImage3, displayOptions);
                    imageLoader.displayImage(adList.get(3).getCommonGuardPath(), style2GuardImage4, displayOptions);
                    imageLoader.displayImage(adList.get(4).getCommonGuardPath(), style2GuardImage5, displayOptions);
                    imageLoader.displayImage(adList.get(5).getCommonGuardPath(), style2GuardImage6, displayOptions);
                    imageLoader.displayImage(adList.get(0).getCommonLogoPath(), style2LogoImage1, displayOptions);
                    imageLoader.displayImage(adList.get(1).getCommonLogoPath(), style2LogoImage2, displayOptions);
                    imageLoader.displayImage(adList.get(2).getCommonLogoPath(), style2LogoImage3, displayOptions);
                    imageLoader.displayImage(adList.get(3).getCommonLogoPath(), style2LogoImage4, displayOptions);
                    imageLoader.displayImage(adList.get(4).getCommonLogoPath(), style2LogoImage5, displayOptions);
                    imageLoader.displayImage(adList.get(5).getCommonLogoPath(), style2LogoImage6, displayOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    @OnClick(value = {R.id.left_button,
            R.id.style_0_logo_image_1, R.id.style_0_logo_image_2, R.id.style_0_logo_image_3, R.id.style_0_logo_image_4, R.id.style_0_logo_image_5, R.id.style_0_logo_image_6,
            R.id.style_1_logo_image_1, R.id.style_1_logo_image_2, R.id.style_1_logo_image_3, R.id.style_1_logo_image_4, R.id.style_1_logo_image_5, R.id.style_1_logo_image_6,
            R.id.style_2_logo_image_1, R.id.style_2_logo_image_2, R.id.style_2_logo_image_3, R.id.style_2_logo_image_4, R.id.style_2_logo_image_5, R.id.style_2_logo_image_6})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.style_0_logo_image_1:
            case R.id.style_1_logo_image_1:
            case R.id.style_2_logo_image_1:
            // default shares the first-entry branch, so any listed id not matched by a case above
            // opens entry 0.
            default:
                // get throws when adList holds fewer entries than the tapped slot, for example
                // before the reply arrives, while adList is still the empty list from its
                // initializer. The catch turns that failure into a toast, as well as any exception
                // thrown inside openAd, such as one from a null category.
                try {
                    openAd(adList.get(0));
                } catch (Exception e) {
                    ToastUtil.show(this,"没有找到该条数据");
                    e.printStackTrace();
                }
                break;
            case R.id.style_0_logo_image_2:
            case R.id.style_1_logo_image_2:
            case R.id.style_2_logo_image_2:
                try {
                    openAd(adList.get(1));
                } catch (Exception e) {
                    ToastUtil.show(this,"没有找到该条数据");
                    e.printStackTrace();
                }
                break;
            case R.id.style_0_logo_image_3:
            case R.id.style_1_logo_image_3:
            case R.id.style_2_logo_image_3:
                try {
                    openAd(adList.get(2));
                } catch (Exception e) {
                    ToastUtil.show(this,"没有找到该条数据");
                    e.printStackTrace();
                }
                break;
            case R.id.style_0_logo_image_4:
            case R.id.style_1_logo_image_4:
            case R.id.style_2_logo_image_4:
                try {
                    openAd(adList.get(3));
                } catch (Exception e) {
                    ToastUtil.show(this,"没有找到该条数据");
                    e.printStackTrace();
                }
                break;
            case R.id.style_0_logo_image_5:
            case R.id.style_1_logo_image_5:
            case R.id.style_2_logo_image_5:
                try {
                    openAd(adList.get(4));
                } catch (Exception e) {
                    ToastUtil.show(this,"没有找到该条数据");
                    e.printStackTrace();
                }
                break;
            case R.id.style_0_logo_image_6:
            case R.id.style_1_logo_image_6:
            case R.id.style_2_logo_image_6:
                try {
                    openAd(adList.get(5));
                } catch (Exception e) {
                    ToastUtil.show(this,"没有找到该条数据");
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Routes by the ad's category string. "1" opens GoodsActivity with the home id as goods_id.
     * "2" opens ClassifyActivity with id, title and type 0. "4" is split further by the home id.
     * Any other category does nothing, and a null ad only shows a toast.
     */
    private void openAd(Ad ad) {
        if (ad == null)
            ToastUtil.show(this,"没找到该商品");
        else {
            // equals is called on the category itself, so a null category throws
            // NullPointerException, and onClick's catch then shows the not-found toast.
            String Gdcategory = ad.getGdCategory();
            //分GoodsActivity和ClassifyActivity
            if (Gdcategory.equals("1")) {
                Intent intent = new Intent(this, GoodsActivity.class);
                Bundle b= new Bundle();
                b.putSerializable("goods_id", ad.getHomeId());
                intent.putExtras(b);
                startActivity(intent);
                // overridePendingTransition must directly follow startActivity to apply to that
                // transition. Every branch slides the new screen in from the right and uses
                // R.anim.none for the current one.
                overridePendingTransition(R.anim.in_from_right, R.anim.none);
            } else if (Gdcategory.equals("2")) {
                Intent intent = new Intent(this, ClassifyActivity.class);
                Bundle b= new Bundle();
                b.putSerializable("id", ad.getHomeId());
                b.putSerializable("title", ad.getName());
                b.putInt("type", 0);
                intent.putExtras(b);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.none);
            } else if (ad.getGdCategory().equals("4")) {
                //包括活动管理的东西
                if (ad.getHomeId().equals("isTime")) {
                    //限购
                    Intent intent = new Intent(this, LimitBuyActivity.class);
                    Bundle b = new Bundle();
                    b.putString("classify_name", ad.getName());
                    // classify_url receives the home id itself, which on this branch is always
                    // "isTime"; the isActivities branch likewise passes "isActivities".
                    b.putString("classify_url",ad.getHomeId());
                    intent.putExtras(b);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.none);
                } else if (ad.getHomeId().equals("isActivities")) {
                    //活动
                    Intent intent = new Intent(this, ActivityActivity.class);
                    Bundle b = new Bundle();
                    b.putString("classify_name", ad.getName());
                    b.putString("classify_url", ad.getHomeId());
                    intent.putExtras(b);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.none);
                } else {
                    //其他分类
                    Intent intent = new Intent(this, ClassifyActivity.class);
                    // Other category-4 home ids go to ClassifyActivity, as category 2 does, but
                    // with type 1 and with the extras stored through putString instead of
                    // putSerializable.
                    Bundle b = new Bundle();
                    b.putString("title", ad.getName());
                    b.putString("id", ad.getHomeId());
                    b.putInt("type", 1);
                    intent.putExtras(b);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.none);
                }
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread creating the activity,
     * which is the main thread, so handleMessage may touch views.
     */
    private Handler handler = new ThemeHandler(this);

    private static class ThemeHandler extends Handler {
        /**
         * The weak reference keeps a queued reply from holding a finished activity in memory. If
         * the activity has been collected, get returns null and the message is dropped.
         */
        private final WeakReference<ThemeActivity> mFragment;

        public ThemeHandler(ThemeActivity themeFragment) {
            mFragment = new WeakReference<>(themeFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ThemeActivity activity = mFragment.get();
            if (activity != null) {
                // Both overlays are hidden first, so either outcome ends the loading state.
                activity.emptyLayout.setVisibility(View.GONE);
                activity.loadingLayout.setVisibility(View.GONE);

                switch (msg.what){
                    case IndexUiCallback.INDEX_UI_SUCCESS:
                        // msg.obj is cast without a check, so success messages must carry an
                        // ArrayList of Ad. The list is stored before showImages, so later taps in
                        // onClick index the same list the images came from.
                        activity.adList = (ArrayList<Ad>)msg.obj;
                        activity.showImages(activity.adList);
                        break;
                    // Every what value other than INDEX_UI_SUCCESS counts as failure and reveals
                    // the empty layout, while the previous adList is kept.
                    default:
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * adList starts as an empty list rather than null, so taps before a reply fail inside
     * onClick's try and show the toast.
     */
    ArrayList<Ad> adList = new ArrayList<>();
    private void loadIndexUi() {
        // The loading layout stays visible until handleMessage hides it. The request gets this
        // activity, a callback wrapping the handler, the action path and the url extra.
        loadingLayout.setVisibility(View.VISIBLE);
        ApiClient.getInstance().requestIndexUi(this, new IndexUiCallback(handler), "/goods!getIndexUi.action?",url);
    }
}
