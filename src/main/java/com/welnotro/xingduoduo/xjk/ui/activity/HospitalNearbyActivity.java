/*
 * Lists hospitals near the user or in a chosen city, with a map as the alternative to the list,
 * both hosted as fragments in frameContent. initViews calls switchFragment(1), which creates the
 * list fragment with the shared handler and requests page 1. The share view swaps between list and
 * map, and the city label opens a popup of fixed city names that reloads hospitals for the chosen
 * city. showingMap tracks which fragment is visible and is recomputed from the fragment state
 * after each back-stack change.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.response.NearbyHospitalListCallback;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentMapHospitalNearby;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentNearbyHospital;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近医院
 * 医院 列表/地图
 *
 */
public class HospitalNearbyActivity extends BaseActivity {
    /**
     * 返回
     */
    @Bind(R.id.back)
    TextView back;
    /**
     * title
     */
    @Bind(R.id.title)
    TextView title;
    /**
     * 所选城市
     */
    @Bind(R.id.select_address)
    TextView seleceAddress;
    /**
     * 地图
     */
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;
    /**
     * Anchor for the city popup built in onClick.
     */
    @Bind(R.id.vie)
    View vie;

    @Bind(R.id.frame_content)
    FrameLayout frameContent;
    /**
     * 显示地图
     */
    private boolean showingMap;
    /**
     * 当前城市名称
     */
    String cityName;
    /**
     * 当前城市列表
     */
    List<String> cityNames;
    /**
     * 数据集合
     */
    List<NearbyHospital> hospitals;
    /**
     * 当前页码
     */
    int pageIndex = 1;
    /**
     * 是否加载更多
     */
    boolean loadingMore = false;

    /**
     * Created on the first switchFragment(1) and reused by every later show.
     */
    FragmentNearbyHospital listFragment;
    private FragmentMapHospitalNearby mapFragment;
    /**
     * Set back to true when a city is picked, just before the page-1 reload.
     */
    boolean firstLoad = true;
    /**
     * 当前用户位置
     */
    private LatLng location;
    /**
     * Passed to the list fragment and to every NearbyHospitalListCallback; its queue is cleared in
     * onDestroy.
     */
    Handler handler = new HospitalNearbyHandler(this);
    ResultListener callback = new HospitalNearbyCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the Baidu map SDK with the application context. The map fragment is only
        // built later, in switchFragment(2) after a share click.
        SDKInitializer.initialize(getApplicationContext());
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // Recomputing from the fragment state keeps showingMap correct when Back
                        // pops a switch, a change the share handler's own flip would not see.
                        showingMap = mapFragment != null && mapFragment.isAdded()
                                && !mapFragment.isHidden();
                    }
                });
    }

    @Override
    protected void initData() {
        context = this;
        title.setText("医院");
        seleceAddress.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        location = AppServices.getInstance().getSessionStore().getLatLng();
        if (AppServices.getInstance().getSessionStore().getLocation().getCity() != null) {
            // Drops the last character of the city name, so 厦门市 becomes 厦门 and can match the short
            // names in cityNames.
            cityName = AppServices.getInstance().getSessionStore().getLocation().getCity().substring(0, AppServices.getInstance().getSessionStore().getLocation().getCity().length() - 1);
        } else {
            cityName = "";
        }
        seleceAddress.setText(cityName);

    }

    /**
     * 切换fragment
     *
     * @param pos
     */
    public void switchFragment(int pos) {
        // pos 1 shows the list and 2 the map; any other value only hides both. Every call after the
        // initial list add adds a back-stack entry, so Back undoes these switches first.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction bt = fm.beginTransaction();
        hideFragments(bt);
        switch (pos) {
            case 1:
                if (listFragment == null) {
                    // Built once with the handler and isRank false. Only this first creation
                    // triggers the page-1 load; later calls just show the fragment.
                    listFragment = new FragmentNearbyHospital(handler);
                    Bundle args = new Bundle();
                    args.putBoolean("isRank", false);
                    listFragment.setArguments(args);// fragment传值
                    bt.add(R.id.frame_content, listFragment);
                    loadNearbyHospitals(1);
                } else {
                    bt.show(listFragment);
                }
                break;
            case 2:
                if (mapFragment == null) {
                    // Receives the hospitals field as it is at first creation; later calls reuse
                    // this instance.
                    mapFragment = new FragmentMapHospitalNearby(hospitals);
                    Bundle args = new Bundle();
                    mapFragment.setArguments(args);// fragment传值
                    bt.add(R.id.frame_content, mapFragment);
                } else if (mapFragment.isAdded()) {
                    bt.show(mapFragment);
                } else {
                    bt.add(R.id.frame_content, mapFragment);
                }
                break;
        }
        if (mapFragment != null) {
            // Skipped until a map fragment exists. This keeps the first list add off the back
            // stack, so Back cannot undo it and leave the frame empty.
            bt.addToBackStack(null);
        }
        bt.commit();
    }

    /**
     * 切换fragment时，将其它的fragment隐藏起来
     *
     * @param bt
     */
    public void hideFragments(FragmentTransaction bt) {
        if (listFragment != null) {
            bt.hide(listFragment);
        }
        // The map is hidden only while it is added, since after a back-stack pop the object can
        // exist without being in the manager.
        if (mapFragment != null && mapFragment.isAdded()) {
            bt.hide(mapFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initViews() {
        // The picker offers exactly this fixed list, and the grid click position indexes into it.
        cityNames = new ArrayList<>();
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

        switchFragment(1);
    }

    final void loadNearbyHospitals(int page) {
        // With no stored location, the recommended list is requested instead. That request ignores
        // page and reports to the callback field rather than the handler.
        if (location == null) {
            AppServices.getInstance().getRequestManager().loadRecommendedHospitals(context, callback);
        } else {
            // Page size is 10, and longitude is passed before latitude.
            AppServices.getInstance().getRequestManager().loadNearbyHospitals(context, new NearbyHospitalListCallback(handler), page, 10, location.longitude, location.latitude);
        }
    }

    /***
     * 根据城市名字加载
     *
     * @param page
     */
    final void loadHospitalsByCity(int page) {
        // Uses the same page size of 10 as the nearby request, filtered by the current cityName.
        AppServices.getInstance().getRequestManager().loadHospitalList(context, new NearbyHospitalListCallback(handler), page, 10, cityName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_hospital;
    }

    @Override
    @OnClick({R.id.back, R.id.share, R.id.select_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                // Flips showingMap first and then switches; the back-stack listener then sets the
                // flag again from the fragment state.
                if (showingMap == false) {
                    showingMap = true;
                    switchFragment(2);
                } else {
                    showingMap = false;
                    switchFragment(1);
                }
                break;
            case R.id.select_address:
                // 创建城市选择弹出框
                final View appview = context.getLayoutInflater().inflate(R.layout.dialog_address_layout, null);
                // -1 is MATCH_PARENT for both width and height, so the popup covers the screen;
                // the last argument makes it focusable.
                final PopupWindow popupWindow = new PopupWindow(appview, -1, -1, true);
                final TextView textView = (TextView) appview.findViewById(R.id.address_name);
                LinearLayout layout = (LinearLayout) appview.findViewById(R.id.content);
                // Alpha 80 out of 255 dims the backdrop, and tapping that layout dismisses the
                // popup.
                layout.getBackground().setAlpha(80);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                GridView gridView = (GridView) appview.findViewById(R.id.grid_address_select);
                // The adapter gets the current cityName so it can mark that city as selected.
                final TagListAdapter adapter = new TagListAdapter(context, cityNames, cityName);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        /***
                         * 加载选择城市的医院数据
                         */
                        cityName = cityNames.get(position);
                        textView.setText(cityName);
                        seleceAddress.setText(cityName);
                        // Reloads the city's hospitals from page 1; later pages follow the city too.
                        loadingMore = true;
                        firstLoad = true;
                        loadHospitalsByCity(1);

                        // Marks the new city in the adapter before the popup closes.
                        adapter.setSelectedTag(cityName);
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setOutsideTouchable(true);
                // The empty BitmapDrawable gives the popup a background, which older Android
                // versions need before an outside touch can dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setFocusable(true);
                // Drops the popup down from vie with no offset.
                popupWindow.showAsDropDown(vie, 0, 0);

                break;
        }

    }
}
