/*
 * Supplies the layout activity_app_recommend to the base class, sets the title text and hides the
 * right title button. loadData then shows the loading state and asks ApiClient for the recommended
 * apps, handing it a callback built around this activity's Handler. appList starts empty, and the
 * back button's click reaches onClick.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.adapter.AppRecommendAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.AppRecommend;

import java.util.ArrayList;

/**
 * 应用推荐: the recommended apps from the mall server, each with a download button.
 */
public class AppRecommendActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.lv_app_recommend)
    ListView lv_app_recommend;

    ActionValue<AppRecommend> actionValue;
    ArrayList<AppRecommend> appList = new ArrayList<>();
    AppRecommendAdapter adapter;

    /**
     * Created with the activity itself; this same handler is handed to the API callback in
     * loadData.
     */
    Handler handler = new AppRecommendHandler(this);

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity(context, AppRecommendActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_recommend;
    }

    @Override
    protected void initView() {
        tv_title.setText("应用推荐");
        // INVISIBLE, unlike GONE, keeps the button's space in the title bar layout.
        btn_right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void loadData() {
        showLoading();
        ApiClient.getInstance().getAppRecommend(this,
                new com.welnotro.xingduoduo.xdd.callback.AppRecommendHandler(handler));
    }

    @OnClick({R.id.btn_left})
    @Override
    public void onClick(View v) {
        // The base class sees the click first; only then is btn_left handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                onBackPressed();
                break;
        }
    }
}
