// Stand-in for the Baidu location SDK (com.baidu.location.Address), which is not served here.
package com.baidu.location;

/**
 * The address of a fix; its fields are null when none was asked for or none was found.
 */
public final class Address {
    /** The whole address, e.g. 上海市黄浦区人民大道. */
    public final String address;
    public final String province;
    public final String city;
    public final String district;
    public final String street;

    Address(String address, String province, String city, String district, String street) {
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }
}
