/*
 * Full detail for one order: sender and receiver contacts, phones, addresses split into province,
 * city, area and detail text, coordinates, plate, driver, status, and send and arrive times, all
 * as strings.
 */
package com.alveren.scm.ui.bean;

public class OrderFactoryDetailBean {


    public String sendPhone;
    public String sendContact;
    public String toDetailAddress;
    public String carPlate;
    public String toLongitude;
    public String orderNo;
    public String sendAddress;
    public String sendLatitude;
    public String toArea;
    public String toCity;
    public String toPhone;
    public String arriveTime;
    public String sendProvince;
    public String sendCity;
    public String sendTime;
    public String sendArea;
    public String driverPhone;
    public String toContact;
    public String status;
    public String sendDetailAddress;
    public String sendLongitude;
    public String driverName;
    public String toProvince;
    public String toLatitude;
    public String toAddress;
}
