package com.alveren.scm.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay order returned by the server as the data of the assign, re-assign, pay and confirm
 * calls. WeChatUtil.weChatPay copies every field into a PayReq unchanged; they are covered by
 * sign.
 */
public class WeChatPayInfo {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    /**
     * WeChat's own name for this field is "package", which is also read.
     */
    @SerializedName(value = "packageValue", alternate = {"package"})
    public String packageValue;
    public String sign;
}
