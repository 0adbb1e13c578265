/*
 * Parcelable record of a logistics company's name, phone and contact, passed between Android
 * components as three strings. writeToParcel, readFromParcel and the Parcel constructor must all
 * keep the name, phone, contact order, since the strings carry no field tags and a swap would
 * silently mix values.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流详情
 */

public class LogisticsDetailBean implements Parcelable {


    public String logisticsName;
    public String logisticsPhone;
    public String logisticsContact;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logisticsName);
        dest.writeString(this.logisticsPhone);
        dest.writeString(this.logisticsContact);
    }

    /**
     * Refills an existing instance in place instead of allocating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.logisticsName = source.readString();
        this.logisticsPhone = source.readString();
        this.logisticsContact = source.readString();
    }

    public LogisticsDetailBean() {
    }

    protected LogisticsDetailBean(Parcel in) {
        this.logisticsName = in.readString();
        this.logisticsPhone = in.readString();
        this.logisticsContact = in.readString();
    }

    /**
     * Android finds this field by name when unparceling.
     */
    public static final Parcelable.Creator<LogisticsDetailBean> CREATOR = new Parcelable.Creator<LogisticsDetailBean>() {
        @Override
        public LogisticsDetailBean createFromParcel(Parcel source) {
            return new LogisticsDetailBean(source);
        }

        @Override
        public LogisticsDetailBean[] newArray(int size) {
            return new LogisticsDetailBean[size];
        }
    };
}
