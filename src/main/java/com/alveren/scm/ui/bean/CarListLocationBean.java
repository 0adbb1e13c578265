/*
 * Batch vehicle-location result, split into located vehicles with address, coordinates, status and
 * time, and the plates that succeeded or failed.
 */
package com.alveren.scm.ui.bean;

import java.util.ArrayList;
import java.util.List;

public class CarListLocationBean {

    public ArrayList<SuccessListBean> successList;

    /** 成功的车牌,批量获取使用 */
    public ArrayList<String> successCarPlateList;
    /** 失败的车牌 */
    public List<String> failCarPlateList;

    /**
     * One entry per located vehicle; every value, including coordinates, speed and the online
     * flag, is a string and must be parsed before any numeric use.
     */
    public static class SuccessListBean {

        /** 车牌号 */
        public String carPlate;
        /** 汽车地址 */
        public String address;
        /** 经度 */
        public String longitude;
        /** 维度 */
        public String latitude;
        /** 位置更新时间 */
        public String positionTime;
        /** 设备状态: 1（在线）；2（不在线） */
        public String isOffline;
        /** 创建时间 */
        public String createTime;
        /** 是否添加天气地图（北斗） 1->是 2->否 */
        public String weatherMap;
        /** 车速 */
        public String spd;
        /** 物流单号 */
        public String logisticsNo;
    }
}
