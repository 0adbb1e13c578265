/*
 * Supplies the app's HTTP stack: a lazily built OkHttp client, and a Retrofit instance on top of
 * it that produces ApiService proxies with Gson conversion and RxJava call adapters. Every request
 * first passes through SignInterceptor, which for POST form bodies appends a sign field computed
 * by SignUtil over the existing fields. It then passes through a second interceptor that adds
 * device, version and bearer-token headers. Both the client and the Retrofit instance are static
 * and created on first use, so the first getService call also builds the client, and later calls
 * reuse both objects.
 */
package com.alveren.scm.constants;

import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.alveren.scm.utils.SignUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetEngine {
    /**
     * Built once by getService and shared afterwards; it wraps the client returned by getClient.
     */
    private static Retrofit retrofit;
    private static OkHttpClient client;
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    public static String baseUrl = Constants.BASE_URL;
    /**
     * Read once when the class loads, so the User-Agent keeps this version code for the life of
     * the process, while the version name is looked up again on every request.
     */
    private static int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());

    public static ApiService getService() {
        // baseUrl is read only when Retrofit is first built; changing baseUrl after that does not
        // change the base URL of the cached instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .build();
        }
        // Only the Retrofit instance is cached; each call asks it for a new ApiService proxy, and
        // every proxy shares the same client and base URL.
        return retrofit.create(ApiService.class);
    }

    public static OkHttpClient getClient() {
        // Created on the first call and returned as is afterwards. Interceptors run in the order
        // they are added, so signing happens first and the header interceptor receives the already
        // rebuilt request.
        if (client == null) {
            // Read and write timeouts are 18676 ms (about 18.7 s) and the connect timeout is 15676
            // ms; retryOnConnectionFailure lets OkHttp retry after a failed connection.
            client = new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor())
                    .retryOnConnectionFailure(true)
                    .readTimeout(18676, TimeUnit.MILLISECONDS)
                    .writeTimeout(18676, TimeUnit.MILLISECONDS)
                    .connectTimeout(15676, TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> {
                        // Headers are appended with addHeader, so a request that already carries
                        // one of these names ends up with two values. The token is read from
                        // storage under "token" on every request, so a new login or logout applies
                        // to the next call without rebuilding the client.
                        return chain.proceed(chain.request().newBuilder()
                                .addHeader("User-Agent", "type/android;app_version_code/" + versionCode + ";" + "app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) + ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";system_version_code/" + Build.VERSION.SDK_INT + ";system_version_name/" + Build.VERSION.RELEASE)
                                .addHeader("Authorization", "Bearer " + SPUtil.getString("token"))
                                .addHeader("Api-Version", PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()))
                                .build());
                    })
                    .build();
        }
        return client;
    }

    /**
     * Adds a sign parameter to POST requests in a way that depends on the body type, and passes
     * other methods on as an equivalent rebuilt request.
     */
    static class SignInterceptor extends BasePresenter implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            Request newRequest;

            if ("POST".equals(request.method())) {
                RequestBody body = request.body();
                HashMap<String, String> signMap = new HashMap<>();
                if (body instanceof FormBody) {
                    FormBody oldFormBody = (FormBody) body;
                    for (int i = 0; i < oldFormBody.size(); i++) {
                        // Uses the already URL-encoded names and values, so the signature covers
                        // the encoded form; when a name repeats, only its last value stays in the
                        // map.
                        signMap.put(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                    }
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    formBuilder.add("sign", SignUtil.getSign(signMap));

                    //添加原请求体
                    Request.Builder requestBuilder = request.newBuilder();
                    FormBody newFormBody = formBuilder.build();
                    String oldParamsJson = bodyToString(request.body());
                    // The new body is the original encoded text plus "&sign=...". Example: the old
                    // body "a=1&b=2" becomes "a=1&b=2&sign=<value>", and an empty form gives just
                    // "sign=<value>" because the separator is dropped when the old text is empty.
                    String newParamsJson = (oldParamsJson + (oldParamsJson.length() <= 0 ? "" : "&") + bodyToString(newFormBody));
                    // The combined text is sent with an explicit form-urlencoded UTF-8 content
                    // type, which replaces the original body's media type.
                    requestBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newParamsJson));
                    newRequest = requestBuilder.build();

                } else if (body instanceof MultipartBody) {
                    // Multipart bodies get no sign. Every original part is copied in order into a
                    // new FORM multipart body, followed by one extra empty text/plain part.
                    List<MultipartBody.Part> oldFormBody = ((MultipartBody) body).parts();
                    //添加原请求体
                    MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
                    requestBuilder.setType(MultipartBody.FORM);
                    String oldParamsJson = "";
                    RequestBody partType = RequestBody.create(MediaType.parse("text/plain"), "");
                    for (MultipartBody.Part part : oldFormBody) {
                        requestBuilder.addPart(part);
                        oldParamsJson += bodyToString(part.body()) + "\n";
                    }
                    requestBuilder.addPart(partType);
                    Request.Builder builder = request.newBuilder();
                    builder.post(requestBuilder.build());
                    newRequest = builder.build();
                } else {
                    // Reached for a null body or for any body that is neither form nor multipart.
                    // signMap is still empty here, so the sign covers no fields, and the original
                    // body text (empty for null) is put in front of "sign=..." and sent as
                    // form-urlencoded.
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    formBuilder.add("sign", SignUtil.getSign(signMap));

                    //添加原请求体
                    Request.Builder requestBuilder = request.newBuilder();
                    FormBody newFormBody = formBuilder.build();
                    String oldParamsJson = bodyToString(request.body());
                    String newParamsJson = (oldParamsJson + (oldParamsJson.length() <= 0 ? "" : "&") + bodyToString(newFormBody));
                    requestBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newParamsJson));
                    newRequest = requestBuilder.build();
                }
            } else {
                // Non-POST requests keep their method, body and URL; the scheme and host are
                // copied from the original URL, so the rebuilt URL is the same as the old one.
                HttpUrl.Builder authorizedUrlBuilder = request.url()
                        .newBuilder()
                        .scheme(request.url().scheme())
                        .host(request.url().host());
                newRequest = request.newBuilder()
                        .method(request.method(), request.body())
                        .url(authorizedUrlBuilder.build())
                        .build();
            }
            // A failure is printed and then rethrown unchanged, so the caller's error handling
            // still receives it.
            try {
                return chain.proceed(newRequest);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }

        /**
         * Turns a body into UTF-8 text. A null body gives an empty string. An IOException while
         * writing gives the fixed text "did not work", which the POST branches would then use as
         * the old body text.
         */
        private static String bodyToString(final RequestBody body) {
            try {
                final Buffer buffer = new Buffer();
                if (body != null)
                    body.writeTo(buffer);
                else
                    return "";
                return buffer.readUtf8();
            } catch (final IOException e) {
                return "did not work";
            }
        }
    }
}
