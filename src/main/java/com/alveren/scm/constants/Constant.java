/*
 * Holds app-wide string constants: app and SDK identifiers, the package names of external map and
 * chat apps, a channel name and the local database file name.
 */
package com.alveren.scm.constants;

public class Constant {

    public static final String APP_ID ="YOUR_WECHAT_APP_ID";

    public static final String BAIDU_PACKAGENAME = "com.baidu.BaiduMap"; //百度地图包名
    public static final String GAODE_PACKAGENAME = "com.autonavi.minimap"; //高德地图包名
    public static final String TENCENT_PACKAGENAME = "com.tencent.map"; //腾讯地图包名

    public static final String WE_CHAT = "com.tencent.mm"; //微信包名

    public static final String DB_NAME = "scm.db";

    public static final String CHANNEL = "Umeng"; //友盟渠道号

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"; //友盟 app key

    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"; //友盟 message_secret

    public static final String BUSINESS_ID = "YOUR_BUSINESS_ID";

}
