/*
 * Describes one partner member with profile fields and a selection flag, and can pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field sequence, which differs from the declaration order because avatar is written before
 * memberId.
 */
package com.alveren.scm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 代理boss
 */

public class BossAgentBean implements Parcelable {

    public String isAuth;
    public String phone;
    public String nickName;
    public String aliasName;
    public String id;
    public String memberId;
    public String avatar;
    public String type;
    /**
     * 0~未选中
     * 1~选中
     */
    public int  isShow;


    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isAuth);
        dest.writeString(this.phone);
        dest.writeString(this.nickName);
        dest.writeString(this.aliasName);
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.memberId);
        dest.writeString(this.type);
        // isShow goes last as an int; a new field must be written and read at the same position on
        // both sides, or every value after it shifts into the wrong field.
        dest.writeInt(this.isShow);
    }

    public BossAgentBean() {
    }

    /**
     * CREATOR calls this to rebuild an instance, reading values in the write order.
     */
    protected BossAgentBean(Parcel in) {
        this.isAuth = in.readString();
        this.phone = in.readString();
        this.nickName = in.readString();
        this.aliasName = in.readString();
        this.id = in.readString();
        this.avatar = in.readString();
        this.memberId = in.readString();
        this.type = in.readString();
        this.isShow = in.readInt();
    }

    /**
     * Required static factory that Android looks up by name to unparcel this class and arrays of
     * it.
     */
    public static final Parcelable.Creator<BossAgentBean> CREATOR = new Parcelable.Creator<BossAgentBean>() {
        @Override
        public BossAgentBean createFromParcel(Parcel source) {
            return new BossAgentBean(source);
        }

        @Override
        public BossAgentBean[] newArray(int size) {
            return new BossAgentBean[size];
        }
    };


}
