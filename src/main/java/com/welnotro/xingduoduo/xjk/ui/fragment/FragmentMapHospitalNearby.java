/*
 * Shows nearby hospitals as markers on a Baidu map, follows the device location, and handles
 * route, POI and suggestion searches for that map. onCreateView creates the search clients,
 * inflates and binds the layout, then runs initMap, initLocation and initMarkerAndInfo before
 * drawing the hospitals, because drawing needs both the map and the marker icon. The fragment
 * registers itself as listener for every search, so results come back later through the onGet
 * callbacks, which draw on the shared baiduMap. Lifecycle methods forward to the MapView and start
 * or stop the location client.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay2;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay3;
import com.welnotro.xingduoduo.xjk.overlay.PoiOverlay;
import com.welnotro.xingduoduo.xjk.overlay.WalkingRouteOverlay;
import com.welnotro.xingduoduo.xjk.bean.NearbyHospital;
import com.welnotro.xingduoduo.xjk.widget.MapSwitcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FragmentMapHospitalNearby extends Fragment implements OnGetPoiSearchResultListener, OnGetRoutePlanResultListener,OnGetSuggestionResultListener {
    /**
     * Bound by ButterKnife to the same R.id.map_view view that initMap looks up again into
     * mapView.
     */
    @Bind(R.id.map_view)
    MapView idBmapView;
    BaiduMap baiduMap;
    private View rootView;
    RelativeLayout infoWindowLayout;
    private boolean isSearching = false;
    // Route overlays use their own start/end icons only when this is set.
    boolean isCalling = false;
    MyLocationConfiguration.LocationMode locationMode;
    boolean isFirstLocate = true;
    boolean isLocated = false;
    private LocationClient locationClient;
    private LocationListener2 locationListener;
    BitmapDescriptor locationIcon;
    private MapSwitcher mapSwitcher;
    private MapView mapView;
    /**
     * Both constructors leave this as a list, never null, so showHospitals can iterate it
     * directly.
     */
    private List<NearbyHospital> hospitals = new ArrayList<>();
    PoiSearch poiSearch;
    double latitude;
    double longitude;
    LatLng currentLatLng;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.id_maker_ly)
    RelativeLayout idMakerLy;
    Activity activity;
    private BitmapDescriptor markerIcon;
    @Bind(R.id.distance)
    TextView distance;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.goThere)
    ImageView goThere;
    @Bind(R.id.callPhone)
    ImageView callPhone;


    private RoutePlanSearch routePlanSearch = null;
    /**
     * Holds the first route line of the latest successful route result, and is reset to null
     * whenever a new route search starts.
     */
    private RouteLine currentRoute = null;
    /**
     * Holds the overlay drawn for the latest route result, whichever of the three overlay kinds
     * that was.
     */
    private BaseOverlay2 currentOverlay = null;
    private SuggestionSearch suggestionSearch;
    float zoomLevel;
    /**
     * Created in initMap and refilled by onGetSuggestionResult.
     */
    private ArrayAdapter<String> suggestionAdapter = null;

    /**
     * Leaves hospitals as the empty list, so the map opens with no hospital markers.
     */
    public FragmentMapHospitalNearby() {
    }

    /**
     * A null list is replaced by an empty one so onCreateView can draw it without a null check.
     */
    public FragmentMapHospitalNearby(List<NearbyHospital> hospitals) {
        if(hospitals!=null){
            this.hospitals = hospitals;
        }else{
            this.hospitals = new ArrayList<>();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        rootView = inflater.inflate(R.layout.fragment_hospital_map_nearby, container, false);
        ButterKnife.bind(this, rootView);
        // showHospitals needs baiduMap from initMap and markerIcon from initMarkerAndInfo, so
        // these calls must run in this order.
        initMap();
        initLocation();
        initMarkerAndInfo();
        showHospitals(hospitals);
        return rootView;
    }

    private void initMarkerAndInfo() {
        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_hos_marker_selected);
        // Found by the same id that the binder puts into idMakerLy.
        infoWindowLayout = (RelativeLayout) rootView.findViewById(R.id.id_maker_ly);
    }

    private void initLocation() {
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        //初始化LocationClient类
        locationClient = new LocationClient(activity);
        //注册监听
        locationListener = new LocationListener2(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption locationOption = new LocationClientOption();
        // Asks for bd09ll coordinates, which match the Baidu map, plus the street address, GPS use
        // and a repeated request every 1000 milliseconds.
        locationOption.setCoorType("bd09ll");
        locationOption.setIsNeedAddress(true);
        locationOption.setOpenGps(true);
        locationOption.setScanSpan(1000);
        locationClient.setLocOption(locationOption);
        //设置地图图标
        locationIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_person_location);
        // The switcher is started in onStart and stopped in onStop.
        mapSwitcher = new MapSwitcher(activity);
        mapSwitcher.setListener(new NearbySliderListener(this));
    }
    /**
     * Divides the value by 1000 and prints exactly two decimals, e.g. 1500 gives "1.50" and 800
     * gives "0.80".
     */
    String formatDistance(double v){
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(v/1000);
    }

    //初始化地图
    private void initMap() {
        suggestionAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line);
        mapView = (MapView) rootView.findViewById(R.id.map_view);
        baiduMap = mapView.getMap();
        baiduMap.setOnMarkerClickListener(new HospitalMarkerClickListener(this));
        //设置地图点击事件监听
        baiduMap.setOnMapClickListener(new HospitalMapClickListener(this));
        //设置地图显示级别
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.zoomTo(16);
        baiduMap.setMapStatus(msUpdate);
        //隐藏百度地图Logo和缩放按钮
        View child = mapView.getChildAt(1);
        // Hides child 1 only when it is an ImageView or ZoomControls, so a different child at that
        // position is left visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        //线路规划监听
        routePlanSearch = RoutePlanSearch.newInstance();
        // Route results arrive in this fragment's three onGet...RouteResult methods.
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    //搜索路线
    public void searchRoute(int type, LatLng start, LatLng end) {
        // Clearing the map also removes the hospital markers drawn by showHospitals, so once a
        // result arrives only the route is shown.
        currentRoute = null;
        baiduMap.clear();
        // 设置起终点信息
        PlanNode stNode = PlanNode.withLocation(start);
        PlanNode enNode = PlanNode.withLocation(end);

        // 1 requests driving, 2 transit and 3 walking; any other type still clears the map but
        // starts no search, so nothing is drawn.
        if (type == 1) {
            routePlanSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(enNode));
        } else if (type == 2) {
            routePlanSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).to(enNode));
        } else if (type == 3) {
            routePlanSearch.walkingSearch((new WalkingRoutePlanOption()).from(stNode).to(enNode));
        }
    }

    //Activity与Map生命周期关联
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置地图图层位置可见，true为可见，false为不可见
        baiduMap.setMyLocationEnabled(true);
        // The isStarted check keeps a client that is already running from being started a second
        // time when onStart runs again.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        mapSwitcher.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart so the location layer and location updates are off while the fragment
        // is stopped.
        baiduMap.setMyLocationEnabled(false);
        locationClient.stop();
        mapSwitcher.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出时释放资源
        locationIcon.recycle();
        markerIcon.recycle();
        poiSearch.destroy();
        mapView.onDestroy();
        routePlanSearch.destroy();
        suggestionSearch.destroy();
        ButterKnife.unbind(this);

    }

    /**
     * Replaces everything on the map with one marker per hospital, then centres the map on the
     * last hospital in the list. Each marker carries its hospital in an extra-info Bundle under
     * the key "doctor", so the entity can be read back from the marker. An empty list only clears
     * the map and leaves the camera where it was. The local currentLatLng hides the field of the
     * same name, so the field is not changed here.
     */
    private void showHospitals(List<NearbyHospital> hospitals){
        baiduMap.clear();
        LatLng currentLatLng = null;
        for(NearbyHospital item:hospitals){
            currentLatLng = new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng()));
            MarkerOptions markerOption = new MarkerOptions()
                    .position(currentLatLng)
                    .icon(markerIcon)
                    .zIndex(5);
            Marker marker = (Marker) baiduMap.addOverlay(markerOption);
            Bundle data = new Bundle();
            data.putSerializable("doctor", item);
            marker.setExtraInfo(data);
        }
        if (currentLatLng != null) {
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(currentLatLng);
            baiduMap.setMapStatus(update);
        }
    }


    /**
     * Shows a confirmation dialog; the positive button hands the action to
     * CallHospitalDialogCallback.
     */
    @OnClick(R.id.callPhone)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.callPhone:
                new MaterialDialog.Builder(getActivity())
                        .title("拨打电话")
                        .content("您确定拨打13000000000吗?")
                        .positiveText(R.string.app_ok)
                        .onPositive(new CallHospitalDialogCallback(this))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * 获取步行路线规划结果
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // A null result or any error shows the not-found toast and returns, so only error-free
        // results get past this check.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first route line is kept and drawn; zoomToSpan then fits the camera to that
            // route.
            currentRoute = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new NearbyHospitalOverlay3(this, baiduMap);
            currentOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // 获取公交换乘路径规划结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            // Same steps as the walking handler, drawn with a transit overlay.
            BaseOverlay3 overlay = new NearbyHospitalOverlay2(this, baiduMap);
            currentOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // 获取驾车线路规划结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            // Same steps with a driving overlay; each of the three handlers replaces both
            // currentRoute and currentOverlay.
            BaseOverlay overlay = new NearbyHospitalOverlay(this, baiduMap);
            currentOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }

    }

    //销毁时取消注解
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onGetPoiResult(PoiResult result) {

        // A null result or RESULT_NOT_FOUND shows a long toast; errors other than the two handled
        // below produce no message.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(activity, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            baiduMap.clear();
            PoiOverlay overlay = new PoiSelectListener(this, baiduMap);
            // The POI overlay becomes the marker click listener, replacing the hospital marker
            // listener set in initMap, so later marker taps go to this overlay.
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 检索词有歧义，当检索城市本身存在歧义时，返回歧义城市列表
            String strInfo = "在";
            // Joins the suggested cities into one message, e.g. cities A and B give "在A,B,找到结果",
            // with a comma after each city.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(activity, strInfo, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        } else {
            LatLng poiLatLng = result.getLocation();
            baiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newLatLng(poiLatLng));
            infoWindowLayout.setVisibility(View.VISIBLE);

            TextView infoWindowTV = new TextView(activity);
            infoWindowTV
                    .setBackgroundResource(R.mipmap.popup);
            infoWindowTV.setPadding(30, 20, 30, 50);
            infoWindowTV.setText(result.getName());
            infoWindowTV.setTextColor(Color.parseColor("#ffffff"));

            // Moves the POI's screen point up by 47 pixels and converts it back to map
            // coordinates, so the popup sits above the point; e.g. a POI at screen (200, 500)
            // anchors the window at (200, 453).
            Point p2 = baiduMap.getProjection().toScreenLocation(poiLatLng);
            p2.y -= 47;

            LatLng ll2 = baiduMap.getProjection().fromScreenLocation(p2);

            // The y offset is 0 because the shift was already applied to ll2.
            InfoWindow mInfoWindow = new InfoWindow(infoWindowTV, ll2, 0);
            // 显示InfoWindow
            baiduMap.showInfoWindow(mInfoWindow);
            infoWindowLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetSuggestionResult(com.baidu.mapapi.search.sug.SuggestionResult suggestionResult) {
        // A null result or null suggestion list keeps the adapter's previous entries.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            return;
        }
        suggestionAdapter.clear();
        for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
            // Suggestions with a null key are skipped.
            if (info.key != null)
                suggestionAdapter.add(info.key);
        }
        suggestionAdapter.notifyDataSetChanged();
    }
}
