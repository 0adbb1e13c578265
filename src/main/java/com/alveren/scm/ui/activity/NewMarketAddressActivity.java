/*
 * Lets the user pick a place on a map and returns it to the calling screen as an address. Location
 * fixes, map drags and search suggestions all lead to a reverse-geocode request. Each successful
 * reply resets province, city, district and street, refills the list of nearby places and clears
 * the chosen point. Tapping a row, or the preselected first place of the first reply, sets the
 * chosen name and coordinates, which the confirm button packs into an AddressBean result. The
 * listeners use the map, geocoder, suggestion search and adapter created in initThings, so that
 * must run first.
 */
package com.alveren.scm.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.adapter.SelectAddressAdapter;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.bean.SelectAddress;
import com.alveren.scm.ui.widget.SearchView;
import com.alveren.scm.utils.location.LocationUtil;

import java.util.ArrayList;
import java.util.List;

public class NewMarketAddressActivity extends BaseActivity {
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    private BaiduMap baiduMap;
    private BitmapDescriptor mIconLocation;
    /**
     * Mode passed to the MyLocationConfiguration that the location callback builds on every fix.
     */
    private MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
    private double mLatitude; //当前纬度
    private double mLongitude; //当前经度
    private float mCurrentX;
    private LocationClient mLocationClient;

    /**
     * Cleared by the first location fix, so only that fix recenters the map and asks for nearby
     * places; later fixes just move the location marker.
     */
    private boolean isFirst = true;
    private boolean isFirstSearch = true;
    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;
    private SuggestionSearch suggestionSearch;
    /**
     * City that scopes suggestion requests; it starts at a fixed default and is overwritten by
     * each successful reverse lookup, which may leave it null or empty.
     */
    private String city = "北京";
    private List<LatLng> latLngList = new ArrayList<>();
    private List<SelectAddress> addressList = new ArrayList<>();
    private GeoCoder mGeoCoder;
    private List<PoiInfo> mInfoList;
    /**
     * Screen point of the map centre, captured once at setup; the touch listener does nothing
     * while it is null.
     */
    private Point mCenterPoint = null;
    private PoiInfo mCurentInfo;
    private LatLng mLocationLatLng;

    /**
     * Chosen point as a name plus coordinates kept as strings; a null latitude means nothing is
     * chosen, which the confirm button checks.
     */
    private String pointName;
    private String latitude;
    private String longitude;
    /**
     * Set from the latest successful reverse lookup and copied into the result on confirm.
     */
    private String province;
    private String district;
    private String street;

    private SelectAddressAdapter selectAddressAdapter;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Runs first because it creates baiduMap and mGeoCoder, which the permission callbacks and
        // the listeners use.
        initBaiDuMap();
        // The explanation dialog appears until location permission has been fully granted once
        // through it; after that the stored flag skips straight to the permission request.
        if (!SPUtil.getBoolean("location_permission")) {
            new DialogHelper().init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "云途将使用“位置信息”")
                    .setText(R.id.tv_content, "为了您使用导航直接跳转三方地图功能，请允许云途App访问位置信息。您可以通过系统-设置进行权限的管理")
                    .setText(R.id.tv_cancel, "关闭")
                    .setText(R.id.tv_sure, "继续")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> {
                        // The permission request runs only when the user taps continue; closing
                        // the dialog requests nothing.
                        XXPermissions.with(this)
                                // 申请定位权限
                                .permission(Permission.ACCESS_FINE_LOCATION)
                                .permission(Permission.ACCESS_COARSE_LOCATION)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // all is true only when every requested permission was
                                        // granted; only then is the flag stored and location
                                        // started.
                                        if (all) {
                                            SPUtil.putBoolean("location_permission", true);
                                            LocationUtil.init(NewMarketAddressActivity.this);
                                            LocationUtil.start();
                                            // Permission alone gives no fixes while the system
                                            // location switch is off, so the user is offered the
                                            // system location settings.
                                            if (!isLocationEnabled()) {
                                                new DialogHelper().init(NewMarketAddressActivity.this, Gravity.CENTER)
                                                        .setContentView(R.layout.dialog_normal)
                                                        .setText(R.id.tv_title, "提示")
                                                        .setText(R.id.tv_content, "需要打开系统定位开关")
                                                        .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {

                                                            }
                                                        })
                                                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Intent intent = new Intent();
                                                                intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                startActivity(intent);
                                                            }
                                                        }).show();
                                            }
                                        } else {
                                            RxToast.normal("获取部分权限成功，但部分权限未正常授予");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // never marks a permanent denial, where a new request can
                                        // show no system prompt, so the app's permission settings
                                        // page opens instead.
                                        if (never) {
                                            RxToast.normal("被永久拒绝授权，请手动授予定位权限");
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(NewMarketAddressActivity.this, permissions);
                                        } else {
                                            RxToast.normal("获取定位权限失败");
                                        }
                                    }
                                });
                    })
                    .show();
        } else {
            // Same request and handling as the dialog path, except that the flag is not stored
            // again because it is already set.
            XXPermissions.with(this)
                    // 申请定位权限
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                LocationUtil.init(NewMarketAddressActivity.this);
                                LocationUtil.start();
                                if (!isLocationEnabled()) {
                                    new DialogHelper().init(NewMarketAddressActivity.this, Gravity.CENTER)
                                            .setContentView(R.layout.dialog_normal)
                                            .setText(R.id.tv_title, "提示")
                                            .setText(R.id.tv_content, "需要打开系统定位开关")
                                            .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent();
                                                    intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                }
                                            }).show();
                                }
                            } else {
                                RxToast.normal("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                RxToast.normal("被永久拒绝授权，请手动授予定位权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(NewMarketAddressActivity.this, permissions);
                            } else {
                                RxToast.normal("获取定位权限失败");
                            }
                        }
                    });
        }
        mPoiSearch = PoiSearch.newInstance();
        // Created here, after the permission flow starts; the text watcher and search listener set
        // in initListeners send their requests through it.
        mSuggestionSearch = SuggestionSearch.newInstance();

        // The adapter starts empty; each successful reverse lookup replaces its rows.
        selectAddressAdapter = new SelectAddressAdapter();
        rvAddress.setAdapter(selectAddressAdapter);
    }

    @Override
    public void initListeners() {
        // Each edit clears the shown places and, for non-blank text, asks for suggestions within
        // the current city.
        sv.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Old places are dropped on every keystroke so stale rows are not shown while new
                // suggestions load.
                addressList.clear();
                selectAddressAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    // city can be null or empty after a reverse lookup, so the fixed default keeps
                    // the request scoped to a city.
                    if (TextUtils.isEmpty(city)) {
                        city = "北京";
                    }
                    if (TextUtils.isEmpty(key)) {
                        key = "北京";
                    }
                    //关键词
                    mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(key).city(city));
                }

            }
        });
        // Unlike the text watcher, the search action sends no request at all while city is empty.
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {

                if (TextUtils.isEmpty(city)) {
                    return;
                }
                mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(key).city(city));
            }
        });

        // Only the first suggestion is used. Its point is reverse-geocoded, and the list is filled
        // with the places near that point, not with the suggestions themselves.
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult res) {
                if (res == null || res.getAllSuggestions() == null) {
                    return;
                }
                latLngList = new ArrayList<>();
                addressList = new ArrayList<>();
                if (res.getAllSuggestions().size() > 0) {
                    SuggestionResult.SuggestionInfo info = res.getAllSuggestions().get(0);
                    if (info.key != null) {
                        if (info.getPt() != null) {
                            // Points with a zero or negative latitude or longitude are skipped;
                            // for example, a suggestion at (0, 0) triggers no lookup and leaves
                            // the list as it was.
                            if (info.getPt().latitude > 0 && info.getPt().longitude > 0) {
                                //逆地理编码第一条建议的坐标，获取周边地址
                                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(info.getPt()));
                            }
                        }

                    }
                }
            }
        });

        // Tapping a row makes it the chosen point and pans the map to it; the list stays as it is
        // because only a touch release on the map starts a new lookup.
        selectAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SelectAddress item = (SelectAddress) adapter.getItem(position);
                pointName = item.area;
                // Coordinates are stored as strings through concatenation; for example, a latitude
                // of 39.9 becomes "39.9".
                latitude = item.lat + "";
                longitude = item.lng + "";
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(item.lat, item.lng));
                baiduMap.animateMapStatus(u);
                // Leaves exactly one row selected and refreshes each row; tapping row 2 of 4 sets
                // isSelect to false, false, true, false.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((SelectAddress) adapter.getData().get(i)).isSelect = i == position;
                    adapter.notifyItemChanged(i);
                }
            }
        });

        // Each fix updates the location marker on the map; only the first fix also recenters the
        // map and looks up the places around it.
        LocationUtil.setOnLocationListener(new LocationUtil.OnLocationListener() {
            @Override
            public void onLocation(BDLocation location) {
                location.getLocType();
                MyLocationData data = new MyLocationData.Builder()
                        .direction(mCurrentX)
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                baiduMap.setMyLocationData(data);

                // A new configuration with the custom marker icon is applied on every fix.
                MyLocationConfiguration config = new MyLocationConfiguration(mLocationMode, true, mIconLocation);
                baiduMap.setMyLocationConfiguration(config);

                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                LatLng ll = new LatLng(mLatitude, mLongitude);
                mLocationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (isFirst) {
                    isFirst = false;
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
                    baiduMap.animateMapStatus(update);
                    //逆地理编码当前位置，获取周边地址
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
                }

            }
        });
        // Only reverse results are handled; each successful one rebuilds the list from its nearby
        // places.
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                //地理编码结果不做处理
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                //逆地理编码结果
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Every successful reverse lookup overwrites city, province, district and
                    // street, and drops the chosen point, which belonged to the previous list.
                    city = reverseGeoCodeResult.getAddressDetail().city;
                    province = reverseGeoCodeResult.getAddressDetail().province;
                    district = reverseGeoCodeResult.getAddressDetail().district;
                    street = reverseGeoCodeResult.getAddressDetail().street;
                    addressList = new ArrayList<>();
                    pointName = null;
                    latitude = null;
                    longitude = null;
                    // A null place list leaves the adapter empty and no point chosen.
                    if (reverseGeoCodeResult.getPoiList() != null) {
                        List<PoiInfo> poiInfoList = reverseGeoCodeResult.getPoiList();
                        for (int i = 0; i < poiInfoList.size(); i++) {
                            PoiInfo poiInfo = poiInfoList.get(i);
                            SelectAddress selectAddress = new SelectAddress();
                            selectAddress.address = poiInfo.address;
                            selectAddress.area = poiInfo.name;
                            selectAddress.lat = poiInfo.location.latitude;
                            selectAddress.lng = poiInfo.location.longitude;
                            // Only the first place of the first successful result is preselected
                            // and stored as the chosen point. Later results show no selection, and
                            // no point is chosen until a row is tapped.
                            if (i == 0 && isFirstSearch) {
                                selectAddress.isSelect = true;
                                pointName = poiInfo.name;
                                latitude = poiInfo.location.latitude + "";
                                longitude = poiInfo.location.longitude + "";
                                isFirstSearch = false;
                            }
                            addressList.add(selectAddress);
                        }
                    }
                    // Replaces the adapter's rows with the new places, or with an empty list when
                    // the reply had none.
                    selectAddressAdapter.setNewInstance(addressList);
                }
            }
        });

        // When a touch ends, the current map centre is reverse-geocoded, so dragging the map
        // refreshes the nearby list and clears the chosen point; other touch actions are ignored.
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (mCenterPoint == null) {
                            return;
                        }
                        LatLng desLatLng = baiduMap.getMapStatus().target;

                        //逆地理编码中心点的坐标
                        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(desLatLng));

                        break;
                }

            }
        });
    }

    /**
     * Sets zoom level 14, hides the built-in zoom and scale controls, turns on the location layer
     * and creates the geocoder that the listeners depend on.
     */
    private void initBaiDuMap() {
        float mapLevel = 14;
        //地图放大比例
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(mapLevel);
        //获取BaiduMap
        baiduMap = map.getMap();
        //设置地图放大比例
        baiduMap.setMapStatus(u);

        // Read right after the zoom update; mLocationLatLng holds the starting map centre until
        // the first fix replaces it.
        mCenterPoint = baiduMap.getMapStatus().targetScreen;
        mLocationLatLng = baiduMap.getMapStatus().target;

        map.setZoomControlsPosition(null);
        //1.去掉地图缩放控件
        map.showZoomControls(false);
        //2.去掉底部比例控件
        map.showScaleControl(false);
        //隐藏地图的第二个子控件（图片或缩放控件）
        View child = map.getChildAt(1);
        // Child 1 is hidden only when it is an image or a zoom control, so any other view in that
        // slot stays visible.
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        baiduMap.setMyLocationEnabled(true);
        mIconLocation = BitmapDescriptorFactory
                .fromResource(R.drawable.home_go);
        mInfoList = new ArrayList<PoiInfo>();
        mGeoCoder = GeoCoder.newInstance();


    }

    /**
     * Cancel closes without a result; confirm returns the address only once a point has been
     * chosen.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                // Province, city, district and street come from the latest reverse lookup, and
                // name and coordinates from the point chosen in its list. Java string
                // concatenation turns a null into text, e.g. a null street with name "A" gives
                // "nullA".
                if (latitude == null) {
                    RxToast.normal("请选择地址");
                    return;
                }
                Intent intent = new Intent();
                FactoryDetailBean.AddressBean addressBean = new FactoryDetailBean.AddressBean();
                addressBean.province = province;
                addressBean.city = city;
                addressBean.area = district;
                addressBean.address = street + pointName;
                addressBean.latitude = latitude;
                addressBean.longitude = longitude;
                // The bean is bundled under the key "address" and returned with RESULT_OK to the
                // screen that started this one.
                intent.putExtras(new BUN().putP("address", addressBean).ok());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    public void onResume() {
        // The map view receives the lifecycle calls so that it can resume and pause its rendering
        // together with the activity.
        map.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // The location layer is turned off, then the map view and each search object created
        // during setup are released before the map field is cleared.
        baiduMap.setMyLocationEnabled(false);
        map.onDestroy();
        mGeoCoder.destroy();
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
        map = null;
        super.onDestroy();
    }

    /**
     * Reports whether the system location switch is on. From API 19 it reads LOCATION_MODE and
     * counts any mode other than off, treating a missing setting as off; older releases count it
     * as on when any provider is allowed.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; all work on this screen runs in the activity itself.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_market_address;
    }
}
