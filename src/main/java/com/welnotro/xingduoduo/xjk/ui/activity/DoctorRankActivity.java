/*
 * Shows the doctor ranking in frag_content, either as a list fragment or as a map fragment.
 * initData builds the city choices and opens the list tab. Creating the list requests page 1 of
 * the ranking through a SelectDoctorListCallback around the activity's handler, which is the same
 * handler the list fragment receives. The share button, shown with a locate icon, flips isMapMode
 * and calls showTab. Switches never go on the back stack, so the flag changes only through that
 * button.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.SelectDoctorListCallback;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctors;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentMapDoctor;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 * 
 */
public class DoctorRankActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView                back;
    @Bind(R.id.title)
    TextView                title;
    @Bind(R.id.share)
    ImageView               share;
    @Bind(R.id.llyt_loading)
    LinearLayout            llyt_loading;

    Activity                activity;

    /**
     * Read only once, when the map fragment is first created.
     */
    List<Doctor>            doctors;

    @Bind(R.id.frag_content)
    FrameLayout             frag_content;

    FragmentDoctors         doctorListFragment;
    private FragmentMapDoctor mapFragment;
    /** 是否是地图模式 */
    private boolean         isMapMode;
    int                     page         = 1;
    boolean                 autoRefresh  = true;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 百度地图
        SDKInitializer.initialize(getApplicationContext());
    }

    /**
     * Built at field initialization; onDestroy clears its pending messages so none arrive after
     * the activity is gone.
     */
    Handler handler  = new DoctorRankHandler(this);

    private boolean isVip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_rank;
    }

    @Override
    protected void initParams() {
        activity = this;
        title.setText("排行榜");
        // Defaults to false; it is only forwarded in the list fragment's arguments.
        isVip = getIntent().getBooleanExtra("isVIP", false);
        // share serves as the map toggle, so it is made visible with a locate icon.
        share.setVisibility(View.VISIBLE);
        share.setImageResource(R.drawable.icon_locate);
    }

    @Override
    protected void initData() {
        cityNames = new ArrayList<String>();
        cityNames.add("漳州");
        cityNames.add("厦门");
        cityNames.add("泉州");
        cityNames.add("龙岩");
        cityNames.add("三明");
        cityNames.add("莆田");
        cityNames.add("福州");
        cityNames.add("宁德");
        cityNames.add("永泰");
        cityNames.add("连江");
        showTab(1);
    }

    /**
     * Ranking requests take no location, at 10 per page; pageNo 3 asks for the third batch of 10.
     */
    final void loadDoctors(int pageNo) {
        AppServices.getInstance().getHttpManager().findDoctorRank(activity, new SelectDoctorListCallback(handler), pageNo, 10);
    }

    public void showTab(int i) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        switch (i) {
        case 1:
            if (doctorListFragment == null) {
                doctorListFragment = new FragmentDoctors(handler);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isVIP", isVip);
                doctorListFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.frag_content, doctorListFragment);
                // Only the first creation of the list sends a request; later returns to the list
                // send none.
                loadDoctors(1);
            } else {
                fragmentTransaction.show(doctorListFragment);
            }
            break;
        case 2:
            if (mapFragment == null) {
                mapFragment = new FragmentMapDoctor(doctors);
                Bundle bundle=new Bundle();
                // The map fragment's arguments carry isDocRank true here, which the nearby screen
                // does not set.
                bundle.putBoolean("isDocRank", true);
                mapFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.frag_content, mapFragment);
            }else{
                fragmentTransaction.show(mapFragment);
            }
            break;
        }

        // Switches are not back-stack entries, so Back leaves the screen directly.
        fragmentTransaction.disallowAddToBackStack();
        fragmentTransaction.commit();
    }

    public void hideFragments(FragmentTransaction fragmentTransaction) {
        if (doctorListFragment != null) {
            fragmentTransaction.hide(doctorListFragment);
        }
        // No isAdded check is needed: with no back-stack entries, a map once added stays attached,
        // so it is only hidden or shown.
        if (mapFragment != null) {
            fragmentTransaction.hide(mapFragment);
        }
    }

    private List<String>    cityNames;

    @OnClick({ R.id.back, R.id.share })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        case R.id.back:
            onBackPressed();
            break;

        case R.id.share:
            // The flag is flipped before showTab, so it always names the tab just requested.
            if (isMapMode) {
                isMapMode = false;
                showTab(1);
            } else {
                isMapMode = true;
                showTab(2);
            }
            break;
        }
    }
}
