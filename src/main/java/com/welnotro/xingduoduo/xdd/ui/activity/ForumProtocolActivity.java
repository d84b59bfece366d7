/*
 * Shows a web page whose title and URL are passed through start. initViews sets the title, hides
 * the right button, sizes the page to the screen and attaches the page and chrome clients before
 * the page loads. The back key steps back through the web history before leaving the screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ScreenUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;

/**
 * 论坛-协议页
 */
public class ForumProtocolActivity extends BaseActivity {
    @Bind(R.id.tv_common_title)
    TextView tv_title;
    @Bind(R.id.btn_common_right)
    Button btn_right;

    @Bind(R.id.webview_img)
    WebView webview_img;
    @Bind(R.id.pb_progress)
    ProgressBar pb_progress;

    private String url = "";
    private String title = "";
    public static void start(Context context,String title,String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("url",url);
        ActivityNavigator.getInstance().startActivity(context, ForumProtocolActivity.class,bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.xdd_activity_forum_protocol;
    }

    @Override
    protected void initData() {
        // getExtras() is dereferenced directly, so the screen must be started with extras; missing
        // keys give null title or url.
        title = getIntent().getExtras().getString("title");
        url = getIntent().getExtras().getString("url");
    }

    @Override protected void initComponents() { }

    @SuppressLint("SetJavaScriptEnabled")
    @Override protected void initViews() {
        super.initViews();
        tv_title.setText(title);
        // INVISIBLE keeps the button's layout space, so the title position does not shift.
        btn_right.setVisibility(View.INVISIBLE);
        WebSettings webSettings = webview_img.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false);  // 不支持缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setBuiltInZoomControls(false); // 不使用内置的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应
        // The initial scale is a percentage relative to a 1080-pixel-wide screen. For example, a
        // 720-pixel screen gives 720 / 1080 * 100 = 66.67, which the int cast truncates to 66.
        webview_img.setInitialScale((int) (ScreenUtils.getScreenWidth() / 1080f * 100));
        // DOM storage is switched on for pages that use the web storage API.
        webSettings.setDomStorageEnabled(true);

        webview_img.loadUrl(url);
        webview_img.setWebViewClient(new ForumProtocolWebViewClient(this));
        webview_img.setWebChromeClient(new ForumProtocolChromeClient(this));
    }

    @Override protected void initListeners() {  }

    @OnClick({R.id.btn_common_back})
    @Override
    public void onClick(View v) {
        // Only the back button is registered through @OnClick, so the default branch is not
        // reached through that binding.
        switch (v.getId()) {
            case R.id.btn_common_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // 网页可后退时先在网页内后退
        if (keyCode == KeyEvent.KEYCODE_BACK && webview_img.canGoBack()) {
            webview_img.goBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
