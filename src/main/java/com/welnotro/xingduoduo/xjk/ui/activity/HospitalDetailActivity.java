/*
 * Shows one hospital's details. initData reads the hospital id from the intent, and initViews
 * finds the extra views, hooks them to onClick and starts the detail request, passing a
 * HospitalHandler built around the handler field. The attention, introduce and map actions all
 * depend on the hospital field and do nothing while it is null. The follow request is built on the
 * same handler, and onDestroy clears that handler's queue.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.imageview.AutoAdjustHeightImageView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.bean.Hospital;
import com.welnotro.xingduoduo.xjk.bean.MapBean;
import com.welnotro.xingduoduo.xjk.response.ActionValueStatusHandler;
import com.welnotro.xingduoduo.xjk.response.HospitalHandler;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;
import com.welnotro.xingduoduo.xjk.widget.MyGridView;

import note.utils.AnimDisplayMode;

/**
 * 医院详情
 */
public class HospitalDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built at construction with a reference to this activity; both requests below wrap it in
     * their response handlers.
     */
    Handler handler = new HospitalDetailHandler(this);
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.gv_doctor)
    MyGridView myGridview;
    @Bind(R.id.content)
    FrameLayout content;

    TextView nameText;
    TextView addressText;
    TextView summaryText;
    AutoAdjustHeightImageView logoImage;

    private String hospitalId;
    boolean fromDoctor;

    private TextView introduceButton;
    private TextView mapButton;
    TextView attentionButton;
    Hospital.HospitalDetail hospital;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing queued by a late
        // response runs against the destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {
        context = this;
        // The key is spelled "hosipatalID". The starting intent must use that same spelling, or
        // hospitalId stays null.
        hospitalId = getIntent().getStringExtra("hosipatalID");
        fromDoctor = getIntent().getBooleanExtra("isDoctor", false);
    }

    @Override
    protected void initViews() {
        title.setText("医院介绍");
        // These views are not covered by @Bind, so they are found here and given this activity as
        // their click listener. That is why onClick handles ids beyond R.id.back.
        attentionButton = (TextView) findViewById(R.id.attention_button);
        logoImage = (AutoAdjustHeightImageView) findViewById(R.id.hospital_logo);
        nameText = (TextView) findViewById(R.id.name_text);
        addressText = (TextView) findViewById(R.id.address_text);
        introduceButton = (TextView) findViewById(R.id.button_introduce);
        summaryText = (TextView) findViewById(R.id.address_name);
        mapButton = (TextView) findViewById(R.id.button_map);

        attentionButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        introduceButton.setOnClickListener(this);
        loadHospitalDetail();
    }

    private void loadHospitalDetail() {
        AppServices.getInstance().getRequestManager().loadHospitalDetail(context, new HospitalHandler(handler), hospitalId);
    }

    public void toggleAttention() {
        if (hospital == null) {
            return;
        }
        // Sends the loaded hospital's id with the fixed value 2, using an ActionValueStatusHandler
        // built on the shared handler.
        AppServices.getInstance().getRequestManager().saveFollow(new ActionValueStatusHandler(handler), hospital.getHospitaId(), 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_detail;
    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.attention_button:
                // A logged-out user is sent to the login screen instead of following. The
                // analytics event below is recorded in both cases.
                if (MyApplication.getInstance().isLoggedIn()) {
                    toggleAttention();
                } else {
                    intent = new Intent(context, UserLoginActivity.class);
                    startActivity(intent);
                }
                MobclickAgent.onEvent(context, "USER_hospital_detail_attention");
                break;
            case R.id.button_introduce:
                if (hospital == null) {
                    break;
                }
                intent = new Intent(context, HospitalIntroduceActivity.class);
                // The extra keys "introduce" and "headimgurl" match the keys
                // HospitalIntroduceActivity reads in its initData.
                intent.putExtra("introduce", hospital.getIntroduce());
                intent.putExtra("headimgurl", hospital.getHeadimgurl());
                startActivity(intent);
                ActivityUtils.overrideActivityAnim(context, AnimDisplayMode.PUSH_LEFT);
                MobclickAgent.onEvent(context, "USER_hospital_detail_introduce");
                break;
            case R.id.button_map:
                if (hospital == null) {
                    break;
                }
                intent = new Intent(context, MapActivity.class);
                // MapBean takes lat, lng, name, distance and address in that order; the phone
                // number goes as a separate extra.
                intent.putExtra("hospital", new MapBean(hospital.getLat(), hospital.getLng(), hospital.getName(), hospital.getDistance(), hospital.getAddress()));
                intent.putExtra("phone", hospital.getPhone());
                startActivity(intent);
                MobclickAgent.onEvent(context, "USER_hospital_detail_map");
                break;
        }
    }
}
