/*
 * Offers a choice of three navigation apps for driving from a start point to an end point, and
 * launches the chosen one through a deep-link URI. init labels each option by whether its package
 * is installed, and onClick reads that label back to decide between opening the market page and
 * starting the app. Start and end coordinates and addresses arrive as strings through the setters.
 * The Baidu link uses them as given, while the other two use values converted by
 * CoordinateUtil.bdDecrypt.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.AppUtils;
import com.cloud.widget.RxToast;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.Coordinate;
import com.alveren.scm.utils.CoordinateUtil;

public class DialogMapNavi extends RelativeLayout {
    @BindView(R.id.tv_gaode_map)
    TextView tvGaodeMap;
    @BindView(R.id.tv_baidu_map)
    TextView tvBaiduMap;
    @BindView(R.id.tv_tengxun_map)
    TextView tvTengxunMap;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    /**
     * All six start as null; the latitudes and longitudes must be set to numeric strings before
     * any click, because onClick parses them first.
     */
    private String sLat = null, sLng = null, sAddress = null, eLat = null, eLng = null, eAddress = null;

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public void setsLat(String sLat) {
        this.sLat = sLat;
    }

    public void setsLng(String sLng) {
        this.sLng = sLng;
    }

    public void seteAddress(String eAddress) {
        this.eAddress = eAddress;
    }

    public void seteLat(String eLat) {
        this.eLat = eLat;
    }

    public void seteLng(String eLng) {
        this.eLng = eLng;
    }
    public DialogMapNavi(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DialogMapNavi(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DialogMapNavi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View root = inflate(context, R.layout.dialog_map_navi, this);
        ButterKnife.bind(this, root);

        // The not-installed suffix added here is the marker that onClick checks, so changing this
        // label text changes that decision.
        tvBaiduMap.setText(AppUtils.isAvailable(context, "com.baidu.BaiduMap") ? "百度地图" : "百度地图(未安装)");

        tvGaodeMap.setText(AppUtils.isAvailable(context, "com.autonavi.minimap") ? "高德地图" : "高德地图(未安装)");

        tvTengxunMap.setText(AppUtils.isAvailable(context, "com.tencent.map") ? "腾讯地图" : "腾讯地图(未安装)");


    }

    @OnClick({R.id.tv_baidu_map, R.id.tv_gaode_map, R.id.tv_tengxun_map, R.id.tv_cancel})
    public void onClick(View view) {

        // Parsing runs before the switch for every button, cancel included, so a null coordinate
        // throws NullPointerException and a non-numeric one throws NumberFormatException on any
        // click.
        Coordinate startBd09 = new Coordinate();
        startBd09.setLatitude(Double.parseDouble(sLat));
        startBd09.setLongitude(Double.parseDouble(sLng));

        Coordinate startGcj02 = CoordinateUtil.bdDecrypt(startBd09);

        Coordinate endBd09 = new Coordinate();
        endBd09.setLatitude(Double.parseDouble(eLat));
        endBd09.setLongitude(Double.parseDouble(eLng));

        Coordinate endGcj02 = CoordinateUtil.bdDecrypt(endBd09);

        switch (view.getId()) {
            case R.id.tv_baidu_map:

                // If the app is not installed, the user is sent to its market page instead, and no
                // navigation starts.
                if (tvBaiduMap.getText().toString().contains("未安装")){
                    AppUtils.openApplicationMarket(getContext(), "com.baidu.BaiduMap");
                }else {
                    RxToast.normal("即将用百度地图打开导航");
                    // Address names go through Uri.encode because they may hold spaces or
                    // separators; the coordinate strings are inserted unencoded.
                    Uri uri = Uri.parse("baidumap://map/direction?origin=name:" + Uri.encode(sAddress) + "|latlng:" + sLat + "," + sLng + "&destination=latlng:" + eLat + "," + eLng + "|name:" + Uri.encode(eAddress) + "&mode=driving");
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }

                break;
            case R.id.tv_gaode_map:
                if (tvGaodeMap.getText().toString().contains("未安装")){
                    AppUtils.openApplicationMarket(getContext(), "com.autonavi.minimap");
                }else {
                    RxToast.normal("即将用高德地图打开导航");
                    // The converted start and end points supply slat/slon and dlat/dlon here.
                    Uri uri = Uri.parse("amapuri://route/plan/?&slat=" + startGcj02.getLatitude() + "&slon=" + startGcj02.getLongitude() + "&sname=" + Uri.encode(sAddress) + "&dlat=" + endGcj02.getLatitude() + "&dlon=" + endGcj02.getLongitude() + "&dname=" + Uri.encode(eAddress) + "&dev=0&t=0");
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));

                }
                break;
            case R.id.tv_tengxun_map:
                if (tvTengxunMap.getText().toString().contains("未安装")){
                    AppUtils.openApplicationMarket(getContext(), "com.tencent.map");
                }else {

                    Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&from=" + Uri.encode(sAddress) + "&fromcoord=" + startGcj02.getLatitude() + "," + startGcj02.getLongitude() + "&to=" + Uri.encode(eAddress) + "&tocoord=" + endGcj02.getLatitude() + "," + endGcj02.getLongitude() + "&referer=商易通");
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                break;
            // Cancel has no action in this class.
            case R.id.tv_cancel:
                break;
        }

    }
}
