/*
 * Parcelable record for one vehicle waybill with sender and receiver addresses, contacts,
 * coordinates, car and insurance data, status and creation time. All 26 fields are strings,
 * written by writeToParcel and read back by the Parcel constructor in declaration order. There is
 * no readFromParcel, so an instance comes back from a parcel through CREATOR.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车运单列表
 */

public class OrderListBean implements Parcelable {


    public String sendCity;
    /**
     * Coordinates are kept as strings, not numbers, so callers must parse them and handle null or
     * empty values.
     */
    public String sendLatitude;
    public String toArea;
    public String sendProvince;
    public String carPhone;
    public String toAddress;
    public String sendLongitude;
    public String carPlate;
    public String sendContact;
    // 1-单车牌 2-多车牌
    public String isOwner;
    // 1-未保险 2-已保险
    public String isInsure;
    public String toContact;
    public String orderNo;
    public String toPhone;
    public String carContact;
    public String sendArea;
    public String toCity;
    public String sendAddress;
    public String toLongitude;
    /**
     * carId and insureNo follow toLongitude in the parcel, matching this field order; a field
     * inserted here must be inserted at the same spot on both sides.
     */
    public String carId;
    public String insureNo;
    public String sendPhone;
    public String toProvince;
    public String toLatitude;
    public String status;
    public String createTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 26 strings in declaration order; readString restores a null as null, so
        // absent values round-trip unchanged.
        dest.writeString(this.sendCity);
        dest.writeString(this.sendLatitude);
        dest.writeString(this.toArea);
        dest.writeString(this.sendProvince);
        dest.writeString(this.carPhone);
        dest.writeString(this.toAddress);
        dest.writeString(this.sendLongitude);
        dest.writeString(this.carPlate);
        dest.writeString(this.sendContact);
        dest.writeString(this.isOwner);
        dest.writeString(this.isInsure);
        dest.writeString(this.toContact);
        dest.writeString(this.orderNo);
        dest.writeString(this.toPhone);
        dest.writeString(this.carContact);
        dest.writeString(this.sendArea);
        dest.writeString(this.toCity);
        dest.writeString(this.sendAddress);
        dest.writeString(this.toLongitude);
        dest.writeString(this.carId);
        dest.writeString(this.insureNo);
        dest.writeString(this.sendPhone);
        dest.writeString(this.toProvince);
        dest.writeString(this.toLatitude);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
    }

    public OrderListBean() {
    }

    /**
     * Reads back the same 26 strings in the same order; a skipped or reordered read would shift
     * every later value into the wrong field without an error.
     */
    protected OrderListBean(Parcel in) {
        this.sendCity = in.readString();
        this.sendLatitude = in.readString();
        this.toArea = in.readString();
        this.sendProvince = in.readString();
        this.carPhone = in.readString();
        this.toAddress = in.readString();
        this.sendLongitude = in.readString();
        this.carPlate = in.readString();
        this.sendContact = in.readString();
        this.isOwner = in.readString();
        this.isInsure = in.readString();
        this.toContact = in.readString();
        this.orderNo = in.readString();
        this.toPhone = in.readString();
        this.carContact = in.readString();
        this.sendArea = in.readString();
        this.toCity = in.readString();
        this.sendAddress = in.readString();
        this.toLongitude = in.readString();
        this.carId = in.readString();
        this.insureNo = in.readString();
        this.sendPhone = in.readString();
        this.toProvince = in.readString();
        this.toLatitude = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild instances and arrays when unparceling.
     */
    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };
}
