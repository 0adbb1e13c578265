/*
 * Holds the signed-in user's profile: names, avatar, phone, token, account type and staff roles
 * for the factory or logistics side.
 */
package com.alveren.scm.ui.bean;

/**
 * 登录信息
 */

public class LoginInfoBean {

    public String logisticsName;
    public String avatar;
    public String factoryStaffRole;
    // 0-货主 1-物流
    public String type;
    public String factoryName;
    public String logisticsStaffRole;
    public String nickName;
    public String phone;
    public String token;

}
