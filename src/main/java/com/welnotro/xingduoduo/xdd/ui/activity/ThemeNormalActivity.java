/*
 * Shows a themed list in which a full-width header image sits above a list of ads. initData reads
 * the title and url extras, initViews adds the header, and setupContent sets the title, attaches
 * an adapter over the ads list and requests ads using url as the key. showAds then passes the
 * result to the adapter and loads the first ad's image into the header. Tapping the network-error
 * view retries the request, and item taps go to ThemeNormalItemClickListener.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.AutoAdjustHeightImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.AdAltCallback;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.Ad;

import java.util.ArrayList;

public class ThemeNormalActivity extends BaseActivity {

    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.listView)
    ListView listView;
    ImageView headerImage;

    String title;
    String url;
    ThemeNormalAdapter adapter;
    ActionValue<Ad> adValues = new ActionValue<>();
    ArrayList<Ad> ads = new ArrayList<>();
    private Handler handler = new ThemeNormalHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_normal;
    }

    public static void start(Context context, String title, String url) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("url", url);
        ActivityNavigator.getInstance().open(context, ThemeNormalActivity.class, extras);
    }

    @Override
    protected void initData() {
        super.initData();
        title = getIntent().getExtras().getString("title");
        url = getIntent().getExtras().getString("url");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The header is created in code instead of being bound, so binding and unbinding never
        // touch it.
        headerImage = new AutoAdjustHeightImageView(this);
        headerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        headerImage.setAdjustViewBounds(true);
        // Adding the header shifts list positions by one, so positions passed to the item listener
        // count the header as 0. On platform versions before API 19 a header added after
        // setAdapter throws, so this must run before setupContent.
        listView.addHeaderView(headerImage);
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        tvCommonTitle.setText(title);
        // The adapter is built over the same ads list held by this activity; showAds then hands it
        // new data through setData.
        adapter = new ThemeNormalAdapter(this, context, ads);
        listView.setAdapter(adapter);
        loadAds();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        listView.setOnItemClickListener(new ThemeNormalItemClickListener(this));
    }

    @OnClick({R.id.btn_common_back, R.id.llyt_network_error})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_common_back:
                this.onBackPressed();
                break;
            case R.id.llyt_network_error:
                // A retry only starts a new request and shows the loading view; the list keeps its
                // old rows until showAds runs.
                loadAds();
                showLoading();
                break;
        }
    }

    /**
     * 显示数据
     */
    void showAds(ArrayList<Ad> data) {
        // The first ad's guard image becomes the header; an empty list leaves the header as it is.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        if (!data.isEmpty())
            ImageLoaderUtils.displayImage(data.get(0).getCommonGuardPath(), headerImage);
    }

    private void loadAds() {
        // The url extra is used as the request key, so a launch without it sends a null key.
        ApiClient.getInstance().getIndexUi(this, new AdAltCallback(handler), url);
    }

}
