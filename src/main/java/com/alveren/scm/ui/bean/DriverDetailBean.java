/*
 * Holds one driver's details: license and auth images, plate, codes, contact data, and driver and
 * auth flags as strings.
 */
package com.alveren.scm.ui.bean;

public class DriverDetailBean {


    public String licenseImg;
    public String authImg;
    public String carPlate;
    public String logisticsDriverCode;
    public String driverId;
    public String driverName;
    public String driverPhone;
    public String driverImg;
    public String isDriver;
    public String isAuth;
}
