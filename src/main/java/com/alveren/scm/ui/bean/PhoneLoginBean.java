/*
 * Phone login result: phone, token, status and a nested LoginInfoBean profile.
 */
package com.alveren.scm.ui.bean;

public class PhoneLoginBean {

    public String phone;
    public String token;
    public LoginInfoBean loginInfo;
    public String status;
}
