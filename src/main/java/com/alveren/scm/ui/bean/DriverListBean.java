/*
 * Parcelable row for a driver list, carrying plate, codes, contact data, order and payment states,
 * and a selection flag. writeToParcel, readFromParcel and the Parcel constructor share one layout:
 * the four order and payment strings come before bidDriverId, unlike the field order, and isSelect
 * goes last as a byte.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverListBean implements Parcelable {

    public String carPlate;
    public String logisticsDriverCode;
    public String driverName;
    public String driverPhone;
    public String bidDriverId;
    public boolean isSelect;
    // 订单号
    public String orderNo;
    // 订单状态
    public String driverStatus;
    // 支付状态
    public String payStatus;
    // 支付类型
    public String payType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carPlate);
        dest.writeString(this.logisticsDriverCode);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeString(this.orderNo);
        dest.writeString(this.driverStatus);
        dest.writeString(this.payStatus);
        dest.writeString(this.payType);
        dest.writeString(this.bidDriverId);
        // The boolean is stored as byte 1 or 0; both readers treat any non-zero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this instance in place; its read sequence must match writeToParcel and the
     * constructor exactly, or strings land in the wrong fields without any error.
     */
    public void readFromParcel(Parcel source) {
        this.carPlate = source.readString();
        this.logisticsDriverCode = source.readString();
        this.driverName = source.readString();
        this.driverPhone = source.readString();
        this.orderNo = source.readString();
        this.driverStatus = source.readString();
        this.payStatus = source.readString();
        this.payType = source.readString();
        this.bidDriverId = source.readString();
        this.isSelect = source.readByte() != 0;
    }

    public DriverListBean() {
    }

    /**
     * Same read order as readFromParcel; CREATOR calls this to build a new instance.
     */
    protected DriverListBean(Parcel in) {
        this.carPlate = in.readString();
        this.logisticsDriverCode = in.readString();
        this.driverName = in.readString();
        this.driverPhone = in.readString();
        this.orderNo = in.readString();
        this.driverStatus = in.readString();
        this.payStatus = in.readString();
        this.payType = in.readString();
        this.bidDriverId = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays when unparceling.
     */
    public static final Creator<DriverListBean> CREATOR = new Creator<DriverListBean>() {
        @Override
        public DriverListBean createFromParcel(Parcel source) {
            return new DriverListBean(source);
        }

        @Override
        public DriverListBean[] newArray(int size) {
            return new DriverListBean[size];
        }
    };
}
