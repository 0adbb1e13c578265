package com.alveren.scm.ui.bean;

/**
 * One bid row. Status, flag, amount and fee fields are all strings as delivered. Values such as
 * 10.00 must be parsed before any arithmetic or comparison.
 */
public class BidListBean {
    /**
     * bidStatus : 1
     * sendCity : 宜春市
     * bidNo : seezne
     * loadTime : 2018-03-30 10:12
     * tenderStatus : 2
     * amount : 100
     * toCity : 南昌市
     * sendContact : aa
     * tenderNo : T2912j
     * deliveryStart : 2018-03-30 08:00:00
     * isBid : 2
     * toContact : dd
     * factoryName : 星球大战
     * serviceFee : 10.00
     */

    public String bidStatus;
    public String sendCity;
    public String bidNo;
    public String loadTime;
    public String tenderStatus;
    public String amount;
    public String toCity;
    public String sendContact;
    public String tenderNo;
    public String deliveryStart;
    public String isBid;
    public String toContact;
    public String factoryName;
    public String serviceFee;
    public String endTime;

    // 订单状态
    public String handStatus;
    // 支付状态
    public String payStatus;
    // 支付类型
    public String payType;
    // 司机姓名
    public String driverName;
    /**
     * Order state, payment and driver fields sit beside the bid fields in the same row.
     */
    public String logisticsName;
}
