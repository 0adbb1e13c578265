/*
 * Parcelable record of a logistics company taking part in a bid, with name, fee, code, contact
 * data, a selection flag, amount and bid number. writeToParcel, readFromParcel and the Parcel
 * constructor all use one order matching the declarations, with isSelect as a byte in the middle
 * of the strings.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 调用参与竞价的物流
 */

public class LogisticsCompanyBean implements Parcelable {


    public String logisticsName;
    public String serviceFee;
    public String factoryLogisticsCode;
    public String logisticsPhone;
    public String id;
    public String logisticsContact;

    /**
     * Selection flag; it is parceled too, so a selection made before passing the object is kept on
     * the other side.
     */
    public boolean isSelect;
    public String amount;
    public String bidNo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logisticsName);
        dest.writeString(this.serviceFee);
        dest.writeString(this.factoryLogisticsCode);
        dest.writeString(this.logisticsPhone);
        dest.writeString(this.id);
        dest.writeString(this.logisticsContact);
        // Stored as byte 1 or 0 between the strings; reading it with readString instead would
        // misalign every later field.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.amount);
        dest.writeString(this.bidNo);
    }

    /**
     * Refills an existing instance in place; keep its sequence identical to the constructor's.
     */
    public void readFromParcel(Parcel source) {
        this.logisticsName = source.readString();
        this.serviceFee = source.readString();
        this.factoryLogisticsCode = source.readString();
        this.logisticsPhone = source.readString();
        this.id = source.readString();
        this.logisticsContact = source.readString();
        this.isSelect = source.readByte() != 0;
        this.amount = source.readString();
        this.bidNo = source.readString();
    }

    public LogisticsCompanyBean() {
    }

    protected LogisticsCompanyBean(Parcel in) {
        this.logisticsName = in.readString();
        this.serviceFee = in.readString();
        this.factoryLogisticsCode = in.readString();
        this.logisticsPhone = in.readString();
        this.id = in.readString();
        this.logisticsContact = in.readString();
        this.isSelect = in.readByte() != 0;
        this.amount = in.readString();
        this.bidNo = in.readString();
    }

    /**
     * Android looks up this static field to create instances and arrays when unparceling.
     */
    public static final Parcelable.Creator<LogisticsCompanyBean> CREATOR = new Parcelable.Creator<LogisticsCompanyBean>() {
        @Override
        public LogisticsCompanyBean createFromParcel(Parcel source) {
            return new LogisticsCompanyBean(source);
        }

        @Override
        public LogisticsCompanyBean[] newArray(int size) {
            return new LogisticsCompanyBean[size];
        }
    };
}
