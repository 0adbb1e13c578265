// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation), which is not served here.
package com.baidu.location;

/**
 * A location fix in BD-09 coordinates.
 */
public class BDLocation {
    /** A fix from satellites, the only kind the stand-in reports. */
    public static final int TypeGpsLocation = 61;
    /** A fix from the network. */
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final Address address;

    BDLocation(int locType, double latitude, double longitude, float radius, float direction, Address address) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading in degrees. */
    public float getDirection() {
        return direction;
    }

    /** Never null; see Address. */
    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getStreet() {
        return address.street;
    }
}
