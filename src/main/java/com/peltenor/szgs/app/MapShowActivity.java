/*
 * Shows one place passed in the launching Intent as a marker on a Baidu map with a title popup,
 * tracks the device position, and plans a driving, transit or walking route from that position to
 * the chosen marker. onCreate sets up the map manager, views and search listener, then initMap
 * reads the extras, adds the marker overlay, the popup and the location layer, and starts periodic
 * location. A radio choice, a marker tap or opening the bottom panel calls SearchButtonProcess,
 * which clears old route overlays, starts the matching MKSearch and shows the progress dialog. The
 * search callbacks dismiss the dialog and draw the first returned plan, and closing the panel
 * removes the routes again. These steps share dingweiGeoPoint as the route start, touchGeoPoint as
 * the destination and r_index as the last chosen mode.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.ScreenSwitch;
import com.peltenor.szgs.util.MapManger;
import com.peltenor.szgs.util.ToolUtil;
import com.peltenor.szgs.view.ElasticInterpolator;
import com.peltenor.szgs.view.Panel;
import com.peltenor.szgs.view.Panel.OnPanelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功   能：路线规划
 *
 */
public class MapShowActivity extends Activity implements OnClickListener,
        OnPanelListener {
    private TextView title_tv;
    private TextView title;
    private Button btn_left;//返回按钮
    private RadioGroup r_group;
    private RadioButton r_jc;
    private RadioButton r_gj;
    private RadioButton r_bx;
    /**
     * Opening this panel plans a route with r_index; closing it removes every route overlay.
     */
    public Panel panel;
    /**
     * Created once in onCreate and reused: shown for each route search and dismissed by each route
     * callback, whatever the result.
     */
    private Dialog dialog;

    public MapView mMapView = null;
    private MapController mMapController = null;
    /**
     * Holds the MapView's own overlay list, so adding to it puts the overlay on the map.
     */
    private List<Overlay> mapList;
    /**
     * Marker points in the same order as mItems; onActivityResult reads both lists with the same
     * index.
     */
    private List<GeoPoint> GeoPoints = new ArrayList<GeoPoint>();
    /**
     * Route destination and popup anchor: starts as the passed-in place and changes on a marker
     * tap or in onActivityResult.
     */
    private GeoPoint touchGeoPoint;
    /**
     * Route start; stays null until the first location fix reaches onReceiveLocation, so a search
     * before that gets a start node without a point.
     */
    private GeoPoint dingweiGeoPoint;

    private MyOverlay mOverlay = null;
    private ArrayList<OverlayItem> mItems = null;
    private OverlayItem mCurItem = null;

    private ImageView img = null;
    public View mPopView = null;

    private LocationClient mLocClient;
    /**
     * Set while paused or destroyed so location callbacks are dropped; the client itself keeps
     * running until onDestroy stops it.
     */
    private boolean isLocationClientStop = false;
    private LocationData locData = null;
    private MyLocationListenner myListener = new MyLocationListenner();
    private locationOverlay myLocationOverlay = null;// 定位图层
    /**
     * While either flag is true the next fix recenters the map: the first fix always does, later
     * ones only after requestLocClick.
     */
    private boolean isRequest = false;
    private boolean isFirstLoc = true;

    private MKSearch mSearch = null;
    /**
     * One overlay per travel mode, null when that route is not on the map; myRemove removes and
     * nulls them.
     */
    private RouteOverlay jc_routeOverlay = null;
    private TransitOverlay gj_routeOverlay = null;
    private RouteOverlay bx_routeOverlay = null;

    /**
     * Last mode for which a search was started; null until the user picks one with network
     * available.
     */
    private RadioButton r_index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared BMapManager is created and initialized only when MapManger holds none, so
        // later launches reuse it; this runs before setContentView inflates the layout's MapView.
        MapManger.initEngineManager(this);
        if (MapManger.mBMapManager == null) {
            MapManger.mBMapManager = new BMapManager(this);
            MapManger.mBMapManager.init("YOUR_BAIDU_MAP_KEY",
                    new MapManger.MyGeneralListener(this));
        }
        setContentView(R.layout.mapshowactivity);
        dialog = getProgressDialog(MapShowActivity.this, null, "正在搜索...");
        // initViews must run first because initMap uses title_tv, mMapView and mMapController set
        // there.
        initViews();
        initMap();
    }

    /**
     * @param context
     *            上下文
     * @param title
     *            标题
     * @param message
     *            信息
     * @return 进度对话框
     */
    public ProgressDialog getProgressDialog(Context context, String title,
                                            String message) {

        ProgressDialog dialog = new ProgressDialog(context);
        // 可按返回键取消，点击外部不取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        return dialog;
    }

    private void initViews() {
        btn_left = (Button) findViewById(R.id.btn_left);
        title_tv = (TextView) findViewById(R.id.title_tv);//title
        btn_left.setOnClickListener(this);

        r_jc = (RadioButton) findViewById(R.id.r_jc);
        r_gj = (RadioButton) findViewById(R.id.r_gj);
        r_bx = (RadioButton) findViewById(R.id.r_bx);

        panel = (Panel) findViewById(R.id.bottomPanel);
        panel.setOnPanelListener(this);
        panel.setInterpolator(new ElasticInterpolator(1, 1.0f, 0.3f));
        r_group = (RadioGroup) findViewById(R.id.r_group);
        r_group.setOnCheckedChangeListener(r_group_dh_listener);
        mMapView = (MapView) findViewById(R.id.bmapView);
        // 获取地图控制权
        mMapController = mMapView.getController();
        mMapView.setTraffic(false);// 是否显示实时交通
        mMapController = mMapView.getController();
        mMapController.enableClick(true);
        mMapController.setZoom(12);
        // 初始化搜索模块，注册事件监听
        mSearch = new MKSearch();
        // The three route callbacks follow one pattern; the other callbacks are left empty because
        // only route searches are started.
        mSearch.init(MapManger.mBMapManager, new MKSearchListener() {
            @Override
            public void onGetDrivingRouteResult(MKDrivingRouteResult res,
                                                int error) {
                // Dismissing before any checks closes the dialog even when the result is rejected
                // below.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // 错误码 4 时不做处理
                if (error == 4) {
                    return;
                }
                // Any other nonzero code, or a null result, shows the not-found toast and draws
                // nothing.
                if (error != 0 || res == null) {
                    new MyToast(MapShowActivity.this, "抱歉，未找到结果");
                    return;
                }
                // A new overlay per result; SearchButtonProcess already removed the previous one
                // before starting the search.
                jc_routeOverlay = new RouteOverlay(MapShowActivity.this,
                        mMapView);
                // 此处仅展示一个方案作为示例
                jc_routeOverlay.setData(res.getPlan(0).getRoute(0));
                mMapView.getOverlays().add(jc_routeOverlay);
                mMapView.refresh();
                // Zooms so the route's latitude and longitude spans, in E6 units, fit on screen,
                // then centers on the route start.
                mMapView.getController().zoomToSpan(
                        jc_routeOverlay.getLatSpanE6(),
                        jc_routeOverlay.getLonSpanE6());
                mMapView.getController().animateTo(res.getStart().pt);
            }

            @Override
            public void onGetTransitRouteResult(MKTransitRouteResult res,
                                                int error) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // 错误码 4 时不做处理
                if (error == 4) {
                    return;
                }
                if (error != 0 || res == null) {
                    new MyToast(MapShowActivity.this, "抱歉，未找到结果");
                    return;
                }
                gj_routeOverlay = new TransitOverlay(MapShowActivity.this,
                        mMapView);
                // 此处仅展示一个方案作为示例
                gj_routeOverlay.setData(res.getPlan(0));
                mMapView.getOverlays().add(gj_routeOverlay);
                mMapView.refresh();
                mMapView.getController().zoomToSpan(
                        gj_routeOverlay.getLatSpanE6(),
                        gj_routeOverlay.getLonSpanE6());
                mMapView.getController().animateTo(res.getStart().pt);
            }

            @Override
            public void onGetWalkingRouteResult(MKWalkingRouteResult res,
                                                int error) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // 错误码 4 时不做处理
                if (error == 4) {
                    return;
                }
                if (error != 0 || res == null) {
                    new MyToast(MapShowActivity.this, "抱歉，未找到结果");
                    return;
                }
                bx_routeOverlay = new RouteOverlay(MapShowActivity.this,
                        mMapView);
                // Walking also draws only the first plan's first route.
                bx_routeOverlay.setData(res.getPlan(0).getRoute(0));
                mMapView.getOverlays().add(bx_routeOverlay);
                mMapView.refresh();
                mMapView.getController().zoomToSpan(
                        bx_routeOverlay.getLatSpanE6(),
                        bx_routeOverlay.getLonSpanE6());
                mMapView.getController().animateTo(res.getStart().pt);
            }

            @Override
            public void onGetPoiDetailSearchResult(int type, int iError) {
            }

            @Override
            public void onGetAddrResult(MKAddrInfo res, int error) {
            }

            @Override
            public void onGetPoiResult(MKPoiResult res, int type, int iError) {
            }

            @Override
            public void onGetBusDetailResult(MKBusLineResult result, int iError) {
            }

            @Override
            public void onGetSuggestionResult(MKSuggestionResult res, int iError) {
            }

        });
    }

    private void initMap() {
        // 传值
        Bundle bundle = getIntent().getExtras();
        // The launching Intent must carry extras with title, addr, jd and wd; with no extras
        // bundle is null here.
        title_tv.setText(bundle.getString("title"));
        // 下边代码将entity数据添加到地图
        mapList = mMapView.getOverlays();

        mItems = new ArrayList<OverlayItem>();
        mOverlay = new MyOverlay(getResources().getDrawable(
                R.drawable.point_blue), mMapView);
        // 设置覆盖物
        GeoPoint point = new GeoPoint((int) (bundle.getDouble("jd") * 1E6),
                (int) (bundle.getDouble("wd") * 1E6));
        GeoPoints.add(point);
        OverlayItem overlayitem = new OverlayItem(point,
                bundle.getString("title"), bundle.getString("addr"));
        mOverlay.addItem(overlayitem);

        // Both fields are null on the first call, so the single passed-in place becomes the
        // current item and the destination.
        if (mCurItem == null) {
            mCurItem = overlayitem;
        }
        if (touchGeoPoint == null) {
            touchGeoPoint = point;
        }
        // Copies the overlay's items so onActivityResult can fetch one by index.
        mItems.addAll(mOverlay.getAllItem());
        mapList.add(mOverlay);

        // The popup is inflated and added once; later taps move it with updateViewLayout using the
        // same offsets instead of adding it again.
        mPopView = super.getLayoutInflater()
                .inflate(R.layout.overlay_pop, null);
        img = (ImageView) mPopView.findViewById(R.id.img);
        title = (TextView) mPopView.findViewById(R.id.title);
        title.setText(mCurItem.getTitle());
        mMapView.addView(mPopView, new MapView.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                touchGeoPoint, 0, -5, 81));
        mMapController.setCenter(touchGeoPoint);

        // With a scan span of 5000 ms below, fixes arrive about every 5 seconds and go to
        // myListener.
        mLocClient = new LocationClient(this);
        locData = new LocationData();
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setAddrType("all"); // 设置地址信息，仅设置为“all”时有地址信息，默认无地址信息
        option.setScanSpan(5000);// 设置定位模式，小于1秒则一次定位;大于等于1秒则定时定位
        mLocClient.setLocOption(option);
        mLocClient.start();
        myLocationOverlay = new locationOverlay(mMapView);
        // 设置定位数据
        myLocationOverlay.setData(locData);
        // 添加定位图层
        mMapView.getOverlays().add(myLocationOverlay);
        // Refresh is needed for the newly added layers to be drawn.
        myLocationOverlay.enableCompass();
        // 修改定位图层
        mMapView.refresh();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                ScreenSwitch.finish(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 200 is handled; any other result is ignored, including the super call.
        if (resultCode == 200) {
            super.onActivityResult(requestCode, resultCode, data);
            // The index defaults to 0, the first marker, and must lie within mItems or get throws.
            int tag = data.getIntExtra("index", 0);
            OverlayItem item = mItems.get(tag);
            touchGeoPoint = item.getPoint();
            mMapView.updateViewLayout(mPopView, new MapView.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, item
                    .getPoint(), 0, -5, 81));
            title.setText(item.getTitle());
            mPopView.setVisibility(View.VISIBLE);
            // Same point as item because GeoPoints and mItems share order.
            mMapController.animateTo(GeoPoints.get(tag));
            // The route is replanned only while the panel is open, using the last chosen mode.
            if (panel.isOpen()) {
                SearchButtonProcess(r_index);
            }
        }
    }

    @Override
    protected void onPause() {
        // Only raises the flag; the location client keeps delivering fixes, which the listener
        // then ignores.
        isLocationClientStop = true;// 暂停定位
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        isLocationClientStop = false;// 开启定位
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Location stops before the map is destroyed so no callback touches a destroyed map.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        isLocationClientStop = true;// 停止定位
        mMapView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mMapView.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onPanelClosed(Panel panel) {
        // Clearing alone does not redraw; the refresh makes removed routes disappear.
        myRemove();
        mMapView.refresh();
    }

    @Override
    public void onPanelOpened(Panel panel) {
        // If no mode was chosen yet r_index is null, so SearchButtonProcess only clears routes and
        // starts no search.
        SearchButtonProcess(r_index);
    }

    // 覆盖物
    public class MyOverlay extends ItemizedOverlay {
        /**
         * Marker layer: a marker tap makes that place the destination and replans.
         */
        public MyOverlay(Drawable defaultMarker, MapView mapView) {
            super(defaultMarker, mapView);
        }

        @Override
        public boolean onTap(int index) {
            // The popup moves and the route is replanned with r_index whether or not the panel is
            // open.
            OverlayItem item = getItem(index);
            mCurItem = item;
            touchGeoPoint = item.getPoint();
            mMapView.updateViewLayout(
                    mPopView,
                    new MapView.LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT, item.getPoint(), 0, -5,
                            81));
            title.setText(item.getTitle());
            mPopView.setVisibility(View.VISIBLE);
            SearchButtonProcess(r_index);
            return true;
        }

        @Override
        public boolean onTap(GeoPoint pt, MapView mMapView) {
            // Taps on empty map are not consumed, so the map handles them.
            return false;
        }
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and fixes arriving while paused or destroyed are dropped.
            if (location == null || isLocationClientStop) {
                return;
            }
            locData.latitude = location.getLatitude();
            locData.longitude = location.getLongitude();
            // 如果不显示定位精度圈，将accuracy赋值为0即可
            locData.accuracy = location.getRadius();
            // 此处可以设置 locData的方向信息, 如果定位 SDK 未返回方向信息，用户可以自己实现罗盘功能添加方向信息。
            locData.direction = location.getDerect();
            // 更新定位数据
            myLocationOverlay.setData(locData);
            // 更新图层数据执行刷新后生效
            mMapView.refresh();
            if (isRequest || isFirstLoc) {
                // Micro-degree conversion, e.g. latitude 31.3 gives 31300000.
                dingweiGeoPoint = new GeoPoint((int) (locData.latitude * 1e6),
                        (int) (locData.longitude * 1e6));
                mMapController.animateTo(dingweiGeoPoint);
                isRequest = false;
            }
            // After the first fix only requestLocClick recenters the map again.
            isFirstLoc = false;
        }

        @Override
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    // 定位覆盖物
    public class locationOverlay extends MyLocationOverlay {
        public locationOverlay(MapView mapView) {
            super(mapView);
        }

        @Override
        protected boolean dispatchTap() {
            // Returning true consumes taps on the location marker.
            return true;
        }
    }

    public void requestLocClick() {
        // Sets isRequest so the fix this call asks for recenters the map once.
        isRequest = true;
        mLocClient.requestLocation();
        new MyToast(this, "正在定位…");
    }

    // 清掉线路图层
    private void myRemove() {
        // Each overlay is removed only if it is still on the map, then nulled so a later call
        // skips it.
        if (bx_routeOverlay != null
                && mMapView.getOverlays().contains(bx_routeOverlay)) {
            mMapView.getOverlays().remove(bx_routeOverlay);
            bx_routeOverlay = null;
        }
        if (gj_routeOverlay != null
                && mMapView.getOverlays().contains(gj_routeOverlay)) {
            mMapView.getOverlays().remove(gj_routeOverlay);
            gj_routeOverlay = null;
        }
        if (jc_routeOverlay != null
                && mMapView.getOverlays().contains(jc_routeOverlay)) {
            mMapView.getOverlays().remove(jc_routeOverlay);
            jc_routeOverlay = null;
        }
    }

    /**
     * 发起导航
     */
    private void SearchButtonProcess(View v) {
        // 重置浏览节点的路线数据
        myRemove();
        // Start is the last location fix and end the selected marker; both searches use the fixed
        // city name for each end.
        MKPlanNode stNode = new MKPlanNode();
        stNode.pt = dingweiGeoPoint;
        MKPlanNode enNode = new MKPlanNode();
        enNode.pt = touchGeoPoint;

        // v picks the mode by identity with the three buttons; any other view, including null,
        // starts nothing after the routes are cleared.
        if (r_jc.equals(v)) {
            mSearch.drivingSearch("苏州", stNode, "苏州", enNode);
            dialog.show();
        } else if (r_gj.equals(v)) {
            mSearch.transitSearch("苏州", stNode, enNode);
            dialog.show();
        } else if (r_bx.equals(v)) {
            dialog.show();
            mSearch.walkingSearch("苏州", stNode, "苏州", enNode);
        }
    }

    /**
     * Each mode checks the network first; r_index changes only when a search starts, so a failed
     * check keeps the previous mode for panel and tap searches.
     */
    RadioGroup.OnCheckedChangeListener r_group_dh_listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.r_jc:
                    if (ToolUtil.checkNetwork(MapShowActivity.this)) {
                        SearchButtonProcess(r_jc);
                        r_index = r_jc;
                    } else {
                        new MyToast(MapShowActivity.this, "网络不佳,请连接网络后重试!");
                    }
                    break;
                case R.id.r_gj:
                    if (ToolUtil.checkNetwork(MapShowActivity.this)) {
                        SearchButtonProcess(r_gj);
                        r_index = r_gj;
                    } else {
                        new MyToast(MapShowActivity.this, "网络不佳,请连接网络后重试!");
                    }
                    break;
                case R.id.r_bx:
                    if (ToolUtil.checkNetwork(MapShowActivity.this)) {
                        SearchButtonProcess(r_bx);
                        r_index = r_bx;
                    } else {
                        new MyToast(MapShowActivity.this, "网络不佳,请连接网络后重试!");
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
