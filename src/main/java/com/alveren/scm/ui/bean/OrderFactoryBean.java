/*
 * Row in a shipper's order list with destination, plate, order number, factory and times, plus
 * carCount, dateString and amount used for home page summaries.
 */
package com.alveren.scm.ui.bean;

/**
 * 货主订单列表
 */

public class OrderFactoryBean {

    public String toProvince;
    public String toCity;
    public String sendTime;
    public String carPlate;
    public String toArea;
    public String orderNo;
    public String factoryName;
    public String deliveryStart;

    // 首页数据
    /**
     * carCount : 6
     * dateString : 06月04日
     * amount : 123.00
     */

    public String carCount;
    public String dateString;
    public String amount;
}
