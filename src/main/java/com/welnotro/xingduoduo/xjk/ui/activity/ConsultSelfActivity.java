/*
 * Shows the user's self-diagnosis consultations and the disease categories of the first one. The
 * list is drawn first from a cached JSON copy, then from a fresh server request whose response
 * goes through MyConsultHandler to mHandler. initView draws the cached list before sending the
 * request, so content can appear before the network replies. The isVip extra changes where the
 * back button goes, and the share icon is reused to open case search.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.adapter.DiseaseCategoryAdapter;
import com.welnotro.xingduoduo.xjk.adapter.MyConsultAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyConsult;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.Wrapper;
import com.welnotro.xingduoduo.xjk.response.MyConsultHandler;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import java.util.List;

import note.utils.AnimDisplayMode;

public class ConsultSelfActivity extends BaseActivity {


    @Override
    public void onDestroy() {
        super.onDestroy();
        // while we destroy the activity ,we should empty the handler
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_consult;
    }

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;

    @Bind(R.id.list_view)
    PullToRefreshListView myListView;

    @Bind(R.id.lv_display)
    PullToRefreshListView diseaseListView;

    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;

    @Bind(R.id.llyt_network_error)
    LinearLayout llyt_network_error;

    List<MyConsult> consultList;
    MyConsultAdapter myConsultAdapter;
    DiseaseCategoryAdapter diseaseAdapter;

    /**
     * Read from the launching intent. When it is true, back opens MainActivity instead of
     * returning.
     */
    private boolean isVip;

    @Override
    protected void initData() {
        title.setText("自我诊断");
        Intent intent = getIntent();
        isVip = intent.getBooleanExtra("isVip", false);
    }

    /***
     * Requests the consultation list from the server.
     */
    final void loadMyConsults() {
        // MyConsultHandler receives mHandler and handles the response; this method only starts the
        // request.
        AppServices.getInstance().getRequestManager().loadSelfDiagnoseList(context, new MyConsultHandler(mHandler));
    }

    @Override
    protected void initView() {
        share.setImageResource(R.mipmap.ic_search_title);
        share.setVisibility(View.VISIBLE);

        // The mode set here is replaced by DISABLED two lines below. The disease list therefore
        // ends with pulling turned off, while its refresh listener stays registered.
        diseaseListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        diseaseListView.setOnRefreshListener(new ConsultSelfActivity$2(this));
        myListView.setOnItemClickListener(new ConsultSelfItemClickListener(this));

        diseaseListView.setMode(PullToRefreshBase.Mode.DISABLED);
        diseaseListView.setOnItemClickListener(new ConsultSelfDiseaseItemClickListener(this));

        // Cached entries are drawn first, so the list has content before the network request
        // returns.
        loadCachedConsults();

        loadMyConsults();

    }

    private void loadCachedConsults() {
        /**
         * load data from notes cache
         */

        String cached = AppServices.getInstance().getNoteHelper().getString("myConsultList");

        // A missing cache entry skips everything below and sets no adapters.
        if (cached != null) {
            Gson gson = new Gson();
            try {
                // The target type comes from ConsultSelfWrapperTypeToken rather than
                // Wrapper.class, so Gson parses into the generic type that class supplies.
                Wrapper wrapper = gson.fromJson(cached, new ConsultSelfWrapperTypeToken(this).getType());

                // The size check guarantees that get(0) below is valid. An empty cached list sets
                // no adapters.
                if (wrapper.getDatasource() != null && wrapper.getDatasource().size() > 0) {
                    myConsultAdapter = new MyConsultAdapter(context, wrapper.getDatasource());
                    myListView.setAdapter(myConsultAdapter);

                    consultList = wrapper.getDatasource();
                    diseaseAdapter = new DiseaseCategoryAdapter(context,
                            consultList.get(0).getDiseaseCategory());
                    diseaseListView.setAdapter(diseaseAdapter);
                }
            } catch (JsonSyntaxException e) {
                // Malformed cache text only shows a toast, and the server request in initView
                // still runs afterwards.
                ToastUtils.show(context, getResources().getString(R.string.hid_cached_unavailable));
            }
        }
    }

    /**
     * @param view click view
     */
    @Override
    @OnClick({R.id.share, R.id.back, R.id.llyt_network_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                // Opens case search with a push-left transition and logs an analytics event.
                CaseSearchActivity.start(context,true);
                ActivityUtils.overrideActivityAnim(context, AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(context, "USER_MyConsult_Search");
                break;
            case R.id.back:
                // A VIP user goes to MainActivity instead of going back, and this activity is not
                // finished here.
                if (!isVip) {
                    onBackPressed();
                } else {
                    startActivity(new Intent(context, MainActivity.class));
                }
                break;
            case R.id.llyt_network_error:
                // Swaps the error layout for the loading layout before retrying the request.
                llyt_network_error.setVisibility(View.GONE);
                llyt_loading.setVisibility(View.VISIBLE);
                loadMyConsults();
                break;
        }
    }

    /**
     * This is a field initializer, so the handler exists before initView calls loadMyConsults.
     */
    Handler mHandler = new ConsultSelfHandler(ConsultSelfActivity.this);
}
