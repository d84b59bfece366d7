/*
 * Shows a web page inside a JavaScript bridge web view, with the title and URL passed as intent
 * extras by start. initData reads those extras and initViews uses them, so initData must run
 * first. The hardware Back key walks the page's history before leaving the screen. openAd turns an
 * Ad into navigation: its category code picks the next screen, and its home id, name and
 * introduction supply the arguments.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.model.Ad;

import note.activity.NoteMainActivity;

/**
 * 类描述：网页加载
 */
public class WebActivity extends BaseActivity {

    @Bind(R.id.btn_search)
    Button btn_right;

    @Bind(R.id.webview_img)
    BridgeWebView webview_img;
    @Bind(R.id.pb_progress)
    ProgressBar pb_progress;
    @Bind(R.id.tv_title)
    TextView tv_title;

    private String url = "";
    private String title = "";

    Ad ad;

    @Override
    protected int getLayoutId() {
        return R.layout.act_webview;
    }

    /**
     * 快捷启动当前{@link Activity}的方法
     */
    public static void start(Context context, String title, String url) {
        // The "title" and "url" keys must match the ones initData reads back.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        ActivityNavigator.getInstance().start(context, WebActivity.class, args);
    }

    @Override
    protected void initData() {
        title = getIntent().getExtras().getString("title");
        url = getIntent().getExtras().getString("url");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {

        tv_title.setText(title);
        btn_right.setVisibility(View.INVISIBLE);

        // The default handler receives bridge messages that name no registered handler.
        webview_img.setDefaultHandler(new DefaultHandler());

        // JavaScript must be on for the page to run its scripts, including its bridge calls.
        WebSettings webSettings = webview_img.getSettings();
        //打开webview的javascript权限
        webSettings.setJavaScriptEnabled(true);

        webview_img.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webview_img.loadUrl(url);

        webview_img.setWebChromeClient(new WebActivityChromeClient(this));
        // Page scripts can call the handler registered under this name through the bridge, and the
        // handler is given this activity.
        webview_img.registerHandler("testObjcCallback", new WebActivityJsHandler(this));
    }

    @Override
    protected void initExtra() {

    }

    @Override
    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:

                onBackPressed();

                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through web history: after following a link from page A to page B, the
        // first Back returns to A and the next one closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview_img.canGoBack()) {

            webview_img.goBack();
            return true;
        } else {

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }

            return super.onKeyDown(keyCode, event);
        }
    }


    public void openAd(Ad ad) {
        // A null ad, or a category code that matches no case, such as "5", opens nothing.
        if (ad != null) {
            switch (ad.getGdCategory()) {
                case "1":
                    GoodsDetailActivity.start(WebActivity.this.context, ad.getHomeId());
                    break;
                case "2":
                    // Categories 2, 4 and 10 all open GoodsClassifyActivity and differ only in the
                    // last argument: 0, 1 or 2. For example, code "2" with home id "15" passes
                    // "15", the ad name and 0.
                    GoodsClassifyActivity.start(WebActivity.this.context, ad.getHomeId(), ad.getName(), 0);
                    break;
                case "3":
                    ForumPostDetailActivity.start(WebActivity.this.context, ad.getIntroduction(), ad.getHomeId());
                    break;
                case "4":
                    // The exact home id "isTime" selects the limit-buy list. Otherwise, an empty
                    // introduction selects the classify screen, and a non-empty one is passed on
                    // to ThemeNormalActivity.
                    if (ad.getHomeId().equals("isTime")) {
                        GoodsLimitBuyActivity.launch(WebActivity.this.context);
                    } else {
                        if (TextUtils.isEmpty(ad.getIntroduction())) {
                            GoodsClassifyActivity.start(WebActivity.this.context, ad.getHomeId(), ad.getName(), 1);
                        } else {
                            ThemeNormalActivity.start(WebActivity.this.context, ad.getName(), ad.getIntroduction());
                        }
                    }
                    break;
                case "6":
                    // Category 6 reopens this activity, using the ad's name as the title and its
                    // home id as the URL.
                    WebActivity.start(WebActivity.this.context, ad.getName(), ad.getHomeId());
                    break;
                case "7":
                    // An introduction of "0" opens the theme host; any other value is parsed as an
                    // int, so it must hold digits or parseInt throws NumberFormatException.
                    if (ad.getIntroduction().equals("0")) {
                        ThemeHostActivity.start(WebActivity.this.context, ad.getName(), ad.getHomeId());
                    } else {
                        Theme212Activity.start(WebActivity.this.context, Integer.parseInt(ad.getIntroduction()), ad.getName(), ad.getHomeId());
                    }
                    break;
                case "8":
                    GoodsBrandActivity.start(WebActivity.this.context);
                    break;
                case "9":
                    // The duobi center needs a logged-in user; anyone else is sent to the login
                    // screen instead.
                    if (MyApplication.getInstance().isLoggedIn()) {
                        DuobiCenterActivity.startActivity(WebActivity.this.context);
                    } else {
                        UserLoginActivity.start(WebActivity.this.context);
                    }
                    break;
                case "10":
                    GoodsClassifyActivity.start(WebActivity.this.context, ad.getHomeId(), ad.getName(), 2);
                    break;
                case "11":
                    // This screen is started with a plain Intent rather than through a start
                    // method.
                    startActivity(new Intent(WebActivity.this.context, NoteMainActivity.class));
                    break;
                case "12":
                    CategoryActivity.start(WebActivity.this.context);
                    break;
            }
        }
    }

}
