/*
 * Key names for values stored through SPUtil. RES and RLRES remove TOKEN and TYPE when they see a
 * logout code, and NetEngine reads the same "token" string as a literal for its Authorization
 * header.
 */
package com.alveren.scm.constants;

public class SPManager {

    /**
     * String_登陆的token
     */
    public static final String TOKEN = "token";
    public static final String DEVICE_TOKEN = "device_token";

    public static final String TYPE = "type";
    public static final String LOGISTICS_NAME = "logistics_name";

    public static final String PHONE = "phone";

    public static final String FACTORY_NAME = "factory_name";
    public static final String FACTORY_PHONE = "factory_phone";

    public static final String IS_SAVE = "is_save";

    public static final String LOCATION_PERMISSION = "location_permission";//定位权限
    public static final String CAMERA_PERMISSION = "camera_permission";//相机权限
    public static final String PHOTO_PERMISSION = "photo_permission";//相册权限

    public static final String ALLOW_PRIVACY = "allow_privacy";

    public static final String ALREADY_OPEN = "already_open";

}
