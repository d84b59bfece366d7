/*
 * Shows doctors near the user inside frag_content, either as a list fragment or as a map fragment
 * in the same slot. initParams reads the saved coordinates and city from the session store.
 * initData fixes the city choices and opens the list tab, and creating the list sends the first
 * request. loadDoctors picks its endpoint by whether coordinates are known and wraps the
 * activity's handler, which the list fragment also holds, in a DoctorHandler. The share button
 * flips between list and map through showTab, and a back-stack listener keeps isMapMode equal to
 * what is actually shown.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.TagListAdapter;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.DoctorHandler;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentDoctors;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentMapDoctor;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生列表
 */
public class DoctorNearbyActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView                title;
    @Bind(R.id.back)
    TextView                back;
    @Bind(R.id.share)
    ImageView               share;
    @Bind(R.id.selectAddress)
    TextView                selectAddress;

    @Bind(R.id.llyt_loading)
    LinearLayout            llyt_loading;

    @Bind(R.id.vie)
    View                    vie;

    /**
     * Created once by showTab(1) and afterwards only hidden or shown, never replaced.
     */
    public FragmentDoctors  doctorListFragment;
    private FragmentMapDoctor mapFragment;
    /** 地图定位经纬度 */
    private LatLng          location;
    int                     page         = 1;
    /** 是否自动刷新 */
    boolean                 autoRefresh  = true;
    /** 定位中 */
    boolean                 locating     = false;
    /** 是否是地图模式 */
    private boolean         isMapMode;

    private boolean         isVip;

    List<Doctor>            doctors;                                         //地图回显数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_list;
    }

    /**
     * Created at field initialization, before any lifecycle method runs. Every DoctorHandler and
     * the list fragment share it, and onDestroy empties its queue.
     */
    Handler handler = new DoctorNearbyHandler(this);

    String city;

    @Override
    protected void initParams() {
        // 百度地图
        SDKInitializer.initialize(getApplicationContext());
        // Recomputes isMapMode whenever the back stack changes, because Back can undo a switch
        // without going through onClick. Example: the list is shown, share opens the map, then
        // Back pops that add. The map is no longer added, so isMapMode turns false and the next
        // share tap opens the map again.
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        isMapMode = mapFragment != null && mapFragment.isAdded()
                                && !mapFragment.isHidden();
                    }
                });
        // Defaults to false when the launching intent has no isVIP extra; the value is only passed
        // on in the list fragment's arguments.
        isVip = getIntent().getBooleanExtra("isVIP", false);

        // With no session store, location and city stay null, so loadDoctors asks for recommended
        // doctors.
        if (AppServices.getInstance().getSessionStore() != null) {
            location = AppServices.getInstance().getSessionStore().getLatLng();
            if (AppServices.getInstance().getSessionStore().getLocation() != null) {
                if (AppServices.getInstance().getSessionStore().getLocation().getCity() != null) {
                    // Drops the last character of the saved city name, e.g. 厦门市 becomes 厦门, the
                    // form used in cityNames. An empty name would make substring throw, since the
                    // end index would be -1.
                    city = AppServices.getInstance().getSessionStore().getLocation().getCity()
                            .substring(0, AppServices.getInstance().getSessionStore().getLocation().getCity().length() - 1);
                } else {
                    // A store with a location but no city gives an empty city; a store without a
                    // location leaves city null.
                    city = "";
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The loading view, the city picker button and the map toggle all start hidden. The
        // selectAddress and share branches of onClick can therefore only run once those buttons
        // are made visible.
        llyt_loading.setVisibility(View.GONE);
        selectAddress.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Fixed choices for the city picker, built before showTab so every popup has a list.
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
     * Without coordinates it requests recommended doctors and ignores pageNo. Otherwise it
     * requests doctors by area at 10 per page, passing longitude before latitude; pageNo 2 asks
     * for the second ten.
     */
    final void loadDoctors(int pageNo) {
        if (location == null) {
            AppServices.getInstance().getRequestManager().loadRecommendedDoctors(mActivity, new DoctorHandler(handler));
        } else {
            AppServices.getInstance().getRequestManager()
                    .loadDoctorsByArea(mActivity, new DoctorHandler(handler), pageNo, 10, location.longitude, location.latitude);
        }
    }

    /**
     * Same page size of 10, filtered by the trimmed city name, which is empty or null depending on
     * what the session store held.
     */
    final void loadDoctorsByCity(int pageNo) {
        AppServices.getInstance().getRequestManager().loadDoctorAreas(mActivity, new DoctorHandler(handler), pageNo, 10, city);
    }

    /**
     * Tab 1 is the list and tab 2 the map. Both fragments are hidden first, then the chosen one is
     * added on first use and only shown afterwards (the map is added again after Back removed it),
     * so each is created once and kept. Only creating the list triggers loadDoctors(1).
     */
    public void showTab(int i){
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        switch (i) {
        case 1:
            if (doctorListFragment == null) {
                // The list fragment gets the activity's handler, the same one the request
                // callbacks are built on.
                doctorListFragment=new FragmentDoctors(handler);
                Bundle bundle=new Bundle();
                bundle.putBoolean("isVIP", isVip);
                doctorListFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.frag_content, doctorListFragment);
                // Only the first creation of the list sends a request; later switches back to the
                // list send none.
                loadDoctors(1);
            }else{
                fragmentTransaction.show(doctorListFragment);
            }
            break;
        case 2:
            if (mapFragment == null) {
                // doctors is read only here, when the map fragment is first created.
                mapFragment = new FragmentMapDoctor(doctors);
                Bundle bundle=new Bundle();
                mapFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.frag_content, mapFragment);
            }else if(mapFragment.isAdded()){
                fragmentTransaction.show(mapFragment);
            }else{
                // Reached after Back popped the transaction that added the map. The object still
                // exists but is no longer attached, so it is added again rather than shown.
                fragmentTransaction.add(R.id.frag_content, mapFragment);
            }
            break;
        }

        // Every switch after the initial list add becomes a back-stack entry, so Back undoes the
        // last switch before leaving the screen.
        if (mapFragment != null) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    public void hideFragments(FragmentTransaction fragmentTransaction){
        if(doctorListFragment!=null){
            fragmentTransaction.hide(doctorListFragment);
        }
        // The map is hidden only while added, because Back can remove it while the field still
        // refers to it.
        if(mapFragment!=null && mapFragment.isAdded()){
            fragmentTransaction.hide(mapFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending messages so none are delivered to the handler after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({ R.id.back, R.id.share, R.id.selectAddress })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            onBackPressed();
            break;

        case R.id.selectAddress:
            LayoutInflater mLayoutInflater = mActivity.getLayoutInflater();
            View view = mLayoutInflater.inflate(R.layout.popu_select_address, null);
            // Full-screen and focusable, so it takes input until it is dismissed.
            final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);

            // Kept in a field and replaced each time the popup opens; it starts out showing the
            // current city.
            popupCityText = (TextView)view.findViewById(R.id.cityName);
            popupCityText.setText(city);
            final LinearLayout popLayout = (LinearLayout)view.findViewById(R.id.content);
            // Alpha 80 out of 255 leaves the backdrop mostly transparent; taps on it go to a
            // PopupDismissClickListener holding this popup.
            popLayout.getBackground().setAlpha(80);
            popLayout.setOnClickListener(new PopupDismissClickListener(this, pop));

            GridView popListView = (GridView)view.findViewById(R.id.gridview);
            // The adapter gets the fixed city list and the current city. Item taps go to a
            // DoctorNearbyAddressSelectListener, which receives both the adapter and the popup.
            final TagListAdapter adapter = new TagListAdapter(mActivity, cityNames, city);

            popListView.setAdapter(adapter);

            popListView.setOnItemClickListener(new DoctorNearbyAddressSelectListener(this, adapter, pop));

            pop.setOutsideTouchable(true);
            // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
            pop.setBackgroundDrawable(new BitmapDrawable());
            pop.setFocusable(true);
            // Anchored directly below vie, with no offset.
            pop.showAsDropDown(vie, 0, 0);
            break;

        case R.id.share:
            // Flips the flag before switching. After a Back press, the listener registered in
            // initParams has already reset it to match the screen.
            if (isMapMode) {
                isMapMode = false;
                showTab(1);
            } else {
                isMapMode = true;
                showTab(2);
            }
            break;

        default:
            break;
        }

    }

    TextView  popupCityText;

    /**
     * Filled in initData and handed to each new city picker adapter.
     */
    List<String> cityNames;

}
