package com.alveren.scm.ui.bean;

/**
 * One GPS track point. The numeric readings are primitives, so a reading absent from the data
 * stays 0. spdColor and gtm are text.
 */
public class TrackBean {
    public String carPlate;
    public double lon; // 经度
    public double lat; // 纬度
    public int agl; //角度
    public int hgt; //高度
    public double spd; //速度 km/h
    public double mlg; //里程 km
    /**
     * spd	GPS精确速度=spd>=0.00001?spd-0.00001:0
     * hgt	GPS高度=hgt>328084?hgt-328084:hgt
     * gtm	精确GPS时间点=gtm>=1古1041+3600?gtm-1古1041-3600:gtm-1古1041
     * 其中gtm是采用Unix时间时间
     * spdColor gps 点颜色=spd<25?1:spd<50?2:spd<75?3:spd>=75?4
     */
    public String spdColor;
    public String gtm;
}
