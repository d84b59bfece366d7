/*
 * Shows a web page whose url and title come from the intent's "url" and "title" extras, with
 * JavaScript enabled. onCreate binds the views, initData reads the extras, and setupViews then
 * loads the page and attaches TBWebViewClient and TBWebChromeClient. The hardware back key steps
 * back through the page history and closes the activity only when there is no history left. The
 * on-screen back button closes it at once.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;

@ContentView(R.layout.activity_tb)
public class TBActivity extends BaseSwipeBackActivity {
    @ViewInject(R.id.rightButton)
    private Button rightButton;
    @ViewInject(R.id.titleView)
    private TextView titleView;
    @ViewInject(R.id.webView)
    WebView webView;
    @ViewInject(R.id.progressBar)
    ProgressBar progressBar;
    private String url = "";
    private String title = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb);
        ViewUtils.inject(this);
        initData();
        initViews();
        setupViews();
        initListeners();
    }

    @Override
    protected void initData() {
        // A missing key makes getString return null, which replaces the empty-string default.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        url = bundle.getString("url");
    }

    @Override
    protected void initViews() {
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void setupViews() {
        titleView.setText(title);
        rightButton.setVisibility(View.INVISIBLE);
        // JavaScript has to be enabled before loadUrl for the first page's scripts to run.
        webView.getSettings().setJavaScriptEnabled(true);//设置可以运行JS脚本
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//设置webview的滚动条的样式
        webView.loadUrl(this.url);
        webView.setWebViewClient(new TBWebViewClient(this));
        webView.setWebChromeClient(new TBWebChromeClient(this));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    @OnClick({R.id.backButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        boolean result;
        // Back with history goes back one page and consumes the event by returning true, so the
        // activity stays open.
        if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            result = true;
        } else {
            // only the back key closes the page
            if (i == KeyEvent.KEYCODE_BACK) {
                finish();
            }
            // Every other key, and back after finish, still reaches the base class; for example,
            // back on the first page calls finish and then the default handling.
            result = super.onKeyDown(i, keyEvent);
        }
        return result;
    }

}
