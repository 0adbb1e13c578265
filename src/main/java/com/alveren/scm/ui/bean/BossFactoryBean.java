/*
 * Parcelable record for a shipper with phone, contact, name, id and a code, so it can be passed
 * between Android components. Three paths share one five-string layout: writeToParcel,
 * readFromParcel refilling an existing object, and the Parcel constructor that CREATOR uses.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 货主
 */

public class BossFactoryBean implements Parcelable {


    public String factoryPhone;
    public String factoryContact;
    public String factoryName;
    public String id;
    public String factoryBossCode;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.factoryPhone);
        dest.writeString(this.factoryContact);
        dest.writeString(this.factoryName);
        dest.writeString(this.id);
        dest.writeString(this.factoryBossCode);
    }

    /**
     * Fills this existing instance instead of creating a new one; its sequence must stay in step
     * with writeToParcel and the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.factoryPhone = source.readString();
        this.factoryContact = source.readString();
        this.factoryName = source.readString();
        this.id = source.readString();
        this.factoryBossCode = source.readString();
    }

    public BossFactoryBean() {
    }

    /**
     * Reads the same five strings in the write order.
     */
    protected BossFactoryBean(Parcel in) {
        this.factoryPhone = in.readString();
        this.factoryContact = in.readString();
        this.factoryName = in.readString();
        this.id = in.readString();
        this.factoryBossCode = in.readString();
    }

    public static final Parcelable.Creator<BossFactoryBean> CREATOR = new Parcelable.Creator<BossFactoryBean>() {
        @Override
        public BossFactoryBean createFromParcel(Parcel source) {
            return new BossFactoryBean(source);
        }

        @Override
        public BossFactoryBean[] newArray(int size) {
            return new BossFactoryBean[size];
        }
    };
}
