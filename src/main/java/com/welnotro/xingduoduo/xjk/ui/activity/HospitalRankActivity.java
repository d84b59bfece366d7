/*
 * Runs a hospital ranking screen that swaps a list fragment and a map fragment inside one content
 * frame, toggled by the share button. initData builds a city list and shows the list. Creating the
 * list fragment for the first time also starts the ranking request, and the list fragment and that
 * request's callback share one handler. Each switch hides the current fragment and then adds or
 * shows the requested one, and switches made once the map exists go on the back stack. showingMap
 * records which view is up: the click toggle sets it, and a back-stack listener recomputes it from
 * the map fragment's real state after a pop.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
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
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.NearbyHospitalSecondaryCallback;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentMapHospitalNearby;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentNearbyHospital;

import java.util.ArrayList;
import java.util.List;

public class HospitalRankActivity extends BaseActivity {
    boolean loading = true;
    int page = 1;
    /**
     * Handed to the map fragment only when that fragment is first created, so assigning a new list
     * to this field later does not reach an existing map fragment.
     */
    List<NearbyHospital> hospitals;
    // The first page replaces the list, as a refresh does (100 sets it again, 200 clears it).
    boolean refreshing = true;
    @Bind(R.id.backImage)
    TextView back;
    @Bind(R.id.shareImageButton)
    ImageView share;
    @Bind(R.id.backTextView)
    TextView title;
    @Bind(R.id.frame_content)
    FrameLayout frameContent;
    @Bind(R.id.hospital_rank_llyt)
    LinearLayout llyt_loading;
    private boolean showingMap;
    private FragmentMapHospitalNearby mapFragment;
    FragmentNearbyHospital listFragment;
    private List<String> cities;
    /**
     * One handler is shared by the list fragment and by the network callback built in
     * loadHospitals.
     */
    Handler handler = new HospitalRankHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu map SDK has to be initialized before the map fragment builds its map view.
        SDKInitializer.initialize(getApplicationContext());
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // This is recomputed after every back-stack change, so the share toggle
                        // stays correct when Back undoes a switch instead of the button.
                        showingMap = mapFragment != null && mapFragment.isAdded()
                                && !mapFragment.isHidden();
                    }
                });
    }

    @Override
    protected void initView() {
        // loadHospitals passes this inherited field as the request's context.
        activity = this;
        title.setText("排行榜");
        share.setVisibility(View.VISIBLE);
        share.setImageResource(R.drawable.map_show);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    // index 1 shows the list, index 2 shows the map
    public void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // Hiding both existing fragments first leaves only the one chosen below visible after
        // commit.
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (listFragment == null) {
                    listFragment = new FragmentNearbyHospital(handler);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRank", true);
                    listFragment.setArguments(bundle);
                    transaction.add(R.id.frame_content, listFragment);
                    // This runs only when the list fragment is first created, so returning to the
                    // list later shows its existing data without a new request.
                    loadHospitals(1);
                } else {
                    transaction.show(listFragment);
                }
                break;
            case 2:
                if (mapFragment == null) {
                    mapFragment = new FragmentMapHospitalNearby(hospitals);
                    transaction.add(R.id.frame_content, mapFragment);
                } else if (mapFragment.isAdded()) {
                    transaction.show(mapFragment);
                } else {
                    // In this class only a back-stack pop removes the map fragment while the field
                    // still refers to it, and such a fragment is added again rather than shown.
                    transaction.add(R.id.frame_content, mapFragment);
                }
                break;
        }
        // Every switch after the initial list add pushes a back-stack entry, so onBackPressed pops
        // the last switch before it can leave the screen.
        if (mapFragment != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void hideFragments(FragmentTransaction transaction) {
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        // isAdded is checked because a back-stack pop can remove the map fragment while
        // mapFragment still refers to it.
        if (mapFragment != null && mapFragment.isAdded()) {
            transaction.hide(mapFragment);
        }
    }

    @Override
    protected void initData() {
        cities = new ArrayList<String>();
        cities.add("漳州");
        cities.add("厦门");
        cities.add("泉州");
        cities.add("龙岩");
        cities.add("三明");
        cities.add("莆田");
        cities.add("福州");
        cities.add("宁德");
        cities.add("永泰");
        cities.add("连江");
        // Showing the list on start creates it, which also triggers the first load.
        showFragment(1);
    }

    final void loadHospitals(final int index) {
        AppServices.getInstance().getHttpManager().getHospitalRank(
                activity, new NearbyHospitalSecondaryCallback(handler), index, 10);
    }

    @Override
    @OnClick({R.id.shareImageButton, R.id.backImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                onBackPressed();
                break;
            case R.id.shareImageButton:
                // The toggle relies on showingMap, which the back-stack listener may have changed
                // since the last click.
                if (!showingMap) {
                    showingMap = true;
                    showFragment(2);
                } else {
                    showingMap = false;
                    showFragment(1);
                }
                break;

        }
    }

}
