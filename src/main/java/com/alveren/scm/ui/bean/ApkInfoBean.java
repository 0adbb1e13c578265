/*
 * Holds the result of an app-update check: update and force flags, download URL, version name and
 * code, and release notes, all as strings.
 */
package com.alveren.scm.ui.bean;

public class ApkInfoBean {


    /**
     * isUpdate : 0
     * isForce : 1
     * versionName : 1.0.0
     * versionCode : 20180320
     * upgradePoint : 1：优化维修体验；2：更新图标配色； 3：优化服务兑换；4：修复已知问题。
     */

    public String isUpdate;
    public String isForce;
    public String apkUrl;
    public String versionName;
    public String versionCode;
    public String upgradePoint;

}
