/*
 * Plain holder for a shipment's sending and receiving addresses: province, city, area, street and
 * detail text, plus coordinates, all kept as strings.
 */
package com.alveren.scm.ui.bean;

public class AddressJsonBean {


    public String toProvince;
    public String sendCity;
    public String toDetailAddress;
    public String sendAddress;
    public String toAddress;
    public String toLatitude;
    public String toCity;
    public String sendProvince;
    public String toArea;
    public String sendArea;
    public String sendLongitude;
    public String sendLatitude;
    public String toLongitude;
    public String sendDetailAddress;


}
