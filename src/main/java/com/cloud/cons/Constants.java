package com.cloud.cons;

/**
 * Addresses of the backend. Everything is served by one host on this machine:
 * http://127.0.0.1:&lt;port&gt;, where the port is the system property scm.port (read once when
 * this class loads), or 18080 when it is not set.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * The backend port: system property scm.port, default 18080.
     */
    private static final int PORT = Integer.getInteger("scm.port", 18080);

    /**
     * Retrofit's base URL. It ends in "/"; every ApiService path starts at the host root.
     */
    public static final String BASE_URL = getBaseHost() + "/";

    /**
     * Path of the multipart photo upload (parts module and file), relative to getBaseHost().
     */
    public static final String UPLOAD_PHOTO_URL = "/api/sys/upload";

    /**
     * The document pages, passed as the "from" extra of WebViewActivity: user agreement, privacy
     * policy, list of personal information collected and list of information shared with third
     * parties.
     */
    public static final String agreement = BASE_URL + "h5/agreement.html";
    public static final String privacy = BASE_URL + "h5/privacy.html";
    public static final String personal = BASE_URL + "h5/personal.html";
    public static final String share = BASE_URL + "h5/share.html";

    /**
     * Scheme, host and port, without a trailing "/".
     */
    public static String getBaseHost() {
        return "http://127.0.0.1:" + PORT;
    }
}
