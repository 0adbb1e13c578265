/*
 * Parcelable details for a shipper: phone, service fee, contact, name and a list of addresses,
 * each address itself Parcelable. The outer write puts the typed address list between
 * factoryContact and factoryName, and the constructor and readFromParcel read it back with
 * AddressBean.CREATOR at that same position. AddressBean keeps its own separate layout, written
 * and read through its own methods.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FactoryDetailBean implements Parcelable {


    public String factoryPhone;
    public String serviceFee;
    public String factoryContact;
    public String factoryName;
    /**
     * May be null; writeTypedList then records a -1 count and createTypedArrayList returns null,
     * so the null survives the round trip.
     */
    public List<AddressBean> address;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.factoryPhone);
        dest.writeString(this.serviceFee);
        dest.writeString(this.factoryContact);
        // Each element is written through its own writeToParcel, so AddressBean's layout is nested
        // inside this one and must stay consistent within AddressBean itself.
        dest.writeTypedList(this.address);
        dest.writeString(this.factoryName);
    }

    public void readFromParcel(Parcel source) {
        this.factoryPhone = source.readString();
        this.serviceFee = source.readString();
        this.factoryContact = source.readString();
        // Builds a fresh ArrayList from the parcel, replacing any list this object already held.
        this.address = source.createTypedArrayList(AddressBean.CREATOR);
        this.factoryName = source.readString();
    }

    public FactoryDetailBean() {
    }

    protected FactoryDetailBean(Parcel in) {
        this.factoryPhone = in.readString();
        this.serviceFee = in.readString();
        this.factoryContact = in.readString();
        this.address = in.createTypedArrayList(AddressBean.CREATOR);
        this.factoryName = in.readString();
    }

    public static final Parcelable.Creator<FactoryDetailBean> CREATOR = new Parcelable.Creator<FactoryDetailBean>() {
        @Override
        public FactoryDetailBean createFromParcel(Parcel source) {
            return new FactoryDetailBean(source);
        }

        @Override
        public FactoryDetailBean[] newArray(int size) {
            return new FactoryDetailBean[size];
        }
    };

    /**
     * One address with region names, street and detail text, an id and coordinates, all as
     * strings.
     */
    public static class AddressBean implements Parcelable {

        public String area;
        public String province;
        public String address;
        public String city;
        public String latitude;
        public String detailAddress;
        public String id;
        public String longitude;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes address second, ahead of province, unlike the declaration order; both readers
            // below follow this same sequence.
            dest.writeString(this.area);
            dest.writeString(this.address);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.latitude);
            dest.writeString(this.detailAddress);
            dest.writeString(this.id);
            dest.writeString(this.longitude);
        }

        /**
         * Refills an existing address in place using the write order.
         */
        public void readFromParcel(Parcel source) {
            this.area = source.readString();
            this.address = source.readString();
            this.province = source.readString();
            this.city = source.readString();
            this.latitude = source.readString();
            this.detailAddress = source.readString();
            this.id = source.readString();
            this.longitude = source.readString();
        }

        public AddressBean() {
        }

        protected AddressBean(Parcel in) {
            this.area = in.readString();
            this.address = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.latitude = in.readString();
            this.detailAddress = in.readString();
            this.id = in.readString();
            this.longitude = in.readString();
        }

        /**
         * The outer class passes this to createTypedArrayList to rebuild each list element.
         */
        public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
            @Override
            public AddressBean createFromParcel(Parcel source) {
                return new AddressBean(source);
            }

            @Override
            public AddressBean[] newArray(int size) {
                return new AddressBean[size];
            }
        };
    }
}
