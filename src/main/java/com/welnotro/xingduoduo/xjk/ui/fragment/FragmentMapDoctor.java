/*
 * Shows doctors as markers on a Baidu map and draws routes and place search results over them.
 * onCreateView creates the POI and suggestion searches, inflates and binds the layout, then runs
 * initMap, initLocation and initViews to set up the map, the location client and the marker icon.
 * After that it either draws the constructor's doctor list with showDoctors or, in rank mode,
 * requests doctors with responseCallback. The lifecycle methods forward to the MapView, start or
 * stop the location client and MapSwitcher, and onDestroy releases what onCreateView created.
 * planRoute starts a search, and the matching route callback stores the first route line and its
 * overlay for the next planRoute to remove.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.app.Activity;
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
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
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
import com.google.gson.Gson;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.overlay.BaseOverlay2;
import com.welnotro.xingduoduo.xjk.overlay.DrivingRouteOverlay;
import com.welnotro.xingduoduo.xjk.overlay.PoiOverlay;
import com.welnotro.xingduoduo.xjk.overlay.TransitRouteOverlay;
import com.welnotro.xingduoduo.xjk.overlay.WalkingRouteOverlay;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.net.Wrapper;
import com.welnotro.xingduoduo.xjk.widget.MapSwitcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FragmentMapDoctor extends Fragment implements OnGetPoiSearchResultListener,OnGetRoutePlanResultListener,OnGetSuggestionResultListener {
    private View contentView;
    @Bind(R.id.id_bmapView)
    MapView idBmapView;
    BaiduMap baiduMap;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.distance)
    TextView distance;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.id_maker_ly)
    RelativeLayout idMakerLy;
    //定位相关
    private LocationClient locationClient;
    LocationMode locationMode;
    private LocationListener locationListener;

    boolean autoLocate = true;
    boolean routeMode = false;

    LatLng centerPoint;

    /**
     * Looked up in initMap by the same id as idBmapView, so both fields refer to the same MapView.
     */
    private MapView mapView;

    double currentLat;
    double currentLng;
    /**
     * Found by the same id as idMakerLy; onGetPoiDetailResult makes it visible.
     */
    RelativeLayout infoWindowLayout;
    float zoomLevel;

    BitmapDescriptor locationIcon;
    /**
     * Created in initViews, used for every doctor marker in showDoctors, and recycled in
     * onDestroy.
     */
    private BitmapDescriptor doctorIcon;
    private boolean searching = false;
    Activity activity;
    /**
     * Read from the "isDocRank" argument. When true, doctors are requested over the network
     * instead of drawing the constructor's list.
     */
    private boolean docRankMode;
    private List<Doctor> doctors;
    private RoutePlanSearch routePlanSearch = null;
    private SuggestionSearch  suggestionSearch;
    /**
     * Set by the route callbacks to the first route line returned, and reset to null by planRoute.
     */
    private RouteLine currentRoute = null;
    /**
     * Holds the overlay of the last drawn route so planRoute can remove it before searching again.
     */
    private BaseOverlay2 routeOverlay = null;
    private MapSwitcher mapSwitcher;
    private ArrayAdapter<String> suggestionAdapter = null;

    /**
     * routeType 1 plans a driving route, 2 a transit route and 3 a walking route. Any other value
     * only clears the previous route and starts no search. The result arrives asynchronously in
     * onGetDrivingRouteResult, onGetTransitRouteResult or onGetWalkingRouteResult.
     */
    public void planRoute(int routeType, LatLng sLatLng, LatLng eLatLng) {
        currentRoute = null;
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
            routeOverlay = null;
        }
        PlanNode stNode = PlanNode.withLocation(sLatLng);
        PlanNode enNode = PlanNode.withLocation(eLatLng);
        if(routeType==1){
            routePlanSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode).to(enNode));
        }else if (routeType == 2) {
            routePlanSearch.transitSearch((new TransitRoutePlanOption())
                    .from(stNode).to(enNode));
        } else if (routeType == 3) {
            routePlanSearch.walkingSearch((new WalkingRoutePlanOption())
                    .from(stNode).to(enNode));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView must receive the fragment's resume and pause events to pause and restart its
        // rendering.
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        baiduMap.setMyLocationEnabled(true);
        // onStop calls stop, so onStart restarts the client whenever the fragment becomes visible
        // again.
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
    public void onStop() {
        super.onStop();
        baiduMap.setMyLocationEnabled(false);
        // Stopping the client ends the periodic location requests set up in initLocation while the
        // fragment is not visible.
        locationClient.stop();
        mapSwitcher.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every object released here is created in onCreateView or its init methods, so this
        // assumes onCreateView has run.
        locationIcon.recycle();
        doctorIcon.recycle();
        poiSearch.destroy();
        mapView.onDestroy();
        routePlanSearch.destroy();
        suggestionSearch.destroy();
        ButterKnife.unbind(this);
    }

    /**
     * When docList is null, the list is restored from the JSON string stored under
     * "selectDoctorList". If nothing is stored, an empty list is used, so showDoctors draws no
     * markers. When the system recreates a fragment, it calls the no-argument constructor instead,
     * which leaves doctors null.
     */
    public FragmentMapDoctor(List<Doctor> docList) {
        super();
        if (docList != null) {
            doctors = docList;
        } else {
            String yyy = AppServices.getInstance().getNoteHelper().getString("selectDoctorList");
            if (yyy != null) {
                Gson gson = new Gson();
                // The type token supplies the generic Wrapper<Doctor> type, which Gson cannot
                // infer from a class literal.
                Wrapper<Doctor> docLists = gson.fromJson(yyy, new DoctorMapTypeToken(this).getType());
                doctors = docLists.getDatasource();
            } else {
                doctors = new ArrayList<Doctor>();
            }
        }
    }

    public FragmentMapDoctor() {

    }

    PoiSearch poiSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // The searches are created before the layout is inflated, and their listeners are this
        // fragment, so results come back through the onGet callbacks below.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);

        contentView = inflater.inflate(R.layout.fragment_map_doctor, container, false);
        ButterKnife.bind(this, contentView);
        // The order matters. initMap and initViews need contentView, and showDoctors below needs
        // the map and doctorIcon that they set up.
        initMap();
        initLocation();
        initViews();
        // getArguments() is dereferenced directly, so the fragment must be given an arguments
        // Bundle before it is shown.
        docRankMode = getArguments().getBoolean("isDocRank", false);
        if (!docRankMode) {
            showDoctors(doctors);
        } else {
            // Rank mode sends a doctor request with fixed arguments; the reply goes to
            // responseCallback.
            AppServices.getInstance().getHttpManager().getDoctors(activity, responseCallback, "402881882ba8753a012ba8e1f17300d0", 24.491683, 118.189824, 1, 10);
        }
        return contentView;
    }


    /**
     * 初始化mapview view按钮
     */
    private void initViews() {
        doctorIcon = BitmapDescriptorFactory.fromResource(R.drawable.home_fragment_joy_more);
        infoWindowLayout = (RelativeLayout) contentView.findViewById(R.id.id_maker_ly);

    }

    /**
     * 初始化定位相关
     */
    private void initLocation() {
        locationMode = LocationMode.NORMAL;
        locationClient = new LocationClient(activity);
        locationListener = new LocationListener(this);
        locationClient.registerLocationListener(locationListener); //注册监听函数
        // 设置定位参数
        LocationClientOption option = new LocationClientOption();
        // bd09ll is Baidu's latitude/longitude system, the same one the map uses, so locations can
        // be placed on it without conversion.
        option.setCoorType("bd09ll");// 设置返回的定位结果坐标系
        option.setIsNeedAddress(true);// 设置是否需要地址信息
        option.setOpenGps(true);// 设置是否使用gps
        // While the client is started, this asks for a new location fix every 1000 ms.
        option.setScanSpan(1000);// 设置发起定位请求的间隔
        locationClient.setLocOption(option);
        locationIcon = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_position_bule);

        mapSwitcher = new MapSwitcher(activity);
        mapSwitcher.setListener(new DirectionChangeListener(this));
    }

    /**
     * Divides by 1000 and keeps one decimal, so 1530 becomes "1.5".
     */
    String formatDistance(double d) {
        return new DecimalFormat("0.0").format(d/1000);
    }


    /**
     * 初始化地图
     */
    private void initMap() {
        suggestionAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line);

        mapView = (MapView) contentView.findViewById(R.id.id_bmapView);
        baiduMap = mapView.getMap();
        baiduMap.setOnMarkerClickListener(new DoctorMarkerClickListener(this));
        baiduMap.setOnMapClickListener(new MapClickListener(this));
        // A zoom level of 16 is applied once as the starting map state.
        float zoomLevel = 16;
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
        baiduMap.setMapStatus(mapstatusupdate);
        // 隐藏地图自带的图标或缩放控件
        View child = mapView.getChildAt(1);
        // Only the child at index 1 is checked, and it is hidden only when it is an ImageView or
        // ZoomControls.
        if (child != null
                && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        routePlanSearch = RoutePlanSearch.newInstance();
        // The route search is created here rather than in onCreateView, so planRoute works only
        // after initMap has run.
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // Any failure or null result shows a toast. A null or ambiguous-address result then
        // returns, other errors draw nothing, and only NO_ERROR draws the first route line and
        // zooms to fit it.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        }
        if (result == null || result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first of the returned route lines is kept and drawn.
            currentRoute = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new DoctorWalkingOverlay(this,baiduMap);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // This follows the same error handling as the walking callback, but draws a transit
        // overlay.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        }
        if (result == null || result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {

            currentRoute = result.getRouteLines().get(0);
            TransitRouteOverlay overlay = new DoctorTransitOverlay(this,baiduMap);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // This follows the same error handling as the walking callback, but draws a driving
        // overlay.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        }
        if (result == null || result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            currentRoute = result.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new DoctorRouteOverlay(this,baiduMap);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result or RESULT_NOT_FOUND shows a toast and stops before any other branch runs.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(activity, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Clearing the map removes the doctor markers. The POI overlay also becomes the marker
            // click listener, so the doctor marker listener set in initMap no longer receives
            // clicks.
            baiduMap.clear();
            PoiOverlay overlay = new DoctorPoiOverlay(this,baiduMap);
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();
        }
        // Builds the list of suggested cities with a trailing comma; for cities A and B the toast
        // reads "在A,B,找到结果".
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            String tar = "在";
            for(CityInfo info:result.getSuggestCityList()){
                tar+=info.city;
                tar+=",";
            }
            tar+="找到结果";
            Toast.makeText(activity, tar, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        // result is dereferenced without a null check.
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        } else {

            LatLng point = result.getLocation();
            MapStatusUpdate mapstatusupdate3 = MapStatusUpdateFactory.newLatLng(point);
            baiduMap.animateMapStatus(mapstatusupdate3);
            infoWindowLayout.setVisibility(View.VISIBLE);
            TextView location = new TextView(activity);
            location.setBackgroundResource(R.drawable.home_fragment_blueround_bg);
            location.setPadding(30, 20, 30, 50);
            location.setText(result.getName());
            location.setTextColor(Color.parseColor("#ffffff"));
            // The point is projected to screen pixels, moved 47 pixels up and converted back, so
            // the info window sits above the place. For example, a screen point (500, 800) becomes
            // (500, 753).
            Point p1 = baiduMap.getProjection().toScreenLocation(point);
            p1.y -= 47;
            LatLng ll1 = baiduMap.getProjection().fromScreenLocation(p1);
            InfoWindow infoWindow = new InfoWindow(location, ll1, 0);  //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
            baiduMap.showInfoWindow(infoWindow);//显示此InfoWindow
            infoWindowLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Built during construction, so it already exists when onCreateView passes it to the rank-mode
     * request.
     */
    ResultListener responseCallback = new EmptyResponseCallback(this);

    /**
     * A null list leaves the map untouched. Otherwise the map is cleared, every doctor gets a
     * marker, and the first doctor centers the map and fills the name, address and distance views.
     */
    private void showDoctors(List<Doctor> data) {
        if (data != null) {
            baiduMap.clear();
            for (int i = 0; i < data.size(); i++) {
                Doctor doctor = data.get(i);
                LatLng l = new LatLng(Double.valueOf(doctor.getLat()), Double.valueOf(doctor.getLng()));
                if (i == 0) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(l);
                    baiduMap.setMapStatus(mapStatusUpdate);
                    name.setText(doctor.getName());
                    address.setText(doctor.getArea());
                    // Shows two decimals followed by "km", so a distance of 1.234 is shown as
                    // "1.23km".
                    distance.setText(new DecimalFormat("0.00").format(Double.valueOf(doctor.getDistance())) + "km");
                }
                MarkerOptions option = new MarkerOptions()
                        .position(l)
                        .icon(doctorIcon)
                        .zIndex(5);
                // The doctor is stored as a Serializable in the marker's extra Bundle under
                // "doctor", so a marker click can find which doctor it belongs to.
                Marker marker = (Marker) baiduMap.addOverlay(option);
                Bundle arg = new Bundle();
                arg.putSerializable("doctor", doctor);
                marker.setExtraInfo(arg);
            }

        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // If there is no result or no suggestion list, the dropdown keeps its previous entries.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        // The adapter's old entries are replaced by this result's keys, and suggestions whose key
        // is null are skipped.
        suggestionAdapter.clear();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            if (info.key != null) {
                suggestionAdapter.add(info.key);
            }
        }
        suggestionAdapter.notifyDataSetChanged();
    }
}
