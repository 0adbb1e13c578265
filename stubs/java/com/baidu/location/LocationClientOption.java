// Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption), which is not served here.
package com.baidu.location;

/**
 * Settings of a LocationClient. The stand-in uses isNeedAddress and scanSpan; fixes are always
 * BD-09.
 */
public class LocationClientOption {
    boolean isNeedAddress;
    private String coorType = "gcj02";
    int scanSpan;
    private boolean openGps;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    /** The SDK's own spelling. */
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }
}
