/*
 * Splits a factory's staff into two lists, leaders and normal staff, both holding the same
 * ListLeaderBean type. The outer class is not Parcelable, but each entry is, so single staff
 * members can be passed between Android components using a four-string layout of role, name, phone
 * and id.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FactoryStaffListBean {
    public List<ListLeaderBean> listLeader;
    /**
     * Also uses ListLeaderBean, so leader and normal entries differ only by which list holds them.
     */
    public List<ListLeaderBean> listNormal;

    public static class ListLeaderBean implements Parcelable{
        /**
         * staffRole : 1
         * staffName : 测试员工
         */

        public String staffRole;
        public String staffName;
        public String staffPhone;
        public String id;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.staffRole);
            dest.writeString(this.staffName);
            dest.writeString(this.staffPhone);
            dest.writeString(this.id);
        }

        /**
         * Refills this instance in place, in the same order the constructor and writeToParcel use.
         */
        public void readFromParcel(Parcel source) {
            this.staffRole = source.readString();
            this.staffName = source.readString();
            this.staffPhone = source.readString();
            this.id = source.readString();
        }

        public ListLeaderBean() {
        }

        protected ListLeaderBean(Parcel in) {
            this.staffRole = in.readString();
            this.staffName = in.readString();
            this.staffPhone = in.readString();
            this.id = in.readString();
        }

        public static final Parcelable.Creator<ListLeaderBean> CREATOR = new Parcelable.Creator<ListLeaderBean>() {
            @Override
            public ListLeaderBean createFromParcel(Parcel source) {
                return new ListLeaderBean(source);
            }

            @Override
            public ListLeaderBean[] newArray(int size) {
                return new ListLeaderBean[size];
            }
        };
    }
}
