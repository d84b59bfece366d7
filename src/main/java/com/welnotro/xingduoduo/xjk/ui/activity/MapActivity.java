/*
 * Shows one hospital from the intent as a marker on a Baidu map, with its name, its distance from
 * the stored session location and its address, and offers driving directions and a phone action.
 * onCreate initializes the SDK and the searches and binds the views. It then sets up the map, the
 * location client and the marker icon before drawing the hospital. The driving button clears the
 * map and starts a route search. The result returns to onGetDrivingRouteResult, which draws the
 * route overlay and re-enables the buttons. The location client and the my-location layer run only
 * between onStart and onStop, and the searches are destroyed in onDestroy.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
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
import com.baidu.mapapi.utils.DistanceUtil;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.MapBean;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay;
import com.welnotro.xingduoduo.xjk.overlay.OverlayManager;
import com.welnotro.xingduoduo.xjk.overlay.PoiOverlay;
import com.welnotro.xingduoduo.xjk.overlay.TransitRouteOverlay;
import com.welnotro.xingduoduo.xjk.overlay.WalkingRouteOverlay;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;
import com.welnotro.xingduoduo.xjk.widget.MapSwitcher;

import java.text.DecimalFormat;

import note.utils.AnimDisplayMode;

public class MapActivity extends Activity implements
        OnGetPoiSearchResultListener, OnGetRoutePlanResultListener,
        OnGetSuggestionResultListener {
    /**
     * Read from the "hospital" intent extra once the map and marker icon are ready, then drawn by
     * showHospital.
     */
    MapBean hospital;
    Context context;
    PoiSearch poiSearch;
    /**
     * Read from the "isDoctor" extra. It hides the phone text and divider, and it makes the phone
     * layout open PhoneConsultActivity instead of the call dialog.
     */
    boolean isDoctor;
    String phone;
    String doctorId;
    float zoomLevel;
    BaiduMap baiduMap;
    private MapView mapView;
    /**
     * These are the target of the share button's animateToLatLng; if they are never assigned, both
     * stay 0.0 and the map pans to that point.
     */
    double latitude;
    double longitude;
    private MapSwitcher mapSwitcher;
    private LocationClient locationClient;
    MyLocationConfiguration.LocationMode locationMode;
    private LocationReceiver locationListener;
    BitmapDescriptor locationIcon;
    private BitmapDescriptor markerIcon;
    RelativeLayout infoWindowLayout;
    private LatLng hospitalLatLng;
    private boolean flag = false;
    /**
     * Start point of the driving route; until it is set, the driving layout ignores clicks.
     */
    LatLng currentLatLng;
    boolean firstLocate = true;
    boolean routing = false;
    // Heading of the my-location point, set from the MapSwitcher slider.
    float direction;
    // Route overlays use their own start/end icons only when this is set.
    boolean showIcons;
    private RoutePlanSearch routePlanSearch = null;
    /**
     * searchRoute resets this before each search, and the route callbacks set it again to the
     * first route line, alongside currentOverlay.
     */
    private RouteLine currentRoute = null;
    private OverlayManager currentOverlay = null;
    private SuggestionSearch suggestionSearch;
    /**
     * Created in initMap and refilled by onGetSuggestionResult.
     */
    private ArrayAdapter<String> suggestionAdapter = null;
    @Bind(R.id.backImage)
    TextView back;
    @Bind(R.id.shareImageButton)
    ImageView share;
    @Bind(R.id.mapNameTextView)
    TextView name;
    @Bind(R.id.mapDistanceTextView)
    TextView distance;
    @Bind(R.id.mapAddressTextView)
    TextView address;
    @Bind(R.id.hospitalInfoLayout)
    View view;
    // 开车图标
    @Bind(R.id.drivingTextView)
    TextView goThere;
    @Bind(R.id.phoneTextView)
    TextView callPhone;
    @Bind(R.id.backTextView)
    TextView title;
    @Bind(R.id.line_view)
    View line_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*
         * 在使用SDK各组间之前初始化context信息，传入ApplicationContext
         * 注意该方法要再setContentView方法之前实现
		 */
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        setContentView(R.layout.activity_map);
        // The phone extra appears in the call confirmation dialog.
        isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        phone = getIntent().getStringExtra("phone");
        doctorId = getIntent().getStringExtra("doctorID");
        // Binding has to follow setContentView and precede initMap, which writes to the bound
        // title and share views.
        ButterKnife.bind(this);
        // initLocation builds the MapSwitcher from context, so this assignment has to come first.
        context = this;
        initMap();
        initLocation();
        // 先初始化地图信息，再需要数据
        initMarkerAndLayout();
        // showHospital needs baiduMap from initMap and markerIcon from initMarkerAndLayout, which
        // is why it comes after both.
        hospital = (MapBean) getIntent().getSerializableExtra("hospital");
        showHospital();
        // Only the phone text and its divider are hidden; the phone layout stays clickable and
        // leads to the consult screen.
        if (isDoctor) {
            line_view.setVisibility(View.GONE);
            callPhone.setVisibility(View.GONE);
        }
    }

    private void initMarkerAndLayout() {
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon);
        // onGetPoiDetailResult makes this layout visible.
        infoWindowLayout = (RelativeLayout) findViewById(R.id.waitingRoute);
    }

    private void initLocation() {
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // The listener is registered here, but the client only starts in onStart.
        locationClient = new LocationClient(this);
        locationListener = new LocationReceiver(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // bd09ll is the Baidu map's own coordinate system, so fixes can be placed on this map
        // without conversion.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // The scan span is in milliseconds, so fixes repeat about once a second while the client
        // runs.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationIcon = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_gcoding);
        mapSwitcher = new MapSwitcher(context);
        mapSwitcher.setListener(new MapDirectionListener(this));
    }

    /**
     * Converts meters to kilometers with two decimals; for example, 1234.0 becomes 1.234 and is
     * formatted as 1.23.
     */
    final String formatDistance(double distance_) {
        return new DecimalFormat("0.00").format(distance_ / 1000);
    }

    private void initMap() {
        suggestionAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line);
        title.setText("地图搜索");
        share.setImageResource(R.mipmap.daohang);
        share.setVisibility(View.VISIBLE);
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        // 覆盖物击事件监听
        baiduMap.setOnMarkerClickListener(new MapMarkerClickListener(this));
        // 点击处
        baiduMap.setOnMapClickListener(new MapTouchListener(this));
        // The map starts at zoom level 16, and showHospital only recenters it, keeping this zoom.
        MapStatusUpdate milt = MapStatusUpdateFactory.zoomTo(16f);
        baiduMap.setMapStatus(milt);
        // 取得 百度图标组件 并进行 关闭操作
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // 比例尺和缩放按钮都不显示
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        routePlanSearch = RoutePlanSearch.newInstance();
        // Route results arrive at this activity's walking, transit and driving result methods.
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    // status: 1 driving, 2 transit, 3 walking
    public void searchRoute(int status, LatLng startLatLng, LatLng endLatLng) {
        // 置空当前的旅游路线规划对象
        currentRoute = null;
        // Clearing also removes the hospital marker, so only the route overlay remains once the
        // result is drawn.
        baiduMap.clear();
        PlanNode start = PlanNode.withLocation(startLatLng), end = PlanNode.withLocation(endLatLng);
        // Any other status clears the map and starts no search, so no callback follows; onClick
        // only ever passes 1.
        if (status == 1) {
            routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(start).to(end));
        } else if (status == 2) {
            // Transit search is always limited to one fixed city name.
            routePlanSearch.transitSearch(new TransitRoutePlanOption().from(start).city("厦门").to(end));
        } else if (status == 3) {
            routePlanSearch.walkingSearch(new WalkingRoutePlanOption().from(start).to(end));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu map view needs the activity's resume, pause and destroy calls forwarded to it.
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        baiduMap.setMyLocationEnabled(true);
        // The start is skipped if the client is already running.
        if (!locationClient.isStarted())
            locationClient.start();
        mapSwitcher.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates and the my-location layer stop whenever the screen is not visible, and
        // resume in onStart.
        baiduMap.setMyLocationEnabled(false);
        locationClient.stop();
        mapSwitcher.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each search instance made in onCreate and initMap is released here, together with the
        // map view.
        poiSearch.destroy();
        mapView.onDestroy();
        routePlanSearch.destroy();
        suggestionSearch.destroy();
    }

    private void showHospital() {
        baiduMap.clear();
        LatLng latLng = new LatLng(Double.valueOf(hospital.getLat()), Double.valueOf(hospital.getLng()));
        MarkerOptions option = new MarkerOptions().position(latLng).icon(markerIcon).zIndex(5);
        Marker marker = (Marker) baiduMap.addOverlay(option);
        Bundle bundle = new Bundle();
        // The hospital is stored under the "doctor" key, and the bundle is attached to the marker
        // as extra info further down.
        bundle.putSerializable("doctor", hospital);
        name.setText(hospital.getName());
        hospitalLatLng = new LatLng(Double.valueOf(hospital.getLat()), Double.valueOf(hospital.getLng()));
        LatLng sessionLatLng = AppServices.getInstance().getSessionStore()
                .getLatLng();
        // DistanceUtil returns meters, so 1234 m shows as 1.23km; a distance of exactly 0, such as
        // between identical points, hides the label instead.
        double distance = DistanceUtil.getDistance(sessionLatLng, hospitalLatLng);
        if (distance != 0)
            this.distance.setText(formatDistance(distance) + "km");
        else
            this.distance.setVisibility(View.GONE);
        address.setText(hospital.getAddress());
        marker.setExtraInfo(bundle);
        // Recenters on the hospital without changing the zoom set in initMap.
        MapStatusUpdate milt = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.setMapStatus(milt);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, and the right-push animation is applied
        // after that.
        finish();
        ActivityUtils.overrideActivityAnim(this, AnimDisplayMode.PUSH_RIGHT);
    }

    @OnClick({R.id.shareImageButton, R.id.backImage, R.id.phoneLayout, R.id.drivingLayout})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.backImage:
                onBackPressed();
                break;
            case R.id.shareImageButton:
                animateToLatLng();
                break;
            case R.id.drivingLayout:
                // Without a current position there is no start for the route, so the click is
                // ignored.
                if (currentLatLng == null)
                    break;
                searchRoute(1, currentLatLng, hospitalLatLng);
                // Both views stay disabled until onGetDrivingRouteResult re-enables them.
                goThere.setEnabled(false);
                callPhone.setEnabled(false);
                break;
            case R.id.phoneLayout:
                if (isDoctor) {
                    Intent intent = new Intent(this, PhoneConsultActivity.class);
                    startActivity(intent);
                } else {
                    // Outside doctor mode the call is confirmed first, and the positive button's
                    // CallDialogListener receives this activity.
                    new com.afollestad.materialdialogs.MaterialDialog.Builder(context).title("拨打电话")
                            .content("您确定拨打" + phone + "吗?").positiveText(R.string.app_ok)
                            .onPositive(new CallDialogListener(this)).show();
                }
                break;
            default:
                break;
        }
    }

    private void animateToLatLng() {
        // Uses the latitude and longitude fields, not currentLatLng or the hospital's position.
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate milt = MapStatusUpdateFactory
                .newLatLng(latLng);
        baiduMap.animateMapStatus(milt);
    }

    @Override
    public void onGetWalkingRouteResult(
            final WalkingRouteResult result) {
        // A null result and every error code end here with a toast.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first route line is drawn; its overlay is kept in currentOverlay, and
            // zoomToSpan fits the camera to it.
            currentRoute = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new RouteHospitalOverlay(this, baiduMap);
            currentOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetTransitRouteResult(
            final TransitRouteResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // As in the walking case, only the first transit line is drawn and kept in
            // currentRoute and currentOverlay.
            currentRoute = result.getRouteLines().get(0);
            TransitRouteOverlay overlay = new RouteDoctorOverlay(this, baiduMap);
            currentOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetDrivingRouteResult(
            final DrivingRouteResult result) {
        // The buttons are re-enabled before any check, so they recover on failure as well as on
        // success.
        goThere.setEnabled(true);
        callPhone.setEnabled(true);
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first driving line is drawn, and its overlay is kept in currentOverlay.
            currentRoute = result.getRouteLines().get(0);
            BaseOverlay overlay = new RouteIconOverlay(this, baiduMap);
            currentOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetPoiResult(final PoiResult result) {
        // Only null and RESULT_NOT_FOUND get this toast; error codes that no branch below handles
        // are ignored silently.
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            baiduMap.clear();
            PoiOverlay overlay = new PoiItemClickOverlay(this, baiduMap);
            // The overlay replaces the MapMarkerClickListener set in initMap, so later marker taps
            // go to the POI overlay.
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Each suggested city name is followed by a comma, so cities A and B give 在A,B,找到结果.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(this, strInfo, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetPoiDetailResult(final PoiDetailResult result) {
        // Any error other than NO_ERROR only shows a toast.
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        } else {
            LatLng latLng = result.getLocation();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            infoWindowLayout.setVisibility(View.VISIBLE);
            TextView textView = new TextView(context);
            textView.setBackgroundResource(R.drawable.popup);
            textView.setPadding(30, 20, 30, 50);
            textView.setText(result.getName());
            textView.setTextColor(Color.parseColor("#ffffff"));
            // The point is moved 47 pixels up on screen and converted back to a map position, so
            // the info window, placed with zero offset, appears above the location.
            Point point = baiduMap.getProjection().toScreenLocation(latLng);
            point.y -= 47;
            latLng = baiduMap.getProjection().fromScreenLocation(point);
            InfoWindow infoWindow = new InfoWindow(textView, latLng, 0);
            baiduMap.showInfoWindow(infoWindow);
            infoWindowLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetSuggestionResult(final SuggestionResult res) {
        // A null result or a null list leaves the adapter's current entries unchanged.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        suggestionAdapter.clear();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            // Suggestions with a null key are skipped.
            if (info.key != null)
                suggestionAdapter.add(info.key);
        }
        suggestionAdapter.notifyDataSetChanged();
    }
}
