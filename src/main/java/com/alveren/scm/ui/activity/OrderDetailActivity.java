/*
 * Shows one freight order's details and its truck on a Baidu map, either as the live position or
 * as a replayable track. initThings sets up the map, reads the order number from the intent and
 * asks the presenter for order details. orderFactoryDetail then calls checkTruckExist, and that
 * callback requests either the track (status "3") or the current location, which arrive in
 * getTrack or getLocation. Track replay runs on a background thread started by moveLooper, which
 * interpolates points between consecutive track positions and posts messages to MyHandler, which
 * turns and moves the car marker on the main thread. The fields flag, click, index, position,
 * startPoint, endPoint and finalLatLng are shared between that thread, the seek bar listener and
 * the handler.
 */
package com.alveren.scm.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.cloud.utils.SPUtil;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.bean.CarListLocationBean;
import com.alveren.scm.ui.bean.CheckTruckExistBean;
import com.alveren.scm.ui.bean.OrderFactoryDetailBean;
import com.alveren.scm.ui.bean.OrderListBean;
import com.alveren.scm.ui.bean.TrackBean;
import com.alveren.scm.ui.presenter.OrderDetailPresenter;
import com.alveren.scm.ui.view.OrderDetailView;
import com.alveren.scm.ui.widget.DialogMapNavi;
import com.alveren.scm.ui.widget.MyLinear;
import com.alveren.scm.utils.MapTrackUtils;
import com.alveren.scm.utils.location.LocationUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：运单详情
 */

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView{
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.tv_to_name)
    TextView tvToName;
    @BindView(R.id.tv_to_address)
    TextView tvToAddress;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.map)
    TextureMapView mMapView;
    @BindView(R.id.rl_track_control)
    RelativeLayout rlTrackControl;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_quick)
    TextView tvQuick;
    @BindView(R.id.tv_total_mileage)
    TextView tvTotalMileage;
    @BindView(R.id.tv_average_speed)
    TextView tvAverageSpeed;
    @BindView(R.id.ll_speed_show)
    RelativeLayout llSpeedShow;
    @BindView(R.id.ll_container)
    MyLinear llContainer;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    /**
     * True when the screen was opened from the receiving side, as passed in the "isReceive" extra;
     * it decides which contact the call dialog lists first.
     */
    private boolean isReceive;
    private Bundle bundle;
    private String orderNo;
    /**
     * Set by orderFactoryDetail; null until the order details arrive, which is why the call and
     * navigation buttons check it first.
     */
    private OrderFactoryDetailBean orderDetailBean;
    /**
     * Track points in replay order, replaced by getTrack; the seek bar progress, index and
     * position are all indexes into this list.
     */
    private List<TrackBean> trackBeans = new ArrayList<>();
    private BaiduMap mBaiduMap;

    /**
     * Handles the replay controls, the detail toggle, and the call and navigation dialogs. For
     * replay, a selected ivPause means playback is running, and only then can the speed buttons
     * change DISTANCE, the per-step move used by moveLooper.
     */
    @OnClick({R.id.iv_pause, R.id.iv_left, R.id.iv_right, R.id.tv_order_status, R.id.iv_up, R.id.ll_call, R.id.ll_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //暂停/播放
            case R.id.iv_pause:
                // Toggling to selected starts or resumes playback and hides the popup, since it
                // would lag behind the moving marker; toggling back pauses.
                ivPause.setSelected(!ivPause.isSelected());
                if (ivPause.isSelected()) {
                    mBaiduMap.hideInfoWindow();
                } else {
                    // On pause the popup moves to where the marker stopped and is refilled for the
                    // segment the thread was playing. index is set to that segment so that
                    // resuming continues from it.
                    if (mInfoWindow != null) {
                        mInfoWindow.setPosition(mMoveMarker.getPosition());
                    }
                    showPopup(trackBeans.get(position));
                    index = position;
                }
                flag = ivPause.isSelected();
                // Only the first press starts the worker thread; later presses just flip flag,
                // which the running thread polls.
                if (start){
                    index = 0;
                    moveLooper();
                    start = false;
                }
                ivLeft.setEnabled(ivPause.isSelected());
                ivRight.setEnabled(ivPause.isSelected());
                tvQuick.setVisibility(ivPause.isSelected() ? View.VISIBLE : View.GONE);
                break;
            // A selected ivUp means the extra info is hidden; tapping the status text toggles it
            // the same way.
            case R.id.iv_up://点击订单状态展开详细信息
            case R.id.tv_order_status:
                ivUp.setSelected(!ivUp.isSelected());
                llMoreInfo.setVisibility(ivUp.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_left:
                // DISTANCE halves or doubles together with multiple between the limits 0.00002 and
                // 0.00128. From the default 0.00016, three presses reach either limit, showing "x
                // 0.125" or "x 8.0". Halving and doubling are exact in double arithmetic, so the
                // limits are hit exactly and the next press shows the toast. Changes are ignored
                // while the buttons are disabled, that is, while paused.
                if (DISTANCE > 0.00002) {
                    if(ivLeft.isEnabled()) {
                        DISTANCE = DISTANCE / 2;
                        multiple = multiple / 2;
                        tvQuick.setText("x " + multiple);
                    }
                } else {
                    RxToast.normal("已降到最低速度");
                }
                break;
            case R.id.iv_right:
                if (DISTANCE < 0.00128) {
                    if(ivRight.isEnabled()) {
                        DISTANCE = DISTANCE * 2;
                        multiple = multiple * 2;
                        tvQuick.setText("x " + multiple);
                    }
                } else {
                    RxToast.normal("已达到最快速度");
                }
                break;
            case R.id.ll_call:
                if (orderDetailBean == null) {
                    RxToast.normal("未获取到数据");
                    return;
                }
                // The navigation dialog layout is reused as a phone chooser: its first two rows
                // carry the two phone numbers and the third row is hidden.
                View viewAlert = LayoutInflater.from(this).inflate(R.layout.dialog_map_navi, null);
                TextView tvGaodeMap = viewAlert.findViewById(R.id.tv_gaode_map);
                TextView tvBaiduMap = viewAlert.findViewById(R.id.tv_baidu_map);
                TextView tvTengxunMap = viewAlert.findViewById(R.id.tv_tengxun_map);
                tvTengxunMap.setVisibility(View.GONE);
                // Receivers see the sender first. Otherwise the stored "type" picks the receiver
                // ("1") or the sender ("2"). With any other type the rows keep their layout text,
                // and the first row starts the dialer with no number set.
                if (isReceive) {
                    tvGaodeMap.setText("发货方：" + orderDetailBean.sendPhone);
                    tvBaiduMap.setText("司机方：" + orderDetailBean.driverPhone);
                } else {
                    String type = SPUtil.getString("type");
                    if (TextUtils.equals("1", type)) {
                        tvGaodeMap.setText("收货方：" + orderDetailBean.toPhone);
                        tvBaiduMap.setText("司机方：" + orderDetailBean.driverPhone);
                    } else if (TextUtils.equals("2", type)) {
                        tvGaodeMap.setText("发货方：" + orderDetailBean.sendPhone);
                        tvBaiduMap.setText("司机方：" + orderDetailBean.driverPhone);
                    }
                }
                new DialogHelper().init(this, Gravity.BOTTOM).setContentView(viewAlert)
                        .setOnClickListener(R.id.tv_gaode_map, view1 -> {//发货方
                            Intent phoneIntent = new Intent(
                                    Intent.ACTION_DIAL);
                            // The number is resolved again at tap time with the same rules as the
                            // labels above, so each label stays paired with the number it dials.
                            Uri data = null;
                            if (isReceive) {
                                data = Uri.parse("tel:" + orderDetailBean.sendPhone);
                            } else {
                                String type = SPUtil.getString("type");
                                if (TextUtils.equals("1", type)) {
                                    data = Uri.parse("tel:" + orderDetailBean.toPhone);
                                } else if (TextUtils.equals("2", type)) {
                                    data = Uri.parse("tel:" + orderDetailBean.sendPhone);
                                }
                            }
                            phoneIntent.setData(data);
                            startActivity(phoneIntent);
                        }).setOnClickListener(R.id.tv_baidu_map,view1 -> {//司机方
                            Intent phoneIntent = new Intent(
                                    Intent.ACTION_DIAL);
                            phoneIntent.setData(Uri.parse("tel:" + orderDetailBean.driverPhone));
                            startActivity(phoneIntent);
                        }).setOnClickListener(R.id.tv_cancel, null).cancelOutside(true).show();
                break;
            case R.id.ll_navigation:
                if (orderDetailBean == null) {
                    RxToast.normal("未获取到数据");
                    return;
                }
                // Two bottom dialogs are chained: the address dialog shows at once, and tapping
                // one of its rows fills and opens the map-app dialog built from DialogMapNavi.
                View viewAlertAddress = LayoutInflater.from(this).inflate(R.layout.dialog_map_navi, null);
                TextView tvGaodeAddress = viewAlertAddress.findViewById(R.id.tv_gaode_map);
                TextView tvBaiduAddress = viewAlertAddress.findViewById(R.id.tv_baidu_map);
                View tvTengxunAddress = viewAlertAddress.findViewById(R.id.tv_tengxun_map);
                tvTengxunAddress.setVisibility(View.GONE);
                tvGaodeAddress.setText("发货地址：" + orderDetailBean.sendDetailAddress);
                tvBaiduAddress.setText("收货地址：" + orderDetailBean.toDetailAddress);
                DialogMapNavi dialogMap = new DialogMapNavi(this);
                DialogHelper mapDialogHelper = new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(dialogMap).cancelOutside(true);
                DialogHelper addressDialogHelper= new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(viewAlertAddress)
                        .setOnClickListener(R.id.tv_cancel, null).cancelOutside(true).show();
                // The start is the device's last reported location from the LocationUtil listener,
                // which stays null until a fix arrives; the end is the order's sending point.
                tvGaodeAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogMap.setsLat(currentLat);
                        dialogMap.setsLng(currentLon);
                        dialogMap.setsAddress(currentAddr);
                        dialogMap.seteLat(orderDetailBean.sendLatitude);
                        dialogMap.seteLng(orderDetailBean.sendLongitude);
                        dialogMap.seteAddress(orderDetailBean.sendAddress);
                        mapDialogHelper.show();
                    }
                });
                // Same as the row above, but with the receiving point as the destination.
                tvBaiduAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogMap.setsLat(currentLat);
                        dialogMap.setsLng(currentLon);
                        dialogMap.setsAddress(currentAddr);
                        dialogMap.seteLat(orderDetailBean.toLatitude);
                        dialogMap.seteLng(orderDetailBean.toLongitude);
                        dialogMap.seteAddress(orderDetailBean.toAddress);
                        mapDialogHelper.show();
                    }
                });
                // Cancelling the map-app dialog returns to the address dialog instead of closing
                // both.
                dialogMap.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapDialogHelper.dialog.dismiss();
                        addressDialogHelper.show();
                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    /**
     * Receives the order details, fills the info panel and the start and end popup views, then
     * asks whether the truck is registered. Status values other than "1", "2" and "3" leave the
     * status text unchanged.
     */
    @Override
    public void orderFactoryDetail(OrderFactoryDetailBean bean) {
        this.orderDetailBean = bean;
        switch (bean.status) {
            case "1":
                tvOrderStatus.setText("待发车");
                break;
            case "2":
                tvOrderStatus.setText("运输中");
                break;
            case "3":
                tvOrderStatus.setText("已到达");
                break;
        }
        tvCarPlate.setText(bean.carPlate);
        tvOrderNum.setText(bean.orderNo);
        tvSendName.setText(bean.sendContact);
        tvSendAddress.setText(bean.sendDetailAddress);

        tvToName.setText(bean.toContact);
        tvToAddress.setText(bean.toDetailAddress);

        tvDriverName.setText(bean.driverName);
        tvBeginDate.setText("发车时间:" +bean.sendTime);
        tvBeginAddress.setText(bean.sendDetailAddress);

        // The start and end date lines are hidden when the server sent no time, so those popups
        // show only the address.
        tvBeginDate.setVisibility(TextUtils.isEmpty(bean.sendTime) ? View.GONE : View.VISIBLE);

        tvEndDate.setText("到达时间:" +bean.arriveTime);
        tvEndDate.setVisibility(TextUtils.isEmpty(bean.arriveTime) ? View.GONE : View.VISIBLE);
        tvEndAddress.setText(bean.toDetailAddress);
        // The popup views are turned into bitmaps only after their texts are set, so the bitmaps
        // carry the current date and address.
        mLocationStart = BitmapDescriptorFactory.fromView(beginPopup);
        mLocationEnd = BitmapDescriptorFactory.fromView(endPopup);
        // This call must follow the assignment of orderDetailBean above, since the checkTruckExist
        // callback reads its status.
        presenter.checkTruckExist(bean.carPlate);
    }

    /**
     * Last live-location response, kept by getLocation.
     */
    private CarListLocationBean carListLocationBean;
    /**
     * Shows the truck's current position. The first entry of successList becomes a car marker with
     * a popup of its address; then the start and end points are added and the map is fitted around
     * all of them. An empty list shows a notice instead, but the start and end markers are still
     * added.
     */
    @Override
    public void getLocation(CarListLocationBean carListLocationBean) {
        this.carListLocationBean = carListLocationBean;
        ArrayList<CarListLocationBean.SuccessListBean> successList = carListLocationBean.successList;
        if (successList.size() > 0) {
            CarListLocationBean.SuccessListBean successListBean = successList.get(0);
            tvCarPlate.setText(successListBean.carPlate);
            //构建Marker图标
            OverlayOptions option = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(mBitmapCar)
                    .position(new LatLng(Double.parseDouble(successListBean.latitude),
                            Double.parseDouble(successListBean.longitude)))
                    .rotate(0);
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
            // The car point joins bounds so that addStartEndMarker fits the car together with both
            // endpoints.
            bounds.include(new LatLng(Double.parseDouble(successListBean.latitude),
                    Double.parseDouble(successListBean.longitude)));
            tvCarAddress.setText(successListBean.address);
            // The InfoWindow is a bitmap of carPopup, whose address text was set on the line
            // above; the empty click listener makes taps on it do nothing.
            InfoWindow carWindow = new InfoWindow(BitmapDescriptorFactory.fromView(carPopup),
                    new LatLng(Double.parseDouble(successListBean.latitude),
                            Double.parseDouble(successListBean.longitude)), -50, new InfoWindow.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick() {

                }
            });
            mBaiduMap.showInfoWindow(carWindow);
        } else {
            new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_content, "未查询到车辆位置信息").setText(R.id.tv_sure_single, "知道了")
                    .setGone(R.id.ll_cancel, true).setOnClickListener(R.id.tv_sure_single, null).show();
        }
        addStartEndMarker();
    }

    /**
     * "0" means the truck is registered. Arrived orders (status "3") then load the stored track,
     * and all others load the live location; both requests pass the order number, not the plate. A
     * truck that is not registered gets only a notice plus the start and end markers.
     */
    @Override
    public void checkTruckExist(CheckTruckExistBean checkTruckExistBean) {
        if (TextUtils.equals("0", checkTruckExistBean.isExist)) {
            //0:存在    1:不存在
            switch (orderDetailBean.status) {
                case "3"://已到达
                    presenter.getTrack(orderNo);
                    break;
                default://待发车 运输中
                    presenter.getLocation(orderNo);
                    break;
            }
        } else {
            new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_content, "该车辆尚未在全国货运平台入网").setText(R.id.tv_sure_single, "知道了")
                    .setGone(R.id.ll_cancel, true).setOnClickListener(R.id.tv_sure_single, null).show();
            addStartEndMarker();
        }
    }

    /**
     * Receives the track: it shows the replay bar, draws the path and markers, centres on the
     * first point and computes the totals. An empty list shows a toast and falls back to the start
     * and end markers.
     */
    @Override
    public void getTrack(ArrayList<TrackBean> trackBeans) {
        rlTrackControl.setVisibility(View.VISIBLE);
        this.trackBeans = trackBeans;
        if (trackBeans.size() > 0) {
            drawPolyLine();
            MapStatus.Builder busLocation = new MapStatus.Builder();
            // 地图的中心点设置为轨迹起点
            busLocation.target(new LatLng(this.trackBeans.get(0).lat, this.trackBeans.get(0).lon));

            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(busLocation.build()));

            // Mileage is the last point's mlg minus the first point's; for example, 1000.5 and
            // 1120.5 give 120.00.
            double mileage = this.trackBeans.get(this.trackBeans.size() - 1).mlg - this.trackBeans.get(0).mlg;
            tvTotalMileage.setText(String.format("%.2f", mileage));

            long time = date2TimeStamp(this.trackBeans.get(this.trackBeans.size() - 1).gtm)
                    - date2TimeStamp(this.trackBeans.get(0).gtm);
            // time is in milliseconds, so mileage per millisecond times 3,600,000 is mileage per
            // hour: 120 over 7,200,000 ms (two hours) shows 60.00. date2TimeStamp yields 0 for a
            // time it cannot parse, and that 0 enters the difference as is.
            tvAverageSpeed.setText(String.format("%.2f", mileage / time * 3600 * 1000));
            // The maximum is the point count, but the thread sets progress only up to size - 2,
            // and the listener resets playback once progress reaches size - 2. With 10 points,
            // replay stops as segment 8, the last one, begins.
            seekbar.setMax(this.trackBeans.size());
            ivPause.setEnabled(true);
            seekbar.setEnabled(true);
        } else {
            RxToast.normal("未查询到轨迹信息");
            addStartEndMarker();
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds. A
     * null or malformed string is caught and yields 0. A new formatter is made per call, so no
     * formatter is shared between calls.
     */
    public static long date2TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Prepares the map: it hides the built-in controls and one child view, enables the location
     * layer, and registers the reverse-geocode listener that shows the replay popup. It must run
     * before any presenter callback, since they all use mBaiduMap.
     */
    private void initBaiDuMap() {
        mBaiduMap = mMapView.getMap();
        mMapView.setZoomControlsPosition(null);
        //隐藏缩放按钮
        mMapView.showZoomControls(false);
        //隐藏比例尺
        mMapView.showScaleControl(false);
        //隐藏logo
        View child = mMapView.getChildAt(1);
        // Child index 1 is hidden only when it is an ImageView or ZoomControls; any other view at
        // that index stays visible.
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        mBaiduMap.setMyLocationEnabled(true);

        //位置反查
        mCoder = GeoCoder.newInstance();
        // Answers showPopup's requests asynchronously. The found address goes into the track
        // popup, and the popup, which already holds the speed and date that showPopup set, is
        // turned into a bitmap and shown at the moving marker. This needs mMoveMarker, which
        // drawPolyLine creates before its first showPopup call.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            //反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Failed or empty lookups return silently and leave any earlier popup as it was.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                } else {
                    address = result.getAddress();
                    city = result.getAddressDetail().city;
                    district = result.getAddressDetail().district;
                    tvTrackAddress.setText(address);
                    // A new InfoWindow replaces mInfoWindow each time, so the pause button and
                    // seek bar always reposition the latest one.
                    mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(viewTrackPopup),
                            mMoveMarker.getPosition(), -50, new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {

                        }
                    }); //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
                    mBaiduMap.showInfoWindow(mInfoWindow);//显示此InfoWindow
                }
            }

            //地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }
        };
        //设置检索结果监听者
        mCoder.setOnGetGeoCodeResultListener(listener);
    }


    //轨迹回放线程：消息2旋转车辆图标，消息3移动车辆图标
    public void moveLooper() {

        // Each call starts a new thread; only the first pause press calls it, guarded by start.
        // The thread runs until stopThread is set on back or destroy. It idles while flag is false
        // and, while flag is true, replays segments from index onward.
        new Thread() {
            public void run() {
                // Between plays the thread keeps looping here and re-enters the for loop at the
                // current index once flag turns true again.
                while (!stopThread) {
                    if (flag) {
                        //实现小车的移动轨迹,根据小车坐标进行绘制marker
                        for (int i = index; i < trackBeans.size() - 1 && flag; i++) {
                            // position records the segment being played so that the pause button
                            // can resume from it.
                            position = i;
                            startPoint = new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon);
                            endPoint = new LatLng(trackBeans.get(i + 1).lat, trackBeans.get(i + 1).lon);
                            //拖动进度条后从进度条位置继续
                            if (click) {
                                // When click is still set from a drag, the first segment after
                                // resuming takes its index from the seek bar and clears click.
                                i = seekbar.getProgress();
                                click = false;
                            }
                            // Message 2 turns the marker along startPoint to endPoint. MyHandler
                            // reads those fields, so they are assigned before the message is sent.
                            if (flag) {
                                mHandler.sendEmptyMessage(2);
                                seekbar.setProgress(i);
                            }
                            //获得直线斜率
                            double slope = MapTrackUtils.getSlope(startPoint, endPoint);

                            //判断移动方向
                            boolean lessX = startPoint.latitude > endPoint.latitude;
                            // lessX and lessY record whether latitude and longitude decrease along
                            // the segment; in this loop x stands for latitude and y for longitude.
                            boolean lessY = startPoint.longitude > endPoint.longitude;

                            //获得截距
                            double intercept = MapTrackUtils.getInterception(slope, startPoint);
                            //获得沿不同坐标轴移动的距离
                            double xMoveDistance = MapTrackUtils.getXMoveDistance(DISTANCE, slope);
                            double yMoveDistance = MapTrackUtils.getYMoveDistance(DISTANCE, slope);
                            //判断沿坐标轴移动方向
                            xMoveDistance = lessY ? xMoveDistance : -1 * xMoveDistance;
                            // The signs make the subtractions below move toward endPoint. For a
                            // segment going north, lessX is false, so a positive yMoveDistance is
                            // negated and x -= yMoveDistance raises the latitude.
                            yMoveDistance = lessX ? yMoveDistance : -1 * yMoveDistance;

                            // The walk starts exactly at startPoint and steps until it passes
                            // endPoint.
                            double x = startPoint.latitude;
                            double y = startPoint.longitude;
                            //补点
                            while ((x > endPoint.latitude) == lessX && (y > endPoint.longitude) == lessY) {
                                // The loop runs while x and y are both still on the start side of
                                // endPoint. A slope of Double.MAX_VALUE is treated as a segment of
                                // constant longitude, so only latitude moves.
                                if (slope == Double.MAX_VALUE) {
                                    //纵坐标加减
                                    finalLatLng = new LatLng(x, y);
                                    x -= yMoveDistance;
                                } else {
                                    // A zero slope moves only longitude, by xMoveDistance.
                                    if (slope == 0) {
                                        //横坐标加减
                                        y -= xMoveDistance;
                                        finalLatLng = new LatLng(x, y);
                                    } else {
                                        // Otherwise longitude is derived from latitude on the line
                                        // through startPoint. y is not updated in this branch, so
                                        // only the latitude test can end the loop.
                                        finalLatLng = new LatLng(x, (x - intercept) / slope);
                                        x -= yMoveDistance;
                                    }
                                }
                                // A (0,0) point is never posted. Each posted step is followed by a
                                // TIME_INTERVAL sleep of 10 ms, which sets the replay pace
                                // together with DISTANCE.
                                if (finalLatLng.latitude != 0 || finalLatLng.longitude != 0) {
                                    if (flag) {
                                        mHandler.sendEmptyMessage(3);
                                    }
                                    try {
                                        // While paused mid-segment, the loop still sleeps through
                                        // the remaining steps without posting moves, because the
                                        // for condition is checked only between segments.
                                        Thread.sleep(TIME_INTERVAL);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.start();
    }

    //关闭界面,则停止线程
    @Override
    public void onBackPressed() {
        // flag and stopThread are cleared so that the replay thread stops posting and leaves its
        // loops; onDestroy does the same.
        super.onBackPressed();
        flag = false;
        stopThread = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so that the map view pauses and resumes with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    //销毁所有资源
    @Override
    protected void onDestroy() {
        // Queued marker messages are dropped first, so MyHandler does not touch the map after it
        // is destroyed below.
        mHandler.removeCallbacksAndMessages(null);
        // The shared descriptors are recycled only here; the markers that use them are cleared
        // from the map next.
        mBitmapCar.recycle();
        mGreenTexture.recycle();
        mBaiduMap.clear();

        mMapView.onDestroy();

        flag = false;

        mCoder.destroy();

        mSearch.destroy();

        // Stops the replay thread. flag was already cleared above, so the thread finishes its
        // current sleep and leaves at its next check.
        stopThread = true;

        super.onDestroy();
    }

    /**
     * End marker from whichever of drawPolyLine and addStartEndMarker ran last.
     */
    private Marker endMarker;

    //绘制路径点
    private void drawPolyLine() {
        // Draws the whole track as one polyline and puts the car, start and end markers on its
        // first and last points; it needs at least one track point. Every point also joins bounds,
        // which keeps earlier points, so the fit below covers them too.
        polylines = new ArrayList<LatLng>();

        for (int i = 0; i < trackBeans.size(); i++) {
            polylines.add(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
            bounds.include(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
        }
        // The polyline is kept so that getAngle can turn the car along its first segment.
        mPolyline = (Polyline) mBaiduMap.addOverlay(
                new PolylineOptions()
                        .points(polylines)
                        .width(10)
                        .color(Color.parseColor("#4087FD"))
                        .zIndex(0));

        //添加运动Maker
        MarkerOptions markerOptions = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(mBitmapCar)
                .position(polylines.get(0))
                .rotate((float) MapTrackUtils.getAngle(mPolyline, 0));

        // mMoveMarker is the marker that MyHandler turns and moves during replay.
        mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        MarkerOptions markerOptionsStart = new MarkerOptions()
                .flat(true)
                .perspective(true)
                .anchor(0.5f, 0.5f)
                .icon(mTrackStart)
                .position(polylines.get(0))
                .rotate(0);
        mBaiduMap.addOverlay(markerOptionsStart);
        // Requests the first point's address; its popup appears once the geocoder answers.
        showPopup(trackBeans.get(0));
        MarkerOptions markerOptionsEnd = new MarkerOptions()
                .flat(true)
                .perspective(true)
                .anchor(0.5f, 0.5f)
                .icon(mTrackEnd)
                .position(polylines.get(polylines.size() - 1))
                .rotate(0);
        endMarker = (Marker) mBaiduMap.addOverlay(markerOptionsEnd);

        //轨迹线路适应屏幕
        MapStatus mMapStatus = mBaiduMap.getMapStatus();
        // In getTrack the centre is moved to the first track point right after this fit.
        if (mMapStatus != null) {
            // width and height are the map window's size. After fitting, zooming out two levels
            // leaves room around the track for the popups.
            int width = mMapStatus.winRound.right - mBaiduMap.getMapStatus().winRound.left;
            int height = mMapStatus.winRound.bottom - mBaiduMap.getMapStatus().winRound.top;
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build(), width, height));
            MapStatus mBdMapStatus = new MapStatus.Builder().zoom(mBaiduMap.getMapStatus().zoom - 2).build();
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mBdMapStatus);
            mBaiduMap.animateMapStatus(update);
        }
    }

    /**
     * pointIndex is an index into both points and trackBeans and must be valid for both. The car
     * is turned along the first segment whatever pointIndex is.
     */
    public void addMarker(List<LatLng> points, int pointIndex) {
        //添加运动Maker
        MarkerOptions markerOptions = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(mBitmapCar)
                .position(points.get(pointIndex))
                .rotate((float) MapTrackUtils.getAngle(mPolyline, 0));
        // mMoveMarker now refers to this marker, so later handler messages move it.
        mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        MarkerOptions markerOptionsStart = new MarkerOptions()
                .flat(true)
                .perspective(true)
                .anchor(0.5f, 0.5f)
                .icon(mTrackStart)
                .position(points.get(0))
                .rotate(0);
        mBaiduMap.addOverlay(markerOptionsStart);
        // Requests the chosen point's address; the popup shows when the geocoder answers.
        showPopup(trackBeans.get(pointIndex));
    }

    //在定位点上显示对应的时间和速度
    private void showPopup(TrackBean data) {
        // Starts an asynchronous reverse geocode with radius 500 around the point; the listener in
        // initBaiDuMap fills in the address and shows the popup.
        mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(data.lat, data.lon))
                .radius(500));

        // Speed and time are set right away, before the answer arrives, so the popup bitmap built
        // in the listener includes them.
        tvTrackSpeed.setText(data.spd + "公里/小时");
        tvTrackDate.setText(data.gtm);
    }

    // 检查系统定位是否开启
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        // From KitKat on, this reads LOCATION_MODE, and a missing setting counts as off; earlier
        // versions only check that the allowed-providers string is not empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * 地图消息处理
     */
    private static class MyHandler extends Handler {
        /**
         * Held weakly so that messages still queued do not keep a finished activity alive;
         * handleMessage skips all work once the activity has been collected.
         */
        private final WeakReference<Activity> mActivity;

        private MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderDetailActivity orderDetailActivity = (OrderDetailActivity) mActivity.get();
            if (orderDetailActivity == null) {
                return;
            }
            switch (msg.what) {

                // Message 2 turns the marker along the segment stored in startPoint and endPoint;
                // it is ignored while paused or when there is no map view.
                case 2:
                    if (orderDetailActivity.flag) {
                        if (orderDetailActivity.mMapView == null) {
                            return;
                        }
                        orderDetailActivity.mMoveMarker.setRotate((float) MapTrackUtils.getAngle(orderDetailActivity.startPoint, orderDetailActivity.endPoint));
                    }
                    break;
                // Message 3 moves the marker, with any attached popup, to the latest interpolated
                // point, finalLatLng.
                case 3:
                    if (orderDetailActivity.flag) {
                        if (orderDetailActivity.mMapView == null) {
                            return;
                        }
                        orderDetailActivity.mMoveMarker.setPosition(orderDetailActivity.finalLatLng);
                        orderDetailActivity.mMoveMarker.setPositionWithInfoWindow(orderDetailActivity.finalLatLng);
                    }
                    break;
                // Message 4 dismisses the progress dialog and, for a track of two or more points,
                // does the same setup as getTrack; with fewer points, both totals show 0.00.
                case 4:
                    Dialog.dismissProgressDialog();
                    if (orderDetailActivity.trackBeans.size() > 1) {
                        orderDetailActivity.drawPolyLine();
                        double mileage = orderDetailActivity.trackBeans.get(orderDetailActivity.trackBeans.size() - 1).mlg
                                - orderDetailActivity.trackBeans.get(0).mlg;
                        long time = date2TimeStamp(orderDetailActivity.trackBeans.get(orderDetailActivity.trackBeans.size() - 1).gtm)
                                - date2TimeStamp(orderDetailActivity.trackBeans.get(0).gtm);
                        // Zero mileage shows 0.00 for both totals without dividing. Otherwise
                        // speed is mileage over hours: 120 over 7,200,000 ms, which is 2 hours,
                        // shows 60.00.
                        if (mileage == 0) {
                            orderDetailActivity.tvTotalMileage.setText(String.format("%.2f", 0f));
                            orderDetailActivity.tvAverageSpeed.setText(String.format("%.2f", 0f));
                        } else {
                            orderDetailActivity.tvTotalMileage.setText(String.format("%.2f", mileage));
                            orderDetailActivity.tvAverageSpeed.setText(String.format("%.2f", mileage / (time / ((double) 3600 * 1000))));
                        }
                        // As in getTrack, the replay controls are enabled only after the path is
                        // drawn.
                        orderDetailActivity.seekbar.setMax(orderDetailActivity.trackBeans.size());
                        orderDetailActivity.ivPause.setEnabled(true);
                        orderDetailActivity.seekbar.setEnabled(true);
                    } else {
                        orderDetailActivity.tvTotalMileage.setText(String.format("%.2f", 0f));
                        orderDetailActivity.tvAverageSpeed.setText(String.format("%.2f", 0f));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Car marker moved during replay; set by drawPolyLine or addMarker.
     */
    private Marker mMoveMarker;
    //搜索类
    private RoutePlanSearch mSearch;
    /**
     * Views inside the inflated popups; their texts are written before the popups are turned into
     * bitmaps.
     */
    private TextView tvTrackAddress, tvTrackSpeed, tvTrackDate, tvCarAddress, tvBeginDate, tvBeginAddress,
            tvEndDate, tvEndAddress, tvStopTime;
    private View viewTrackPopup, viewPopupStop, carPopup, beginPopup, endPopup;
    //当前定位
    private String currentLat,currentLon,currentAddr;
    private boolean isVirtual = true;

    /**
     * Collects every point added by getLocation, drawPolyLine and addStartEndMarker. It is never
     * reset, so each fit covers all points added so far.
     */
    private LatLngBounds.Builder bounds = new LatLngBounds.Builder();

    private BitmapDescriptor mGreenTexture = BitmapDescriptorFactory.fromAsset("blue_line.png");
    private BitmapDescriptor mBitmapCar = BitmapDescriptorFactory.fromResource(R.drawable.ic_track_car)  ;
    private BitmapDescriptor mTrackStart =  BitmapDescriptorFactory.fromResource(R.drawable.ic_start_place)  ;
    private BitmapDescriptor mTrackEnd = BitmapDescriptorFactory.fromResource(R.drawable.ic_end_place);
    private BitmapDescriptor mLocationStart;
    private BitmapDescriptor mLocationEnd;

    private GeoCoder mCoder;
    private InfoWindow beginWindow, endWindow, mInfoWindow;

    /**
     * Replay state shared with the thread: flag means playing, click means a seek bar drag has
     * begun and is not yet consumed, start means the thread has not been started, and loading
     * blocks the title bar's back button.
     */
    private boolean click, flag = true, start = true, loading;
    private String address, city, district, status, carPlate, stAddress;
    private Polyline mPolyline;
    /**
     * Speed factor shown as "x " + multiple; it changes together with DISTANCE.
     */
    private double multiple = 1.0;
    /**
     * Set when leaving the screen; the replay thread exits its outer loop when it sees it.
     */
    private boolean stopThread = false;
    private List<LatLng> polylines = new ArrayList<>(),otherRoute = new ArrayList<>();
    private List<LatLng> points;
    private boolean first = true;
    /**
     * index is the segment the thread starts from after a resume or seek; position is the segment
     * it is playing now.
     */
    private int index, position, stCityCode;
    //当前轨迹段的起止点和插值点
    private LatLng startPoint, endPoint, finalLatLng;
    private OrderListBean detailBean;
    /**
     * Bound weakly to this activity and used by the replay thread to post marker updates to the
     * main thread.
     */
    private MyHandler mHandler = new MyHandler(this);
    //定时器间隔时间
    private int TIME_INTERVAL = 10;
    //步进长度
    private double DISTANCE = 0.00016;
    private OrderListBean orderListBean;

    @Override
    public void initListeners() {
        // Back from the title bar is ignored while loading is set.
        titleBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loading) return;
                onBackPressed();
            }
        });
        // Keeps the seek bar, the playback state and the marker in step.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress change moves the marker and index only while click is set, that is,
                // after a drag began and before the thread consumes it.
                if (click) {
                    index = progress;
                    //防越界
                    if (index < trackBeans.size()) {
                        // The marker jumps to the point and the popup follows it. The popup is
                        // refreshed only when paused, since during playback it stays hidden.
                        mMoveMarker.setPosition(new LatLng(trackBeans.get(index).lat, trackBeans.get(index).lon));
                        if (mInfoWindow != null) {
                            mInfoWindow.setPosition(mMoveMarker.getPosition());
                        }
                        if (!ivPause.isSelected()) {
                            showPopup(trackBeans.get(index));
                        } else {
                            mBaiduMap.hideInfoWindow();
                        }
                    }
                }
                //播放到末尾后复位
                if (progress >= trackBeans.size() - 2) {
                    // Reaching size - 2 resets playback: speed returns to x 1.0, the marker
                    // returns to the first point, the speed buttons are disabled, and flag goes
                    // false so the thread stops after its current segment.
                    seekBar.setProgress(0);
                    DISTANCE = 0.00016;
                    multiple = 1.0;
                    tvQuick.setText("x " + multiple);
                    flag = false;
                    index = 0;
                    ivPause.setSelected(false);
                    ivLeft.setEnabled(false);
                    ivRight.setEnabled(false);
                    mMoveMarker.setPosition(new LatLng(trackBeans.get(0).lat, trackBeans.get(0).lon));
                    if (mInfoWindow != null) {
                        mInfoWindow.setPosition(mMoveMarker.getPosition());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a drag pauses the thread at its next check.
                click = true;
                flag = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // After a drag, playback stays paused at the dragged point, and index is set to it
                // for the next resume.
                if (click) {
                    index = seekBar.getProgress();
                    flag = false;
                    ivPause.setSelected(false);
                    ivLeft.setEnabled(false);
                    ivRight.setEnabled(false);
                    if (mInfoWindow != null) {
                        mInfoWindow.setPosition(mMoveMarker.getPosition());
                    }
                }

            }
        });
        // Tapping a marker other than the track's first or last point shows viewPopupStop at that
        // marker; markers are compared by latitude only.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //停车
                Log.e(TAG, marker.toString());
                if (!polylines.isEmpty()
                        && marker.getPosition().latitude != polylines.get(0).latitude
                        && marker.getPosition().latitude != polylines.get(polylines.size() - 1).latitude) {
                    // Removing the view first keeps it from being added twice when another marker
                    // is tapped.
                    mMapView.removeView(viewPopupStop);
                    MapViewLayoutParams mLayoutParam = new MapViewLayoutParams.Builder()
                            .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                            .position(marker.getPosition())
                            .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .yOffset(-5)
                            .build();
                    //将当前控件添加到MapView
                    mMapView.addView(viewPopupStop, mLayoutParam);
                }
                return false;
            }
        });

        // Keeps the latest device location as strings for the navigation dialog's start point.
        LocationUtil.setOnLocationListener(new LocationUtil.OnLocationListener() {
            @Override
            public void onLocation(BDLocation location) {
                location.getLocType();
                currentLat = location.getLatitude()+"";
                currentLon = location.getLongitude()+"";
                currentAddr = location.getAddress().address;
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // mSearch is created here and released only in onDestroy.
        mSearch = RoutePlanSearch.newInstance();
        initBaiDuMap();
        // The replay controls stay disabled until a track arrives.
        ivPause.setEnabled(false);
        ivLeft.setEnabled(false);
        ivRight.setEnabled(false);
        seekbar.setEnabled(false);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
            isReceive = bundle.getBoolean("isReceive");
            // Requests the order details. The callback writes into tvBeginDate and the other popup
            // views inflated at the end of this method, so it must arrive after this method
            // returns.
            presenter.orderFactoryDetail(orderNo);
        }
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Location starts only when both permissions are granted; if the system
                        // location switch is off, a dialog offers to open the location settings.
                        if (all) {
                            LocationUtil.init(getContext());
                            LocationUtil.start();
                            if (!isLocationEnabled()){
                                new DialogHelper().init(getContext(), Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "提示")
                                        .setText(R.id.tv_content, "需要打开系统定位开关")
                                        .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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
                        // A permanent denial opens the app's permission settings; other denials
                        // only show a toast.
                        if (never) {
                            RxToast.normal("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            RxToast.normal("获取定位权限失败");
                        }
                    }
                });

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate with a non-null root attaches the layout to the new LinearLayout and returns
        // that LinearLayout, so each popup field holds a wrapper around its layout. The track
        // popup and the stop popup are separate views from the same layout.
        viewTrackPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_location, new LinearLayout(this));
        tvTrackAddress = viewTrackPopup.findViewById(R.id.tv_address);
        tvTrackSpeed = viewTrackPopup.findViewById(R.id.tv_speed);
        tvTrackDate = viewTrackPopup.findViewById(R.id.tv_date);
        viewPopupStop = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_location, new LinearLayout(this));
        LayoutInflater layoutInflaterCar = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        carPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_location_car, new LinearLayout(this));
        tvCarAddress = carPopup.findViewById(R.id.tv_address);

        LayoutInflater layoutInflaterBegin = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The start and end popups become marker bitmaps in orderFactoryDetail.
        beginPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_location_start, new LinearLayout(this));
        tvBeginDate = beginPopup.findViewById(R.id.tv_date);
        tvBeginAddress = beginPopup.findViewById(R.id.tv_address);

        LayoutInflater layoutInflaterEnd = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        endPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_location_end, new LinearLayout(this));
        tvEndDate = endPopup.findViewById(R.id.tv_date);
        tvEndAddress = endPopup.findViewById(R.id.tv_address);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Puts start and end markers at the order's sending and receiving coordinates, then fits the
     * map around them plus any points already in bounds and zooms out one level. The coordinates
     * are strings, and a null or non-numeric one makes Double.parseDouble throw.
     */
    public void addStartEndMarker() {
        MarkerOptions markerOptionsStart = new MarkerOptions()
                .flat(true)
                .perspective(true)
                .anchor(0.5f, 0.5f)
                .icon(mTrackStart)
                .position(new LatLng(Double.parseDouble(orderDetailBean.sendLatitude),Double.parseDouble(orderDetailBean.sendLongitude)))
                .rotate(0);
        mBaiduMap.addOverlay(markerOptionsStart);
        MarkerOptions markerOptionsEnd = new MarkerOptions()
                .flat(true)
                .perspective(true)
                .anchor(0.5f, 0.5f)
                .icon(mTrackEnd)
                .position(new LatLng(Double.parseDouble(orderDetailBean.toLatitude),Double.parseDouble(orderDetailBean.toLongitude)))
                .rotate(0);
        endMarker = (Marker) mBaiduMap.addOverlay(markerOptionsEnd);

        bounds.include(new LatLng(Double.parseDouble(orderDetailBean.sendLatitude),Double.parseDouble(orderDetailBean.sendLongitude))
                );
        bounds.include(new LatLng(Double.parseDouble(orderDetailBean.toLatitude),Double.parseDouble(orderDetailBean.toLongitude))
                );

        //轨迹线路适应屏幕
        MapStatus mMapStatus = mBaiduMap.getMapStatus();
        if (mMapStatus != null) {
            int width = mMapStatus.winRound.right - mBaiduMap.getMapStatus().winRound.left;
            int height = mMapStatus.winRound.bottom - mBaiduMap.getMapStatus().winRound.top;
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build(), width, height));
            // One level here, against two in drawPolyLine, since only the two endpoint markers
            // need room around them.
            MapStatus mBdMapStatus = new MapStatus.Builder().zoom(mBaiduMap.getMapStatus().zoom - 1).build();
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mBdMapStatus);
            mBaiduMap.animateMapStatus(update);
        }
    }
}
