/*
 * Parcelable address with full text, province, city and area, numeric coordinates and a selection
 * flag, so it can be passed between Android components. Coordinates are doubles, so an unset
 * location is 0.0 rather than null and cannot be told apart from a real zero.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择的地址信息
 */

public class SelectAddress implements Parcelable {
    public String address;
    /** 省 */
    public String province;
    /** 市 */
    public String city;
    /** 区 */
    public String area;
    /**
     * writeDouble and readDouble carry both coordinates at full double precision.
     */
    public double lat;
    public double lng;
    public boolean isSelect;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel layout is address, province, city, area, lat, lng, isSelect. The Parcel constructor
     * reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // Stored as byte 1 or 0; the constructor maps any non-zero byte to true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public SelectAddress() {
    }

    protected SelectAddress(Parcel in) {
        this.address = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android looks this field up by name to rebuild instances and arrays.
     */
    public static final Creator<SelectAddress> CREATOR = new Creator<SelectAddress>() {
        @Override
        public SelectAddress createFromParcel(Parcel source) {
            return new SelectAddress(source);
        }

        @Override
        public SelectAddress[] newArray(int size) {
            return new SelectAddress[size];
        }
    };
}
