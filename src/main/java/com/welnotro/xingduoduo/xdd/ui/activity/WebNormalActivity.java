/*
 * Shows a web page in a plain WebView, reading its title and URL from the intent extras "title"
 * and "url". It has no bridge; page callbacks go to a WebNormalViewClient and a
 * WebNormalChromeClient, which both receive this activity. Back steps through the page history
 * before closing the screen.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;

/**
 * 类描述：网页加载
 */
public class WebNormalActivity extends BaseActivity {

    @Bind(R.id.btn_search)
    Button btn_right;

    @Bind(R.id.webview_img)
    WebView webview_img;
    @Bind(R.id.pb_progress)
    ProgressBar pb_progress;
    @Bind(R.id.tv_title)
    TextView tv_title;

    private String url = "";
    private String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    protected void initData() {
        // initViews reads these values, so this must run before it.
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

        // JavaScript is turned on before loadUrl so the first page's scripts can run.
        WebSettings webSettings = webview_img.getSettings();
        //打开webview的javascript权限
        webSettings.setJavaScriptEnabled(true);

        webview_img.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webview_img.loadUrl(url);

        // Setting a WebViewClient means link loads are decided by that client instead of being
        // handed to an outside browser.
        webview_img.setWebViewClient(new WebNormalViewClient(this));
        webview_img.setWebChromeClient(new WebNormalChromeClient(this));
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

        // With history, Back goes one page back and is consumed; with none, it closes the screen;
        // other keys get the default handling.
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

}
